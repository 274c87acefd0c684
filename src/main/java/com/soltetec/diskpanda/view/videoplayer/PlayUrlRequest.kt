/*
 * Builds the parameter map for a play-URL request from a file preview's id, adds environment,
 * language, version, platform, device and time fields, then sends it and returns the response's
 * data field. The base URL picks the transport: one host prefix gets an encrypted JSON POST body,
 * while any other base URL gets the parameters as a query string. That query-string request is a
 * GET unless the URL reaches 7 MiB, when it becomes a POST.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestPlayUrl(filePreviewModel: FilePreviewModel): Any? {
    // params is the same map object as param, so every key below is written into the map
    // Api.saveOpenTime returned.
    val param = Api.saveOpenTime(filePreviewModel.fid)
    val params = param
    params["env"] = "release"

    if (!params.containsKey("lang")) params["lang"] = MyApplication.deviceLang
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        params,
        "appid", "YOUR_APP_ID",
        "channel", "internationalWeb"
    )
    // The expiry is the current time in seconds plus 43200, twelve hours ahead; for example,
    // 1,000,000,000 ms gives 1,000,000 + 43,200 = 1,043,200.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 24 * 3600 / 2,
            params
        )
    ) {
        // uid is added to the map only when it has none.
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    return if (API.BASE_URL.startsWith("http://api.example")) {
        // The whole parameter map is sent as an encrypted body
        val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val deferred = Post<BaseResponse<Any>>(API.BASE_URL) {
            json(encodeBody)
        }
        return deferred.await().data
    } else {
        // Otherwise the parameters go into the query string
        val sb = StringBuilder()
        // Null values are skipped, lists and arrays become JSON, and the first pair gets "?" with
        // "&" before the rest, e.g. "?fid=5&lang=en".
        params.forEach { key, value ->
            if (value != null) {
                val valueStr = if (value is List<*>) JSON.toJSONString(value) else if (value is Array<*>) JSON.toJSONString(
                    value
                ) else value.toString()
                if (sb.toString().length == 0) {
                    sb.append("?").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + sb
        // Below 7,340,032 bytes this is a GET; otherwise it is a POST to the same URL, with the
        // query still attached.
        val nRABuilder = if (url.toByteArray().size < 7 * 1024 * 1024) {
            Get<BaseResponse<Any>>(url) {
            }
        } else {
            Post<BaseResponse<Any>>(url) {
            }
        }
        val bodyResult = nRABuilder.await()
        return bodyResult.data
    }
}
