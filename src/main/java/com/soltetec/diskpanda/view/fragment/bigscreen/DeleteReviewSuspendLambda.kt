/*
 * Deletes one review comment, then refreshes the fragment's page. Shared client fields are added
 * to the map from Api.deleteComment. The map is then sent in one of three ways: as an encrypted
 * JSON body POSTed to the bare base URL when that URL has a set prefix, or as a query string on
 * the base URL, sent by GET or, past a size limit, by POST. The blocking call runs in async on
 * Dispatchers.IO, and this function suspends until it ends.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Deletes the comment of [item] on the file currently previewed in [fragment]
 * and refreshes the page once the server has answered.
 */
internal suspend fun deleteReview(scope: CoroutineScope, item: ReviewItem, fragment: MainRightFragment) {
    val commentId = item.comment_id
    // Both ids come from the current preview model; with no model, getRealFid gets two nulls.
    val realFid = CommonUtils.getRealFid(fragment.currFilePreviewModel?.fid, fragment.currFilePreviewModel?.fid_org)
    val realUid = CommonUtils.getRealFid(fragment.currFilePreviewModel?.uid, fragment.currFilePreviewModel?.from_uid)
    val hashMap: HashMap<String, Any?> = Api.deleteComment(commentId, realFid, realUid)
    hashMap["env"] = "release"
    // lang and uid are set only if deleteComment omitted them; the other shared fields overwrite
    // whatever it put in.
    if (!hashMap.containsKey("lang")) {
        hashMap["lang"] = MyApplication.getDeviceLang()
    }
    hashMap["app_version"] = "12.4"
    hashMap["platform"] = "android"
    hashMap["appid"] = "YOUR_APP_ID"
    hashMap["channel"] = "internationalWeb"
    hashMap["open_udid"] = CommonUtils.getUniqueId()
    hashMap["timezone"] = UserDataHelper.getInstance().timezone
    // the request stays valid for twelve hours
    hashMap["expired_date"] = System.currentTimeMillis() / 1000 + 43200
    if (!hashMap.containsKey("uid")) {
        hashMap["uid"] = UserDataHelper.getInstance().uid
    }

    val deferred: Deferred<BaseResponse<Any>>
    if (API.BASE_URL.startsWith("http://files.example")) {
        // this server takes the parameters as an encrypted body
        val strEncodeBody = HttpUtils.encodeBody(JSON.toJSONString(hashMap), CipherKeys.getCiperKeys("febbox"))
        val str = API.BASE_URL
        // The new SupervisorJob replaces the scope's job as parent, so a failed request does not
        // cancel the scope, and cancelling the scope does not stop the request.
        deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequestApi(this, str, null) { json(strEncodeBody) }
        })
    } else {
        val sb = StringBuilder()
        // Null values are dropped, lists and arrays become JSON, and keys stay unencoded in
        // HashMap iteration order: {a=1, b=[x]} gives ?a=1&b=%5B%22x%22%5D.
        for ((key, value) in hashMap) {
            if (value != null) {
                val str2 = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                if (sb.toString().length == 0) {
                    sb.append("?")
                    sb.append(key)
                    sb.append("=")
                    sb.append(URLEncoder.encode(str2, "utf-8"))
                } else {
                    sb.append("&")
                    sb.append(key)
                    sb.append("=")
                    sb.append(URLEncoder.encode(str2, "utf-8"))
                }
            }
        }
        val str3 = API.BASE_URL + sb
        // The size is counted in UTF-8 bytes; 7340032 is 7 × 1024 × 1024.
        val bytes = str3.toByteArray(Charsets.UTF_8)
        // URLs of 7 MiB and more are sent as POST instead of GET
        if (bytes.size < 7340032) {
            deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                getRequestApi(this, str3, null) {}
            })
        } else {
            deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                postRequestApi(this, str3, null) {}
            })
        }
    }
    // await rethrows a failed request or conversion, so the refresh runs only after a response was
    // converted.
    deferred.await().data
    fragment.binding.pageRefresh.autoRefresh()
}
