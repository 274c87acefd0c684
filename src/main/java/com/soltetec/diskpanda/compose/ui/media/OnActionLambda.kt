/*
 * Marks one TV episode as watched and returns the response's data. The parameter map from
 * Api.markTvShowWatch is filled with client and user fields on the IO dispatcher, then sent one of
 * two ways. When BASE_URL matches the backend host, it goes as an encrypted JSON POST body.
 * Otherwise it goes as a query string, sent by GET or POST depending on its length. cacheMode is a
 * null local, so no cache branch runs.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onActionLambda(it: TvShowDetailAction): Any? {
    // Any action other than MarkEpisodeWatched makes this cast throw ClassCastException.
    val episode = (it as TvShowDetailAction.MarkWatchAction.MarkEpisodeWatched).bindEpisode
    // A null imdb_id is sent as an empty string rather than stopping the request.
    val data = Api.markTvShowWatch(episode.imdb_id ?: "", 1)
    return withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // Without an explicit cache key the serialized parameters serve as the key
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(data)
        } else {
            // With cacheMode null, paramMd5 is always cacheKey ?: "", which is an empty string.
            cacheKey ?: ""
        }
        data["env"] = "release"
        // Only lang keeps a caller-supplied value; env, app_version and platform are always
        // overwritten.
        if (!data.containsKey("lang")) {
            data["lang"] = MyApplication.deviceLang
        }
        data["app_version"] = "12.4"
        data["platform"] = "android"
        data["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(data, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val userDataHelper = UserDataHelper.Companion
        // Expiry is the returned value divided by 1000 plus 43200; for example, 1700000000000
        // becomes 1700043200. putUid runs only when this call returns false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, data, "timezone") / 1000 + 43200, data)) {
            com.drake.net.RequestParamHelpers.putUid(userDataHelper, data, "uid")
        }
        val deferred: Deferred<BaseResponse<Any>>
        if (API.BASE_URL.contains("http://backend.example")) {
            // The whole map, including the fields added above, is serialized before encryption, so
            // those fields must be set first.
            val encryptedBody = HttpUtils.encodeBody(JSON.toJSONString(data), CipherKeys.getCiperKeys("febbox"))
            deferred = Post<BaseResponse<Any>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                body = encryptedBody.toRequestBody()
            }
        } else {
            val builder = StringBuilder()
            for ((key, value) in data) {
                // Null values are dropped, and lists and arrays are sent as JSON text. Values are
                // URL-encoded as UTF-8, but keys are appended as they are.
                if (value != null) {
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first parameter gets "?" and later ones "&"; for example, {a=1, b=x y}
                    // becomes "?a=1&b=x+y".
                    if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                        builder.append("?").append(key).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                        continue
                    }
                    builder.append("&").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
            // The limit is checked against the full URL's UTF-8 byte count; 7340032 is 7 × 1024 ×
            // 1024.
            val bytes = url.toByteArray(Charsets.UTF_8)
            // Very long query URLs are sent as POST instead of GET
            if (bytes.size < 7340032) {
                deferred = Get<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                // This POST still carries every parameter in the URL and sets no body.
                deferred = Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }
        // await suspends until the response arrives, and only its data field is returned.
        deferred.await().data
    }
}
