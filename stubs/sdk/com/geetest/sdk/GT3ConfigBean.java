// Stand-in for the Geetest GT3 captcha SDK's GT3ConfigBean (com.geetest.sdk), which no registry serves.
// Plain settings holder read by GT3GeetestUtils (in the app's tree) and the stand-in's flow classes.
package com.geetest.sdk;

import org.json.JSONObject;

import java.util.Map;

public class GT3ConfigBean {
    private int pattern = 1;
    private boolean canceledOnTouchOutside = true;
    private String lang;
    private int timeout = 10000;
    private int webviewTimeout = 10000;
    private GT3Listener listener;
    private JSONObject api1Json;
    private GT3ServiceNode gt3ServiceNode = GT3ServiceNode.NODE_CHINA;
    private Map<String, String> userInfo;
    private Map<String, String> gtViewWithParams;

    public int getPattern() { return pattern; }
    public void setPattern(int pattern) { this.pattern = pattern; }

    public boolean isCanceledOnTouchOutside() { return canceledOnTouchOutside; }
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) { this.canceledOnTouchOutside = canceledOnTouchOutside; }

    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }

    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }

    public int getWebviewTimeout() { return webviewTimeout; }
    public void setWebviewTimeout(int webviewTimeout) { this.webviewTimeout = webviewTimeout; }

    public GT3Listener getListener() { return listener; }
    public void setListener(GT3Listener listener) { this.listener = listener; }

    /** The register (API1) answer of the app's server: success, gt, challenge, new_captcha. */
    public JSONObject getApi1Json() { return api1Json; }
    public void setApi1Json(JSONObject api1Json) { this.api1Json = api1Json; }

    public GT3ServiceNode getGt3ServiceNode() { return gt3ServiceNode; }
    public void setGt3ServiceNode(GT3ServiceNode gt3ServiceNode) { this.gt3ServiceNode = gt3ServiceNode; }

    public Map<String, String> getUserInfo() { return userInfo; }
    public void setUserInfo(Map<String, String> userInfo) { this.userInfo = userInfo; }

    public Map<String, String> getGTViewWithParams() { return gtViewWithParams; }
    public void setGTViewWithParams(Map<String, String> gtViewWithParams) { this.gtViewWithParams = gtViewWithParams; }
}
