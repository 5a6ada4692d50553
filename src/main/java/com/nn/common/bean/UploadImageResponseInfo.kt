/*
 * Mutable holder of four strings (image_key, path, url and host), each reassignable after
 * construction.
 */
package com.nn.common.bean

data class UploadImageResponseInfo(
    var image_key: String,
    var path: String,
    var url: String,
    var host: String
)
