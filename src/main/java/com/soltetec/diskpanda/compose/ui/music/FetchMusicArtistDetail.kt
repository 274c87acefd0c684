/*
 * Fetches a music artist detail object and returns the data part of the response, which may be
 * null. It writes shared request fields into the caller's map, so that map is changed. Depending
 * on the base URL, it either encodes the whole map into a JSON POST body or turns it into a URL
 * query string. Either way the request runs through executeDetailRequest on the IO dispatcher,
 * with cache settings applied only when a cache mode is given. The caller suspends until the
 * result arrives.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchMusicArtistDetail(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): JsonObject? {
    // The default cache key is the caller's params serialized before the shared fields are added,
    // e.g. {"id":5} gives the key {"id":5}. The empty value is never applied, because every
    // request block sets the key only when cacheMode is non-null.
    val cache = when {
        cacheMode != null && cacheKey == null -> GSON.toJson(params)
        cacheKey == null -> ""
        else -> cacheKey
    }
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    // getOrPut also stores the defaults in params, so appid and channel are sent too. For example,
    // appid "A" with no channel gives "A_internationalWeb".
    params["open_udid"] =
        params.getOrPut("appid") { "YOUR_APP_ID" }.toString() + "_" + (params.getOrPut(
            "channel"
        ) {
            "internationalWeb"
        }.toString())
    val user = UserDataHelper.getInstance()
    // 12 hours in seconds plus the current time in seconds; e.g. 1,700,000,000,000 ms gives
    // 43200 + 1,700,000,000 = 1,700,043,200.
    val time = 12 * 60 * 60 + RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000
    // putIfAbsent returns the previous value, so putUid runs only when expired_date was already
    // set.
    params.putIfAbsent("expired_date", time)?.let {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    // On this base URL the serialized params are encoded with the cipher keys and posted as
    // {"data": ..., "check": false}. On any other base URL they become the query string.
    val deferred: Deferred<BaseResponse<JsonObject>> =
        if (API.BASE_URL.startsWith("http://api.example")) {
            val encodeBody = HttpUtils.encodeBody(
                JSON.toJSONString(params),
                CipherKeys.getCiperKeys("febbox")
            )
            val path = API.BASE_URL
            val block: (BodyRequest) -> Unit = { request ->
                if (cacheMode != null) {
                    request.setCacheMode(cacheMode)
                    request.setCacheKey(cache)
                }
                request.json(JSON.toJSONString(mapOf(
                    "data" to encodeBody,
                    "check" to false,
                )))
            }
            // Passing a new SupervisorJob makes it the parent in place of the scope's job, so a
            // failed request does not cancel the calling scope. await still rethrows the failure.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                executeDetailRequest(path, null, block)
            })
        } else {
            val sb = StringBuilder()
            // Null values are skipped, and lists or arrays are sent as JSON before URL encoding.
            // For example, {"id":5,"tags":["a"]} gives ?id=5&tags=%5B%22a%22%5D. Parameter order
            // follows HashMap iteration.
            for ((key, value) in params) {
                value ?: continue
                val encode = URLEncoder.encode(
                    if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value),
                    "utf-8"
                )
                if (sb.isEmpty()) sb.append("?$key=$encode") else sb.append("&$key=$encode")
            }
            val url = "${API.BASE_URL}$sb"
            val bytes = url.toByteArray()
            // Requests of 7 MiB or more take a separate path
            if (bytes.size < 7 * 1024 * 1024) {
                val block: (BodyRequest) -> Unit = { request ->
                    if (cacheMode != null) {
                        request.setCacheMode(cacheMode)
                        request.setCacheKey(cache)
                    }
                }
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    executeDetailRequest(url, null, block)
                })
            } else {
                val block: (BodyRequest) -> Unit = { request ->
                    if (cacheMode != null) {
                        request.setCacheMode(cacheMode)
                        request.setCacheKey(cache)
                    }
                }
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    executeDetailRequest(url, null, block)
                })
            }
        }
    // await rethrows any network or conversion exception from the request.
    return deferred.await().data
}
