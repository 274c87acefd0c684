/*
 * Sends a request built from the given params and returns the data of the awaited BaseResponse. It
 * first adds environment, language, version, platform, device and user fields to the params. When
 * the base URL has one particular prefix, the params become JSON that is encoded with a cipher key
 * and posted through PostBlock. Otherwise they become a URL-encoded query string fetched through
 * GetBlock. Both blocks get the same cache mode, key and fallback key.
 */
package com.soltetec.diskpanda.compose.ui.media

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.bindFileRequest(params: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): Any? {
    // Without an explicit cache key the serialized params serve as the key
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else {
        // With no cache mode and no key this stays empty, and the blocks never read it.
        cacheKey ?: ""
    }
    // These fields are written into the caller's map after the fallback key is taken, so they
    // never change that key.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the current time in seconds plus 43200, which is twelve hours ahead. When the
    // helper returns false, uid is added separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    val response: Deferred<*> = if (API.BASE_URL.startsWith("http://api.service.example")) {
        val body = JSON.toJSONString(params)
        val rBody = HttpUtils.encodeBody(body, CipherKeys.getCiperKeys("febbox"))
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest(API.BASE_URL, null, PostBlock(cacheMode, cacheKey, paramMd5, rBody))
        })
    } else {
        val sb = StringBuilder()
        params.forEach {
            val key = it.key
            val value = it.value
            if (value != null) {
                // Lists and arrays go as JSON text before URL encoding, so listOf(1, 2) becomes
                // "[1,2]".
                val v = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // Null values are skipped. The first pair starts the query with ?, and later pairs
                // join with &.
                if (sb.isEmpty()) {
                    sb.append("?").append(key).append("=").append(URLEncoder.encode(v, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(v, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        val urlLength = url.toByteArray().size
        if (urlLength < 7 * 1024 * 1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest(url, null, GetBlock(cacheMode, cacheKey, paramMd5))
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest(url, null, GetBlock(cacheMode, cacheKey, paramMd5))
            })
        }

    }
    // Any result that is not a BaseResponse throws ClassCastException here.
    return (response.await() as BaseResponse<*>).data
}
