/*
 * Fetches an auth value for a purchase row and passes it, with the row's holder and item, to
 * openContinueUrl on the main thread. loadAuthAndEnter builds the request parameters from the auth
 * token map plus fixed client fields. It then sends them in one of three ways: an encoded body
 * posted to the base URL, or a query string on the base URL sent by GET, or by POST when the URL
 * is very large. executeGet and executePost build the request on an IO coroutine, run it, and
 * convert the body to a BaseResponse of a string map, so their errors come out at await.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.net.NetConfig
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
import com.soltetec.diskpanda.model.PurchaseHistory
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun OrderActivity.loadAuthAndEnter(
    holder: BindingAdapter.BindingViewHolder,
    item: PurchaseHistory
): Unit = coroutineScope {
    // Fixed fields overwrite any value the token map already has, but lang is added only when it
    // is missing.
    val params = Api.getAuthToken().apply {
        put("env", "release")
        if (!containsKey("lang")) put("lang", MyApplication.getDeviceLang())
        put("app_version", "12.4")
        put("platform", "android")
        put("open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(this, "appid", "YOUR_APP_ID", "channel", "internationalWeb"))
        // The helper's millisecond result is divided by 1000 and then 43200 seconds are added, so
        // 1,000,000 ms gives 44,200. putUid runs only when this call returns false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, this, "timezone") / 1000 + 43200, this))
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper, this, "uid")
    }
    val deferred: Deferred<BaseResponse<HashMap<String, String>>>
    // The main API host takes the parameters encrypted
    if (API.BASE_URL.contains("http://service.example")){
        // The whole parameter map is turned into one JSON string before encoding, and it is sent
        // as the single form field data.
        val data = HttpUtils.encodeBody(
            JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox")
        )
        // A new SupervisorJob in the context becomes the parent, so this async is not a child of
        // the surrounding coroutineScope. Its failure reaches the caller only through await.
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            executePost(API.BASE_URL, null) { param("data", data) }
        })
    } else {
        val url = StringBuilder()
        // Null values are skipped. Lists and arrays are sent as JSON text, and every value is
        // URL-encoded as UTF-8. The first pair is prefixed with ? when the helper reports length
        // zero, and later pairs with &.
        params.forEach { (name, value) ->
            if (value == null) return@forEach
            val value2 = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else {
                value.toString()
            }
            if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", url) == 0) {
                url.append("?").append(name).append("=")
                    .append(URLEncoder.encode(value2, "utf-8"))
            } else {
                url.append("&").append(name).append("=")
                    .append(URLEncoder.encode(value2, "utf-8"))
            }
        }
        val path: String = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, url)
        // Requests of 7 MB and more are sent as POST
        val isPost = path.toByteArray(Charsets.UTF_8).size >= 7 * 1024 * 1024
        // The limit is 7 × 1024 × 1024 = 7,340,032 bytes. Both branches send the same full URL and
        // pass no extra block.
        deferred = if (isPost) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                executePost(path, null, null)
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                executeGet(path, null, null)
            })
        }
    }
    // A NetException or ConvertException thrown on the IO coroutine is rethrown here and ends
    // loadAuthAndEnter.
    val result = deferred.await()
    // A missing auth key becomes an empty string, and that is still passed on.
    val auth = result.data["auth"] ?: ""
    // openContinueUrl is given the view holder, so it is run on the main dispatcher.
    withContext(Dispatchers.Main) {
        openContinueUrl(holder, item, auth)
    }
}

// Builds a GET request, runs it and converts the body to the response model
private fun CoroutineScope.executeGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after the defaults, so it can override them.
    block?.invoke(request)
    // The global interceptor runs after the block, so it sees the final request.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type before execution so that the converter can use it.
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    // Cancellation and network errors are rethrown unchanged. Any other converter failure is
    // wrapped in a ConvertException that keeps the response.
    try {
        return response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType, response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

// Builds a POST request, runs it and converts the body to the response model
private fun CoroutineScope.executePost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Adds extra body fields, such as the data parameter from the encoded branch.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    // Errors are handled as in executeGet.
    try {
        return response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType, response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
