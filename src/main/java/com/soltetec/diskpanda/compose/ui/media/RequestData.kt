/*
 * Sends a parameter map to the API and returns the response's data field. The map is changed in
 * place: shared fields are added first. The request is then sent as an encrypted POST body when
 * the base URL matches a prefix. Otherwise it becomes a query string, sent by GET, or by POST once
 * the URL reaches 7 MiB. The cache mode and key go to the request configurers, along with a
 * fallback key.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun HashMap<String, Any?>.requestData(
    scope: CoroutineScope,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // The fallback key is computed before the map is changed, so it leaves out the fields added
    // below. An explicit key wins; a cache mode without a key uses the map as JSON; with neither,
    // it is empty.
    val urlParamStr: String = if (cacheKey == null && cacheMode != null) {
        GSON.toJson(this@requestData)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }
    // Existing values for these keys are overwritten, except for a caller-supplied "lang".
    this["env"] = "release"
    if (!this@requestData.containsKey("lang")) {
        this@requestData["lang"] = MyApplication.deviceLang
    }
    this["app_version"] = "12.4"
    this["platform"] = "android"
    this["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(this, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val expiredDate =
        com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, this, "timezone") / 1000 + 43200
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, this)) com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, this, "uid")
    val deferred: NetDeferred<BaseResponse<Any>> =
        if (API.BASE_URL.startsWith("http://service.example")) {
            val data = HttpUtils.encodeBody(JSON.toJSONString(this), CipherKeys.getCiperKeys("febbox"))
            // The SupervisorJob becomes the parent, so a failed request does not cancel the scope.
            // The error surfaces at the await below.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                doPost<BaseResponse<Any>>(
                    API.BASE_URL, tag = null,
                    block = PostBodyConfigurer(cacheMode, cacheKey, urlParamStr, data)
                )
            })
        } else {
            val params = StringBuilder()
            for (entry in this@requestData.entries) {
                val key = entry.key
                val value = entry.value
                // Null values are dropped from the query; lists and arrays are sent as JSON, and
                // every value is URL-encoded as UTF-8.
                if (value != null) {
                    val isObj =
                        value is List<*> || value is Array<*>
                    val valueStr = if (isObj) JSON.toJSONString(value) else value.toString()
                    // The first kept parameter starts with "?", and each later one starts with
                    // "&".
                    if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", params) == 0) {
                        params.append("?").append(key).append("=")
                        params.append(URLEncoder.encode(valueStr, "utf-8"))
                    } else {
                        params.append("&").append(key).append("=")
                        params.append(URLEncoder.encode(valueStr, "utf-8"))
                    }
                }
            }
            val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, params)
            val charSize = url.toByteArray().size
            // The limit is 7 × 1024 × 1024 = 7,340,032 bytes. An 8,000,000-byte URL is too long
            // for GET, so it goes by POST.
            val isLargeNeeded = charSize < (1024 * 1024 * 7) // 7M 以上走另一种请求
            val deferred =
                if (isLargeNeeded) {
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        Get<BaseResponse<Any>>(
                            url, tag = null,
                            block = GetUrlConfigurer(cacheMode, cacheKey, urlParamStr)
                        ).await()
                    })
                } else {
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        doPost<BaseResponse<Any>>(
                            url, tag = null,
                            block = BodyCacheConfigurer(cacheMode, cacheKey, urlParamStr)
                        )
                    })
                }
            deferred
        }
    // Request failures are rethrown here, and only the response's data field is returned.
    return deferred.await().data
}
