/*
 * Both request functions fill a caller's parameter map with shared client fields, send it to
 * API.BASE_URL and return only the data field of the parsed BaseResponse. If the base URL matches
 * a fixed host prefix, the map is serialized with fastjson, encoded with the "febbox" cipher keys
 * and posted. Otherwise the map becomes a URL-encoded query string, sent by GET or, above 7 MiB,
 * by POST. Caching is set up only when a cache mode is passed, and the public extension changes
 * its receiver map in place.
 */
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
import com.google.gson.JsonObject
import kotlinx.coroutines.coroutineScope

private suspend fun doRequest(
    scope: CoroutineScope,
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // The default cache key is the Gson JSON of the caller's parameters, taken before the shared
    // fields below are added, so the per-call expiry timestamp never makes each key unique;
    // without a cache mode the key is the given key or empty.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else cacheKey ?: ""
    // These fields overwrite any caller value, except lang and uid, which are only filled when
    // absent.
    map["env"] = "release"
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = SystemUtils.getUniqueId()
    map["timezone"] = UserDataHelper.getTimeZone()
    // Unix seconds plus 43,200, which is 12 hours; at 1,000,000 seconds this gives 1,043,200.
    map["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.instance.userInfo?.uid_v2 ?: "null!!"
    }
    // The choice rests on a substring match against the base URL, not on a setting.
    val response = if (API.BASE_URL.contains("http://api.example")) {
        // Encrypted request: the whole parameter map is sent as an encoded body
        val json = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )

        // Cache settings are applied only when a mode is given; the encoded string is always sent
        // as the JSON body.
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
        // Null values are dropped, and lists and arrays become JSON before URL-encoding; for {a=1,
        // b=["x"]} this yields ?a=1&b=%5B%22x%22%5D, in HashMap iteration order.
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
        // 7 * 1024 * 1024 = 7,340,032 bytes, measured in the platform default charset.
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
            // The oversized query string stays in the URL; only the method changes to POST.
            scope.Post<BaseResponse<Any?>>(url) {
                block(this)
            }.await()
        }
    }
    // Only the payload is returned; any other BaseResponse fields are dropped here.
    return response.data
}

suspend fun HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? {
    val map = this
    // coroutineScope gives the Post and Get builders a scope, and it returns only after the
    // awaited response.
    return coroutineScope {
        var key = ""
        // The key stays empty when no cache mode is given, since it is then never read.
        if (cacheMode != null && cacheKey == null) {
            key = GSON.toJson(map)
        } else if (cacheKey != null) {
            key = cacheKey
        }
        map["env"] = "release"
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["appid"] = "YOUR_APP_ID"
        map["channel"] = "internationalWeb"
        map["open_udid"] = SystemUtils.getUniqueId()
        map["timezone"] = UserDataHelper.getInstance().timezone
        // request expires 12 hours from now
        map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
        if (!map.containsKey("uid")) {
            map["uid"] = UserDataHelper.getInstance().uid
        }
        // Unlike the private variant, this uses a startsWith check on a different host.
        val deferred = if (API.BASE_URL.startsWith("http://api.diskhost.example")) {
            val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(map),
                CipherKeys.getCiperKeys("febbox")
            )
            Post<BaseResponse<JsonObject>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: key)
                }
                // The encoded map is sent as a form parameter named "data", not as a JSON body.
                param("data", encodedBody)
            }
        } else {
            val query = StringBuilder()
            for ((k, v) in map) {
                // Null values are skipped, so they never appear in the query string.
                v ?: continue
                val value = when (v) {
                    is List<*>, is Array<*> -> JSON.toJSONString(v)
                    else -> v.toString()
                }
                if (query.isEmpty()) {
                    query.append("?").append(k).append("=").append(URLEncoder.encode(value, "utf-8"))
                } else {
                    query.append("&").append(k).append("=").append(URLEncoder.encode(value, "utf-8"))
                }
            }
            val path = API.BASE_URL + query
            // The same 7,340,032-byte limit as the private variant decides between GET and POST.
            if (path.toByteArray().size < 7340032) {
                Get<BaseResponse<JsonObject>>(path) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: key)
                    }
                }
            } else {
                //超出7m 则使用post
                Post<BaseResponse<JsonObject>>(path) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: key)
                    }
                }
            }
        }
        // Suspends until the request finishes; request failures surface here as exceptions thrown
        // by await.
        val response = deferred.await()
        response.data
    }
}
