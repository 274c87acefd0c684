/*
 * Fills a parameter map with common request fields, runs one network call on the IO dispatcher and
 * returns the response's data. Depending on the base URL, the map is sent as an encoded JSON POST
 * body or as a URL-encoded query string. A query URL under a byte limit is sent by GET; a longer
 * one is sent by POST to that URL. When a cache mode is given, every path applies it through
 * CacheConfigBlock or the same logic inline. The map is changed in place, so the caller sees the
 * added fields.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody.Companion.toRequestBody

//转码跳转API接口请求
suspend fun HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? = coroutineScope {
    val params = this@doRequest
    //是否缓存
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else if(cacheKey == null){
        ""
    } else {
        cacheKey
    }
    params["env"] = "release"
    // A lang supplied by the caller is kept; only a missing one gets the device language.
    if(!params.containsKey("lang") ) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    // The expiry value is the current time in seconds (millis / 1000) plus 43200. When
    // putExpiredDateAndHasUid returns false, uid is put separately.
    if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone")/1000)+43200, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    val deferred: Deferred<BaseResponse<Any>> = if(API.BASE_URL.startsWith("http://api.example")) {
        // The whole map is serialized and encoded once, before the coroutine starts.
        val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest(API.BASE_URL, null) {
                CacheConfigBlock(cacheMode, cacheKey, paramMd5).invoke(this)
                body = encodedBody.toRequestBody()
            }
        })
    } else {
        val builder = StringBuilder()
        for ((key, value) in params) {
            if (value != null) {
                // Lists and arrays go in as JSON text and other values through toString. Null
                // values are skipped and never reach the query.
                val paramValue = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first pair is prefixed with "?" and every later pair with "&".
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(paramValue, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                builder.append(URLEncoder.encode(paramValue, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        //URL 过长时改用 POST
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest(url, null) {
                    // This is the same caching rule as CacheConfigBlock, written inline for the
                    // GET request.
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest(url, null, CacheConfigBlock(cacheMode, cacheKey, paramMd5))
            })
        }
    }
    // Suspends until whichever request was started completes, then returns only its data field.
    deferred.await().data
}
