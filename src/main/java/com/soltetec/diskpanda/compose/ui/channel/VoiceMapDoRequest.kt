/*
 * Adds the common fields to a voice-list request, sends it one of three ways and returns the data
 * of the parsed response. With a given base URL prefix the parameters go as an encoded POST body;
 * otherwise they become a query string, sent by GET or, for very long URLs, by POST.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

class VoiceMapDoRequest(
    private val params: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
) {

    suspend fun execute(scope: CoroutineScope): JsonObject {
        // oldParams is the same map as params, not a copy, so the caller's map gains every field
        // added below.
        val oldParams = params
        // A derived cache key is taken before the common fields are added, so the changing
        // expired_date does not alter it; otherwise the given cacheKey is used.
        val paramMd5 = if (cacheMode != null && cacheKey == null)
            GSON.toJson(oldParams)
        else
            cacheKey.orEmpty()
        oldParams += "env" to "release"
        // lang and uid are added only when the caller has not set them.
        if (!oldParams.containsKey("lang")) {
            oldParams += "lang" to MyApplication.Companion.getDeviceLang()
        }
        oldParams += "app_version" to "12.4"
        oldParams += "platform" to "android"
        oldParams += mapOf("appid" to "YOUR_APP_ID", "channel" to "internationalWeb")
        oldParams += "open_udid" to DeviceUtils.getUniqueDeviceId()
        UserDataHelper.run {
            oldParams += "timezone" to getInstance().timezone
            // Expiry is twelve hours from now, in seconds
            oldParams += "expired_date" to (System.currentTimeMillis() / 1000 + 43200)
            if (!oldParams.containsKey("uid")) {
                oldParams += "uid" to getInstance().uid
            }
        }
        val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
            val api = API.BASE_URL
            val body = HttpUtils.encodeBody(
                JSON.toJSONString(params),
                CipherKeys.getCiperKeys("febbox")
            )
            // A fresh SupervisorJob becomes the parent of this async job instead of the caller's
            // job, so its failure does not cancel the caller's scope; it still surfaces through
            // await.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                VoiceMapPostRequest(
                    api,
                    null,
                    VoiceMapPostBodyConfig(cacheMode, cacheKey, paramMd5, body)
                ).execute(this)
            })
        } else {
            // Null values are skipped, lists and arrays become JSON, values but not keys are
            // URL-encoded, and the first pair gets "?" and the rest "&", e.g. {a=1, b=[x]} →
            // ?a=1&b=%5B%22x%22%5D, in HashMap order.
            val path = StringBuilder()
            for ((key, value) in params) {
                value?.let {
                    val tmpValues =
                        if (it is List<*> || it is Array<*>) JSON.toJSONString(it) else it.toString()
                    if (path.isNotEmpty()) {
                        path.append("&").append(key).append("=")
                        path.append(URLEncoder.encode(tmpValues, "utf-8"))
                    } else {
                        path.append("?").append(key).append("=")
                        path.append(URLEncoder.encode(tmpValues, "utf-8"))
                    }
                }
            }

            val url = API.BASE_URL.plus(path)
            val bodyBytes = url.toByteArray(Charsets.UTF_8)
            // URLs under 7 MiB (7,340,032 bytes) are sent by GET; longer ones are posted to the
            // same URL, query string included.
            if (bodyBytes.size < 1024 * 1024 * 7) {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    VoiceMapGetRequest(
                        url,
                        null,
                        VoiceMapUrlConfig(cacheMode, cacheKey, paramMd5)
                    ).execute(this)
                })
            } else {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    VoiceMapPostRequestAlt(
                        url,
                        null,
                        VoiceMapPostCacheConfig(cacheMode, cacheKey, paramMd5)
                    ).execute(this)
                })
            }
        }
        return deferred.await().data
    }
}
