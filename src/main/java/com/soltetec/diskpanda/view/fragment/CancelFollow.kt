/*
 * Unfollows a user from a list row by building the request parameters, sending them on an IO
 * coroutine, waiting for the reply, then clearing the item's follow flags and redrawing that row.
 * The route depends on the base URL. When it has the checked prefix, the parameters are serialized
 * to JSON, encoded with a cipher key and posted. Otherwise they become a query string, sent by GET
 * when small enough and by a large POST when not. The row is only updated after `await` returns,
 * so a request that throws leaves the item and the list untouched.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.net.RequestParamHelpers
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.net.URLEncoder

internal suspend fun CoroutineScope.cancelFollow(
    item: FollowUser,
    adapter: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder
) {
    val it = Api.cancelFollowChannel(item.uid)
    it.put("env", "release")
    // `lang` is filled in only when the parameter map does not already carry it.
    if (!it.contains("lang")) {
        it["lang"] = MyApplication.deviceLang
    }
    it.put("app_version", "12.4")
    it.put("platform", "android")
    it.put("open_udid", RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(it, "appid", "YOUR_APP_ID", "channel", "internationalWeb"))
    val companion = UserDataHelper.Companion
    // The expiry is the current time in seconds plus 12 hours (43,200 s), so a clock of
    // 1,000,000,000 ms gives 1,043,200. `uid` is added by the next line only when this call
    // returns false.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, it, "timezone") / 1000 + 60 * 60 * 12, it)) {
        RequestParamHelpers.putUid(companion, it, "uid")
    }
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val str = HttpUtils.encodeBody(
            JSON.toJSONString(it),
            CipherKeys.getCiperKeys("febbox")
        )
        // The extra `SupervisorJob` becomes the parent of the request coroutine, so a failure
        // there does not cancel the calling scope directly and is rethrown at `await` instead.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            followNoticeNetRequest<String>(API.BASE_URL, null, NetRequestEncryptedPostBlock(null, null, "", str))
        })
    } else {
        // Append the non-null parameters to the base URL as an encoded query string
        val builder = StringBuilder()
        for ((key, value) in it) {
            if (value != null) {
                // Lists and arrays are sent as JSON text and other values via `toString`, so
                // `listOf(1, 2)` becomes "[1,2]" before URL encoding.
                val str = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // The first non-null pair starts the query with "?" and later ones use "&", so
                // uid=5 then env=release gives "?uid=5&env=release". Null values are skipped
                // entirely.
                if (builder.toString().length == 0) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(str, "utf-8"))
                    continue
                }
                builder.append("&").append(key).append("=")
                builder.append(URLEncoder.encode(str, "utf-8"))
            }
        }
        val output = API.BASE_URL + builder
        // The limit is 7,340,032 bytes of the full URL, counted in the platform default charset.
        if (output.toByteArray().size < 7 * 1024 * 1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                CancelFollowGetRequest(output, null, NetRequestGetBlock(null, null, "")).invoke(this)
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                followNoticeNetRequest<String>(output, null, NetRequestLargePostBlock(null, null, ""))
            })
        }
    }
    deferred.await().data
    // The follow flags are cleared here only after the request has completed without throwing.
    item.followed = 0
    item.follow_notice = 0
    adapter.notifyItemChanged(holder.layoutPosition)
}
