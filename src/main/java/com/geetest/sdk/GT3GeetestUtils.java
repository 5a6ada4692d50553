/*
 * Wraps a holder built from the Context and exposes the public steps of a verification flow. init
 * passes the config on. startCustomFlow or getGeetest picks the API host from the configured
 * service node and starts the work. The dialog methods act on the dialog of the current session,
 * and destory tears down collectors, pending entries, handlers and the web view. All state lives
 * in the holder and its controller, holder.O00000o. The controller's session field O00000o is
 * filled by getGeetest, which is why each dialog method checks it before use.
 */
package com.geetest.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.geetest.sdk.dialog.views.GT3GtWebView;

import java.util.Iterator;
import java.util.List;

public class GT3GeetestUtils {
    public O00000o0 holder;

    public GT3GeetestUtils(Context context) {
        this.holder = new O00000o0(context);
    }

    public O00000o0 getHolder() {
        return this.holder;
    }

    public void init(GT3ConfigBean gT3ConfigBean) {
        this.holder.O000000o(gT3ConfigBean);
    }

    /**
     * Sets the chosen host on the controller, then hands off to its O00000Oo(). A missing config,
     * a missing node or any node other than NODE_NORTH_AMERICA gives api.geetest.com.
     */
    public void startCustomFlow() {
        O00000o0 holder = this.holder;
        // choose the API host from the configured service node
        String str;
        if (holder.O00000o0 == null || holder.O00000o0.getGt3ServiceNode() == null) {
            str = "api.geetest.com";
        } else {
            switch (holder.O00000o0.getGt3ServiceNode()) {
                case NODE_CHINA:
                    str = "api.geetest.com";
                    break;
                case NODE_NORTH_AMERICA:
                    str = "api-na.geetest.com";
                    break;
                default:
                    str = "api.geetest.com";
                    break;
            }
        }
        holder.O00000o.O0000OoO_2 = str;
        holder.O00000o.O00000Oo();
    }

