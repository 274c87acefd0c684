/*
 * Sends one request to API.BASE_URL built from a parameter map and returns the data field of the
 * parsed BaseResponse. execute first fixes the cache key, then adds shared fields to the caller's
 * map, which it changes in place. For the matching host, the map goes as cipher-encoded JSON in a
 * POST form field. Otherwise it becomes a URL query string, sent by GET or by POST with
 * MusicPlayPostCacheConfig.
 */
package com.soltetec.diskpanda.view.dialog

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
import kotlinx.coroutines.coroutineScope

/**
 * 协程请求作用域
 */
suspend fun execute(map: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): Any? = coroutineScope {
    // The key is taken before the shared fields are added, so it covers only the caller's
    // parameters. With cacheMode set and no cacheKey, the map's JSON becomes the key.
    var paramHash = ""
    if (cacheMode != null && cacheKey == null){
        paramHash = GSON.toJson(map)
    }else if (cacheKey != null){
        paramHash = cacheKey
    }
    map["env"] = "release"
    // A lang the caller already set is kept, but env, app_version, platform and open_udid
    // overwrite caller values.
    if (!map.containsKey("lang")){
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // uid is added only when the map has none yet.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        // this host takes the parameters as an encrypted POST body
        val json = JSON.toJSONString(map)
        val encode = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<Any>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                if (cacheKey == null) {
                    setCacheKey(paramHash)
                } else {
                    setCacheKey(cacheKey)
                }
            }
            param("data", encode)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")
        }
    }else{
        val urlParam: StringBuilder = StringBuilder()
        map.forEach{
            val key: String = it.key
            val value: Any? = it.value
            // Null values are dropped, and lists and arrays become JSON text before URL encoding.
            if (value != null){
                var v: String
                if (value is List<*>||value is Array<*>){
                    v = JSON.toJSONString(value)
                }else{
                    v = value.toString()
                }
                // The first pair gets "?" and each later one gets "&". For example, a=1 then c=[2]
                // gives ?a=1&c=%5B2%5D.
                if (urlParam.isEmpty()) {
                    urlParam.append("?").append(key).append("=").append(URLEncoder.encode(v, "utf-8"))
                } else {
                    urlParam.append("&").append(key).append("=").append(URLEncoder.encode(v, "utf-8"))
                }
            }
        }
        val path: String = RequestParamHelpers.urlWithQuery(API.BASE_URL, urlParam)
        // The limit checks the UTF-8 byte length of the whole URL, not its character count.
        val length = path.toByteArray(Charsets.UTF_8).size
        // URLs below 7 MB go out as GET, longer ones as POST
        if (length < 7340032) {
            Get<BaseResponse<Any>>(path) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramHash)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }
        } else {
            // MusicPlayPostCacheConfig applies the same cache mode and key choice as the GET
            // branch.
            Post<BaseResponse<Any>>(path, null, MusicPlayPostCacheConfig(cacheMode, cacheKey, paramHash))
        }
    }
    // Any exception from the chosen request is rethrown by await.
    deferred.await().data
}
