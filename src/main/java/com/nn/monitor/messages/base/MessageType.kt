/*
 * Enumerates the message categories that AbsMessage stores in its msgType.
 */
package com.nn.monitor.messages.base

enum class MessageType {
    UNKNOWN,
    CRASH,
    SYSTEM,
    SPA,
    DOWNLOAD,
    INSTALL,
    ACCELERATOR,
    DOWNLOAD_SPEED
}
