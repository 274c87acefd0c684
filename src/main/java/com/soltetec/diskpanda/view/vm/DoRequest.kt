package com.soltetec.diskpanda.view.vm

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.SystemUtils
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

private suspend fun doRequest(
    scope: CoroutineScope,
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // Taken before the shared fields below are added, so the default cache key never includes the
    // changing timestamp fields.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else cacheKey ?: ""
    map["env"] = "release"
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = SystemUtils.getUniqueId()
    map["timezone"] = UserDataHelper.getTimeZone()
    // Expiry is 12 hours ahead in seconds: at now = 1000 s it is 1000 + 43200 = 44200.
    map["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
    if (!map.containsKey("uid")) {
        // Without stored user data the literal "null!!" is sent as uid.
        map["uid"] = UserDataHelper.instance.userInfo?.uid_v2 ?: "null!!"
    }
    // Only this base URL gets the whole map encoded into a POST body; all others send it as a
    // query string.
    val response = if (API.BASE_URL.contains("http://api.example")) {
        // Encrypted request: the whole parameter map is sent as an encoded body
        val json = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )

        val block: (BodyRequest.() -> Unit) = {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
            this.json(json)
        }
        scope.Post<BaseResponse<Any?>>(API.BASE_URL) {
            block(this)
        }.await()
    } else {
        val head = StringBuilder()
        // Null values are dropped, lists and arrays go as JSON text, and the first pair is
        // prefixed with "?".
        map.forEach { (key, value) ->
            if (value != null) {
                val valueStr: String =
                    when (value) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                if (head.isEmpty()) {
                    head.append("?${key}=${URLEncoder.encode(valueStr, "utf-8")}")
                } else {
                    head.append("&${key}=${URLEncoder.encode(valueStr, "utf-8")}")
                }
            }
        }
        val url = API.BASE_URL + head
        // A URL of 7 MiB (7,340,032 bytes) or more is sent with POST instead of GET.
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            val block: (UrlRequest.() -> Unit) = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            scope.Get<BaseResponse<Any?>>(url) {
                block(this)
            }.await()
        } else {
            val block: (BodyRequest.() -> Unit) = {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)//缓存模式

                    //同一个地址, 可通过不同的缓存key做出不同的两份缓存
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            scope.Post<BaseResponse<Any?>>(url) {
                block(this)
            }.await()
        }
    }
    // Only the data field of the response is returned.
    return response.data
}
