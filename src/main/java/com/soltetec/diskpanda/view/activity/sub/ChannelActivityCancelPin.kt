/*
 * Sends an article-unpin request through a shared helper that fills in common parameters and picks
 * a transport. doRequest runs on the IO dispatcher and adds device, app and user fields to the
 * caller's map. It then either encrypts the map into one POST form field or URL-encodes it as a
 * query string, caches only when a cache mode is given, and returns just the response's data
 * field.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes 0L with the article id to Api.pinTopArticle and returns whatever data the response
 * carries.
 */
suspend fun cancelPin(articleId: String): Any? {
    val map = Api.pinTopArticle(0L, articleId)
    return doRequest(map)
}

private suspend fun doRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? = withContext(Dispatchers.IO) {
    // This runs before the common fields are added, so with a cache mode and no explicit key the
    // cache key is the JSON of the caller's parameters alone.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        cacheKey ?: ""
    }
    params["env"] = "release"
    // lang and uid keep any value the caller supplied, while the other fields below overwrite
    // whatever the map already holds.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_ID"
    params["channel"] = "internationalWeb"
    params["open_udid"] = DeviceUtils.getUniqueDeviceId()
    params["timezone"] = UserDataHelper.getInstance().getTimezone()
    // the request expires twelve hours from now
    params["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.getInstance().getUid()
    }

    val deferred: Deferred<BaseResponse<Any>>
    if (API.BASE_URL.startsWith("http://server.example")) {
        // The whole map is serialized to JSON and encrypted with keys looked up by name, then sent
        // as the single form field data.
        val encryptedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        deferred = Post<BaseResponse<Any>>(API.BASE_URL) {
            cacheMode?.let {
                setCacheMode(it)
                setCacheKey(cacheKey ?: paramMd5)
            }
            param("data", encryptedBody)
        }
    } else {
        // Null values are skipped, the first kept entry starts with ? and the rest with &, in the
        // map's iteration order; for example a=1, b=null, c=["x"] gives ?a=1&c=%5B%22x%22%5D.
        val builder = StringBuilder()
        for ((key, value) in params) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                if (builder.toString().length == 0) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                builder.append("&").append(key).append("=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = API.BASE_URL + builder
        // very long urls are sent as POST instead of GET
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            deferred = Get<BaseResponse<Any>>(url) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        } else {
            deferred = Post<BaseResponse<Any>>(url) {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }
    }
    deferred.await().data
}
