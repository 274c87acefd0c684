/*
 * Sends a request built from the caller's parameters and returns the data field of the reply. It
 * fixes a cache key, adds device, app and user fields, then chooses by API.BASE_URL: an encoded
 * JSON form POST, or a query string sent by GET, or by POST above a size limit.
 */
package com.soltetec.diskpanda.compose.ui.playlist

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
import kotlinx.coroutines.coroutineScope

/**
 * The caller's params map is changed in place, so it keeps every added field after the call.
 */
suspend fun movieListDetailRequest(params: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): Any? = coroutineScope {
    // The key is taken before fields are added, so it ignores expired_date, which changes each
    // call; with cacheMode and no cacheKey it is the params JSON, with neither it is empty.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }
    params["env"] = "release"
    // A lang or uid the caller already put in the map is kept over the default.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_PACKAGE"
    params["channel"] = "internationalWeb"
    params["open_udid"] = SystemUtils.getUniqueId(MyApplication.context)
    params["timezone"] = UserDataHelper.getTimeZone()
    // 当前秒数加12小时
    params["expired_date"] = (System.currentTimeMillis() / 1000 + 43200).toString()
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().uid
    }

    val method = if (API.BASE_URL.contains("http://api.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val result =
            Post<BaseResponse<Any>>(API.BASE_URL, block = PostFormBodyConfig(cacheMode, cacheKey, paramMd5, data))

        result
    } else {
        var body = ""
        params.forEach { (key, value) ->
            if (value != null) {
                // Lists and arrays are sent as JSON text; null values are skipped entirely.
                var vs = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value).toString()
                } else {
                    value.toString()
                }
                // The first pair opens with ? and later ones join with &, giving ?a=1&b=2.
                if (body.isEmpty()) {
                    body += "?$key="
                    body += URLEncoder.encode(vs, "utf-8")
                } else {
                    body += "&$key="
                    body += URLEncoder.encode(vs, "utf-8")
                }
            }
        }
        val url = API.BASE_URL + body
        // The limit is 7 × 1024 × 1024 = 7,340,032 bytes of UTF-8.
        if (url.toByteArray(Charsets.UTF_8).size < 1024 * 1024 * 7) {
            // 使用path参数
            val result = Get<BaseResponse<Any>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            result
        } else {
            // URL过长时改用POST请求
            val result = Post<BaseResponse<Any>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }

            result
        }
    }

    // Every branch yields a deferred; awaiting it returns only the data field.
    method.await().data
}
