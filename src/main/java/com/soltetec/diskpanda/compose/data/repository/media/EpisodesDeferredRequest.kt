package com.soltetec.diskpanda.compose.data.repository.media

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

/**
 * invoke writes the shared fields directly into this map.
 */
internal class EpisodesDeferredRequest(
    private val thisDoRequest: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?
) {
    suspend operator fun invoke(scope: CoroutineScope): JsonObject {
        // The key is taken before the shared fields are added, so expiry and device fields never
        // change it. With a cache mode and no key, the map's JSON is the key. Otherwise the key is
        // cacheKey, or "" when that is null.
        val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(thisDoRequest)
        else cacheKey ?: ""
        thisDoRequest["env"] = "release"
        // lang and uid are filled in only when the caller has not already supplied them.
        if (!thisDoRequest.containsKey("lang")) {
            thisDoRequest["lang"] = MyApplication.getDeviceLang()
        }
        thisDoRequest["app_version"] = "12.4"
        thisDoRequest["platform"] = "android"
        thisDoRequest["appid"] = "YOUR_APP_ID"
        thisDoRequest["channel"] = "internationalWeb"
        thisDoRequest["open_udid"] = DeviceUtils.getUniqueDeviceId()
        val expiredDate = (60 * 60 * 12).toLong()
        thisDoRequest["timezone"] = UserDataHelper.getInstance().timezone
        // This is current Unix seconds plus 43,200, that is 12 hours. At 1,000,000 seconds it
        // gives 1,043,200.
        thisDoRequest["expired_date"] = System.currentTimeMillis() / 1000 + expiredDate
        if (!thisDoRequest.containsKey("uid")) {
            thisDoRequest["uid"] = UserDataHelper.getInstance().uid
        }

        // Encrypted POST body for the primary host, otherwise a query-string GET
        // that falls back to POST when the URL gets too large
        val deferredPost = if (API.BASE_URL.startsWith("http://api.example")) {
            val data = JSON.toJSONString(thisDoRequest)
            val encodeBody = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
            scope.Post<BaseResponse<JsonObject>>(
                API.BASE_URL,
                null,
                EpisodesPostConfig(cacheMode, cacheKey, paramMd5, encodeBody)
            )
        } else {
            val builder = StringBuilder()
            // Null values are dropped and lists or arrays become JSON text. Every value is UTF-8
            // URL-encoded. The first pair is prefixed with "?" and the rest with "&".
            thisDoRequest.filterValues { it != null }
                .mapValues { if (it.value is List<*> || it.value is Array<*>) JSON.toJSONString(it.value) else it.value.toString() }
                .entries.forEach { (key, value) ->
                    if (builder.toString().isEmpty()) builder.append("?").append(key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                    else builder.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                }
            val bindUrl = API.BASE_URL + builder.toString()
            val bodyLength = bindUrl.toByteArray().size
            // The limit is 7,340,032 bytes of the full URL in the default charset.
            if (bodyLength < 7 * 1024 * 1024) {
                scope.Get<BaseResponse<JsonObject>>(
                    bindUrl,
                    null,
                    EpisodesGetConfig(cacheMode, cacheKey, paramMd5)
                )
            } else {
                // The fallback POST keeps the whole query string in its URL.
                scope.Post<BaseResponse<JsonObject>>(
                    bindUrl,
                    null,
                    EpisodesPostFallbackConfig(cacheMode, cacheKey, paramMd5)
                )
            }
        }
        // This suspends until the response arrives and returns only its data field.
        return deferredPost.await().data
    }
}
