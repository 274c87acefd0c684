/*
 * Fills the caller's parameter map with environment, language, version, platform, identity and
 * expiry fields, then fetches the package list and returns its data object. For one base URL the
 * parameters are serialized to JSON, encoded and POSTed. For any other URL they are URL-encoded
 * into a query string, which is sent by GET when it is under the size limit and otherwise by the
 * alternate post call. Each branch runs its request in a detached IO coroutine and awaits it here.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestPackageList(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): JsonObject {
    // The cache key source is computed before the fixed fields are added, so it reflects only the
    // caller's params. With cacheKey null and cacheMode set, params {"page":1} give the key
    // {"page":1}. With no cacheMode it is empty and unused.
    val paramMd5 = cacheKey ?: if (cacheMode == null) "" else GSON.toJson(params)
    // The caller's map is mutated in place, and "lang" is filled only if the caller did not set
    // it.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    // The expiry is now in seconds plus 43200 (12 hours). For example, 1700000000000 ms gives
    // 1700043200. When the helper returns false, uid is put separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 43200,
            params
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, params, "uid")
    }
    // 该主机使用加密的请求体 POST, 其他主机把参数拼接到链接上
    return if (API.BASE_URL.startsWith("http://api.example")) {
        // The whole map, including null values as fastjson writes them, becomes one encoded body.
        val encodedBody = HttpUtils.encodeBody(
            JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox")
        )
        val block = CacheAndParamsBlock(
            cacheMode,
            cacheKey,
            paramMd5,
            encodedBody
        )
        // The SupervisorJob replaces the scope's Job, so this request is not a child of the scope.
        // Its failure does not cancel the scope, and await still rethrows it here.
        val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            getChannelInfoPostRequest(API.BASE_URL, null, block)
        })
        deferred.await().data

    } else {
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, StringBuilder().apply {
            for (entry in params) {
                val key = entry.key
                // Null values are skipped entirely rather than sent as empty.
                val value = entry.value ?: continue
                // Lists and arrays are sent as JSON text, so ["x"] becomes %5B%22x%22%5D after
                // encoding.
                val newValue = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // The first appended pair gets "?" and later ones "&". For example, {a=1, b=null}
                // gives ?a=1. The order follows HashMap iteration.
                if (isEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "?", key, "=")
                    append(URLEncoder.encode(newValue, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "&", key, "=")
                append(URLEncoder.encode(newValue, "utf-8"))
            }
        })
        // 小于 7MB 使用 get 否则使用 post
        val deferred = if (url.toByteArray().size < 7 * 1024 * 1024) {
            val block = GetChannelInfoGetCacheConfig(
                cacheMode,
                cacheKey,
                paramMd5
            )
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getChannelInfoGetRequest(url, null, block)
            })
        } else {
            val block = GetChannelInfoPostCacheConfig(
                cacheMode,
                cacheKey,
                paramMd5
            )
            // The long URL still goes through the alternate post request with the same cache
            // settings.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getChannelInfoPostRequestAlt(url, null, block)
            })
        }
        deferred.await().data
    }
}
