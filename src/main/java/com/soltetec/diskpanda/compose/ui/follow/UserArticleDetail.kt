/*
 * Fetches a user's article list as a single fixed page on the IO dispatcher and returns the
 * payload of the wrapped response. The parameter map from Api.getUserArticleList gets environment,
 * device and user fields added. It is then sent in one of three ways. Base URLs containing a given
 * host get an encrypted POST body. Other hosts get a URL-encoded query, sent by GET or, past a
 * size limit, by POST.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getUserArticleDetail(uid: String):UserArticleResponse?{
    // Page arguments are fixed at 1, 10 and 0, so later pages are never requested here.
    val api = Api.getUserArticleList(uid, 1, 10, 0)
    val cacheMode: CacheMode? = null
    val cacheKey: String? = null
    return withContext(Dispatchers.IO) {
        val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(api) else cacheKey ?: ""
        api["env"] = "release"
        // Lang and uid are filled in only when absent, so values already set by
        // Api.getUserArticleList take precedence.
        if (!api.containsKey("lang")) {
            api["lang"] = MyApplication.deviceLang
        }
        api["app_version"] = "12.4"
        api["platform"] = "android"
        api["appid"] = "your.app.id"
        api["channel"] = "internationalWeb"
        api["open_udid"] = SystemUtils.getUniqueId()
        api["timezone"] = UserDataHelper.getInstance().timezone
        // Unix seconds plus 43200; for example, a clock of 1000 seconds gives 44200.
        api["expired_date"] = System.currentTimeMillis() / 1000 + 43200
        if (!api.containsKey("uid")) {
            api["uid"] = UserDataHelper.getInstance().uid
        }
        val deferred = if (API.BASE_URL.contains("http://cloudapi.example")) {
            // This host takes the parameters as an encrypted body
            val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(api), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<UserArticleResponse>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                param("data", encodedBody)
            }
        } else {
            val builder = StringBuilder()
            // Null values are skipped, and lists and arrays become JSON; for example, key a with
            // [1,2] yields ?a=%5B1%2C2%5D.
            for ((key, value) in api) {
                if (value != null) {
                    val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                    // The first pair written gets a question mark and every later pair an
                    // ampersand.
                    if (builder.toString().isEmpty()) {
                        builder.append("?").append(key).append("=")
                    } else {
                        builder.append("&").append(key).append("=")
                    }
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = API.BASE_URL + builder
            // Oversized query strings are sent as POST instead of GET
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                Get<BaseResponse<UserArticleResponse>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                Post<BaseResponse<UserArticleResponse>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }
        // Suspends until the chosen request completes, and the lambda's result is the parsed
        // BaseResponse.
        deferred.await()
    }.data
}
