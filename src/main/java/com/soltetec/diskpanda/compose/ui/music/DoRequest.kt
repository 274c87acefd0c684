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

/**
 * Adds the common request parameters to map, which it changes in place, and returns only the data
 * field of the response.
 */
suspend fun CoroutineScope.doRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject {

    // The cache key is taken before the common parameters are added, so the changing expired_date
    // never enters it and repeated calls can hit the cache.
    var paramMd5 = ""
    if (cacheMode != null && cacheKey == null) {
        paramMd5 = GSON.toJson(map)
    } else if (cacheKey != null) {
        paramMd5 = cacheKey
    }

    map["env"] = "release";
    // A caller-supplied lang or uid is kept; the defaults fill only missing keys.
    if (!map.containsKey("lang")) map["lang"] = MyApplication.getDeviceLang();
    map["app_version"] = "12.4";
    map["platform"] = "android";
    map["open_udid"] = MyApplication.getDeviceId()
        .also { map["appid"] = "YOUR_APP_ID" }
        .also { map["channel"] = "internationalWeb" };
    map["timezone"] = UserDataHelper.getTimeZone();
    // Twelve hours ahead in epoch seconds: 1,700,000,000 becomes 1,700,043,200.
    map["expired_date"] = System.currentTimeMillis() / 1000 + 3600 * 12;
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.instance.uid; //默认加uid
    }
    if (API.BASE_URL.startsWith("http://service.example")) {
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
                // Lists and arrays go out as one JSON string value; null values are skipped
                // entirely.
                var value: String = if (v is List<*> || v is Array<*>) {
                    JSON.toJSONString(v)
                } else {
                    v.toString()
                }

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
