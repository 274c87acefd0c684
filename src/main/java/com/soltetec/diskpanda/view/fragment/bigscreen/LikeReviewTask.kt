/*
 * Sends a like for one review of the file shown in MainRightFragment. The map from Api.likeReview
 * is filled in place with client fields, an expiry and a user id, then either JSON-encoded,
 * ciphered and posted as one data field, or flattened into a query string for a GET, with POST
 * used for very long URLs.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

class LikeReviewTask(val fragment: MainRightFragment, val item: ReviewItem) {

    suspend fun run(scope: CoroutineScope) {
        // Both ids go through getRealFid with the current and the original value, and a null
        // preview model passes nulls for all four.
        val pathInfo = Api.likeReview(
            CommonUtils.getRealFid(
                fragment.currFilePreviewModel?.fid, fragment.currFilePreviewModel?.fid_org
            ),
            CommonUtils.getRealFid(
                fragment.currFilePreviewModel?.uid, fragment.currFilePreviewModel?.from_uid
            ),
            item.comment_id, 1
        )
        pathInfo["env"] = "release"
        // An existing lang value is kept, and only a missing one is filled from the device
        // language.
        if (!pathInfo.containsKey("lang")) {
            pathInfo["lang"] = MyApplication.getDeviceLang()
        }
        pathInfo["app_version"] = "12.4"
        pathInfo["platform"] = "android"
        pathInfo["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            pathInfo,
            "appid",
            "YOUR_APP_ID",
            "channel",
            "internationalWeb"
        )
        // The helper's result is divided by 1000 and 12 * 3600 is added, so 1,000,000,000,000
        // becomes 1,000,043,200, and uid is put separately only when this call returns false.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, pathInfo, "timezone") / 1000 + 12 * 3600,
                pathInfo
            )
        ) {
            com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, pathInfo, "uid")
        }
        val response = if (API.BASE_URL.contains("http://fileapi.example")) {
            val content = JSON.toJSONString(pathInfo)
            val postBody = HttpUtils.encodeBody(content, CipherKeys.getCiperKeys("febbox"))
            val postBodyApi = PostBodyApi(
                API.BASE_URL, null
            ) {
                param("data", postBody)
            }
            postBodyApi.run(scope)
        } else {
            val stringBuilder = java.lang.StringBuilder()
            val iterator = pathInfo.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key
                // Null values are skipped entirely and lists or arrays are sent as JSON text, so
                // {a=1, b=null, c=[x]} becomes ?a=1&c=%5B%22x%22%5D.
                val value = entry.value ?: continue
                val finalValue = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // Only the first written pair gets the leading question mark, and the check uses
                // the builder rather than the iterator position because skipped null entries would
                // otherwise break it.
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append("?").append(key).append("=")
                        .append(URLEncoder.encode(finalValue, "utf-8"))
                } else {
                    stringBuilder.append("&").append(key).append("=")
                        .append(URLEncoder.encode(finalValue, "utf-8"))
                }
            }

            val reqUrl: String = API.BASE_URL + stringBuilder.toString()
            val postBodyApi = PostBodyApi(
                path = reqUrl
            )
            // URLs of 7 MB or more are sent as POST instead of GET
            if (reqUrl.toByteArray().size < 1024 * 1024 * 7) {
                postBodyApi.get(scope)
            } else {
                postBodyApi.run(scope)
            }
        }
        response.data
    }
}
