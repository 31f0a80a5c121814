package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's part of Alipay in tests, ahead of the real SDK class on the test classpath. With no Alipay app, the real
 * PayTask.payV2 goes to Alipay's H5 cashier over the network (tests must not), and Robolectric cannot shadow it (its
 * obfuscated bytecode fails Robolectric's instrumentation). This answers what the SDK answers when the user does not
 * pay: resultStatus 6001. It keeps the order strings it was handed, for the tests to read. Nothing is ever paid.
 */
public class PayTask {
    /**
     * Shared by every instance and kept across tests; it only grows, so a test reads or clears it
     * itself.
     */
    public static final List<String> orderInfos = new ArrayList<>();

    public PayTask(Activity activity) {
    }

    /**
     * The method locks only this instance, but the list is static and shared by every PayTask, so
     * each add also locks the list itself.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (orderInfos) {
            orderInfos.add(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
