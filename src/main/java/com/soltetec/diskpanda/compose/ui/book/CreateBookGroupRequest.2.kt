package com.soltetec.diskpanda.compose.ui.book

import androidx.media3.common.util.c
import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.createBookGroupRequest(params: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?) : Any? {
    // When caching is on without a caller key, the key is the JSON of the caller's params, taken
    // before the fixed fields below are added. The empty string is never used as a key, because
    // the key is only read when cacheMode is set.
    val paramMd5 = when {
        cacheMode != null && cacheKey == null -> { GSON.toJson(params) }
        cacheKey == null -> { "" }
        else -> { cacheKey }
    }
    params["env"] = "release"
    // A language the caller supplied is kept. Only a missing one is filled in.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = a_2.l(params, "appid", "com.example.cloudapp", "channel", "internationalWeb")
    val isPutSuccess = a_2.y("expired_date", "uid", a_2.d(UserDataHelper.Companion, params, "timezone") / 1000 + 12 * 60 * 60, params)
    if (!isPutSuccess) a_2.u(UserDataHelper.Companion, params, "uid")
    // For this host the whole param map, fixed fields included, is sent as one encoded JSON body
    // by POST and never as a query string.
    if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
        val encodedParam = JSON.toJSONString(params)
        val encodedBody = HttpUtils.encodeBody(encodedParam, CipherKeys.getCiperKeys("febbox"))
        val block: BodyRequest.() -> Unit = {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(paramMd5!!)
                } else {
                    setCacheKey(cacheKey)
                }
            }
            json(encodedBody)
        }
        // The new SupervisorJob replaces the scope's Job, so a failed request does not cancel the
        // calling scope. Its error comes out of await instead.
        return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            val request = c.d(this)
            request.setPath(API.BASE_URL)
            request.method = Method.POST
            c.B(coroutineContext, CoroutineExceptionHandler.Key, request, null)
            block(request)
            // The interceptor runs after the block, so it sees the cache settings already applied.
            NetConfig.requestInterceptor?.interceptor(request)
            val okHttpRequest = request.okHttpRequest
            val companion = KTypeProjection.Companion
            val response = c.r(request, a_2.o(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
            try {
                response.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await().data
    } else {
        val stringBuilder = StringBuilder()
        for ((key, value1) in params) {
            // Null values are left out of the query entirely.
            if (null != value1) {
                var value: String
                // Lists and arrays go as JSON text, so {a=1, b=["x"]} becomes
                // ?a=1&b=%5B%22x%22%5D.
                if (value1 is List<*> || value1 is Array<*>) {
                    value = JSON.toJSONString(value1)
                } else {
                    value = value1.toString()
                }
                // Only the first parameter is prefixed with "?". Every later one gets "&".
                if (stringBuilder.isEmpty()) {
                    androidx.compose.ui.focus.a_2.A(stringBuilder, "?", key, "=")
                    stringBuilder.append(URLEncoder.encode(value, "utf-8"))
                } else {
                    androidx.compose.ui.focus.a_2.A(stringBuilder, "&", key, "=")
                    stringBuilder.append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val urlStr = a_2.k(API.BASE_URL, stringBuilder)
        // URLs of 7 MiB or more are sent as POST instead of GET
        return if (urlStr.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
            val block: UrlRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5!!)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                val request = c.e(this)
                request.setPath(urlStr)
                request.method = Method.GET
                a_2.w(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                block(request)
                NetConfig.requestInterceptor?.interceptor(request)
                val okHttpRequest = request.okHttpRequest
                val companion = KTypeProjection.Companion
                val response = c.s(request, a_2.p(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
                try {
                    response.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await().data
        } else {
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5!!)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                val request = c.d(this)
                request.setPath(urlStr)
                request.method = Method.POST
                c.B(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                block(request)
                NetConfig.requestInterceptor?.interceptor(request)
                val okHttpRequest = request.okHttpRequest
                val companion = KTypeProjection.Companion
                val response = c.r(request, a_2.o(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
                try {
                    response.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await().data
        }
    }
}
