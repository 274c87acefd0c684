/*
 * Adds shared client fields to a request map, sends it to API.BASE_URL and returns the response's
 * data object as a string map. Under the fixed base-URL prefix, the whole map is serialized and
 * encoded with a cipher key, then posted through PostDataBlock. Otherwise it becomes a query
 * string, sent by GET with GetCacheBlock, or by POST with PostCacheBlock when the URL is very
 * long. Each call runs in an async on Dispatchers.IO, and invoke suspends until it finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltetec.diskpanda.compose.ui.book

import com.alibaba.fastjson.JSON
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
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * invoke writes into params directly, so the caller's map keeps the added fields afterwards.
 */
class DoRequestCoroutine(
    private val params: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?
) {
    @Suppress("UNCHECKED_CAST")
    suspend infix fun invoke(
        scope: CoroutineScope,
    ): HashMap<String, String> {
        // 获取缓存key
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }

        // These fields are added after the cache key is computed, so they never change the key.
        params["env"] = "release"
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] =
            com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")

        // expired_date is the helper's millisecond value divided by 1000 plus 60*60*12 = 43200, so
        // 5,000 gives 43,205. If the helper returns false, putUid supplies uid.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000 + 60 * 60 * 12,
                params
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper, params, "uid")
        }

        var response: Deferred<BaseResponse<JsonObject>>
        // In this branch no query string is built. The fastjson text of the full map is encoded
        // and sent as the body data.
        if (API.BASE_URL.startsWith("http://api.example")) {
            val encodedData = HttpUtils.encodeBody(
                JSON.toJSONString(params),
                CipherKeys.getCiperKeys("febbox")
            )
            val api = API.BASE_URL
            val request = PostDataBlock(cacheMode, cacheKey, paramMd5, encodedData)
            // The fresh SupervisorJob becomes the async's parent in place of scope's job, so a
            // failure does not cancel scope. It surfaces at await instead.
            response = NetDeferred(
                scope.async(
                    context = Dispatchers.IO + SupervisorJob(),
                    start = CoroutineStart.DEFAULT,
                    block = PostRequestCoroutine(
                        path = api,
                        tag = null,
                        block = request
                    )
                )
            )
        } else {
            val urlParam = StringBuilder()
            for (key in params.keys) {
                // Null values are left out of the query. Lists and arrays go as JSON text, so
                // listOf(1,2) becomes [1,2] and is sent as %5B1%2C2%5D.
                val value = params[key] ?: continue
                val valueEncoded = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // A zero result from the length check on urlParam starts the query with '?'. Any
                // other result joins the pair with '&'.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", urlParam) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(urlParam, "?", key, "=")
                    urlParam.append(
                        URLEncoder.encode(
                            valueEncoded, "utf-8"
                        )
                    )
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(urlParam, "&", key, "=")
                    urlParam.append(
                        URLEncoder.encode(
                            valueEncoded, "utf-8"
                        )
                    )
                }
            }

            val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, urlParam)

            // URLs of 7,340,032 UTF-8 bytes or more are posted to the same full URL through
            // PostCacheBlock, with the same cache settings.
            if (url.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
                response = NetDeferred(
                    scope.async(
                        context = Dispatchers.IO + SupervisorJob(),
                        start = CoroutineStart.DEFAULT,
                        block = GetRequestCoroutine(
                            path = url,
                            tag = null,
                            block = GetCacheBlock(
                                paramMd5 = paramMd5,
                                cacheMode = cacheMode,
                                cacheKey = cacheKey
                            )
                        )
                    )
                )
            } else {
                response = NetDeferred(
                    scope.async(
                        context = Dispatchers.IO + SupervisorJob(),
                        start = CoroutineStart.DEFAULT,
                        block = PostRequestCoroutine(
                            path = url,
                            tag = null,
                            block = PostCacheBlock(
                                paramMd5 = paramMd5,
                                cacheMode = cacheMode,
                                cacheKey = cacheKey
                            )
                        )
                    )
                )
            }
        }
        // await gives the converted response or rethrows the request's failure. Its data JSON is
        // read again by Gson into a HashMap and cast without a check.
        return GSON.fromJson(response.await().data, HashMap::class.java) as HashMap<String, String>
    }
}
