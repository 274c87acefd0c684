package com.soltetec.diskpanda.compose.ui.theater.folder

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

suspend fun CoroutineScope.doRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // Computed before the fields below are added, so an automatic key, used only when cacheMode is
    // set without a cacheKey, reflects just the caller's parameters.
    val cachekey =
        if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    // Same map object, not a copy: every field added below also shows up in the caller's map.
    val param = params

    param["env"] = "release"
    if (!param.containsKey("lang")) {
        param["lang"] = MyApplication.getDeviceLang()
    }
    param["app_version"] = "12.4"
    param["platform"] = "android"
    param["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(param, "appid", "APP_ID_PLACEHOLDER", "channel", "internationalWeb")
    // Expiry is the current time in seconds plus 43200; for example, 5,000 ms gives 5 + 43200 =
    // 43205.
    val hasUid = RequestParamHelpers.putExpiredDateAndHasUid(
        "expired_date",
        "uid",
        (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, param, "timezone") / 1000) + 43200,
        param
    )
    if (!hasUid) RequestParamHelpers.putUid(UserDataHelper, param, "uid")
    val url = API.BASE_URL
    val response =
        if (url.startsWith("http://api.example")) {
            val body =
                HttpUtils.encodeBody(
                    JSON.toJSONString(param),
                    CipherKeys.getCiperKeys("febbox")
                )
            // A new SupervisorJob replaces the scope's job, so this call is not a child of the
            // current scope and cannot cancel it on failure.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                removeFromGroupPost(API.BASE_URL, block = RemoveFromGroupPostConfig(cacheMode, cacheKey, cachekey, body))
            })
        } else {
            val query = StringBuilder()
            for ((key, value) in param) {
                // Null values are skipped; lists and arrays are sent as JSON, and everything else
                // goes through toString.
                if (value == null) continue
                val newvalue = when (value) {
                    is List<*>, is Array<*> -> JSON.toJSONString(value)
                    else -> value.toString()
                }

                // The first pair opens with '?' and later pairs with '&': {a=1, b="x y"} gives
                // "?a=1&b=x+y", in HashMap iteration order.
                if (RequestParamHelpers.queryLength("toString(...)", query) == 0) {
                    query.append("?").append(key).append("=")
                    query.append(URLEncoder.encode(newvalue, "utf-8"))
                } else {
                    query.append("&").append(key).append("=")
                    query.append(URLEncoder.encode(newvalue, "utf-8"))
                }
            }
            var baseUrl = API.BASE_URL
            baseUrl = RequestParamHelpers.urlWithQuery(baseUrl, query)
            // The limit is 7 * 1024 * 1024 = 7,340,032 bytes of the full URL; anything larger goes
            // through postBodyRequest instead of GET.
            if (baseUrl.toByteArray().size < 7 * 1024 * 1024) {
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    removeFromGroupGet(
                        path = baseUrl,
                        block = RemoveFromGroupGetConfig(cacheMode, cacheKey, cachekey)
                    )
                })
            } else {
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    postBodyRequest(
                        path = baseUrl,
                        block = RemoveFromGroupPostCacheConfig(cacheMode, cacheKey, cachekey)
                    )
                })
            }
        }
    return response.await().data
}
