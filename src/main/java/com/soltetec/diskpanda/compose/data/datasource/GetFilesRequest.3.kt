package com.soltetec.diskpanda.compose.data.datasource

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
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

/**
 * Adds fixed fields to paramsMap in place and returns only the data field of the response.
 */
suspend fun getFilesRequest(
    coroutineScope: CoroutineScope, paramsMap: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?
): JsonObject {
    // The fallback cache key is taken before the fixed fields below are added, so it reflects only
    // the caller's parameters. It is the JSON of paramsMap only when caching is on without a
    // cacheKey.
    val paramMd5 = if (cacheMode != null && cacheKey == null)
        GSON.toJson(paramsMap) else cacheKey ?: ""
    paramsMap["env"] = "release"
    // A lang supplied by the caller is kept.
    if (!paramsMap.containsKey("lang")) paramsMap["lang"] =
        MyApplication.deviceLang
    paramsMap["app_version"] = "12.4"
    paramsMap["platform"] = "android"
    paramsMap["open_udid"] = a_2.l(paramsMap, "appid", "com.example.cloudapp", "channel", "internationalWeb")
    if (!a_2.y("expired_date", "uid", a_2.d(UserDataHelper.Companion, paramsMap, "timezone") / 1000 + 12 * 3600, paramsMap)) a_2.u(UserDataHelper.Companion, paramsMap, "uid")
    // For this host the whole map is encrypted into one body value instead of being sent as query
    // parameters.
    val result: BaseResponse<JsonObject> = if (API.BASE_URL.contains("http://api.cloudapp.example")) {
        coroutineScope.saveAlbumCoverPost<JsonObject>(API.BASE_URL, null, SaveAlbumCoverPostBlock(cacheMode, cacheKey, paramMd5, HttpUtils.encodeBody(
                    JSON.toJSONString(paramsMap), CipherKeys.getCiperKeys("febbox")))).await()
    } else {
        val paramsString = StringBuilder().apply {
            for (entry in paramsMap) {
                val value = when (val tem = entry.value) {
                    is List<*> -> JSON.toJSONString(tem)
                    is Array<*> -> JSON.toJSONString(tem)
                    // Null values are left out rather than sent empty.
                    null -> continue
                    else -> tem.toString()
                }
                // The first parameter opens the query with "?" and later ones use "&". Only values
                // are URL-encoded.
                append(
                    if (this.isEmpty()) "?${entry.key}=${URLEncoder.encode(value, "utf-8")}"
                    else "&${entry.key}=${URLEncoder.encode(value, "utf-8")}"
                )
            }
        }.let { a_2.k(API.BASE_URL, it) }
        // URLs of 7 MiB or more are sent as a POST instead of a GET
        if (paramsString.toByteArray().size < 1.shl(20) * 7) {
            coroutineScope.saveAlbumCoverGet<JsonObject>(paramsString, null, SaveAlbumCoverGetCacheBlock(cacheMode, cacheKey, paramMd5)).await()
        } else {
            coroutineScope.saveAlbumCoverPost<JsonObject>(paramsString, null, SaveAlbumCoverPostCacheBlock(cacheMode, cacheKey, paramMd5)).await()
        }
    }
    return result.data
}
