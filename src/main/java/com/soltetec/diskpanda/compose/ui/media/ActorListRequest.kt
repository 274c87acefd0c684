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

/**
 * 剧集演员表
 * */
internal suspend fun CoroutineScope.actorListRequest(
    param: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): ActorResponse? {
    // A cache mode without a key uses the caller's params as JSON for the key. This is computed
    // before the common fields are added, so the key excludes them.
    val key = if (cacheMode != null && cacheKey == null) GSON.toJson(param) else cacheKey ?: ""

    // This mutates the caller's map, so the added fields remain in param afterwards.
    val finalParam = param.apply {
        put("env", "release")
        // lang and uid are filled only when the caller left them out; every other common field is
        // overwritten.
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
    // For this base URL the params travel encrypted in the body. Otherwise they go in the query
    // string.
    val server = if (API.BASE_URL.startsWith("http://server.example")) {
        val encryptedParam = HttpUtils.encodeBody(
            JSON.toJSONString(finalParam),
            CipherKeys.getCiperKeys("febbox")
        )
        val finalUrl = API.BASE_URL
        val block = ActorPostBlock(cacheMode, cacheKey, key, encryptedParam)
        // The new SupervisorJob replaces the scope's Job, so this request is not a child of the
        // scope. Its failure does not cancel the scope, and cancelling the scope does not cancel
        // it.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            actorPostCall(finalUrl, tag = null, block)
        })
    } else {
        val queryParts = buildString {
            for ((key, value) in finalParam) {
                // Null values are dropped entirely; lists and arrays are sent as JSON text.
                value?.let {
                    val mValue = when (value) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                    // The first pair opens with '?'. For example {a=1, b="x y"} gives
                    // "?a=1&b=x+y", in HashMap iteration order.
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

        // 7 shl 20 is 7,340,032 bytes. URLs of that size or larger take the large-request path.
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
    // await rethrows the request's failure; the result is null when the response has no data.
    return server.await().data
}
