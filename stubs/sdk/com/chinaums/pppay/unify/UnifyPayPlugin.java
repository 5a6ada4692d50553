// Stand-in for China UMS UnifyPay's UnifyPayPlugin (com.chinaums.pppay.unify), which no registry serves.
// No pay app is reachable here: sendPayRequest only keeps the request and pays nothing, so the order stays
// unpaid on the server and the app's own status check (on return to the screen) reports it unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnifyPayPlugin {
    /** Requests handed to sendPayRequest, oldest first. */
    public static final List<UnifyPayRequest> REQUESTS = Collections.synchronizedList(new ArrayList<UnifyPayRequest>());

    /** Receives WeChat mini-program responses forwarded by the app's WXEntryActivity. */
    public interface WXListener {
        void onResponse(Context context, BaseResp resp);
    }

    private static UnifyPayPlugin instance;

    private final WXListener wxListener = new WXListener() {
        @Override
        public void onResponse(Context context, BaseResp resp) {
            // no payment was started, so there is nothing to complete
        }
    };

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        REQUESTS.add(request);
    }

    public WXListener getWXListener() {
        return wxListener;
    }
}
