/*
 * Sends one request to API.BASE_URL and returns the data of its BaseResponse. It fixes a cache key
 * from the caller's parameters, adds the shared fields to that same map, then chooses an encrypted
 * POST, a query-string GET, or a POST when that URL reaches 7 MiB. Each branch starts its request
 * with async on Dispatchers.IO, wrapped in NetDeferred. The single await at the end suspends until
 * the chosen request completes.
 */
package com.soltetec.diskpanda.compose.data.datasource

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

suspend fun CoroutineScope.doCoverRequest(
    requestMap: HashMap<String, Any>,
    cacheMode: CacheMode?,
    cacheKey: String?
): JsonObject {
    // The key is the Gson JSON of the caller's parameters when caching is on without an explicit
    // key, else the explicit key, else empty. It is taken before the shared fields are added, so
    // timestamps don't alter it.
    val paramMap = if (cacheMode != null && cacheKey == null) {
        val md5String = GSON.toJson(requestMap)
        md5String
    } else if (cacheKey != null)
        cacheKey
    else
        ""
    requestMap["env"] = "release"
    if (!requestMap.containsKey("lang"))
        requestMap["lang"] = MyApplication.getDeviceLang()
    requestMap["app_version"] = "12.4"
    requestMap["platform"] = "android"
    requestMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(requestMap, "appid", "com.example.app", "channel", "internationalWeb")
    // expired_date is now in seconds plus 43200 (12 hours); putUid runs only when this helper
    // returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, requestMap, "timezone") / 1000 + 43200, requestMap)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, requestMap, "uid")
    }

    // 该地址下请求参数加密后通过 Post 发送
    return if (API.BASE_URL.startsWith("http://api.example")) {
        val jsonString = JSON.toJSONString(requestMap)
        val base64String = HttpUtils.encodeBody(jsonString, CipherKeys.getCiperKeys("febbox"))
        // Passing SupervisorJob() makes it the parent of this async job in place of the caller's
        // Job, so a failure reaches the caller through await rather than by cancelling its scope.
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                postFilesRequest(
                    API.BASE_URL,
                    null,
                    PostDataBlock(
                        cacheMode,
                        cacheKey,
                        paramMap,
                        base64String
                    )
                )
            }
        )
    } else {
        val queryParamString = StringBuilder()
        for ((key, value) in requestMap) {
            if (value != null) {
                // Lists and arrays are JSON-encoded and other values use toString, e.g. listOf(1,
                // 2) becomes [1,2] and then %5B1%2C2%5D. Order follows HashMap iteration, with '?'
                // before the first pair.
                val jsonValue = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                if (queryParamString.toString().isEmpty()) {
                    queryParamString.append("?").append(key).append("=")
                } else {
                    queryParamString.append("&").append(key).append("=")
                }
                val encodedValue = URLEncoder.encode(jsonValue, "utf-8")
                queryParamString.append(encodedValue)
            }
        }
        val queryUrl = "${API.BASE_URL}$queryParamString"
        // 请求地址达到 7MB 时改用 Post
        if (queryUrl.toByteArray().size < 7 * 1024 * 1024) {
            NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    getFilesRequest(
                        queryUrl,
                        null,
                        UrlCacheBlock(
                            cacheMode,
                            cacheKey,
                            paramMap,
                        )
                    )
                }
            )
        } else {
            NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    // Oversized URLs are posted unchanged, with the parameters still in the URL;
                    // BodyCacheBlock only sets the cache mode and key.
                    postFilesRequest(
                        queryUrl,
                        null,
                        BodyCacheBlock(
                            cacheMode,
                            cacheKey,
                            paramMap,
                        )
                    )
                }
            )
        }
    }.await().data
}
