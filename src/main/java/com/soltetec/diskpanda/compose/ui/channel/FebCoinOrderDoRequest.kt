/*
 * Builds the parameters for one order call, sends them and returns the response's data. execute
 * adds fixed fields, language, app id and channel, timezone, expiry and uid to the map. It then
 * picks a transport. When the base URL starts with the checked prefix, the map is serialised to
 * JSON, encoded with a cipher key and posted. Otherwise it becomes a URL-encoded query sent by
 * GET, or by POST when the URL is too long. Each path carries cacheMode, cacheKey and paramMd5
 * into the request's block.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * params is written to in place, so after execute the caller's map also holds every added field.
 */
internal class FebCoinOrderDoRequest(
    private val params: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
) {
    suspend fun execute(scope: CoroutineScope): PurchaseResult? {
        // paramMd5 uses cacheKey when one is given. With caching on and no key, it is the
        // parameters' JSON, taken before the fields below are added. With neither, it stays empty.
        var paramMd5 = ""
        if (cacheMode != null && cacheKey == null) {
            val paramString = GSON.toJson(params)
            paramMd5 = paramString
        }
        if (cacheKey != null) {
            paramMd5 = cacheKey
        }
        params["env"] = "release"
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }

        params["app_version"] = "12.4"
        params["platform"] = "android"

        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

        val userDataHelper = UserDataHelper.Companion
        // The value is seconds plus 43200. For example, 1,000,000 ms gives 1000 + 43200 = 44200.
        val currentTimestamp = RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, params, "timezone") / 1000 + 43200
        // uid is added here only when the helper returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", currentTimestamp, params)) {
            RequestParamHelpers.putUid(userDataHelper, params, "uid")
        }
        val result: BaseResponse<PurchaseResult>
        if (API.BASE_URL.startsWith("http://server.example")) {
            val jsonString = JSON.toJSONString(params)
            val encoded = HttpUtils.encodeBody(jsonString, CipherKeys.getCiperKeys("febbox"))
            val baseUrl = API.BASE_URL
            // The call runs in its own async on the IO dispatcher under a SupervisorJob and is
            // awaited at once, so execute suspends until the reply arrives.
            result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                FebCoinOrderPostRequest(
                    baseUrl, null, PostParamsBlock(
                        cacheMode,
                        cacheKey,
                        paramMd5,
                        encoded
                    )
                ).execute(this)
            }).await()
        } else {
            // Null values are skipped. Lists and arrays become JSON text, and other values use
            // toString. Each value is URL-encoded, with '?' before the first pair and '&' before
            // the rest. For example, a=1 and b=[2] give ?a=1&b=%5B2%5D.
            val query = params.entries.fold(StringBuilder()) { acc, (key, value) ->
                if (value == null) return@fold acc


                val value = when (value) {
                    is List<*> -> JSON.toJSONString(value)
                    is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }

                if (acc.length == 0)
                    acc.append('?').apply {
                        append(key)
                        append('=')
                        append(URLEncoder.encode(value, "utf-8"))
                    }
                else
                    acc.apply {
                        append('&')
                        append(key)
                        append('=')
                        append(URLEncoder.encode(value, "utf-8"))
                    }
            }

            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, query)
            val estimatedLen = url.toByteArray(Charsets.UTF_8).size // toByteArray() 后的长度
            // A URL of 7,340,032 UTF-8 bytes or more is sent by POST instead of GET.
            val requestLimitLimit = 7 * 1024 * 1024

            val deferred: Deferred<BaseResponse<PurchaseResult>> = if (estimatedLen < requestLimitLimit) {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    FebCoinOrderGetRequest(url, null, GetBlock(cacheMode, cacheKey, paramMd5)).execute(this)
                })
            } else {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    FebCoinOrderPostRequest(url, null, FebCoinOrderPostConfig(cacheMode, cacheKey, paramMd5)).execute(this)
                })
            }

            result = deferred.await()
        }

        return result.data
    }
}
