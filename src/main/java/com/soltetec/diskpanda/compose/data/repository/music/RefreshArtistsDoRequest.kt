/*
 * Fetches a list of MusicHomeData by filling shared fields into the caller's parameter map and
 * sending it in one of two ways. When the base URL starts with the given host, the whole map is
 * serialized to JSON, encoded with cipher keys and posted as a form body. Otherwise the map
 * becomes a URL query string, sent as GET or, for very long URLs, as POST. Every path applies the
 * same cache mode and cache key. The result is the `data` field of the awaited response.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshArtistsDoRequest(param : HashMap<String,Any?>, cacheMode:CacheMode?, cacheKey:String?):List<MusicHomeData>{

    // This is computed before the shared fields are added, so a generated key reflects only the
    // caller's own parameters. For example, {"page":1} with a cache mode and no key gives the key
    // {"page":1}.
    val paramMd5: String = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(param)
    } else {
        cacheKey?:""
    }
    // These writes change the caller's map, so the caller sees the added keys after the call.
    param["env"] = "release"
    // A language the caller supplied is kept.
    if (!param.containsKey("lang")) {
        param["lang"] = MyApplication.getDeviceLang()
    }
    param["app_version"] = "12.4"
    param["platform"] = "android"

    param["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        param,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )


    // The expiry passed here is the current time in seconds plus 43200, which is 12 hours.
    // `putUid` runs only when this call returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, param, "timezone") / 1000 + 3600 * 12,
            param
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, param, "uid")
    }



    val deferred = if (API.BASE_URL.startsWith("http://api.server.example")) {
        val cipherKeys = CipherKeys.getCiperKeys("febbox")
        // The encoded body holds the full map, including the shared fields added above.
        val body = HttpUtils.encodeBody(JSON.toJSONString(param), cipherKeys)


        Post<BaseResponse<List<MusicHomeData>>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(paramMd5)
                } else {
                    setCacheKey(cacheKey)
                }
            }
            RequestParamHelpers.addTextAndNumberParams(this, "data", body, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")

        }
    } else {
        // parameters go into the query string, null values are skipped
        val sb = StringBuilder()
        // HashMap iteration order is unspecified, so parameter order in the URL can differ between
        // calls.
        param.forEach { (k, v) ->
            if (v != null) {
                // Lists and arrays are sent as JSON text. For example, ids=[1,2] becomes "[1,2]"
                // before URL encoding.
                val value = if (v is List<*> || v is Array<*>) {
                    JSON.toJSONString(v)
                } else {
                    v.toString()
                }
                // The first parameter is prefixed with "?" and every later one with "&".
                if (RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", k, "=")
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", k, "=")
                }
                sb.append(URLEncoder.encode(value, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)

        // urls of 7 MiB and more are sent as POST instead of GET
        if (url.toByteArray().size < 7340032) {
            Get<BaseResponse<List<MusicHomeData>>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }
        } else {
            // The same query-bearing URL is posted, so the parameters stay in the URL.
            Post<BaseResponse<List<MusicHomeData>>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }
        }
    }

    // This suspends until the request finishes. Only the payload is returned, and the rest of the
    // response envelope is dropped.
    return deferred.await().data

}
