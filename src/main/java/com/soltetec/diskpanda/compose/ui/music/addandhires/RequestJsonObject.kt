/*
 * Sends an API request built from a parameter map and returns the data of the parsed BaseResponse,
 * or null. Common fields are added to the caller's map in place. The request then goes either as
 * an encoded JSON POST body or as a URL query string, sent by GET or POST depending on its length.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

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
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

private suspend fun HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? = coroutineScope {
    val params = this@doRequest
    // The cache key is computed before the common fields are added, so it depends only on the
    // caller's params and not on the expiry time added below. An explicit cacheKey always takes
    // precedence.
    val mCacheKey = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    params["env"] = "release"
    if(!params.containsKey("lang")) params["lang"] = MyApplication.deviceLang
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_ID"
    params["channel"] = "internationalWeb"
    params["open_udid"] = HttpUtils.md5("${params["appid"]}-${params["channel"]}")
    params["timezone"] = UserDataHelper.getTimeZone()
    // Callers may set lang, expired_date and uid themselves. Otherwise expired_date defaults to
    // the current Unix time in seconds plus 43200, which is twelve hours ahead.
    if(!params.containsKey("expired_date")) params["expired_date"] = ( System.currentTimeMillis()/1000+(12*60*60) )
    if(!params.containsKey("uid")) params["uid"] = UserDataHelper.instance.uid
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val body = HttpUtils.encodeBody(JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<JsonObject>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(mCacheKey)
            }
            json(body)
        }
    } else {
        val sb = StringBuilder()
        // Null values are skipped. Lists and arrays become JSON text, and everything else uses
        // toString. Each value is URL-encoded as UTF-8, with ? placed before the first pair and &
        // before the rest.
        params.forEach { (k, v) ->
            val value = when(v) {
                null -> {
                    null
                }
                else -> {
                    if(v is List<*> || v is Array<*>) {
                        JSON.toJSONString(v)
                    }else{
                        v.toString()
                    }
                }
            }
            if(value!=null) {
                if(sb.isEmpty()) {
                    sb.append("?").append(k).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                }else{
                    sb.append("&").append(k).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + sb
        //URL 达到 7MB 时改用 POST
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(mCacheKey)
                }
            }
        } else {
            Post<BaseResponse<JsonObject>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(mCacheKey)
                }
            }
        }
    }
    deferred.await().data
}
