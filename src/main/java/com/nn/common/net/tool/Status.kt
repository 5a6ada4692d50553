package com.nn.common.net.tool

/**
 * Request outcomes; beyond success, error and loading, it covers account, update and connectivity
 * states.
 */
enum class Status {
    SUCCESS,

    //请求错误
    ERROR,

    //请求加载中
    LOADING,

    //啥也没有
    EMPTY,

    //有版本更新
    UPDATE,

    //token 过期
    TOKEN_EXPIRE,

    //被踢
    BE_KICKED,

    //需要绑定手机号
    SHOULD_BIND_PHONE,

    //网络未链接
    NET_ERROR
}
