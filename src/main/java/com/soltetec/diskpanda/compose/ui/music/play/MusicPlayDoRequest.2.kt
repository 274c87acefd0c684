package com.soltetec.diskpanda.compose.ui.music.play

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.musicPlayDoRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): JsonObject? {
    // The key is taken before the shared fields are added, so it depends only on the caller's
    // params; expired_date changes every second and would give each call a new key.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    params["env"] = "release"
    // A caller's lang and uid are kept; every other shared field overwrites any value the caller
    // passed.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "com.example.player"
    params["channel"] = "internationalWeb"
    params["open_udid"] = SystemUtils.getUniqueId()
    params["timezone"] = UserDataHelper.getInstance().timezone
    // Request expires twelve hours from now (seconds)
    params["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().uid
    }
    // This host takes an encrypted POST body, the others a plain query string
    val deferred = if (API.BASE_URL.contains("http://api.example")) {
        musicPlayPostRequest(
            API.BASE_URL,
            null,
            MusicPlayPostParamConfig(cacheMode, cacheKey, paramMd5, HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))))
    } else {
        // Parse the params into a list of URL-encoded key-value pairs and append as query params to BASE_URL
        val queryParams = StringBuilder()
        params.forEach { (key, valueT) ->
            if (valueT != null) {
                // Null values are skipped. Lists and arrays are sent as JSON text, anything else
                // via toString.
                val value = if (valueT is List<*> || valueT is Array<*>) {
                    JSON.toJSONString(valueT)
                } else {
                    valueT.toString()
                }
                if (queryParams.isEmpty()) {
                    queryParams.append("?").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                } else {
                    queryParams.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        // HashMap iteration order is unspecified, so the pairs may appear in any order.
        val paramUrl = API.BASE_URL + queryParams.toString()
        // Switch to POST once the URL reaches 7 MB
        if (paramUrl.toByteArray().size < 7 * 1024 * 1024) {
            musicPlayGetRequest(paramUrl, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) setCacheKey(paramMd5)
                    else setCacheKey(cacheKey)
                }
            }
        } else {
            musicPlayPostRequest(paramUrl, null, MusicPlayPostCacheConfig(cacheMode, cacheKey, paramMd5))
        }
    }

    // Waits for the request; its exceptions are rethrown here, and a response without data returns
    // null.
    return deferred.await().data
}
