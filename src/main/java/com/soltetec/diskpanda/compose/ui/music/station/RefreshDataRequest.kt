/*
 * Sends a refresh request built from the caller's parameters and returns the data of the response.
 * It first adds fixed environment, version and platform values, the language, an open_udid and
 * user fields to the map. It then either posts a JSON body encoded with named cipher keys, or
 * sends the parameters as a query string. Each branch runs its call on the IO dispatcher with a
 * callback that carries the cache mode and keys.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshDataRequest(params: HashMap<String, Any?>, cache: CacheMode?, cacheKey: String?): JsonObject {
    // The key is computed before the common fields are added, so it reflects only the caller's
    // parameters. When caching is requested without a key, the parameters' JSON is used; otherwise
    // the given key is used.
    val key = if (cache != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    // These writes change the caller's map. A lang the caller already set is kept.
    params["env"] = "release"
    if (!params.containsKey("lang")) params["lang"] = MyApplication.deviceLang
    params["app_version"] = "12.4"
    params["platform"] = "android"
    val open_udid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID","channel", "internationalWeb")
    params["open_udid"] = open_udid
    val companion = UserDataHelper
    // putUid is called only when putExpiredDateAndHasUid returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(companion, params, "uid")
    }
    // A base URL with this prefix gets an encoded JSON body; any other base gets a query string.
    val response = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val body = JSON.toJSONString(params)
        val m = HttpUtils.encodeBody(body, CipherKeys.getCiperKeys("febbox"))

        val callBack = RefreshDataPostBlock(cache, cacheKey, key,m)
        // The request runs as a child of the caller, so cancelling the caller stops it, and a
        // failure is thrown to the caller.
        withContext(Dispatchers.IO) {
            refreshDataPostCall(API.BASE_URL, null, callBack)
        }
    } else {
        val builder = StringBuilder()
        for (entry in params) {
            // Null values are skipped. Lists and arrays are sent as JSON text and anything else
            // via toString, and each value is URL-encoded as UTF-8.
            val value: Any = entry.value ?: continue
            val v =
                if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
            // Nulls are skipped before this check, so the first non-null entry is the one that
            // gets the ? separator.
            if (builder.isEmpty()) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", entry.key, "=")
                builder.append(
                    URLEncoder.encode(v, "utf-8")
                )
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", entry.key, "=")
                builder.append(
                    URLEncoder.encode(
                        v,
                        "utf-8"
                    )
                )
            }
        }

        val url: String = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        val bs = url.toByteArray()
        // A URL of 7340032 bytes (7 × 1024 × 1024) or more goes through the other call instead of
        // the GET.
        if (bs.size < 1024 * 1024 * 7) {

            val callBack = RefreshDataGetBlock(cache, cacheKey, key)
            withContext(Dispatchers.IO) {
                refreshDataGetCall(url, null, callBack)
            }
        } else {

            val callBack = RefreshDataPostCacheBlock(cache, cacheKey, key)
            withContext(Dispatchers.IO) {
                refreshDataPostCallAgain(url, null, callBack)
            }
        }

    }
    return response.data

}
