/*
 * Sends a request built from the caller's map and returns the response's data. First it adds
 * common fields to the map itself: environment, language if absent, version, platform, device id,
 * timezone, expiry and uid. Transport depends on the base URL: a base URL with the checked prefix
 * gets an encoded JSON POST. Any other base URL gets a GET with the fields in the query string, or
 * a form POST once that URL reaches 7 MiB.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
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

suspend fun CoroutineScope.removeSelectItemsRequest(
    map: MutableMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // The cache key is the JSON of the caller's map before the common fields are added, unless
    // cacheKey is given, which always wins. Either key is applied only when cacheMode is set.
    var key = ""
    if (cacheMode != null && cacheKey == null) {
        key = GSON.toJson(map)
    }
    if (cacheKey != null) {
        key = cacheKey
    }
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    val udid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.app", "channel", "internationalWeb")
    map["open_udid"] = udid
    // The current time in seconds plus 43200 s (12 h) becomes the expiry passed to the next
    // helper.
    val timestamp = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200 //12小时有效期
    val hasUid = RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid", timestamp, map)
    if (!hasUid) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    // 该域名下整体加密参数
    return if (API.BASE_URL.startsWith("http://api.cloudbox.example")) {
        val json = JSON.toJSONString(map)
        // The whole map, serialized as JSON, is encoded with a cipher key and sent as the body.
        val base64Body = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<Any>>(API.BASE_URL){
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(key)
            }
            json(base64Body)
        }.await().data
    } else {
        val url = parameters(map, API.BASE_URL)
        val bytes = url.toByteArray()
        val size = bytes.size
        // The limit is 7 × 1024 × 1024 = 7340032 bytes, measured on the full URL including the
        // base.
        if (size < (7L * 1024L*1024L)){ //7m以下
            Get<BaseResponse<Any>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(key)
                }
            }.await().data
        }else{ //7m以上使用post
            // The same encoded fields go as a form body to the bare base URL.
            Post<BaseResponse<Any>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(key)
                }
                contentType("application/x-www-form-urlencoded")
                setBody(url.removePrefix(API.BASE_URL + "?"))
            }.await().data
        }
    }
}

/**
 * Skips null values, writes lists and arrays as JSON and URL-encodes each value, joining pairs in
 * the map's key order. For example, {a=1, b=null, c=[x]} gives ?a=1&c=%5B%22x%22%5D, which
 * urlWithQuery then attaches to url.
 */
fun parameters(body: MutableMap<String, Any?>,url:String): String {
    val sb = StringBuilder()
    val keySet = body.keys
    for (key in keySet) {

        var valueStr: String
        val value = body[key]
        if (value != null){
            if (value is List<*> || value is Array<*>){
                valueStr = JSON.toJSONString(value)!!
            }else{
                valueStr = value.toString()
            }
            if (sb.length == 0){
                sb.append("?").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
            }else{
                sb.append("&").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
            }

        }
    }
    return RequestParamHelpers.urlWithQuery(url, sb)
}
