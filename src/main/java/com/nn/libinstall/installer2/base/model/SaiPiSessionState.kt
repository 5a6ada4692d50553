package com.nn.libinstall.installer2.base.model

/**
 * 某个安装会话的当前状态；失败时带简短和完整的错误信息
 */
class SaiPiSessionState(
    private val sessionId: String,
    private val status: SaiPiSessionStatus,
    private val packageName: String? = null,
    private val shortError: String? = null,
    private val fullError: String? = null
) {
    fun sessionId(): String = sessionId
    fun status(): SaiPiSessionStatus = status
    fun packageName(): String? = packageName
    fun shortError(): String? = shortError
    fun fullError(): String? = fullError
}
