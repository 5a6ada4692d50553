/*
 * Uploads one file as a multipart request through Api.upload and returns its NResponse. The
 * request has two parts: a fixed text parameter and the file, which is labelled with an image
 * media type.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.bean.RespUpload
import com.nn.common.net.core.Api
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun LoginRepository.uploadFile(file: File): NResponse<RespUpload> {
    val param =
        "app_user_header".toRequestBody("text/plain".toMediaType())
    val fileRequestBody =
        file.asRequestBody("image/*".toMediaType())
    val part =
        MultipartBody.Part.createFormData("multipartFile", file.name, fileRequestBody)
    return Api.getInstance().upload(param, part)
}
