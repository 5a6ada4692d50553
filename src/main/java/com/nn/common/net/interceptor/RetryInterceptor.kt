/*
 * Retries requests aimed at one of the known host groups, Host.Release.SZ_URLS or WH_URLS, by
 * rewriting the URL onto the other domains of the same group. intercept picks the group whose
 * entry the URL contains, and loop runs the attempts. getCurrentDomain finds which entry a URL
 * contains, and doRequest makes one attempt, turning exceptions into null. Every failed attempt is
 * reported through SAUtils.saHttpError.
 */
package com.nn.common.net.interceptor

import com.elvishew.xlog.XLog
import com.nn.common.net.tool.Host
import com.nn.common.net.tool.ResponseBuilder
import com.nn.common.utils.SAUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class RetryInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        XLog.d("_RetryInterceptor intercept begin========================================")
        val request = chain.request()
        var response: Response? = null
        val url = request.url.toString()
        for (domain in Host.Release.SZ_URLS) {
            if (url.contains(domain)) {
                response = loop(chain, request, Host.Release.SZ_URLS)
                break
            }
        }

        // Both groups are checked, so a URL containing entries of both is sent again here and the
        // WH result replaces the SZ one.
        for (domain in Host.Release.WH_URLS) {
            if (url.contains(domain)) {
                response = loop(chain, request, Host.Release.WH_URLS)
                break
            }
        }
        // A URL that contains no entry of either list is sent as it is, without retries. A listed
        // one gets the built fallback response when every attempt threw.
        if (getCurrentDomain(request = request, urls = Host.Release.SZ_URLS + Host.Release.WH_URLS) == null) {
            response = chain.proceed(request)
        } else if (response == null) {
            XLog.d("_RetryInterceptor all failed")
            // loop yields null whenever its last attempt threw, since earlier responses are closed
            // before being replaced.
            response = ResponseBuilder.buildResponse(request = request)

        }
        XLog.d("_RetryInterceptor intercept end========================================")
        return response
    }

    /**
     * Example with urls [A, B, C] and a request to B: the first pass sends to B and, on failure,
     * rewrites to A and sends. The B pass finds both tried and sends nothing. The C pass rewrites
     * A to C and sends. A success seen at the check breaks out early.
     */
    private fun loop(chain: Interceptor.Chain, req: Request, urls: Array<String>): Response? {
        var request = req
        var response: Response? = null
        // Every attempt checks this set first and then adds its domain, so each domain is
        // requested at most once per call.
        val triedDomains = mutableSetOf<String?>()
        for (domain in urls) {
            val currentDomain = getCurrentDomain(request = request, urls = urls)

            if (!triedDomains.contains(currentDomain)) {
                if (response != null) {
                    // The previous response is closed before it is replaced, so its connection is
                    // released.
                    kotlin.runCatching {
                        response?.close()
                    }.onFailure { it.printStackTrace() }
                }
                response = doRequest(chain = chain, request = request)
                currentDomain?.let {
                    triedDomains.add(it)
                }
            }
            // A successful response, or a URL matching no entry, ends the loop through the else
            // branch.
            if ((response == null || !response.isSuccessful) && currentDomain != null) {
                //失败时尝试更换域名重试
                if (!triedDomains.contains(domain)) {
                    // replace swaps every occurrence of the matched domain text in the URL, not
                    // only the host part.
                    val newUrl = request.url.toString().replace(currentDomain, domain)
                    request = request.newBuilder()
                            .url(newUrl).build()
                    val newDomain = getCurrentDomain(request = request, urls = urls)
                    if (!triedDomains.contains(newDomain)) {
                        if (response != null) {
                            kotlin.runCatching {
                                response?.close()
                            }.onFailure { it.printStackTrace() }
                        }
                        response = doRequest(chain = chain, request = request)
                        newDomain?.let {
                            triedDomains.add(it)
                        }
                    }
                }
            } else {
                break
            }
        }
        return response
    }

    /**
     * Matching is by substring in list order, so if one entry contains another, the earlier entry
     * in the array wins.
     */
    private fun getCurrentDomain(request: Request, urls: Array<String>): String? {
        val url = request.url.toString()
        for (domain in urls) {
            if (url.contains(domain)) {
                return domain
            }
        }
        return null
    }

    private fun doRequest(chain: Interceptor.Chain, request: Request): Response? {
        val url = request.url.toString()
        XLog.d("_RetryInterceptor requesting url=$url")
        try {
            val response = chain.proceed(request)
            // Non-2xx responses are still returned so loop can decide to retry; the failure
            // message has the form "503 Service Unavailable".
            if (!response.isSuccessful) {
                val failMsg = "${response.code} ${response.message}"
                XLog.d("_RetryInterceptor request fail url=$url")
                XLog.d("_RetryInterceptor request fail msg=$failMsg")
                SAUtils.saHttpError(url, failMsg)
            } else {
                XLog.d("_RetryInterceptor request success url=$url")
            }
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            XLog.d("_RetryInterceptor request exception url=${request.url}")
            XLog.d("_RetryInterceptor request exception msg=${e.message}")
            // Any exception from proceed ends here, and null tells loop that no response exists to
            // close.
            SAUtils.saHttpError(request.url.toString(), e.message)
        }
        return null

    }
}
