package com.soltetec.diskpanda.compose.data.source.network.file

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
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

suspend fun CoroutineScope.copyFilesRequest(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // Computed before the fixed fields below are added, so the JSON key covers only the caller's
    // params. Without a cacheMode the key is cacheKey, or "" when that is null.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    // These writes change the caller's map.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] =
        a_2.l(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    if (!a_2.y(
            "expired_date",
            "uid",
            a_2.d(UserDataHelper.Companion, params, "timezone") / 1000 + 43200,
            params
        )
    ) {
        a_2.u(UserDataHelper.Companion, params, "uid")
    }
    val response = if (API.BASE_URL.startsWith("http://api.example")) {
        val po = CopyFilesPostConfig(cacheMode, cacheKey, paramMd5, HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox")))
        // A fresh SupervisorJob detaches the request from this scope's job, so a failure reaches
        // the caller only through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) { copyFilesPostRequest(API.BASE_URL, null, po) }).await()
    } else {
        val urlString = StringBuilder()
        for ((key, value) in params) {
            // Null values are dropped rather than sent as "null".
            if (value == null) continue
            // Lists and arrays go as JSON text, e.g. ["a","b"] becomes b=%5B%22a%22%2C%22b%22%5D.
            val stringValue = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else {
                value.toString()
            }
            // The first pair opens the query with "?" and later pairs use "&", e.g.
            // ?env=release&platform=android.
            if (urlString.length == 0) {
                urlString.append("?").append(key).append("=").append(URLEncoder.encode(stringValue, "utf-8"))
            } else {
                urlString.append("&").append(key).append("=").append(URLEncoder.encode(stringValue, "utf-8"))
            }

        }
        val url = API.BASE_URL.plus(urlString)
        // URLs of 7 MB or more are sent with POST instead of GET
        if (url.encodeToByteArray().size < 7 * 1024 * 1024) {
            val gr = CopyFilesGetConfig(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { copyFilesGetRequest(url, null, gr) }).await()
        } else {
            val pr = CopyFilesLargePostConfig(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { copyFilesLargePostRequest(url, null, pr) }).await()
        }
    }
    return response.data
}
