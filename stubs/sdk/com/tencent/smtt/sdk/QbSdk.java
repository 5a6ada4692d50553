// Stand-in for the Tencent X5 web SDK's QbSdk (com.tencent.smtt.sdk), which no registry serves. There is no
// X5 core to load here: initialisation ends at once with the view init reported as failed, so the app's
// WebViews stay the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private static volatile boolean initDone;

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        initDone = true;
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
