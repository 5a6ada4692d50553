/*
 * Declares integer codes for browsing-history types and a source-only Model annotation that lets
 * lint check annotated values against them.
 */
package com.nn.common.enums

import androidx.annotation.IntDef

/**
 * @title 浏览记录类型
 **/
class HistoryType {

    companion object {
        //游戏
        const val GAME = 0
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.FIELD,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.VALUE_PARAMETER
    )
    /**
     * GAME is the only allowed value; a new code must be added both to the companion and here.
     */
    @IntDef(GAME)
    annotation class Model
}
