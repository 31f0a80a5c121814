/*
 * Runtime exception for a failed request, holding a server code and a message key. getMessage()
 * turns that key into display text by looking it up in a dictionary stored as JSON under
 * MMKVConstant.DICTIONARY. It falls back to the raw key, and then to the superclass message.
 */
package com.pelviro.product.common.net.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.entity.DictionaryBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppHttpException extends RuntimeException {

    /**
     * Public and mutable; ServiceException reads both fields directly.
     */
    public int code;
    public String message;

    public AppHttpException(int code, String message) {
        this.code = code;
        this.message = message;
    }


    /**
     * Constructs a new exception with the current stack trace and the specified
     * cause.
     *
     * @param cause the cause of this exception, can be {@code null}.
     */
    public AppHttpException(Throwable cause) {
        super(cause);
    }

    public AppHttpException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public AppHttpException(Throwable cause, int code, String message) {
        super(cause);
        this.code = code;
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override
    public String getMessage() {
        String dicString = MMKVUtil.getInstance().getValue(MMKVConstant.DICTIONARY, "");
        List<DictionaryBean> dictionaryBeans = new ArrayList<>();

        // An empty stored string leaves the list empty, so the whole lookup is skipped.
        if (!TextUtils.isEmpty(dicString)) {
            dictionaryBeans = new Gson().fromJson(dicString, (new TypeToken<List<DictionaryBean>>() {
            }).getType());
        }

        Iterator<DictionaryBean> it = dictionaryBeans.iterator();
        List<DictionaryBean.LabelsBean> labelsBeans = new ArrayList<>();
        if (dictionaryBeans.size() > 0) {
            while (it.hasNext()) {
                DictionaryBean dictionaryBean = it.next();
                // Entries are scanned to the end, so if several have type "Chinese", the labels of
                // the last one are used.
                if ("Chinese".equals(dictionaryBean.getType())) {
                    labelsBeans = dictionaryBean.getLabels();
                }
            }
            if (labelsBeans.size() > 0) {
                for (DictionaryBean.LabelsBean item : labelsBeans) {
                    // Matches labels by title against the stored key; e.g. with message "k1" and a
                    // label titled "k1" valued "v1", getMessage() returns "v1".
                    if (item.getTitle().equals(this.message)) {
                        return item.getValue();
                    }
                }
            }
        }
        // With no match, returns the key itself. A null key, as left by the cause-only
        // constructors, falls back to Throwable's message, which for a non-null cause is the
        // cause's toString().
        return message != null ? message : super.getMessage();
    }

}
