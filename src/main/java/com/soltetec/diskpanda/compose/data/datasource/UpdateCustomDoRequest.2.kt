package com.soltetec.diskpanda.compose.data.datasource

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

public suspend fun CoroutineScope.updateCustomDoRequest(paramsMap: HashMap<String, Any?>, cacheMode: CacheMode? = null, cacheKey: String? = null): Any? {
    // Taken before the fixed fields below are added, so the cache key depends only on the caller's
    // parameters. It is JSON text, not a hash.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(paramsMap) else cacheKey.orEmpty()
    paramsMap["env"] = "release"
    // A caller-supplied lang is kept.
    if (!paramsMap.containsKey("lang")) paramsMap["lang"] = MyApplication.deviceLang
    paramsMap["app_version"] = "12.4"
    paramsMap["platform"] = "android"
    paramsMap["open_udid"] = a_2.l(paramsMap, "appid", "com.example.fileapp", "channel", "internationalWeb")
    if (!a_2.y("expired_date", "uid", a_2.d(UserDataHelper.Companion, paramsMap, "timezone") / 1000 + 3600 * 12, paramsMap)) {
        a_2.u(UserDataHelper.Companion, paramsMap, "uid")
    }
    // The base URL prefix picks an encoded-body POST; otherwise parameters go into the query
    // string.
    val deferred: Deferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(paramsMap), CipherKeys.getCiperKeys("febbox"))
        val block = UpdateCustomBodyBlock(cacheMode, cacheKey, paramMd5, data)
        // The SupervisorJob makes this job no child of the caller's scope: cancelling the scope
        // does not cancel the request. Failures still surface at await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            updateCustomPostSmall(API.BASE_URL, null, block)
        })
    } else {
        val sb = StringBuilder()
        for ((key, value) in paramsMap) {
            // Null values drop the key entirely.
            if (value == null) {
                continue
            }
            // Lists and arrays are sent as JSON, everything else via toString. Both are then
            // URL-encoded, so spaces become "+".
            val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
            if (sb.toString().isEmpty()) {
                androidx.compose.ui.focus.a_2.A(sb, "?", key, "=")
                sb.append(URLEncoder.encode(text, "utf-8"))
            } else {
                androidx.compose.ui.focus.a_2.A(sb, "&", key, "=")
                sb.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val requestPath = a_2.k(API.BASE_URL, sb)
        // URLs of 7 MB or more are sent as POST instead of GET
        if (requestPath.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<Any>>(requestPath, null, UpdateCustomUrlBlock(cacheMode, cacheKey, paramMd5))
        } else {
            // The whole query URL is posted as is; the cache key falls back to paramMd5.
            val block: BodyRequest.() -> Unit = {
                if (cacheMode != null) {
                    this.setCacheMode(cacheMode)
                    this.setCacheKey(cacheKey ?: paramMd5)
                }
            }
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                updateCustomPostLarge(requestPath, null, block)
            })
        }
    }
    // Only the data field is returned; request errors are rethrown by await.
    return deferred.await().data
}
