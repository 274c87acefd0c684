/*
 * Builds the parameters for pinning an article and adds shared fields such as environment,
 * language, app version, platform, app id and channel. It then sends them on the IO dispatcher and
 * returns the response's data field. When the base URL starts with the given prefix, the whole map
 * is encrypted and posted as a JSON body. Otherwise the map becomes a query string, sent by GET,
 * or by POST when the URL is over the size limit.
 */
package com.soltetec.diskpanda.view.activity.sub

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
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pinToTop(time:Long,articleId:String):Any? {
    // The time is treated as milliseconds and cut to whole seconds, so 90500 becomes 90.
    val params = Api.pinTopArticle(time/1000,articleId)
        return withContext(Dispatchers.IO) {
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            // Both cache values are null, so this takes the else branch, and the key is passed on
            // only when either value is set.
            val requestCacheKey = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(params)
            } else {
                cacheKey ?: ""
            }
            params["env"] = "release"
            // The language comes from the device only when the map does not already hold one.
            if (!params.containsKey("lang")){
                params["lang"] = MyApplication.getDeviceLang()
            }
            params["app_version"] = "12.4"
            params["platform"] = "android"
            params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            // expired_date is the current time in seconds plus 43200 (12 hours). The uid is
            // added only when the map has none.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", (RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") / 1000) + (12 * 3600), params)){
                RequestParamHelpers.putUid(UserDataHelper, params, "uid")
            }
            val deferred: Deferred<BaseResponse<Any>>
            if (API.BASE_URL.startsWith("http://api.example")) {
                // the whole parameter map is sent encrypted in the request body
                val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                deferred = Post<BaseResponse<Any>>(API.BASE_URL) {
                    if (cacheMode != null) setCacheMode(cacheMode)
                    if (cacheMode != null || cacheKey != null) setCacheKey(requestCacheKey)
                    json(body)
                }
            } else {
                val builder = StringBuilder()
                // Null values are skipped; lists and arrays become JSON text, other values their
                // toString, and each value is URL-encoded as UTF-8.
                for ((name, value) in params) {
                    if (value != null) {
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // The first pair starts with "?" and each later pair with "&", giving for
                        // example ?env=release&lang=en.
                        if (builder.toString().length == 0) {
                            builder.append("?").append(name).append("=")
                            builder.append(URLEncoder.encode(text, "utf-8"))
                            continue
                        }
                        builder.append("&").append(name).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                    }
                }
                val url = API.BASE_URL + builder
                // 7 MiB limit on the encoded url
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    deferred = Get<BaseResponse<Any>>(url) {
                        if (cacheMode != null) setCacheMode(cacheMode)
                        if (cacheMode != null || cacheKey != null) setCacheKey(requestCacheKey)
                    }
                } else {
                    // Over the limit, the same URL, query included, is sent by POST instead of
                    // GET.
                    deferred = Post<BaseResponse<Any>>(url) {
                        if (cacheMode != null) setCacheMode(cacheMode)
                        if (cacheMode != null || cacheKey != null) setCacheKey(requestCacheKey)
                    }
                }
            }
            // Suspends until the response arrives and returns only its data field, which may be
            // null.
            deferred.await().data
        }
}
