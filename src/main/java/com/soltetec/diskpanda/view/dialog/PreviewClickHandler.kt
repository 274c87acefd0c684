/*
 * Click callback that fetches a shared link's file data inside a loading scope and, while the
 * share is unexpired, shows the first file in an image viewer when it is a picture. The parameters
 * come from Api.queryShareFile plus device and user fields. The transport depends on the base URL:
 * one host gets an encoded JSON body by POST, and any other gets a query string, sent by GET or by
 * POST when the URL is very large.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSONObject
import com.drake.brv.BindingAdapter
import com.drake.net.Get
import com.drake.net.Post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.PostBodyConfig
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.net.URLEncoder

class PreviewClickHandler(private val dialog: ArticleDetailDialog) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val model = onClick.getModel<SharedLink>()
        dialog.scopeLoading {
            val map = Api.queryShareFile(model.key, model.password ?: "")
            // uid comes from the stored user data only when queryShareFile did not already supply
            // one.
            if (!map.containsKey("uid")) {
                map["uid"] = UserDataHelper.getInstance().uid
            }
            map["env"] = "test"
            map["lang"] = MyApplication.getDeviceLang()
            map["app_version"] = "8.8"
            map["platform"] = "android"
            map["appid"] = "YOUR_APP_ID"
            map["channel"] = "internationalGoogle"
            map["open_udid"] = DeviceUtils.getAndroidID()
            map["timezone"] = UserDataHelper.getInstance().timezone
            // Expiry is twelve hours ahead in Unix seconds: 12*60*60 = 43200, so a current time of
            // 1,000,000 s gives "1043200".
            map["expired_date"] =
                (System.currentTimeMillis() / 1000 + 12 * 60 * 60).toString()
            // For the matching host, the whole map is serialized to JSON, encoded by
            // HttpUtils.encodeBody with keys from CipherKeys, and posted to the base URL.
            val data = if (API.BASE_URL.contains("http://api.fileshare.example")) {
                Post<BaseResponse<ShareFileResponse>>(API.BASE_URL, null, PostBodyConfig(null, null, "", HttpUtils.encodeBody(
                        JSONObject.toJSONString(map),
                        CipherKeys.getCiperKeys("febbox")
                    ))
                ).await().data!!
            } else {
                val builder = StringBuilder()
                // Null values are skipped, while lists and arrays become JSON text and other
                // values use toString. Every value is then URL-encoded, the first pair opens with
                // ? and the rest join with &.
                map.forEach {
                    val value = it.value
                    if (value != null) {
                        val v = if (value is List<*> || value is Array<*>)
                            JSONObject.toJSONString(value)
                        else
                            it.value.toString()
                        if (builder.isEmpty()) {
                            builder.append("?").append(it.key).append("=")
                                .append(URLEncoder.encode(v, "utf-8"))

                        } else {
                            builder.append("&").append(it.key).append("=")
                                .append(URLEncoder.encode(v, "utf-8"))
                        }
                    }
                }
                // A logged-in user's token is appended as the last parameter without URL encoding.
                if (UserDataHelper.getInstance().isLogin) {
                    builder.append("&fb_token=").append(UserDataHelper.getInstance().userInfo?.login_token)
                }
                val url = API.BASE_URL + builder.toString()
                // The UTF-8 size limit is 7*1024*1024 = 7,340,032 bytes; shorter URLs go by GET,
                // and longer ones are sent by POST to the same URL with an empty request block.
                if (url.toByteArray().size < 7 * 1024 * 1024) {
                    Get<BaseResponse<ShareFileResponse>>(url)
                } else {
                    Post<BaseResponse<ShareFileResponse>>(url) {

                    }
                }.await().data!!
            }
            // expire is in seconds and 0 means no expiry; for example, expire 1,000 becomes
            // 1,000,000 ms, which is earlier than any current time past that, so the toast shows.
            if (data.share!!.expire != 0L && data.share!!.expire * 1000 < System.currentTimeMillis()) {
                ToastUtils.showShort("This file is expired")
            } else {
                // Only the first listed file is previewed; an empty list makes first() throw
                // inside the loading scope.
                val model = data.file_list!!.first()
                // Pictures open in an XPopup image viewer that uses thumb_big when it is not blank
                // and thumb otherwise.
                if (CommonUtils.isPicFile(model.file_name)) {
                    XPopup.Builder(onClick.context).asImageViewer(
                        null,
                        if (model.thumb_big.isNullOrBlank()) model.thumb else model.thumb_big,
                        SmartGlideImageLoader()
                    ).show()
                } else if (CommonUtils.isVideoFile(model.file_name)) {
                }
            }
        }
    }
}
