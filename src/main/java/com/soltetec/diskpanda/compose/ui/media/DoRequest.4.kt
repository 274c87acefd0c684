package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.doRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    customCacheKey: String?
): Any? {
    // The cache key is taken from the caller's parameters before the shared fields below are
    // added, so those fields never change it. Without a cache mode it is the custom key or an
    // empty string.
    val paramsMd5 = if (cacheMode != null && customCacheKey == null) {
        GSON.toJson(map)
    } else {
        customCacheKey ?: ""
    }
    map["env"] = "release"
    // A caller-supplied language is kept. The device language fills in only when none is given.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.a_2.l(map,
        "appid", "YOUR_APP_ID",
        "channel", "internationalWeb")
    if (!com.drake.net.a_2.y("expired_date", "uid", (com.drake.net.a_2.d(UserDataHelper.Companion, map, "timezone") / 1000)+43200, map)) {
        com.drake.net.a_2.u(UserDataHelper.Companion, map, "uid")
    }
   val b: BaseResponse<*> =
       (if (API.BASE_URL.startsWith("http://api.example")) {
           // This host takes the parameters encrypted in the request body
           val str = JSON.toJSONString(map)
               // On this host every parameter, including the shared fields, travels only inside
               // the enciphered body.
               val cip = HttpUtils.encodeBody(str,CipherKeys.getCiperKeys("febbox"))
                   val baseurl=API.BASE_URL
                   val cacheAction = encodedBodyConfig(cacheMode, customCacheKey, paramsMd5, cip)
                   // SupervisorJob becomes the task's parent instead of the scope's job. A failure
                   // here reaches the caller only through await.
                   val task = async(
                       Dispatchers.IO + SupervisorJob()
                   ) {
                       newPostRequest(
                           baseurl , null
                       , cacheAction)
                   }
                   NetDeferred(task)
       } else {
           val urlBuilder = StringBuilder().apply {
               map.forEach { (key, value) ->
                   if (value != null) {
                       // Lists and arrays go out as JSON text and other values through toString.
                       // Entries whose value is null are left out entirely.
                       val str  =if(value is List<*> || value is Array<*>) {
                           JSON.toJSONString(value)
                       }else {
                           val str=value.toString()
                           str
                       }
                           if (com.drake.net.a_2.c("toString(...)", this) == 0) {
                               androidx.compose.ui.focus.a_2.A(this, "?", key, "=")
                               // Only values are URL-encoded, as UTF-8. Keys are appended as they
                               // are.
                               append(URLEncoder.encode(str,"utf-8"))
                           } else {
                               androidx.compose.ui.focus.a_2.A(this, "&", key, "=")
                               append(URLEncoder.encode(str,"utf-8"))
                           }

                   }
               }
           }
           val url =com.drake.net.a_2.k(API.BASE_URL, urlBuilder)
           // URLs of 7 MiB or more are sent as POST instead of GET
           val isPost = url.toByteArray().size >= 7_340_032
           // The limit counts bytes, not characters: 7 × 1024 × 1024 = 7,340,032. Multi-byte
           // characters fill it faster.
           if (isPost) {
               val cacheAction = bodyConfig(cacheMode, customCacheKey, paramsMd5)
               val task = async(
                   Dispatchers.IO + SupervisorJob()
               ) {
                   // The POST keeps the full query URL. bodyConfig adds only cache settings, so no
                   // parameters move into the body.
                   newPostRequest(url, null, cacheAction)
               }
               NetDeferred(task)
           } else {
               val cacheAction = plainBodyConfig(cacheMode, customCacheKey, paramsMd5)
               val task = async(
                   Dispatchers.IO + SupervisorJob()
               ) {
                   newGetRequest(url, null, cacheAction)
               }
               NetDeferred(task)
           }
       }).await()
    // Only the data field is returned. Failures arrive as exceptions from await.
    return b.data
}

private fun encodedBodyConfig(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String,
    cipherData: String
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        // Caching applies only when a mode is given. A null custom key falls back to the key
        // derived from the parameters.
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5)
    }
    param("cip_data", cipherData)
}

private fun bodyConfig(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5)
    }
}

private fun plainBodyConfig(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String): UrlRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5)
    }
}

@OptIn(ExperimentalStdlibApi::class)
private fun CoroutineScope.newGetRequest(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = androidx.media3.common.util.c.e(this)
    request.setPath(path)
    request.method = Method.GET
    com.drake.net.a_2.w(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after the method and tag are set and before the interceptor, so the
    // interceptor sees its settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.c.s(request,
        com.drake.net.a_2.p(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    // Cancellation and network errors pass through unchanged. Any other converter failure is
    // wrapped together with the response.
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

@OptIn(ExperimentalStdlibApi::class)
private fun CoroutineScope.newPostRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = androidx.media3.common.util.c.d(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.c.B(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.c.r(request,
        com.drake.net.a_2.o(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
