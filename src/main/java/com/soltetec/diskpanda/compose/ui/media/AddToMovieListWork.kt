/*
 * Builds and sends the request that adds a media item to a movie list, and returns the response's
 * data field. On the IO dispatcher, the parameter map from Api.addMediaToMovieList gets env,
 * language, version, platform, app and user fields. The map is then sent in one of two ways,
 * chosen by API.BASE_URL: as an encoded JSON body configured by CreateMovieListBlock, or as a URL
 * query string.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToMovieListWork(private val id:String,private val imdbId:String?):suspend (CoroutineScope)-> Any?{

    override suspend fun invoke(scope:CoroutineScope):Any?{
        // bodyMap has to be mutable, because each later step writes into it before it is
        // serialized.
        val bodyMap= Api.addMediaToMovieList(id, imdbId)


        return withContext(Dispatchers.IO) {
            val cacheMode :CacheMode?=null
            val cacheKey:String?=null

            // Both cache values are fixed at null here, so paramMd5 always comes from the else
            // branch, cacheKey.orEmpty().
            val paramMd5 = if (cacheMode != null && cacheKey==null) {
                GSON.toJson(bodyMap)
            } else {
                cacheKey
            }.orEmpty()

            bodyMap["env"] = "release"
            // A lang already in the map is kept; only a missing one falls back to the device
            // language.
            if (!bodyMap.containsKey("lang")) {
                bodyMap["lang"] = MyApplication.getDeviceLang()
            }
            bodyMap["app_version"] = "12.4"
            bodyMap.put("platform","android")
            bodyMap.put("open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(bodyMap, "appid", "YOUR_APP_ID", "channel", "internationalWeb"))

            // The millis value from putTimezoneAndGetNowMillis becomes seconds plus 43200 for
            // expired_date, e.g. 1_000_000 ms gives 44200. When the helper returns false, uid is
            // added separately.
            if(!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid",
                    com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(
                        UserDataHelper,
                        bodyMap,
                        "timezone"
                    ) / 1000+43200 ,bodyMap)) {
                com.drake.net.RequestParamHelpers.putUid(UserDataHelper, bodyMap, "uid")
            }

            val url=API.BASE_URL
            // A prefix match selects the encoded-body form; any other base URL sends the
            // parameters in the query string.
            val deferred= if (url.startsWith("http://api.service.example")) {
                val data = HttpUtils.encodeBody(
                    JSON.toJSONString(bodyMap),
                    CipherKeys.getCiperKeys("febbox")
                )
                val body=CreateMovieListBlock(cacheMode,cacheKey,paramMd5,data)
                Post<BaseResponse<Any>>(url, null, body)
            } else {
                var queryString = StringBuilder()  // 构造Query字符串
                bodyMap.forEach { entry ->
                    val value = entry.value
                    if (value != null) {
                        // Null values are skipped. Lists and arrays go in as JSON text and
                        // everything else goes in via toString, then each value is URL-encoded as
                        // UTF-8.
                        val valueString = if (value is List<*> || value is Array<*>) {
                            JSON.toJSONString(value)
                        } else {
                            value.toString()
                        }
                        // The first pair opens with '?' and later ones with '&', e.g. {lang=en,
                        // platform=android} gives ?lang=en&platform=android.
                        queryString.append(
                            if (queryString.isEmpty()) '?' else '&'
                        ).append(entry.key).append('=')
                            .append(URLEncoder.encode(valueString, "utf-8"))
                    }
                }
                val queryUrl = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, queryString)
                val block: BodyRequest.() -> Unit = {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
                // the request form depends on the size of the full query URL
                if ( queryUrl.toByteArray().size < 1024 * 1024 * 7) {
                    Post<BaseResponse<Any>>(queryUrl, null, block)
                } else {
                    Post<BaseResponse<Any>>(queryUrl, null, block)
                }
            }

            // await suspends until the response arrives, and a failed request comes out as an
            // exception from await.
            return@withContext deferred.await() .data
        }
    }
}
