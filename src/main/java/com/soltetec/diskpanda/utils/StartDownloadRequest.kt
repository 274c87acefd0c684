/*
 * Builds a request for download URLs from the caller's parameter map and returns the data field of
 * the parsed response. Fixed client fields are written into the map in place, so the caller's map
 * keeps them afterwards. When the base URL has one particular prefix, the map is sent as an
 * encoded JSON body. Otherwise it becomes a query string: postRequest sends it when the URL is
 * short enough, and a hand-built request sends it when the URL is longer. Each path runs in an IO
 * async job whose result is awaited at the end.
 */
package com.soltetec.diskpanda.utils

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import androidx.media3.common.util.RequestCallHelpers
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

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.startDownloadRequest(map: HashMap<String, Any?>, mode: CacheMode?, cacheKey: String?): List<DownloadUrl>? {
    // The key is computed before any fields are added, so a derived key is the JSON of only the
    // caller's original entries; keyCache and cacheKey are both passed on.
    var keyCache =
        if (mode != null) {
            cacheKey ?: GSON.toJson(map)
        } else {
            cacheKey ?: ""
        }

    // These fixed fields overwrite any caller entries of the same name; only lang keeps a value
    // the caller supplied.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        map,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )

    // the timestamp is passed in seconds, shifted by 12 hours (43200 s)
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(
            UserDataHelper.Companion,
            map,
            "timezone"
        ) / 1000 + 43200, map)) {
        // putUid runs only when putExpiredDateAndHasUid returns false.
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val deferred: NetDeferred<BaseResponse<List<DownloadUrl>>>;
    if (API.BASE_URL.startsWith("http://api.example")) {
        val encodedString = HttpUtils.encodeBody(
            JSON.toJSONString(
                map
            ), CipherKeys.getCiperKeys("febbox"))

        // The fresh SupervisorJob becomes the parent of this async, detaching it from the scope's
        // Job, and await still rethrows its failure.
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<List<DownloadUrl>>(API.BASE_URL, null, PostBodyConfig(mode, cacheKey, keyCache, encodedString))
        })
    } else {
        val urlBuilder = StringBuilder()
        // Null values are skipped, lists and arrays become JSON and other values use toString, and
        // only values are URL-encoded; for example a=1 and b=["x"] give ?a=1&b=%5B%22x%22%5D, in
        // HashMap iteration order.
        map.forEach { (key, value) ->
            value?.let { if (it !is List<*> && it !is Array<*>) it.toString() else JSON.toJSONString(it) }?.let { valueStr ->
                if (urlBuilder.isEmpty()) {
                    urlBuilder.append("?").append(key).append("=").append(URLEncoder.encode(valueStr,"utf-8"))
                } else {
                    urlBuilder.append("&").append(key).append("=").append(URLEncoder.encode(valueStr,"utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, urlBuilder)

        // The limit is counted in UTF-8 bytes, 1024*1024*7 = 7340032.
        val urlByteLength = url.toByteArray(Charsets.UTF_8).size
        if (urlByteLength < 1024*1024*7) {
            deferred = NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    postRequest<List<DownloadUrl>>(url, null, PostCacheConfig(mode, cacheKey, keyCache))
                })
        } else {

                deferred = NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        // This path builds the request by hand: path, POST method, group and tag,
                        // cache settings, then the optional global interceptor, the response type,
                        // execution and conversion.
                        val request = RequestCallHelpers.newPostRequest(this)
                        request.setPath(url)
                        request.method = Method.POST
                        RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
                        PostCacheBlock(mode, cacheKey, keyCache).invoke(request)
                        NetConfig.requestInterceptor?.interceptor(request)
                        val okHttpRequest = request.okHttpRequest
                        RouteBuilder.setResponseType(DownloadUrl::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, okHttpRequest)
                        val response: Response = RequestCallHelpers.execute(request,request.buildRequest())
                        // Cancellation and NetException are rethrown unchanged so that coroutine
                        // cancellation and network errors keep their own types.
                        try {
                            response.request.converter().onConvert<BaseResponse<List<DownloadUrl>>>(typeOf<BaseResponse<List<DownloadUrl>>>().javaType, response) as BaseResponse<List<DownloadUrl>>
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (throwable: Throwable) {
                            // 包装错误成NetException接口并抛出
                            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
                        }}
                )
            }

    }
    // Any failure on either path surfaces here through await; only the response's data is
    // returned, which may be null.
    return deferred.await().data
}
