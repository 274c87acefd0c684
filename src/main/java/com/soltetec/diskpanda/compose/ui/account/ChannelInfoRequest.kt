/*
 * Sends a channel-info request built from a parameter map and returns the data field of the
 * decoded BaseResponse, or null when that field is null. It adds fixed and device-derived fields
 * to the caller's map, then picks a transport by base URL. For one host the map is
 * JSON-serialized, encoded with a cipher key and posted through ChannelSubPostConfigurer.
 * Otherwise it becomes a URL query sent by GET through ChannelSubGetConfigurer, or by POST when
 * the URL is too large. Caching applies only when cacheMode is non-null.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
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
import java.net.URLEncoder
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend inline fun <reified E> CoroutineScope.requestChannelInfo(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): E? {
    // Without an explicit cache key the serialized parameters serve as the key
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        // Serialized before the fields below are added, so the fallback key depends only on the
        // caller's own parameters.
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    // The caller's map is changed in place; caller-supplied "lang" and "uid" are kept, while the
    // other fields below overwrite any existing values.
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = DeviceUtils.getUniqueDeviceId()
    map["timezone"] = TimeZone.getDefault().id
    // Current Unix time in seconds plus 43200, which is 12 hours ahead.
    map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().getUid()
    }

    val deferred: Deferred<BaseResponse<E>> = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val data: String = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<E>>(
            API.BASE_URL,
            null,
            ChannelSubPostConfigurer(cacheMode, cacheKey, paramMd5, data)
        )
    } else {
        val sb = StringBuilder()
        // Nulls are skipped, lists and arrays become JSON, and everything else uses toString.
        // Values are URL-encoded but keys are not, and HashMap order decides the pair order. For
        // example, {a=1, b=null} gives "?a=1".
        map.forEach { notnullEntry ->
            val key = notnullEntry.key
            val valueObj = notnullEntry.value
            val value = when {
                valueObj == null -> null
                valueObj is List<*> || valueObj is Array<*> -> {
                    JSON.toJSONString(valueObj)
                }
                else -> valueObj.toString()
            }
            if (value != null) {
                if (sb.length == 0) {
                    sb.append("?").append(key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + sb.toString()
        // Too long a query string goes out as POST instead of GET
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<E>>(url, null, ChannelSubGetConfigurer(cacheMode, cacheKey, paramMd5))
        } else {
            // The fallback POST keeps the whole query in the URL and adds no body parameters.
            Post<BaseResponse<E>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }
    }
    return deferred.await().data
}
