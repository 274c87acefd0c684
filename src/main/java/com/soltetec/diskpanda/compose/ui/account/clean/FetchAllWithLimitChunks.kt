/*
 * Splits a list of ids into batches of 20 and sends one request per batch concurrently on the IO
 * dispatcher. Each batch's parameter map gets shared request fields, then goes either as an
 * encrypted POST body or as a URL query by GET, or by POST when the URL is too long. The data
 * field of every response is collected and returned in batch order.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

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
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 按 20 个一批并发请求，返回各批结果的 data。
 */
internal suspend fun fetchAllWithLimit(allIds: List<String>): List<Any?> {
    // For 45 ids this gives batches of 20, 20 and 5, so three requests; an empty list sends no
    // requests and returns an empty result.
    val chunkIdsSet = allIds.chunked(20)

    // coroutineScope waits for every async child; if one request throws, the others are cancelled
    // and the exception is rethrown here.
    return coroutineScope {
        chunkIdsSet.map { chunkIds ->
            async {
                // 1. 构建请求参数
                val params = Api.deleteFileReally(chunkIds)

                // 2. 执行请求逻辑
                withContext(Dispatchers.IO) {
                    val specialBly: CacheMode? = null
                    val specialBody: String? = null
                    // An explicit body wins as cache key; the JSON of the parameters is used only
                    // when a cache mode is set without a body.
                    val finalCacheKey = when {
                        specialBly != null && specialBody == null -> GSON.toJson(params)
                        specialBody == null -> ""
                        else -> specialBody
                    }

                    // These fields are written after the map is built, so they overwrite any
                    // entries with the same names; lang is kept if already present.
                    params["env"] = "release"
                    if (!params.containsKey("lang")) {
                        params["lang"] = MyApplication.getDeviceLang()
                    }
                    params["app_version"] = "12.4"
                    params["platform"] = "android"
                    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.cloudstore2", "channel", "internationalWeb")

                    val expired = UserDataHelper
                    // The current time in seconds plus 12 hours (43,200). When the map has no
                    // uid yet, uid is filled in.
                    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(expired, params, "timezone") / 1000 + 60 * 60 * 12, params)) {
                        RequestParamHelpers.putUid(expired, params, "uid")
                    }

                    // For this base URL the whole parameter map is serialized to JSON, encrypted,
                    // and passed as one value to the POST config.
                    val call = if (API.BASE_URL.contains("http://cloudstoreapi.northpeak.example")) {
                        // 参数整体加密后放在 data 中提交
                        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                        Post<BaseResponse<Any>>(API.BASE_URL, null, StartSearchPostConfig(specialBly, specialBody, finalCacheKey, data))
                    } else {
                        val builder = StringBuilder()
                        // Null values are skipped, and lists and arrays are JSON-encoded before
                        // URL encoding. The first pair written gets "?" and later ones "&", so
                        // env=release then platform=android gives ?env=release&platform=android.
                        for ((key, value) in params) {
                            if (value != null) {
                                val text = if (value !is List<*> && value !is Array<*>) {
                                    value.toString()
                                } else {
                                    JSON.toJSONString(value)
                                }
                                if (builder.toString().length == 0) {
                                    builder.append("?").append(key).append("=")
                                    builder.append(URLEncoder.encode(text, "utf-8"))
                                    continue
                                }
                                builder.append("&").append(key).append("=")
                                builder.append(URLEncoder.encode(text, "utf-8"))
                            }
                        }
                        val url = API.BASE_URL + builder
                        // URL 过长时改用 POST
                        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                            Get<BaseResponse<Any>>(url) {
                                // Cache settings are applied only when a cache mode is given.
                                if (specialBly != null) {
                                    setCacheMode(specialBly)
                                    setCacheKey(specialBody ?: finalCacheKey)
                                }
                            }
                        } else {
                            Post<BaseResponse<Any>>(url) {
                                if (specialBly != null) {
                                    setCacheMode(specialBly)
                                    setCacheKey(specialBody ?: finalCacheKey)
                                }
                            }
                        }
                    }

                    // Suspends until the response arrives; the batch result is its data, which may
                    // be null.
                    val baseResponse = call.await()
                    val result = baseResponse.getData()
                    result
                }
            }
        }.awaitAll()
    }
}
