package com.nn.libminecenter.activity

import kotlin.jvm.internal.Ref

class GoogleActivityLoadDataAction(
    private val activity: GoogleActivity,
    private val complete: Ref.BooleanRef,
    private val gmsInfo: Ref.ObjectRef<MutableList<GmsBean>>
) {
    fun run(){
        // The refs are read when run() is called, not at construction. The list is submitted
        // whether or not complete is set.
        if (complete.element) {
                activity.binding.tvTip.text = "谷歌服务框架运行环境已搭建"
            }
            activity.adapter.submitList(gmsInfo.element)
    }
}
