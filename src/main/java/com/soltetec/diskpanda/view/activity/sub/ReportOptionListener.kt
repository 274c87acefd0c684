/*
 * Handles the choice of a report option for an article. onSelect opens a text-input dialog, and
 * confirming it builds a report request and sends it. The request map comes from Api.reportArticle
 * and is filled with environment, language, platform, identity, timezone and expiry fields.
 * Depending on the BASE_URL prefix, the map is then either encrypted into a POST body or encoded
 * into a query string and sent by GET or POST. A success toast follows only after the awaited
 * response returns without throwing.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.android.resources.R
import com.drake.brv.BindingAdapter
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.GetCacheBlock
import com.soltetec.diskpanda.utils.PostCacheBlock
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.Deferred
import java.net.URLEncoder

/**
 * The holder supplies the dialog context; the activity supplies the theme check, strings and the
 * scope the request runs in.
 */
class ReportOptionListener(holder: BindingAdapter.BindingViewHolder,
                           activity: ChannelActivity,
                           article: UserArticle,
                           ids: HashMap<String, Int>
) :
    OnSelectListener {

    private val holder: BindingAdapter.BindingViewHolder = holder
    private val activity: ChannelActivity = activity
    private val article: UserArticle = article
    /**
     * Maps each option text shown in the selection list to the numeric report type id sent with
     * the report.
     */
    private val ids: HashMap<String, Int> = ids

    /**
     * Position is not used. The selected text picks the report type id, and the report reason
     * comes from what is typed in the dialog.
     */
    override fun onSelect(position: Int, text: String) {
        // Keeps the selected option text, because inside onConfirm the parameter named text
        // shadows it and holds the typed reason.
        val option = text

        XPopup.Builder(holder.context)
            .isDarkTheme(SettingManager.isNightMode(activity))
            .asInputConfirm(this.activity.getString(R.string.report), "", "", "",
                    object : OnInputConfirmListener {
                        override fun onConfirm(text: String?) {
                            // A null or blank reason closes the dialog without sending anything,
                            // so a sent reason is never empty.
                            if (text.isNullOrBlank()) return
                            activity.scopeLoading {
                                // ids is keyed by the selected option text. Text with no entry
                                // sends 0.
                                val data= Api.reportArticle(article.id,text!!,ids[option]?:0)
                                // These fixed entries overwrite any same-named entries in the map,
                                // except lang, which keeps a value already present.
                                data["env"] = "release"
                                if (!data.containsKey("lang"))
                                    data["lang"] = MyApplication.getDeviceLang()
                                data["app_version"] = "12.4"
                                data["platform"] = "android"
                                // The map and the key names are passed to the helper, and the
                                // helper's return value is stored under open_udid.
                                data["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(data, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
                                // The helper's millisecond result is turned into seconds and then
                                // offset by 43200, so 1700000000000 ms gives 1700043200.
                                val time = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, data, "timezone") / 1000 + 43200

                                // uid is added only when the map has none, that is when
                                // RequestParamHelpers.putExpiredDateAndHasUid returns false.
                                if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", time, data))
                                    RequestParamHelpers.putUid(UserDataHelper.Companion, data, "uid")

                                val api1: Deferred<BaseResponse<JsonObject>>
                                // With a matching prefix, the whole map is serialized to JSON,
                                // encoded by HttpUtils.encodeBody with the key from CipherKeys and
                                // sent as the POST body. Otherwise the map is sent as a query
                                // string.
                                if (API.BASE_URL.startsWith("http://reports.example")) {
                                    api1 = Post<BaseResponse<JsonObject>>(API.BASE_URL, null,
                                        PostCacheDataBlock(null, null, "",
                                            HttpUtils.encodeBody(JSON.toJSONString(data),
                                                CipherKeys.getCiperKeys("febbox"))))
                                } else {
                                    var sb = StringBuilder()
                                    for (param in data) {
                                        var `val` = param.value
                                        // Entries with null values are skipped, so their keys do
                                        // not appear in the query at all.
                                        if (`val` != null) {
                                            // Lists and arrays are serialized to JSON before
                                            // URL-encoding, so [1,2] becomes %5B1%2C2%5D. Other
                                            // values use toString().
                                            if (`val` is List<*> || `val` is Array<*>) {
                                                val encode = URLEncoder.encode(JSON.toJSONString(`val`), "utf-8")
                                                // The first pair starts with '?' and later pairs
                                                // with '&', so a=1 then b=2 gives ?a=1&b=2.
                                                if (sb.length == 0)
                                                    sb.append("?").append(param.key).append("=").append(encode)
                                                else
                                                    sb.append("&").append(param.key).append("=").append(encode)
                                            } else {
                                                val encode = URLEncoder.encode(`val`.toString(), "utf-8")
                                                if (sb.length == 0)
                                                    sb.append("?").append(param.key).append("=").append(encode)
                                                else
                                                    sb.append("&").append(param.key).append("=").append(encode)
                                            }
                                        }
                                    }
                                    // The size check measures the full URL in UTF-8 bytes, so the
                                    // BASE_URL counts toward the limit along with the query.
                                    val url = API.BASE_URL + sb.toString()
                                    // URLs of 7 MiB or more are sent as POST instead of GET
                                    if (url.toByteArray(Charsets.UTF_8).size < 7340032)
                                        api1 = Get<BaseResponse<JsonObject>>(url, null, GetCacheBlock(null, null, ""))
                                    else
                                        api1 = Post<BaseResponse<JsonObject>>(url, null, PostCacheBlock(null, null, ""))
                                }

                                // The coroutine suspends until the response arrives. The data is
                                // read but not used, and if await throws, the success toast below
                                // is never reached.
                                api1.await().data


                                ToastUtils.showShort(activity.getString(R.string.report_succeeded))
                            }

                        }
                    })
            .show()
    }
}
