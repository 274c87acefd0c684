/*
 * Builds the request parameters for one page of followed users, sends them, and passes the parsed
 * users to the refresh layout. The map starts from Api.getFollowUser with the layout's current
 * page index and a page size of 10. Environment, language, version, platform, app id, open udid,
 * timezone, expiry and uid entries are then added to it. The base URL decides whether the map is
 * encrypted into one POST field or sent as a query string. The response's user_list becomes
 * FollowUser items, and the same page size decides whether another page is expected.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.compose.base.RouteBuilder
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

internal suspend fun CoroutineScope.loadFollowUsers(
    activity: FollowingActivity,
    layout: PageRefreshLayout,
) {
    // Page size, reused below as the hasMore threshold, so only a page of exactly 10 items allows
    // another load.
    val s10 = 10
    val headParams = Api.getFollowUser(activity.type, "", layout.index, s10)
    headParams["env"] = "release"
    // Only fills lang when Api.getFollowUser did not supply one, so an existing value is kept.
    if ("lang" !in headParams) {
        val deviceLang = MyApplication.getDeviceLang()
        headParams["lang"] = deviceLang
    }
    headParams["app_version"] = "12.4"
    headParams["platform"] = "android"
    val op_udid = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        headParams, "appid", "YOUR_APP_ID", "channel", "internationalWeb"
    )
    headParams["open_udid"] = op_udid
    // The expiry is the current time in seconds plus 43200; for example, 1,000,000,000 ms gives
    // 1,000,000 + 43,200 = 1,043,200.
    val nint = 43200
    val timeG = (
        RequestParamHelpers.putTimezoneAndGetNowMillis(
            UserDataHelper, headParams, "timezone"
        ) / 1000 + nint
    )
    val hasUid = RequestParamHelpers.putExpiredDateAndHasUid(
        "expired_date", "uid", timeG, headParams
    )
    // uid is added separately only when the expiry helper reports that none was set.
    if (!hasUid) {
        RequestParamHelpers.putUid(
            UserDataHelper, headParams, "uid"
        )
    }
    val baseUrl = API.BASE_URL
    // The base URL prefix chooses the transport: an encrypted body here, otherwise an encoded
    // query string.
    val deferred = if (baseUrl.startsWith("http://api.example")) {
        // 参数整体加密后作为请求体
        val body = HttpUtils.encodeBody(JSON.toJSONString(headParams), CipherKeys.getCiperKeys("febbox"))
        Post<BaseResponse<JsonObject>>(API.BASE_URL) {
            param("data", body)
        }
    } else {
        // 参数拼接为查询串, 列表和数组转为 JSON
        val builder = StringBuilder()
        // Null values are skipped; lists and arrays are written as JSON, other values via
        // toString, and each is URL-encoded as UTF-8.
        for ((key, value) in headParams) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first parameter gets a ? prefix and every later one gets &.
                if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // A URL whose UTF-8 size reaches 7340032 bytes is sent with POST instead of GET, still
        // carrying the query.
        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
            Get<BaseResponse<JsonObject>>(url)
        } else {
            Post<BaseResponse<JsonObject>>(url)
        }
    }
    val response = deferred.await()
    val data = response.data as JsonObject
    // 获取user_list
    val element = data["user_list"]
    val all = RouteBuilder.checkedToString(element, "get(...)", element)
    val objectMapper = GSON
    val typeMap = ParameterizedTypeImpl(FollowUser::class.java)
    // A parse failure yields null instead of throwing, and a non-list result becomes an empty
    // list, so the layout always receives a list.
    val fromJson = runCatching { objectMapper.fromJson<Any>(all, typeMap) }.getOrNull()
    val _typeData = fromJson as? List<FollowUser>
    val typeData = _typeData ?: arrayListOf<FollowUser>()
    // The empty state shows only for an empty first page; a later empty page just ends paging.
    layout.addData(
        typeData, isEmpty = {
            layout.index == 1 && typeData.isEmpty()
        }, hasMore = {
            typeData.size == s10
        }
    )
}
