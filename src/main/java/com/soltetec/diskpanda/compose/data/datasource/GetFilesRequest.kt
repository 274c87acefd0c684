/*
 * Executes file API requests and unwraps BaseResponse<JsonObject>. The scope extension
 * getFilesRequest builds and runs a single GET, applying the caller's block before the global
 * interceptor and mapping converter failures to cancellation, NetException or ConvertException.
 * The map-based getFilesRequest adds shared fields to the caller's map. It then sends an encrypted
 * POST to the base URL, a GET with the fields in the query string, or a POST to that URL once it
 * reaches 7 MiB, and returns only the data part.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

/**
 * 发起Get请求并解析为BaseResponse
 *
 * @param path 请求地址
 * @param tag 请求标识
 * @param block 配置请求参数
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getFilesRequest(
    path: String, tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and network errors pass through unchanged; anything else the converter throws
    // is wrapped in ConvertException with the response attached.
    return try {
        response.request.converter().onConvert(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        val message = "An unexpected error occurred in the converter"
        throw ConvertException(response, message, e)
    }
}

suspend fun getFilesRequest(
    map: HashMap<String, Any>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): JsonObject = coroutineScope {
    // Without an explicit key, the cache key is the JSON of the original parameters
    var paramMd5 = cacheKey ?: ""
    // The key is taken before the shared fields below are added, so timestamp, timezone and uid do
    // not change it.
    if (cacheMode != null && cacheKey == null) {
        paramMd5 = GSON.toJson(map)
    }
    // The caller's map is changed in place: env, app_version and platform overwrite any caller
    // values, while a caller's lang is kept.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] =
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is now in seconds plus 12 hours; putUid runs only when this helper returns
    // false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 12 * 3600L,
            map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    // Only for this base URL, fastjson's JSON of the whole map is encrypted and handed to
    // PostBodyBlock as the body data.
    val responseTask = if (API.BASE_URL.startsWith("http://fileapi.example")) {
        val encryptedData = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<JsonObject>>(
            API.BASE_URL,
            null,
            PostBodyBlock(cacheMode, cacheKey, paramMd5, encryptedData)
        )
    } else {
        val builder = StringBuilder()
        // Parameter order follows HashMap iteration, not insertion. Null values are skipped, and
        // lists or arrays go in as JSON, e.g. ids=[1,2] becomes ids=%5B1%2C2%5D, with '?' before
        // the first pair and '&' before the rest.
        for ((key, value) in map) {
            if (value == null) continue
            val valueString =
                if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
            if (builder.toString().isEmpty()) {
                builder.append("?").append(key).append("=").append(
                    URLEncoder.encode(valueString, "utf-8")
                )
            } else {
                builder.append("&").append(key).append("=").append(
                    URLEncoder.encode(valueString, "utf-8")
                )
            }
        }
        val url = API.BASE_URL + builder
        // Very long query URLs are sent with POST instead of GET
        if (url.toByteArray().size < 1024 * 1024 * 7) {
            // The limit is 7 * 1024 * 1024 = 7,340,032 bytes for the whole URL, base included.
            Get<BaseResponse<JsonObject>>(url, null, UrlCacheBlock(cacheMode, cacheKey, paramMd5))
        } else {
            Post<BaseResponse<JsonObject>>(url, null, PostRequestCacheBlock(cacheMode, cacheKey, paramMd5))
        }
    }
    // Get and Post start the request as a child of this coroutineScope; await rethrows its
    // failure, and the block returns data only after the request completes.
    val result: BaseResponse<JsonObject> = responseTask.await()
    result.data
}
