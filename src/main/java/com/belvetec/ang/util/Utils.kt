package com.belvetec.ang.util

import android.content.Context
import com.nn.alvetor.service.NNVpnService

object Utils {

    /**
     * 停止加速服务：本程序的 VPN 服务是 alvetor 的 NNVpnService
     */
    fun stopVService(context: Context) {
        NNVpnService.stop(context)
    }
}
