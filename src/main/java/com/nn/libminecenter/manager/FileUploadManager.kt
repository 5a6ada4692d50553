/*
 * Sends a base64 image string and an action type to the upload endpoint of the shared Api
 * instance, then returns the image key from a successful response, or null for any other status.
 */
package com.nn.libminecenter.manager

import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.Logger

class FileUploadManager {
    companion object {
        @JvmStatic
        fun upload(imageBase64Str: String, actionType: String): String? {
            val params = mutableMapOf<String, String>()
            params["image"] = imageBase64Str
            params["action"] = actionType
            val response = Api.getInstance3().uploadImage(params)
            Logger.e("response: $response")
            return if (response.status == Status.SUCCESS) {
                return response.retData!!.image_key
            } else null
        }
    }
}
