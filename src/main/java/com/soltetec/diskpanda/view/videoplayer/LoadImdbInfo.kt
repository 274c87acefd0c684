/*
 * Requests video info for a file by its oss_fid and publishes the IMDb id and title. loadImdbInfo
 * builds the base params, awaits requestVideoInfo on the IO dispatcher, stores the result on the
 * view model and posts a map to ImdbInfoLivaData. requestVideoInfo adds shared params and picks a
 * transport based on StringsKt.s applied to API.BASE_URL. The options are an encoded body POST, a
 * GET with a query string, or a POST to that same query URL when the URL is too long.
 * postVideoInfo runs a POST and converts the reply into BaseResponse<VideoInfo>.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.livedata.ImdbInfoLivaData
import com.drake.net.Get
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
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.text.StringsKt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Response

private suspend fun loadImdbInfo(mVideoPlayVideoModel: VideoPlayVideoModel, ossFid: String, fileName: String?) {
    val params = HttpRequest
        .post("file_imdb_info")
        .param("oss_fid", ossFid)
        .getParams()
    // cacheMode and cacheKey are null, so no cache settings are applied to the request.
    val info = withContext(Dispatchers.IO) {
        requestVideoInfo(params, null, null)
    }
    mVideoPlayVideoModel.currVideoInfo = info

    // A missing imdb_info yields empty imdbId and videoName, the same map shape that
    // onImdbInfoError posts.
    ImdbInfoLivaData.get().postValue(
        hashMapOf<String, String>(
            "imdbId" to (info.imdb_info?.imdb_id ?: ""),
            "fileName" to (fileName ?: ""),
            "videoName" to (info.imdb_info?.title ?: "")
        )
    )
}

private suspend fun CoroutineScope.requestVideoInfo(
    params: HashMap<String, Any>,
    cacheMode: CacheMode?,
    cacheKey: String?
): VideoInfo {
    // paramMd5 holds the params as JSON (no hashing here), and only when caching is asked for
    // without an explicit key. It is taken before the shared params below are added, so it depends
    // only on the caller's params.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    // params is changed in place, so the caller's map also gains these shared fields.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val helper = UserDataHelper.Companion
    // The expiry is now in seconds plus 43200. For example, 1,000,000,000 ms gives 1,000,000 +
    // 43,200 = 1,043,200. If this helper returns false, putUid is called to add uid.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(helper, params, "timezone") / 1000 + 43200,
            params
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(helper, params, "uid")
    }

    val deferred: Deferred<BaseResponse<VideoInfo>> = if (StringsKt.s(API.BASE_URL, "http://api.vendor.example")) {
        // The main API host takes the parameters as an encrypted body
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val block: (BodyRequest) -> Unit = { request ->
            if (cacheMode != null) {
                request.cacheMode = cacheMode
                // An explicit cacheKey takes priority over paramMd5.
                request.cacheKey = cacheKey ?: paramMd5
            }
            com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
            com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
            request.param("medium", "internationalWeb")
        }
        // The coroutine's Job is a fresh SupervisorJob, so it is not a child of the calling
        // scope's job. NetDeferred wraps it so the await below returns the parsed response.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postVideoInfo(url, null, block)
        })
    } else {
        // Other hosts take the parameters as a query string
        val builder = StringBuilder()
        // Null values are skipped, lists and arrays become JSON text, and all other values use
        // toString. Each value is URL-encoded as UTF-8.
        for ((key, value) in params) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // An empty builder gets "?" and later pairs get "&". For example, lang=en then
                // env=release gives ?lang=en&env=release.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                }
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // Very long URLs are sent with POST instead
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<VideoInfo>>(url, null) {
                if (cacheMode != null) {
                    this.cacheMode = cacheMode
                    this.cacheKey = cacheKey ?: paramMd5
                }
            }
        } else {
            // No body parameters are added here, so the query string in the URL still carries
            // every value.
            val block: (BodyRequest) -> Unit = { request ->
                if (cacheMode != null) {
                    request.cacheMode = cacheMode
                    request.cacheKey = cacheKey ?: paramMd5
                }
            }
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postVideoInfo(url, null, block)
            })
        }
    }
    // Only the data field is returned, and request or conversion errors propagate to
    // loadImdbInfo's caller.
    return deferred.await().data
}

/**
 * Builds a POST, applies group and tag, then the caller's block, then the global interceptor, and
 * executes it.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun CoroutineScope.postVideoInfo(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<VideoInfo> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The OkHttp request is read after the block and interceptor have run, so it reflects their
    // changes.
    val okHttpRequest = request.okHttpRequest
    val response: Response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            VideoInfo::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            request
        )
    )
    // Cancellation and NetException are rethrown unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert<BaseResponse<VideoInfo>>(
            typeOf<BaseResponse<VideoInfo>>().javaType,
            response
        ) as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