    public void getGeetest() {
        String str;
        O00000o0 holder = this.holder;
        // choose the API host from the configured service node
        if (holder.O00000o0 == null || holder.O00000o0.getGt3ServiceNode() == null) {
            holder.O00000o.O0000OoO_2 = "api.geetest.com";
        } else {
            switch (holder.O00000o0.getGt3ServiceNode()) {
                case NODE_CHINA:
                    str = "api.geetest.com";
                    break;
                case NODE_NORTH_AMERICA:
                    str = "api-na.geetest.com";
                    break;
                default:
                    str = "api.geetest.com";
                    break;
            }
            holder.O00000o.O0000OoO_2 = str;
        }
        // A registered lifecycle-callback object is unregistered from the Application, its
        // O000000o() result is kept in O0000O0o (logged as motionString), and the field is nulled
        // so that destory skips it later.
        O00000o controller = holder.O00000o;
        if (controller.O00000oo != null) {
            ((Application) controller.O00000Oo.getApplicationContext()).unregisterActivityLifecycleCallbacks(controller.O00000oo);
            controller.O0000O0o = controller.O00000oo.O000000o();
            controller.O00000oo.O00000Oo();
            controller.O00000oo = null;
        }
        // The sensor collector's O00000Oo() result is kept in O0000Oo0 before O000000o() is called
        // on it and the field is cleared. With no collector, whatever O0000Oo0 already held is
        // sent.
        O0000ooO sensorCollector = controller.O0000OOo;
        if (sensorCollector != null) {
            controller.O0000Oo0 = sensorCollector.O00000Oo();
            controller.O0000OOo.O000000o();
            controller.O0000OOo = null;
        }
        O000000o.O000000o("sensorData-->").append(controller.O0000Oo0).toString();
        O000000o.O000000o("motionString-->").append(controller.O0000O0o).toString();
        // Each call replaces the controller's session with a new one. It copies controller values
        // and carries the request parameters built below: the two collected strings, user info,
        // view params, language, both timeouts and the host chosen above.
        O000OOoo session = new O000OOoo(0);
        controller.O00000o = session;
        session.O0000OOo = controller.O0000Oo;
        session.O00000o0 = controller.O00000Oo;
        session.O00000o = controller.O00000o0_2;
        session.O0000Oo0 = controller.O0000o00;
        session.O0000Oo = new O000OooO();
        O000Ooo requestParams = new O000Ooo();
        requestParams.O0000o0o = controller.O0000O0o;
        requestParams.O0000o = controller.O0000Oo0;
        requestParams.O0000oO0 = controller.O00000o0_2.getUserInfo();
        requestParams.O0000oOO = controller.O00000o0_2.getGTViewWithParams();
        requestParams.O00000o = false;
        requestParams.O000000o = controller.O00000o0_2.getLang();
        requestParams.O00000oO = controller.O00000o0_2.getTimeout();
        requestParams.O00000oo = controller.O00000o0_2.getWebviewTimeout();
        requestParams.O0000oO = controller.O0000OoO_2;
        controller.O00000o.O00000oo = requestParams;
        // link the processing steps into a chain
        O0000o0o firstStep = new O0000Ooo();
        O0000o0o secondStep = new O0000oOO();
        O0000o0o thirdStep = new O0000oO0();
        O0000o0o fourthStep = new O0000o0();
        O0000o0o fifthStep = new O0000oo0();
        O0000o0O lastStep = new O0000o0O();
        firstStep.O00000Oo = secondStep;
        secondStep.O00000Oo = thirdStep;
        thirdStep.O00000Oo = fourthStep;
        fourthStep.O00000Oo = fifthStep;
        fifthStep.O00000Oo = lastStep;
        // When O0000o00 is 1, an existing dialog object is reused. For any other value a new one
        // is built on every call. Either way O000000o(O0000o00) is called on it before the session
        // receives it.
        if (controller.O0000o00 == 1) {
            if (controller.O00000oO == null) {
                controller.O00000oO = new O0000OoO(controller.O00000Oo, controller.O00000o0_2);
            }
        } else {
            controller.O00000oO = new O0000OoO(controller.O00000Oo, controller.O00000o0_2);
        }
        controller.O00000oO.O000000o(controller.O0000o00);
        O0000OoO dialog = controller.O00000oO;
        dialog.O0000OoO_2 = controller.O0000Oo;
        dialog.O0000o00 = controller.O000000o();
        O000OOo currentSession = controller.O00000o;
        currentSession.O00000oO = controller.O00000oO;
        firstStep.O00000Oo(currentSession);
    }

    /**
     * Does nothing until getGeetest has created a session with a dialog. Otherwise it calls
     * O00000o0() on that dialog.
     */
    public void dismissGeetestDialog() {
        if (this.holder.O00000o.O00000o != null && this.holder.O00000o.O00000o.O00000oO != null) {
            this.holder.O00000o.O00000o.O00000oO.O00000o0();
        }
    }

    public void changeDialogLayout() {
        O0000OoO dialog;
        // Runs only when the session, its dialog, and the dialog's O0000Oo and O00000o0_2 all
        // exist. O0000Oo.O00000Oo() is called before O00000o0_2 receives the dialog's O00000oO.
        if (this.holder.O00000o.O00000o != null && this.holder.O00000o.O00000o.O00000oO != null && (dialog = this.holder.O00000o.O00000o.O00000oO) != null && dialog.O0000Oo != null && dialog.O00000o0_2 != null) {
            dialog.O0000Oo.O00000Oo();
            dialog.O00000o0_2.O00000Oo(dialog.O00000oO);
        }
    }

    public void showSuccessDialog() {
        O0000OoO dialog;
        if (this.holder.O00000o.O00000o != null && (dialog = this.holder.O00000o.O00000o.O00000oO) != null) {
            dialog.O000000o();
        }
    }

