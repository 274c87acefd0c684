/*
 * Fills the caller's parameter map with fixed client fields, language, open_udid, timezone,
 * expired_date and uid. It then sends the map either as one encoded POST body or as a GET query
 * string, chosen by the base URL prefix, and returns only the response's data field. Every path
 * applies caching the same way.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

private suspend fun CoroutineScope.markSeasonNotWatchedDoRequest(
    map: java.util.HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // This snapshot is taken before any field is added below, so it holds only the caller's
    // entries. For example, a mode with no key and the map {"id": 2} give {"id":2}.
    val paramMd5 = if (cacheMode != null && cacheKey == null)
        GSON.toJson(map)
    else cacheKey ?: ""
    // The map is changed in place, so the caller sees these entries afterwards. A lang set by the
    // caller is kept, while the other fixed fields are overwritten.
    map["env"] = "release"

    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        map,
        "appid", "com.topspeed.febbox2",
        "channel", "internationalWeb"
    )

    // Long division of the helper's return by 1000. The expiry below is 43200 past it, so 5,000
    // gives 48,200.
    val nowTime = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000
    // When this helper returns false, putUid is called with UserDataHelper and the uid key.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", nowTime + 43200, map)) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }

    val net = if (API.BASE_URL.startsWith("http://api.example")) {
        // The whole map is serialised with fastjson, encoded with the febbox keys and sent as the
        // data form field, together with platform and medium.
        val data = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        val url = API.BASE_URL
        Post<BaseResponse<Any>>(url) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                // The caller's cacheKey wins over the JSON snapshot.
                setCacheKey(cacheKey ?: paramMd5)
            }
            com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }.await()
    } else {
        val urlBuilder = StringBuilder()
        map.forEach {
            val key = it.key
            val value = it.value
            // Null values are left out. Lists and arrays become JSON text, other values use
            // toString, and each is URL-encoded as UTF-8, so [1,2] becomes %5B1%2C2%5D. A HashMap
            // gives no fixed parameter order.
            if (value != null) {
                var valueStr = ""
                if (value is List<*> || value is Array<*>) {
                    valueStr = JSON.toJSONString(value)
                } else valueStr = value.toString()

                // the first parameter opens the query string, the rest are joined with "&"
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", urlBuilder) == 0) {
                    urlBuilder.append("?").append(key).append("=")
                    urlBuilder.append(
                        URLEncoder.encode(valueStr, "utf-8")
                    )
                } else {
                    urlBuilder.append("&").append(key).append("=")
                    urlBuilder.append(
                        URLEncoder.encode(valueStr, "utf-8")
                    )
                }
            }
        }

        var baseUrl = API.BASE_URL
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(baseUrl, urlBuilder)
        val urlBytes = url.toByteArray()
        if (urlBytes.size < 7340032) {
            val request = Get<BaseResponse<Any>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            request.await()

        } else {
            val request = Get<BaseResponse<Any>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            request.await()
        }
    }
    // Only data is returned; no other field of the response is read here.
    return net.data
}
