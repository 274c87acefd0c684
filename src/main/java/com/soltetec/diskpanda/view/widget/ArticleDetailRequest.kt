/*
 * Builds and sends the article-detail request. The caller's map is filled in place with fixed
 * client fields, device identity, an expiry and a uid, then one of three paths is chosen: for the
 * encrypted-API base URL the map is JSON-encoded, ciphered and posted; otherwise it becomes a URL
 * query sent by GET, or through the large-request builder once the URL reaches the size limit.
 * Each path runs in an IO async wrapped in NetDeferred, and the awaited response's data is
 * returned.
 */
package com.soltetec.diskpanda.view.widget

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun requestArticleDetail(
    map: HashMap<String, Any?>,
    mode: CacheMode?,
    cacheKey: String?
): ArticleDetail {
    return coroutineScope {
        // Computed before any field is added, so a derived key reflects only the caller's
        // parameters: with a mode and no cacheKey it is the JSON of the original map, otherwise
        // cacheKey, or empty when that is null.
        val finalCacheKey =
            if (mode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
        val params = StringBuilder()
        map["env"] = "release"
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        // Runs after the fixed fields are set and before the uid may be added, so it sees the map
        // in that state.
        val openUdid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            map,
            "appid",
            "YOUR_APP_ID",
            "channel",
            "internationalWeb"
        )
        map["open_udid"] = openUdid
        // Expiry is the current time in seconds plus 12 hours (43,200 s), computed after the
        // timezone is written; when the helper returns false the uid is added separately below.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 12 * 3600,
                map
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
        }
        val deferred: Deferred<BaseResponse<ArticleDetail>> =
            if (API.BASE_URL.startsWith("http://api.example")) {
                val ciph = HttpUtils.encodeBody(
                    JSON.toJSONString(map),
                    CipherKeys.getCiperKeys("febbox")
                )
                val req = PostDataBlock(mode, cacheKey, finalCacheKey, ciph)
                // A fresh SupervisorJob replaces the scope's job, so this task is not a child of
                // coroutineScope; its failure reaches the caller only when await rethrows it.
                val def = async(Dispatchers.IO + SupervisorJob()) {
                    PostArticleDetailRequest(
                        API.BASE_URL,
                        null,
                        req
                    )(this)
                }
                NetDeferred(def)
            } else {
                // Null values are skipped, keys are not encoded, values are URL-encoded, and order
                // follows HashMap iteration; for example lang=en and ids=[1,2] give
                // ?lang=en&ids=%5B1%2C2%5D in some order.
                for ((key, value) in map) {
                    if (value == null) {
                        continue
                    }
                    val text = when (value) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                    if (params.isEmpty()) params.append("?", key, "=").append(URLEncoder.encode(text, "utf-8")) else params.append(
                        "&",
                        key,
                        "="
                    ).append(URLEncoder.encode(text, "utf-8"))
                }
                val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, params)
                val byteArray = url.toByteArray()
                // URLs of 7 MiB or more are sent through the large-request builder
                val shouldUpload = byteArray.size >= 7 * 1024 * 1024
                // The limit counts the full URL's UTF-8 bytes, 7,340,032 bytes.
                if (!shouldUpload) {
                    val baseRequest = GetCacheBlock(mode, cacheKey, finalCacheKey)
                    val def = async(Dispatchers.IO + SupervisorJob()) {
                        GetArticleDetailRequest(url, null, baseRequest)(this)
                    }
                    NetDeferred(def)
                } else {
                    val baseRequest = PostCacheBlock(mode, cacheKey, finalCacheKey)
                    val def = async(Dispatchers.IO + SupervisorJob()) {
                        PostArticleDetailRequestDup(url, null, baseRequest)(this)
                    }
                    NetDeferred(def)
                }
            }
        deferred.await().data
    }
}
