/*
 * Sends one API request built from a parameter map and returns the `data` of its response. It
 * first derives the cache-key string, then adds the shared environment, version, device and user
 * fields to the map. Depending on the base URL, it either posts the map as an encoded JSON body or
 * puts it into a query string. A long query is sent by POST instead of GET. Each branch runs in
 * its own IO coroutine and the result is awaited.
 */
package com.soltetec.diskpanda.compose.ui.main.home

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

suspend fun CoroutineScope.genreDeferredRequest(map: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey:String?): JsonObject {
    // The string is computed before the shared fields are added, so a derived key reflects only
    // the caller's parameters. It is the map's JSON only when caching is requested without a key,
    // is empty when there is no key, and is otherwise the given key.
    var paramMd5 = ""
    if(cacheMode != null && cacheKey == null){
        paramMd5 = GSON.toJson(map)
    }else if( cacheKey == null){
        paramMd5 = ""
    }else{
        paramMd5 = cacheKey
    }

    map["env"] = "release"
    if(!map.containsKey("lang")){
        val lang = MyApplication.getDeviceLang()
        map["lang"] = lang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the current time in seconds plus 43200 (12 hours). When this helper returns
    // false, the uid is put separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }

    // This base-URL prefix selects the encoded-body POST; every other URL is sent as a query
    // string.
    val response = if(API.BASE_URL.startsWith("http://mediaapi.example")){
        val body = JSON.toJSONString(map)
        val encodedString = HttpUtils.encodeBody(body, CipherKeys.getCiperKeys("febbox"))
        // Adding a fresh SupervisorJob to the context replaces the scope's job. The request is
        // therefore not a child of the caller's scope, and any failure reaches the caller only
        // through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()){ postRequest(API.BASE_URL, config = GenrePostBlock(cacheMode, cacheKey, paramMd5, encodedString))})
    }else{
        val paramsBuilder = StringBuilder()
        for ((key, value) in map) {
            // Null entries are left out of the query entirely.
            if (value == null) continue
            // Lists and arrays are sent as JSON text, and everything else uses toString. Each
            // value is URL-encoded below.
            val tagValue = if(value is List<*> || value is Array<*>){
                JSON.toJSONString(value)
            }else{
                value.toString()
            }

            // 第一个参数以"?"开头，其余以"&"连接
            if (RequestParamHelpers.queryLength("toString(...)", paramsBuilder) == 0) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(paramsBuilder, "?", key, "=")
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(paramsBuilder, "&", key, "=")
            }
            paramsBuilder.append(URLEncoder.encode(tagValue, "utf-8"))

        }

        // 小于7M时用GET，否则改用POST
        val url= RequestParamHelpers.urlWithQuery(API.BASE_URL, paramsBuilder)
        // This is the URL's byte length in MiB. For example, 8,388,608 bytes gives 8, so the
        // request falls through to POST.
        val size = url.toByteArray().size/ 1024f / 1024f
        if(size < 7){
            NetDeferred(async(Dispatchers.IO + SupervisorJob()){getRequest(url, null, config = GenreGetBlock(cacheMode, cacheKey, paramMd5))})
        }else{
            // The POST still targets the full URL with its query and uses the body cache config.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postRequest(url, null, config =  BodyRequestCacheConfig(cacheMode, cacheKey, paramMd5))})
        }
    }
    // Failures from either branch are rethrown here.
    return response.await().data
}
