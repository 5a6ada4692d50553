package com.nn.common.utils

object Const {
    //时长单位
    object DurationUnit {
        const val HOUR = "1"
        const val DAY = "2"
        const val MONTH = "3"

        fun getDurationUnitName(durationUnit: String): String {
            return when (durationUnit) {
                DAY -> "天"
                MONTH -> "个月"
                else -> "小时"
            }
        }
    }
}
