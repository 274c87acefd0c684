/*
 * Sends one API request built from a parameter map and returns the data field of the BaseResponse.
 * The cache key source is fixed first. Shared fields are then written into the caller's map in
 * place, so that map changes. For one base URL, the map is JSON-encoded, encrypted and posted
 * through ListDeferredPostBlock. Otherwise it becomes a URL query sent by GET, or by POST once the
 * URL reaches 7 MiB.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.currPlanDoRequest(
        map: HashMap<String, Any?>,
        cacheMode: CacheMode?,
        cacheKey: String?
    ): JsonObject {
        // This runs before the shared fields are added, so a derived key covers only the caller's
        // parameters. It is the map's JSON only when caching is on with no explicit key; otherwise
        // it is cacheKey, falling back to an empty string.
        val paramMd5 =
            if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
        map["env"] = "release"
        // A lang supplied by the caller is kept; only a missing one is filled from the device.
        if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
        map["app_version"] =
            "12.4"
        map["platform"] = "android"
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID",
            "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        // The expiry is the current time in seconds plus 43200. putUid runs only when this helper
        // returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
            RequestParamHelpers.putUid(companion, map, "uid")
        }


        if (API.BASE_URL.startsWith("http://api.cloudapp.example")) {
            val json = JSON.toJSONString(map)

            val cipherKey = CipherKeys.getCiperKeys("febbox")

            val cipherBody = HttpUtils.encodeBody(json, cipherKey)
            return Post<BaseResponse<JsonObject>>(
                API.BASE_URL, null,
                ListDeferredPostBlock(cacheMode, cacheKey, paramMd5, cipherBody)
            ).await().data
        }

        val sbUrl = java.lang.StringBuilder()
        for ((key, o) in map) {
            if (o != null) {
                // Lists and arrays are sent as JSON text rather than their toString form, and null
                // values are skipped entirely.
                val value = if (o is List<*> || o is Array<*>) {
                    JSON.toJSONString(o)
                } else {
                    o.toString()
                }
                // The first parameter opens the query with "?" and later ones join with "&", so
                // a=1 then b=2 gives ?a=1&b=2.
                if (sbUrl.isEmpty()) {
                    sbUrl.append("?")
                        .append(key)
                        .append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                } else {
                    sbUrl.append("&")
                        .append(key)
                        .append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val currUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, sbUrl)
        // URLs of 7 MiB or more go through POST
        return if (currUrl.toByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<JsonObject>>(
                currUrl, null,
                ListDeferredGetBlock(cacheMode, cacheKey, paramMd5)
            ).await().data
        } else {
            // This POST keeps the whole query URL and applies the same cache rule as
            // ListDeferredGetBlock.
            Post<BaseResponse<JsonObject>>(currUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }.await().data
        }
    }
