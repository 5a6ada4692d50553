package com.nn.datalayer.net.retroft.utils

import java.io.IOException

/**
 * @describe 无网络异常
 */
class NoNetworkException constructor(msg: String) : IOException(msg) {
}
