/*
 * Sends the body map to API.BASE_URL and returns the data of the decoded BaseResponse. The
 * caller's map is mutated with client, time and user fields first. For the listed URL prefix, the
 * map is JSON-encoded with HttpUtils.encodeBody and POSTed as a data parameter. Otherwise it
 * becomes a query string sent by GET, or by POST when the URL is too long.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.transcodeRequest(
    body: HashMap<String, Any?> = HashMap(),
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): Any? {
    // The default cache key is the JSON of the body taken before the fields below are added, so
    // the time-based expired_date doesn't change it between calls.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(body)
    } else if (cacheKey == null) {
        ""
    } else {
        cacheKey
    }
    body["env"] = "release"
    // A caller-supplied lang is kept, while env, app_version and platform are always overwritten.
    if (!body.contains("lang")) {
        body["lang"] = MyApplication.deviceLang
    }
    body["app_version"] = "12.4"
    body["platform"] = "android"
    body["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        body,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    val companion = UserDataHelper.Companion
    // expired_date is now in seconds plus 43200 (12 hours); putUid adds a uid only when none is
    // set.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(companion, body, "timezone") / 1000 + 43200,
            body
        )
    ) {
        RequestParamHelpers.putUid(companion, body, "uid")
    }
    val responseDefer: Deferred<BaseResponse<Any>>
    if (API.BASE_URL.startsWith("http://api.example")) {
        val paramStr = JSON.toJSONString(body)
        val finalParam = HttpUtils.encodeBody(paramStr, CipherKeys.getCiperKeys("febbox"))
        val baseUrl=API.BASE_URL
        val config= TranscodeJumpBodyConfig(
            cacheMode = cacheMode,
            cacheKey = cacheKey,
            paramMd5 = paramMd5,
            data = finalParam,
            )
        // The fresh SupervisorJob detaches this job from the calling scope's Job, so a failure
        // doesn't cancel the scope and surfaces from await instead.
        responseDefer=NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postJumpRequest(config, baseUrl, null)
        })
    } else {
        val builder = StringBuilder()
        for ((key, value) in body.entries) {
            // Null values drop their key from the query entirely. Lists and arrays are sent as
            // JSON text, and other values as toString.
            if (value == null) continue
            val tempValue = if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
            androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) "?" else "&", key, "=")
            builder.append(URLEncoder.encode(tempValue, "utf-8"))
        }
        val baseUrl=RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // The limit is measured in UTF-8 bytes of the whole URL, not characters.
        val bytesUrl = baseUrl.toByteArray(Charsets.UTF_8)
        // Oversized query strings are sent as POST
        if (bytesUrl.size < 7340032) {
            val config= TranscodeJumpUrlCacheConfig(
                cacheMode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = paramMd5,
            )
            responseDefer=NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getJumpRequest(config, baseUrl, null)
            })
        } else {
            // This POST still targets the URL carrying the query string and sets only cache
            // options, with no data parameter.
            val config= TranscodeJumpBodyCacheConfig(
                cacheMode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = paramMd5,
            )
            responseDefer=NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postJumpRequest(config, baseUrl, null)
            })
        }
    }
    // await suspends until the job finishes and rethrows any exception it raised.
    val response = responseDefer.await()
    return response.data
}
