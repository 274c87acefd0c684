/*
 * Sends an API request built from the caller's parameter map and returns the data field of the
 * response. It first derives a cache key, then adds shared device, session and expiry fields to
 * the map, then picks a transport from the base URL: an encrypted POST body for one host, or else
 * a URL-encoded query string sent by GET or POST. The cache mode and key, when a mode is given, go
 * on whichever request is built.
 */
package com.soltetec.diskpanda.compose.data.datasource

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
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.updateCustomInlinedDoRequestDefault5(
    params:HashMap<String,@JvmSuppressWildcards Any?>,
    cmode:CacheMode?,
    ckey:String?,
): Any? {
    // The cache key is taken before the shared fields are added, so the changing expiry timestamp
    // does not alter it; an explicit ckey wins over the JSON of params.
    val content = if (cmode!=null && ckey == null) GSON.toJson(params) else ckey ?: ""
    // These writes change the caller's own map; existing values are overwritten, except lang and
    // uid, which are added only when absent.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_ID"
    params["channel"] = "internationalWeb"
    params["open_udid"] = SystemUtils.getUniqueId()
    params["timezone"] = UserDataHelper.getInstance().getTimezone()
    // the request stays valid for 12 hours
    params["expired_date"] = System.currentTimeMillis() / 1000 + 60 * 60 * 12
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().getUid()
    }
    val url = API.BASE_URL
    // this host takes the parameters as an encrypted body
    val isMatch = url.startsWith("http://api.host.example")
    val deferred = if (isMatch) {
        val encrypt = HttpUtils.encodeBody(com.alibaba.fastjson.JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<Any>>(url) {
            param("data", encrypt)
            if (cmode != null) {
                setCacheMode(cmode)
                setCacheKey(content)
            }
        }
    }else{
        // other hosts take the parameters as a query string
        val builder = StringBuilder()
        for ((key, value) in params) {
            // Null values are dropped entirely rather than sent as empty parameters.
            if (value != null) {
                // Lists and arrays are sent as JSON text, e.g. listOf(1,2) becomes [1,2] before
                // encoding.
                val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                // The first emitted pair is prefixed with "?" and each later one with "&".
                if (builder.toString().isEmpty()) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                builder.append("&").append(key).append("=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val fullUrl = url + builder
        // very long URLs are sent with POST instead of GET
        if (fullUrl.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<Any>>(fullUrl) {
                if (cmode != null) {
                    setCacheMode(cmode)
                    setCacheKey(content)
                }
            }
        } else {
            Post<BaseResponse<Any>>(fullUrl) {
                if (cmode != null) {
                    setCacheMode(cmode)
                    setCacheKey(content)
                }
            }
        }
    }
    // Suspends until the request finishes; any failure from it propagates to the caller.
    return deferred.await().data
}
