/*
 * Sends a request built from the caller's map and returns the data field of the parsed reply. It
 * first derives a fallback cache key, then writes shared client fields into the same map, so the
 * caller's map is changed. Depending on the base URL, the whole map is either encrypted as JSON
 * and posted through DeleteLinkBlock, or encoded into a query string sent by GET or POST.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

/** 删除所有链接 */
suspend fun CoroutineScope.deleteAllLinkRequest(
    doRequest: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): Any? {
    // The fallback key is taken before shared fields are added, so it reflects only the caller's
    // entries; with cacheMode set and no cacheKey it is that JSON, otherwise cacheKey or an empty
    // string.
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(doRequest)
    } else {
        cacheKey ?: ""
    }

    //-----------------------处理公共参数------------------------------
    doRequest["env"] = "release"
    // Caller-supplied lang and uid are kept; the other shared fields always overwrite.
    if (!doRequest.containsKey("lang")) {
        doRequest["lang"] = MyApplication.deviceLang
    }
    doRequest["app_version"] = "12.4"
    doRequest["platform"] = "android"
    doRequest["appid"] = "com.example.app"
    doRequest["channel"] = "internationalWeb"
    doRequest["open_udid"] = DeviceUtils.getUniqueDeviceId()

    doRequest["timezone"] = UserDataHelper.getInstance().timezone
    //计算失效时间
    val expiredDate: Long = (System.currentTimeMillis() / 1000) + 12 * 3600
    // Seconds since epoch plus 43200, i.e. twelve hours ahead; now=1000 gives 44200.
    doRequest["expired_date"] = expiredDate
    if (!doRequest.containsKey("uid")) {
        doRequest["uid"] = UserDataHelper.getInstance().uid
    }

    val baseUrl = API.BASE_URL
    // Only this branch encrypts; its payload goes in the body rather than the URL.
    val api = if (baseUrl.contains("http://api.example")) {// 加密参数
        val json = JSON.toJSONString(doRequest)
        val de = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
        val block = DeleteLinkBlock(cacheMode, cacheKey, paramMd5, de)
        Post<BaseResponse<Any>>(API.BASE_URL, null, block)
    } else {

        //build params
        val buffer = StringBuilder()
        // Null values are dropped entirely, and lists or arrays become JSON text before URL
        // encoding.
        for ((key, value) in doRequest.entries) {
            if (value != null) {
                val v = when (value) {
                    is List<*>, is Array<*> -> {
                        JSON.toJSONString(value)
                    }

                    else -> {
                        value.toString()
                    }
                }
                // The first pair gets "?" and later ones "&", so {a=1, b=[2]} yields
                // ?a=1&b=%5B2%5D, in HashMap iteration order.
                if (buffer.isEmpty()) {
                    buffer.append("?").append(key).append("=")
                        .append(URLEncoder.encode(v, "utf-8"))
                } else {
                    buffer.append("&").append(key).append("=")
                        .append(URLEncoder.encode(v, "utf-8"))
                }
            }
        }
        val url: String = API.BASE_URL + buffer
        val bytes = url.toByteArray()
        // URLs under 7 MiB of bytes use GET; larger ones switch to POST on the same URL.
        if (bytes.size < 7 * 1024 * 1024) {
            val block: UrlRequest.() -> Unit = {
                cacheMode?.apply {
                    setCacheMode(this)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            Get<BaseResponse<Any>>(url, null, block)
        } else {
            val block: BodyRequest.() -> Unit = {
                cacheMode?.apply {
                    setCacheMode(this)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }
            Post<BaseResponse<Any>>(url, null, block)
        }
    }
    // Suspends until the reply arrives.
    return api.await().data
}
