/*
 * Sends one API request built from a parameter map and returns the data field of the BaseResponse.
 * It first computes a cache key, then writes shared parameters into the caller's map, so the map
 * is changed in place. If the base URL has the prefix checked below, the whole map is encoded as
 * JSON into a POST body. Otherwise the map becomes a URL query string for a GET, or for a POST
 * once the URL reaches 7 MB. A cache mode and key are set only when cacheMode is non-null.
 */
package com.soltetec.diskpanda.compose.ui.book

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
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.doRequest(
    hashMap: HashMap<String, Any>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // The key is computed before the shared parameters are added, so it does not change with the
    // timestamp. For example, a null cacheKey with a non-null cacheMode gives the JSON of the
    // caller's own parameters only. A null cacheKey with a null cacheMode gives "".
    val cacheKeyReal =
        cacheKey ?: if (cacheMode != null && (cacheKey as CharSequence?).isNullOrEmpty()) GSON.toJson(
            hashMap
        ) else ""
    hashMap["env"] = "release"
    if (!hashMap.containsKey("lang")) {
        hashMap["lang"] = MyApplication.getDeviceLang()
    }
    hashMap["app_version"] = "12.4"
    hashMap["platform"] = "android"
    val openUdid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        hashMap,
        "appid", "YOUR_APP_ID",
        "channel", "internationalWeb"
    )
    hashMap["open_udid"] = openUdid
    // The expiry is the current time in seconds plus 12 * 3600, so 12 hours ahead. If the helper
    // returns false, the uid is added by a separate call.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, hashMap, "timezone") / 1000 + 12 * 3600, hashMap)) {
        RequestParamHelpers.putUid(UserDataHelper, hashMap, "uid")
    }
    val baseUrl = API.BASE_URL
    val simpleDeferred =
        if (baseUrl.startsWith("http://service.example")) {
            val encodedBody = HttpUtils.encodeBody(
                JSON.toJSONString(hashMap),
                CipherKeys.getCiperKeys("febbox")
            )
            Post<BaseResponse<Any>>(baseUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: cacheKeyReal)
                }
                json(encodedBody)
            }
        } else {
            val builder = StringBuilder()
            // Entries with null values are skipped. Lists and arrays are sent as JSON text, and
            // every value is URL-encoded. Only the first pair starts with "?".
            hashMap.forEach {
                it.value?.let { value ->
                    val realValue = if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    if (builder.isEmpty()) {
                        builder.append("?").append(it.key).append("=")
                        builder.append(URLEncoder.encode(realValue, "utf-8"))
                    } else {
                        builder.append("&").append(it.key).append("=")
                        builder.append(URLEncoder.encode(realValue, "utf-8"))
                    }
                }
            }
            val apiPath = API.BASE_URL + builder.toString()
            // Query strings of 7 MB or more are sent as POST instead of GET
            if (apiPath.toByteArray().size < 7 * 1024 * 1024) {
                Get<BaseResponse<Any>>(apiPath) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: cacheKeyReal)
                    }
                }
            } else {
                // This POST has no body, because the parameters stay in the URL.
                Post<BaseResponse<Any>>(apiPath) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: cacheKeyReal)
                    }
                }
            }
        }
    val result = simpleDeferred.await()
    return result.data
}
