/*
 * Adds shared client, device and user fields to the caller's map, then sends it either as an
 * encrypted POST body or as a URL query string, and returns the response's data as a JsonObject.
 * The cache key is fixed before the map changes, and the chosen block class carries the cache
 * settings into the request.
 */
package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.fetchArticleData(
    map: HashMap<String,Any>,
    mode: CacheMode? = null,
    cacheKey: String? = null,
): JsonObject { // 明确指定返回类型
    // Taken before the common fields are added, so the key leaves out expired_date, which changes
    // every second and would give each call a new key; with no mode and no key it is empty.
    val paramMd5 = cacheKey ?: if (mode != null) {
        GSON.toJson(map)
    } else ""

    // These writes change the caller's map itself.
    map["env"] = "release"

    if(!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }

    //版本号
    map["app_version"] = "12.4"


    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = DeviceUtils.getOpenUdid()
    map["timezone"] = UserDataHelper.getInstance().timezone
    // 12 小时后过期（单位：秒）
    map["expired_date"] = System.currentTimeMillis()/1000+12*60*60
    if(!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().uid
    }
    // Only a base URL with this prefix gets the encrypted form body.
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val data = JSON.toJSONString(map)
        val encryptData = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
        postArticleRequest(API.BASE_URL, null, ArticleDetailPostBlock(mode, cacheKey, paramMd5, encryptData))
    } else {
        val params = StringBuilder()
        // HashMap order is not fixed, so the query order can vary; for a=1 and b=[x] one result is
        // ?a=1&b=%5B%22x%22%5D.
        for ((key, value) in map) {
            if (value != null) {
                val valueStr = when (value) {
                    is List<*> -> JSON.toJSONString(value)
                    is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }
                if (params.isEmpty()) {
                    params.append("?").append(key).append("=")
                        .append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    params.append("&").append(key).append("=")
                        .append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val urlParams = API.BASE_URL + params.toString() // 明确标注为 URL 中的参数

        // 7 * 1024 * 1024 is 7,340,032 bytes; a longer URL is sent as a POST to the same URL.
        if(urlParams.toByteArray().size < 7 * 1024 * 1024) {
            getArticleRequest(urlParams, null, ArticleDetailGetBlock(mode, cacheKey, paramMd5))
        } else {
            postArticleRequest(urlParams, null, ArticleDetailLargePostBlock(mode, cacheKey, paramMd5))
        }
    }

    return (deferred.await().data as JsonObject) // 返回 JsonObject 类型
}
