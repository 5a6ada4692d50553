/*
 * Narrower bind response with only userId and token, and no unionId or flag.
 */
package com.nn.datalayer.db.model

data class RespBindInfo2(
    val userId: String,//--   绑定的用户id
    val token: String,//--   Token
)
