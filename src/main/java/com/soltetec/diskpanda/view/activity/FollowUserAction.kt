/*
 * Follows a channel for one list item and then updates that row in place. It builds a parameter
 * map from Api.followChannel plus device and user fields. If the base URL contains the matched
 * host, the map is sent as an encoded JSON POST body. Otherwise it becomes a query string, sent by
 * GET or, when too large, by postLargeRequest. The row is updated only after the awaited call
 * succeeds.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.followUser(
    item: FollowUser, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder

){
    var option = Api.followChannel(item.uid)
    option["env"] = "release"
    // lang and uid are only filled in when followChannel did not already supply them.
    if (!option.containsKey("lang")) {
        option["lang"] = MyApplication.deviceLang
    }
    option["app_version"] = "12.4"

    option["platform"] = "android"
    option["appid"] = "YOUR_APP_ID"
    option["channel"] = "internationalWeb"
    option["open_udid"] = MyApplication.openUdid

    option["timezone"] = UserDataHelper.getInstance().timezone
    // 12小时后过期
    option["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
    if (!option.containsKey("uid")) {
        option["uid"] = UserDataHelper.getInstance().uid
    }
    // On this host the whole map is serialized to JSON and encoded with the named key set, instead
    // of being put in the URL.
    val result =  if (API.BASE_URL.contains("http://api.example")){
        val dataJson = JSON.toJSONString(option)
        val block = NetRequestEncryptedPostBlock(null, null, "", HttpUtils.encodeBody(dataJson, CipherKeys.getCiperKeys("febbox")))
        // The fresh SupervisorJob becomes the parent of this async, not the scope's job, so a
        // failure stays inside the deferred until await rethrows it.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            cancelFollowPostRequest(API.BASE_URL, null, block)
        })
    }else{
        val params = StringBuilder()
        // Null values are dropped, and lists or arrays are sent as JSON text. Keys are appended
        // without encoding. For example, {a=1, b="x y"} gives "?a=1&b=x+y".
        option.forEach { (key, value) ->
            if (value != null) {
                val stringValue = when (value) {
                    is List<*>, is Array<*> -> JSON.toJSONString(value) // 处理集合或数组
                    else -> value.toString()
                }
                if (params.isEmpty()){
                    params.append("?")
                    params.append("$key=")
                    params.append(URLEncoder.encode(stringValue, "utf-8"))
                }else{
                    params.append("&")
                    params.append("$key=")
                    params.append(URLEncoder.encode(stringValue, "utf-8"))
                }
            }
        }
        val queryString = API.BASE_URL + params // 拼接URL
        // The size is measured in UTF-8 bytes of the full URL. The limit is 7*1024*1024 =
        // 7,340,032 bytes.
        val size = queryString.toByteArray(Charsets.UTF_8).size
        // 7MB及以上的请求改用POST
        if (size < 7*1024*1024){
            val block = NetRequestGetBlock(null, null, "")
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                cancelFollowGetRequest(queryString, null, block)
            })
        } else{
            val block = NetRequestLargePostBlock(null, null, "")
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // The complete URL, query included, is passed as the path of the large POST.
                postLargeRequest(queryString, null, block)
            })
        }
    }

    // await rethrows any request or conversion error, so the lines below run only on success.
    val response = result.await()

    val data = response.data
    // The follow state is set locally, and the row at its current layout position is redrawn.
    item.followed = 1
    item.follow_notice = 0
    adapter.notifyItemChanged(holder.layoutPosition)
}