    public void showFailedDialog() {
        O00000o controller = this.holder.O00000o;
        if (controller.O00000o != null && controller.O00000o.O00000oO != null) {
            O000o0o.O000000o("api2接口错误，错误码为：209-->API2 Result Error !");
            // Elapsed time runs from the session's O0000O0o value to now. str is the O00000o0
            // field of the request parameters that getGeetest stored on the session. Both go into
            // a fixed error bean with code 209 and version 4.2.1, which is marked
            // setChangeDesc(false) before it reaches dialog.O000000o.
            long currentTimeMillis = System.currentTimeMillis() - controller.O00000o.O0000O0o;
            String str = controller.O00000o.O00000oo.O00000o0;
            O0000OoO dialog = controller.O00000o.O00000oO;
            GT3ErrorBean gT3ErrorBean = new GT3ErrorBean("209", "API2 Result Error !  { 1. 客户端和服务端数据不通，检查数据请求get、post是否对应，检查数据格式json、form表单; 2.服务端SDK二次校验失败，检查传入challenge、validate数据是否正常，排查md5处理后失败原因 }", currentTimeMillis, str, "Sensebot", "4.2.1");
            gT3ErrorBean.setChangeDesc(false);
            dialog.O000000o(gT3ErrorBean);
        }
    }

    public void destory() {
        O00000o controller = this.holder.O00000o;
        // Unregistering needs the stored Context, so the lifecycle object stays in place when
        // O00000Oo is null.
        if (controller.O00000oo != null && controller.O00000Oo != null) {
            ((Application) controller.O00000Oo.getApplicationContext()).unregisterActivityLifecycleCallbacks(controller.O00000oo);
            controller.O00000oo.O00000Oo();
            controller.O00000oo = null;
        }
        if (controller.O0000OOo != null) {
            controller.O0000OOo.O000000o();
            controller.O0000OOo = null;
        }
        // Each entry of the shared static O000O0OO list gets O00000o0 set to true before the list
        // is emptied, so entries still referenced elsewhere carry the flag.
        List<O000O0OO> pending = O000O0OO.O00000Oo;
        if (pending != null && pending.size() > 0) {
            Iterator<O000O0OO> iterator = O000O0OO.O00000Oo.iterator();
            while (iterator.hasNext()) {
                iterator.next().O00000o0 = true;
            }
            O000O0OO.O00000Oo.clear();
        }
        if (controller.O00000o != null) {
            O000OOo session = controller.O00000o;
            if (session.O00000oO != null) {
                O0000OoO dialog = session.O00000oO;
                dialog.O00000Oo();
                Handler handler = dialog.O00000oo;
                if (handler != null) {
                    // The two removals sit in separate try blocks, so a failure on message 1 and
                    // its runnable still lets message 2 and its runnable be removed. The handler
                    // is dropped afterwards.
                    try {
                        handler.removeMessages(1);
                        dialog.O00000oo.removeCallbacks(dialog.O0000O0o);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        dialog.O00000oo.removeMessages(2);
                        dialog.O00000oo.removeCallbacks(dialog.O0000OOo);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    dialog.O00000oo = null;
                }
                if (dialog.O0000Oo != null) {
                    O000OoOO webViewHolder = dialog.O0000Oo;
                    GT3GtWebView webView = webViewHolder.O0000OoO_2;
                    if (webView != null) {
                        // The web view loses its JSInterface bridge, is taken out of any parent,
                        // emptied and destroyed in that order. Then both the view reference and
                        // the holder's handler are cleared.
                        webView.removeJavascriptInterface("JSInterface");
                        ViewGroup viewGroup = (ViewGroup) webViewHolder.O0000OoO_2.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(webViewHolder.O0000OoO_2);
                        }
                        webViewHolder.O0000OoO_2.removeAllViews();
                        webViewHolder.O0000OoO_2.destroy();
                        webViewHolder.O0000OoO_2 = null;
                    }
                    try {
                        if (webViewHolder.O0000o0 != null) {
                            webViewHolder.O0000o0.removeCallbacks(webViewHolder.O0000o00);
                            webViewHolder.O0000o0.removeMessages(1);
                            webViewHolder.O0000o0 = null;
                        }
                    } catch (Exception ignored) {
                    }
                    dialog.O0000Oo = null;
                }
            }
        }
    }

    /**
     * Returns the same version string that showFailedDialog writes into its error bean.
     */
    public static String getVersion() {
        return "4.2.1";
    }
}
