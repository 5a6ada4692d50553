/*
 * Three notifications for connection progress: connecting, connected, failed.
 */
package com.nn.im.listener

interface IMConnectStatusCallback {
    fun onConnecting()
    fun onConnected()
    fun onConnectFailed()
}
