/*
 * Sends a purchase-related request built from a caller's parameter map and returns the response's
 * data. It first fills in shared fields: environment, language, version, platform, ids, expiry and
 * uid. When the base URL matches one server prefix, it posts an encrypted JSON body. Otherwise it
 * builds a query string and uses GET, switching to POST once the URL reaches 7340032 bytes.
 * Caching is set up only when a cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.doRequestPurchase(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): PurchaseResult? {
    // The key is computed before the shared fields are written, so a derived key depends only on
    // the caller's own entries. Without a cache mode the key is never applied.
    val encryptKey = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else cacheKey ?: ""
    // This writes into the caller's map in place, and a lang the caller already supplied is kept.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
    val helper = UserDataHelper
    // The expiry value is the returned milliseconds divided by 1000, plus 43200. When the helper
    // returns false, putUid is called to supply the uid.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(helper, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(helper, params, "uid")
    }
    val baseUrl = API.BASE_URL
    val json = if (baseUrl.startsWith("http://backend.example")) {
        // 该服务器的请求体需加密
        val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<PurchaseResult>>(baseUrl) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(encryptKey)
            }
            json(body)
        }.await()
    } else {
        val stringBuilder = StringBuilder()
        // Null values are skipped, lists and arrays become JSON, and only values are URL-encoded.
        // For example, a=1 and b=[x] give ?a=1&b=%5B%22x%22%5D.
        params.forEach { (key, value) ->
            if (value != null) {
                val v = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else value.toString()
                when {
                    stringBuilder.isEmpty() -> stringBuilder.append("?").append(key).append("=").append(URLEncoder.encode(v, "utf-8"))
                    else -> stringBuilder.append("&").append(key).append("=").append(URLEncoder.encode(v, "utf-8"))
                }
            }
        }
        val url = "$baseUrl$stringBuilder"
        // The limit is checked against the full URL's UTF-8 byte count. At or above it, the same
        // URL, query included, is sent by POST instead.
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<PurchaseResult>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(encryptKey)
                }
            }.await()
        } else {
            postLargeRequest(url, null) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(encryptKey)
                }
            }.await()
        }
    }
    return json.data
}
