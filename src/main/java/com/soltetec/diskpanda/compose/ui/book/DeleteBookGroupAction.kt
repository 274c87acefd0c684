/*
 * Deletes a book group on the server and returns the data field of the response. The parameters
 * from Api.deleteBookGroup get environment, language, version, platform, device and user fields,
 * then the request is sent on the IO dispatcher. For the main base URL, the map is serialized to
 * JSON, encoded and posted through GetGroupListPostBlock. For other hosts, the fields become a
 * URL-encoded query string, sent as GET through GetGroupListGetBlock, or as POST when the URL is
 * too long. Both block classes carry the cache settings into the request.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteBookGroupAction(val bookGroup: BookGroup) {
    suspend operator fun invoke(): Any? {
        // The map is written to below, so Api.deleteBookGroup has to return a mutable map.
        val map = Api.deleteBookGroup(bookGroup.id)
        // All network work runs on the IO dispatcher, and the awaited data becomes the return
        // value of invoke.
        return withContext(Dispatchers.IO) {
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            // Without an explicit cache key the serialized parameters serve as the key
            val paramMd5 = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(map)
            } else {
                cacheKey ?: ""
            }
            map["env"] = "release"
            // lang is added only when the map lacks it, so a language already put there by
            // Api.deleteBookGroup is kept.
            if (!map.containsKey("lang")) {
                map["lang"] = MyApplication.deviceLang
            }
            val appVersion = "12.4"
            map["app_version"] = appVersion
            map["platform"] = "android"
            // The helper puts appid and channel entries into the map and returns the value stored
            // as open_udid.
            map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                map, "appid", "YOUR_APP_ID", "channel", "internationalWeb"
            )
            // expired_date is the current time in seconds plus 12 hours, for example
            // 1,700,000,000,000 ms becomes 1,700,000,000 + 43,200 = 1,700,043,200; when the helper
            // returns false, putUid adds the uid instead.
            if (!RequestParamHelpers.putExpiredDateAndHasUid(
                    "expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + (60 * 60 * 12), map
                )
            ) {
                RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
            }

            // The main API host takes the encrypted parameters in the body, other hosts take them in the query
            val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
                // The map is serialized here, so every field must be added before this point; the
                // encoded string travels as the single data parameter.
                val data = HttpUtils.encodeBody(
                    JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox")
                )
                val block = GetGroupListPostBlock(cacheMode, cacheKey, paramMd5, data)
                Post<BaseResponse<Any>>(API.BASE_URL, null, block)
            } else {
                val content = StringBuilder()
                for ((name, v) in map) {
                    // Null values are skipped, lists and arrays become JSON, and other values use
                    // toString; listOf(1, 2) becomes "[1,2]" and is then encoded as %5B1%2C2%5D.
                    val value = when {
                        v == null                     -> null
                        v is List<*> || v is Array<*> -> JSON.toJSONString(v)
                        else                          -> v.toString()
                    }
                    if (value == null) continue
                    val valueEncoded = URLEncoder.encode(value, "utf-8")
                    // The first pair is prefixed with "?" and later pairs with "&", giving a query
                    // such as ?env=release&lang=en.
                    when {
                        content.isEmpty() -> content.append("?").append(name).append("=")
                            .append(valueEncoded)

                        else              -> content.append("&").append(name).append("=")
                            .append(valueEncoded)
                    }
                }
                val rawUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, content)
                // The limit is 7 × 1024 × 1024 = 7,340,032 bytes; a URL at or above it is sent as
                // POST to the same URL.
                if (rawUrl.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
                    val block = GetGroupListGetBlock(cacheMode, cacheKey, paramMd5)
                    Get<BaseResponse<Any>>(rawUrl, null, block)
                } else {
                    Post<BaseResponse<Any>>(rawUrl, null) {
                        cacheMode?.let { setCacheMode(it); setCacheKey(cacheKey ?: paramMd5) }
                    }
                }
            }
            // await suspends until the response arrives; only its data field is returned and the
            // rest of the BaseResponse is dropped.
            deferred.await().data
        }
    }
}
