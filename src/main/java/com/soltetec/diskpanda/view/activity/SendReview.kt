/*
 * Posts an article reply from ArticleReplyActivity and then resets the reply UI. The parameters
 * from Api.sendArticleReview are extended with common client fields. The BASE_URL prefix then
 * decides the transport: either an encrypted JSON body, or a query string sent by GET, or by POST
 * when the URL is too long. The request runs in a detached async on IO and is awaited inside
 * coroutineScope. If it fails, the exception propagates and none of the UI reset steps run.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun ArticleReplyActivity.sendReview(content: String, images: ArrayList<String>, replyId: String?): Unit = coroutineScope {

        // A null replyId is sent as an empty string.
        val map = Api.sendArticleReview(articleId,
            content,
            images,
            replyId ?: ""
        ).apply {
            put("env", "release")
            // lang and uid are filled only when sendArticleReview left them out, while the other
            // common keys always overwrite.
            if (!containsKey("lang")) {
                put("lang", MyApplication.getDeviceLang())
            }
            put("app_version", "12.4")
            put("platform", "android")
            put("appid", "YOUR_APP_ID")
            put("channel", "internationalWeb")
            put("open_udid", getOpenUdid())
            put("timezone", UserDataHelper.getInstance().timezone)
            // Expiry is the current time in seconds plus 43200 s (12 hours), for example 1000000
            // becomes 1043200.
            put("expired_date", System.currentTimeMillis() / 1000 + 43200)
            if (!containsKey("uid")) {
                put("uid", UserDataHelper.getInstance().uid)
            }
        }
    val requestUrl= API.BASE_URL
    val request =if(API.BASE_URL.startsWith("http://api.example")){
        //加密请求
        val json = JSON.toJSONString(map)
        // The whole map is serialized to JSON and encrypted, and the result becomes the request
        // body.
        val encrypted = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
        // Passing a new SupervisorJob makes it the parent of this async instead of the scope's
        // job, so a failure reaches the caller only through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            netRequestApiEncrypted<Any>(url = requestUrl) {
                body = encrypted
            }
        })
    }else{
        val url = StringBuilder()
        for ((key, value) in map) {
            // 空值跳过
            if (value == null) continue

            // Lists and arrays go out as JSON array text, and every other value uses toString.
            val newValue = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else {
                value.toString()
            }
            // The first pair starts with "?" and later ones with "&"; for example {a=1, b="x y"}
            // gives "?a=1&b=x+y", since URLEncoder turns spaces into "+".
            if (url.toString().length == 0) { // 空查询
                url.append("?").append(key).append("=")
                url.append(URLEncoder.encode(newValue, "utf-8"))
            } else {
                url.append("&").append(key).append("=")
                url.append(URLEncoder.encode(newValue, "utf-8"))
            }
        }

        url.insert(0, requestUrl).toString().let{
            // 地址过长时改用POST
            if(it.toByteArray().size<7 * 1024 * 1024){
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    netRequestApiGet<Any>(url = it)
                })
            }else{
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    netRequestApiPost<Any>(url = it)
                })
            }
        }
    }
    // await suspends until the request finishes and rethrows its failure, so the lines below run
    // only after a successful reply.
    request.await().data
    //成功回复，清空输入框，关掉键盘，刷新评论列表
    binding.etContent.setText("")
    // Hiding the keyboard is delayed by 500 ms through the view's message queue.
    binding.etContent.postDelayed({ KeyboardUtils.hideSoftInput(binding.etContent) }, 500L)
    binding.tvReplyAt.gone()
    // Reopens the activity for commentId when the reply targeted something other than that
    // comment.
    if (replyId!= commentId){
        ArticleReplyActivity.start(this@sendReview, articleId, commentId, readOnly, null)
    }
    hideLoadingView()
    // The second argument tells the fragment whether the reply was to the top-level comment.
    fragment?.reviewRefresh(currReplyPos, replyId == commentId, replyId)
    // Clears the stored reply target and the chosen images so the next send starts empty.
    this@sendReview.replyId = ""
    sendImageAdapter.setList(arrayListOf())

}
