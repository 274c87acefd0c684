/*
 * Sends a rescan-status query and returns the server's map of names to integers. It first fixes a
 * cache key from the caller's parameters, then adds fixed environment, version, platform, identity
 * and time fields to that same map. When the base URL has the gateway prefix, the whole map is
 * JSON-encoded, encoded again with the cipher keys and posted. Otherwise the map becomes a
 * URL-encoded query string that is sent by GET, or by the alternate POST call once the URL reaches
 * 7 MiB. Each request runs on the IO dispatcher and is awaited here.
 */
package com.soltetec.diskpanda.compose.ui.main.home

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

suspend fun CoroutineScope.checkRescanStatusRequest(map: HashMap<String, Any?>, cacheMode: CacheMode? = null, cacheKey: String? = null): HashMap<String, Int> {
    // The key is taken before any fixed fields are added, so it depends only on the caller's
    // entries. With a mode but no cacheKey it is the map's JSON; in every other case it is
    // cacheKey, or an empty string when that is null.
    var paramMd5 = ""
    if(cacheMode != null && cacheKey == null){
        paramMd5 = GSON.toJson(map)
    }else{
        paramMd5 = cacheKey ?: ""
    }
    // The caller's map is changed in place, so these entries stay in it after the call. A lang
    // value that the caller already set is kept.
    map.put("env", "release")
    if(!map.containsKey("lang")){
        map.put("lang", MyApplication.getDeviceLang())
    }
    map.put("app_version", "12.4")
    map.put("platform", "android")
    map.put("open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb"))
    // expired_date is the returned milliseconds divided by 1000, plus 43200. putUid runs only when
    // this helper returns false.
    if(!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)){
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    return if (API.BASE_URL.startsWith("http://gateway.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        // The new SupervisorJob, not the scope's job, becomes the parent of the async, so a
        // failure does not cancel the scope. The await still rethrows that failure here.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            rescanStatusPostSuspend(API.BASE_URL, null, RescanStatusPostBlock(cacheMode, cacheKey, paramMd5, data))
        }).await().data
    }else{
        val builder = StringBuilder()
        // Null values are skipped. Lists and arrays are sent as JSON, and any other value is sent
        // through toString. Each value is URL-encoded as UTF-8. HashMap iteration order is not
        // fixed, so the parameter order can differ between calls.
        for ((key, value) in map) {
            value?.let {
                var valueStr = it.toString()
                if (it is List<*> || it is ArrayList<*> || it is Array<*>) {
                    valueStr = JSON.toJSONString(it)
                }

                if (builder.isEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                    builder.append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }

        var url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // The size is counted in UTF-8 bytes against 7 * 1024 * 1024 = 7,340,032. A URL of exactly
        // that size already takes the alternate POST path.
        if(url.toByteArray(Charsets.UTF_8).size < 7 * 1024 *1024){
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                rescanStatusGetSuspend(url, null, RescanStatusGetBlock(cacheMode, cacheKey, paramMd5))
            }).await().data
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                rescanStatusPostSuspendAlt(url, null, RescanStatusPostCacheBlock(cacheMode, cacheKey, paramMd5))
            }).await().data
        }
    }
}
