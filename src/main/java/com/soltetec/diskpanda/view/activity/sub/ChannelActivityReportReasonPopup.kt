/*
 * Fetches the list of report reasons from the server and shows it as a bottom-list popup, and
 * picking an entry opens the report dialog for the given article with that reason's id. The
 * request parameters are first filled into one map. They are then sent either as a single encoded
 * "data" field or as a URL query string, depending on the base URL. Each request runs on
 * Dispatchers.IO under its own SupervisorJob and is awaited, so the popup appears only after the
 * response has been parsed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.ReportReason
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.showReportReasonPopup(
    holder: BindingAdapter.BindingViewHolder, activity: ChannelActivity,
    article: UserArticle
) {
    var reportReasonList = Api.getReportReasonList()
    reportReasonList.apply {
        reportReasonList["env"] = "release"
        // A "lang" already present in the map is kept; the device language is only a fallback.
        if (!containsKey("lang")) {
            put("lang", MyApplication.getDeviceLang())
        }
        put("app_version", "12.4")
        put("platform", "android")
        put("open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(this, "appid", "YOUR_APP_ID", "channel", "internationalWeb"))
        val companion = UserDataHelper.Companion
        // expired_date is the current time in seconds shifted by 12 hours (12 * 60 * 60 = 43200);
        // when the map has no "uid" yet, the call below adds it.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date", "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(companion, this, "timezone") / 1000 + 12 * 60 * 60, this
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(companion, this, "uid")
        }
    }

    var response: BaseResponse<JsonObject>? = null

    // 执行 HTTP 请求
    if (API.BASE_URL.startsWith("http://api.cloudhost.example")) {
        // On this host the whole parameter map is serialized to JSON and encoded with the "febbox"
        // cipher keys. It travels as the one "data" parameter instead of as separate fields.
        val body = HttpUtils.encodeBody(JSON.toJSONString(reportReasonList), CipherKeys.getCiperKeys("febbox"))
        response = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            channelActivityNetRequest1(
                API.BASE_URL,
                null
            ) {
                param("data", body)
            }
        }).await()
    } else {
        // Parameters go into the query string; lists and arrays are sent as JSON
        val builder = StringBuilder()
        // Entries with null values are skipped. For example, {"a": 1, "b": null, "c": [2]} yields
        // "?a=1&c=%5B2%5D".
        for ((key, value) in reportReasonList) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // An empty builder means this is the first parameter, so it takes the "?" prefix;
                // every later one takes "&".
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val json = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)

        response =
            if (json.toByteArray().size >= 7 * 1024 * 1024)
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postForJsonObject(json, null) {} }).await()
            else NetDeferred(async(Dispatchers.IO + SupervisorJob()) { channelActivityNetRequest2(json, null) {} }).await()
    }

    val list1 = response.data["list"]
    // Bad JSON, or a result that is not a List, falls back to an empty list, and the popup then
    // has no entries.
    val list2 = runCatching {
        GSON.fromJson<Any>(
            list1.toString(),
            ParameterizedTypeImpl(ReportReason::class.java)
        ) as? List<ReportReason>
    }.getOrNull() ?: ArrayList()
    val stringArray = ArrayList<String>()
    val reasonMap = HashMap<String, Int>()
    list2.forEach {
        stringArray.add(it.reason)
        // Reasons are keyed by their text, so a repeated reason keeps the id of its last
        // occurrence.
        reasonMap.put(it.reason, it.id)
    }


    // The popup has an empty title, and its dark theme follows the app's night-mode setting.
    XPopup.Builder(holder.context)
        .isDarkTheme(SettingManager.isNightMode(activity))
        .hasShadowBg(false)
        .asBottomList(
            "", stringArray.toTypedArray()
        ) { index, text ->
            if (reasonMap.containsKey(text)) {
                // The id is looked up by the tapped text rather than by index. A text missing from
                // the map shows an error toast instead.
                holder.context.showReportDialog(article, reasonMap[text]!!)
            } else {
                holder.context.toast("系统错误,请稍后再试")
            }
        }
        .show()
}
