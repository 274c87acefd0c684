/*
 * Sends an edit request for one movie list and returns the data field of the response. The
 * parameters start from Api.editMovieList, with movie ids taken from the given list by the view
 * model. Environment, language, version, platform, device and user fields are added to them.
 * Transport then depends on the base URL: either an encoded JSON body sent by POST, or a
 * URL-encoded query string sent by GET, switching to POST at the size limit. All request work runs
 * on the IO dispatcher.
 */
package com.soltetec.diskpanda.compose.ui.playlist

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
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EditMovieListBlock(
    private val id: String,
    private val name: String,
    private val desc: String,
    private val model: CreateMovieListViewModel,
    private val list: List<IMDBInfo>,
) {
    suspend operator fun invoke(): Any? {
        val map = Api.editMovieList(id, name, desc, model.getMovieListIds(list))
        return withContext(Dispatchers.IO) {
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            val requestCacheKey = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(map)
            } else {
                cacheKey ?: ""
            }
            map["env"] = "release"
            // A lang value already supplied by Api.editMovieList is kept; the device language is
            // only a fallback.
            if (!map.containsKey("lang")) {
                map["lang"] = MyApplication.getDeviceLang()
            }
            map["app_version"] = "12.4"
            map["platform"] = "android"
            // The helper receives the map together with the appid and channel key/value pairs, and
            // its return value is stored as open_udid.
            map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.app", "channel", "internationalWeb")
            val userHelper = UserDataHelper.Companion
            // 43200 seconds = 12 hours
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userHelper, map, "timezone") / 1000 + 43200, map)) {
                // putUid runs only when the expiry helper returns false. The expiry is the current
                // time in seconds plus the offset: 5,000 ms now gives 5 + 43200 = 43205.
                RequestParamHelpers.putUid(userHelper, map, "uid")
            }
            val deferred: Deferred<BaseResponse<Any?>>
            // The base URL decides the format: hosts containing this marker get the whole map as
            // one encoded body, and all others get query parameters.
            if (API.BASE_URL.contains("http://api.example")) {
                // The full map is serialized with fastjson and encoded with the named cipher keys,
                // and that result is the JSON body.
                val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
                deferred = Post<BaseResponse<Any?>>(API.BASE_URL) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: requestCacheKey)
                    }
                    json(encodedBody)
                }
            } else {
                val builder = StringBuilder()
                // Entries with null values are dropped. Lists and arrays become JSON text, other
                // values use toString, and each value is UTF-8 URL-encoded.
                for ((key, value) in map) {
                    if (value != null) {
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // The first value written gets "?" and later ones "&", so {a=1, b=["x"]}
                        // yields ?a=1&b=%5B%22x%22%5D.
                        if (builder.toString().isEmpty()) {
                            builder.append("?").append(key).append("=")
                            builder.append(URLEncoder.encode(text, "utf-8"))
                            continue
                        }
                        builder.append("&").append(key).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                    }
                }
                val url = API.BASE_URL + builder
                // query strings of 7 MB or more are sent as POST instead of GET
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    deferred = Get<BaseResponse<Any?>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: requestCacheKey)
                        }
                    }
                } else {
                    // The oversized URL still carries every parameter in its query string; only
                    // the method changes.
                    deferred = Post<BaseResponse<Any?>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: requestCacheKey)
                        }
                    }
                }
            }
            // Suspends until the response arrives and returns only its data field, which may be
            // null; errors from the request surface here.
            deferred.await().data
        }
    }
}
