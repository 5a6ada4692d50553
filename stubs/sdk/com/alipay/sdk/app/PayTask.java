// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves.
// There is no Alipay app or server here, so nothing is ever paid: payV2 answers resultStatus "4000"
// (订单支付失败) for every order and keeps the order strings it was given.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTask {
    /** Order strings passed to payV2, oldest first. */
    public static final List<String> ORDERS = Collections.synchronizedList(new ArrayList<String>());

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        ORDERS.add(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        return result;
    }
}
