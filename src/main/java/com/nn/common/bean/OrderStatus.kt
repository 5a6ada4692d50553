package com.nn.common.bean

/**
 * Constant order fixes each ordinal, so reordering changes ordinal-based values.
 */
enum class OrderStatus {
    ALL,            //全部
    ONGOING,        //代租中
    COMPLETED,      //已完成
    COMPLAINING,    //被投诉
    CANCELED        //已取消
}
