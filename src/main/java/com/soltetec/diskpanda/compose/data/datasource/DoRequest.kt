/*
 * Builds and sends a music album detail request and returns the data field of the response, or
 * null. The caller's parameters are first saved as JSON for use as a cache key. Common client
 * fields are then added to the same map, which is changed in place. Depending on the base URL, the
 * map is either encrypted into a POST body through EncodedDataBlock or encoded into a query
 * string.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.ui.music.MusicAlbumDetailResponse
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.doRequest(
    paramMap: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): MusicAlbumDetailResponse? {
    // Despite its name, paramMd5 holds the raw JSON of the caller's parameters, taken before the
    // common fields are added so they don't enter the key; it is empty and unused when neither a
    // cache mode nor a key is given.
    val paramMd5 = cacheKey?: if(cacheMode != null){
        GSON.toJson(paramMap)
    } else ""
    paramMap.put("env","release")
    // A caller-supplied lang is kept, while the other fields below overwrite any caller values.
    if(!paramMap.contains("lang")){
        paramMap.put("lang", MyApplication.deviceLang)
    }
    paramMap.put("app_version","12.4")
    paramMap.put("platform","android")
    paramMap.put("open_udid", RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(paramMap, "appid", "YOUR_APP_ID", "channel", "internationalWeb"))
    // uid is added here only when the map has none. expired_date is the current time in seconds
    // plus 43,200 (12 hours).
    if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, paramMap, "timezone") / 1000 + 43200, paramMap)){
        RequestParamHelpers.putUid(UserDataHelper.Companion, paramMap, "uid")
    }

    val baseUrl = API.BASE_URL
    // Only this base URL gets the encrypted body; any other base URL takes the query-string path.
    return if(baseUrl.startsWith("http://api.cloudstore.example")) {
        val bodyJson = JSON.toJSONString(paramMap)
        val cipherKeys = CipherKeys.getCiperKeys("febbox")
        val encodedString = HttpUtils.encodeBody(bodyJson, cipherKeys)

        val encodedDataBlock = EncodedDataBlock(cacheMode,cacheKey,paramMd5,encodedString)

        Post<BaseResponse<MusicAlbumDetailResponse>>(API.BASE_URL, null, encodedDataBlock).await().data
    } else {
        val urlBuilder = StringBuilder()
        paramMap.entries.forEach {(k,v) ->
            if(v!=null) {
                // Lists and arrays are sent as JSON text and everything else via toString; entries
                // with null values are left out entirely.
                val vString = if (v !is List<*> && v !is Array<*>) {
                    v.toString()
                } else {
                    JSON.toJSONString(v)
                }
                // The first kept entry opens the query with '?' and later ones join with '&', so
                // id=5 then name="a b" gives "?id=5&name=a+b", though HashMap order may differ.
                if (urlBuilder.length == 0) {
                    urlBuilder.append("?").append(k).append("=")
                    urlBuilder.append(URLEncoder.encode(vString, "utf-8"))
                } else {
                    urlBuilder.append("&").append(k).append("=")
                    urlBuilder.append(URLEncoder.encode(vString, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, urlBuilder)

        // Query URLs of 7 MB or more are sent as POST instead of GET
        if (url.toByteArray(Charsets.UTF_8).size < 1024 * 1024 * 7) {
            // Caching is set only when a mode is given: an explicit cacheKey is used as is,
            // otherwise the parameter JSON.
            Get<BaseResponse<MusicAlbumDetailResponse>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }.await().data
        } else {
            // Same caching rules as the GET branch, and the query still travels in the URL.
            Post<BaseResponse<MusicAlbumDetailResponse>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) {
                        setCacheKey(paramMd5)
                    } else {
                        setCacheKey(cacheKey)
                    }
                }
            }.await().data
        }
    }
}
