/*
 * Builds a music-list-detail request from the caller's parameter map and returns the data field of
 * the reply. The map is filled in place with environment, language, version, platform, device,
 * time and user fields. It is then sent in one of three ways: an encrypted POST when the base URL
 * has a fixed prefix, otherwise a GET with a URL-encoded query, or a POST once that URL reaches
 * 7340032 bytes. Each branch runs on the IO dispatcher and is awaited here, so failures surface at
 * await.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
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

internal suspend fun CoroutineScope.musicListDetailRequest( map0:HashMap<String, Any?>,cacheMode: CacheMode?, cacheKey: String?): JsonObject {
    // The cache key is taken before the map changes below. An explicit cacheKey wins, otherwise
    // the JSON of the caller's map when caching is on, otherwise an empty string.
    val paramMd5 = cacheKey ?: if (cacheMode != null && cacheKey == null) { GSON.toJson(map0) } else { "" }
    // This is the same object as map0, so the caller's map receives every added field.
    val map = map0
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // Expiry is current epoch seconds plus 43200; a clock of 1,000,000,000,000 ms gives
    // 1,000,043,200. A false result leads to an explicit uid put below.
    val expired_date = RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)
    if (!expired_date) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }

    val host = API.BASE_URL
    return (if (host.startsWith("http://api.example")) {
        val encryptBody =  HttpUtils.encodeBody(JSON.toJSONString(map),CipherKeys.getCiperKeys("febbox"))
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        musicListDetailPostRequest(API.BASE_URL, block = GetMusicListDetailPostBlock(cacheMode, cacheKey, paramMd5, encryptBody)) })
    } else {

        val builder = StringBuilder().apply {
            map.forEach { (k, v) ->
                if (v != null) {
                    val value = if (v is List<*> || v is Array<*>) JSON.toJSONString(v) else "$v"
                    // The first pair starts with '?' and later ones with '&'. Nulls are skipped,
                    // lists and arrays are sent as JSON, and only values are encoded: a=1, b=["x"]
                    // gives ?a=1&b=%5B%22x%22%5D.
                    if (toString().isEmpty()) {
                        append("?${k}=")
                        append(URLEncoder.encode(value, "utf-8"))
                    } else {
                        append("&${k}=")
                        append(URLEncoder.encode(value, "utf-8"))

                    }
                }
            }
        }
        val reqStr = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // Large query URLs are sent as POST instead of GET
        if(reqStr.toByteArray().size< 7340032){
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            musicListDetailGetRequest(reqStr, block = GetMusicListDetailGetBlock(cacheMode, cacheKey, paramMd5))})
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            musicListDetailPostRequest(reqStr, block = musicListDetailPostCacheConfig(cacheMode, cacheKey, paramMd5))})
        }
    }).await().data
}
