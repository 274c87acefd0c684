/*
 * Sends one API call built from a parameter map and returns the data field of the decoded
 * BaseResponse. doRequest first derives a cache key. It then adds fixed client fields, timezone,
 * expiry and uid entries to the caller's own map. Finally it picks one of three transports: an
 * encoded JSON POST body when the base URL contains the matched host, otherwise a GET with the map
 * as a query string, or a POST to that same URL when its byte length reaches the limit. Each
 * transport runs in an async child on Dispatchers.IO, passes through the global request
 * interceptor, and is converted to BaseResponse<R> before await unwraps it.
 */
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取响应内容
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R> HashMap<String, Any>.doRequest(cacheMode: CacheMode?, cacheKey: String?): R = coroutineScope {
    val map = this@doRequest
    //如果有缓存模式但没有指定缓存key,按请求参数自动生成缓存key
    val urlKey = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    // These writes change the receiver map itself, so the caller sees the added keys after the
    // call; lang is kept when the caller already set it, while env, app_version and platform are
    // always overwritten.
    map["env"] = "release"
    if ( !map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is the returned millisecond value divided by 1000 plus 43200 (3600 * 12); for
    // example 1,700,000,000,000 ms gives 1,700,043,200. putUid runs only when the helper returns
    // false.
    if ( !com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", 3600 * 12 + com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000, map)) com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    val request = if(API.BASE_URL.contains("http://api.example")){
        // In this branch every parameter travels in the encoded body, and the URL is the bare base
        // URL.
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys( "febbox"))
        val url = API.BASE_URL
        NetDeferred(async(RequestCallHelpers.requestContext(null, 1, null, Dispatchers.IO)) {
            val request = RequestCallHelpers.newPostRequest(this)
            request.setPath(url)
            request.method = Method.POST
            RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
            request.setUrlCacheKey(urlKey)
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey)
            request.setBody(data)
            // The global interceptor runs after path, cache settings and body are set, so it sees
            // and can change the final request.
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseResponse<R>>())
            val response = RequestCallHelpers.execute(request, request.buildRequest())
            // Cancellation and NetException pass through unchanged; any other converter failure is
            // wrapped in ConvertException with the response attached.
            try {
                response.request.converter().onConvert<BaseResponse<R>>(typeOf<BaseResponse<R>>().javaType, response) as BaseResponse<R>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        })
    }else{
        val params = StringBuilder()
        for ((key, value) in map) {
            // Null values are skipped; lists and arrays are sent as JSON text, and anything else
            // as its toString.
            var paramValue = value ?: continue
            if (value is List<*> || value is Array<*>) {
                paramValue = JSON.toJSONString(paramValue)
            } else {
                paramValue = paramValue.toString()
            }
            // The first pair opens the query with ? and later pairs use &; order follows HashMap
            // iteration, which is not fixed. Example: a=1 and b=[1,2] give ?a=1&b=%5B1%2C2%5D.
            if (params.isEmpty()) {
                params.append("?").append(key).append("=")
                params.append(URLEncoder.encode(paramValue, "utf-8"))
            } else {
                params.append("&").append(key).append("=")
                params.append(URLEncoder.encode(paramValue, "utf-8"))
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, params)
        // Length is counted in bytes, because Kotlin's toByteArray defaults to UTF-8, not in
        // characters, and the threshold below compares against this byte count.
        val urlSize = url.toByteArray().size
        //地址过长时改用POST请求
        if (urlSize < 7340032) {
            NetDeferred(async(RequestCallHelpers.requestContext(null, 1, null, Dispatchers.IO)) {
                val request = RequestCallHelpers.newGetRequest(this)
                request.setPath(url)
                request.method = Method.GET
                androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                request.setUrlCacheKey(urlKey)
                request.setCacheMode(cacheMode)
                request.setCacheKey(cacheKey)
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseResponse<R>>())
                val response = RequestCallHelpers.execute(request, request.buildRequest())
                try {
                    response.request.converter().onConvert<BaseResponse<R>>(typeOf<BaseResponse<R>>().javaType, response) as BaseResponse<R>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
        } else {
            NetDeferred(async(RequestCallHelpers.requestContext(null, 1, null, Dispatchers.IO)) {
                val request = RequestCallHelpers.newPostRequest(this)
                request.setPath(url)
                request.method = Method.POST
                RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                request.setUrlCacheKey(urlKey)
                request.setCacheMode(cacheMode)
                request.setCacheKey(cacheKey)
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseResponse<R>>())
                val response = RequestCallHelpers.execute(request, request.buildRequest())
                try {
                    response.request.converter().onConvert<BaseResponse<R>>(typeOf<BaseResponse<R>>().javaType, response) as BaseResponse<R>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
        }
    }
    // await rethrows any failure of the async child; only the data field of the envelope is
    // returned, so the caller never sees the rest of BaseResponse.
    request.await().data
}
