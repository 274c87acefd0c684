/*
 * Builds the parameters for a rescan-files request on the IO dispatcher and returns the response's
 * data field. The map from Api.rescanFiles() is filled with shared fields such as language,
 * version, platform, timezone and uid. It is then either sent as an encoded JSON body in a POST,
 * or turned into a query string sent by GET, or by POST when the URL is too long.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun rescanFilesBody() =
    withContext(Dispatchers.IO) {
        val map: HashMap<String, Any?> = Api.rescanFiles()
        val mHttpCacheMode: com.drake.net.cache.CacheMode? = null
        val mCacheKey: String? = null
        val key = if (mHttpCacheMode != null && mCacheKey == null) GSON.toJson(map) else mCacheKey.orEmpty()
        map["env"] = "release"
        // Only fills lang when rescanFiles did not already supply it, so an explicit value wins
        // over the device language.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // The helper writes the timezone into the map and returns the current time in
        // milliseconds; it becomes seconds plus 43200 before the expiry step uses it.
        val time = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200
        // putUid runs only when this helper returns false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", time, map)) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
        }

        // The base URL prefix alone picks the encoded-body path over the query-string path.
        val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
            val json: String = com.alibaba.fastjson.JSON.toJSONString(map)
            // The whole map is serialized to JSON and encoded with the cipher keys looked up for
            // "febbox", then sent as the single data form field.
            val encodeBody = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
            val url = API.BASE_URL
            Post<BaseResponse<Any>>(url) {
                if (mHttpCacheMode != null) {
                    setCacheMode(mHttpCacheMode)
                    if (mCacheKey == null) {
                        setCacheKey(key)
                    } else {
                        setCacheKey(mCacheKey)
                    }
                }
                param("data", encodeBody)
            }
        } else {
            val sb = StringBuilder()
            // Null values are dropped, and lists or arrays become JSON text; for example, a=1 and
            // b=["x"] give ?a=1&b=%5B%22x%22%5D. Only values are URL-encoded, and HashMap
            // iteration order decides the parameter order.
            for (entry in map.entries) {
                val paramKey: String = entry.key
                val paramValue: Any? = entry.value
                if (paramValue != null) {
                    val valueText: String = if (paramValue is List<*> || paramValue is Array<*>) {
                        com.alibaba.fastjson.JSON.toJSONString(paramValue)
                    } else {
                        paramValue.toString()
                    }
                    if (sb.toString().length == 0) {
                        sb.append("?").append(paramKey).append("=")
                        sb.append(URLEncoder.encode(valueText, "utf-8"))
                    } else {
                        sb.append("&").append(paramKey).append("=")
                        sb.append(URLEncoder.encode(valueText, "utf-8"))
                    }
                }
            }
            val url: String = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
            // The limit is measured in UTF-8 bytes of the full URL, base included, not in
            // characters.
            val bytes: ByteArray = url.toByteArray(Charsets.UTF_8)
            // Overly long query URLs are sent as POST instead of GET
            if (bytes.size < 7340032) {
                Get<BaseResponse<Any>>(url) {
                    if (mHttpCacheMode != null) {
                        setCacheMode(mHttpCacheMode)
                        if (mCacheKey == null) {
                            setCacheKey(key)
                        } else {
                            setCacheKey(mCacheKey)
                        }
                    }
                }
            } else {
                Post<BaseResponse<Any>>(url) {
                    if (mHttpCacheMode != null) {
                        setCacheMode(mHttpCacheMode)
                        if (mCacheKey == null) {
                            setCacheKey(key)
                        } else {
                            setCacheKey(mCacheKey)
                        }
                    }
                }
            }
        }
        // Suspends until the request finishes and returns only the data field of the response
        // wrapper.
        deferred.await().data
    }
