/*
 * Sends a music request built from the caller's parameter map and returns the response data. A
 * cache key is fixed first, and then shared fields are written into that same map, so the caller's
 * map is changed. Depending on the base URL, the parameters go either as an encrypted POST body or
 * as a URL-encoded GET query. Each runs as an IO async job that is awaited before returning.
 */
package com.soltetec.diskpanda.compose.ui.music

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestMusicFileMore(
    realParams: HashMap<String, Any>,
    cacheMode: CacheMode? = CacheMode.READ_CACHE_WRITE_CACHE,
    cacheKey: String? = null,
): Any? {

    // The fallback cache key is the JSON of the parameters taken before the timezone and expiry
    // fields are added. It stays empty when a key is given or caching is off.
    var paramMd5 = cacheKey ?: ""
    if (cacheKey == null && cacheMode != null) {
        paramMd5 = GSON.toJson(realParams)
    }

    realParams["env"] = "release"
    // A lang supplied by the caller is kept; otherwise the device language is used.
    if (!realParams.containsKey("lang")) {
        realParams["lang"] = MyApplication.deviceLang
    }
    realParams["app_version"] = "12.4"
    realParams["platform"] = "android"
    realParams["open_udid"] =
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(realParams, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    // The expiry is the current time in seconds plus 12 hours: 1,000,000,000,000 ms gives
    // 1,000,000,000 + 43,200 = 1,000,043,200. A false result leads to the uid being put
    // separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, realParams, "timezone") / 1000 + 12L * 60 * 60,
            realParams
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, realParams, "uid")
    }

    val realResponse = run {
        val url = API.BASE_URL
        // A base URL with this prefix sends the parameters as a JSON body encrypted with the
        // "febbox" keys; any other base URL uses a GET query.
        if (url.startsWith("http://api.example")) NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                postRequest<Any>(
                    url,
                    null,
                    PostBodyConfig(
                        cacheMode,
                        cacheKey,
                        paramMd5,
                        HttpUtils.encodeBody(
                            JSON.toJSONString(realParams),
                            CipherKeys.getCiperKeys("febbox")
                        )
                    )
                )
            }
        )
        else {
            val content = StringBuilder()
            realParams.forEach { entry ->
                val value = entry.value
                // Null values are dropped, and lists and arrays become JSON text before encoding.
                if (value != null) {
                    val realValue =
                        if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
                    // The first pair written starts with "?" and later ones with "&", so {a=1,
                    // b=[1,2]} gives "?a=1&b=%5B1%2C2%5D", in HashMap order.
                    if (content.toString().length == 0) {
                        content.append("?").append(entry.key).append("=")
                            .append(URLEncoder.encode(realValue, "utf-8"))
                    } else {
                        content.append("&").append(entry.key).append("=")
                            .append(URLEncoder.encode(realValue, "utf-8"))
                    }
                }
            }
            val realUrl = url + content
            val byte = realUrl.toByteArray(charset = Charsets.UTF_8)
            val length = byte.size
            // URLs of 7 MB and more go through a separate request
            if (length < (7 * 1024 * 1024))
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        getRequest<Any>(
                            realUrl,
                            null,
                            GetUrlConfig(cacheMode, cacheKey, paramMd5)
                        )
                    }
                )
            else
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        getRequest<Any>(
                            realUrl,
                            null,
                            GetUrlConfig(cacheMode, cacheKey, paramMd5)
                        )
                    }
                )
        }
    }.await()
    // Awaits whichever request was started and returns its data.
    return realResponse.data
}
