/*
 * Sends the edit-movie-list API calls. EditMovieListRequest.invoke and editMovieListRequest each
 * take a parameter map, derive a cache key from it and then add shared fields to that same map.
 * When API.BASE_URL matches the encrypted host prefix, the map is JSON-encoded, encrypted with
 * HttpUtils.encodeBody and posted. Otherwise the map becomes a URL query string, sent by GET, or
 * by POST once the URL reaches 7340032 bytes. Each call runs on Dispatchers.IO and returns the
 * data field of the BaseResponse, with failures rethrown by await.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.Post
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
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.withContext

/**
 * Holds one request's parameters and optional cache settings; invoke mutates the map in place, so
 * the caller's map gains the shared fields after the call.
 */
class EditMovieListRequest(
    private val map: HashMap<String, Any?>, private val cacheMode: CacheMode?, private val cacheKey: String?
) {

    /**
     * Builds and awaits the request on the given scope. The async block gets its own
     * SupervisorJob, so it is not a child of the scope's Job and its failure does not cancel the
     * scope, while await still rethrows that failure here.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val requestUrl = API.BASE_URL
        // The cache key is taken before the shared fields are added, so it reflects only the
        // caller's parameters: an explicit cacheKey wins, else JSON of the map when cacheMode is
        // set, else an empty string. For example, cacheKey null, cacheMode set and map {id="5"}
        // give {"id":"5"}.
        val paramMd5 = cacheKey ?: cacheMode?.let { GSON.toJson(map) } ?: ""
        // env, app_version, platform and open_udid overwrite any caller value with the same key;
        // lang is kept when already present.
        map["env"] = "release"
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        // The helper receives the map along with the appid and channel keys and values, and its
        // return value is stored as open_udid.
        map["open_udid"] =
            com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // The helper's millisecond time is divided by 1000 to get seconds and then raised by
        // 43200; for example, 2000000 ms yields 45200. When the call returns false, putUid is
        // called to supply uid.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date", "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200, map
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
        }
        // This branch uses an exact prefix check, whereas editMovieListRequest tests contains. The
        // encrypted branch sends the whole map, shared fields included, as one encoded body.
        val deferred = if (requestUrl.startsWith("http://api.example")) {
            val param = JSON.toJSONString(map)
            val encryptedBody: String =
                HttpUtils.encodeBody(param, CipherKeys.getCiperKeys("febbox"))
            // The request URL is API.BASE_URL with no query; the cache settings, paramMd5 and the
            // encrypted body all go to EditMovieListPostConfig.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseResponse<Any>>(requestUrl, null, EditMovieListPostConfig(cacheMode, cacheKey, paramMd5, encryptedBody)).await()
            })
        } else {
            val builder = StringBuilder()
            // Null values are skipped entirely. Lists and arrays are sent as JSON text and
            // everything else by toString, then URL-encoded as UTF-8, with keys appended unencoded
            // in the map's iteration order. For example, {a=1, ids=[3,4]} in that order becomes
            // ?a=1&ids=%5B3%2C4%5D.
            for ((key, value) in map.entries) {
                if (value != null) {
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first parameter starts the query string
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
            // Requests whose URL is too large are sent with POST instead of GET
            if (url.toByteArray().size < 7340032) {
                // The GET cache settings are built once, outside the async block, from the same
                // cacheMode, cacheKey and paramMd5 as the POST branch.
                val config = EditMovieListGetConfig(cacheMode, cacheKey, paramMd5)
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    // The steps run in a fixed order: path and method, group and tag from the
                    // coroutine context, the caller config, then the global
                    // NetConfig.requestInterceptor, which therefore sees the cache settings before
                    // execution.
                    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
                    request.setPath(url)
                    request.method = Method.GET
                    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                    config.invoke(request)
                    NetConfig.requestInterceptor?.interceptor(request)
                    // The call is executed with a typed wrapper built from BaseResponse and Any,
                    // and the converter below turns the response into BaseResponse<Any>.
                    val response = androidx.media3.common.util.RequestCallHelpers.execute(
                        request,
                        com.drake.net.RequestParamHelpers.buildTypedRequest(
                            Any::class.java, KTypeProjection.Companion, BaseResponse::class.java,
                            request.okHttpRequest, request
                        )
                    )
                    // Cancellation and NetException pass through unchanged so callers can tell
                    // them apart; any other converter failure is wrapped in a ConvertException
                    // that carries the response.
                    try {
                        response.request.converter()
                            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                })
            } else {
                // Cache settings apply only when cacheMode is set. The key is cacheKey when given,
                // otherwise paramMd5, so with cacheKey null and map {id="5"} the key is the JSON
                // text of that map.
                val config: (BodyRequest) -> Unit = { request ->
                    cacheMode?.let {
                        request.cacheMode = it
                        if (cacheKey == null) {
                            request.cacheKey = paramMd5
                        } else {
                            request.cacheKey = cacheKey
                        }
                    }
                }
                // Mirrors the GET path step for step, differing only in the request object and
                // Method.POST; the URL still carries every parameter in its query.
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
                    request.setPath(url)
                    request.method = Method.POST
                    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
                    config.invoke(request)
                    NetConfig.requestInterceptor?.interceptor(request)
                    val response = androidx.media3.common.util.RequestCallHelpers.execute(
                        request,
                        com.drake.net.RequestParamHelpers.buildTypedRequest(
                            Any::class.java, KTypeProjection.Companion, BaseResponse::class.java,
                            request.okHttpRequest, request
                        )
                    )
                    try {
                        response.request.converter()
                            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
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
        // await rethrows any failure from the async block, including ConvertException; only the
        // data field of the response is returned.
        return deferred.await().data
    }
}

/**
 * Sends up to two requests in sequence on Dispatchers.IO: a cover edit when coverFid is not blank,
 * then the list edit with ids from getMovieListIds(list). The cover response data is discarded,
 * but an exception from it propagates, and the list edit is then never sent.
 */
suspend fun CreateMovieListViewModel.editMovieListRequest(
    coverFid: String,
    id: String,
    name: String,
    desc: String,
    list: List<IMDBInfo>
): Any? {
    if (coverFid.isNotBlank()) {
        // Api.editMovieListCover builds the cover map, which is then mutated with the shared
        // fields before sending.
        val coverMap = Api.editMovieListCover(id, coverFid, 0, 0)
        withContext(Dispatchers.IO) {
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            // Computed before the shared fields are added, following the same cache key rule as
            // EditMovieListRequest.invoke.
            val paramMd5 = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(coverMap)
            } else {
                cacheKey ?: ""
            }
            coverMap["env"] = "release"
            if (!coverMap.containsKey("lang")) {
                coverMap["lang"] = MyApplication.getDeviceLang()
            }
            coverMap["app_version"] = "12.4"
            coverMap["platform"] = "android"
            coverMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(coverMap, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            // expired_date is now in seconds plus 43200 (12 hours); putUid adds a missing uid.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
                    RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, coverMap, "timezone") / 1000 + 43200, coverMap)) {
                RequestParamHelpers.putUid(UserDataHelper.Companion, coverMap, "uid")
            }
            // Encrypted form body for the main API host, query string otherwise
            val deferred = if (API.BASE_URL.contains("http://api.example")) {
                // The whole cover map, shared fields included, is JSON-encoded and then encrypted;
                // the result goes to EditMovieListPostBlock along with the cache settings.
                val data = HttpUtils.encodeBody(JSON.toJSONString(coverMap), CipherKeys.getCiperKeys("febbox"))
                Post<BaseResponse<Any>>(API.BASE_URL, null, EditMovieListPostBlock(cacheMode, cacheKey, paramMd5, data))
            } else {
                val builder = StringBuilder()
                for ((key, value) in coverMap) {
                    if (value != null) {
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // An empty builder means no parameter has been written yet, so that
                        // parameter gets ? and every later one gets &; null entries never reach
                        // this check.
                        if (builder.toString().length == 0) {
                            builder.append("?").append(key).append("=")
                            builder.append(URLEncoder.encode(text, "utf-8"))
                            continue
                        }
                        builder.append("&").append(key).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                    }
                }
                val url = API.BASE_URL + builder
                // At 7340032 bytes or more, the same URL, query included, is sent with POST
                // instead of GET.
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    Get<BaseResponse<Any>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                } else {
                    Post<BaseResponse<Any>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                }
            }
            // Awaiting inside withContext makes the cover edit finish, or throw its failure,
            // before the list edit below starts.
            deferred.await().data
        }
    }
    // The list map is built with the same id and coverFid, even when the cover was sent separately
    // above.
    val map = Api.editMovieList(id, coverFid, name, desc, getMovieListIds(list))
    // Uses the same parameter build and transport choice as the cover request; the list request's
    // data field is this function's result.
    return withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(map)
        } else {
            cacheKey ?: ""
        }
        map["env"] = "release"
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
        }
        // Encrypted form body for the main API host, query string otherwise
        val deferred = if (API.BASE_URL.contains("http://api.example")) {
            val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<Any>>(API.BASE_URL, null, EditMovieListPostBlock(cacheMode, cacheKey, paramMd5, data))
        } else {
            val builder = StringBuilder()
            for ((key, value) in map) {
                if (value != null) {
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    if (builder.toString().length == 0) {
                        builder.append("?").append(key).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                        continue
                    }
                    builder.append("&").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = API.BASE_URL + builder
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Get<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }
        deferred.await().data
    }
}
