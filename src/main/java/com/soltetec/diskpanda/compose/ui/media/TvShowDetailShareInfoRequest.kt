/*
 * Fetches share information for the imdbId of a GetShareInfo action and returns the data of the
 * reply. Invoking the class takes the parameters from Api.getShareInfo and, on the IO dispatcher,
 * adds the common request fields, then picks the transport by host: a BASE_URL starting with the
 * gateway prefix gets a POST whose body is the encoded JSON of the parameters, and any other host
 * gets them as a URL query sent by GET or POST depending on size. The two private helpers apply
 * cache settings and, for the encoded case, the body.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareMediaResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

internal class TvShowDetailShareInfoRequest(
    private val action: TvShowDetailAction,
) {
    suspend operator fun invoke(): ShareMediaResponse? {
        // Any action other than GetShareInfo throws ClassCastException here, before any work moves
        // to IO.
        val paramsFromAny = Api.getShareInfo((action as TvShowDetailAction.GetShareInfo).imdbId)
        return withContext(Dispatchers.IO) {
            // Both are fixed to null, so doRequestPlain sets no cache mode or key for this
            // request.
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null

            val paramMd5 = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(paramsFromAny)
            } else {
                cacheKey ?: ""
            }

            // These puts modify the map returned by Api.getShareInfo in place; lang is kept when
            // already present.
            paramsFromAny.apply {
                put("env", "release")
                if (!containsKey("lang")) {
                    put("lang", MyApplication.getDeviceLang())
                }
                put("app_version", "12.4")
                put("platform", "android")
                put(
                    "open_udid",
                    RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                        paramsFromAny,
                        "appid",
                        "YOUR_APP_ID",
                        "channel",
                        "internationalWeb"
                    )
                )
                // The current time in seconds, shifted by 12 hours
                val expiredDate = RequestParamHelpers.putTimezoneAndGetNowMillis(
                    UserDataHelper,
                    paramsFromAny,
                    "timezone"
                ) / 1000 + 12 * 60 * 60
                if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, paramsFromAny)) {
                    RequestParamHelpers.putUid(UserDataHelper, paramsFromAny, "uid")
                }
            }

            // indexOf(...) == 0 tests that BASE_URL starts with the gateway prefix.
            if (API.BASE_URL.indexOf("http://gateway.example") == 0) {
                val bodyResult = HttpUtils.encodeBody(
                    JSON.toJSONString(paramsFromAny),
                    CipherKeys.getCiperKeys("febbox")
                )
                // Only data is returned, and invoke's nullable return type lets it be null.
                Post<BaseResponse<ShareMediaResponse>>(API.BASE_URL) {
                    doRequestEncoded(
                        cacheMode,
                        cacheKey,
                        paramMd5,
                        bodyResult
                    )
                }.await().data
            }
            else {
                val result = buildString {
                    // Null values are skipped; lists and arrays are sent as JSON, others via
                    // toString, and every value is URL-encoded.
                    paramsFromAny.entries.forEachIndexed { index, entry ->
                        val value = entry.value ?: return@forEachIndexed

                        val stringValue = when (value) {
                            is List<*>, is Array<*> -> JSON.toJSONString(value)
                            else -> value.toString()
                        }

                        // isEmpty picks ? for the first written pair and & after; e.g. {a=1,
                        // b=null, c=x} iterated in that order gives ?a=1&c=x.
                        if (this.isEmpty()) {
                            append("?").append(entry.key).append("=")
                                .append(URLEncoder.encode(stringValue, "utf-8"))
                        } else {
                            append("&").append(entry.key).append("=")
                                .append(URLEncoder.encode(stringValue, "utf-8"))
                        }
                    }
                }

                // The query is appended to BASE_URL by plain concatenation.
                val url = API.BASE_URL + result
                // URLs of 7 MiB and more are sent as POST
                val isGet = url.toByteArray().size < 7340032
                if (isGet) {
                    Get<BaseResponse<ShareMediaResponse>>(url) {
                        doRequestPlain(cacheMode, cacheKey, paramMd5)
                    }.await().data
                } else {
                    Post<BaseResponse<ShareMediaResponse>>(url) {
                        doRequestPlain(cacheMode, cacheKey, paramMd5)
                    }.await().data
                }
            }
        }

    }

    /**
     * Applies cache settings first, then replaces the body with the encoded string as an OkHttp
     * request body with no content type.
     */
    private fun BodyRequest.doRequestEncoded(
        cacheMode: CacheMode?,
        cacheKey: String?,
        paramMd5: String,
        encoded: String,
    ) {
        doRequestPlain(cacheMode, cacheKey, paramMd5)
        body = encoded.toRequestBody()
    }

    // Applies the cache mode and key; without a cache key the parameter hash is used
    private fun BaseRequest.doRequestPlain(
        cacheMode: CacheMode?,
        cacheKey: String?,
        paramMd5: String,
    ) {
        // With no cache mode nothing is set, even if a key is given; with a mode and a null key,
        // paramMd5 becomes the key.
        if (cacheMode != null) {
            setCacheMode(cacheMode)
            if (cacheKey == null) {
                setCacheKey(paramMd5)
                return
            }
            setCacheKey(cacheKey)
        }
    }
}
