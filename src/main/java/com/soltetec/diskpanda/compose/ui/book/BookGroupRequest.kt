/*
 * Fills a mutable parameter map with shared request fields, sends it to API.BASE_URL and returns
 * the data field of the decoded BaseResponse. When the base URL has one fixed prefix, the whole
 * map is JSON-encoded into a single POST body value. Otherwise it becomes a URL query sent by GET,
 * or by POST when the URL is too large. Each branch runs executeGet or executePost on the IO
 * dispatcher with a block from getUrlBlock, postBodyBlock or postCacheBlock that carries the cache
 * settings, and the result is awaited before returning.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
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

internal suspend fun CoroutineScope.doBookGroupRequest(params: HashMap<String, Any?>,cacheMode: CacheMode?,cacheKey: String?): Any? {
    // The key is taken before env, lang and the other shared fields are written, so a JSON-derived
    // key reflects only what the caller passed; a given cacheKey is used as is.
    val key = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else cacheKey ?: ""
    params["env"] = "release"
    // A lang supplied by the caller is kept, while env, app_version and platform overwrite any
    // caller value.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
    // Adds uid to params when they have none; expired_date is now in seconds plus 12 hours.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 3600 * 12, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    val url = API.BASE_URL
    val result = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val block: BodyRequest.() -> Unit = postBodyBlock(cacheMode, cacheKey, key,data)
        // Adding SupervisorJob makes the async a child of a new job rather than of the calling
        // scope's job; a failure still reaches the caller through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) { executePost(url, null, block) })
    } else {
        val builder = StringBuilder()
        for ((name, value) in params) {
            if (value != null) {
                // Null values are left out of the query, and lists and arrays are sent as JSON
                // text, so listOf(1, 2) becomes [1,2] and then %5B1%2C2%5D after UTF-8 URL
                // encoding.
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else JSON.toJSONString(value)
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    builder.append("?").append(name).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                builder.append("&").append(name).append("=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val path = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // A query URL of 7 MiB or more is sent as POST instead of GET
        if (path.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
            val block: UrlRequest.() -> Unit = getUrlBlock(cacheMode, cacheKey, key)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { executeGet(path, null, block) })
        } else {
            val block: BodyRequest.() -> Unit = postCacheBlock(cacheMode, cacheKey, key)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { executePost(path, null, block) })
        }
    }.await()
    // Only the data field is returned; any other BaseResponse fields are dropped.
    return result.data
}
