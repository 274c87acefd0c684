/*
 * Sends an API call built from a parameter map and returns the data field of the decoded
 * BaseResponse. Shared fields such as env, lang, version, platform, app id, channel, timezone,
 * expiry and uid are added to the map first. A base URL containing the matched host gets an
 * encoded JSON body by POST. Any other base URL gets a query string sent by GET, or by POST when
 * the URL is too long.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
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
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend inline fun <reified T> CoroutineScope.doRequest(map: HashMap<String, Any?>,cacheMode: CacheMode ?= null,cacheKey: String ?= null):T{
    // The cache key is taken before the shared fields are added. With no cacheMode or with an
    // explicit cacheKey it falls back to cacheKey; otherwise it is the JSON of the caller's map.
    val paramMd5 = if (null == cacheMode || null != cacheKey) cacheKey ?: "" else GSON.toJson(map)
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        map,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    // expired_date is the current millis divided by 1000 plus 43200, so 1,000,000,000,000 ms gives
    // 1,000,043,200. putUid fills uid only when this helper returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    if (API.BASE_URL.contains("http://api.example")){
        val postBlock = PostBlock(cacheMode,cacheKey,paramMd5,HttpUtils.encodeBody(JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")))
        // The new SupervisorJob replaces the scope's job as the parent, so a failure inside does
        // not cancel the calling scope. The failure is rethrown at await.
        var data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            doPost<BaseResponse<T>>(
                API.BASE_URL,
                block = postBlock
            )
        }).await()
        return data.data
    }else{
        // 构建需要被转义的参数字符串
        val encodeKeys = java.lang.StringBuilder()
        // Null values are skipped, and lists or arrays are sent as JSON. The first pair starts
        // with "?" and later pairs with "&", so {a=1, b=["x"]} gives ?a=1&b=%5B%22x%22%5D, in
        // HashMap iteration order.
        for ((key, value1) in map) {
            if (value1 == null) {
                continue
            }
            val value = if (value1 is List<*> || value1 is Array<*>) {
                JSON.toJSONString(value1)
            } else {
                value1.toString()
            }
            if (encodeKeys.isEmpty()) {
                encodeKeys.append("?").append(key).append("=")
                encodeKeys.append(URLEncoder.encode(value, "utf-8"))
            } else {
                encodeKeys.append("&").append(key).append("=")
                encodeKeys.append(URLEncoder.encode(value, "utf-8"))
            }
        }
        val completelyUrl =
            com.drake.net.RequestParamHelpers.urlWithQuery(
                API.BASE_URL,
                encodeKeys
            )
        val len = completelyUrl.toByteArray().size
        // URLs of 7 * 1024 * 1024 = 7,340,032 UTF-8 bytes or more go by POST, and shorter ones by
        // GET.
        var data = if (len >= 7 * 1024 * 1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                doPost<BaseResponse<T>>(
                    completelyUrl,
                    block = BodyRequestCacheBlock(cacheMode,cacheKey,paramMd5)
                )
            }).await()
        } else {
            Get<BaseResponse<T>>(
                completelyUrl,
                block = GetBlock(cacheMode,cacheKey,paramMd5)
            ).await()
        }
        return data.data
    }
}
