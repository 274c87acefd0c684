/*
 * Fetches a TrafficFlow by filling the caller's parameter map with common fields, choosing a
 * transport and awaiting the response's data. An encrypted JSON POST is used when the base URL
 * starts with a specific host prefix. Otherwise the parameters become a query string, sent as a
 * GET when the URL is under 7 MiB and as a POST when it is larger. Each transport runs in its own
 * IO coroutine, and the cache settings are handed to whichever request block is chosen.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.getRequestApiDeferred
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestTrafficFlow(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): TrafficFlow? {
    // The fallback cache key is computed before the common fields are added, so it reflects only
    // the caller's params. With a cache mode and no key it is their JSON; otherwise it is the
    // given key or an empty string.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }

    val path = API.BASE_URL
    // These writes change the caller's map itself; lang is only filled in when the caller did not
    // supply one.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val userDataHelper = UserDataHelper.Companion
    // The value passed is the current time in seconds plus 43200 (12 hours), so 1,000,000,000 ms
    // gives 1,000,000 + 43,200 = 1,043,200. When the helper returns false, uid is put separately.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, params, "timezone") / 1000 + 43200,
            params
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(userDataHelper, params, "uid")
    }
    val deferred: Deferred<BaseResponse<TrafficFlow>> = if (path.startsWith("http://service.example")) {
        val data = JSON.toJSONString(params)
        val body = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
        val requestFun = NetRequestEncryptedPostBlock(
            cacheMode,
            cacheKey,
            paramMd5,
            body
        )
        // The fresh SupervisorJob becomes the parent, so a failure here does not cancel the
        // caller's scope; it is rethrown by await instead.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postTrafficFlowRequest(path, tag = null, requestFun)
        })
    } else {
        val urlBuilder = StringBuilder()
        for ((k, v) in params) {
            // Null values are left out; lists and arrays are sent as JSON text, and other values
            // via toString.
            if (v == null) continue
            val param = (if (v is List<*> || v is Array<*>) {
                JSON.toJSONString(v)
            } else {
                v.toString()
            })
            // The first pair gets ? and later ones get &, in HashMap iteration order; for example
            // {a=1, b=[x]} can give ?a=1&b=%5B%22x%22%5D.
            if (urlBuilder.length == 0) {
                urlBuilder.append("?")
                    .append(k)
                    .append("=")
                    .append(URLEncoder.encode(param, "utf-8"))
            } else {
                urlBuilder.append("&")
                    .append(k)
                    .append("=")
                    .append(URLEncoder.encode(param, "utf-8"))
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, urlBuilder)
        // The length is measured in bytes of the platform default charset, and the limit is
        // 7,340,032 bytes.
        val length = url.toByteArray().size
        // Too long for a query string: send it as a POST instead
        if (length < 7 * 1024 * 1024) {
            val requestFun = NetRequestGetBlock(
                cacheMode,
                cacheKey,
                paramMd5
            )
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequestApiDeferred<TrafficFlow>(url, tag = null, requestFun)
            })
        } else {
            val requestFun = NetRequestLargePostBlock(
                cacheMode,
                cacheKey,
                paramMd5
            )
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postTrafficFlowRequest(url, tag = null, requestFun)
            })
        }
    }
    // data may be null even when the call succeeds; request and conversion errors are thrown from
    // await.
    return deferred.await().data
}

/**
 * Follows the same steps as postRescanRequest but is typed for TrafficFlow: path, method and tag
 * first, then the block, then the global interceptor, then execution and conversion.
 */
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postTrafficFlowRequest(
    path: String,
    tag: Any?,
    block: Function1<BodyRequest, Unit>?
): BaseResponse<TrafficFlow> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) {
        block.invoke(request)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            TrafficFlow::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            request
        )
    )
    // Cancellation and NetException propagate unchanged; any other converter failure is wrapped in
    // a ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert<BaseResponse<TrafficFlow>>(typeOf<BaseResponse<TrafficFlow>>().javaType, response) as BaseResponse<TrafficFlow>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
