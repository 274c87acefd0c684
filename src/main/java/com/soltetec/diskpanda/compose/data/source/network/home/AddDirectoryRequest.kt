/*
 * Builds a request to API.BASE_URL from the caller's parameters, adds a fixed set of common fields
 * (environment, language, app version, device id, timezone, expiry, user id), and returns the
 * `data` of the `BaseResponse` once the deferred call is awaited. When the base URL starts with
 * the matched host prefix, the whole map is sent as one encoded `data` form field by POST.
 * Otherwise it becomes a query string sent by GET, or by POST once the URL reaches the size limit.
 * Caching is set only when a cache mode is given.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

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
import java.util.HashMap
import kotlinx.coroutines.coroutineScope

/**添加目录*/
suspend fun addDirectoryRequest(params: HashMap<String,Any?>,cacheMode: CacheMode? = null,cacheKey: String? = null): Any? = coroutineScope {
    // The default cache key is the JSON of the caller's map taken before the common fields are
    // added, so calls with equal parameters share a key even though `expired_date` changes each
    // time.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        // When cacheMode is null this value is never read.
        cacheKey ?: ""
    }
    // These writes go into the caller's own map, which keeps them after the call. `lang` and `uid`
    // are filled only when absent; the other fields are overwritten.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_ID"
    params["channel"] = "internationalWeb"
    params["open_udid"] = com.soltetec.diskpanda.utils.CommonUtils.getUniqueId()
    params["timezone"] = UserDataHelper.getInstance().timezone
    // 过期时间：当前时间（秒）加12小时
    params["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().uid
    }
    when {
        API.BASE_URL.startsWith("http://fileapi.example") -> {
            // The full map, common fields included, is serialised with fastjson and passed through
            // HttpUtils.encodeBody with the key from CipherKeys. The server sees only the fixed
            // fields below plus this one field.
            val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<Any>>(API.BASE_URL) {
                // An explicit cacheKey takes precedence over the parameter JSON.
                cacheMode?.let {
                    setCacheMode(it)
                    if (cacheKey == null){
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
                param("data", data)
                param("appid", 27)
                param("platform", "android")
                param("version", 164)
                param("medium", "internationalWeb")
            }
        }
        else -> {
            //Get
            val stringBuilder = StringBuilder()
            // Null values are skipped, lists and arrays become JSON text, and other values use
            // toString. Values are UTF-8 URL-encoded but keys are not. Order follows HashMap
            // iteration. For example, {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D.
            for ((key, value) in params){
                if (value != null){
                    val v =
                        if (value is List<*> || value is Array<*>){
                            JSON.toJSONString(value)
                        }else{
                            value.toString()
                        }
                    if (stringBuilder.isEmpty()){
                        stringBuilder.append("?")
                        stringBuilder.append("$key")
                        stringBuilder.append("=")
                        stringBuilder.append(URLEncoder.encode(v, "utf-8"))
                    }else{
                        stringBuilder.append("&")
                        stringBuilder.append("$key")
                        stringBuilder.append("=")
                        stringBuilder.append(URLEncoder.encode(v, "utf-8"))
                    }
                }
            }

            val url = "${API.BASE_URL}${stringBuilder}"
            val byteCount = url.toByteArray().size

            // The limit is 7 × 1024 × 1024 = 7,340,032 bytes. A URL at or above it is sent by POST
            // with the query string still in the URL and no body fields.
            if (byteCount < 7 * 1024 * 1024) {// 小于 N MB
                Get<BaseResponse<Any>>(url) {
                    cacheMode?.let {
                        setCacheMode(it)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            } else {
                Post<BaseResponse<Any>>(url) {
                    cacheMode?.let {
                        setCacheMode(it)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            }
        }
    }.await().data
}
