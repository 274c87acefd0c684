package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.a_2
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

//post请求这里，参数有些需要进行加密.
suspend fun CoroutineScope.doRequest(
    requestMap: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): UserArticleResponse? {
    // The cache key is taken before the shared fields below are added, so it depends only on the
    // caller's own parameters. With no cacheMode, or with an explicit cacheKey, the key is
    // cacheKey or an empty string.
    val paramMd5 = if (cacheMode == null || cacheKey != null) cacheKey ?: "" else GSON.toJson(requestMap)
    // These writes change the caller's map in place.
    requestMap["env"] = "release"
    if (!requestMap.containsKey("lang")) requestMap["lang"] = MyApplication.getDeviceLang()
    requestMap["app_version"] = "12.4"
    requestMap["platform"] = "android"
    requestMap["open_udid"] = a_2.l(
        requestMap,
        "appid", "com.example.app",
        "channel", "internationalWeb"
    )
    if (!a_2.y(
            "expired_date", "uid",
            (a_2.d(UserDataHelper, 
                requestMap,
                "timezone"
            ) / 1000) + 43200, requestMap
        )
    ) {
        a_2.u(UserDataHelper, requestMap, "uid")
    }

    val baseUrl = API.BASE_URL
    // Only this base URL gets an encrypted body. Every other host receives the parameters as a
    // plain query string.
    val deferred = if (baseUrl.startsWith("http://api.cloudstore.example")) {
        val keys = CipherKeys.getCiperKeys("febbox")
        // The whole map, including the fields added above, is serialized and encrypted into the
        // single "data" parameter.
        val plainText = JSON.toJSONString(requestMap)
        val data = HttpUtils.encodeBody(plainText, keys)
        Post<BaseResponse<UserArticleResponse>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
            a_2.s(this, "data", data, 27, "appid")
            a_2.s(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }
    } else {
        val sb = StringBuilder()
        // 拼接Get请求参数
        for ((key, value) in requestMap) {
            if (value != null) {
                // Lists and arrays are sent as JSON, because Array.toString would not give their
                // contents.
                val paramValue = if ((value is List<*>) || (value is Array<*>)) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // Entries with null values are skipped. The first kept pair starts with "?" and
                // each later one with "&".
                if (sb.isEmpty()) {
                    androidx.compose.ui.focus.a_2.A(sb, "?", key, "=")
                    sb.append(URLEncoder.encode(paramValue, "utf-8"))
                } else {
                    androidx.compose.ui.focus.a_2.A(sb, "&", key, "=")
                    sb.append(URLEncoder.encode(paramValue, "utf-8"))
                }
            }
        }

        val requestUrl = a_2.k(API.BASE_URL, sb)
        val estimatedSize =  requestUrl.toByteArray().size
        if (estimatedSize < 7 * 1024 * 1024) {  // 7MB 以内用 GET，否则改用 POST
            Get<BaseResponse<UserArticleResponse>>(requestUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        } else {
            // Over the limit, the query stays on the URL and the request is only sent as POST.
            Post<BaseResponse<UserArticleResponse>>(requestUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
        }
    }
    return deferred.await().data
}
