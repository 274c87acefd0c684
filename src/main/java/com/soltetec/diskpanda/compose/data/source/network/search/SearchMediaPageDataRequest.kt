/*
 * Sends a search page request and returns the JsonObject payload. The caller's params map is
 * extended in place with environment, language, version, platform, device and user fields. It is
 * then sent one of three ways: an encrypted POST body when the base URL matches the backend
 * prefix, otherwise a GET with everything in the query string, or a POST to that URL when it is
 * too long. When caching is requested, every branch sets it up the same way.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

suspend fun searchMediaPageDataRequest(
    coroutineScope: CoroutineScope,
    params:HashMap<String,Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
):JsonObject? {
    // The key is derived before params gains the time-based fields below, so identical caller
    // params give the same key. An explicit cacheKey always wins, and without caching the value is
    // unused.
    val md5 = if(cacheMode != null && cacheKey == null){
        GSON.toJson(params)
    }else if(cacheKey == null){
        ""
    }else{
        cacheKey
    }

    params["env"]="release"
    if(!params.containsKey("lang")){
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"]="12.4"
    params["platform"]="android"
    params["open_udid"]= RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params,"appid","YOUR_APP_ID","channel","internationalWeb")
    UserDataHelper.let{ dataHelper ->
        val expiredTime = RequestParamHelpers.putTimezoneAndGetNowMillis(dataHelper, params, "timezone").div(1000) + 43200
        if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredTime, params)){
            RequestParamHelpers.putUid(dataHelper, params, "uid")
        }
    }


    val deferred = if(API.BASE_URL.startsWith("http://backend.example")){
        // Encrypted request body for this host
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        coroutineScope.Post<BaseResponse<JsonObject>>(API.BASE_URL){
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if(cacheKey == null){
                    setCacheKey(md5)
                }else{
                    setCacheKey(cacheKey)
                }
            }
            RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }

    }else{
        val url = concatUrl(API.BASE_URL, params)
        // 将字符串转换为 byte 数组
        val byteArray = url.toByteArray(Charsets.UTF_8)
        // Size is counted in UTF-8 bytes of the already percent-encoded URL, not in characters.
        if (byteArray.size < 7340032) {
            coroutineScope.Get<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if(cacheKey == null){
                        setCacheKey(md5)
                    }else{
                        setCacheKey(cacheKey)
                    }
                }
            }
        } else {
            // Very long URLs are sent as POST instead of GET
            coroutineScope.Post<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if(cacheKey == null){
                        setCacheKey(md5)
                    }else{
                        setCacheKey(cacheKey)
                    }
                }
            }
        }
    }



    // Only the data field of the parsed response is returned.
    return deferred.await().data

}

/**
 * Appends each non-null entry as key=value. Lists and arrays are serialized as JSON, other values
 * use toString, and only values are URL-encoded. For example, {a=1, b=[1,2]} gives
 * url?a=1&b=%5B1%2C2%5D, in the HashMap's iteration order.
 */
private fun concatUrl(url: String, params:HashMap<String,Any?>): String {
    val builder = StringBuilder()
    for ((key, value) in params) {
        if(value != null){
            val subjectVlue = if(value is List<*> || value is Array<*>){
                JSON.toJSONString(value)
            }else{
                value.toString()
            }
            if (builder.isEmpty()) {
                builder.append("?").append(key).append("=").append(URLEncoder.encode(subjectVlue, "utf-8"))
            } else {
                builder.append("&").append(key).append("=").append(URLEncoder.encode(subjectVlue, "utf-8"))
            }
        }

    }
    // The base URL is prepended last, so the choice of ? or & depends only on whether a pair was
    // already written. With no non-null values, the URL comes back unchanged.
    builder.insert(0, url)
    return builder.toString()
}
