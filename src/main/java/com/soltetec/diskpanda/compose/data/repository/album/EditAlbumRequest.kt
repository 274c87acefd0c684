/*
 * Sends an album edit to the server on the IO dispatcher and returns the data field of the
 * response. It builds the parameter map with Api.editAlbum, then adds environment, language,
 * version, platform, app and user fields. It then picks a transport based on the base URL prefix.
 * For one prefix, the map is serialized to JSON, encoded with a cipher key and posted through
 * EditAlbumPostConfig. Otherwise, the map becomes a URL-encoded query string, sent by GET, or by
 * POST when the URL is too long. The call suspends until the deferred response completes.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun editAlbumRequest(
    id: Long,
    coverFid: String?,
    name: String?,
    desc: String?,
): Any? {
    val paramMap = Api.editAlbum(id, coverFid, name, desc)
    return withContext(Dispatchers.IO) {
        // 关闭缓存
        val cacheMode = null as com.drake.net.cache.CacheMode?
        val cacheKey: String? = null
        // paramMd5 holds the map's JSON only when caching is on without a key, and it is computed
        // before the extra fields below are added.
        var paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(paramMap) else (cacheKey
            ?: "")
        paramMap["env"] = "release"

        // A lang supplied by the caller is kept, and only a missing one takes the device language.
        if (!paramMap.containsKey("lang")) {
            paramMap["lang"] = MyApplication.deviceLang
        }
        paramMap["app_version"] = "12.4"
        paramMap["platform"] = "android"
        paramMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            paramMap,
            "appid",
            "YOUR_APP_ID",
            "channel",
            "internationalWeb",
        )
        // The expiry is the current time in seconds plus 43200, which is twelve hours ahead. For
        // example, 1,000,000 ms gives 1000 + 43200 = 44200. When the helper returns false, putUid
        // adds the uid.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(
                    UserDataHelper.Companion,
                    paramMap,
                    "timezone",
                ) / 1000 + 43200,
                paramMap,
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, paramMap, "uid")
        }
        // 请求部分, 在协程调用上下文执行
        val deferred: Deferred<com.soltetec.diskpanda.model.BaseResponse<kotlin.Any>>
        if (API.BASE_URL.startsWith("http://api.example")) {
            val data = HttpUtils.encodeBody(
                JSON.toJSONString(paramMap),
                com.soltetec.diskpanda.http.CipherKeys.getCiperKeys("febbox"),
            )
            deferred = Post<BaseResponse<Any>>(
                API.BASE_URL,
                null,
                EditAlbumPostConfig(cacheMode, cacheKey, paramMd5, data),
            )
        } else {
            val params = StringBuilder()
            var index = 0
            // Null values are skipped and do not advance index, so the first non-null entry gets
            // the "?" separator and every later entry gets "&".
            for ((key, value) in paramMap) {
                if (value != null) {
                    // Lists and arrays are sent as JSON text, and all other values are sent as
                    // their toString form.
                    val valStr = if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    if (index++ == 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(params, "?", key, "=")
                        params.append(URLEncoder.encode(valStr, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(params, "&", key, "=")
                        params.append(URLEncoder.encode(valStr, "utf-8"))
                    }
                }
            }

            var paramUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, params)
            // URL 过长时改用 POST
            if (paramUrl.toByteArray().size < 7 * 1024 * 1024) {
                deferred = Get<BaseResponse<Any>>(
                    paramUrl,
                    null,
                ) {
                    cacheMode?.let {
                        setCacheMode(it)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            } else {
                deferred = Post<BaseResponse<Any>>(
                    paramUrl,
                    null,
                ) {
                    cacheMode?.let {
                        setCacheMode(it)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                }
            }
        }
        // Only the data field of the BaseResponse is returned, and the rest of the wrapper is
        // discarded.
        deferred.await().data
    }
}
