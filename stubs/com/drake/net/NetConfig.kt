// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net

import com.drake.net.cache.NetCacheInterceptor
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import java.io.File
import okhttp3.OkHttpClient

/** Global settings read by every request: base host, client, converter, interceptor, error handler. */
object NetConfig {

    /** Prefix for request paths that carry no scheme. */
    @JvmStatic
    var host: String = ""

    /** Runs on every request after the caller's block and before the call is made. */
    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    /** Receives the errors of scopes that have no catch block of their own. */
    @JvmStatic
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT

    /** Used by requests that set no converter of their own. */
    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    /** Folder of the response cache used by the cache modes. */
    @JvmStatic
    var cacheDir: File = File(System.getProperty("java.io.tmpdir") ?: ".", "net_cache")

    /** Client shared by all requests; the cache interceptor is always added to it. */
    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetCacheInterceptor).build()
        set(value) {
            field = if (value.interceptors.contains(NetCacheInterceptor)) value
            else value.newBuilder().addInterceptor(NetCacheInterceptor).build()
        }
}
