/*
 * Sends one API call described by a parameter map and returns the data field of its BaseResponse.
 * The map first yields a cache key, then gains shared fields such as env, lang, platform,
 * open_udid and uid. Depending on API.BASE_URL, the map is posted as an encoded JSON body, sent as
 * a URL query by GET, or sent through SendLargeBodyRequest when that URL is too long.
 */
package com.soltetec.diskpanda.compose.ui.book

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

private suspend fun CoroutineScope.doRequest(
    map: HashMap<String, Any>,
    mode: CacheMode?,
    cacheKey: String?
): Any? {
    // The key is computed before the shared fields are added, so JSON from GSON.toJson holds only
    // the caller's parameters. The JSON form is used only when a cache mode is given without an
    // explicit cacheKey.
    val paramMd5 = if (mode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey.orEmpty()
    }
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.Companion.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val companion = UserDataHelper.Companion
    // expired_date is the value returned by putTimezoneAndGetNowMillis divided by 1000 plus 43200,
    // so 1,700,000,000,000 gives 1,700,043,200. putUid runs only when the helper returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(companion, map, "uid")
    }

    val responseDeferred = if (API.BASE_URL.startsWith("http://api.cloudapp.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val block = PostBodyBlock(mode, cacheKey, paramMd5, data)
        val responseDeferred = NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                SendBodyRequest(url, null, block)
            }
        )
        responseDeferred
    } else {

        val getParams = StringBuilder()
        for ((key, value1) in map) {
            val value = value1 ?: continue
            // Lists and arrays are sent as JSON text and other values via toString, and each value
            // is URL-encoded as UTF-8, so [1,2] becomes %5B1%2C2%5D.
            val valueStr = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else {
                value.toString()
            }
            if (RequestParamHelpers.queryLength("toString(...)", getParams) == 0) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(getParams, "?", key, "=")
                getParams.append(URLEncoder.encode(valueStr, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(getParams, "&", key, "=")
                getParams.append(URLEncoder.encode(valueStr, "utf-8"))
            }
        }

        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, getParams)
        // The limit is 7,340,032 bytes of the UTF-8 URL. A URL at or above it goes to
        // SendLargeBodyRequest instead of GET.
        if (url.toByteArray().count() < 7 * 1024 * 1024) {
            // 生成GET请求的执行体
            val block = GetUrlBlock(mode, cacheKey, paramMd5)
            val responseDeferred = NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    executeGet(url, null, block)
                }
            )
            responseDeferred
        } else {
            // PostLargeBodyBlock表示发送的数据量不小于7M
            val block = PostCacheBlock(mode, cacheKey, paramMd5)

            val responseDeferred = NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    SendLargeBodyRequest(url, null, block)
                }
            )
            responseDeferred
        }
    }
    return responseDeferred.await().data
}
