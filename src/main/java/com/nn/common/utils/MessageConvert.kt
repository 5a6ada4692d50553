/*
 * Maps notice messages between the network bean and the database row. beanToDB adds the owning
 * userId and the sent flag, and dbToBean drops them again.
 */
package com.nn.common.utils

import com.nn.common.bean.message.MessageItemBean
import com.nn.common.db.table.MsgBean

object MessageConvert {

    fun beanToDB(bean: MessageItemBean, userId: String, sent: Int): MsgBean {
        return MsgBean(
            userId,
            bean.noticeId,
            bean.title,
            bean.publishTime,
            bean.digest,
            bean.read,
            sent
        )
    }

    fun dbToBean(bean: MsgBean): MessageItemBean {
        return MessageItemBean(
            bean.noticeId,
            bean.title,
            bean.publishTime,
            bean.digest,
            bean.read,
        )
    }

}
