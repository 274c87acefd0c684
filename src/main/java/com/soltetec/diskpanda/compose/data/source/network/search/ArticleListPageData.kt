package com.soltetec.diskpanda.compose.data.source.network.search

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

suspend fun CoroutineScope.articleListPageData(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? {
    // The fallback key is the Gson JSON of params taken before any fixed field is added, so it
    // reflects only the caller's entries; with no cache mode, or with an explicit key, it is
    // cacheKey or the empty string.
    val paramMd5 = if (cacheMode == null || cacheKey != null) {
        cacheKey ?: ""
    } else {
        GSON.toJson(params)
    }

    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.getDeviceLang()
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "com.example.app", "channel", "internationalWeb")
    // The value passed is the helper's millisecond time divided by 1000 plus 43200, e.g. 1,000,000
    // ms gives 44,200; when the helper returns false, putUid is called instead.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", 43200 + RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    val host = API.BASE_URL
    return if(host.startsWith("http://api.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))//加密处理
        // The added SupervisorJob becomes the parent instead of the scope's job, so cancelling the
        // scope does not cancel this request, while await still rethrows its failure.
        val temp = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            searchPostRequest(host, null, SearchPostConfig(cacheMode, cacheKey, paramMd5, data))
        })

        temp.await().data
    }else{
        // Builds the query string: the first parameter starts with '?', the others with '&'
        val builder = StringBuilder()
        for ((field, value) in params) {
            if (value != null) {
                // Lists and arrays become JSON before encoding, e.g. listOf(1, 2) gives "[1,2]"
                // and then "%5B1%2C2%5D".
                val valueString = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", field, "=")
                    builder.append(URLEncoder.encode(valueString, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", field, "=")
                    builder.append(URLEncoder.encode(valueString, "utf-8"))
                }
            }
        }

        val requestUrl = RequestParamHelpers.urlWithQuery(host, builder)
        val data = requestUrl.toByteArray()
        // A URL below 7,340,032 bytes goes by GET; at or above that size it goes through
        // searchLargePostRequest.
        if(data.size < 7*1024*1024){
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                searchGetRequest(requestUrl, null, SearchGetCacheConfig(cacheMode, cacheKey, paramMd5))
            }).await().data
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                searchLargePostRequest(requestUrl, null, SearchPostCacheConfig(cacheMode, cacheKey, paramMd5))
            }).await().data
        }
    }
}
