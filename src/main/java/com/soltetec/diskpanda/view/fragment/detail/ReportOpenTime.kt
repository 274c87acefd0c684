/*
 * Sends an open-time report for the previewed file. The map from Api.saveOpenTime gets device, app
 * and user fields added, then goes to API.BASE_URL either as an encoded JSON POST body or as a
 * URL-encoded query string. The call suspends until the response arrives.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CoroutineScope.reportOpenTime(fragment: SingleImageBrowserFragment) {
    val queryMap = Api.saveOpenTime(
        fragment.filePreviewModel?.fid
    )
    // These keys overwrite any value already in the map, whereas lang and uid below are filled
    // only when absent.
    queryMap["env"] = "release"
    if (!queryMap.containsKey("lang")) {
        queryMap["lang"] = MyApplication.deviceLang
    }
    queryMap["app_version"] = "12.4"
    queryMap["platform"] = "android"
    queryMap["appid"] = "YOUR_APP_ID"
    queryMap["channel"] = "internationalWeb"
    queryMap["open_udid"] = SystemUtils.getUniqueId()
    queryMap["timezone"] = UserDataHelper.getTimeZone()
    // Expires 12 hours from now, in seconds
    queryMap["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 3600
    if (!queryMap.containsKey("uid")) {
        queryMap["uid"] = UserDataHelper.getInstance().uid
    }

    // The prefix test picks the transport: matching base URLs get the whole map as JSON, encoded
    // with a cipher key, in the request body.
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        Post<BaseResponse<Unit>>(API.BASE_URL) {
            body = HttpUtils.encodeBody(
                JSON.toJSONString(queryMap), CipherKeys.getCiperKeys("febbox")
            ).toRequestBody()
        }
    } else {
        val stringBuilder = StringBuilder()
        for ((key, value) in queryMap) {
            // Null values are dropped, and lists or arrays become JSON text before URL encoding.
            if (value == null)
                continue
            var str = if (value is List<*> || value is Array<*>)
                JSON.toJSONString(value) else value.toString()
            // The first pair written gets a question mark and later pairs get an ampersand, so
            // {fid=5, env=release} yields ?fid=5&env=release even if skipped nulls came first.
            if (stringBuilder.toString().isNullOrEmpty()) {
                stringBuilder.append("?${key}=")
                stringBuilder.append(URLEncoder.encode(str, "utf-8"))
            } else {
                stringBuilder.append("&${key}=")
                stringBuilder.append(URLEncoder.encode(str, "utf-8"))
            }
        }
        var result = API.BASE_URL + stringBuilder
        // URLs of 7 MiB or more are sent as POST instead of GET
        if (result.toByteArray().size < (10 shl 20) * 7 / 10) {
            Get<BaseResponse<Unit>>(result)
        } else {
            Post<BaseResponse<Unit>>(result)
        }
    }
    // Awaiting makes the function return only after the request finishes; the response data is
    // read but not used.
    deferred.await().data
}
