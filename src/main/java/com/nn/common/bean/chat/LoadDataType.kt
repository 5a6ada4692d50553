package com.nn.common.bean.chat

/**
 * Tells where a LoadDataBean result came from: remote outcome or local database operation.
 */
enum class LoadDataType {
    //远程成功
    REMOTE_SUCCESS,

    //远程加载错误
    REMOTE_ERROR,

    //本地查询成功
    LOCAL_SELECT,

    //本地插入 成功
    LOCAL_INSERT,

    //本地更新 成功
    LOCAL_UPDATE,

    //本地删除 成功
    LOCAL_DELETE,
}
