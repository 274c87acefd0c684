/*
 * Fetches a movie list's media and returns the response's data object. It first fills the caller's
 * map with common request parameters. The base URL then decides the route: an encoded POST body,
 * or a query string that goes by GET or POST depending on its size. The request runs on the IO
 * dispatcher and is awaited here.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper

import java.net.URLEncoder
import java.util.HashMap

import kotlin.text.Charsets
import kotlin.text.startsWith

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestMovieListMediaList(map: HashMap<String, Any?>,cacheMode: CacheMode?, cacheKey: String?): JsonObject {
    var paramMd5 = ""
    // The cache id is found before the common parameters are added, so it depends only on the
    // caller's entries. With a cache mode and no key, it is the map as JSON; with a key, it is the
    // key; otherwise it is empty.
    if(cacheMode != null && cacheKey == null)
        paramMd5 = GSON.toJson(map)
    else{
        cacheKey?.let {
            paramMd5 = it
        }
    }
    // These entries overwrite caller values, except "lang", which the caller may set.
    map["env"]="release"
    if(!map.containsKey("lang"))
        map["lang"]=MyApplication.getDeviceLang()
    map["app_version"]="12.4"
    map["platform"]="android"
    map["open_udid"]= RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val userHelper = UserDataHelper.Companion
    // 43200 seconds = 12 hours
    if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userHelper, map, "timezone") / 1000 + 43200, map))
        RequestParamHelpers.putUid(userHelper, map, "uid")
    val response = if(API.BASE_URL.startsWith("http://service.example")){
        val body = HttpUtils.encodeBody(JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox"))
        // A fresh SupervisorJob detaches the request from this scope's job, so a failure is
        // rethrown by await instead of cancelling the scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()){
            executePostRequest(API.BASE_URL,null,MovieListMediaListPostBlock(cacheMode, cacheKey, paramMd5,body))
        })
    }else{
        val stringBuilder = StringBuilder()
        // Iterate over the map's entries; null values are skipped.
        for ((key, value) in map) {
            if (value == null) continue
            val valueStr = when (value) {
                is List<*>, is Array<*> -> JSON.toJSONString(value)
                else -> value.toString() // Convert other types to string
            }
            // Entries a=1, b=null, c="x y", iterated in that order, give "?a=1&c=x+y".
            if (stringBuilder.count() == 0) { // Start of the query string
                stringBuilder.append("?").append(key).append("=").append(URLEncoder.encode(valueStr,"utf-8"))
            } else { // Separate parameters with '&'
                stringBuilder.append("&").append(key).append("=").append(URLEncoder.encode(valueStr,"utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL,stringBuilder)
        // URL encoding leaves only ASCII, so the byte count equals the URL's length in characters.
        val requestBody = url.toByteArray(Charsets.UTF_8)
        val size = requestBody.size
        // 7340032 bytes = 7 MiB
        if(size < 7340032){
            val modifyBlock: ((UrlRequest) -> Unit)? = GetCacheConfig(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()){
                executeGetRequest(url,null,modifyBlock)
            })
        }else{
            val modifyBlock: ((BodyRequest) -> Unit)? = PostCacheConfig(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()){
                executePostRequest(url,null,modifyBlock)
            })
        }

    }
    return response.await().getData()
}
