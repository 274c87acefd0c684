// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.cache.CacheKey
import com.drake.net.cache.CacheMode
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * One HTTP request being put together: URL (NetConfig.host + path), query, headers, tags, cache
 * settings. buildRequest() makes the OkHttp request; execute() also runs it and converts the body.
 */
abstract class BaseRequest {

    /** The OkHttp request under construction; tags (type, converter, cache) are kept on it. */
    var okHttpRequest: Request.Builder = Request.Builder()

    /** Client the request is sent with. */
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    open var method: Method = Method.GET

    /** Same as assigning method. */
    @JvmName("assignMethod")
    fun setMethod(method: Method) {
        this.method = method
    }

    /** Absolute URL, or a path appended to NetConfig.host. */
    var path: String? = null
        @JvmName("assignPath") set
    private val queries = ArrayList<Triple<String, String?, Boolean>>()

    /** Converter of this request; NetConfig.converter when none is set. */
    var converter: NetConverter = NetConfig.converter
        set(value) {
            field = value
            okHttpRequest.tag(NetConverter::class.java, value)
        }

    /** Absolute URL, or a path appended to NetConfig.host. */
    fun setPath(path: String?) {
        this.path = path
    }

    /** Same as setPath. */
    fun setUrl(url: String?) {
        this.path = url
    }

    /** Group of the request (the caller's exception handler), kept as a tag. */
    var group: Any? = null
        @JvmName("assignGroup") set(value) {
            field = value
            okHttpRequest.tag(RequestGroup::class.java, RequestGroup(value))
        }

    /** Same as assigning group. */
    fun setGroup(id: Any?) {
        group = id
    }

    /** Free tag of the request (Request.tag()). */
    fun setTag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** Same as setTag. */
    fun tagOf(tag: Any?) {
        setTag(tag)
    }

    /** Same as setTag. */
    fun tag(tag: Any?) {
        setTag(tag)
    }

    fun addQuery(name: String, value: Any?, encoded: Boolean = false) {
        queries.add(Triple(name, value?.toString(), encoded))
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    /** How the disk cache is used (null: not at all). */
    var cacheMode: CacheMode? = null
        @JvmName("assignCacheMode") set(value) {
            field = value
            okHttpRequest.tag(CacheMode::class.java, value)
        }

    /** Key of the cached response; the URL and body are used when none is set. */
    var cacheKey: String? = null
        @JvmName("assignCacheKey") set(value) {
            field = value
            okHttpRequest.tag(CacheKey::class.java, value?.let { CacheKey(it) })
        }

    /** Same as assigning cacheMode. */
    fun setCacheMode(mode: CacheMode?) {
        cacheMode = mode
    }

    /** Same as assigning cacheKey. */
    fun setCacheKey(key: String?) {
        cacheKey = key
    }

    /** Same as setCacheKey. */
    fun setUrlCacheKey(key: String?) {
        setCacheKey(key)
    }

    /** A query parameter for URL requests, a body field for body requests. */
    abstract fun param(name: String, value: Any?, encoded: Boolean = false)

    /** The body sent, null for GET. */
    protected abstract fun requestBody(): RequestBody?

    /** The URL with the added query parameters. */
    protected fun httpUrl(): HttpUrl {
        val raw = path ?: ""
        val full = if (raw.contains("://")) {
            raw
        } else {
            val host = NetConfig.host
            if (host.endsWith("/") || raw.startsWith("/") || host.isEmpty() || raw.isEmpty()) host + raw else "$host/$raw"
        }
        val builder = full.toHttpUrl().newBuilder()
        for ((name, value, encoded) in queries) {
            if (encoded) builder.addEncodedQueryParameter(name, value) else builder.addQueryParameter(name, value)
        }
        return builder.build()
    }

    /** The OkHttp request as set so far. */
    open fun buildRequest(): Request {
        return okHttpRequest.url(httpUrl()).method(method.name, requestBody()).build()
    }

    /**
     * Runs NetConfig.requestInterceptor, sends the request on this thread and returns the body
     * converted to R by the request's converter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            return response.request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    /** Tag holding the group set by setGroup. */
    class RequestGroup(val id: Any?)
}
