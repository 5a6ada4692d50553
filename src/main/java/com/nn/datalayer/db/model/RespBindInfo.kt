/*
 * Immutable response holding the bound user's id, unionId, token and login flag.
 */
package com.nn.datalayer.db.model

data class RespBindInfo(
    val userId: String,//--   绑定的用户id
    val unionId: String,//--   绑定的用户unionId（非微信登录没有此字段）
    val token: String,//--   Token
    val isBind: Int//--   是否为直接登录，0否，1是
)
