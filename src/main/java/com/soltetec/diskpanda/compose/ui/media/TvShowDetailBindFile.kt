/*
 * Sends a bind-file request for a TV show detail action on the IO dispatcher and returns the
 * response's data field. It builds the action's parameter map, adds shared client fields and user
 * identity to it, and then sends it one of three ways. By base URL it is either an encoded JSON
 * POST, or a query string sent by GET or, when the URL is too long, by POST.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestBindFile(action: TvShowDetailAction.BindFile): Any? {
    val map = Api.bindFileToMedia(action.ossFid, action.fid, action.shareFid, action.fromUid, action.imdbId)
    // All map building and network waiting run on Dispatchers.IO, so callers may invoke this from
    // the main thread.
    val result : Any? = withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // The map is serialized only when a cache mode is set without an explicit key, and at this
        // point it holds only the action parameters, before env, lang and the other shared fields
        // are added.
        val realCacheKey = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(map)
        } else {
            cacheKey ?: ""
        }
        map["env"] = "release"
        // A lang value already put in by Api.bindFileToMedia wins over the device language.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.getDeviceLang()
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        // The expiry passed is the helper's millisecond result divided by 1000 plus 43200, so
        // 1_700_000_000_000 ms gives 1_700_043_200; putUid runs only when this call returns false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 43200, map)) {
            RequestParamHelpers.putUid(companion, map, "uid")
        }
        val baseUrl: String = API.BASE_URL
        // With this base URL prefix the whole map goes out as one encoded JSON body. Otherwise the
        // parameters go into the query string.
        val data: Deferred<BaseResponse<Any>> = if (baseUrl.startsWith("http://api.example")) {
            //this is a cipher body
            val baseBody = JSON.toJSONString(map)
            val baseBodyEncoded =
                HttpUtils.encodeBody(baseBody, CipherKeys.getCiperKeys("febbox"))
            val url: String = API.BASE_URL
            Post<BaseResponse<Any>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(realCacheKey)
                }
                json(baseBodyEncoded)
            }
        } else {
            // Null values are skipped. Lists and arrays become JSON and other values use toString,
            // all URL-encoded as UTF-8, so {a=1, b=[x]} yields ?a=1&b=%5B%22x%22%5D.
            val builder = StringBuilder()
            for ((key, value) in map) {
                if (value != null) {
                    val it_1: String
                    if (value !is List<*> && value !is Array<*>) {
                        it_1 = value.toString()
                    } else {
                        it_1 = JSON.toJSONString(value)
                    }
                    if (builder.toString().length == 0) {
                        builder.append("?").append(key).append("=")
                        builder.append(URLEncoder.encode(it_1, "utf-8"))
                    } else {
                        builder.append("&").append(key).append("=")
                        builder.append(URLEncoder.encode(it_1, "utf-8"))
                    }
                }
            }
            val url = API.BASE_URL + builder
            // The limit is checked on UTF-8 bytes, not characters, so non-ASCII values count more
            // than once.
            val bytes = url.toByteArray(Charsets.UTF_8)
            // URLs of 7 MiB or more are not sent as a plain query
            if (bytes.size < 7340032) {
                Get<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(realCacheKey)
                    }
                }
            } else {
                // This POST reuses the full query URL and sets no body.
                Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(realCacheKey)
                    }
                }
            }
        }
        data.await().data
    }
    return result
}
