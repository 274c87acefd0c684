/*
 * Fills a caller's parameter map with shared request fields, sends it to API.BASE_URL, and returns
 * only the data part of the parsed BaseResponse. When the base URL has the files prefix, the map
 * is turned into JSON, encoded with a cipher key and posted as a body field. Otherwise it becomes
 * a URL query string sent by GET, or by POST once the URL reaches 7 MiB. Each request runs in an
 * IO coroutine that is awaited here, and the block classes apply the cache settings.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.alibaba.fastjson.JSON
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

/**
 * 补全公共参数后发起请求，返回响应中的 data
 */
suspend fun CoroutineScope.musicPlayDoRequest(params: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): Any? {
    // This runs before the shared fields are added, so a derived key reflects only the caller's
    // own parameters. It is the JSON of params when caching is on without a key, and otherwise
    // cacheKey or an empty string.
    var paramMd5:String= if (null!= cacheMode && null== cacheKey) {
        GSON.toJson(params)
    }else{
        cacheKey?: ""
    }
    val env = "release"
    params["env"] = env
    // The map is changed in place. lang is filled only when absent, so a caller's value wins,
    // while the other shared fields are always overwritten.
    if(!params.containsKey("lang")){
        params["lang"]= MyApplication.getDeviceLang()
    }
    params["app_version"]="12.4"
    params["platform"]= "android"
    params["open_udid"]= com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
    val nowSeconds = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone")/1000
    // Expiry is 43200 seconds past now. For a helper result of 1,000,000 ms, nowSeconds is 1000
    // and expiredTime is 44200.
    val expiredTime = nowSeconds + 43200
    val hasUid = com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredTime, params)
    // uid is filled from the user data only when the expiry helper reports that no uid is already
    // present.
    if (!hasUid) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    return if (API.BASE_URL.startsWith("http://files.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(params),CipherKeys.getCiperKeys("febbox"))
        // The SupervisorJob parent keeps a failure in this child from cancelling the caller's
        // scope job; the failure still surfaces at await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            musicPlayPostRequest(API.BASE_URL, null, MusicPlayPostDataBlock(cacheMode,cacheKey,paramMd5,data))
        }).await().data
    } else {
        val builder = StringBuilder()
        for (entry in params.entries.iterator()) {
            val k = entry.key
            var v = entry.value
            // Null values are dropped from the query entirely.
            if (v == null) {
                continue
            }
            // Lists and arrays are sent as JSON text, and then every value is URL-encoded as
            // UTF-8.
            if (v is List<*> || v is Array<*>) {
                v = JSON.toJSONString(v)
            }

            v = v.toString()
            // The first appended pair starts with '?' and later ones with '&', decided by the
            // helper's length check on the builder.
            if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", k, "=")
                builder.append(URLEncoder.encode(v, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", k, "=")
                builder.append(URLEncoder.encode(v, "utf-8"))
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // 7 * 1024 * 1024 is 7,340,032 bytes of the URL's encoding. At or above that size, the
        // same URL is posted instead.
        return if (url.toByteArray().size < 7 * 1024 * 1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                musicPlayGetRequest(url, null, MusicPlayGetCacheBlock(cacheMode,cacheKey,paramMd5))
            }).await().data
        } else {
            // URL 过长时改用 POST
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                musicPlayPostRequest(url, null, MusicPlayPostCacheBlock(cacheMode,cacheKey,paramMd5))
            }).await().data
        }
    }

}
