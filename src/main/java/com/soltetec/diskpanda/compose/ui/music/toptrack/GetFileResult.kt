/*
 * Builds the parameters for the "multi_play" music home query and fills in fixed environment,
 * language, version, platform, device and user fields. It then sends them on the IO dispatcher.
 * The default host gets the parameters as an encoded body through MusicTopTracksRefreshBlock, and
 * every other host gets them in the URL query string. The "list" array of the first element in the
 * response data is parsed into FilePreviewModel items, which are converted and emitted to the
 * collector.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toOfflineMusicFile
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Emits exactly one list per call; no errors are caught here, so network or parsing failures reach
 * the flow's collector.
 */
private suspend fun FlowCollector<List<OfflineMusicFile>>.getFileResult() {
    val musicHome = Api.getMusicHome("multi_play", 1, 50)

    val result = withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(musicHome)
        } else {
            cacheKey ?: ""
        }
        // paramMd5 is computed before these fixed fields are added. lang is set only when the
        // caller left it out, while env, app_version and platform always overwrite.
        musicHome["env"] = "release"
        if (!musicHome.containsKey("lang")) {
            musicHome["lang"] = MyApplication.deviceLang
        }
        musicHome["app_version"] = "12.4"
        musicHome["platform"] = "android"
        musicHome["open_udid"] =
            RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(musicHome, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // expired_date is the current time in seconds plus 43200: for example, 1,700,000,000,000
        // ms from the timezone helper gives 1,700,000,000 + 43200 = 1,700,043,200.
        val userDataHelper = UserDataHelper.Companion
        // When the params hold no "uid" yet, RequestParamHelpers.putUid adds the user's uid.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, musicHome, "timezone") / 1000 + 43200,
                musicHome
            )
        ) {
            RequestParamHelpers.putUid(userDataHelper, musicHome, "uid")
        }
        // The default host takes an encrypted body, other hosts take the params as a query string
        val deferred: Deferred<BaseResponse<List<JsonObject>>> =
            if (API.BASE_URL.startsWith("http://service.example")) {
                // The whole parameter map is serialized to JSON and encoded with the "febbox"
                // cipher keys, and the block sends this string as the data param.
                val data = HttpUtils.encodeBody(JSON.toJSONString(musicHome), CipherKeys.getCiperKeys("febbox"))
                Post<BaseResponse<List<JsonObject>>>(
                    API.BASE_URL,
                    block = MusicTopTracksRefreshBlock(cacheMode, cacheKey, paramMd5, data)
                )
            } else {
                val builder = StringBuilder()
                for ((key, value) in musicHome) {
                    if (value != null) {
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // The first non-null entry opens the query with "?" and later ones use
                        // "&". For example, env=release then platform=android gives
                        // "?env=release&platform=android". Null values are skipped, and lists and
                        // arrays are written as JSON text before URL encoding.
                        if (builder.toString().isEmpty()) {
                            builder.append("?").append(key).append("=")
                        } else {
                            builder.append("&").append(key).append("=")
                        }
                        builder.append(URLEncoder.encode(text, "utf-8"))
                    }
                }
                val url = API.BASE_URL + builder
                // A URL under 7340032 UTF-8 bytes is sent as a GET. Otherwise the same URL, query
                // string included, is sent as a POST.
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    Get<BaseResponse<List<JsonObject>>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                } else {
                    Post<BaseResponse<List<JsonObject>>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                }
            }
        deferred.await().data
    }
    val jsonObject = result[0]
    val jsonArray = jsonObject.getAsJsonArray("list")
    // A null list gives an empty track list.
    val list =
        RouteBuilder.fromJson(GSON, GSON.toJson(jsonArray), FilePreviewModel::class.java)
    // Each FilePreviewModel becomes one OfflineMusicFile, in the same order.
    val result2 = list.map { it.toOfflineMusicFile() }
    emit(result2)
}
