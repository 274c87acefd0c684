/*
 * Adds common fields to the caller's parameter map, sends it on the IO dispatcher and returns the
 * response's data object. A cache key is derived first, then the base URL picks the transport. The
 * main host gets an encrypted JSON body by POST. Other hosts get a URL-encoded query string, sent
 * by GET or, at 7 MiB or more, by POST. Each branch wraps an async call in NetDeferred, which the
 * function awaits.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchFebTransferDetail(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): JsonObject? {
    // The key is taken before env, timezone, expired_date and the other common fields are added,
    // so it depends only on the caller's entries; e.g. {"id":5} with a cache mode and no key
    // caches under {"id":5}.
    val cacheData: String = if ((cacheMode != null && cacheKey == null)) {
        GSON.toJson(params)
    } else cacheKey ?: ""
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // expired_date is the current time in seconds plus 43200, twelve hours ahead; when the helper
    // returns false, putUid is called to supply the uid.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200,
            params
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    // The main API host takes an encrypted POST body; other hosts get the parameters in the query string
    val encryptDeferred: Deferred<BaseResponse<JsonObject>> = when {
        API.BASE_URL.startsWith("http://files.example") -> {
            val json = JSON.toJSONString(params)
            val cipherKeys = CipherKeys.getCiperKeys("febbox")
            val body: String = HttpUtils.encodeBody(json, cipherKeys)
            NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    requestFebTransferDetail(
                        API.BASE_URL,
                        block = GetFebTransferDetailPostConfig(cacheMode, cacheKey, cacheData, body)
                    )
                }
            )
        }

        else -> {
            val postData = StringBuilder()
            for (entry in params) {
                val key: String = entry.key
                // Null values are skipped and never appear in the query string.
                val value: Any = entry.value ?: continue
                val paramValue: String = when (value) {
                    is List<*>, is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }
                // The first pair opens with ? and later ones with &, in HashMap iteration order,
                // which is unspecified; e.g. a=1 and b=[2] give ?a=1&b=%5B2%5D.
                if (postData.isEmpty()) {
                    postData.append("?$key=${URLEncoder.encode(paramValue, "utf-8")}")
                } else {
                    postData.append("&$key=${URLEncoder.encode(paramValue, "utf-8")}")
                }
            }
            val urlWithWhere = API.BASE_URL + postData
            // Very long URLs are sent as POST instead of GET
            if ((urlWithWhere.toByteArray(charset = Charsets.UTF_8).size) < 7340032) {
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        getFebTransferDetailGetCall(
                            urlWithWhere, null,
                            block = GetFebTransferDetailGetConfig(cacheMode, cacheKey, cacheData)
                        )
                    }
                )
            } else {
                NetDeferred(
                    async(Dispatchers.IO + SupervisorJob()) {
                        requestFebTransferDetail(
                            urlWithWhere,
                            block = GetFebTransferDetailLargePostConfig(cacheMode, cacheKey, cacheData)
                        )
                    }
                )
            }
        }
    }
    // await rethrows any request or conversion failure; the returned data may be null.
    return encryptDeferred.await().data
}
