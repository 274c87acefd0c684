/*
 * Sends a like for one review of the file that MainRightFragment is previewing, then waits for the
 * reply. The parameter map from Api.likeReview gets shared fields: environment, language, version,
 * platform, app id, expiry and uid. The base URL then picks the transport. One route is an
 * encrypted JSON POST. The other is a query string sent by GET, or by POST when that URL is too
 * large. Each route runs on Dispatchers.IO and is awaited before the function returns.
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
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun MainRightFragment.likeReview(scope: CoroutineScope, item: ReviewItem) {
    // Both id pairs are read from currFilePreviewModel, which may be null, and getRealFid chooses
    // which value of each pair is sent.
    val map = Api.likeReview(CommonUtils.getRealFid(
        currFilePreviewModel?.fid,
        currFilePreviewModel?.fid_org
    ), CommonUtils.getRealFid(
        currFilePreviewModel?.uid,
        currFilePreviewModel?.from_uid
    ), item.comment_id, 0)
    map["env"] = "release"
    // A lang already set by Api.likeReview is kept, and only a missing one is filled from the
    // device.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.topspeed.febbox2", "channel", "internationalWeb")
    // Expiry is the current time in seconds plus 43200 (12 hours), so 1,000,000 ms gives 1,000 +
    // 43,200 = 44,200. When the helper returns false, putUid adds the uid afterwards.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200,
            map
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    val resBean: Deferred<BaseResponse<Unit>> = if (API.BASE_URL.startsWith("http://api.example")) {
        val cipher = CipherKeys.getCiperKeys("febbox")
        val jsonData = JSON.toJSONString(map)
        val encryptedData = HttpUtils.encodeBody(jsonData, cipher)
        val url = API.BASE_URL
        val block = NetRequestEncryptedPostBlock(null, null, "", encryptedData)
        // A fresh SupervisorJob becomes the parent, which detaches this request from scope's job.
        // Cancelling scope does not cancel it, and its failure does not cancel scope.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postUnitResponse(url, null, block)
        })
    } else {
        val postMap = StringBuilder()
        for (key in map.keys) {
            // Null values are skipped. Lists and arrays are sent as JSON text and everything else
            // as toString(), and each value is URL-encoded, so {a=1, b=[x]} yields
            // ?a=1&b=%5B%22x%22%5D.
            val value = map[key] ?: continue
            val strVal = if (value !is List<*> && value !is Array<*>) {
                value.toString()
            } else {
                JSON.toJSONString(value)
            }
            if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", postMap) == 0) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(postMap, "?", key, "=")
                postMap.append(URLEncoder.encode(strVal, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(postMap, "&", key, "=")
                postMap.append(URLEncoder.encode(strVal, "utf-8"))
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, postMap)
        val urlBytes = url.toByteArray()
        // Urls of 7 MB or more are sent by POST instead of GET
        if (urlBytes.size < 7 * 1024 * 1024) {
            val block = NetRequestGetBlock(null, null, "")
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                getUnitResponse(url, null, block)
            })
        } else {
            val block = NetRequestLargePostBlock(null, null, "")
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                postUnitResponse(url, null, block)
            })
        }
    }
    resBean.await().data
}
