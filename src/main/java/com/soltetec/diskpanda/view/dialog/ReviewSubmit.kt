/*
 * Sends a text-only review for the dialog's article and then resets the input UI. Parameters go
 * either as one encrypted data field in a POST or as a URL query sent by GET or POST. The UI
 * changes run only after the response arrives without throwing.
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
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal suspend fun ArticleDetailDialog.submitReview(scope: CoroutineScope, content: String) {
    val map: HashMap<String, Any?> = Api.sendArticleReview(
        articleId,
        content,
        arrayListOf(),
        ""
    )
    if (!map.containsKey("uid")) {
        map.put("uid", UserDataHelper.getInstance().uid)
    }
    map.put("env", "test")
    map.put("lang", MyApplication.deviceLang)
    map.put("app_version", "8.8")
    map.put("platform", "android")
    map.put("appid", "com.topspeed.febbox2")
    map.put("channel", "internationalGoogle")
    map.put("open_udid", DeviceUtils.getAndroidID())
    map.put("timezone", UserDataHelper.getInstance().timezone)
    //12小时后过期
    map.put("expired_date", (System.currentTimeMillis() / 1000 + (3600 * 12)).toString())
    // Same branch test as the image upload: base URLs that match get the JSON-then-encoded body
    // instead of a query string.
    val deferred = if (API.BASE_URL.contains("http://service.example")) {
        //参数整体转json加密后发送
        val bodyStr: String = JSONObject.toJSONString(map)
        val input = HttpUtils.encodeBody(
            bodyStr,
            CipherKeys.getCiperKeys("febbox")
        )
        val apiUrl = API.BASE_URL

        scope.Post<BaseResponse<Any>>(apiUrl) {
            param("data", input)
        }
    } else {
        val urlBuilder = StringBuilder()
        for ((k, v) in map) {
            if (v != null) {
                // List and Array values are serialized as JSON before URL encoding, e.g. the empty
                // list becomes "[]" and then "%5B%5D"; other values use toString.
                var value = if (v is List<*> || v is Array<*>) {
                    JSONObject.toJSONString(v)
                } else {
                    v.toString()
                }
                if (urlBuilder.toString().isEmpty()) {
                    urlBuilder.append("?")
                    urlBuilder.append(k)
                    urlBuilder.append("=")
                    urlBuilder.append(URLEncoder.encode(value, "utf-8"))
                } else {
                    urlBuilder.append("&")
                    urlBuilder.append(k)
                    urlBuilder.append("=")
                    urlBuilder.append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        if (UserDataHelper.getInstance().isLogin()) {
            urlBuilder.append("&fb_token=")
            urlBuilder.append(UserDataHelper.getInstance().userInfo?.login_token)
        }
        val apiUrl = API.BASE_URL + urlBuilder
        val content = apiUrl.toByteArray(Charsets.UTF_8)
        val length = content.size
        // The byte length of the full URL picks the method: under 7340032 bytes it is a GET,
        // otherwise the same URL is sent by POST.
        if (length < 1024 * 1024 * 7) {
            scope.Get<BaseResponse<Any>>(apiUrl)
        } else {
            //地址过长时不走GET
            scope.Post<BaseResponse<Any>>(apiUrl)
        }

    }
    // await rethrows a failed request, so the steps below only happen on success: clearing and
    // unfocusing the input, refreshing the page, and hiding the bottom bar and keyboard.
    val result = deferred.await()
    result.data
    binding.etContent.setText("")
    binding.etContent.clearFocus()
    binding.pageRefresh.autoRefresh()
    binding.llBottom.gone()
    hideSoftInput()
}
