/*
 * Sends one request to API.BASE_URL with the caller's parameters plus a set of common ones, and
 * returns the data field of the parsed BaseResponse. A cache key is worked out first, then the
 * common entries are written into the caller's own map, then the base URL decides whether the
 * parameters go as an encrypted POST body or as an encoded query string.
 */
package com.soltetec.diskpanda.compose.ui.theater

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
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.toggleEditRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): Any? {

    // The cache key is taken from the caller's parameters, before the common ones are added
    val requestCacheKey = if (cacheMode != null && cacheKey == null) {
        // With a cache mode but no key, the JSON text of the caller's parameters becomes the key.
        GSON.toJson(params)
    } else {
        // Without a cache mode and without a key, the key is the empty string.
        cacheKey ?: ""
    }

    // apply returns the same map, so the caller's params also gain these entries.
    val fixparams = params.apply {
        this["env"] = "release"
        if (!params.containsKey("lang")) {
            this["lang"] = MyApplication.deviceLang
        }
        this["app_version"] = "12.4"
        this["platform"] = "android"
        this["appid"] = "YOUR_APP_ID"
        this["channel"] = "internationalWeb"
        this["open_udid"] = com.soltetec.diskpanda.utils.CommonUtils.getUniqueId()
        this["timezone"] = UserDataHelper.getTimeZone()
        // Valid for twelve hours from now, in seconds
        this["expired_date"] = System.currentTimeMillis() / 1000 + 43200
        if (!containsKey("uid")) {
            this["uid"] = UserDataHelper.getInstance().uid
        }
    }

    val response = if (API.BASE_URL.contains("http://api.backend.example")) {
        // This backend takes the parameters as an encrypted body
        val encodedBody = HttpUtils.encodeBody(
            JSON.toJSONString(fixparams),
            CipherKeys.getCiperKeys("febbox")
        )
        Post<BaseResponse<Any>>(API.BASE_URL) {
            cacheMode?.let { setCacheMode(it) }
            setCacheKey(requestCacheKey)
            json(encodedBody)
        }.await()
    } else {
        val query = StringBuilder()
        for ((key, value) in fixparams) {
            // Null values are left out of the query.
            if (value == null) continue
            // Lists and arrays are sent as JSON text, so a value of [x] becomes %5B%22x%22%5D
            // after URL encoding.
            val text = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else {
                value.toString()
            }
            // The first pair gets "?" and later ones "&", as in ?env=release&lang=...
            query.append(if (query.toString().isEmpty()) "?" else "&").append(key).append("=")
            query.append(URLEncoder.encode(text, "utf-8"))
        }
        val url = API.BASE_URL + query
        //是否为大参数接口
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<Any>>(url) {
                cacheMode?.let { setCacheMode(it) }
                setCacheKey(requestCacheKey)
            }.await()
        } else {
            // URLs of 7340032 UTF-8 bytes or more are sent by POST to the same URL.
            Post<BaseResponse<Any>>(url) {
                cacheMode?.let { setCacheMode(it) }
                setCacheKey(requestCacheKey)
            }.await()
        }
    }
    return response.data

}
