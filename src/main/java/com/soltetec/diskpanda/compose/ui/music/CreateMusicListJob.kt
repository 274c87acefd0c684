/*
 * Creates a music playlist on the server from the files currently in the view model and returns
 * the new playlist id. invoke builds the request map with Api.createMusicList and hands it to the
 * private doRequest extension. doRequest runs on the IO dispatcher, adds the shared request
 * fields, and sends the map. For one base host the whole map goes as a single encoded POST body;
 * for any other host it becomes a URL query string, sent by GET or POST depending on its length.
 * The optional cache mode and key apply in every case.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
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
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateMusicListJob(
    private val name: String,
    private val desc: String,
    private val coverFid: String,
    private val model: CreateMusicListViewModel
) {
    /**
     * Returns an empty string when the response has no "playlist_id". The fids keep the order of
     * the view model's list, and an empty list still sends a request.
     */
    suspend operator fun invoke(): String {
        val list = model._fileList.value
        val fids = list.map { it.fid }
        val params = Api.createMusicList(name, desc, coverFid, fids)

        val rep = params.doRequest()
        return rep["playlist_id"] ?: ""
    }

    /**
     * Writes the shared fields into the receiver map itself, so the caller's map still holds them
     * after the call.
     */
    private suspend fun HashMap<String, Any?>.doRequest(
        cacheMode: CacheMode? = null,
        cacheKey: String? = null
    ): HashMap<String, String> = withContext(Dispatchers.IO) {
        val params = this@doRequest
        // This runs before the shared fields are added, so a derived key is the JSON of the
        // caller's entries only. A given cacheKey is used as it is, and no key is set unless
        // cacheMode is non-null.
        val requestCacheKey = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }
        params["env"] = "release"
        // A caller's "lang" is kept, while the other shared fields overwrite any entries with the
        // same name.
        if (!params.containsKey("lang")) params["lang"] = MyApplication.getDeviceLang()
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // The expiry passed below is the current time in milliseconds divided by 1000, which gives
        // seconds, plus a fixed offset.
        val userHelper = UserDataHelper.Companion
        // When putExpiredDateAndHasUid returns false (no "uid" yet), putUid fills it in.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(userHelper, params, "timezone") / 1000 + 43200,
                params
            )
        ) {
            RequestParamHelpers.putUid(userHelper, params, "uid")
        }

        val deferred: Deferred<BaseResponse<HashMap<String, String>>>
        if (API.BASE_URL.contains("http://api.service.example")) {
            // This host takes the whole parameter map as one encrypted body
            val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            deferred = Post(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: requestCacheKey)
                }
                param("data", encodedBody)
            }
        } else {
            val builder = StringBuilder()
            for ((key, value) in params) {
                if (value != null) {
                    // Null values are skipped. Lists and arrays become JSON, so the fids ["a","b"]
                    // are sent as the URL-encoded form of ["a","b"]. Other values use toString().
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    // The first written entry starts with "?" and later ones with "&", for example
                    // ?env=release&platform=android. The order follows HashMap iteration, not
                    // insertion.
                    if (builder.toString().isEmpty()) {
                        builder.append("?").append(key).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                        continue
                    }
                    builder.append("&").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            // The size check below counts UTF-8 bytes of the whole URL, base included.
            val url = API.BASE_URL + builder
            // Query URLs below 7 MB are sent as GET, longer ones as POST
            deferred = if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Get(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: requestCacheKey)
                    }
                }
            } else {
                // The long form still carries its parameters in the URL query, not in a body.
                Post(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: requestCacheKey)
                    }
                }
            }
        }
        // Returns only the response's data. Any failure of the request is rethrown here by await.
        deferred.await().data
    }
}
