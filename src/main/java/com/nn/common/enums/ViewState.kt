/*
 * Holds one of four integer layout states in state, with the Model annotation letting lint flag
 * other integers.
 */
package com.nn.common.enums

import androidx.annotation.IntDef

/**
 * Desc: 布局显示状态，共有四种，正常显示，加载中显示，空数据显示，错误显示（请求错误，比如无网络）
 *
 */
class ViewState {

    companion object {
        const val NORMAL = 0
        const val WAIT = 1
        const val EMPTY = 2
        const val ERROR = 3
    }

    /**
     * Starts as NORMAL; the setter does no range check, so only lint guards assignments.
     */
    @Model
    @get:Model
    var state = NORMAL

    @IntDef(NORMAL, WAIT, EMPTY, ERROR)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Model
}
