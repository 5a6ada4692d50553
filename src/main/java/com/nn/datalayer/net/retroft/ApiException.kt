/*
 * Runtime exception carrying a server return code; the message-only constructor leaves retCode
 * empty.
 */
package com.nn.datalayer.net.retroft

class ApiException : RuntimeException {

    @JvmField
    var retCode: String? = ""

    constructor(throwable: Throwable, code: String) : super(throwable) {
        this.retCode = code
    }

    constructor(message: String) :super(Throwable(message))
}
