/*
 * Completes a caller's parameter map with shared request fields and fetches the actor list, both
 * in a top-level suspend function and in the ActorListRequest class, which follow the same steps.
 * Both change the given map in place and take a cache key from it before adding fields. They then
 * choose a transport by base URL: an encrypted POST body for one base URL, otherwise a query
 * string sent by GET, or by POST once the URL reaches 7 MiB. The chosen request runs as a
 * deferred, and awaiting it yields the response's data.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.model.BaseResponse

/**
 * 剧集演员表
 * */
internal suspend fun CoroutineScope.actorListRequest(
    param: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): ActorResponse? {
    // The key is computed before the shared fields are added, so with a cache mode and no explicit
    // key it is the JSON of only the caller's parameters, and the changing expired_date never
    // enters it.
    val key = if (cacheMode != null && cacheKey == null) GSON.toJson(param) else cacheKey ?: ""

    // apply returns the same map, so the caller's HashMap keeps these fields after the call.
    val finalParam = param.apply {
        put("env", "release")
        if (!containsKey("lang")) {
            put("lang", MyApplication.getDeviceLang())
        }
        put("app_version", "12.4")
        put("platform", "android")
        put("appid", "YOUR_APP_ID")
        put("channel", "internationalWeb")
        put("open_udid", DeviceUtils.getUniqueDeviceId())
        put("timezone", UserDataHelper.getInstance().getTimezone())
        // Expiry in seconds, twelve hours from now
        put("expired_date", System.currentTimeMillis() / 1000 + 43200)
        if (!containsKey("uid")) {
            put("uid", UserDataHelper.getInstance().getUid())
        }
    }
    // For this base URL the whole map is serialized with fastjson, encrypted with the febbox keys
    // and sent as one POST body, and no query string is built.
    val server = if (API.BASE_URL.startsWith("http://server.example")) {
        val encryptedParam = HttpUtils.encodeBody(
            JSON.toJSONString(finalParam),
            CipherKeys.getCiperKeys("febbox")
        )
        val finalUrl = API.BASE_URL
        val block = ActorPostBlock(cacheMode, cacheKey, key, encryptedParam)
        // The fresh SupervisorJob detaches the call from the caller's job, so a failure comes out
        // at await instead of cancelling the surrounding scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            actorPostCall(finalUrl, tag = null, block)
        })
    } else {
        val queryParts = buildString {
            // Null values are dropped, lists and arrays become JSON text, and values are
            // URL-encoded as UTF-8 while keys are appended as they are; inside this loop key is
            // the map key, not the cache key above.
            for ((key, value) in finalParam) {
                value?.let {
                    val mValue = when (value) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                    // The first pair gets ? and later pairs get &, so {lang=en, uid=5} gives
                    // ?lang=en&uid=5, in HashMap iteration order.
                    if (isEmpty()) {
                        append("?$key=")
                        append(URLEncoder.encode(mValue, "utf-8"))
                    } else {
                        append("&$key=")
                        append(URLEncoder.encode(mValue, "utf-8"))
                    }
                }
            }
        }
        val finalUrl = API.BASE_URL + queryParts
        val urlBytes = finalUrl.toByteArray().size

        // 7 shl 20 is 7,340,032 bytes; a URL at or above that size goes through
        // actorListLargeRequest as a POST instead of a GET.
        if (urlBytes < (7 shl 20)) {
            val block = ActorGetBlock(cacheMode, cacheKey, key)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                actorGetCall(finalUrl, null, block)
            })
        } else {
            val block = ActorPostCacheBlock(cacheMode, cacheKey, key)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                actorListLargeRequest(finalUrl, null, block)
            })
        }
    }
    // await rethrows a failed request, and a response without data returns null.
    return server.await().data
}

/**
 * 补全公共参数后请求演员列表，返回响应中的 data
 */
class ActorListRequest(
    private val map: HashMap<String, Any?>,
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null
) {
    /**
     * Works on this object's own map, so a second call starts from the fields the first call added
     * and computes its cache key from them.
     */
    suspend fun run(scope: CoroutineScope): ActorResponse? {
        // !请求参数
        val paramMd5: String = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""

        // 添加版本号、平台标识和扩展码
        map["env"] = "release"
        if (!map.containsKey("lang")) map["lang"] = MyApplication.getDeviceLang()
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // expired_date is the current time in seconds plus 43,200 (12 hours). For example,
        // 1,700,000,000,000 ms gives 1,700,043,200. If the map has no uid yet, putUid adds it.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 60 * 60 * 12), map)) RequestParamHelpers.putUid(UserDataHelper, map, "uid")
        // !发起请求(URL 不小于7m时改用另一种请求)
        val request = if (API.BASE_URL.startsWith("http://files.example")) {
            val postBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            // For this base URL the map is posted as an encrypted body through PostBodyBlock, with
            // paramMd5 as the fallback cache key.
            scope.Post<BaseResponse<ActorResponse>>(API.BASE_URL, null, PostBodyBlock(cacheMode, cacheKey, paramMd5, postBody))
        } else {
            val extra= StringBuilder()
            map.forEach { (key, value) ->
                if (value != null) {
                    val param: String = if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
                    if (extra.isEmpty()) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(extra, "?", key, "=")
                        extra.append(URLEncoder.encode(param, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(extra, "&", key, "=")
                        extra.append(URLEncoder.encode(param, "utf-8"))
                    }
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, extra)
            // 7340032 bytes is 7 × 1024 × 1024. URLs of that size or more go through
            // Post instead of Get.
            if (url.toByteArray().size < 7340032) scope.Get<BaseResponse<ActorResponse>>(url, null, GetUrlBlock(cacheMode, cacheKey, paramMd5)) else scope.Post<BaseResponse<ActorResponse>>(url, null, ActorPostCacheBlock(cacheMode, cacheKey, paramMd5))
        }
        return request.await().data
    }
}
