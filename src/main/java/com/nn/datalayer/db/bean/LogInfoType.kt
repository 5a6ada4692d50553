package com.nn.datalayer.db.bean

/**
 * 日志分类的信息type
 */
object LogInfoType {
    /**
     * 页面型
     */
    const val PAGE = "page"
    /**
     * 事件型
     */
    const val EVENT = "event"
    /**
     * 崩溃日志型
     */
    const val CRASH = "crash"

    /**
     * 其他
     */
    const val OTHER = "other"


}
