/*
 * Fills the report-reason parameter map and sends it in one of three forms, chosen by the base URL
 * and the size of the built URL. It then shows the returned reasons in a bottom-list popup. The
 * request runs in an async job on the IO dispatcher, and load suspends until it finishes. The
 * reason-to-id map built here is handed to ReportSelectListener.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonElement
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.ReportReason
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * 举报原因加载工具类。
 *
 * 请求举报原因列表，并以底部列表弹窗展示。
 */
internal class ReportReasonLoader(
    private val fragment: ArticleDetailFragment,
    private val article: UserArticle
) {

    suspend fun load(scope: CoroutineScope) {
        // Entries are written straight into the map returned by Api.reportReasonList. lang is kept
        // if already present; the other keys are always overwritten.
        val formMap = Api.reportReasonList
        formMap["env"] = "release"
        if (!formMap.containsKey("lang")) formMap["lang"] = MyApplication.getDeviceLang()
        formMap["app_version"] = "12.4"
        formMap["platform"] = "android"
        formMap["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(formMap, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val userDataHelper = UserDataHelper.Companion
        // The expiry is the helper's millisecond value divided by 1000, plus 43200. For example,
        // 1,000,000,000,000 ms gives 1,000,043,200. If the helper returns false, putUid fills uid.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, formMap, "timezone") / 1000 + 43200, formMap)) {
            RequestParamHelpers.putUid(userDataHelper, formMap, "uid")
        }

        val deferred: Deferred<BaseResponse<Any?>>
        // Base URLs containing this host get the whole map as an encrypted JSON body; all others
        // carry it in the URL.
        if (API.BASE_URL.contains("http://api-server.example")) {
            // 参数加密后放入请求体
            val body = HttpUtils.encodeBody(JSON.toJSONString(formMap), CipherKeys.getCiperKeys("febbox"))
            val block = NetRequestEncryptedPostBlock(null, null, "", body)
            // With a fresh SupervisorJob as parent, this job is detached from scope's job, so its
            // failure surfaces only at await.
            deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                postNetRequest(API.BASE_URL, null, block)
            })
        } else {
            // 参数拼接为查询字符串
            val builder = StringBuilder()
            // Null values are skipped, and lists and arrays are JSON-encoded first, so [1,2]
            // becomes %5B1%2C2%5D. The first entry written opens with ?, and later ones use &.
            for ((key, value) in formMap) {
                if (value != null) {
                    val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                    if (builder.toString().isEmpty()) {
                        builder.append("?").append(key).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                        continue
                    }
                    builder.append("&").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = API.BASE_URL + builder
            val bytes = url.toByteArray(Charsets.UTF_8)
            // 地址未超过 7340032 字节时用 GET，否则用 POST
            if (bytes.size < 7340032) {
                val block = NetRequestGetBlock(null, null, "")
                deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    getNetRequest(url, null, block)
                })
            } else {
                // The oversized case still posts the full URL with its query string.
                val block = NetRequestLargePostBlock(null, null, "")
                deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    postNetRequest(url, null, block)
                })
            }
        }

        val response = deferred.await()
        // response.data must be a Gson JsonObject, or the cast throws. Its list member is
        // re-serialized and then parsed as ReportReason items.
        val element: JsonElement = (response.data as com.google.gson.JsonObject).get("list")
        val data = element.toString()
        // A parse failure or a non-list result yields an empty list, and show is still called.
        val list = runCatching {
            GSON.fromJson<MutableList<ReportReason>>(data, ParameterizedTypeImpl(ReportReason::class.java)) as? MutableList<ReportReason>
        }.getOrNull() ?: mutableListOf()
        val reportReasonList: MutableList<String> = mutableListOf()
        val reportReasonMap: HashMap<String, Int> = hashMapOf()
        // Reasons keep server order. If a reason text repeats, the map keeps the last id for it.
        list.forEach { reportReasonList.add(it.reason); reportReasonMap[it.reason] = it.id }
        XPopup.Builder(fragment.context)
            .isDarkTheme(SettingManager.isNightMode(fragment.context))
            .hasShadowBg(false)
            .asBottomList("", reportReasonList.toTypedArray(),
                ReportSelectListener(fragment, article, reportReasonMap)).show()
    }
}
