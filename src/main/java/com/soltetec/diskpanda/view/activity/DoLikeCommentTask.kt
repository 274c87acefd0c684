/*
 * Sends a like or unlike for a comment. It fills the map from Api.likeArticleReview with device,
 * user and expiry fields, then sends it in one of three ways. For the service host the map goes
 * out as an encrypted form field. For other hosts it goes into a query string, sent as GET or,
 * past a size limit, as POST. Each call runs on an IO coroutine and is awaited.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.doLikeCommentTask(commentId: String, support: Int) {
    var param1 = Api.likeArticleReview(commentId, support)
    param1["env"] = "release"
    // lang and uid are added only when the map from likeArticleReview lacks them; the other keys
    // always overwrite.
    if (!param1.containsKey("lang")) {
        param1["lang"] = MyApplication.getDeviceLang()
    }
    param1["app_version"] = "12.4"
    param1["platform"] = "android"
    param1["appid"] = "APP_ID_PLACEHOLDER"
    param1["channel"] = "internationalWeb"
    param1["open_udid"] = MyApplication.getDeviceId()
    param1["timezone"] = UserDataHelper.getInstance().getTimezone()
    // Unix seconds twelve hours ahead, e.g. 1_000_000_000_000 ms becomes 1_000_000_000 + 43200.
    param1["expired_date"] = System.currentTimeMillis() / 1000 + 3600 * 12
    if (param1.containsKey("uid").not()) {
        param1["uid"] = UserDataHelper.getInstance().getUid()
    }
    var json = ""
    if (API.BASE_URL.startsWith("http://service.example")) {
        // This host takes the whole parameter map as one encrypted body
        json = JSON.toJSONString(param1)
        json = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
        var url = API.BASE_URL
        var request = ArticleDetailPostConfigurer(null, null, "", json)
        // The new SupervisorJob replaces the scope's Job, so this coroutine is not a child of the
        // caller; a failure reaches the caller only through await.
        var result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            articleDetailPostRequest<Any>(url, null, request)
        })
        var suc = result.await()
        suc.data
    } else {
        val url = API.BASE_URL
        val sb = StringBuilder()
        param1.forEach { (key, value) ->
            if (value != null) {
                val encodedKey = key
                val encodedValue: String
                // Lists and arrays are sent as JSON text, so [1,2] becomes "[1,2]" before URL
                // encoding; null values are skipped entirely.
                if (value is List<*> || value is Array<*>) {
                    encodedValue = JSON.toJSONString(value)
                } else {
                    encodedValue = value.toString()
                }
                // The first pair starts with '?' and later pairs with '&', e.g. ?a=1&b=2; only
                // values are URL-encoded, not keys.
                if (sb.isEmpty()) {
                    sb?.apply {
                        append("?")
                        append(encodedKey)
                        append("=")
                        append(URLEncoder.encode(encodedValue, "utf-8"))
                    }
                } else {
                    sb?.apply {
                        append("&")
                        append(encodedKey)
                        append("=")
                        append(URLEncoder.encode(encodedValue, "utf-8"))
                    }
                }
            }
        }
        var apiUrl = "$url$sb"
        var bytes = apiUrl.toByteArray()
        // Shorter URLs are sent as GET, longer ones as POST
        if (bytes.size < 7 * 1024 * 1024) {
            var apiRequest = ArticleDetailGetConfigurer(null, null, "")
            var result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                articleDetailGetRequest<Any>(apiUrl, null, apiRequest)
            })
            var suc = result.await()
            suc.data
        } else {
            // The POST uses the same full query URL; a null cacheMode means no cache settings are
            // applied.
            var apiRequest = ArticleDetailPostCacheConfigurer(null, null, "")
            var result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                articleDetailPostRequest<Any>(apiUrl, null, apiRequest)
            })
            var suc = result.await()
            suc.data
        }
    }
}
