/*
 * Builds one API call from a caller's parameter map and returns the data of its BaseResponse.
 * Common client, locale, time and user fields are added to the map. The request then goes out in
 * one of three ways: as an encrypted JSON POST, as a GET with a query string, or as a POST to that
 * URL when it is too large.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.net.URLEncoder

internal suspend fun doRequest(map: HashMap<String, Any>, cacheMode : CacheMode? = null, cacheKey : String? = null) =
    coroutineScope {

        val builder = StringBuilder()
        // This is taken before the map is changed, so the cache key depends only on the caller's
        // parameters. With a cacheMode but no cacheKey it is the map's JSON; otherwise it is
        // cacheKey, or empty.
        val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
        map["env"] = "release"

        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }

        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

        // The expiry is the current time in seconds plus 43200 (12 hours); putUid runs only when
        // the first helper returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200, map)) {
            RequestParamHelpers.putUid(UserDataHelper, map, "uid")
        }

        if (API.BASE_URL.startsWith("http://service.example")) {
            // SupervisorJob replaces the scope's job, so the async is not a child: coroutineScope
            // returns the deferred at once and the final await() waits for it.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postRequest<Any, BaseResponse<Any>>(
                    API.BASE_URL,
                    block = RemoveFromGroupPostConfig(
                        cacheMode, cacheKey, paramMd5,
                        HttpUtils.encodeBody(
                            JSON.toJSONString(map),
                            CipherKeys.getCiperKeys("febbox")
                        )
                    )
                )
            })
        } else {

            // Null values are skipped; lists and arrays are sent as JSON, others by toString, and
            // all are URL-encoded. The first pair starts with ?, later ones with &, in HashMap
            // order.
            for ((key, value) in map) {
                value?.apply {
                    val encode = when (this) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()

                    }
                    if (builder.toString().isEmpty()) {
                        builder.append("?").append(key).append("=")
                        builder.append(URLEncoder.encode(encode, "utf-8"))
                    } else {
                        builder.append("&").append(key).append("=")
                        builder.append(URLEncoder.encode(encode, "utf-8"))
                    }
                }
            }

            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)

            url.toByteArray().let {
                // 7 shl 20 is 7,340,032 bytes; a URL of that size or more is sent by POST to the
                // same address instead of GET.
                if (it.size < 7 shl 20 /*7兆以内*/) {
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        getRequest<Any, BaseResponse<Any>>(url, block = RemoveFromGroupGetConfig(cacheMode, cacheKey, paramMd5))
                    })
                } else {
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        postRequest<Any, BaseResponse<Any>>(
                            url,
                            block = PostCacheBlock(cacheMode, cacheKey, paramMd5)
                        )
                    })
                }
            }
        }
    }.await().data
