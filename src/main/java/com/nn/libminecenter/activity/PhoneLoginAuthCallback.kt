package com.nn.libminecenter.activity

import androidx.lifecycle.lifecycleScope
import com.nn.common.bean.NResponse
import com.nn.common.net.tool.GlobalCEH
import kotlinx.coroutines.launch

/**
 * 第三方授权拿到 (openType, unionId) 后用它登录，结果交给 PhoneLoginActivity.handleLoginResult。
 */
internal fun authListenerCallback(activity: PhoneLoginActivity): (String, String) -> Unit = { openType, unionId ->
    activity.lifecycleScope.launch(GlobalCEH) {
        val resp = activity.viewModel.loginByThirdPlatform(openType, unionId)
        @Suppress("UNCHECKED_CAST")
        activity.handleLoginResult(resp as NResponse<Void?>, openType, unionId)
    }
}
