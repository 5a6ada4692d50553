/*
 * Opens the "/home/GameSearchActivity" route through ARouter, passing direct_path as 2.
 */
package com.nn.alvetor.accui.fragment

import com.alibaba.android.arouter.launcher.ARouter

internal fun openGameSearch() {
    ARouter.getInstance()
        .build("/home/GameSearchActivity")
        .withInt("direct_path", 2)
        .navigation()
}
