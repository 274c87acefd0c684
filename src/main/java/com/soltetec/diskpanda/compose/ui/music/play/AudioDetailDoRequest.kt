/*
 * Fetches audio detail data: it fixes a cache key, adds shared request parameters to the caller's
 * map in place, then sends an encoded JSON POST or a GET with a query string. Very long URLs go
 * through the POST helper instead. The resulting Deferred is awaited, and its data is returned.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.audioDetailDoRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): AudioDetail? {
    // This is filled before the shared parameters are added, so a key built from params reflects
    // only what the caller passed. Without a cache mode, only an explicit cacheKey is kept;
    // otherwise it stays empty.
    var cacheKeyPlain: String = ""
    //计算通用get参数paramMd5
    if (cacheMode != null) {
        run {
            if (cacheKey == null) {
                cacheKeyPlain = GSON.toJson(params)
            } else {
                cacheKeyPlain = cacheKey
            }
        }
    } else if (cacheKey != null) {
        cacheKeyPlain = cacheKey
    }
    //公共参数
    params["env"] = "release"
    //语言
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"

    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "com.example.app",
        "channel",
        "internationalWeb"
    )
    // The expiry is the value returned by putTimezoneAndGetNowMillis divided by 1000, plus 43200
    // (12 * 60 * 60). When this call returns false, putUid is called to add the uid.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 12 * 60 * 60,
            params
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    // With this base URL prefix, the whole map is sent as a JSON body encoded with a key from
    // CipherKeys; any other base URL gets plain query parameters.
    val res = if (API.BASE_URL.startsWith("http://api.example")) {
        val url = API.BASE_URL
        val json = JSON.toJSONString(params)
        val keyStr = CipherKeys.getCiperKeys("febbox")
        var netBlock = PostDataBlock(
            cacheMode = cacheMode,
            cacheKey = cacheKey,
            paramMd5 = cacheKeyPlain,
            data = HttpUtils.encodeBody(json, keyStr),
        )
        requestAudioDetailPost(url, block = netBlock)
    } else {
        //计算query字符串
        var reqStr = StringBuilder()
        // Null values are skipped, lists and arrays become JSON, and only values are URL-encoded.
        // For example, {a=1, b=[2,3]} gives ?a=1&b=%5B2%2C3%5D, in HashMap iteration order.
        for ((key, value) in params.entries) {
            if (value == null) continue
            var valueStr = ""
            if (value is List<*> || value is Array<*>) {
                valueStr = JSON.toJSONString(value)
            } else {
                valueStr = value.toString()
            }
            if (reqStr.toString().length == 0) {
                reqStr.append("?").append(key).append("=")
                reqStr.append(URLEncoder.encode(valueStr, "utf-8"))
            } else {
                reqStr.append("&").append(key).append("=")
                reqStr.append(URLEncoder.encode(valueStr, "utf-8"))
            }
        }

        var url = API.BASE_URL + reqStr
        //URL 过长时改用 POST
        if (url.toByteArray().size < 7 * 1024 * 1024) {

            var netBlock = GetCacheBlock(
                cacheMode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = cacheKeyPlain,
            )
            requestAudioDetailGet(url, block = netBlock)
        } else {
            var netBlock = AudioDetailPostBlock(
                cacheMode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = cacheKeyPlain,
            )
            requestAudioDetailPost(url, block = netBlock)
        }
    }
    // This suspends until the request finishes and returns its data field, which may be null.
    return res.await().data
}
