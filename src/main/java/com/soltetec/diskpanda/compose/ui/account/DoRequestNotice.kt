/*
 * Sends a notice request with shared device and account fields and returns the decoded
 * NoticeModel, or null when the response has no data. The caller's map gets the common fields.
 * Depending on the base URL, the map is then either encrypted into one form field and posted
 * through ReadAllPostBlock, or URL-encoded into a query string and sent by GET. A very long URL
 * goes by POST instead. An optional cache mode applies on every route.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.NoticeModel
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

suspend fun CoroutineScope.doRequestNotice(
    jsonMap: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): NoticeModel? {
    // The fallback key is the caller's map as JSON, taken before the common fields below are
    // added. Changing values such as expired_date therefore don't alter it. With neither a key nor
    // a mode it is an empty string.
    val paramsKey = cacheKey ?: if (cacheMode != null && cacheKey == null) {
        GSON.toJson(jsonMap)
    } else ""
    // These entries are written into the caller's own map, which stays changed after the call;
    // lang and uid are filled in only when absent.
    jsonMap["env"] = "release"
    if (!jsonMap.containsKey("lang")) {
        jsonMap["lang"] = MyApplication.deviceLang
    }
    jsonMap["app_version"] = "12.4"
    jsonMap["platform"] = "android"
    jsonMap["appid"] = "YOUR_APP_ID"
    jsonMap["channel"] = "internationalWeb"
    jsonMap["open_udid"] = SystemUtils.getUniqueId()
    jsonMap["timezone"] = UserDataHelper.getInstance().timezone
    // expires twelve hours from now, in seconds
    val expiredDate = System.currentTimeMillis() / 1000 + 3600 * 12
    // For example, a current time of 1,700,000,000 s gives 1,700,043,200.
    jsonMap["expired_date"] = expiredDate
    if (!jsonMap.containsKey("uid")) {
        jsonMap["uid"] = UserDataHelper.getInstance().uid
    }
    // On this route the whole map becomes JSON, encoded with the keys looked up by name, and only
    // that string travels in the body.
    val deferred = if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
        val keys = CipherKeys.getCiperKeys("febbox")
        val data = HttpUtils.encodeBody(JSON.toJSONString(jsonMap), keys)

        Post<BaseResponse<NoticeModel>>(
            API.BASE_URL, null,
            ReadAllPostBlock(cacheMode, cacheKey, paramsKey,
                data
            )
        )
    } else {
        val sb = StringBuilder().apply {
            for ((key, value) in jsonMap.entries) {
                var encoded = ""
                kotlin.run {
                    // A null value is skipped, so its key never appears in the query.
                    if (value == null) return@run
                    encoded = when (value) {
                        is List<*>,
                        is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                    // The first entry written opens the query with "?" and later ones join with
                    // "&".
                    if (isEmpty()) append("?").append(key).append("=")
                    else append("&").append(key).append("=")
                    append(URLEncoder.encode(encoded, "utf-8"))
                }
            }
        }.let { API.BASE_URL + it }
        // URLs of 7 MB or more are sent as POST
        if (sb.toByteArray().size < 7L * 0x100000L) Get<BaseResponse<NoticeModel>>(sb) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramsKey)
            }
        } else Post<BaseResponse<NoticeModel>>(sb) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramsKey)
            }
        }
    }
    // Suspends until the chosen request completes.
    return deferred.await().data
}
