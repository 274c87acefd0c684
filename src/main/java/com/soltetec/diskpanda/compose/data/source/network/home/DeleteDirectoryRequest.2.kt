/*
 * Sends a request built from the caller's parameter map, adding fixed client fields and returning
 * the data of the converted response. One base URL gets an encrypted JSON body. For other URLs the
 * parameters become a query string, sent by GET below a size limit and by POST above it. Each
 * transport runs in its own IO coroutine wrapped in NetDeferred.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteDirectoryRequest(param: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): Any? {
    // This is computed before any fields are added, so an automatic key is the JSON of only the
    // caller's own parameters.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(param) else cacheKey ?: ""

    // env always overwrites the caller's value, while lang is only filled in when absent.
    param.put("env", "release")

    if (!param.containsKey("lang")) {
        param.put("lang", MyApplication.getDeviceLang())
    }

    param.put("app_version", "12.4")
    param.put("platform", "android")

    // 设置 open_udid
    param["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(param, "appid", "com.topspeed.febbox2", "channel", "internationalWeb")

    // 设置 expired_date
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, param, "timezone") / 1000 + 43200, param)) {
        // Expiry is the returned value divided by 1000 plus 43200, so 1,700,000,000,000 gives
        // 1,700,043,200; uid is added here only when that call reports none.
        RequestParamHelpers.putUid(UserDataHelper, param, "uid")
    }

    // 发起请求
    val request = if (API.BASE_URL.startsWith("http://files.example")) { // 加密请求(post)
        val data = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
        // The explicit SupervisorJob replaces the scope's job as parent, so the request is not
        // cancelled along with the calling scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            deleteDirectoryEncodedRequest(API.BASE_URL, null, DeleteDirectoryEncodedBlock(cacheMode, cacheKey, paramMd5, data))
        })
    } else {
        val builder = StringBuilder()
        for ((key, value) in param) {
            if (value != null) {
                // Lists and arrays are serialized as JSON, and everything else by toString.
                val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                // The first non-null pair starts the string with ? and later pairs use &, so a=1
                // then b=x gives ?a=1&b=x.
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        val bytes = url.toByteArray(Charsets.UTF_8)
        if (bytes.size < 7340032) { // 普通请求(get)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                deleteDirectoryGetRequest(url, null, DeleteDirectoryBlock(cacheMode, cacheKey, paramMd5))
            })
        } else { // 普通请求(post)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                deleteDirectoryPostRequest(url, null, DeleteDirectoryCacheBlock(cacheMode, cacheKey, paramMd5))
            })
        }
    }

    // await rethrows any failure from the chosen request; only the data field is returned.
    return request.await().data
}
