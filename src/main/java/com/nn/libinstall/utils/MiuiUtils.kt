package com.nn.libinstall.utils

import com.nn.common.utils.DeviceUtil

object MiuiUtils {
    /**
     * MIUI 设有 ro.miui.ui.version.name
     */
    @JvmStatic
    fun isMiui(): Boolean = !DeviceUtil.getSystemProperty("ro.miui.ui.version.name", "").isNullOrEmpty()
}
