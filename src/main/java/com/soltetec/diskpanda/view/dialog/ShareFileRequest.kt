/*
 * Builds a request for share-file download links, fills shared request parameters into the
 * caller's map, and sends it one of three ways. If the base URL has the matched prefix, the
 * parameters go as a single encoded POST field; otherwise they are URL-encoded into a query
 * string, sent by GET, or by POST once the URL reaches 7 MB. Any cache settings are applied the
 * same way on each path.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSON
import com.drake.net.*
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.requestShareFiles(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): List<DownloadUrl> {

    // The default cache key is the JSON of the caller's params taken before env, lang, version and
    // the other fields below are added. So those added fields never change which cache entry is
    // hit. When no cache mode is given, the key is an empty string and is never used.
    val key = if (cacheMode != null && cacheKey == null) GSON.toJson(params) else cacheKey ?: ""
    params["env"] = "release"


    // lang is only filled when the caller gave none, while the other fields here overwrite any
    // caller value.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }

    params["app_version"] = "12.4"

    params["platform"] = "android"

    val defChannel = "internationalWeb"
    val channel = "channel"
    val appid = "appid"
    val appPackage = "com.example.app"
    val buildUUID = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, appid, appPackage, channel, defChannel)

    params["open_udid"] = buildUUID

    // The expiry value is the helper's result divided by 1000 plus 43200; for example,
    // 1,000,000,000 gives 1,043,200. putUid runs only when this helper returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200,
            params
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    val BASE_URL = API.BASE_URL

    val encodeURl = BASE_URL.startsWith("http://api.example")
    val response: BaseResponse<List<DownloadUrl>>
    // The whole map is serialized to JSON and passed through HttpUtils.encodeBody before it is
    // posted as the field "data".
    if (encodeURl) {
        val netEncodeStr = JSON.toJSONString(params)
        val encryptedParam = HttpUtils.encodeBody(netEncodeStr, CipherKeys.getCiperKeys("febbox"))
        response = Post<BaseResponse<List<DownloadUrl>>>(BASE_URL) {
            param("data", encryptedParam)
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: key)
            }
        }.await()
    } else {
        val sb = StringBuilder()
        // GET 方法所有参数全部拼接到 URL URLEncoder.encode(str, encoding)
        params.forEach { (k, v) ->

            if (v != null) {
                // Null values are skipped entirely. Lists and arrays are sent as JSON text, and
                // values are URL-encoded but keys are not.
                val value = if (v is List<*> || v is Array<*>) {
                    JSON.toJSONString(v)
                } else {
                    v.toString()
                }
                val paramKey = k
                if (sb.isEmpty()) {
                    sb.append("?").append(paramKey).append("=")
                    sb.append(URLEncoder.encode(value, "utf-8"))
                } else {
                    sb.append("&").append(paramKey).append("=")
                    sb.append(URLEncoder.encode(value, "utf-8"))
                }
            }

        }
        val getUrl = com.drake.net.RequestParamHelpers.urlWithQuery(BASE_URL, sb)
        // The byte count comes from the whole URL string, query included.
        val size = getUrl.toByteArray().size
        // URLs of 7 MB or more are sent as POST instead of GET
        val isUrlRequest = size < 7 * 1024 * 1024

        if (isUrlRequest) {
            response = Get<BaseResponse<List<DownloadUrl>>>(getUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: key)
                }
            }.await()
        } else {
            // This POST still carries every parameter in the URL query and sends no body fields.
            response = Post<BaseResponse<List<DownloadUrl>>>(getUrl) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: key)
                }
            }.await()
        }
    }


    // data is returned without checking any status in the response.
    return response.data
}
