package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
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

public suspend fun CoroutineScope.sendRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): HashMap<String, Int> {
    // The default cache key is the JSON of the caller's map, taken before the common fields below
    // are added, so it depends only on the caller's params.
    val paramMd5 = cacheKey ?: if (cacheMode == null) {
        ""
    } else {
        GSON.toJson(map)
    }
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // The expiry is the current time in seconds plus 43200 (twelve hours); when the helper returns
    // false, uid is added separately.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200 /* 0xA8C0 */, map)) {
        com.drake.net.RequestParamHelpers.putUid(companion, map, "uid")
    }
    val deferred: Deferred<BaseResponse<HashMap<String, Int>>>
    if (API.BASE_URL.startsWith("http://api.example")) {
        // This host takes the whole parameter map as one encrypted body
        val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val block = rescanFilesConfig(cacheMode, cacheKey, paramMd5, body)
        // The new SupervisorJob replaces the scope's job as the parent, so this call is not
        // cancelled along with the caller's scope.
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBody<HashMap<String, Int>>(API.BASE_URL, null, block)
        })
    } else {
        val mapBuilder = StringBuilder()
        for (mapEntry in map.entries) {
            val key = mapEntry.key
            val value = mapEntry.value
            // Entries with null values are left out of the query entirely.
            value?.run {
                val realValue = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first kept entry starts the query with "?" and later ones use "&"; for
                // example, {a=1, b=[2]} gives "?a=1&b=%5B2%5D".
                if (mapBuilder.toString().length == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(mapBuilder, "?", key, "=")
                    mapBuilder.append(URLEncoder.encode(realValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(mapBuilder, "&", key, "=")
                    mapBuilder.append(URLEncoder.encode(realValue, "utf-8"))
                }
            }
        }

        val builder = API.BASE_URL + mapBuilder
        val length = builder.toByteArray(Charsets.UTF_8).size
        if (length < 7340032) {
            val block = RescanStatusGetBlock(cacheMode, cacheKey, paramMd5)
            // Small enough for the URL: sent as GET, as the other requests of this form do.
            deferred = Get<BaseResponse<HashMap<String, Int>>>(builder, null, block)
        } else {
            val block = RescanStatusPostBlock(cacheMode, cacheKey, paramMd5)
            deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postLargeBody<HashMap<String, Int>>(builder, null, block)
            })
        }
    }
    // await rethrows any request or conversion failure.
    return deferred.await().data
}
