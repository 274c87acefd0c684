/*
 * Fills the caller's parameter map with environment, device, user and expiry fields, then chooses
 * how to send it. For one base URL, the map is serialized to JSON, encoded with named cipher keys
 * and POSTed as a data field. Otherwise it becomes a URL-encoded query string, sent by GET, or by
 * POST once the URL reaches 7 MB. Each request runs in an async block on Dispatchers.IO, and the
 * data list of the result is returned.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 *    @Description: 首页推荐实际的 Request
 */
suspend fun CoroutineScope.loadHomeRecommendPageDataRequest(
    t: HashMap<String, Any>, cacheMode: CacheMode?, cacheKey: String?
): List<JsonObject> {
    // This is computed before any fields are added, so the default cache key is the JSON of the
    // caller's own entries only and does not change with the per-call expired_date. With no cache
    // mode and no key, it is an empty string.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(t) else cacheKey ?: ""
    // param is the same map object as t, so every field set below is also written into the
    // caller's map.
    var param = t
    param["env"] = "release"
    if (!param.containsKey("lang")) {
        param["lang"] = MyApplication.deviceLang //语言
    }
    param["app_version"] = "12.4"
    param["platform"] = "android"
    param["appid"] = "YOUR_APP_ID"
    param["channel"] = "internationalWeb"
    param["open_udid"] = com.soltetec.diskpanda.utils.CommonUtils.getUniqueId()
    param["timezone"] = UserDataHelper.getTimeZone()
    // 过期时间：当前秒数 + 12 小时
    param["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!param.containsKey("uid")) {
        param["uid"] = UserDataHelper.getInstance().uid
    }
    val response = if (API.BASE_URL.startsWith("http://files-api.example")) {
        val jsonEncode = HttpUtils.encodeBody(
            JSON.toJSONString(param),
            CipherKeys.getCiperKeys("febbox")
        )
        val body = jsonEncode
        val url1 = API.BASE_URL
        // The new SupervisorJob replaces the caller's Job, so the async request is not a child of
        // this scope and its failure does not cancel the scope; its errors surface at await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            homeRecommendPostRequest(url1, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                this.param("data", body)
                this.param("appid", 27)
                this.param("platform", "android")
                this.param("version", 164)
                this.param("medium", "internationalWeb")
            }
        })
    } else {
        val params = StringBuilder()
        // Null values are skipped and lists or arrays are sent as JSON. For example, {a=1, b=[1,
        // 2]} gives ?a=1&b=%5B1%2C2%5D, with key order following HashMap iteration.
        param.forEach { (t, u) ->
            if (u != null) {
                var paramValue = if (u is List<*> || u is Array<*>) {
                    JSON.toJSONString(u)
                } else {
                    u.toString()
                }
                if (params.toString().length == 0) {
                    params.append("?").append(t).append("=")
                        .append(URLEncoder.encode(paramValue, "utf-8"))
                } else {
                    params.append("&").append(t).append("=")
                        .append(URLEncoder.encode(paramValue, "utf-8"))
                }
            }
        }
        val urlGet =
            API.BASE_URL + params.toString()
        //验证URL 是否超过最大长度
        val urlLength = urlGet.toByteArray().size
        if (urlLength < 1024 * 1024 * 7) {//体积小于 7MB
            val url1 = urlGet
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                homeRecommendGetRequest(url1, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            })
        } else {
            val url1 = urlGet
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // The same URL, query included, is sent with POST and no extra body parameters.
                homeRecommendPostRequest(url1, null) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            })
        }
    }
    // Exceptions from the request surface at await; otherwise only the data list of the response
    // is returned.
    return response.await().data
}
