// Stand-in for the Geetest GT3 captcha SDK's GT3Listener (com.geetest.sdk), which no registry serves.
// The callbacks the stand-in flow reports to (always on the main thread).
package com.geetest.sdk;

public abstract class GT3Listener {
    /** The app's own button was used: the app now asks its server for the register (API1) data. */
    public abstract void onButtonClick();

    public void onDialogReady(String duration) {
    }

    /** JSON with geetest_challenge, geetest_validate and geetest_seccode, for the app's server to check. */
    public void onDialogResult(String result) {
    }

    public abstract void onStatistics(String result);

    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onReceiveCaptchaCode(int code);
}
