/*
 * Lists every state a download can take, from idle through installed.
 */
package com.nn.datalayer.net.retroft.download

enum class DownloadState{
    IDLE,
    WAITING,
    DOWNLOADING,
    PAUSE,
    CANCEL,
    FAIL,
    FINISH,
    INSTALLED
}
