/*
 * Applies a loaded game list to GoogleActivity. The extension wraps its arguments in Ref holders,
 * and run updates the tip text and the adapter.
 */
package com.nn.libminecenter.activity

import com.nn.common.db.table.GameBean
import kotlin.jvm.internal.Ref

/**
 * A null list becomes an empty mutable list, which clears the adapter.
 */
internal fun GoogleActivity.loadDataUpdate(complete: Boolean, list: List<GameBean>?) =
    GoogleActivityLoadDataAction(this, Ref.BooleanRef().apply { element = complete },
        Ref.ObjectRef<MutableList<GameBean>>().apply { element = list.orEmpty().toMutableList() }).run()

class GoogleActivityLoadDataAction(
    private val activity: GoogleActivity,
    private val complete: Ref.BooleanRef,
    private val gmsInfo: Ref.ObjectRef<MutableList<GameBean>>
) {
    fun run(){
        // When not complete, the tip text is left as it is. The list is submitted either way.
        if (complete.element) {
                activity.binding.tvTip.text = "谷歌服务框架运行环境已搭建"
            }
            activity.adapter.submitList(gmsInfo.element)
    }
}
