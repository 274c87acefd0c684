/*
 * Sends a follow request for a user, then refreshes the follow list. The parameter map from
 * Api.followChannel is filled with client, device, timezone and expiry fields. When the base URL
 * has the given prefix, the map is sent as an encrypted JSON POST body. Otherwise it goes into the
 * query string and is sent by GET, or by POST once the URL reaches 7 MiB. The refresh happens only
 * after the awaited response returns without throwing.
 */
package com.soltetec.diskpanda.compose.ui.follow

import androidx.paging.compose.LazyPagingItems
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.livedata.RefreshFollowLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend fun CoroutineScope.followUserAction(
    uid: String,
    lazyPagingItems: LazyPagingItems<FollowUser>
) {
    val data = Api.followChannel(uid).apply {
        put("env", "release")
        // Keeps any lang or uid that followChannel already supplied, while every other field put
        // here overwrites an existing value.
        if (!containsKey("lang")) this["lang"] =
            MyApplication.deviceLang
        put("app_version", "12.4")
        put("platform", "android")
        put("appid", "YOUR_APP_ID")
        put("channel", "internationalWeb")
        put("open_udid", SystemUtils.getUniqueId())

        put("timezone", UserDataHelper.getInstance().timezone)
        val currentSeconds = System.currentTimeMillis() / 1000
        // the request expires after 12 hours
        val expirySecond = 12 * 60 * 60L
        val expiredData = currentSeconds + expirySecond
        // Sets the expiry twelve hours (43200 s) ahead in epoch seconds, so a current time of 1000
        // gives 44200.
        put("expired_date", expiredData)
        if (!containsKey("uid")) put("uid", UserDataHelper.getInstance().uid)
    }
    val response: Deferred<BaseResponse<String>>
    if (API.BASE_URL.startsWith("http://api.service.example")){
        // Serializes the whole map to JSON and encodes it with cipher keys looked up by name.
        val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(data),CipherKeys.getCiperKeys("febbox"))
        val baseUrl = API.BASE_URL
        val encryptedPostBlock = NetRequestEncryptedPostBlock(null, null, "", encodeBody)
        response = Post<BaseResponse<String>>(baseUrl, block = encryptedPostBlock)
    }else{
        // append every non-null parameter to the url as an encoded query string
        val builder = StringBuilder()
        for ((key, value) in data) {
            if (value != null) {
                // Lists and arrays become JSON and other values use toString, so {a=1, b=[x,y],
                // c=null} yields ?a=1&b=%5B%22x%22%2C%22y%22%5D and skips c.
                val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                // The first parameter appended starts with ?, and every later one starts with &.
                if (builder.toString().isEmpty()) {
                    builder.append("?").append(key).append("=")
                } else {
                    builder.append("&").append(key).append("=")
                }
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val baseUrl = API.BASE_URL + builder
        // 7 * 1024 * 1024 = 7,340,032 bytes of UTF-8 URL; at or above that the
        // NetRequestLargePostBlock setup is used instead.
        if (baseUrl.toByteArray().size < 7*1024*1024){
            response = Get<BaseResponse<String>>(baseUrl, block = NetRequestGetBlock(null, null, ""))
        }else{
            response = Post<BaseResponse<String>>(baseUrl, block = NetRequestLargePostBlock(null, null, ""))
        }
    }
    // Suspends until the chosen request finishes; a failure throws here and skips the refresh
    // below.
    val apiResponse = response.await()
    apiResponse.data

    //刷新
    lazyPagingItems.refresh()
    RefreshFollowLiveData.get().postValue(true)
}
