/*
 * Asks the server for a music file's status and hands back its "status" integer as a Deferred.
 * invoke builds request parameters from the file's fid and adds the shared fields: environment,
 * language, version, platform, ids, timezone and expiry. It then either encrypts them into a
 * single POST body or encodes them into a URL query. executeRequest builds, intercepts, runs and
 * converts the call into a BaseResponse<JsonObject>. The launcher awaits that response, reads its
 * data and maps any failure to 0.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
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
import kotlinx.coroutines.withContext

class MusicLyricStatusLauncher(val filePreviewModel: FilePreviewModel) {

    /**
     * Runs in the caller's scope and yields the reply's status, or 0 on any Exception, including a
     * missing "status" field or null data.
     */
    operator fun invoke(scope: CoroutineScope): Deferred<Int> {
        return scope.async {
            try {
                val fid = filePreviewModel.fid

                val execute =
                    Api.checkMusicFileFavorite(
                        fid,
                    )

                val res = withContext(Dispatchers.IO) {

                    var cacheKey: String? = null
                    var cacheMode: CacheMode? = null


                    // The cache key fallback is built before the shared fields below are added, so
                    // it serializes only what checkMusicFileFavorite returned; without a cache
                    // mode it is cacheKey or "".
                    val paramMd5 = (if (cacheMode != null && cacheKey == null) {
                        GSON.toJson(execute)
                    } else {
                        cacheKey ?: ""
                    })


                    execute["env"] = "release"
                    // lang is filled only when absent, while env, app_version and platform always
                    // overwrite any existing entry.
                    if (!execute.containsKey("lang")) {
                        execute["lang"] = MyApplication.getDeviceLang()
                    }
                    execute["app_version"] = "12.4"
                    execute["platform"] = "android"
                    execute["open_udid"] =
                        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(execute, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
                    val companion = UserDataHelper.Companion
                    // Expiry is the current time in seconds plus 43200, e.g. 1,000,000 ms gives
                    // 1000 + 43200 = 44200; putUid runs only when this helper returns false.
                    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                            "expired_date",
                            "uid",
                            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, execute, "timezone") / 1000 + 43200,
                            execute
                        )
                    ) {
                        com.drake.net.RequestParamHelpers.putUid(companion, execute, "uid")
                    }

                    // The transport is chosen by a substring test on BASE_URL: a matching URL gets
                    // the encrypted body, any other URL gets the query string.
                    val deferred: Deferred<BaseResponse<JsonObject>> = if (API.BASE_URL.contains("http://api.example")) {
                        // Parameters travel encrypted in the body of a single request
                        val data = HttpUtils.encodeBody(JSON.toJSONString(execute), CipherKeys.getCiperKeys("febbox"))
                        val path = API.BASE_URL
                        val block = MusicPlayOnActionBlock(cacheMode, cacheKey, paramMd5, data)
                        // The call runs on IO under its own SupervisorJob, so a failure there does
                        // not cancel the enclosing scope directly; it reappears as the exception
                        // thrown by await.
                        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                            executeRequest(this, path, Method.POST, null, block)
                        })
                    } else {
                        // Parameters are appended to the URL as a query string
                        val builder = StringBuilder()
                        for ((key, value) in execute) {
                            // Null values are skipped; lists and arrays are sent as JSON text and
                            // everything else via toString, then URL-encoded as UTF-8.
                            if (value != null) {
                                val text = if (value !is List<*> && value !is Array<*>) {
                                    value.toString()
                                } else {
                                    JSON.toJSONString(value)
                                }
                                // The first pair appended is prefixed with "?" and later ones with
                                // "&", e.g. fid=5 then platform=android yields
                                // "?fid=5&platform=android".
                                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                                    builder.append(URLEncoder.encode(text, "utf-8"))
                                    continue
                                }
                                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                                builder.append(URLEncoder.encode(text, "utf-8"))
                            }
                        }
                        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
                        // 7 MB limit on the encoded URL
                        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                            // Cache settings are applied only when a cache mode is set, with the
                            // key falling back to paramMd5.
                            val block: (BodyRequest) -> Unit = { request ->
                                if (cacheMode != null) {
                                    request.setCacheMode(cacheMode)
                                    request.setCacheKey(cacheKey ?: paramMd5)
                                }
                            }
                            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                                executeRequest(this, url, Method.GET, null, block)
                            })
                        } else {
                            // Above the size limit the same URL is sent with POST instead of GET,
                            // using the same cache settings.
                            val block: (BodyRequest) -> Unit = { request ->
                                if (cacheMode != null) {
                                    request.setCacheMode(cacheMode)
                                    request.setCacheKey(cacheKey ?: paramMd5)
                                }
                            }
                            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                                executeRequest(this, url, Method.POST, null, block)
                            })
                        }
                    }

                    // data is the reply's payload; if it is null, the get below throws and the
                    // result becomes 0.
                    deferred.await().data
                }

                res.get("status").asInt
            } catch (e: Exception) {
                0
            }
        }
    }
}

// Builds the request on the given scope, sends it and converts the reply.
@OptIn(ExperimentalStdlibApi::class)
private fun executeRequest(
    scope: CoroutineScope,
    path: String,
    method: Method,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<JsonObject> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.method = method
    // Group and tag are set from the coroutine context and tag before the caller's block runs, so
    // the block can override anything set here.
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor runs after the block and before okHttpRequest is read on the next
    // line, so its changes reach the built request.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(JsonObject::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
    )
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in a ConvertException that carries the response.
    try {
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(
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
