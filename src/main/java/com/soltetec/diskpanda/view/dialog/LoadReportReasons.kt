/*
 * Fetches the list of report reasons from the server and shows it as a bottom-sheet list on the
 * article detail dialog. The request parameters are built first. They are then sent either as an
 * encoded JSON body or as a URL query string, depending on the base URL. The response's "list"
 * field is parsed into ReportReason objects, and each reason's text is shown while a text-to-id
 * map is kept for the selection listener. Any parse failure or missing data leads to an empty list
 * rather than an error.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSONObject
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonElement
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
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 加载举报原因，并以底部列表弹出供选择
 */
internal suspend fun CoroutineScope.loadReportReasons(dialog: ArticleDetailDialog, userArticle: UserArticle) {
    var params = Api.getReportReasonList()

    // uid is filled in only when the base parameters do not already carry one.
    if (!params.containsKey("uid")) {
        params["uid"] = UserDataHelper.instance.uid
    }
    params["env"] = "test"
    params["lang"] = MyApplication.getDeviceLang()
    params["app_version"] = "8.8"
    params["platform"] = "android"
    params["appid"] = "YOUR_APP_ID"
    params["channel"] = "internationalGoogle"
    params["open_udid"] = DeviceUtils.getAndroidID()
    params["timezone"] = UserDataHelper.instance.timezone
    // Expiry is expressed in epoch seconds 12 hours ahead, for example 1,700,000,000 + 43,200 =
    // 1,700,043,200.
    params["expired_date"] = (System.currentTimeMillis() / 1000 + 12 * 60 * 60).toString()

    //请求数据
    val response: BaseResponse<JsonObject> = if (API.BASE_URL.contains("http://backend.example")) {
        // Here the whole parameter map is serialized to JSON, encoded with the cipher keys looked
        // up by name, and posted as the JSON body of the base URL.
        val body = HttpUtils.encodeBody(JSONObject.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        // Adding a fresh SupervisorJob makes it the parent of this async, detaching it from the
        // calling scope's Job. A failure therefore surfaces through await instead of cancelling
        // the scope.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postApiRequest<BaseResponse<JsonObject>>(API.BASE_URL, null) { json(body) }
        }).await()
    } else {
        val requestBody = StringBuilder()
        // Null values are skipped, and lists and arrays are sent as JSON text. Values are
        // URL-encoded but keys are not. For example, uid=5 and lang="en" give "?uid=5&lang=en".
        params.forEach { (key, value) ->
            value?.let {
                val valueTmp = when (value) {
                    is List<*>, is Array<*> -> {
                        JSONObject.toJSONString(value)
                    }
                    else -> {
                        value.toString()
                    }
                }
                if (requestBody.isEmpty()) {
                    requestBody.append("?").append(key).append("=")
                        .append(URLEncoder.encode(valueTmp, "utf-8"))
                } else {
                    requestBody.append("&").append(key).append("=")
                        .append(URLEncoder.encode(valueTmp, "utf-8"))
                }
            }
        }

        // fb_token
        if (UserDataHelper.instance.isLogin()) {
            // The token is appended without URL encoding. A '?' is already present here because
            // env and other fields were set above.
            requestBody.append("&fb_token=").append(UserDataHelper.instance.userInfo?.login_token)
        }
        val dataString = API.BASE_URL + requestBody
        // The size is the byte count of the full URL, compared against 7 * 1024 * 1024 = 7,340,032
        // bytes.
        if (dataString.toByteArray().size < 7 * 1024 * 1024) { // 小于7MB
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postApiRequest<BaseResponse<JsonObject>>(dataString, null) { }
            }).await()
        } else { // 不小于7MB
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postApiRequest<BaseResponse<JsonObject>>(dataString, null) { }
            }).await()
        }
    }

    var reportReasons: MutableList<ReportReason>? = null
    // A null data yields no list here, which ends up as an empty list below.
    val array: JsonElement? = response.data?.get("list")
    // The list element is re-serialized so Gson can parse it again as a list of ReportReason.
    val json = GSON.toJson(array)
    try {
        reportReasons = GSON.fromJson<Any>(json, ParameterizedTypeImpl(ReportReason::class.java)) as? MutableList<ReportReason>
    } catch (e: Throwable) {
        // 解析失败时使用空列表
    }

    // This normalizes both a null result and an unexpected type, since the as? cast yields null in
    // that case.
    if (reportReasons.isNullOrEmpty()) {
        reportReasons = mutableListOf()
    }

    var reasonList: MutableList<String> = mutableListOf()
    var reasonMap: HashMap<String, Int> = HashMap()

    // If two reasons share the same text, both appear in the list, but the map keeps only the id
    // of the later one.
    reportReasons.forEach {
        reasonList.add(it.reason)
        reasonMap[it.reason] = it.id
    }

    // The title is empty, and the theme follows the app's night-mode setting. The listener
    // receives the map to turn the chosen text back into an id.
    val bottomList = XPopup.Builder(dialog.context)
        .isDarkTheme(SettingManager.isNightMode(dialog.context)).hasShadowBg(false)
        .asBottomList("", reasonList.toTypedArray(), ReportSelectListener(dialog, userArticle, reasonMap))
    bottomList.show()
}
