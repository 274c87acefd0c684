/*
 * Posts a comment on the fragment's article for each list of image ids from upstream, then resets
 * the comment UI and emits Unit downstream. The request parameters get common fields, an expiry
 * and a uid. They are then sent by one of three transports, chosen from the base URL and the query
 * length. The response is awaited first, so a failing request throws out of emit and skips both
 * the reset and the emission.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.drake.net.Net
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.drake.softinput.hideSoftInput
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class SendCommentCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: ArticleDetailFragment,
    private val content: String,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit a List of image ids; any value that is not a List makes this cast
        // throw.
        val images = value as List<String>

        val content = content
        val article_id = fragment.articleId
        val params = Api.sendArticleReview(article_id, content, images, "")

        params["env"]          = "release"
        // An existing lang entry from sendArticleReview is kept; only a missing one is filled with
        // the device language.
        if (!params.containsKey("lang")) {
            params["lang"]     = MyApplication.getDeviceLang()
        }
        params["app_version"]  = "12.4"
        params["platform"]     = "android"
        params["open_udid"]    = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            params,
            "appid",
            "YOUR_APP_ID",
            "channel",
            "internationalWeb"
        )

        // The current time in seconds plus 43200 (12 hours).
        val expiredDate = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, params, "timezone") /
                1000 + 43200
        // uid is set from UserDataHelper only when the map has none yet.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, params)) {
            RequestParamHelpers.putUid(UserDataHelper, params, "uid")
        }

        // 3. 构造 NetDeferred
        val deferred: Deferred<BaseResponse<Any>> =
            if (API.BASE_URL.contains("http://api.service.example")) {
                // On this path the whole parameter map is serialised to JSON and encoded with the
                // cipher keys, so nothing is carried in the URL.
                val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                val block = NetRequestEncryptedPostBlock(null, null, "", body)
                // Each request runs on Dispatchers.IO under its own SupervisorJob, so its failure
                // does not cancel the scope; NetDeferred wraps the async result.
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    Net.post(API.BASE_URL, null, block).execute<BaseResponse<Any>>()
                })
            } else {
                val sb = StringBuilder()
                // Null values are skipped; lists and arrays become JSON text, other values use
                // toString, and each is URL-encoded, with the first pair starting with ? and the
                // rest with &. For example, {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D.
                params.forEach { (k, v) ->
                    v?.let {
                        val str = if (it is List<*> || it is Array<*>) JSON.toJSONString(it) else it.toString()
                        if (sb.isEmpty()) {
                            sb.append("?$k=")
                            sb.append(URLEncoder.encode(str, "utf-8"))
                        } else {
                            sb.append("&$k=")
                            sb.append(URLEncoder.encode(str, "utf-8"))
                        }
                    }
                }
                val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
                // 7 * 1024 * 1024 is 7,340,032 bytes of UTF-8 URL; at or above that size the same
                // URL is sent with POST instead of GET.
                if (url.toByteArray().size < 7 * 1024 * 1024) {
                    val block = NetRequestGetBlock(null, null, "")
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        Net.get(url, null, block).execute<BaseResponse<Any>>()
                    })
                } else {
                    val block = NetRequestLargePostBlock(null, null, "")
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                        Net.post(url, null, block).execute<BaseResponse<Any>>()
                    })
                }
            }

        // 4. await 真实 BaseResponse
        val baseResponse = deferred.await()
        val realResponse = baseResponse.data
        // Runs only after a response arrives: it clears the chosen images and the text field,
        // reloads the data, and hides the bottom bar and the keyboard.
        ToastUtils.showShort("Comment success")
        fragment.hideLoadingView()
        fragment.sendImageAdapter.setList(mutableListOf())
        fragment.binding.etContent.setText("")
        fragment.refreshData()
        fragment.binding.llBottom.gone()
        fragment.hideSoftInput()

        // 5. 下游
        collector.emit(Unit)
    }
}
