/*
 * Builds the app's API requests with the Net coroutine helpers and returns the data payload of the
 * parsed BaseResponse. Each doRequest variant first derives a cache key from the caller's
 * parameters, then adds shared fields to the same map. It then picks a transport from
 * API.BASE_URL: an encoded POST body for one host, otherwise a URL-encoded query sent by GET, or
 * by POST when too long. The map variant runs on Dispatchers.IO and delegates the key and field
 * steps to requestImpl.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import com.drake.net.RequestParamHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the shared fields to the caller's map in place, so the map keeps them afterwards; lang and
 * uid are kept if already set, and the other shared fields are overwritten.
 */
suspend fun CoroutineScope.doRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject {

    // The cache key is taken before expired_date is added, because that value changes every second
    // and would give each call a new key. An explicit cacheKey wins; otherwise, with cacheMode
    // set, the key is the Gson JSON of the map.
    var paramMd5 = ""
    if (cacheMode != null && cacheKey == null) {
        paramMd5 = GSON.toJson(map)
    } else if (cacheKey != null) {
        paramMd5 = cacheKey
    }

    map["env"] = "release";
    if (!map.containsKey("lang")) map["lang"] = MyApplication.getDeviceLang();
    map["app_version"] = "12.4";
    map["platform"] = "android";
    map["open_udid"] = MyApplication.getDeviceId()
        .also { map["appid"] = "YOUR_APP_ID" }
        .also { map["channel"] = "internationalWeb" };
    map["timezone"] = UserDataHelper.getTimeZone();
    // Expiry in epoch seconds, twelve hours ahead: a clock of 1,000,000,000,000 ms gives
    // 1,000,000,000 + 43,200 = 1,000,043,200.
    map["expired_date"] = System.currentTimeMillis() / 1000 + 3600 * 12;
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.instance.uid; //默认加uid
    }
    if (API.BASE_URL.startsWith("http://service.example")) {
        // The whole map is serialized with fastjson, encoded with the key set CipherKeys returns,
        // and sent as the raw POST body.
        var encodedBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        return Post<BaseResponse<JsonObject>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
            body = encodedBody.toRequestBody()
        }.await().data
    } else {
        var mapToUrl = StringBuilder()
        map.forEach { (k, v) ->
            if (v != null) {
                // Lists and arrays go as JSON text, so [1, 2] becomes [1,2] and is encoded as
                // %5B1%2C2%5D; null values are skipped and keys are not encoded.
                var value: String = if (v is List<*> || v is Array<*>) {
                    JSON.toJSONString(v)
                } else {
                    v.toString()
                }

                // The first pair opens the query with ? and later pairs join with &, giving e.g.
                // ?a=1&b=x+y.
                if (mapToUrl.length == 0) {
                    mapToUrl.append("?${k}=").append(URLEncoder.encode(value, "utf-8"))
                } else {
                    mapToUrl.append("&${k}=").append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        var url = API.BASE_URL + mapToUrl.toString()
        // Very long query strings are sent as POST instead of GET
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            return Get<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }.await().data
        }else{
            return Post<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }.await().data
        }
    }
}

/**
 * Runs on Dispatchers.IO, and the receiver map itself is filled and sent.
 */
suspend fun HashMap<String?, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): JsonObject {

    return withContext(Dispatchers.IO) {

        val paramMd5 = requestImpl(cacheMode, cacheKey)

        val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
            // Parameters are sent encrypted in the POST body
            val data = HttpUtils.encodeBody(
                JSON.toJSONString(this@doRequest),
                CipherKeys.getCiperKeys("febbox")
            )
            Post<BaseResponse<JsonObject>>(API.BASE_URL) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                // The encoded JSON goes as the data param, beside fixed appid, platform, version
                // and medium params.
                param("data", data)
                param("appid", 27)
                param("platform", "android")
                param("version", 164)
                param("medium", "internationalWeb")
            }

        } else {
            val sb = StringBuilder()

            entries.forEach { entry: MutableMap.MutableEntry<String?, Any?> ->
                val key = entry.key
                val value = entry.value
                value?.let {
                    val strValue = if (value is Array<*> || value is List<*>) {
                        JSON.toJSONString(value);
                    } else {
                        value.toString();
                    }
                    sb.append(if (sb.isEmpty()) "?" else "&")
                        .append(key).append("=")
                        .append(URLEncoder.encode(strValue, "utf-8"))
                }

            }
            val req = API.BASE_URL + sb
            // Fall back to POST when the query URL gets too long
            if (req.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
                Get<BaseResponse<JsonObject>>(req) {
                    cacheMode?.let {
                        setCacheMode(it)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                Post<BaseResponse<JsonObject>>(req) {
                    cacheMode?.let {
                        setCacheMode(it)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }
        // Suspends until the chosen GET or POST finishes and returns the response's data field.
        deferred.await().data
    }

}

/**
 * Computes the cache key first so the per-call expiry cannot change it, then fills the receiver
 * with the shared fields. The key is empty only when both arguments are null.
 */
private fun HashMap<String?, Any?>.requestImpl(cacheMode: CacheMode?, cacheKey: String?): String {


    val calculatedCacheKey = when {
        cacheMode != null && cacheKey == null -> {
            GSON.toJson(this)
        }

        cacheKey == null -> {
            ""
        }

        else -> {
            cacheKey
        }
    }

    this["env"] = "release"
    if (!this.containsKey("lang")) {
        this["lang"] = MyApplication.deviceLang
    }
    this["app_version"] = "12.4"
    this["platform"] = "android"


    this["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        this,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    val companion = UserDataHelper.Companion
    // The expiry passed in is the millisecond time from putTimezoneAndGetNowMillis in seconds plus
    // 43,200.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(companion, this, "timezone") / 1000 + 3600*12,
            this
        )
    ) {
        // This runs only when putExpiredDateAndHasUid returns false, i.e. the map has no uid.
        RequestParamHelpers.putUid(companion, this, "uid")
    }
    return calculatedCacheKey

}
