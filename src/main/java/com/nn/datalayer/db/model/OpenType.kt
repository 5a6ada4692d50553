/*
 * String keys for the three account binding types: qq, wx, weibo.
 */
package com.nn.datalayer.db.model

object OpenType {
    const val BIND_TYPE_QQ = "qq"
    const val BIND_TYPE_WX = "wx"
    const val BIND_TYPE_WEIBO = "weibo"
}
