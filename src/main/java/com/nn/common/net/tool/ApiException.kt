/*
 * Runtime exception storing its message in a wrapped cause, optionally with a return code.
 */
package com.nn.common.net.tool

class ApiException : RuntimeException {

    private var retCode:String = ""

    constructor(message: String) : super(Throwable(message))

    constructor(throwable: Throwable, code: String) : super(throwable) {
        retCode = code
    }
}
