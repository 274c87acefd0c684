/*
 * Fetches the subscription coin list by filling the request map with environment, language,
 * version, platform, app, channel, time and user fields, and then picking one of three ways to
 * send it. A base URL starting with the service prefix gets an encoded POST body. Any other base
 * URL gets a GET with a query string, or a hand-built POST to the same URL when that URL reaches
 * 7340032 bytes. Each branch wraps an async call in a NetDeferred, and awaiting it yields the
 * response's JsonObject data. The "list" element of that data is then parsed into Coin objects.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchSubList(): List<Coin> {
    val params = Api.febCoinSubList
    val listJson = withContext(Dispatchers.IO) {
        var cacheMode: CacheMode? = null
        var cacheKey: String? = null
        // Taken before the common parameters are added
        var paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""

        params["env"] = "release"
        // A language already in the map is kept, and the device language is only a default.
        if (!params.containsKey("lang")) {
            params.put("lang", MyApplication.deviceLang)
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            params,
            "appid", "YOUR_APP_ID",
            "channel", "internationalWeb"
        )
        val companion = UserDataHelper.Companion
        // The expiry sent is the current time in seconds plus 43200 seconds, or 12 hours; for
        // example, 1,700,000,000,000 ms becomes 1,700,000,000 + 43,200 = 1,700,043,200. When the
        // helper returns false, putUid runs to add the uid.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", (RequestParamHelpers.putTimezoneAndGetNowMillis(companion, params, "timezone") / 1000) + 12 * 60 * 60, params)) {
            RequestParamHelpers.putUid(companion, params, "uid")
        }


        // This branch JSON-encodes the whole map and encodes it with the "febbox" cipher keys, so
        // none of the fields appear in the URL.
        val deferred = if (API.BASE_URL.startsWith("http://service.example")) {
            val data = JSON.toJSONString(params)
            val body = HttpUtils.encodeBody(
                data,
                CipherKeys.getCiperKeys("febbox")
            )
            val baseurl = API.BASE_URL
            val baseBodyBlock = PostBodyBlock(
                cacheMode, cacheKey, paramMd5, body
            )
            NetDeferred<BaseResponse<JsonObject>>(
                async(Dispatchers.IO + SupervisorJob(),
                    block = { postRequestSuspend(baseurl, null, baseBodyBlock) }
                )
            )
        } else {
            val builder = StringBuilder()
            for ((key, value) in params) {
                // Entries with null values are left out of the query entirely.
                if (value != null) {
                    // Lists and arrays go out as JSON text, and every other value goes out through
                    // toString; both are then URL-encoded as UTF-8.
                    val valueStr = if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
                    // An empty builder means this is the first pair, which is prefixed with "?";
                    // every later pair is prefixed with "&".
                    if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                        builder.append(
                            URLEncoder.encode(valueStr, "utf-8")
                        )
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                        builder.append(
                            URLEncoder.encode(
                                valueStr,
                                "utf-8"
                            )
                        )
                    }
                }
            }
            val path = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
            // The length is measured in bytes of the full URL with its query, not in characters.
            var length = path.toByteArray().size
            if (length < 7340032) { /* 7mb */
                val queryBodyBlock = GetCacheBlock(cacheMode, cacheKey, paramMd5)

                NetDeferred<BaseResponse<JsonObject>>(
                    async(Dispatchers.IO + SupervisorJob(),
                        block = { getRequestSuspend(path, null, queryBodyBlock) }
                    )
                )
            } else {
                val longBodyBlock = PostCacheBlock(cacheMode, cacheKey, paramMd5)

                NetDeferred<BaseResponse<JsonObject>>(
                    async(Dispatchers.IO + SupervisorJob()) {
                        // This POST path sets the path, method, group and tag, cache block and
                        // global interceptor by hand, in that order, before executing, so the
                        // interceptor sees the finished request.
                        val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
                        request.setPath(path)
                        request.method = Method.POST
                        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                        longBodyBlock.invoke(request)
                        NetConfig.requestInterceptor?.interceptor(request)
                        val okHttpRequest = request.okHttpRequest
                        val companion = KTypeProjection.Companion
                        val response = androidx.media3.common.util.RequestCallHelpers.execute(
                            request,
                            RequestParamHelpers.buildTypedRequest(JsonObject::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
                        )
                        // Cancellation and NetException are rethrown unchanged, so coroutine
                        // cancellation and network errors reach the caller as they are. Any other
                        // converter failure is wrapped in a ConvertException that carries the
                        // response.
                        try {
                            response.request.converter().onConvert<BaseResponse<JsonObject>>(
                                typeOf<BaseResponse<JsonObject>>().javaType,
                                response
                            ) as BaseResponse<JsonObject>
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ConvertException(response, "An unexpected error occurred in the converter", e)
                        }
                    }
                )
                
            }
        }

        // The await suspends until whichever request was chosen completes, and any exception it
        // threw is rethrown here.
        deferred.await().data
    }

    val element = listJson["list"]
    val json = RouteBuilder.jsonText(element, "get(...)", element)
    // A parse failure, or a result that is not a List, becomes null rather than an exception.
    val list = runCatching {
        GSON.fromJson<Any?>(json, ParameterizedTypeImpl(Coin::class.java)) as? List<Coin>
    }.getOrNull()
    // Callers always get a list, and it is empty when parsing produced nothing.
    return list ?: ArrayList()
}
