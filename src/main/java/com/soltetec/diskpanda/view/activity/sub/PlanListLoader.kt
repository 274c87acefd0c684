/*
 * Fills one parameter map with environment, language, version, platform and identity fields. It
 * then sends the map to API.BASE_URL, either as an encrypted POST body or as a URL query, and
 * triggers autoRefresh on the activity's pageRefresh once the call returns. Every field is written
 * before either send branch reads the map.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadPlanList(that: ChannelActivity) {
    val params = Api.cancelSubscribe(that.userUid)
    params["env"] = "release"
    // A lang already in the map is kept, and the device language fills only a missing one.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // Expiry is the current time in seconds plus 43200, so twelve hours ahead: 1,700,000,000,000
    // ms gives 1,700,043,200. When the helper returns false, the uid is put separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    // With a base URL starting with this prefix, the whole map is sent as JSON encoded with the
    // cipher keys inside a POST body. Any other base URL gets a query string.
    val result = if (API.BASE_URL.startsWith("http://api.cloud.example")) {
        val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<Any>>(API.BASE_URL, null, PlanPostBlock(paramMd5 = "", data = data)).await()
    } else {
        val path: StringBuilder = StringBuilder()
        for ((key, value) in params) {
            var stringValue = when (value) {
                // Null values are dropped from the query rather than sent as empty.
                null -> continue
                is List<*>, is Array<*> -> {
                    JSON.toJSONString(value)
                }
                else -> value.toString()
            }
            // The first pair opens the query with ?, and each later pair joins with &. Only values
            // are URL-encoded, not keys.
            if (path.length == 0) {
                path.append("?").append(key).append("=").append(URLEncoder.encode(stringValue, "utf-8"))
            } else {
                path.append("&").append(key).append("=").append(URLEncoder.encode(stringValue, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, path)
        // very long query strings are sent as POST instead of GET
        if (url.toByteArray().size < 1024 * 1024 * 7) {
            Get<BaseResponse<Any>>(url, null) {}.await()
        } else {
            Post<BaseResponse<Any>>(url, null) {}.await()
        }
    }

    result.data

    that.binding.pageRefresh.autoRefresh()
}
