package com.soltetec.diskpanda.compose.ui.media

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

//补全公共参数后按BASE_URL选择POST或GET请求,返回响应中的data
suspend fun CoroutineScope.doRequest(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): Any? {
    // Computed before the common parameters are added, so the cache key reflects only the caller's
    // parameters. With no cache mode, or with an explicit key, it is that key or empty.
    val paramMd5 = if (cacheMode == null || cacheKey != null) {
        cacheKey ?: ""
    } else {
        GSON.toJson(map)
    }


    // The caller's map is changed in place, and these entries stay in it after the call.
    map["env"] = "release"
    // A lang supplied by the caller is kept.
    if (!map.contains("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = a_2.l(map, "appid", "com.example.app", "channel", "internationalWeb")

    // 12 * 60 * 60 = 43200 seconds are added to the scaled value.
    val expiredTime =
        (a_2.d(UserDataHelper.Companion, map, "timezone") / 1000 + 12 * 60 * 60) //默认过期时间12小时
    if (!a_2.y("expired_date", "uid", expiredTime, map)) {
        a_2.u(UserDataHelper.Companion, map, "uid")
    }


    val deferred: Deferred<BaseResponse<Any>> = if (API.BASE_URL.s("http://api.example")) { //用POST传输
        // Serialized after the common parameters are added, so they travel inside the encrypted
        // body.
        var dataStr = JSON.toJSONString(map)

        //参数加密后作为data传输
        dataStr = HttpUtils.encodeBody(dataStr, CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        val block = PostBodyBlock(cacheMode, cacheKey, paramMd5, dataStr)
        // A fresh SupervisorJob is not a child of this scope's job, so a failed request reaches
        // the caller through await instead of cancelling the scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postRequest(url, null, block) })
    } else {
        //其他地址用GET传输,参数拼接在url上
        val d = StringBuilder()
        for (key in map.keys) {
            // Null values are left out of the query entirely.
            val value = map[key] ?: continue

            // Lists and arrays are sent as JSON text and everything else via toString, then UTF-8
            // URL-encoded.
            val encodeValue = URLEncoder.encode(
                if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString(),
                "utf-8"
            )
            // The first pair opens the query with "?", and later ones join with "&".
            if (a_2.c("toString(...)", d) == 0) {
                androidx.compose.ui.focus.a_2.A(d, "?", key, "=")
                d.append(encodeValue)
            } else {
                androidx.compose.ui.focus.a_2.A(d, "&", key, "=")
                d.append(encodeValue)
            }
        }
        val url = a_2.k(API.BASE_URL, d)
        // The limit is 7 * 1024 * 1024 = 7,340,032 bytes of the full URL. Anything at or above it
        // goes through largeBodyRequest.
        if (url.toByteArray().size < 7 * 1024 * 1024) { //超长url改用POST请求
            val block = GetUrlBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { getRequest(url, null, block) })
        } else {
            val block = LargeBlock(cacheMode, cacheKey, paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { largeBodyRequest(url, null, block) })
        }
    }
    // Rethrows any exception raised by the request.
    val result = deferred.await()

    // Only data is returned, and the other response fields are dropped.
    return result.data
}
