/*
 * Activity that WeChat calls back into. Each callback runs the base class handler, then logs. For
 * responses to a mini-program launch, it also logs the result fields and forwards the response to
 * UnifyPayPlugin's WeChat listener. The activity finishes after every response, but not after
 * requests.
 */
package com.nn.accelerator.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("zero","WXEntryActivity --- onCreate");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("zero","WXEntryActivity --- onNewIntent");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
        Log.d("zero","WXEntryActivity --- onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        Log.d("zero","WXEntryActivity --- onResp");
        // Other response types only reach super.onResp before the activity finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast is guarded by the type check above.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extra = launchMiniProResp.extMsg;
            Log.d("zero","onResp   ---   "+extra);
            Log.d("zero","onResp   ---   errStr："+resp.errStr+" --- errCode： "+resp.errCode+" --- transaction： "+resp.transaction+" --- openId："+resp.openId+" --- extMsg："+launchMiniProResp.extMsg);
            // The plugin is fetched with this activity as its context, and the raw BaseResp is
            // passed on.
            UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this, resp);
        }

        // Runs for every response type, so the activity closes once a response is handled.
        finish();
    }
}
