/*
 * Toggles the favorite state of the now-playing track. The track's media id is parsed as JSON into
 * a file model, and its fid is sent to the add or remove endpoint depending on whether the
 * favorite icon is selected. A private helper stamps the parameter map with environment, language,
 * version, platform, device, time and user fields, then sends it either as an encrypted POST body
 * or as a URL query. The network call runs on the IO dispatcher, and the fragment's favorite
 * callback runs on Main only after the response arrives.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun toggleNowPlayingFavorite(fragment: MusicPlayDialogFragment) {
        val mediaId = fragment.connection.nowPlaying.value?.mediaId.orEmpty()
        // A missing or blank media id means there is nothing to toggle, so no request is made.
        if (mediaId.isBlank()) {
            return
        }
        val fileModel = JSON.parseObject(mediaId, FilePreviewModel::class.java)
        // The icon's selected state stands for the current favorite state, so a selected icon
        // leads to removal.
        if (fragment.binding.ivFavorite.isSelected) {
            val parameters = Api.removeMusicFromFavorite(listOf(fileModel.fid))
            // The callback below runs only after the request completes, and an exception from the
            // request skips the callback.
            withContext(Dispatchers.IO) { requestWithCommonParams(parameters) }
            withContext(Dispatchers.Main) {
                fragment.onFavoriteRemoved()
            }
        } else {
            val parameters = Api.addMusicToFavorite(listOf(fileModel.fid))
            withContext(Dispatchers.IO) { requestWithCommonParams(parameters) }
            withContext(Dispatchers.Main) {
                fragment.onFavoriteAdded()
            }
        }
    }

// Adds the common request parameters and sends them, returning the response data.
private suspend fun CoroutineScope.requestWithCommonParams(
        parameters: HashMap<String, Any?>,
        cacheMode: CacheMode? = null,
        cacheKey: String? = null
    ): Any? {
        // The cache key is taken before the common fields are added, so it reflects only the
        // caller's parameters. The toggle passes no cache mode, so its key is empty and unused.
        val requestCacheKey = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(parameters)
        } else {
            cacheKey ?: ""
        }
        parameters["env"] = "release"
        if (!parameters.containsKey("lang")) {
            parameters["lang"] = MyApplication.getDeviceLang()
        }
        parameters["app_version"] = "12.4"
        parameters["platform"] = "android"
        parameters["open_udid"] =
            com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(parameters, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val userDataHelper = UserDataHelper.Companion
        // putUid runs only when putExpiredDateAndHasUid returns false. The expiry value is the
        // current time in seconds plus 43200, so 1_000_000_000 ms gives 1_043_200.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date", "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, parameters, "timezone") / 1000 + 43200, parameters
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(userDataHelper, parameters, "uid")
        }
        val deferred = if (API.BASE_URL.contains("http://api.example")) {
            // This host takes the parameters as an encrypted body
            val body = HttpUtils.encodeBody(JSON.toJSONString(parameters), CipherKeys.getCiperKeys("febbox"))
            // The whole map goes out as one encrypted data field rather than as separate
            // parameters.
            Post<BaseResponse<Any>>(API.BASE_URL) {
                param("data", body)
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(requestCacheKey)
                }
            }
        } else {
            val builder = StringBuilder()
            for ((key, value) in parameters) {
                if (value != null) {
                    // Null values are dropped, and lists and arrays become JSON. For example,
                    // {a=1, b=[2,3]} yields ?a=1&b=%5B2%2C3%5D: the first pair takes ?, later
                    // pairs take &, and pair order follows HashMap iteration.
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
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
            // Urls of 7 MiB or more are posted instead of fetched
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Get<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(requestCacheKey)
                    }
                }
            } else {
                Post<BaseResponse<Any>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(requestCacheKey)
                    }
                }
            }
        }
        // Waits for the request and returns only the response's data field, discarding the rest of
        // the envelope.
        return deferred.await().data
    }
