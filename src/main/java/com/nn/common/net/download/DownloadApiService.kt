package com.nn.common.net.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 下载接口
 */
interface DownloadApiService {
    /**
     * 下载
     *
     * @param url 网路地址
     * @param start 下载文件起点位置
     */
    @GET
    @Streaming
    fun download(@Header("RANGE") start: String, @Url url: String): Call<ResponseBody>
}
