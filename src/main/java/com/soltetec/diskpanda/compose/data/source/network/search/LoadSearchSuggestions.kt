/*
 * Builds the search-suggestion request and returns the `data` of the parsed reply, or null. It
 * copies in fixed fields (environment, version, platform), the language, app id and channel,
 * timezone, an expiry and the user id. It then picks one of two routes. On one base-URL prefix it
 * encrypts the map as JSON and POSTs it. Otherwise it encodes the map as a query string and GETs
 * it, switching to POST when the URL reaches 7 MiB. Both routes return an awaitable that is
 * awaited at the end.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.alibaba.fastjson.JSON
import com.drake.net.*
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadSearchSuggestions(
    requestMap: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): JsonObject? {
    // The cache key is worked out before the map is changed below, so the Gson JSON covers only
    // the caller's own entries. For example, with a cache mode, no key and a map of {"q":"a"}, the
    // key is that map's JSON text.
    val md5 = if (cacheMode != null && cacheKey == null) {
        val json = GSON.toJson(requestMap)
        json
    } else if (cacheKey != null) {
        cacheKey
    } else {
        ""
    }
    // These writes change the caller's map in place, so the same map passed again already holds
    // them.
    requestMap["env"] = "release"
    // A `lang` the caller supplied is kept, not replaced.
    if (!requestMap.containsKey("lang")) {
        requestMap["lang"] = MyApplication.deviceLang
    }
    requestMap["app_version"] = "12.4"
    requestMap["platform"] = "android"
    requestMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(requestMap, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    with(UserDataHelper) {
        // The helper writes the timezone and returns the current time in milliseconds. Dividing by
        // 1000 and adding 43200 gives the expiry value. When the helper reports false, the uid is
        // written by a separate call.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(this, requestMap, "timezone") / 1000 + 43200, requestMap)) {
            RequestParamHelpers.putUid(this, requestMap, "uid")
        }
    }
    // On this prefix the map is turned into a fastjson string and encrypted with the key set named
    // "febbox". The block receives the ciphertext as the body.
    val baseResponse = if (API.BASE_URL.startsWith("http://api.example")) {
        //加密前
        val jsonBeforeEncode = JSON.toJSONString(requestMap)
        //加密后
        val ciphertext = HttpUtils.encodeBody(jsonBeforeEncode, CipherKeys.getCiperKeys("febbox"))
        // The new SupervisorJob becomes the parent of this async, so it is not a child of the
        // calling scope's job. NetDeferred wraps it so both routes can be awaited the same way.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postSearchTypesRequest(
                API.BASE_URL,
                null,
                SearchSuggestionsPostBlock(cacheMode, cacheKey, md5, ciphertext)
            )
        })
    } else {
        val ss = StringBuilder()
        // Null values are skipped. Lists and arrays are sent as JSON text, and other values use
        // toString, all URL-encoded in UTF-8. Keys follow HashMap order. For example, {q:"a b"}
        // gives "?q=a+b".
        for ((k, v) in requestMap) if (v != null) {
            val isList = v is List<*> || v is Array<*>
            val tv = if (!isList) v.toString() else JSON.toJSONString(v)
            if (ss.isEmpty()) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(ss, "?", k, "=")
                ss.append(URLEncoder.encode(tv, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(ss, "&", k, "=")
                ss.append(URLEncoder.encode(tv, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, ss)
        // This is the byte length in the platform's default charset. The limit, 7 shl 20, is
        // 7,340,032 bytes.
        val size = url.toByteArray().size
        // 7MB 以内用 GET，超出则改用 POST
        if (size < (7 shl 20)) {
            Get<BaseResponse<JsonObject>>(
                url,
                null,
                SearchSuggestionsGetBlock(cacheMode, cacheKey, md5)
            )
        } else {
            // A URL that is too long is sent as a POST to the same full URL, query string
            // included.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postSearchTypesRequest(
                    url,
                    null,
                    SearchSuggestionsLargePostBlock(cacheMode, cacheKey, md5)
                )
            })
        }
    }
    // This suspends until the chosen request finishes. A failed request throws here instead of
    // returning null.
    return baseResponse.await().data
}
