/*
 * Fetches subtitle data and returns the data field of the response. Common parameters are written
 * into the caller's map in place. The map is then sent in one of three ways. For the backend base
 * URL, it is serialized to JSON, encoded with a cipher key and POSTed. Otherwise it becomes a
 * URL-encoded query string, sent by GET when the URL is under 7 MiB and by LargeUrlPostRequest
 * when it is larger. The cache key is derived before the common parameters are added.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SubtitleResponse
import com.soltetec.diskpanda.utils.GetCacheBlock
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.subtitleDoRequest(params:HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): SubtitleResponse?{
    // With a mode and no key, the key is the JSON of the caller's parameters, for example
    // {"id":1}. With neither, it is empty. Whenever a key is given, it is used as is.
    val paramMd5: String = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }
    params["env"] = "release"
    // A language supplied by the caller is kept. Only a missing one is filled from the device.
    if (!params.containsKey("lang"))  params["lang"] = MyApplication.deviceLang
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.videoapp", "channel", "internationalWeb")
    // 公共参数uid不包含在paramMd5中，在计算paramMd5之后再添加uid
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    // The prefix check picks the transport: the encoded POST body, or a query-string URL.
    val deferred = if (API.BASE_URL.startsWith("http://backend.example")) {
        val body = JSON.toJSONString(params)
        val data = HttpUtils.encodeBody(body, CipherKeys.getCiperKeys("febbox"))
        // The SupervisorJob becomes the parent of this async, so its failure does not cancel the
        // caller's scope. The error still surfaces at await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            Post<BaseResponse<SubtitleResponse>>(API.BASE_URL, null, PostCacheDataBlock(cacheMode, cacheKey, paramMd5, data)).await()
        })
    }else{
        val fullUrl = StringBuilder()
        // Null values are skipped. Lists and arrays are sent as JSON text, and all other values
        // use toString.
        for ((key, rawValue) in params.entries) {
            val value = rawValue?.let {
                if (it is List<*> || it is Array<*>) {
                    JSON.toJSONString(it)
                }else{
                    it.toString()
                }
            }
            if (value != null){
                // The first kept parameter gets "?" and later ones get "&", decided by whether the
                // builder is still empty. For example, {a=1, b=[x]} becomes ?a=1&b=%5B%22x%22%5D.
                if (RequestParamHelpers.queryLength("toString(...)", fullUrl) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(fullUrl, "?", key, "=")
                    fullUrl.append(URLEncoder.encode(value, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(fullUrl, "&", key, "=")
                    fullUrl.append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val fullUrlString = RequestParamHelpers.urlWithQuery(API.BASE_URL, fullUrl)
        // 计算字符串的字节数
        val byteSize = fullUrlString.toByteArray(Charsets.UTF_8).size
        // The limit is 7 × 1024 × 1024 = 7,340,032 bytes. At or above it, the full URL is sent as
        // the path of a POST instead.
        if (byteSize < 7 * 1024 * 1024){
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Get<BaseResponse<SubtitleResponse>>(fullUrlString, null, GetCacheBlock(cacheMode, cacheKey, paramMd5)).await()
            })
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                LargeUrlPostRequest(fullUrlString, null, PostCacheBlock(cacheMode, cacheKey, paramMd5))
            })
        }
    }
    // Await rethrows any request or conversion failure. The returned data may be null.
    return deferred.await().data
}
