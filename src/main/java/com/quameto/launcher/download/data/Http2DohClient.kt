/*
 * Builds one OkHttp client that resolves hosts through the system resolver, then Google DoH, then
 * Cloudflare DoH. The client stamps a User-Agent on each request and logs each response's code and
 * protocol. loadJsonObject fetches and parses JSON with this client. downloadClient reuses all of
 * its settings but speaks only HTTP/1.1.
 */
package com.quameto.launcher.download.data

import android.os.Build
import android.util.Log
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.dnsoverhttps.DnsOverHttps
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared HTTP client with HTTP/2, system DNS falling back to DoH (Google, then Cloudflare),
 * and a custom User-Agent.
 */
class Http2DohClient {
    private val googleDoh: Dns
    private val cloudflareDoh: Dns
    private val client: OkHttpClient
    val downloadClient: OkHttpClient

    /**
     * Builds an IPv4 address without any lookup; toByte wraps octets above 127, so 200 becomes
     * -56, which getByAddress reads back as 200.
     */
    private fun ip(a: Int, b: Int, c: Int, d: Int): InetAddress =
        InetAddress.getByAddress(byteArrayOf(a.toByte(), b.toByte(), c.toByte(), d.toByte()))

    init {
        val bootstrap = OkHttpClient.Builder().build()

        // The bootstrap hosts give fixed addresses for the DoH server, so reaching it needs no
        // earlier lookup; post(true) sends queries as POST rather than GET.
        googleDoh = DnsOverHttps.Builder()
            .client(bootstrap)
            .url("https://dns.google/dns-query".toHttpUrl())
            .bootstrapDnsHosts(listOf(ip(8, 8, 8, 8), ip(8, 8, 4, 4)))
            .post(true)
            .build()

        cloudflareDoh = DnsOverHttps.Builder()
            .client(bootstrap)
            .url("https://1.1.1.1/dns-query".toHttpUrl())
            .bootstrapDnsHosts(listOf(ip(1, 1, 1, 1), ip(1, 0, 0, 1)))
            .post(true)
            .build()

        client = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .dns(FallbackDns(googleDoh, cloudflareDoh))
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor { chain ->
                val original = chain.request()
                // header() replaces any User-Agent already set instead of adding a second one; as
                // an application interceptor it logs only the final response of a call.
                val response = chain.proceed(
                    original.newBuilder()
                        .header("User-Agent", "GAMELAUNCHER/1.0.4; Android ${Build.VERSION.RELEASE}")
                        .build()
                )
                Log.d(TAG, "Response ${response.code} via ${response.protocol}")
                response
            }
            .build()

        // newBuilder shares the pool, dispatcher, DNS, interceptor and timeouts with client; only
        // the protocol list changes, to HTTP/1.1 alone.
        downloadClient = client.newBuilder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
    }

    @Throws(IOException::class, JSONException::class)
    fun loadJsonObject(url: String): JSONObject {
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        // Blocking call that must run off the main thread; use closes the response on every path,
        // including both throws.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code}")
            }
            // A missing body fails here as IOException; an empty or malformed body fails in the
            // JSONObject constructor as JSONException.
            val body = response.body?.string() ?: throw IOException("Empty manifest")
            return JSONObject(body)
        }
    }

    private class FallbackDns(
        private val google: Dns,
        private val cloudflare: Dns
    ) : Dns {
        /**
         * An empty system result is turned into UnknownHostException so that it also falls through
         * to DoH. Only that exception moves on to the next resolver; any other exception, and a
         * Cloudflare failure, reach the caller.
         */
        override fun lookup(hostname: String): List<InetAddress> {
            return try {
                val systemResult = Dns.SYSTEM.lookup(hostname)
                if (systemResult.isNotEmpty()) systemResult else throw UnknownHostException(hostname)
            } catch (e: UnknownHostException) {
                try {
                    google.lookup(hostname)
                } catch (e1: UnknownHostException) {
                    cloudflare.lookup(hostname)
                }
            }
        }
    }

    private companion object {
        const val TAG = "Http2DohClient"
    }
}
