// Stand-in for the Geetest OneLogin SDK's OneLoginHelper (com.geetest.onelogin), which no registry serves.
// One-tap sign-in needs the phone carrier's gateway, which does not exist here: pre-fetching and token
// requests always report failure (status 500) to the listener on the main thread, no number is known, and
// the callers then hand over to phone login. It never reports success.
package com.geetest.onelogin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private String appId;
    private boolean loading;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /** Keeps the app id; there is no carrier to pre-fetch from. */
    public OneLoginHelper register(String appId) {
        this.appId = appId;
        return this;
    }

    public void preGetToken(String appId, int timeout, AbstractOneLoginListener listener) {
        register(appId);
        fail(listener, "-20200", "no carrier gateway: pre-fetch failed");
    }

    /** No pre-fetch ever succeeds, so there is never a valid result. */
    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    /** The masked number of a successful pre-fetch; there is none. */
    public String getSecurityPhone() {
        return "";
    }

    public OneLoginHelper setRequestedOrientation(Activity activity, boolean portrait) {
        return this;
    }

    public OneLoginHelper addOneLoginRegisterViewConfig(String name, AuthRegisterViewConfig config) {
        registerViews.put(name, config);
        return this;
    }

    /** No auth page can be shown without a pre-fetched number: reports failure. */
    public void requestToken(OneLoginThemeConfig themeConfig, AbstractOneLoginListener listener) {
        loading = true;
        fail(listener, "-20202", "no carrier gateway: token request failed");
    }

    public void stopLoading() {
        loading = false;
    }

    public void dismissAuthActivity() {
        loading = false;
        registerViews.clear();
    }

    private void fail(final AbstractOneLoginListener listener, String code, String msg) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", code);
            result.put("msg", msg);
            result.put("app_id", appId);
        } catch (Exception ignored) {
        }
        main.post(() -> listener.onResult(result));
    }
}
