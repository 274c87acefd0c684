/*
 * Fills the caller's parameter map in place with environment, language, version, platform,
 * identity, time and uid fields, then sends it and returns the response's data object. If the base
 * URL matches the fixed host, the whole map is JSON-serialized, encoded with a cipher key and
 * posted as one body. Otherwise the map becomes a URL query sent by GET, or by POST when the URL
 * is too large.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.RequestParamHelpers
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.createBookGroupRequest(params0: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): JsonObject {


    // This is the cache-key fallback. It is the JSON of the caller's params, taken before any
    // defaults are added, when caching is requested without a key. It is the given key when one
    // exists, and empty otherwise.
    var paramMd5 = ""



    if (cacheMode != null && cacheKey == null) {
        paramMd5 = GSON.toJson(params0)
    } else if (cacheKey != null) {
        paramMd5 = cacheKey
    }


    // env, app_version and platform overwrite any existing value, while lang is filled only when
    // it is missing.
    params0["env"] = "release"

    if (!params0.containsKey("lang")) {
        params0["lang"] = MyApplication.getDeviceLang()
    }

    params0["app_version"] = "12.4"
    params0["platform"] = "android"
    params0["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params0,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    // The helper returns the current milliseconds. Dividing by 1000 gives seconds, and 43200 is
    // then added to give the value used for expired_date.
    val now = RequestParamHelpers.putTimezoneAndGetNowMillis(
        UserDataHelper.Companion,
        params0,
        "timezone"
    ) / 1000 + 43200

    val hasUid = RequestParamHelpers.putExpiredDateAndHasUid(
        "expired_date",
        "uid",
        now,
        params0
    )
    // uid is read from user data only when the helper reports that none was set.
    if (!hasUid) {
        RequestParamHelpers.putUid(
            UserDataHelper.Companion,
            params0,
            "uid"
        )
    }


    return if (API.BASE_URL.contains("http://api.filehost.example")) {
        val data = HttpUtils.encodeBody(
            JSON.toJSONString(params0),
            CipherKeys.getCiperKeys("febbox")
        )
        val block = CreateBookGroupPostBlock(cacheMode, cacheKey, paramMd5, data)
        // The SupervisorJob parent keeps a failure here from cancelling the calling scope, but
        // await still rethrows it.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            createBookGroupPost(
                API.BASE_URL,
                null,
                block
            )
        }).await().data
    } else {
        var params = params0.entries
        var builder = StringBuilder()
        for (entry in params) {
            val key = entry.key
            // Entries with null values are left out of the query.
            val `value` = entry.value ?: continue
            // Lists and arrays are sent as JSON text, so listOf(1, 2) becomes [1,2]. Other values
            // use toString.
            val v = if (`value` is List<*> || `value` is Array<*>) {
                JSON.toJSONString(`value`)
            } else {
                `value`.toString()
            }
            // The first pair starts with ? and later pairs with &. Values are UTF-8 URL-encoded,
            // so "x y" becomes "x+y".
            if (builder.toString().length == 0) {
                builder.append("?").append(key).append("=")
                builder.append(
                    URLEncoder.encode(
                        v, "utf-8"
                    )
                )
            } else {
                builder.append("&").append(key).append("=")
                builder.append(
                    URLEncoder.encode(
                        v, "utf-8"
                    )
                )
            }
        }


        val url = API.BASE_URL + builder

        // The limit is checked on the UTF-8 byte length, so each non-ASCII character counts as
        // more than one byte.
        val b = url.toByteArray()
        // Very long URLs are sent as a POST request
        return if (b.size < 7340032) Get<BaseResponse<JsonObject>>(url, null) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
        }.await().data else NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            createBookGroupPost(url, null) { request ->
                if (cacheMode != null) {
                    request.setCacheMode(cacheMode)
                    request.setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }).await().data
    }
}
