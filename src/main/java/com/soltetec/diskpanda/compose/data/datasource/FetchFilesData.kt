/*
 * Builds and sends an API request from the caller's map and returns the reply's data field. It
 * fixes a cache key, then writes shared environment, language, version, platform, device and user
 * fields into the map, so the caller sees the map changed. If BASE_URL contains the host checked
 * below, the map is sent as one encoded JSON field through PostDataConfig and postJsonRequest.
 * Otherwise it becomes a query string, sent by GET with GetUrlConfig, or posted when the URL is
 * very large.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Adds the common request parameters to [map], sends it to the API and returns the response data.
 */
suspend fun CoroutineScope.fetchFilesData(map: HashMap<String, Any?>, cacheMode: CacheMode?=null, cacheKey: String?=null): JsonObject? {
    // The key is taken before the shared fields are added, so it depends only on the caller's
    // entries. The config classes read it only when a cache mode is set and no key was given,
    // which is exactly when it holds the map's JSON.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey?: ""
    }

    map.put("env","release")
    // A lang the caller supplied is kept, while the other shared fields overwrite any caller
    // value.
    if (!map.containsKey("lang")){
        map.put("lang", MyApplication.deviceLang)
    }
    map.put("app_version","12.4")
    map.put("platform", "android")
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map,"appid","YOUR_APP_ID","channel","internationalWeb")
    // The expiry is the current time in seconds plus 12 * 60 * 60 = 43200, twelve hours ahead, and
    // the timezone helper also writes timezone. When the expiry helper returns false, uid is added
    // separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 12 * 60 * 60, map)) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }

    val response: BaseResponse<JsonObject> = if (API.BASE_URL.contains(
            "http://cloud.example")) {
        // This host takes the whole map as one encrypted POST field
        val postData = JSON.toJSONString(map)
        val data = HttpUtils.encodeBody(postData, CipherKeys.getCiperKeys("febbox"))
        val data0 = API.BASE_URL
        val postDataConfig = PostDataConfig(cacheMode, cacheKey, paramMd5, data)
        // The POST runs on the IO dispatcher under its own SupervisorJob and is awaited, and its
        // path is the bare base URL.
        async(Dispatchers.IO + SupervisorJob()) { postJsonRequest(data0, null, postDataConfig) }.await()
    }  else {
        val stringBuilder = StringBuilder()
        map.entries.forEach {
            val key = it.key
            val value = it.value
            // Null values are dropped. Lists and arrays become JSON text, and each value is
            // URL-encoded as UTF-8, so listOf(1, 2) gives [1,2] and then %5B1%2C2%5D. Keys are
            // appended without encoding.
            if (value != null) {
                val valueString = when(value) {
                    is List<*> -> JSON.toJSONString(value)
                    is Array<*> -> JSON.toJSONString(value)
                    else ->  value.toString()
                }
                if (stringBuilder.toString().isEmpty()) {
                    stringBuilder.append("?${key}=${URLEncoder.encode(valueString, "utf-8")}")
                } else {
                    stringBuilder.append("&${key}=${URLEncoder.encode(valueString, "utf-8")}")
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, stringBuilder)
        // This is the URL's byte count, which is compared against 7 * 1024 * 1024 = 7340032.
        val dataNum = url.toByteArray().size
        val dataCacheBlock: UrlRequest.() -> Unit = GetUrlConfig(cacheMode, cacheKey, paramMd5)
        // This applies the same caching rule as GetUrlConfig, but to the body request used for
        // oversized URLs.
        val dataCacheBlock0: (BodyRequest) -> Unit = { request ->
            if (cacheMode != null) {
                request.setCacheMode(cacheMode)
                if (cacheKey == null) {
                    request.setCacheKey(paramMd5)
                } else {
                    request.setCacheKey(cacheKey)
                }
            }
        }
        // URLs of 7 MiB or more are sent by POST instead of GET
        if (dataNum < 7 * 1024 * 1024) {
            Get<BaseResponse<JsonObject>>(url, null, dataCacheBlock).await()
        } else {
            async(Dispatchers.IO + SupervisorJob()) { postJsonRequest(url, null, dataCacheBlock0) }.await()
        }
    }

    return response.data
}
