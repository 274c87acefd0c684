/*
 * Sends a request built from reqParams and returns the data field of the parsed BaseResponse. It
 * first resolves the cache key, then writes shared metadata into the caller's map, changing it in
 * place. If the base URL contains the host string checked below, the parameters are turned into
 * JSON, encoded with cipher keys and posted as one data field. Otherwise they become a URL-encoded
 * query string, sent by GET, or by POST once the full URL reaches 7 MiB. Every branch applies
 * cache mode and key the same way.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.requestTop(
    reqParams: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // This runs before any metadata is added, so a generated key covers only the caller's
    // parameters: {"id":5} stays {"id":5}, with no env or uid in it.
    val resolvedCacheKey = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(reqParams)
    } else {
        cacheKey ?: ""
    }
    reqParams["env"] = "release"
    // A lang supplied by the caller wins over the device language.
    if (!reqParams.containsKey("lang")) {
        reqParams["lang"] = MyApplication.getDeviceLang()
    }
    reqParams["app_version"] = "12.4"
    reqParams["platform"] = "android"
    // Common request metadata: app id, channel, device id, timezone, expiry and uid
    reqParams["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(reqParams, "appid", "com.example.app", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // The timezone is written first, as part of computing the argument. Expiry is the current time
    // in seconds plus 43200, which is 12 hours. When this call returns false, putUid runs.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, reqParams, "timezone") / 1000 + 43200,
            reqParams
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(companion, reqParams, "uid")
    }

    return if (API.BASE_URL.contains("http://api.service.example")) {
        val jsonString = JSON.toJSONString(reqParams)
        val ciperKeys = CipherKeys.getCiperKeys("febbox")
        val encodeBody = HttpUtils.encodeBody(jsonString, ciperKeys)
        val encodedBodyCallback: BodyRequest.() -> Unit = {
            cacheMode?.let { setCacheMode(it) }
            if (cacheMode != null || cacheKey != null) {
                // The key is set when either a mode or an explicit key was given.
                setCacheKey(resolvedCacheKey)
            }
            param("data", encodeBody)
        }
        Post<BaseResponse<Any?>>(API.BASE_URL, null, encodedBodyCallback)
            .await()
            .data
    } else {
        val builder = StringBuilder()

        var index = 0
        for ((key, paramValue) in reqParams) {
            // Null values are left out of the query entirely.
            if (paramValue == null) continue
            // Lists and arrays are sent as JSON text, so [1,2] becomes %5B1%2C2%5D once
            // URL-encoded.
            val valueStr = if (paramValue is List<*> || paramValue is Array<*>) {
                JSON.toJSONString(paramValue)
            } else {
                paramValue.toString()
            }
            // index counts only the entries that were appended, so the first non-null one gets ?
            // and later ones get &.
            if (index++ == 0) {
                builder.append("?").append(key).append("=")
                    .append(URLEncoder.encode(valueStr, "utf-8"))
            } else {
                builder.append("&").append(key).append("=")
                    .append(URLEncoder.encode(valueStr, "utf-8"))
            }
        }
        val requestUrl = "${API.BASE_URL}$builder"
        // The limit is 7 * 1024 * 1024 = 7340032 bytes of the URL in UTF-8.
        if (requestUrl.toByteArray(charset("UTF-8")).size < 7 * 1024 * 1024) {
            val smallBodyCallback: UrlRequest.() -> Unit = {
                cacheMode?.let { setCacheMode(it) }
                if (cacheMode != null || cacheKey != null) {
                    setCacheKey(resolvedCacheKey)
                }
            }
            Get<BaseResponse<Any?>>(requestUrl, null, smallBodyCallback).await().data
        } else {
            // URLs that are too long are POSTed to the same URL, query included, with no extra
            // body set here.
            val largeBodyCallback: BodyRequest.() -> Unit = {
                cacheMode?.let { setCacheMode(it) }
                if (cacheMode != null || cacheKey != null) {
                    setCacheKey(resolvedCacheKey)
                }
            }
            Post<BaseResponse<Any?>>(requestUrl, null, largeBodyCallback)
                .await()
                .data
        }
    }
}
