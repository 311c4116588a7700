/*
 * Adapts an OkHttp client to PRDownloader's HttpClient interface. connect runs the request
 * synchronously and stores the Response, and every getter reads that stored response. Until
 * connect has run, the getters return -1, null or an empty map, and getInputStream throws. clone
 * gives a fresh adapter over the same OkHttpClient with no response.
 */
package com.quameto.launcher.download.data

import com.downloader.httpclient.HttpClient
import com.downloader.request.DownloadRequest
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class Http2DohOkHttpClientImpl(private val client: OkHttpClient) : HttpClient {
    private var response: Response? = null

    override fun connect(request: DownloadRequest?) {
        requireNotNull(request) { "Download request is required" }
        val builder = Request.Builder().url(request.url)
        // Only the first value of each header name is sent; any further values are dropped.
        request.headers?.forEach { (key, value) ->
            value.firstOrNull()?.let { builder.addHeader(key, it) }
        }
        response = client.newCall(builder.build()).execute()
    }

    override fun getResponseCode(): Int = response?.code ?: -1

    override fun getInputStream(): InputStream {
        return response?.body?.byteStream() ?: throw IllegalStateException("No response body")
    }

    override fun getContentLength(): Long {
        return response?.body?.contentLength() ?: -1
    }

    override fun getResponseHeader(name: String?): String? {
        return response?.header(name.orEmpty())
    }

    override fun close() {
        response?.close()
    }

    override fun getHeaderFields(): MutableMap<String, MutableList<String>> {
        val map = mutableMapOf<String, MutableList<String>>()
        val headersResponse = response ?: return map
        headersResponse.headers.names().forEach { name ->
            map[name] = headersResponse.headers.values(name).toMutableList()
        }
        return map
    }

    override fun getErrorStream(): InputStream? {
        val code = responseCode
        // Before connect the code is -1, which is outside 200..299, but the null response then
        // still yields null.
        if (code !in 200..299) {
            return response?.body?.byteStream()
        }
        return null
    }

    override fun clone(): HttpClient {
        return Http2DohOkHttpClientImpl(client)
    }
}
