/*
 * A no-argument callback that stops the VPN service through the application context from App, so
 * it holds no activity reference.
 */
package com.nn.accelerator.activity

import com.nn.accelerator.application.App
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.alvetor.service.NNVpnService

/**
 * 停止 VPN 服务
 */
class MainActivityInitListener4(s: String) : FunctionNoParamNoResult(s) {
    override fun function() {
        NNVpnService.stop(App.appCtx)
    }
}
