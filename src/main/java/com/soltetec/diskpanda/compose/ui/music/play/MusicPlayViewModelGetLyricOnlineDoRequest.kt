/*
 * Fetches lyric data for the music player. getLyricOnlineDoRequest adds fixed client fields to the
 * caller's parameter map, picks one of three routes, awaits the decoded BaseResponse and returns
 * its data list. On the primary host, the whole map is encoded into one body field and sent by
 * postLyricRequest. Otherwise the map becomes a URL query sent by getLyricRequest, or by
 * postLyricRequest when the URL is too long. Both senders build a request, apply the per-call
 * block and then the global interceptor, execute it and convert the body.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.soltetec.diskpanda.compose.ui.music.play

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
import com.drake.net.request.setKType
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getLyricOnlineDoRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): List<HashMap<String, Any>>? {
    // The cache-key fallback is computed before the fixed fields below are added, so it depends
    // only on the caller's params. JSON is produced only when caching is requested without an
    // explicit key.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else cacheKey ?: ""
    // These writes go into the caller's map, so the fields stay in it after the call returns.
    params["env"] = "release"
    // An existing lang entry is kept, so the caller can choose the language.
    if (!params.containsKey("lang")) params["lang"] = MyApplication.getDeviceLang()
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // The expiry is the value from putTimezoneAndGetNowMillis divided by 1000, plus 43200 seconds
    // (twelve hours). When the helper returns false, uid is filled by putUid instead.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200, params)) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    val deferred: Deferred<BaseResponse<List<HashMap<String, Any>>>> = if (API.BASE_URL.startsWith("http://gateway.example")) {
        // Encrypted JSON body for the primary host
        val strParams = JSON.toJSONString(params)
        // The whole map travels as one encoded string, which
        // MusicPlayViewModelLoadMusicLyricPostBlock adds as the data field.
        val enbData = HttpUtils.encodeBody(strParams, CipherKeys.getCiperKeys("febbox"))
        // The fresh SupervisorJob replaces the scope's job as parent, so a failure inside async
        // does not cancel the receiver scope and surfaces only from await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postLyricRequest(API.BASE_URL, null, MusicPlayViewModelLoadMusicLyricPostBlock(cacheMode, cacheKey, paramMd5, enbData))
        })
    } else {
        // Query string from the non-null params; lists and arrays are sent as JSON
        val builder = StringBuilder()
        for ((key, value) in params) {
            // Null values are left out of the query entirely.
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    // Collections are sent as JSON text: listOf("x") becomes ["x"], which the
                    // encode call below turns into %5B%22x%22%5D.
                    JSON.toJSONString(value)
                }
                // The first pair gets ? and each later one gets &, so a=1 then b=2 gives ?a=1&b=2.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                }
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url: String = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // URLs of 7340032 bytes or more are not sent as GET. They go by POST to the same URL, with
        // only the cache settings applied.
        if (url.toByteArray().size < 7340032) {
            // 普通请求
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getLyricRequest(url, null, MusicPlayViewModelLoadMusicLyricGetBlock(cacheMode, cacheKey, paramMd5))
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postLyricRequest(url, null) { request: BodyRequest ->
                    if (cacheMode != null) {
                        request.cacheMode = cacheMode
                        // No !! is needed here, unlike in the block classes, because the local
                        // paramMd5 is a non-null String.
                        request.cacheKey = cacheKey ?: paramMd5
                    }
                }
            })
        }
    }
    // Errors thrown inside the async body are rethrown here by await.
    val result = deferred.await().data
    return result
}

private suspend fun CoroutineScope.postLyricRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<List<HashMap<String, Any>>> {
    val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.setMethod(Method.POST)
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the global interceptor, so the interceptor sees the cache settings and
    // body fields it added.
    if (block != null) block.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<List<HashMap<String, Any>>>>())
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        val result = response.request.converter().onConvert<BaseResponse<List<HashMap<String, Any>>>>(
            typeOf<BaseResponse<List<HashMap<String, Any>>>>().javaType, response
        )
        result as BaseResponse<List<HashMap<String, Any>>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Does the same steps as postLyricRequest but as a GET UrlRequest, so the block here can set only
 * request-level fields such as the cache settings.
 */
private suspend fun CoroutineScope.getLyricRequest(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<List<HashMap<String, Any>>> {
    val request = UrlRequest()
    request.setPath(path)
    request.setMethod(Method.GET)
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) block.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<List<HashMap<String, Any>>>>())
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        val result = response.request.converter().onConvert<BaseResponse<List<HashMap<String, Any>>>>(
            typeOf<BaseResponse<List<HashMap<String, Any>>>>().javaType, response
        )
        result as BaseResponse<List<HashMap<String, Any>>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
