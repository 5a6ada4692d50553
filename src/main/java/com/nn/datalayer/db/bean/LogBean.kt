/*
 * Room entity for the logs table, where each row is one tracking record and Room assigns the id
 * when the row is inserted.
 */
package com.nn.datalayer.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 埋点日志实体bean
 */
@Entity(tableName = "logs")
data class LogBean(
    /**
     * 页面名
     */
    val pageName: String,
    /**
     * 日志类型
     */
    val operationType: String,
    /**
     * 埋点时间
     */
    val timeStamp:Long,
    /**
     * 事件型埋点的名称
     */
    val operationName: String?,
    /**
     * 描述
     */
    val desc: String?,
    /**
     * 等待拓展字段
     */
    val etc: String?,
){
    /**
     * Left at 0 so that autoGenerate assigns a new id on insert; because it is declared in the
     * body, the data class's equals, hashCode and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0


    /**
     * trimMargin strips each line up to its leading |, giving one field per line; id is left out.
     */
    override fun toString(): String {
        return """
            |pageName=$pageName,
            |operationType=$operationType,
            |timeStamp=$timeStamp,
            |operationName=$operationName,
            |desc=$desc,
            |etc=$etc
        """.trimMargin()
    }
}
