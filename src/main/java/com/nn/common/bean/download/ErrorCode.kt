/*
 * Defines download error codes grouped by hundreds, where each x00 value is the general code for
 * its group, and maps any code to a readable message.
 */
package com.nn.common.bean.download

/**
 * @ClassName ErrorCode
 * @Description 下载错误码
 */
object ErrorCode {

    const val NOR = 0        // 正常
    const val NOR_416 = 1   // 文件已下载完成，无需下载

    const val SRC_ERR = 100  // 资源错误
    const val SRC_EMPTY_URL = 101  // 下载地址为空
    const val SRC_ILLEGAL_URL = 102  // 无效的下载地址

    const val ROM_ERR = 300    // 存储错误
    const val ROM_LOW = 301      // 存储空间不足

    const val FILE_ERR = 500    // 文件错误
    const val FILE_LENGTH_NOT_MATCH = 501    // 下载长度与文件总长度不一致

    /**
     * Network codes sit in the 200 range even though they are declared after the 500 range.
     */
    const val NET_ERR = 200  //网络错误
    const val NET_INVALID_REQ = 201  // 无效的网络请求
    const val NET_REQ_FAILURE = 202  // 网络请求失败

    const val USER_ERR = 400  // 用户操作不当导致
    const val USER_STP = 401  // 用户暂停（取消）下载
    const val USER_DEL = 402  // 用户删除下载

    /**
     * Any code not listed here, such as 302 or a negative value, returns the unknown-error message
     * instead of throwing.
     */
    fun convertMsg(code: Int): String {
        return when (code) {
            NOR -> "正常"
            NOR_416 -> "文件已下载完成，无需下载"

            SRC_ERR -> "资源错误"
            SRC_EMPTY_URL -> "下载地址为空"
            SRC_ILLEGAL_URL -> "无效的下载地址"

            ROM_ERR -> "存储错误"
            ROM_LOW -> "存储空间不足"

            FILE_ERR -> "文件错误"
            FILE_LENGTH_NOT_MATCH -> "下载长度与文件总长度不一致"

            NET_ERR -> "网络错误"
            NET_INVALID_REQ -> "无效的网络请求"
            NET_REQ_FAILURE -> "网络请求失败"

            USER_ERR -> "用户操作导致的错误"
            USER_STP -> "用户暂停（取消）下载"
            USER_DEL -> "用户删除下载"
            else -> "未知错误"
        }
    }
}
