/*
 * Sends analytics events. Each method builds a new JSONObject from its arguments and passes it,
 * under a fixed event name, to SensorsDataAPI.sharedInstance().track. Nothing is stored between
 * calls, so the methods can run in any order. Most methods add is_new from isNewUser, read at call
 * time; saStartup, saRegisterReport, saLoginReport, saRechargeReport, saGrayUpdate, saWebToken and
 * saHttpError do not. Failures are printed and swallowed, so a broken event is dropped without the
 * caller ever knowing.
 */
package com.nn.common.utils

import android.text.TextUtils
import com.nn.common.base.BaseApplication
import com.nn.common.constant.isNewUser
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * <pre>
 * description: 神策上报工具类
</pre> *
 */
object SAUtils {
    /**
     * 启动报点
     */
    fun saStartup() {
        // This is the only method that catches every Exception, so a failure reading channelName
        // or inside the SDK is also swallowed here. The other methods catch only JSONException.
        try {
            val startupObj = JSONObject()
            // If channelName is null, JSONObject.put removes the key, so the event is sent without
            // register_canal.
            startupObj.put("register_canal", BaseApplication.channelName)
            SensorsDataAPI.sharedInstance().track("startup", startupObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 注册报点
     */
    fun saRegisterReport(`method`: String) {
        // Sends the same register_canal key as saStartup, next to the method passed in.
        try {
            val registerObj = JSONObject()
            registerObj.put("register_method", method)
            registerObj.put("register_canal", BaseApplication.channelName)
            SensorsDataAPI.sharedInstance().track("click_register", registerObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 登录报点
     */
    fun saLoginReport(`method`: String, isSuccess: String) {
        // is_success is sent here as a String, while saLoginButton and others send a Boolean under
        // that key, so its JSON type differs between events.
        try {
            val loginObj = JSONObject()
            loginObj.put("login_method", method)
            loginObj.put("is_success", isSuccess)
            SensorsDataAPI.sharedInstance().track("login", loginObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 充值按钮报点
     */
    fun saRechargeReport(`method`: String, amount: Int) {
        // amount is sent as a JSON number under order_amount; there is no is_new flag.
        try {
            val rechargeObj = JSONObject()
            rechargeObj.put("recharge_way", method)
            rechargeObj.put("order_amount", amount)
            SensorsDataAPI.sharedInstance().track("click_recharge", rechargeObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 登录按钮报点
     */
    fun saLoginButton(isSuccess: Boolean, type: Int, reason: String) {
        // Sends all four values as given; an empty reason still creates login_failure_reason with
        // an empty string.
        try {
            val loginObj = JSONObject()
            // isNewUser is read afresh on each call, so it reflects the value at the moment of the
            // click.
            loginObj.put("is_new", isNewUser)
            loginObj.put("is_success", isSuccess)
            loginObj.put("login_type", type)
            loginObj.put("login_failure_reason", reason)
            SensorsDataAPI.sharedInstance().track("login_button", loginObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 底部导航报点
     */
    fun saNavigationButton(buttonType: Int) {
        // buttonType is passed through as an Int; this method does not map it to a name.
        try {
            val navigationObj = JSONObject()
            navigationObj.put("is_new", isNewUser)
            navigationObj.put("navigation_type", buttonType)
            SensorsDataAPI.sharedInstance().track("navigation_button", navigationObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 消息按钮报点
     */
    fun saReadMessage() {
        // Only is_new is sent as a property; the event name alone marks the action.
        try {
            val newsObj = JSONObject()
            newsObj.put("is_new", isNewUser)
            SensorsDataAPI.sharedInstance().track("news_button", newsObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 搜索按钮报点
     */
    fun saSearchButton(
        isSuccess: Boolean,
        keyWord: String,
        reason: String,
        isHistory: Boolean,
        `method`: Int
    ) {
        // Sends six properties, including the history-click flag and the search method code. An
        // empty keyWord or reason is sent as an empty string, not left out.
        try {
            val searchObj = JSONObject()
            searchObj.put("is_new", isNewUser)
            searchObj.put("is_success", isSuccess)
            searchObj.put("key_word", keyWord)
            searchObj.put("search_failure_reason", reason)
            searchObj.put("is_history_click", isHistory)
            searchObj.put("search_method", method)
            SensorsDataAPI.sharedInstance().track("search_button", searchObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 搜索列表报点
     */
    fun saSearchList(searchType: Int, gameId: String) {
        // search_type is an Int here but a String in saSearchReport, so the key holds different
        // JSON types in search_list and search_result.
        try {
            val listObj = JSONObject()
            listObj.put("is_new", isNewUser)
            listObj.put("search_type", searchType)
            listObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("search_list", listObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 下载按钮报点
     */
    fun saDownloadButton(reason: String, condition: Int, gameId: String) {
        // condition is sent under mission_condition next to the failure reason, and every value is
        // passed through unchanged.
        try {
            val buttonObj = JSONObject()
            buttonObj.put("is_new", isNewUser)
            buttonObj.put("download_failure_reason", reason)
            buttonObj.put("mission_condition", condition)
            buttonObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("download_button", buttonObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 详情按钮报点
     */
    fun saDetailsButton(type: Int, `method`: Int, gameId: String) {
        // type and method are sent as separate integer codes, details_click_type and
        // details_method.
        try {
            val detailsObj = JSONObject()
            detailsObj.put("is_new", isNewUser)
            detailsObj.put("details_click_type", type)
            detailsObj.put("details_method", method)
            detailsObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("details_button", detailsObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 加速按钮报点
     */
    fun saAccelerateButton(`method`: Int, gameId: String) {
        // Sends the method code and gameId as given.
        try {
            val accelerateObj = JSONObject()
            accelerateObj.put("is_new", isNewUser)
            accelerateObj.put("accelerator_method", method)
            accelerateObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("accelerate_button", accelerateObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 活动按钮报点
     */
    fun saActivityButton(id: Int) {
        // id is sent under activity_click_id.
        try {
            val activityObj = JSONObject()
            activityObj.put("is_new", isNewUser)
            activityObj.put("activity_click_id", id)
            SensorsDataAPI.sharedInstance().track("activity_button", activityObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 服务按钮报点
     */
    fun saServeButton(`method`: Int) {
        // Sends only is_new and the serve method code.
        try {
            val serveObj = JSONObject()
            serveObj.put("is_new", isNewUser)
            serveObj.put("serve_method", method)
            SensorsDataAPI.sharedInstance().track("serve_button", serveObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 时长优惠按钮点击
     */
    fun saTimeButton(isPay: Boolean, `method`: Int) {
        // isPay is a JSON boolean and method goes under timetips_method.
        try {
            val timeObj = JSONObject()
            timeObj.put("is_new", isNewUser)
            timeObj.put("is_pay", isPay)
            timeObj.put("timetips_method", method)
            SensorsDataAPI.sharedInstance().track("timetips_button", timeObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 游戏仓库左侧列表按钮点击
     */
    fun saSpeedStorehouseButton(classify: String, gameId: String) {
        // classify is a String, sent under classify_click_id.
        try {
            val storeObj = JSONObject()
            storeObj.put("is_new", isNewUser)
            storeObj.put("classify_click_id", classify)
            storeObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("speed_storehouse_button", storeObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 加速器权限框点击
     */
    fun saAcceleratorRightButton(isAllow: Boolean) {
        // Records the permission choice as a boolean is_allow.
        try {
            val rightObj = JSONObject()
            rightObj.put("is_new", isNewUser)
            rightObj.put("is_allow", isAllow)
            SensorsDataAPI.sharedInstance().track("accelerator_right_button", rightObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 加速器开始按钮点击
     */
    fun saAcceleratorStartButton(gameId: String) {
        // Start and stop are separate event names carrying the same two properties, so they can be
        // told apart only by event name.
        try {
            val startObj = JSONObject()
            startObj.put("is_new", isNewUser)
            startObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("accelerator_start_button", startObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 加速器停止按钮点击
     */
    fun saAcceleratorStopButton(gameId: String) {
        try {
            val stopObj = JSONObject()
            stopObj.put("is_new", isNewUser)
            stopObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("accelerator_stop_button", stopObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 加速器功能按钮点击
     */
    fun saAcceleratorFunctionButton(type: Int, isCheck: Boolean) {
        // Combines the function type code with the is_check boolean.
        try {
            val checkObj = JSONObject()
            checkObj.put("is_new", isNewUser)
            checkObj.put("function_button_type", type)
            checkObj.put("is_check", isCheck)
            SensorsDataAPI.sharedInstance().track("accelerator_function_button", checkObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 游戏仓库按fix类型按钮点击
     */
    fun saStorehouseFixButton(type: Int) {
        // type goes under fix_click_type, and the event name is fix_button.
        try {
            val buttonObj = JSONObject()
            buttonObj.put("is_new", isNewUser)
            buttonObj.put("fix_click_type", type)
            SensorsDataAPI.sharedInstance().track("fix_button", buttonObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 轻操按钮按钮点击
     */
    fun saStorehouseNimbleButton(code: String, gameId: String) {
        // code is sent as a String under storehouse_click_code.
        try {
            val buttonObj = JSONObject()
            buttonObj.put("is_new", isNewUser)
            buttonObj.put("storehouse_click_code", code)
            buttonObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("nimble_button", buttonObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * T版首页、排行榜游戏点击
     */
    fun saAcceleratorClick(gameId: String, source: String) {
        // source is sent unchanged as click_source.
        try {
            val clickObj = JSONObject()
            clickObj.put("is_new", isNewUser)
            clickObj.put("game_id", gameId)
            clickObj.put("click_source", source)
            SensorsDataAPI.sharedInstance().track("accelerator_click", clickObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Banner点击
     */
    fun saBannerReport(position: String, bannerId: String) {
        // position is a String here, not a number.
        try {
            val bannerObj = JSONObject()
            bannerObj.put("is_new", isNewUser)
            bannerObj.put("banner_position", position)
            bannerObj.put("banner_id", bannerId)
            SensorsDataAPI.sharedInstance().track("banner_click", bannerObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 搜索结果上报
     */
    fun saSearchReport(searchType: String, hasResult: Boolean) {
        // has_result is a JSON boolean.
        try {
            val searchObj = JSONObject()
            searchObj.put("is_new", isNewUser)
            searchObj.put("search_type", searchType)
            searchObj.put("has_result", hasResult)
            SensorsDataAPI.sharedInstance().track("search_result", searchObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 按事件名上报，properties 为附加属性
     */
    fun trackV2(eventName: String, properties: Map<String, Any> = emptyMap()) {
        // is_new is put first and the map entries after it, so a properties entry with key is_new
        // replaces the flag. With the default empty map, only is_new is sent.
        try {
            val eventObj = JSONObject()
            eventObj.put("is_new", isNewUser)
            // JSONObject.put throws JSONException for a Double that is NaN or infinite. The catch
            // below then drops the whole event.
            properties.forEach { (key, value) -> eventObj.put(key, value) }
            SensorsDataAPI.sharedInstance().track(eventName, eventObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 我的页面更多按钮点击
     */
    fun saMineMoreButton(type: Int) {
        // type is sent under more_click_type.
        try {
            val moreObj = JSONObject()
            moreObj.put("is_new", isNewUser)
            moreObj.put("more_click_type", type)
            SensorsDataAPI.sharedInstance().track("mine_more_button", moreObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 接入充值方式点击
     */
    fun saMinePayButton(isSuccess: Boolean, orderId: String, `method`: Int, reason: String) {
        // orderId is sent under pay_click_id and method under method_id.
        try {
            val payObj = JSONObject()
            payObj.put("is_new", isNewUser)
            payObj.put("is_success", isSuccess)
            payObj.put("pay_click_id", orderId)
            payObj.put("method_id", method)
            payObj.put("pay_failure_reason", reason)
            SensorsDataAPI.sharedInstance().track("mine_pay_button", payObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 充值详情时间充值按钮点击
     */
    fun saMineTimeButton(type: Int) {
        // type is sent under time_click_type.
        try {
            val timeObj = JSONObject()
            timeObj.put("is_new", isNewUser)
            timeObj.put("time_click_type", type)
            SensorsDataAPI.sharedInstance().track("mine_time_button", timeObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 游戏页面更新按钮点击
     */
    fun saGameUpdate(gameId: String) {
        // Sends is_new and gameId under the event name given in the track call below.
        try {
            val updateObj = JSONObject()
            updateObj.put("is_new", isNewUser)
            updateObj.put("game_id", gameId)
            SensorsDataAPI.sharedInstance().track("acclerator_update_button", updateObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 灰度弹框点击
     */
    fun saGrayUpdate(isSuccess: Boolean) {
        // Unlike most methods, it sends no is_new flag, only is_success.
        try {
            val updateObj = JSONObject()
            updateObj.put("is_success", isSuccess)
            SensorsDataAPI.sharedInstance().track("test_version_button", updateObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 网页请求 token 上传
     */
    fun saWebToken(step: Int, state: Int, msg: String) {
        // step, state and msg are sent as given, with no is_new.
        try {
            val updateObj = JSONObject()
            updateObj.put("step", step)
            updateObj.put("state", state)
            updateObj.put("msg", msg)
            SensorsDataAPI.sharedInstance().track("web_token_step", updateObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 弱网报点
     */
    fun saHttpError(url: String, message: String?) {
        try {
            var msg = message
            // TextUtils.isEmpty treats both null and "" as empty, so either is replaced. For
            // example, message = null is sent as "connect timed out".
            if (TextUtils.isEmpty(msg)) msg = "connect timed out"
            val errorObj = JSONObject()
            errorObj.put("url", url)
            errorObj.put("message", msg)
            SensorsDataAPI.sharedInstance().track("http_fail", errorObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * 设置按钮点击
     */
    fun saSetting(type: Int) {
        // type is sent under set_click_type.
        try {
            val settingObj = JSONObject()
            settingObj.put("is_new", isNewUser)
            settingObj.put("set_click_type", type)
            SensorsDataAPI.sharedInstance().track("mine_set_button", settingObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
