/*
 * Adds fixed client fields, timezone, expiry and uid to the caller's params map in place. It then
 * sends the map either as an encoded POST body or as a URL query, by GET or POST, depending on the
 * base URL and the URL size. The call runs on the IO dispatcher, and the result's data is returned
 * once it completes.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadHomeDirectoryRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): JsonObject? {
    // Caching without an explicit key uses the Gson JSON of the params, taken before the fixed
    // fields are added; otherwise it uses the given key, or an empty string when there is none.
    val md5: String = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(params)
    } else cacheKey ?: ""
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid", "YOUR_APP_ID",
        "channel", "internationalWeb"
    )
    // Expiry is the current time in seconds (milliseconds / 1000) plus 43200.
    val hasUid = RequestParamHelpers.putExpiredDateAndHasUid(
        "expired_date",
        "uid",
        RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200,
        params
    )
    // Runs only when the RequestParamHelpers.putExpiredDateAndHasUid check returns false.
    if (!hasUid) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    // This base-URL prefix selects a fastjson body encoded with the named cipher keys; any other
    // base URL uses a query string.
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val encodedJson = HttpUtils.encodeBody(
            JSON.toJSONString(params),
            CipherKeys.getCiperKeys("febbox")
        )
        val bodyBlock = LoadHomeDirectoryEncodedBlock(cacheMode, cacheKey, md5, encodedJson)
        // The new SupervisorJob becomes the parent, so a failure surfaces at await instead of
        // cancelling the calling scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            loadHomeDirectoryFilesEncodedPost(API.BASE_URL, null, bodyBlock)
        })
    } else {
        val builder = StringBuilder()
        // Null values are skipped; lists and arrays become JSON text and other values use
        // toString, each URL-encoded as UTF-8.
        for ((key, value) in params) {
            if (value != null) {
                val itemValue = if (value is List<*> || value is Array<*>)
                    JSON.toJSONString(value) else value.toString()
                if (builder.isEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(itemValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                    builder.append(URLEncoder.encode(itemValue, "utf-8"))
                }
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // Use GET while the full URL stays below 7 MiB, otherwise POST
        if (url.toByteArray().size < 7 * 1024 * 1024) {
            val urlBlock = GetCacheConfig(cacheMode, cacheKey, md5)
            NetDeferred(async(
                Dispatchers.IO
                        + SupervisorJob()
            ) {
                loadHomeDirectoryFilesGet(url, null, urlBlock)
            })
        } else {
            val bodyBlock = PostCacheConfig(cacheMode, cacheKey, md5)
            NetDeferred(async(
                Dispatchers.IO
                        + SupervisorJob()
            ) {
                loadHomeDirectoryFilesLargePost(url, null, bodyBlock)
            })
        }
    }

    // Failures from the request or the conversion are rethrown here; a null data field returns
    // null.
    val response = deferred.await()

    return response.data

}
