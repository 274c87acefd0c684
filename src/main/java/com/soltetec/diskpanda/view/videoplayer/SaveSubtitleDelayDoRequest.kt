/*
 * Builds and sends a request to API.BASE_URL and returns a typed result. The caller's map is
 * stamped with fixed environment, version, platform, app id, channel, timezone, expiry and user
 * fields. It is then sent either as an encrypted JSON POST body or as URL query parameters by GET,
 * falling back to POST when the URL grows too long. Caching is applied only when a cache mode is
 * given, and the awaited response's data field is returned.
 */
package com.soltetec.diskpanda.view.videoplayer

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

public suspend inline fun <reified T> CoroutineScope.saveSubtitleDelayDoRequest(body: HashMap<String, Any?>, cacheMode: CacheMode?= null,cacheKey: String?= null, ): T {
    // The key is taken before the fixed fields are added, so it reflects only the caller's
    // entries; with a mode but no key it is the body's JSON, with neither it is an empty string.
    val cacheKeyString = if(cacheMode!=null && cacheKey==null){
        GSON.toJson(body)
    } else if(cacheKey==null){
        ""
    } else {
        cacheKey
    }
    // These writes change the caller's own map, which they see after the call returns.
    body["env"] = "release"
    if(!body.containsKey("lang")){
        body["lang"] = MyApplication.deviceLang
    }
    body["app_version"] = "12.4"
    body["platform"] = "android"
    body["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(body,"appid","com.example.app","channel","internationalWeb")
    // Expiry is the current time in seconds plus 43200; the uid is written separately only when
    // this helper returns false.
    if(!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, body, "timezone") /1000 + 43200, body)){
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, body, "uid")
    }
    // the main host takes an encrypted body, other hosts take query parameters
    val deferred = if(API.BASE_URL.startsWith("http://api.example")==true){
        val encodeData = HttpUtils.encodeBody(JSON.toJSONString(body), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<T>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKeyString)
            }
            json(encodeData)
        }
    } else{
        // Null values are skipped, lists and arrays are sent as JSON, and the first pair gets "?"
        // while later pairs get "&".
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, StringBuilder().apply {
            body.forEach { (key, value) ->
                value?.let {
                    val value = if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
                    if (isEmpty()) {
                        append("?").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                    } else {
                        append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                    }
                }
            }
        })
        // The limit is checked on UTF-8 bytes, not characters.
        val urlByte = url.toByteArray(Charsets.UTF_8)
        // 7 MiB limit on the request URL
        if(urlByte.size<7340032){
            Get<BaseResponse<T>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKeyString)
                }
            }
        } else{
            // The oversized case still carries its parameters in the URL and sends no body.
            Post<BaseResponse<T>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKeyString)
                }
            }
        }
    }
    // Only the data field of the response wrapper is returned.
    return deferred.await().data
}
