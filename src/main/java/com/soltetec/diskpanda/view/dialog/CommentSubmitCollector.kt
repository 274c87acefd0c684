/*
 * Submits one article comment for each list of image ids it receives, then resets the dialog and
 * passes a Unit downstream. The upstream value and the typed text are merged into a parameter map,
 * along with common request fields and an expiry time. The map goes out either as an encoded JSON
 * POST body or as a query string sent by GET or POST, depending on the base URL and the URL
 * length. Only after the response is awaited are the loading view, image list, text field and
 * bottom bar cleared and Unit emitted to the wrapped collector.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.drake.net.Post
import com.drake.softinput.hideSoftInput
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CommentSubmitCollector constructor(
    private val collector: FlowCollector<Unit>,
    private val dialog: ArticleDetailDialog,
    private val content:String,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The value must be a non-null List of image id strings; any other value, including null,
        // throws ClassCastException here.
        var mapParams =
            Api.sendArticleReview(dialog.articleId, content, value as List<String>, "")
        // A uid already set by the Api helper is kept; the stored user uid is only a fallback.
        if (!mapParams.containsKey("uid")) {
            mapParams["uid"] = UserDataHelper.getInstance().uid;
        }
        mapParams["env"] = "test";
        mapParams["lang"] = MyApplication.deviceLang;
        mapParams["app_version"] = "8.8";
        mapParams["platform"] = "android";
        mapParams["appid"] = "YOUR_APP_ID";
        mapParams["channel"] = "internationalGoogle";
        mapParams["open_udid"] = DeviceUtils.getAndroidID();
        mapParams["timezone"] = UserDataHelper.getInstance().timezone;
        // The expiry is the current time in seconds plus 43200, which is 12 hours; at 1,000,000 s
        // it becomes "1043200".
        mapParams["expired_date"] = ((System.currentTimeMillis() / 1000) + 12 * 3600).toString()

        (if (API.BASE_URL.contains("http://api.backend.example")) {
            // For this host the whole map is serialized to JSON, encoded with HttpUtils.encodeBody
            // using a key from CipherKeys, and posted as the request body.
            val jsonString = JSONObject.toJSONString(mapParams)
            val body = HttpUtils.encodeBody(jsonString, CipherKeys.getCiperKeys("febbox"))
            scope.Post<BaseResponse<Any>>(API.BASE_URL) {
                json(body)
            }

        } else {
            // For other hosts a query string is built: the first pair starts with '?' and each
            // later pair with '&'.
            var url2 = StringBuilder()
            mapParams.entries.forEach {
                var value = it.value
                val key = it.key
                // Entries with null values are skipped, so they add no key to the query.
                value?.apply {
                    var content = ""
                    // Lists and arrays are first turned into JSON text, so ids ["a","b"] are sent
                    // as the percent-encoded form of ["a","b"].
                    if (this is List<*> || this is Array<*>) {
                        content = JSONObject.toJSONString(this)
                    } else {
                        content = this.toString()
                    }
                    if (url2.isEmpty()) {
                        url2.append("?$key=")
                        url2.append(URLEncoder.encode(content, "utf-8"))
                    } else {
                        url2.append("&$key=")
                        url2.append(URLEncoder.encode(content, "utf-8"))
                    }
                }
            }

            if (UserDataHelper.getInstance().isLogin) {
                url2.append("&fb_token=")
                url2.append(UserDataHelper.getInstance().userInfo?.login_token)
            }

            (API.BASE_URL + url2).let {
                // A URL of 7 MiB (7,340,032 bytes) or more is sent as a POST, and anything shorter
                // as a GET.
                if (it.toByteArray().size >= 7 * 1024 * 1024) {
                    scope.Post<BaseResponse<Any>>(it)
                } else {
                    scope.Get<BaseResponse<Any>>(it)
                }
            }
        })
            .await().apply {
                data
            }.also { ToastUtils.showShort("Comment success") }
        dialog.hideLoadingView()
        dialog.sendImageAdapter.setList(ArrayList())
        dialog.binding.etContent.setText("")
        dialog.binding.pageRefresh.autoRefresh()
        dialog.binding.llBottom.gone()
        dialog.hideSoftInput()
        // Unit is emitted after the UI reset, so downstream sees completion only once the dialog
        // is cleared.
        collector.emit(Unit)
    }
}
