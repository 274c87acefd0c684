/*
 * Toggles the like state of one article on the server and then updates the list row to match. It
 * builds the like parameters with the opposite of the current support_status and adds shared
 * request fields. Then it picks a transport. If BASE_URL lacks the service.example host, every
 * parameter goes into a query string and is sent as GET, or as POST when the URL is too large.
 * Otherwise the parameters are sent as an encoded JSON POST body. Only after the awaited request
 * returns does the local item flip, and its row is redrawn.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.likeArticleAndUpdate(
    item: UserArticle,
    adapter: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder
) {
    // The requested status is the opposite of the current one: 1 becomes 0, and any other value,
    // including 0, becomes 1.
    val params = Api.likeArticle(item.id, if (item.support_status == 1) 0 else 1)
    params["env"] = "release"
    // lang comes from the device language only when likeArticle did not already supply it.
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["open_udid"] =
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val uid = "expired_date"
    // expired_date is the current time in seconds plus 43200 (12 hours). For example,
    // 1,700,000,000,000 ms from RequestParamHelpers.putTimezoneAndGetNowMillis becomes
    // 1,700,000,000,000 / 1000 + 43200 = 1,700,043,200.
    val date = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200
    // When putExpiredDateAndHasUid returns false, the uid is added separately through putUid, so
    // one of the two paths always runs.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            uid,
            "uid",
            date, params
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }
    val returnData: BaseResponse<Any>
    // The host check alone picks between the plain query-string transport and the encoded-body
    // POST.
    if (!API.BASE_URL.contains("http://service.example")) {
        val builder = StringBuilder()
        for ((key, value) in params) {
            // Null values are dropped, so their keys never appear in the query string.
            if (value == null) {
                continue
            }
            //拼接参数到地址上
            val v: String = if (value is List<*>||value is Array<*>) {
                JSON.toJSONString(value)
            } else {
                value.toString()
            }
            //参数在build中以?开头，所以在第一次的时候添加？而不是&
            if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                builder.append(URLEncoder.encode(v, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                builder.append(URLEncoder.encode(v, "utf-8"))
            }
        }
        val urlWithParam: String = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        // Long query strings are sent as POST instead of GET
        returnData = if (urlWithParam.toByteArray().size < 7 * 1024 * 1024) {
            val block = NetRequestGetBlock(null, null, "")
            // The request runs on Dispatchers.IO and is awaited at once, so this function suspends
            // until a converted BaseResponse arrives or an exception is thrown.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                netRequestGet(urlWithParam, null, block)
            }).await()
        } else {
            val block = NetRequestLargePostBlock(null, null, "")
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                netRequestPost(urlWithParam, null, block)
            }).await()
        }
    } else {
        // In this branch nothing is put in the URL: the params map is serialized to JSON and
        // encoded with the febbox keys from CipherKeys.
        val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val block = NetRequestEncryptedPostBlock(null, null, "", body)
        returnData = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            netRequestPost(API.BASE_URL, null, block)
        }).await()
    }
    // The returned data is not inspected. Any call that returns without throwing flips the item,
    // so an exception from the request leaves it unchanged.
    fun result(data: Any?) {
        item.support_status = if (item.support_status == 1) 0 else 1
        // For example, status 1 with 10 supports becomes status 0 with 9, and status 0 with 9
        // becomes status 1 with 10.
        item.support =
            if (item.support_status == 1) item.support + 1 else item.support - 1
        // holder.layoutPosition is read now, after the request, so the row redrawn is the one the
        // holder shows at that moment.
        adapter.notifyItemChanged(holder.layoutPosition)
    }
    result(returnData.data)
}
