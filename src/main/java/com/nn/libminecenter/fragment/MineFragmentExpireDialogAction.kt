/*
 * Singleton no-argument action that asks FunctionManager to run the function named
 * "expire_time_buy".
 */
package com.nn.libminecenter.fragment

import com.nn.common.struct.FunctionManager

internal object MineFragmentExpireDialogAction : Function0<Unit> {
    override fun invoke() {
        FunctionManager.getInstance().invokeFunction("expire_time_buy")
    }
}
