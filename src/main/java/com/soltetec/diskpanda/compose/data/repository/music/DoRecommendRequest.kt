/*
 * Sends a recommendation request built from the caller's parameter map and returns the data object
 * of the response. The map is first filled with environment, language, version, platform, device,
 * timezone, expiry and user fields. Then the host decides the transport: the primary host gets the
 * map as an encrypted body, and any other host gets it URL-encoded in the query string. Both paths
 * go through postRequest on the IO dispatcher and are awaited before returning.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

internal suspend fun CoroutineScope.doRecommendRequest(
    map: HashMap<String, Any?>,
    mode: CacheMode? = null,
    key: String? = null
): JsonObject {
    // This is computed before the common fields are added, so the cache key reflects only the
    // caller's entries. An explicit key wins; with only a mode it is the map's JSON; otherwise it
    // is empty.
    val getJson = key ?: mode?.let { GSON.toJson(map) } ?: ""
    map["env"] = "release"
    if (map.containsKey("lang").not()) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the current time in seconds plus 43200. The uid is put separately only when
    // this helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map))
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    // Encrypted body for the primary host, query parameters for any other host
    val deferred = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        // The new SupervisorJob detaches this call from the caller's job, so a failure does not
        // cancel the scope. It still resurfaces through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest(API.BASE_URL, block = MusicRecommendPostBlock(mode, key, getJson, data))
        })
    } else {
        val params = StringBuilder()
        map.entries.forEach {
            val value = it.value?.let { i ->
                if (i is List<*> || i is Array<*>)
                    JSON.toJSONString(i)
               else i.toString()
            } ?: return@forEach
            // The first parameter opens with '?' and later ones with '&'. For example, {a=1, b="x
            // y"} gives "?a=1&b=x+y".
            if (params.isEmpty()) params.append('?').append(it.key).append('=')
                .append(URLEncoder.encode(value, "utf-8"))
            else params.append('&').append(it.key).append('=')
                .append(URLEncoder.encode(value, "utf-8"))
        }
        val url = API.BASE_URL.plus(params)
        if (url.toByteArray().size < 7 * 1024 * 1024)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest(url, block = MusicRecommendPostBlockNoData(mode, key, getJson))
            })
        else
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest(url, block = MusicRecommendPostBlockNoData(mode, key, getJson))
            })
    }
    return deferred.await().data
}
