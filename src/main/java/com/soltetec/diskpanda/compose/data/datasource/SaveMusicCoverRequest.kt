/*
 * Builds the parameters for saving a music cover, picks one of three ways to send them, and
 * returns the data field of the decoded response. Caller parameters first get shared fields added.
 * The base URL prefix then chooses between an encoded-body POST and a query string. The query
 * string goes out as a GET unless the URL reaches 7 MiB, in which case it is posted instead. Each
 * request runs in an IO coroutine wrapped in NetDeferred and is awaited, so the caller suspends
 * until the response arrives.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.text.startsWith
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.saveMusicCoverRequest(
    parameters: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // This runs before the shared fields are added. A cache-mode call without a key therefore
    // serializes only the caller's own parameters with GSON; otherwise the given key is used.
    val data: String = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(parameters)
    } else {
        cacheKey ?: ""
    }
    // env, app_version and platform overwrite anything the caller passed, while lang is only
    // filled from the device language when it is absent.
    parameters["env"] = "release"
    if (!parameters.containsKey("lang")) parameters["lang"] =
        MyApplication.deviceLang
    parameters["app_version"] = "12.4"
    parameters["platform"] = "android"
    parameters["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        parameters,
        "appid", "com.example.app",
        "channel", "internationalWeb"
    )
    // The expiry is the current time in seconds plus 43200 (twelve hours). When this helper
    // returns false, putUid is called next.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, parameters, "timezone") / 1000 + 43200,
            parameters
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, parameters, "uid")
    }

    return (if (API.BASE_URL.startsWith("http://api.example")) {
        // The whole enriched map, shared fields included, is serialized with fastjson and encoded
        // with these keys before posting.
        val ciperKeys = CipherKeys.getCiperKeys("febbox")
        val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(parameters), ciperKeys)
        val url = API.BASE_URL
        val saveMusicCoverSignedBlock =
            MusicCoverPostConfig(cacheMode, cacheKey, data, encodeBody)
        // Adding a fresh SupervisorJob makes it the parent of this async, so the request is not a
        // child of the calling scope's job.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest(url, null, saveMusicCoverSignedBlock)
        }).await()
    } else {
        val strBody = StringBuilder()
        parameters.entries.forEach { entry ->
            if (entry.value != null) {
                val any = entry.value
                //处理json Array类型，数据转化为json格式String
                val value = if (any is List<*> || any is Array<*>)
                    JSON.toJSONString(any)
                else any.toString()
                // A zero length prefixes the pair with '?', otherwise with '&'. For example, {a=1,
                // b=x y} could yield ?a=1&b=x+y, since URLEncoder turns spaces into '+'.
                if (RequestParamHelpers.queryLength("toString(...)", strBody) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(strBody, "?", entry.key, "=")
                    strBody.append(URLEncoder.encode(value, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(strBody, "&", entry.key, "=")
                    strBody.append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }

        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, strBody)
        // 7 * 1024 * 1024 = 7,340,032 UTF-8 bytes. Shorter URLs go out as a GET; longer ones fall
        // through to a POST to the same URL.
        if (url.toByteArray().size < 1024 * 1024 * 7) {
            val saveMusicCoverFormBlock = MusicCoverGetConfig(cacheMode, cacheKey, data)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest(url, null, saveMusicCoverFormBlock)
            }).await()
        } else {
            val saveMusicCoverUploadBlock = MusicCoverPostCacheConfig(cacheMode, cacheKey, data)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // The steps run in this order so the config block, and then the global
                // interceptor, see the path, method and tag already set.
                val request = RequestCallHelpers.newPostRequest(this)
                request.setPath(url)
                request.method = Method.POST
                RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
                saveMusicCoverUploadBlock?.invoke(request)
                NetConfig.requestInterceptor?.interceptor(request)
                val response = RequestCallHelpers.execute(
                    request,
                    RequestParamHelpers.buildTypedRequest(
                        Any::class.java,
                        KTypeProjection.Companion,
                        BaseResponse::class.java,
                        request.okHttpRequest,
                        request
                    )
                )
                // Cancellation and NetException pass through unchanged; any other converter
                // failure is wrapped in a ConvertException carrying the response.
                try {
                    val result: Any? = response.request.converter()
                        .onConvert(typeOf<BaseResponse<Any>>().javaType, response)
                    result as BaseResponse<Any>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
        }
    }).data
}
