// Stand-in for the Geetest GT3 captcha SDK's GT3ErrorBean (com.geetest.sdk), which no registry serves.
package com.geetest.sdk;

public class GT3ErrorBean {
    public String errorCode;
    public String errorDesc;
    public long duration;
    public String challenge;
    public String type;
    public String sdkVersion;
    private boolean changeDesc = true;

    public GT3ErrorBean(String errorCode, String errorDesc, long duration, String challenge, String type, String sdkVersion) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.duration = duration;
        this.challenge = challenge;
        this.type = type;
        this.sdkVersion = sdkVersion;
    }

    /** Whether the dialog may replace errorDesc by its own short text. */
    public void setChangeDesc(boolean changeDesc) {
        this.changeDesc = changeDesc;
    }

    public boolean isChangeDesc() {
        return changeDesc;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "', duration=" + duration
                + ", challenge='" + challenge + "', type='" + type + "', sdkVersion='" + sdkVersion + "'}";
    }
}
