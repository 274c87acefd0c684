/*
 * Sends one API request and returns the data field of the parsed response. doRequest adds shared
 * fields to the caller's map in place, then picks a transport by host. The main host gets the map
 * as an encoded JSON body through PostBlock. Other hosts get it in the query string through
 * UrlPostBlock or LargeUrlPostBlock. Either way, executeRequest runs in its own async job, which
 * this function awaits.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ChannelSubResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.doRequest(
    map: HashMap<String, Any>,
    mode: CacheMode? = null,
    cacheKey: String? = null
): ChannelSubResponse? {
    // The default cache key is the caller's map as JSON, taken before the fields below are added,
    // so the time-based expired_date never enters it and repeated calls with the same arguments
    // share one key.
    val paramMd5 = if (mode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    // A caller-supplied lang is kept; the other fixed fields overwrite whatever the caller put
    // there.
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    val medium = "internationalWeb"
    val appId = "YOUR_APP_ID"

    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", appId, "channel", medium)

    val userHelper = UserDataHelper.Companion
    // expired_date is the current time in seconds plus 12 hours: 1,700,000,000,000 ms gives
    // 1,700,000,000 + 43,200 = 1,700,043,200. When the helper returns false, the uid is filled in
    // separately.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userHelper, map, "timezone") / 1000 + 3600 * 12, map
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(userHelper, map, "uid")
    }
    // The main API host takes an encrypted body; other hosts get the parameters in the URL.
    val json = if (API.BASE_URL.startsWith("http://api.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        // Passing a fresh SupervisorJob detaches the job from this scope's Job, so a failure
        // surfaces at await() instead of cancelling the scope directly.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            executeRequest<ChannelSubResponse>(
                API.BASE_URL, null, PostBlock(
                    mode,
                    cacheKey,
                    paramMd5, data
                )
            )
        })

    } else {
        val sb = StringBuilder()
        // HashMap order is unspecified, so parameter order in the URL can vary; null values are
        // skipped.
        map.forEach {
            if (it.value != null) {
                // Lists and arrays are sent as JSON, so {b=[1,2]} becomes b=%5B1%2C2%5D after URL
                // encoding.
                val value = if (it.value is List<*> || it.value is Array<*>) {
                    JSON.toJSONString(it.value)
                } else {
                    it.value.toString()
                }
                // The first pair starts the query with "?", each later pair with "&", giving
                // ?a=1&b=2.
                if (sb.toString().length == 0) {
                    sb.append("?").append(it.key).append("=")
                    sb.append(URLEncoder.encode((value), "utf-8"))
                } else {
                    sb.append("&").append(it.key).append("=")
                    sb.append(URLEncoder.encode((value), "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + sb
        // The threshold is 7 MiB of UTF-8 bytes (7,340,032), measured on the full URL.
        if (url.toByteArray().size < 1024 * 1024 * 7) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                executeRequest<ChannelSubResponse>(
                    url,
                    null,
                    UrlPostBlock(mode, cacheKey, paramMd5)
                )
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                executeRequest<ChannelSubResponse>(
                    url,
                    null,
                    LargeUrlPostBlock(mode, cacheKey, paramMd5)
                )
            })
        }
    }
    return json.await().data
}
