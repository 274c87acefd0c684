/*
 * Fetches a TranscodeStatus from API.BASE_URL. invoke adds shared request fields to the caller's
 * params, then sends them in one of two ways: encoded into a single POST "data" field, or as a URL
 * query by GET (by POST when the URL is very large). getAsync and postAsync build and run the
 * request on Dispatchers.IO wrapped in NetDeferred. Both hand the OkHttp response to
 * convertResponse, which parses it as BaseResponse<TranscodeStatus>. The params map is changed in
 * place, so the caller sees the added fields afterwards.
 */
package com.soltetec.diskpanda.view.activity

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
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.TranscodeStatus
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.Response

/**
 * Holds one request's inputs; invoke writes into params, so a map reused across calls keeps the
 * fields added by earlier calls.
 */
internal class TranscodeStatusRequest(
    private val params: HashMap<String, Any?>,  // 参数
    private val cacheMode: CacheMode?,          // 缓存模式
    private val cacheKey: String?               // 缓存键
) {
    /**
     * Returns the data of the parsed response, which can be null; network and converter errors
     * propagate from await.
     */
    suspend operator fun invoke(scope: CoroutineScope): TranscodeStatus? {
        // Computed before the common fields below are added, so an automatic cache key reflects
        // only the caller's own params; with neither cacheMode nor cacheKey it is "" and unused.
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }
        // 公共参数
        params["env"] = "release"
        // A caller-supplied language is kept; the device default is filled in only when it is
        // absent.
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
        // The value passed is the current time in seconds plus 43200; when this helper returns
        // false, putUid runs to add the uid.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200,
                params
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
        }
        // Base URLs with this prefix get the whole parameter set as one JSON string, encoded with
        // the "febbox" keys and posted in the "data" field; other hosts get plain query
        // parameters.
        val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
            val jsonStr = JSON.toJSONString(params)
            val data = HttpUtils.encodeBody(
                jsonStr,
                CipherKeys.getCiperKeys("febbox")
            )
            // Cache settings go inside the block, so they are applied before the request
            // interceptor runs inside postAsync.
            postAsync(scope, API.BASE_URL, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
                RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                param("medium", "internationalWeb")
            }
        } else {
            val builder = StringBuilder()
            // Null values are dropped, lists and arrays become JSON text, and each value is
            // URL-encoded as UTF-8; for example {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D, with pair
            // order following HashMap iteration.
            for ((key, value) in params) {
                if (value == null) continue
                val valueString =
                    if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                // The first pair opens with "?" and every later pair with "&".
                if (builder.isEmpty()) {
                    builder.append("?").append("${key}=")
                    builder.append(URLEncoder.encode(valueString, "utf-8"))
                } else {
                    builder.append("&").append("${key}=").apply {
                        append(URLEncoder.encode(valueString, "utf-8"))
                    }
                }
            }
            val urlString = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder) // 拼接后的url
            // 过长的url改用POST
            if (urlString.toByteArray().size < 7 * 1024 * 1024) {
                getAsync(scope, urlString, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                postAsync(scope, urlString, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }
        // await rethrows any exception from the async body, such as a ConvertException.
        return deferred.await().data
    }

    /**
     * Runs a GET in a new async on Dispatchers.IO; the added SupervisorJob becomes this
     * coroutine's parent in place of the scope's job.
     */
    private fun getAsync(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        block: (UrlRequest.() -> Unit)?
    ) = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        val request = RequestCallHelpers.newGetRequest(this)
        request.setPath(path)
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees its cache
        // mode and params; okHttpRequest is read only after both.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        // The expected response type is built from TranscodeStatus inside BaseResponse, matching
        // what convertResponse casts to.
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(TranscodeStatus::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
        )
        convertResponse(response)
    })

    /**
     * Same steps as getAsync, but with a BodyRequest so the block can add form fields.
     */
    private fun postAsync(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        block: (BodyRequest.() -> Unit)?
    ) = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        val request = RequestCallHelpers.newPostRequest(this)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(TranscodeStatus::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
        )
        convertResponse(response)
    })

    @OptIn(ExperimentalStdlibApi::class)
    private fun convertResponse(response: Response): BaseResponse<TranscodeStatus> {
        try {
            return response.request.converter().onConvert<BaseResponse<TranscodeStatus>>(
                typeOf<BaseResponse<TranscodeStatus>>().javaType,
                response
            ) as BaseResponse<TranscodeStatus>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
