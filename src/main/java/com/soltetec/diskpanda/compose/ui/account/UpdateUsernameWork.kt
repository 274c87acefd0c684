/*
 * Sends an update-username request and returns the data of its response. Parameters from
 * Api.updateUsername get common fields added. The transport then follows the base URL: an encoded
 * JSON body sent by POST for the primary host, and otherwise a query-string URL sent by GET, or by
 * POST when it is too long. The work runs on Dispatchers.IO.
 */
package com.soltetec.diskpanda.compose.ui.account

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
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateUsernameWork(private val username: String) {
    suspend operator fun invoke(): Any? {
        val params = Api.updateUsername(username)
        return withContext(Dispatchers.IO) {
            // paramMd5 is taken before the common fields are added, so a GSON-based key would
            // cover only the caller's parameters.
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            val paramMd5 = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(params)
            } else {
                cacheKey ?: ""
            }
            // env, app_version and platform overwrite any caller values, but lang comes from
            // MyApplication.deviceLang only when it is missing; params must be a mutable map.
            params["env"] = "release"
            if (!params.containsKey("lang")) {
                params["lang"] = MyApplication.deviceLang
            }
            params["app_version"] = "12.4"
            params["platform"] = "android"
            params["open_udid"] =
                com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            val userHelper = UserDataHelper.Companion
            // The expiry is the helper's millisecond clock in seconds plus 43200, so 5,000,000 ms
            // gives 5,000 + 43,200 = 48,200. When the helper returns false, putUid adds the uid.
            if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                    "expired_date",
                    "uid",
                    com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userHelper, params, "timezone") / 1000 + 43200,
                    params
                )
            ) {
                com.drake.net.RequestParamHelpers.putUid(userHelper, params, "uid")
            }
            val deferred: Deferred<BaseResponse<Any>>
            // This is a substring match on API.BASE_URL. On a match the whole map is serialized by
            // fastjson, encoded with the febbox cipher keys and posted as the body to the base URL
            // itself.
            if (API.BASE_URL.contains("http://api.cloudapp.example")) {
                // The primary host takes the parameters as an encoded body
                val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                deferred = Post<BaseResponse<Any>>(API.BASE_URL) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                    json(body)
                }
            } else {
                // Builds the query string: null values are skipped, lists and arrays become JSON
                // and other values use toString, all URL-encoded as UTF-8. The first pair opens
                // with ? and later ones with &, so {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D.
                val builder = StringBuilder()
                for ((key, value) in params) {
                    if (value != null) {
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        if (builder.toString().length == 0) {
                            builder.append("?").append(key).append("=")
                        } else {
                            builder.append("&").append(key).append("=")
                        }
                        builder.append(URLEncoder.encode(text, "utf-8"))
                    }
                }
                val url = API.BASE_URL + builder
                // URLs of 7 MB or more are sent as POST instead of GET
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    // The limit is 7 × 1024 × 1024 bytes of UTF-8, so multi-byte characters count
                    // more than once.
                    deferred = Get<BaseResponse<Any>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                } else {
                    // This fallback POST still carries the parameters in the URL and sets no body.
                    deferred = Post<BaseResponse<Any>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                }
            }
            // Suspends until the response arrives and returns only its data; a failed request
            // surfaces as the exception that await throws.
            deferred.await().data
        }
    }
}
