/*
 * Adds a ChatActivity extension that sends a share link to the chat partner and then fetches newer
 * messages into the list. Both requests are built the same way: an Api map gets fixed client
 * fields, then goes either as one encrypted POST body or as URL query parameters, depending on the
 * base URL prefix. The second request uses the id of the last message on screen as its cursor, so
 * it runs only after the send has completed. The new messages are appended, the list scrolls to
 * its end and the input box is cleared.
 */
package com.soltetec.diskpanda.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.Message
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import java.net.URLEncoder

/**
 * The steps run in order inside coroutineScope; if either await throws, the code after it is
 * skipped, so the list and input box stay as they were.
 */
suspend fun ChatActivity.sendShareAndRefresh(shareUrl: String) {
    coroutineScope {

        // 构建 API 请求参数
        val params = Api.sendMessage(toUid, shareUrl, "share_link")
        // Fixed fields are always overwritten, while lang and uid are set only when the Api map
        // did not already provide them.
        params["env"] = "release"
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["appid"] = "YOUR_APP_ID"
        params["channel"] = "internationalWeb"
        params["open_udid"] = MyApplication.openUdid
        params["timezone"] = UserDataHelper.getInstance().timezone
        // 请求过期时间为 12 小时后
        params["expired_date"] = System.currentTimeMillis() / 1000 + 3600 * 12
        if (!params.containsKey("uid")) {
            params["uid"] = UserDataHelper.getInstance().uid
        }

        val result: Deferred<BaseResponse<Any?>>
        // In this branch the whole map is turned into JSON with fastjson, encoded with the keys
        // fetched here, and sent as a single "data" form field.
        if (API.BASE_URL.startsWith("http://api.diskapp.example")) {
            val encryptedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            result = Post(API.BASE_URL) {
                param("data", encryptedBody)
            }
        } else {
            val urlSb = StringBuilder()
            params.forEach {
                // Null values are skipped, so their keys are left out of the query string.
                if (it.value == null) return@forEach
                // Lists and arrays are sent as JSON text, so [1,2] becomes "[1,2]" and then
                // "%5B1%2C2%5D" after URL encoding.
                val theValue = if (it.value is List<*> || it.value is Array<*>) {
                    JSON.toJSONString(it.value)
                } else {
                    it.value.toString()
                }
                // The first pair gets "?" and later pairs get "&", so a=1 and b="x y" give
                // "?a=1&b=x+y".
                if (urlSb.toString() == "") {
                    urlSb.append("?${it.key}=")
                        .append(URLEncoder.encode(theValue, "utf-8"))
                } else {
                    urlSb.append("&${it.key}=")
                        .append(URLEncoder.encode(theValue, "utf-8"))
                }
            }
            val url = API.BASE_URL + urlSb.toString()
            // 检测 url 长度 不超过7MB
            if (url.toByteArray().size < 1024 * 1024 * 7) {
                result = Get(url)
            } else {
                result = Post(url)
            }
        }
        // The response data is not used; awaiting only makes sure the send has finished before the
        // list is fetched.
        result.await().data

        // 刷新消息列表并滚动到底部
        val recyclerView = binding.recyclerView
        // An empty list gives an empty cursor.
        val lastMsgItem = recyclerView.models?.lastOrNull() as Message?
        val lastId = lastMsgItem?.id ?: ""
        val listParams =
            Api.getMessageList(toUid, lastId, 10, "forward")
        listParams["env"] = "release"
        if (!listParams.containsKey("lang")) {
            listParams["lang"] = MyApplication.deviceLang
        }
        listParams["app_version"] = "12.4"
        listParams["platform"] = "android"
        listParams["appid"] = "YOUR_APP_ID"
        listParams["channel"] = "internationalWeb"
        listParams["open_udid"] = MyApplication.openUdid
        listParams["timezone"] = UserDataHelper.getInstance().timezone
        // 请求过期时间为 12 小时后
        listParams["expired_date"] = System.currentTimeMillis() / 1000 + 3600 * 12
        if (!listParams.containsKey("uid")) {
            listParams["uid"] = UserDataHelper.getInstance().uid
        }

        val result2: Deferred<BaseResponse<Any?>>
        if (API.BASE_URL.startsWith("http://api.diskapp.example")) {
            val encryptedBody = HttpUtils.encodeBody(JSON.toJSONString(listParams), CipherKeys.getCiperKeys("febbox"))
            result2 = Post(API.BASE_URL) {
                param("data", encryptedBody)
            }
        } else {
            // This builds the same query string as the send request, but appends the encoded value
            // after choosing the separator.
            val urlSb = StringBuilder()
            listParams.forEach {
                if (it.value == null) return@forEach
                val theValue = if (it.value is List<*> || it.value is Array<*>) {
                    JSON.toJSONString(it.value)
                } else {
                    it.value.toString()
                }
                if (urlSb.toString() == "") {
                    urlSb.append("?${it.key}=")
                } else {
                    urlSb.append("&${it.key}=")
                }
                urlSb.append(URLEncoder.encode(theValue, "utf-8"))
            }
            val url = API.BASE_URL + urlSb.toString()
            // 检测 url 长度 不超过7MB
            if (url.toByteArray().size < 1024 * 1024 * 7) {
                result2 = Get(url)
            } else {
                result2 = Post(url)
            }
        }
        // The response data must be a JsonObject; only its "message_list" field is read.
        val messageListJson = (result2.await().data as JsonObject)["message_list"]
        val messageListJsonStr = messageListJson.toString()
        // If parsing throws or does not give a list, an empty list is used, so no rows are added.
        val messageList: List<Message> = try {
            GSON.fromJson<Any?>(messageListJsonStr, ParameterizedTypeImpl(Message::class.java)) as? List<Message>
        } catch (e: Throwable) {
            null
        } ?: mutableListOf()

        // 刷新消息列表并滚动到底部
        recyclerView.addModels(
            messageList,
            index = recyclerView.models?.size ?: 0
        )
        // The new models are inserted at the current size, which appends them after the existing
        // messages before the list scrolls to the last item.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(
            recyclerView.bindingAdapter.itemCount - 1,
            Int.MIN_VALUE
        )

        // 清空输入框
        binding.etContent.setText("")
    }
}
