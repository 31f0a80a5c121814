// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView is not served): a dialog with cancel/confirm and no wheels; setDate picks the date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final View.OnClickListener cancelListener;
    private final Calendar date = Calendar.getInstance();
    private final Dialog mDialog;
    private final LinearLayout contentContainer;

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener, View.OnClickListener cancelListener) {
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;
        this.cancelListener = cancelListener;
        contentContainer = new LinearLayout(context);
        TextView btnCancel = new TextView(context);
        btnCancel.setText("取消");
        btnCancel.setTag(TAG_CANCEL);
        btnCancel.setOnClickListener(this);
        TextView btnSubmit = new TextView(context);
        btnSubmit.setText("确定");
        btnSubmit.setTag(TAG_SUBMIT);
        btnSubmit.setOnClickListener(this);
        contentContainer.addView(btnCancel);
        contentContainer.addView(btnSubmit);
        FrameLayout dialogView = new FrameLayout(context);
        dialogView.addView(contentContainer);
        // A Dialog is always built here, whatever isDialog was given, while the library only uses
        // a dialog when isDialog(true) was set.
        mDialog = new Dialog(context);
        mDialog.setContentView(dialogView);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
        if (timeSelectChangeListener != null) {
            timeSelectChangeListener.onTimeSelectChanged(this.date.getTime());
        }
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Reports the date last given to setDate with a null view, whereas the library reads the date
     * from its wheels and passes the clicked view.
     */
    public void returnData() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData();
        } else if (TAG_CANCEL.equals(v.getTag()) && cancelListener != null) {
            cancelListener.onClick(v);
        }
        dismiss();
    }
}
