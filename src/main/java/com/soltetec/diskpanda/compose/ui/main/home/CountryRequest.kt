/*
 * Sends the country request and returns the data object of its response. The caller's parameter
 * map is first given a cache key, then fixed client fields, timezone, expiry and user id. It is
 * then sent either as an encrypted POST body or as a GET query string.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

suspend fun CoroutineScope.requestCountry(
    map: HashMap<String, Any?>,
    mode: CacheMode? = null,
    cacheKey: String? = null,
): JsonObject {
    // With a cache mode and no explicit key, the key is the JSON of the caller's own parameters,
    // taken before the common fields below are added. Otherwise it is the given key, or an empty
    // string when both are null.
    val paramMd5 = if (mode == null || cacheKey != null) {
        cacheKey.orEmpty()
    } else {
        GSON.toJson(map)
    }

    // The caller's map is changed in place, so it also gains these entries; a "lang" the caller
    // set is kept.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // The expiry is 43200 plus the current time in seconds; putUid runs only when this helper
    // returns false.
    if (com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", 43200 + (com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000), map).not()) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }

    // This host takes an encrypted POST body; other hosts get the parameters as a query string
    if (API.BASE_URL.startsWith("http://media.example")) {
        val data = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        val mUrl = API.BASE_URL
        val block = GenrePostBlock(mode, cacheKey, paramMd5, data)
        val response: BaseResponse<JsonObject> = postRequest(mUrl, null, block)
        // data!! throws when the response carries no data.
        return response.data!!
    }

    val builder = StringBuilder()
    for (entry in map.entries) {
        val k = entry.key
        val v = entry.value
        // Null values are left out of the query. Lists and arrays are sent as JSON text, other
        // values through toString(), and each value is URL-encoded as UTF-8.
        if (v != null) {
            val value = if (v is List<*> || v is Array<*>) {
                JSON.toJSONString(v)
            } else {
                v.toString()
            }
            // The first pair is prefixed with "?" and every later one with "&".
            if (builder.isEmpty()) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", k, "=")
                builder.append(URLEncoder.encode(value, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", k, "=")
                builder.append(URLEncoder.encode(value, "utf-8"))
            }
        }
    }
    val mUrl = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
    // URLs of 7 MB and more take a separate request block
    val block = if (mUrl.toByteArray(Charsets.UTF_8).size < 7340032) {
        GetCacheConfigBlock(mode, cacheKey, paramMd5)
    } else {
        GetCacheConfigBlock(mode, cacheKey, paramMd5)
    }
    // The cache mode and key chosen above are applied through the block.
    val response: BaseResponse<JsonObject> = getRequest(mUrl, null, block)
    return response.data!!
}
