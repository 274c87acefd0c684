/*
 * Sends a similar-list request and returns the data field of the awaited response. It fills the
 * caller's map in place with environment, device and user fields. For one base-URL prefix, it
 * JSON-encodes and ciphers the map and posts it through OnTextChangedPostBlock. Otherwise,
 * non-null entries become query parameters sent by GET, or by POST for very long URLs.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BaseRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.coroutineScope
import java.net.URLEncoder

suspend fun requestSimilarList(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
) : JsonObject? = coroutineScope {
    // The cache key is computed before the map gains per-call fields such as expired_date. With
    // caching on and no key, it is the JSON of the caller's original map, so identical requests
    // produce the same key.
    val paramMd5 = if(cacheMode != null){
        if(cacheKey == null){
            GSON.toJson(map)
        }else{
            cacheKey
        }
    }else{
        cacheKey?: ""
    }
    map["env"] = "release"
    if(!map.contains("lang")){
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = SystemUtils.getUniqueId()
    map["timezone"] = UserDataHelper.getInstance().timezone
    // request expires 12 hours from now, in seconds
    map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().uid
    }
    if (API.BASE_URL.startsWith("http://service.example")) {
        val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val response = Post<BaseResponse<JsonObject>>(
            API.BASE_URL,
            block = OnTextChangedPostBlock(cacheMode, cacheKey, paramMd5, body)
        )
        return@coroutineScope response.await().data
    }
    // Entries with null values are skipped. The first kept entry opens the query with "?" and
    // later ones add "&".
    val str = StringBuilder()
    for ((k, v) in map) {
        v?.let {
            // Lists and arrays are sent as JSON text, so listOf(1, 2) becomes "[1,2]" before URL
            // encoding; other values use toString().
            val value = if (it !is List<*> && it !is Array<*>) {
                it.toString()
            } else {
                JSON.toJSONString(it)
            }
            if (str.isEmpty()) {
                str.append("?").append(k).append("=").append(URLEncoder.encode(value, "utf-8"))
            } else {
                str.append("&").append(k).append("=").append(URLEncoder.encode(value, "utf-8"))
            }
        }
    }
    val url = API.BASE_URL + str
    // Applies the same cache setup as OnTextChangedPostBlock, written as a receiver lambda so that
    // both Get and Post can take it.
    val block: (BaseRequest).() -> Unit = {
        if (cacheMode != null) {
            setCacheMode(cacheMode)
            if (cacheKey == null) {
                setCacheKey(paramMd5)
            } else {
                setCacheKey(cacheKey)
            }
        }
    }
    // URLs of 7 MB or more are sent as POST instead of GET
    val response = if (url.toByteArray().size < 1024 * 1024 * 7) {
        Get<BaseResponse<JsonObject>>(url, block = block)
    } else {
        Post<BaseResponse<JsonObject>>(url, block = block)
    }
    response.await().data
}
