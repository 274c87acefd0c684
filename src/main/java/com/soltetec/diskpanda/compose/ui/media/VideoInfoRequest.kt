/*
 * Completes a request parameter map with the shared client fields and fetches VideoInfo from
 * API.BASE_URL, returning the response's data. The caller's map is mutated in place. Depending on
 * the base URL prefix and the URL size, it runs postShareMediaRequest with an encrypted body,
 * getShareMediaRequest with a query string, or postShareMediaRequest on the long query URL. Each
 * request runs inside async on IO, wrapped in NetDeferred. Cache settings travel in
 * ShareMediaGetConfig, ShareMediaPostConfig or an inline block.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Adds the common client parameters to [map], sends the request and returns the response data.
 */
suspend fun CoroutineScope.requestVideoInfo(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    finalCacheKey: String?
): VideoInfo? {
    // Computed before the map changes, so a derived key depends only on the caller's parameters.
    // For example, finalCacheKey = null with a cache mode gives the JSON of the original map,
    // while with no cache mode it is an empty string the configs never apply.
    val tmpCacheKey = finalCacheKey ?: if (cacheMode != null) GSON.toJson(map) else ""

    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the helper's result divided by 1000 plus 43200, the same 12 × 3600 offset as
    // the view model path. putUid runs only when the helper reports that the map has no uid.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200,
            map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }

    val deferred: NetDeferred<BaseResponse<VideoInfo>> =
        if (API.BASE_URL.startsWith("http://api.mediahost.example")) {
            // The proxy expects the parameters as an encrypted POST body.
            val jsonBody = JSON.toJSONString(map)
            // The JSON of the completed map is encoded with the "febbox" cipher keys and sent as
            // the data body parameter through the POST config.
            val encodeBody = HttpUtils.encodeBody(jsonBody, CipherKeys.getCiperKeys("febbox"))
            val postConfig = ShareMediaPostConfig(
                cacheMode = cacheMode,
                cacheKey = finalCacheKey,
                paramMd5 = tmpCacheKey,
                data = encodeBody
            )
            NetDeferred<BaseResponse<VideoInfo>>(
                async(Dispatchers.IO + SupervisorJob()) {
                    postShareMediaRequest<VideoInfo>(
                        url = API.BASE_URL,
                        tag = null,
                        block = postConfig
                    )
                }
            )
        } else {
            val builtUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, StringBuilder().apply {
                map.forEach { (t, any) ->
                    if (any != null) {
                        val qValue1 =
                            if (any is List<*> || any is Array<*>) JSON.toJSONString(any) else any.toString()
                        if (length == 0) {
                            append("?$t=")
                            append(URLEncoder.encode(qValue1, "utf-8"))
                        } else {
                            append("&$t=")
                            append(URLEncoder.encode(qValue1, "utf-8"))
                        }
                    }
                }
            })
            // URLs of 7 MiB or more are sent as POST instead of GET.
            val urlByteSize = builtUrl.toByteArray(Charsets.UTF_8).size
            // Below 7 × 1024 × 1024 bytes the parameters stay in a GET URL; at that size or
            // larger, the same built URL is sent as a POST.
            if (urlByteSize < 7 * 1024 * 1024) {
                val getConfig = ShareMediaGetConfig(
                    cacheMode = cacheMode,
                    cacheKey = finalCacheKey,
                    paramMd5 = tmpCacheKey
                )
                NetDeferred<BaseResponse<VideoInfo>>(
                    async(Dispatchers.IO + SupervisorJob()) {
                        getShareMediaRequest<VideoInfo>(
                            url = builtUrl,
                            tag = null,
                            block = getConfig
                        )
                    }
                )
            } else {
                NetDeferred<BaseResponse<VideoInfo>>(
                    async(Dispatchers.IO + SupervisorJob()) {
                        postShareMediaRequest<VideoInfo>(
                            url = builtUrl,
                            tag = null
                        ) {
                            // Same rule as the GET config: caching applies only with a mode, and
                            // the key prefers finalCacheKey over the derived one.
                            if (cacheMode != null) {
                                setCacheMode(cacheMode)
                                setCacheKey(finalCacheKey ?: tmpCacheKey)
                            }
                        }
                    }
                )
            }
        }
    // Awaits whichever deferred was chosen; a failed request rethrows here, and a response without
    // data yields null.
    return deferred.await().data
}
