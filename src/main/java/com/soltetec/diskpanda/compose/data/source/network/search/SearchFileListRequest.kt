/*
 * Runs a file-list search. searchFileListRequest adds fixed and user fields to the caller's params
 * map. It then either encrypts the map into a POST body, or encodes it into a query string sent by
 * GET, or by POST when that URL is too long. The encrypted and long-URL paths go through
 * searchFileListPostRequest on Dispatchers.IO, while the GET path uses the library's Get call.
 * Each path sets caching through SearchMediaPostConfig, SearchMediaGetConfig or largeBodyConfig
 * from the same cacheMode, cacheKey and derived key, and only the data object of the BaseResponse
 * is handed back.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import androidx.media3.common.util.RequestCallHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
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
import kotlin.text.Charsets
import kotlin.text.startsWith
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 搜索文件列表（支持缓存）
 * 
 * @param params 请求参数
 * @param cacheMode 缓存模式
 * @param cacheKey 缓存键
 * @return 响应数据
 */
suspend fun CoroutineScope.searchFileListRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject {
    // This is derived before any fields are added, so the cache key reflects only what the caller
    // passed. It holds the GSON JSON of params only when caching is asked for without an explicit
    // key, which is what keeps the later paramMd5!! in the configs from failing.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    
    // 设置请求参数
    params["env"] = "release"
    // An existing lang is kept, while env, app_version and platform overwrite any caller value.
    // The caller's map itself is changed by all of these writes.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    
    val currentTimes = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone")
    
    // The expiry passed is currentTimes divided by 1000 plus 43200, and putUid runs only when this
    // helper reports no uid.
    val hasUid = RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", currentTimes / 1000 + 43200, params)
    if (!hasUid) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    
    // 构建请求 URL 并发起请求
    val data = if (API.BASE_URL.startsWith("http://service.example")) {
            // 加密请求
            val body = HttpUtils.encodeBody(
                JSON.toJSONString(params),
                CipherKeys.getCiperKeys("febbox")
            )
            val config = SearchMediaPostConfig(cacheMode, cacheKey, paramMd5, body)
            // Runs the POST on Dispatchers.IO and suspends here until its result arrives.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                searchFileListPostRequest(API.BASE_URL, null, config)
            }).await()
        } else {
        // 非加密请求
        val urlStringBuilder = StringBuilder()
        // Entries with null values are skipped and lists and arrays become JSON. The first kept
        // entry opens with ? and later ones with &, so in iteration order {a=1, b=null, c=[1,2]}
        // gives ?a=1&c=%5B1%2C2%5D.
        params.forEach { (key, value) ->
            if (value != null) {
                var valueStr: String
                
                if (value is List<*>) {
                    valueStr = JSON.toJSONString(value)
                } else if (value is Array<*>) {
                    valueStr = JSON.toJSONString(value)
                } else {
                    valueStr = value.toString()
                }
                
                if (urlStringBuilder.length == 0) {
                    urlStringBuilder.append("?").append(key).append("=")
                        .append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    urlStringBuilder.append("&").append(key).append("=")
                        .append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }

        val urlString = RequestParamHelpers.urlWithQuery(API.BASE_URL, urlStringBuilder)
        
        // The limit is 7 × 1024 × 1024 bytes of the UTF-8 URL. At or above it, the same URL, query
        // included, is sent by POST with only cache settings applied.
        if (urlString.toByteArray(Charsets.UTF_8).size < 7340032) { // < 7MB
            Get<BaseResponse<JsonObject>>(
                urlString,
                block = SearchMediaGetConfig(cacheMode, cacheKey, paramMd5)
            ).await()
        } else {
            // URL 过长时改用 POST
            val config = largeBodyConfig(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                searchFileListPostRequest(urlString, null, config)
            }).await()
        }
    }

    return data.data
}

/**
 * 只设置缓存的 POST 请求配置
 */
private fun largeBodyConfig(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        this.cacheMode = cacheMode
        // The !! relies on searchFileListRequest filling paramMd5 with the params JSON whenever
        // cacheMode is set and cacheKey is null.
        this.cacheKey = cacheKey ?: paramMd5!!
    }
}

/**
 * 搜索文件列表的 POST 请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.searchFileListPostRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the cache
    // settings and params the block added.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged, and any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
