/*
 * Sends one API call built from the caller's parameter map and returns the data field of the
 * parsed BaseResponse. The map is mutated in place: shared device, user and expiry fields are
 * added first. It is then either encrypted into one POST form field, or turned into a query string
 * sent by GET, or by POST when the URL is too long. A loadData*Block helper sets caching, and a
 * loadData*Request helper runs the call.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

inline suspend fun <reified R> CoroutineScope.dataFlowDoRequest(
    map: java.util.HashMap<String, Any?>,
    cacheMode: com.drake.net.cache.CacheMode? = null,
    cacheKey: String? = null,
): R {
    // This is computed before the shared fields are added, so a derived cache key covers only the
    // caller's parameters and not expired_date, which changes on every call. The blocks read it
    // only when cacheMode is set.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""

    map["env"] = "release"
    // A lang or uid supplied by the caller is kept, while the other shared fields overwrite any
    // caller value.
    if (map.containsKey("lang").not()) {
        map["lang"] = MyApplication.getDeviceLang()
    }

    map["app_version"] = "12.4"
    map["platform"] = "android"

    map["appid"] = "com.example.app"
    map["channel"] = "internationalWeb"
    map["open_udid"] = MyApplication.getDeviceId()

    map["timezone"] = UserDataHelper.getInstance().timezone
    // Expires twelve hours from now, in seconds
    map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().uid
    }
    // Only when the base URL contains this host is the whole map sent encrypted in the form body;
    // any other host gets plain query parameters.
    val response = if (API.BASE_URL.contains("http://api.example")) {
        val dataFlowPostBlock = loadDataPostBlock(
            cacheMode = cacheMode,
            cacheKey = cacheKey,
            paramMd5 = paramMd5,
            data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        )
        // The blocking execute call runs on the IO dispatcher. Because a SupervisorJob is passed,
        // that job, not this scope's job, is the parent of the async coroutine.
        async(Dispatchers.IO + SupervisorJob()) {
            loadDataPostRequest<R>(API.BASE_URL, null, block = dataFlowPostBlock)
        }.await()

    } else {
        val str = StringBuilder()
        map.forEach {
            // Null values are dropped, and lists and arrays become JSON before URL encoding, so
            // a=1 and b=["x","y"] give ?a=1&b=%5B%22x%22%2C%22y%22%5D.
            if (it.value != null) {
                val value = if (it.value is List<*> || it.value is Array<*>) {
                    JSON.toJSONString(it.value)
                } else {
                    it.value.toString()
                }
                if (str.toString().length == 0) {
                    str.append("?").append(it.key).append("=").append(URLEncoder.encode(value, "utf-8"))
                } else {
                    str.append("&").append(it.key).append("=").append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + str

        // Long URLs go as a POST instead of a GET
        if (url.toByteArray().size < 7340032) {
            val dataFlowGetBlock = loadDataGetBlock(
                cacheMode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = paramMd5
            )
            async(Dispatchers.IO + SupervisorJob()) {
                loadDataGetRequest<R>(url, null, block = dataFlowGetBlock)
            }.await()
        } else {
            // The query stays in the URL, and this POST carries no form parameters, only the cache
            // settings.
            val dataFlowLargePostBlock = loadDataPostCacheBlock(
                cacheMode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = paramMd5
            )
            async(Dispatchers.IO + SupervisorJob()) {
                loadDataPostRequest<R>(url, null, block = dataFlowLargePostBlock)
            }.await()

        }
    }
    return response.data
}
