/*
 * Fetches the detail record for the view model's IMDb id and language on the IO dispatcher and
 * returns the response's data field. It starts from the parameter map built by Api.getImdbDetail.
 * It then adds fixed client fields, a timezone, an expiry twelve hours ahead and a uid when one is
 * absent. The base URL decides how the map is sent: as an encoded JSON body inside a form post, or
 * as a URL-encoded query string appended to the URL.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.*
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoInfoLoader(private val viewModel: TvShowDetailViewModel) {

    suspend operator fun invoke(): VideoInfo? {
        val params = Api.getImdbDetail(viewModel.navArgs.imdbId, viewModel.lang.value)
        return withContext(Dispatchers.IO) {
            // data is the same map object as params, so every field added below also changes the
            // map returned by Api.getImdbDetail.
            val data = params
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(data) else cacheKey ?: ""
            data["env"] = "release"
            // A lang already in the map is kept; the device language is only a fallback.
            if (!data.containsKey("lang")) {
                data["lang"] = MyApplication.deviceLang
            }
            // These client fields overwrite any same-named entries already in the map.
            data["app_version"] = "12.4"
            data["platform"] = "android"
            data["appid"] = "YOUR_APP_ID"
            data["channel"] = "internationalWeb"
            data["open_udid"] = MyApplication.openUdid
            // The current time is turned from milliseconds into seconds; expiry is 12 hours
            // (43200 s) later, e.g. 1700000000000 ms gives 1700043200.
            val dataTimeStamp = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, data, "timezone") / 1000
            val expiredDate = dataTimeStamp + (12 * 60 * 60L)

            // When the map has no uid yet (putExpiredDateAndHasUid returns false), putUid adds it.
            if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, data)) {
                com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, data, "uid")
            }

            // 判断是使用默认域名还是自定义域名请求
            val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
                // The whole map, including every field added above, is serialised to JSON and
                // encoded with the cipher keys fetched by name. It is then sent as the single data
                // form field, next to fixed appid, platform, version and medium fields.
                val jsonString = JSON.toJSONString(data)
                val encodeBody = HttpUtils.encodeBody(jsonString, CipherKeys.getCiperKeys("febbox"))
                Post<BaseResponse<VideoInfo>>(API.BASE_URL) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        if (cacheKey == null) {
                            setCacheKey(paramMd5)
                        } else {
                            setCacheKey(cacheKey)
                        }
                    }
                    param("data", encodeBody)
                    param("appid", 27)
                    param("platform", "android")
                    param("version", 164)
                    param("medium", "internationalWeb")
                }
            } else {
                // The query string follows the map's iteration order, e.g. {lang=en, uid=5} gives
                // ?lang=en&uid=5.
                val sb: StringBuilder = StringBuilder()

                // Loop through map and encode each value separately
                i@ for ((key, value) in data) {
                    var valueString: String? = if (value == null) {
                        continue@i // Skip the null value
                    } else if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }


                    if (sb.length == 0) {
                        // First parameter starts with '?'
                        sb.append("?").append(key).append("=").append(URLEncoder.encode(valueString, "utf-8"))
                    } else {
                        // Other parameters start with '&'
                        sb.append("&").append(key).append("=").append(URLEncoder.encode(valueString, "utf-8"))
                    }
                }

                // The query is appended directly to BASE_URL, so a BASE_URL that already holds a
                // query string would end up with a second '?'.
                val url = API.BASE_URL + sb
                val byteArray = url.encodeToByteArray()

                // The UTF-8 byte length of the full URL is compared with 7 MiB (7,340,032 bytes)
                // to pick a branch.
                if (byteArray.size < 7 * 1024 * 1024) {
                    Post<BaseResponse<VideoInfo>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            if (cacheKey == null) {
                                setCacheKey(paramMd5)
                            } else {
                                setCacheKey(cacheKey)
                            }
                        }
                    }
                } else {
                    Post<BaseResponse<VideoInfo>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            if (cacheKey == null) {
                                setCacheKey(paramMd5)
                            } else {
                                setCacheKey(cacheKey)
                            }
                        }
                    }
                }
            }

            // await suspends until the request finishes, and only the data field of the
            // BaseResponse wrapper is returned; the rest of the wrapper is dropped.
            return@withContext deferred.await().data
        }
    }
}
