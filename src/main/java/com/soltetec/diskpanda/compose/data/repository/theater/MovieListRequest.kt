/*
 * Sends a movie-list query built from the caller's params and returns the response's data object.
 * It adds shared device and account fields to the map, then picks a transport by base URL: an
 * encoded-body POST for one host prefix, otherwise a GET with a query string that switches to POST
 * when the URL is too large. Every branch applies the optional cache mode the same way.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder
import kotlin.text.Charsets

suspend fun CoroutineScope.movieListRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): JsonObject {
    // 参数转 json 作为缓存 key
    val paramMd5 =
        if(cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    // These writes mutate the caller's map in place and overwrite existing values, except lang,
    // which is filled only when absent.
    params["env"] = "release"
    if(!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"

    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // If putExpiredDateAndHasUid returns false (no uid in the map), putUid adds the uid entry.
    if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone")/1000+86400/2, params)) {
        // Reached only when the expiry call reports no uid. The expiry is the returned
        // milliseconds divided by 1000, plus 43,200 seconds (86400/2).
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }

    val url = API.BASE_URL
    val result: BaseResponse<JsonObject>

    val jsonBody = JSON.toJSONString(params)

    // URLs with this prefix get the JSON body encoded with a looked-up key and posted as form
    // fields. All other URLs get a query string instead.
    if (url.startsWith("http://api.example")) {
        val key = CipherKeys.getCiperKeys("febbox")
        val ciphertext = HttpUtils.encodeBody(jsonBody, key)
        result = Post<BaseResponse<JsonObject>>(url, block = {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(paramMd5)
                } else {
                    setCacheKey(cacheKey)
                }
            }
            param("data", ciphertext)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")

        }).await()
    } else {
        // 拼接 query 参数, 列表和数组转 json
        val builder = StringBuilder()
        // Null values are skipped. Lists and arrays become JSON and other values use toString, all
        // URL-encoded; e.g. {a=1, b=[2]} gives ?a=1&b=%5B2%5D, in HashMap iteration order.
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

        val uri = API.BASE_URL + builder

        val uriSize = uri.toByteArray(Charsets.UTF_8).size

        // The limit is 7,340,032 UTF-8 bytes. At or above it, the same full URL is sent as a POST
        // instead.
        result = if (uriSize < 1024 * 1024 * 7) {
            Get<BaseResponse<JsonObject>>(uri, null, block = {
                // 设置缓存模式与缓存 key
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }).await()

        } else {
            // POST 请求
            Post<BaseResponse<JsonObject>>(uri, null, block = {
                // 设置缓存模式与缓存 key
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }).await()
        }
    }
    // Only the data field of the wrapper is returned.
    return result.data
}
