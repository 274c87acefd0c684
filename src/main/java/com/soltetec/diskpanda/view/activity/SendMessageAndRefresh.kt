/*
 * Sends the text in the chat input to the server, then loads the messages that follow the last one
 * shown and appends them to the list. Both requests get the same shared parameters and use the
 * same host check: an encrypted JSON body posted to the base URL, or a query string added to it.
 * Each request runs through scope.async on the IO dispatcher, wrapped in NetDeferred. The send is
 * awaited before the fetch is built, so the fetch runs after the send. After the fetch, the list,
 * its scroll position and the input field are updated, so the caller must resume where views may
 * be touched.
 */
package com.soltetec.diskpanda.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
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
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun sendMessageAndRefresh(activity: ChatActivity, scope: CoroutineScope) {
    // The input text is read once here, so later edits to the field do not change what is sent.
    val map = Api.sendMessage(activity.toUid, activity.binding.etContent.text.toString())
    // These shared values overwrite any matching keys from Api.sendMessage, except lang and uid,
    // which are added only when absent.
    map["env"] = "release"
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["open_udid"] = DeviceUtils.getUniqueDeviceId()
    map["timezone"] = UserDataHelper.getInstance().getTimeZone()
    // The value is in seconds, 43200 past the current time (12 hours); at 1,700,000,000 it becomes
    // 1,700,043,200.
    map["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!map.containsKey("uid")) map["uid"] = UserDataHelper.getInstance().getUid()

    // The main API host takes an encrypted body; other hosts get the parameters as a query string
    val urlContainsGateAPI = API.BASE_URL.startsWith("http://api.filehost.example")
    val responseBodyString: Deferred<BaseResponse<JsonObject>>
    if (urlContainsGateAPI) {
        // The whole map is serialized with fastjson and encoded with the key set looked up under
        // that name. The encoded string becomes the JSON body.
        val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        // Passing a SupervisorJob makes it the parent of this async instead of the scope's job.
        // Cancelling the scope therefore does not cancel the request, and a failure here does not
        // cancel the scope.
        responseBodyString = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            ChatMessagePostRequest(API.BASE_URL, null) { json(body) }.invoke(this)
        })
    } else {
        val builder = StringBuilder()
        for ((k, v) in map) {
            // Null values are skipped, so their keys never appear in the URL.
            if (v != null) {
                // Lists and arrays are sent as JSON text, so [1,2] becomes %5B1%2C2%5D once
                // encoded; other values use toString.
                val postString = if ((v !is List<*>) && (v !is Array<*>)) v.toString()
                else JSON.toJSONString(v)
                // The first pair gets "?" and every later pair "&", giving a result such as
                // ?env=release&lang=en.
                if (builder.toString().length == 0) {
                    builder.append("?").append(k).append("=")
                    builder.append(URLEncoder.encode(postString, "utf-8"))
                } else {
                    builder.append("&").append(k).append("=")
                    builder.append(URLEncoder.encode(postString, "utf-8"))
                }
            }
        }
        val bodyString = API.BASE_URL + builder
        responseBodyString = if (bodyString.toByteArray(Charsets.UTF_8).size < 1024 * 1024 * 7) {
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                ChatMessagePostRequest(bodyString, null) { }.invoke(this)
            })
        } else {
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                ChatMessagePostRequest(bodyString, null) { }.invoke(this)
            })
        }
    }
    // Awaiting here makes the send finish before the message list is requested.
    responseBodyString.await().data

    // Load the messages that follow the last one shown
    val lastMessage = activity.binding.recyclerView.models?.lastOrNull()
    // An empty list yields the id "", and the cast expects every model to be a Message.
    val id = (lastMessage as Message?)?.id ?: ""
    val request = Api.getMessageList(activity.toUid, id, 10, "forward")
    request["env"] = "release"
    if (!request.containsKey("lang")) request["lang"] = MyApplication.deviceLang
    request["app_version"] = "12.4"
    request["platform"] = "android"
    request["appid"] = "YOUR_APP_ID"
    request["channel"] = "internationalWeb"
    request["open_udid"] = DeviceUtils.getUniqueDeviceId()
    request["timezone"] = UserDataHelper.getInstance().getTimeZone()
    request["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!request.containsKey("uid")) request["uid"] = UserDataHelper.getInstance().getUid()

    val urlContainsGateAPI1 = API.BASE_URL.startsWith("http://api.filehost.example")
    val messageDeferred: Deferred<BaseResponse<JsonObject>>
    if (urlContainsGateAPI1) {
        val body = HttpUtils.encodeBody(JSON.toJSONString(request), CipherKeys.getCiperKeys("febbox"))
        messageDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            ChatMessagePostRequest(API.BASE_URL, null) { json(body) }.invoke(this)
        })
    } else {
        val builder = StringBuilder()
        for ((k, v) in request) {
            if (v != null) {
                val postString = if ((v !is List<*>) && (v !is Array<*>)) v.toString()
                else JSON.toJSONString(v)
                if (builder.toString().length == 0) {
                    builder.append("?").append(k).append("=")
                    builder.append(URLEncoder.encode(postString, "utf-8"))
                } else {
                    builder.append("&").append(k).append("=")
                    builder.append(URLEncoder.encode(postString, "utf-8"))
                }
            }
        }
        val url = API.BASE_URL + builder
        messageDeferred = if (url.toByteArray(Charsets.UTF_8).size < 1024 * 1024 * 7) {
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                ChatMessagePostRequest(url, null) { }.invoke(this)
            })
        } else {
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                ChatMessagePostRequest(url, null) { }.invoke(this)
            })
        }
    }
    val responseBody2 = messageDeferred.await()
    // The message_list element is turned back into text so GSON can parse it again as a list of
    // Message.
    val messageListJson = (responseBody2.data as JsonObject).get("message_list").toString()
    val gson = GSON
    // A parse failure or a non-list result gives null, which becomes an empty list below. Nothing
    // is added, but the scroll and the clearing still run.
    val list = runCatching {
        gson.fromJson<Any>(messageListJson, ParameterizedTypeImpl(Message::class.java)) as? List<*>
    }.getOrNull()

    val recyclerView = activity.binding.recyclerView
    // The insert index equals the current model count, so new messages go after the ones already
    // shown.
    recyclerView.addModels(list ?: ArrayList<Any>(), index = activity.binding.recyclerView.models?.size ?: 0)
    (activity.binding.recyclerView.layoutManager as LinearLayoutManager)
        .scrollToPositionWithOffset(activity.binding.recyclerView.bindingAdapter.itemCount - 1, Int.MIN_VALUE)

    // The field is cleared only after both requests and the list update succeed.
    activity.binding.etContent.setText("")
}
