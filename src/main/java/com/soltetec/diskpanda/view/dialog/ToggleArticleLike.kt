/*
 * Flips one article's like state on the server, then mirrors the change in the list item and its
 * adapter row. A parameter map from Api.likeArticle gets user, device and app fields added. When
 * the base URL matches the cipher host, the map is sent as an encoded JSON body by POST. Otherwise
 * it becomes a URL-encoded query string sent by GET, or by POST once the URL reaches 7 MiB.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSONObject
import com.drake.brv.BindingAdapter
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.GetConfig
import com.soltetec.diskpanda.utils.PostBodyConfig
import com.soltetec.diskpanda.utils.PostCacheConfig
import com.soltetec.diskpanda.utils.helper.UserDataHelper

import java.net.URLEncoder

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope

/**
 * Toggle like status for an article
 */
suspend fun CoroutineScope.toggleArticleLike(item: UserArticle, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
    // Toggle like based on current status
    val position = holder.layoutPosition
    // Requests the opposite state: status 1 sends 0, and any other value sends 1.
    val postParams = Api.likeArticle(item.id, if (item.support_status == 1) 0 else 1)
    val ciphermode = API.BASE_URL.contains("http://cipher-api.example")
    // A uid already supplied by likeArticle is kept; only a missing one is filled from the stored
    // user.
    if (!postParams.containsKey("uid")) {
        val uid = UserDataHelper.getInstance().getUid()
        postParams["uid"] = uid
    }
    postParams["env"] = "test"
    postParams["lang"] = MyApplication.getDeviceLang()
    postParams["app_version"] = "8.8"
    postParams["platform"] = "android"
    postParams["appid"] = "YOUR_APP_ID"
    postParams["channel"] = "internationalGoogle"
    postParams["open_udid"] = DeviceUtils.getAndroidID()
    postParams["timezone"] = UserDataHelper.getInstance().getTimezone()
    // Expiry is the current Unix time in seconds plus 43200 s (12 hours), e.g. 1000000 becomes
    // 1043200.
    postParams["expired_date"] = ((System.currentTimeMillis() / 1000)+43200).toString()
    // In cipher mode the whole map is serialized to JSON and encoded by HttpUtils, so no query
    // string is built.
    val deferred = if (ciphermode) {
        postEncodedRequest(
            API.BASE_URL,
            null,
            PostBodyConfig(
                null,
                null,
                "",
                HttpUtils.encodeBody(JSONObject.toJSONString(postParams), CipherKeys.getCiperKeys("febbox"))
            )
        )
    } else {
        val sb = StringBuilder()
        for ((key, value1) in postParams) {
                // Null values are dropped; lists and arrays become JSON text, and anything else
                // uses toString before URL encoding.
                if (value1 != null) {
                    val value = value1
                    val strVal = if (value is List<*> || value is Array<*>) {
                        JSONObject.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    // The first kept pair opens the query with '?' and later pairs join with '&',
                    // e.g. {a=1, b="x y"} gives "?a=1&b=x+y".
                    if (sb.isEmpty()) {
                        sb.append("?")
                        sb.append(key).append("=").append(URLEncoder.encode(strVal, "utf-8"))
                    } else {
                        sb.append("&")
                        sb.append(key).append("=").append(URLEncoder.encode(strVal, "utf-8"))
                    }
                }
        }
        // The login token is appended as is, without URL encoding.
        if (UserDataHelper.getInstance().isLogin()) {
            sb.append("&fb_token=").append(UserDataHelper.getInstance().getUserInfo()?.login_token)
        }
        val fullURL = API.BASE_URL + sb
        val charSet = Charsets.UTF_8
        val bytes = fullURL.toByteArray(charSet)
        // The limit is checked against the UTF-8 byte length of the full URL, not its character
        // count.
        val size = bytes.size
        // Over-long queries are sent as POST instead of GET
        if (size < 1024 * 1024 * 7) {
            Get<BaseResponse<Any>>(
                fullURL,
                null,
                GetConfig(null, null, "")
            )
        }else{
            Post<BaseResponse<Any>>(
                fullURL,
                null,
                PostCacheConfig(null, null, "")
            )
        }
    }
    // Local state changes only after the request completes; a failed await throws and leaves the
    // item and row untouched.
    val response = deferred.await()
    response.data
    
    // Update the like status
    item.support_status = if (item.support_status == 1) 0 else 1
    
    // Update the support count based on the new like status
    item.support = if (item.support_status == 1) {
        item.support + 1
    } else {
        item.support - 1
    }
    
    // Notify the adapter that the item has changed to update the UI
    adapter.notifyItemChanged(position)
}
