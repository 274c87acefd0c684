/*
 * Adds shared device and session fields to a caller's parameter map and sends it to API.BASE_URL,
 * returning the response's data field. When the base URL starts with the main API prefix, the map
 * is encrypted into a single POST body field. Otherwise it is flattened into a query string and
 * sent by GET, or by POST when that URL is too long. Each branch applies the optional cache mode
 * and key to its request in the same way.
 */
package com.soltetec.diskpanda.view.vm

import com.alibaba.fastjson.JSON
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

suspend fun CoroutineScope.updateRemarkDoRequest(
    paramDict: java.util.HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): Any? {
    // The key is worked out before the shared fields are added, so a derived key reflects only the
    // caller's own parameters. When a cache mode is given without a key, the JSON of the map is
    // used as the key.
    val paramKey: String = when {
        cacheMode != null && cacheKey == null -> GSON.toJson(paramDict)
        cacheKey == null -> ""
        else -> cacheKey
    }

    // The caller's map is changed in place. Fixed fields overwrite any caller values, but lang and
    // uid are filled in only when they are absent.
    paramDict["env"] = "release"
    if (!paramDict.contains("lang")) {
        paramDict["lang"] = MyApplication.deviceLang
    }
    paramDict["app_version"] = "12.4"
    paramDict["platform"] = "android"
    paramDict["appid"] = "com.example.app"
    paramDict["channel"] = "internationalWeb"
    paramDict["open_udid"] = MyApplication.openUdid
    paramDict["timezone"] = UserDataHelper.getInstance().timezone
    // request stays valid for 12 hours
    paramDict["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!paramDict.containsKey("uid")) {
        paramDict["uid"] = UserDataHelper.getInstance().uid
    }

    // The branch is chosen only by the base URL prefix, not by anything in the parameters.
    val coderesponse = if (API.BASE_URL.startsWith("http://api.example")) {
        // the main API host takes an encrypted POST body
        val data = HttpUtils.encodeBody(JSON.toJSONString(paramDict), CipherKeys.getCiperKeys("febbox"))
        var url = API.BASE_URL

        val request:BodyRequest.() -> Unit = {
            cacheMode?.let {
                setCacheMode(it)
                // An explicit cacheKey takes priority over the key derived from the parameters.
                setCacheKey(cacheKey ?: paramKey)
            }
            param("data", data)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")
        }

        Post<BaseResponse<Any>>(url, block = request).await().data
    } else {
        var param_url = ""
        // Null values are dropped, and lists and arrays are sent as JSON. Values are URL-encoded
        // but keys are not. For example, a=1 and b=[x] give ?a=1&b=%5B%22x%22%5D.
        paramDict.forEach{
            var value  = it.value
            if( it.value != null) {
                if( value is List<*>|| value is Array<*> ) {
                    value = JSON.toJSONString(it.value)
                } else {
                    value = it.value.toString()
                }

                if( param_url.isEmpty()) {
                    param_url += "?"+ "${it.key}=${URLEncoder.encode(value.toString(), "utf-8")}"
                } else {
                    param_url += "&" + "${it.key}=${URLEncoder.encode(value.toString(), "utf-8")}"

                }
            }
        }
        val redirect_url = API.BASE_URL + param_url

        val utf8String = redirect_url.toByteArray(Charsets.UTF_8)
        // The limit is measured in UTF-8 bytes of the full URL: 7 × 1024 × 1024.
        if (utf8String.count() < 7340032) {

            val request:UrlRequest.() -> Unit = {
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: paramKey)
                }
            }

            Get<BaseResponse<Any>>(redirect_url, block = request).await().data
        } else {
            // very long query URLs are sent as POST instead of GET
            Post<BaseResponse<Any>>(redirect_url) {
                // The long URL still carries every parameter in its query string, and no body
                // fields are added.
                cacheMode?.let {
                    setCacheMode(it)
                    setCacheKey(cacheKey ?: paramKey)
                }
            }.await().data
        }
    }
    // This may be null if the response has no data.
    return coderesponse
}
