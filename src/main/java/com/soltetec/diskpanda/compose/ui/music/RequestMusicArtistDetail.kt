/*
 * Sends one music-artist-detail request and returns its parsed MusicArtistDetailResponse. The
 * caller's params map is filled in place with environment, language, version, platform, app, time
 * and user fields before sending. Depending on the base URL, the whole map is either encrypted
 * into one POST body or URL-encoded into a query string sent by GET, or by POST for very long
 * URLs. Each branch starts its request as an IO coroutine and awaits it before returning its data.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun requestMusicArtistDetail(params: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): MusicArtistDetailResponse = coroutineScope {
    // The cache key is computed before the fields below are added. With a cache mode but no key,
    // the key is the JSON of the caller's params as passed in. Otherwise it is the given cacheKey.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    // These writes change the caller's own map, so a reused map keeps the added fields.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry value is the current time in seconds plus 43200, which is twelve hours. putUid
    // runs only when this call returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params)) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    // The branch depends only on the base URL prefix. The two paths encode the parameters
    // differently.
    val response = if (API.BASE_URL.startsWith("http://api.example")) {
        // 加密接口：参数整体加密后放在 data 字段中提交
        val paramsJson = JSON.toJSONString(params)
        val cipherKeys = CipherKeys.getCiperKeys("febbox")
        val encodedParams = HttpUtils.encodeBody(paramsJson, cipherKeys)
        val directResult = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<MusicArtistDetailResponse>(API.BASE_URL, null, PostBodyConfig(cacheMode,
                cacheKey,
                paramMd5,
                encodedParams))
        })
        directResult
    } else {
        // 其他接口：参数拼接为查询串，URL 过长时改用 POST
        val queryString = StringBuilder()
        val entries = params.entries.iterator()
        while(entries.hasNext()){
            val entry = entries.next()

            val key = entry.key
            val value = entry.value
            if (value != null) {
                val encodedValue = URLEncoder.encode(if(value is List<*> || value is Array<*>) JSON.toJSONString(value)
                else value.toString(), "utf-8")
                // The first non-null entry is prefixed with "?" and each later one with "&". For
                // example, {a=1, b=["x"]} becomes "?a=1&b=%5B%22x%22%5D". Entries with null values
                // are dropped, and lists or arrays are sent as JSON.
                if (queryString.length == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(queryString, "?", key, "=")
                    queryString.append(encodedValue)
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(queryString, "&", key, "=")
                    queryString.append(encodedValue)
                }
            }
        }

        val queryString2 = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, queryString)
        // The limit is 7 * 1024 * 1024 = 7340032 bytes of the full URL. A longer URL is still sent
        // whole, but by POST instead of GET.
        if (queryString2.toByteArray().size < 7 * 1024 * 1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getRequest<MusicArtistDetailResponse>(queryString2, null, GetCacheConfig(cacheMode,
                    cacheKey,
                    paramMd5))
            })

        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest<MusicArtistDetailResponse>(queryString2, null, PostCacheConfig(cacheMode,
                    cacheKey,
                    paramMd5))
            })

        }
    }.await()
    // Only the parsed data of the awaited result is returned. A failed request surfaces at the
    // await above.
    val response2 = response.data
    return@coroutineScope response2
}
