// Stand-in for the Geetest OneLogin SDK's AbstractOneLoginListener (com.geetest.onelogin.listener), which no
// registry serves. onResult gets a JSON object whose "status" is 200 on success (never, with the stand-in).
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject result);

    public void onLoginButtonClick() {
    }
}
