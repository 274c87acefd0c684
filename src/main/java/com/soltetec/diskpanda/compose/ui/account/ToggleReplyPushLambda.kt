/*
 * Reads the signed-in user's reply-notice flag and builds a settings request that sets it to the
 * opposite value. Shared client parameters (environment, language, version, platform, app id,
 * channel, timezone, expiry, uid) are then added to the same map on the IO dispatcher. The base
 * URL picks the transport: one host gets the map as an encrypted JSON body in a POST, and other
 * hosts get it as a URL-encoded query string. That query string is sent by GET, or by POST once
 * the URL reaches the size limit. Each path runs the request in its own async coroutine, converts
 * the reply to BaseResponse and returns its data field.
 */
package com.soltetec.diskpanda.compose.ui.account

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
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlin.text.startsWith
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Flips the "ignore_reply_notice" user setting and sends it to the server,
 * returning the `data` of the response.
 */
suspend fun CoroutineScope.toggleReplyPushLambda(): Any? {
    val userInfo: UserInfoModel? = UserDataHelper.instance.userInfo
    // A stored value of 1 sends "0". Any other value, or no user info at all, sends "1". The
    // returned map must be mutable, because the shared parameters below are written into it.
    val map = Api.userSetting(
        "ignore_reply_notice",
        if (userInfo != null && userInfo.ignore_reply_notice == 1) "0" else "1"
    )
    // The setting map is built on the caller's dispatcher, while every later parameter write and
    // the request start run on IO.
    return withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // This is computed before the shared parameters are added, so a derived cache key holds
        // only the setting itself. With a cache mode but no key, it is the map's JSON; otherwise
        // it is the given key, or an empty string.
        val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
        map["env"] = "release"
        // A lang entry already present in the map is kept; only a missing one is filled from the
        // device language.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        // The helper is given the map together with the app id and channel key/value pairs, and
        // its return value is stored under open_udid.
        map["open_udid"] =
            com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.diskapp", "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        // The expiry passed is the current time in seconds plus 43200; for example, 1,000,000,000
        // ms becomes 1,000,000 + 43200 = 1,043,200. When this call returns false, putUid is called
        // with the map and the uid key.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date", "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(companion, map, "uid")
        }
        val deferred: Deferred<BaseResponse<Any>>
        // This is a plain prefix test, so any URL that continues past this prefix also takes the
        // encrypted-body branch.
        if (API.BASE_URL.startsWith("http://api.diskservice.example")) {
            // This host takes the parameters as an encrypted POST body.
            val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            val path = API.BASE_URL
            // The block runs before the global interceptor, so the interceptor already sees the
            // data parameter and any cache settings.
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                param("data", encodedBody)
            }
            // The SupervisorJob in the context becomes this coroutine's parent in place of the
            // surrounding scope's job. A failure here therefore surfaces through await instead of
            // cancelling that scope directly.
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
                request.setPath(path)
                request.method = Method.POST
                androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
                block.invoke(request)
                NetConfig.requestInterceptor?.interceptor(request)
                // okHttpRequest is read only after the interceptor has run, so its changes reach
                // the executed call.
                val okHttpRequest = request.okHttpRequest
                val projectionCompanion = KTypeProjection.Companion
                val response = androidx.media3.common.util.RequestCallHelpers.execute(
                    request,
                    com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, projectionCompanion, BaseResponse::class.java, okHttpRequest, request)
                )
                // Cancellation and NetException pass through unchanged. Any other converter
                // failure is wrapped in ConvertException with the response attached, so callers
                // can inspect what was received.
                try {
                    response.request.converter()
                        .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
        } else {
            // Other hosts get the parameters as a query string.
            val builder = StringBuilder()
            // Null values are skipped. Lists and arrays become JSON text, other values use
            // toString, and every value is URL-encoded as UTF-8.
            for ((key, value) in map) {
                if (value != null) {
                    val valueText = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // When queryLength reports 0, the pair is prefixed with "?" and continue skips
                    // the "&" form; later pairs get "&". For example, {a=1, b=[x]} yields
                    // ?a=1&b=%5B%22x%22%5D.
                    if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                        builder.append(URLEncoder.encode(valueText, "utf-8"))
                        continue
                    }
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                    builder.append(URLEncoder.encode(valueText, "utf-8"))
                }
            }
            val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
            // The limit counts UTF-8 bytes of the full URL including its query, so a URL of
            // 7340032 bytes or more takes the POST branch.
            val bytes = url.toByteArray(Charsets.UTF_8)
            // Too long a URL is sent as POST instead of GET.
            if (bytes.size < 7340032) {
                val block: UrlRequest.() -> Unit = {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
                // The steps match the body request, but this is a GET whose whole payload is the
                // query string carried in the path.
                deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    val request: UrlRequest = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
                    request.setPath(url)
                    request.method = Method.GET
                    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
                    block.invoke(request)
                    NetConfig.requestInterceptor?.interceptor(request)
                    val okHttpRequest = request.okHttpRequest
                    val projectionCompanion = KTypeProjection.Companion
                    val response = androidx.media3.common.util.RequestCallHelpers.execute(
                        request,
                        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, projectionCompanion, BaseResponse::class.java, okHttpRequest, request)
                    )
                    try {
                        response.request.converter()
                            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                })
            } else {
                val block: BodyRequest.() -> Unit = {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
                // The long URL, query included, stays as this POST's path; the block adds no body
                // parameters, only optional cache settings.
                deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
                    request.setPath(url)
                    request.method = Method.POST
                    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
                    block.invoke(request)
                    NetConfig.requestInterceptor?.interceptor(request)
                    val okHttpRequest = request.okHttpRequest
                    val projectionCompanion = KTypeProjection.Companion
                    val response = androidx.media3.common.util.RequestCallHelpers.execute(
                        request,
                        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, projectionCompanion, BaseResponse::class.java, okHttpRequest, request)
                    )
                    try {
                        response.request.converter()
                            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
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
        // await rethrows any failure from the request coroutine, such as ConvertException.
        // Otherwise the response's data becomes the value of withContext and of this function.
        deferred.await().data
    }
}
