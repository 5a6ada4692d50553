/*
 * Builds a synthetic HTTP 408 "request time out" response with an empty body for an OkHttp
 * request, setting every field OkHttp's Response.Builder requires.
 */
package com.nn.common.net.tool

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseBuilder {
    companion object {
        fun buildResponse(request: Request) = Response.Builder()
                .code(408)
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("request time out")
                .body("".toResponseBody())
                .build()
    }
}
