/*
 * Builds the movie-detail request by adding shared environment, version, platform, device,
 * timezone, expiry and uid entries to the caller's map, then sends it either as an encrypted JSON
 * POST body or as a URL-encoded query string, and returns the response's data field. Caching is
 * applied only when a mode is given, keyed by the caller's key or by the parameters' JSON.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.movieDetailDoRequest(
    d: HashMap<String, Any?>,
    mode: CacheMode?,
    cacheKey: String?
): Any? {
    // Selects the encrypted-body path only when the base URL contains this host prefix.
    val needBody = API.BASE_URL.contains("http://api.example")
    val nullFlag = mode != null && cacheKey == null
    // The key is computed before the shared entries are added, so a derived key covers only the
    // caller's parameters: {"id":5} with a mode and no key gives the key {"id":5}. The empty
    // fallback is never applied, since the cache key is set only when a mode is given.
    val key = if (nullFlag) GSON.toJson(d) else cacheKey ?: ""
    // Writes into the caller's map, which keeps these entries after the call.
    d["env"] = "release"
    if (!d.containsKey("lang"))
        d["lang"] = MyApplication.deviceLang
    d["app_version"] = "12.4"
    d["platform"] = "android"
    d["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(d, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // Expiry is the current time in seconds plus 43,200 (12 hours); when this helper returns
    // false, putUid sets the uid instead.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, d, "timezone") / 1000 + (3600 * 12),
            d
        )
    )
        RequestParamHelpers.putUid(UserDataHelper.Companion, d, "uid")
    return if (needBody) {
        // the encrypted parameters are sent as the request body
        val httpUtil = HttpUtils.encodeBody(JSON.toJSONString(d), CipherKeys.getCiperKeys("febbox"))

        Post<BaseResponse<Any>>(API.BASE_URL) {
            if (mode != null) {

                setCacheMode(mode)
                if (cacheKey == null) {

                    setCacheKey(key)
                } else {
                    setCacheKey(cacheKey)

                }
            }
            json(httpUtil)
        }.await().data
    } else {
        var result =
            d.entries.filter { it.value != null }.joinToString("&", prefix = "?") {
                val value =
                    if (it.value is List<*> || it.value is Array<*>) JSON.toJSONString(it.value) else it.value.toString()

                "${it.key}=${
                    URLEncoder.encode(
                        value,
                        "utf-8"
                    )
                }"
            }
        result = API.BASE_URL + result

        //大于7mb就得使用post
        if (result.toByteArray().size < 1024 * 1024 * 7) {

            Get<BaseResponse<Any>>(result) {
                if (mode != null) {

                    setCacheMode(mode)
                    if (cacheKey == null) {

                        setCacheKey(key)
                    } else {
                        setCacheKey(cacheKey)

                    }
                }
            }.await().data
        } else {
            // Oversized URLs still carry the parameters in the query string; only the HTTP method
            // changes.
            Post<BaseResponse<Any>>(result) {
                if (mode != null) {

                    setCacheMode(mode)
                    if (cacheKey == null) {

                        setCacheKey(key)
                    } else {
                        setCacheKey(cacheKey)

                    }
                }
            }.await().data
        }


    }


}
