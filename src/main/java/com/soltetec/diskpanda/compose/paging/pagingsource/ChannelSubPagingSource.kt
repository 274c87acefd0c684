/*
 * Loads one page of channel users for paging by building a request parameter map, sending it, and
 * reading the "user_list" array from the reply. The map from Api.getChannelSub gets shared fields
 * added in place. Then one of three transports is chosen: an encrypted POST when BASE_URL contains
 * a given host, otherwise a GET with a query string, or a POST to that same URL when the URL is
 * too long. Each transport runs in a NetDeferred on the IO dispatcher and converts the reply to
 * BaseResponse<JsonObject>. If the user list cannot be parsed, the page is empty.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.media3.common.util.RequestCallHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ChannelUser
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * expireOnly is passed unchanged to Api.getChannelSub on every page load.
 */
class ChannelSubPagingSource(private val expireOnly: Int) : BasePageSource<ChannelUser>() {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun loadData(page: Int, pageSize: Int): List<ChannelUser> {
        // The map returned here is mutated in place below, so it must be a mutable map.
        val channelSub = Api.getChannelSub(page, pageSize, expireOnly)
        val responseData = withContext(Dispatchers.IO) {
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            val paramMd5: String? = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(channelSub)
            } else {
                cacheKey ?: ""
            }
            // env, app_version and platform overwrite any existing value, but lang is only added
            // when absent, so a lang already in the map wins.
            channelSub["env"] = "release"
            if (!channelSub.containsKey("lang")) {
                channelSub["lang"] = MyApplication.getDeviceLang()
            }
            channelSub["app_version"] = "12.4"
            channelSub["platform"] = "android"
            // The helper receives the map and key names, and its return value is stored under
            // open_udid.
            channelSub["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(channelSub, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            // The expiry is now in seconds plus 43200, e.g. 1_700_000_000_000 ms becomes
            // 1_700_000_000 + 43200 = 1_700_043_200; when the helper returns false, uid is added
            // by a separate call.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, channelSub, "timezone") / 1000 + 43200, channelSub)) {
                RequestParamHelpers.putUid(UserDataHelper.Companion, channelSub, "uid")
            }
            // Each of the three branches assigns this exactly once, which lets it stay a val
            // without an initializer.
            val deferred: Deferred<BaseResponse<JsonObject>>
            if (API.BASE_URL.contains("http://files-api.example")) {
                // Encrypted body sent as a POST request
                val data = HttpUtils.encodeBody(JSON.toJSONString(channelSub), CipherKeys.getCiperKeys("febbox"))
                val block: BodyRequest.() -> Unit = {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5!!)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                    RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
                    RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                    param("medium", "internationalWeb")
                }
                // Passing a fresh SupervisorJob makes it the parent of this async, so the request
                // coroutine is not a child of the withContext scope and its failure surfaces
                // through await instead of cancelling that scope.
                deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    val request = RequestCallHelpers.newPostRequest(this)
                    request.setPath(API.BASE_URL)
                    request.method = Method.POST
                    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
                    // The block runs after path, method and tag are set and before the
                    // interceptor, so the interceptor sees the final parameters.
                    request.block()
                    NetConfig.requestInterceptor?.interceptor(request)
                    val okHttpRequest = request.okHttpRequest
                    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
                    // Cancellation and NetException pass through unchanged; any other converter
                    // failure is wrapped in a ConvertException that keeps the response.
                    try {
                        response.request.converter()
                            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                })
            } else {
                // Builds the query string: the first non-null entry gets "?" and later ones "&",
                // while null values are skipped, e.g. {a=1, b=null, c=[x,y]} gives
                // ?a=1&c=%5B%22x%22%2C%22y%22%5D.
                val builder = StringBuilder()
                for ((key, value) in channelSub) {
                    if (value != null) {
                        // Lists and arrays are sent as JSON text; any other value uses its
                        // toString.
                        val valueString = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        if (builder.toString().isEmpty()) {
                            builder.append("?").append(key).append("=")
                        } else {
                            builder.append("&").append(key).append("=")
                        }
                        // URLEncoder form-encodes, so a space becomes "+" rather than "%20".
                        builder.append(URLEncoder.encode(valueString, "utf-8"))
                    }
                }
                // BASE_URL is joined directly to the query, so it must not already contain a "?".
                val url = API.BASE_URL + builder
                // Short query strings go as GET, very long ones fall back to POST
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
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
                    deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        val request = RequestCallHelpers.newGetRequest(this)
                        request.setPath(url)
                        request.method = Method.GET
                        RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
                        request.block()
                        NetConfig.requestInterceptor?.interceptor(request)
                        val okHttpRequest = request.okHttpRequest
                        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
                        try {
                            response.request.converter()
                                .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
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
                            if (cacheKey == null) {
                                setCacheKey(paramMd5!!)
                            } else {
                                setCacheKey(cacheKey)
                            }
                        }
                    }
                    deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        val request = RequestCallHelpers.newPostRequest(this)
                        request.setPath(url)
                        request.method = Method.POST
                        RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
                        request.block()
                        NetConfig.requestInterceptor?.interceptor(request)
                        val okHttpRequest = request.okHttpRequest
                        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
                        try {
                            response.request.converter()
                                .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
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
            // await rethrows any failure from the chosen request; only the data field of the
            // response is passed on.
            deferred.await().data
        }
        // A missing key makes this the text "null", which the parse below turns into null and then
        // an empty list.
        val userList = responseData["user_list"].toString()
        val channelUsers = runCatching {
            // The as? cast only checks for List, not the element type; runCatching turns any parse
            // error into null.
            GSON.fromJson<Any>(userList, ParameterizedTypeImpl(ChannelUser::class.java)) as? List<ChannelUser>
        }.getOrNull()
        return channelUsers ?: arrayListOf()
    }
}
