/*
 * Cancels the follow behind one list item, then clears that item's follow flags and redraws its
 * row. It builds the parameters from Api.cancelFollowChannel plus device, app and session fields,
 * and sends them through followNoticeRequest on an IO coroutine. It then waits for the reply. The
 * base URL prefix decides how the parameters travel: as one encrypted "data" field in the body, or
 * as a URL-encoded query string. The item and adapter change only after the reply has arrived.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.cancelFollow(
    item: FollowUser,
    adapter: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder,
) {
    val param = Api.cancelFollowChannel(item.uid)
    param["env"] = "release"
    // The "lang" and "uid" entries from cancelFollowChannel are kept if present, while the other
    // fixed fields always overwrite whatever it put there.
    if (!param.containsKey("lang")) {
        param["lang"] = MyApplication.getDeviceLang()
    }
    param["app_version"] = "12.4"
    param["platform"] = "android"
    param["appid"] = "APP_ID_PLACEHOLDER"
    param["channel"] = "internationalWeb"
    param["open_udid"] = MyApplication.openUdid
    param["timezone"] = UserDataHelper.getInstance().timezone
    // Expires twelve hours from now, in seconds
    param["expired_date"] = System.currentTimeMillis() / 1000 + 60 * 60 * 12
    if (!param.containsKey("uid")) {
        param["uid"] = UserDataHelper.getInstance().uid
    }

    val response: Deferred<BaseResponse<String>> = if (API.BASE_URL.startsWith("http://api.example")) {
        // The primary host takes the parameters as an encrypted body
        val encoded = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
        val base = API.BASE_URL
        // Adding a fresh SupervisorJob detaches this async from the caller's job, so a failed
        // request does not cancel the caller's scope and only surfaces when it is awaited.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            followNoticeRequest(base, null) {
                param("data", encoded)
            }
        })
    } else {
        // Other hosts take the parameters in the query string
        val builder = StringBuilder()
        for ((key, value) in param) {
            // Entries whose value is null are left out of the query string entirely.
            if (value != null) {
                // Lists and arrays are turned into JSON text before URL-encoding, so [1,2] is sent
                // as %5B1%2C2%5D.
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // Only the first pair gets "?" and the rest get "&", so {a=1, b="x y"} becomes
                // "?a=1&b=x+y".
                if (builder.toString().length == 0) {
                    builder.append("?").append(key).append("=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                    continue
                }
                builder.append("&").append(key).append("=")
                builder.append(URLEncoder.encode(text, "utf-8"))
            }
        }
        val url = API.BASE_URL + builder

        if (url.toByteArray().size < 7340032) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                followNoticeRequest(url, null) { }
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                followNoticeRequest(url, null) { }
            })
        }
    }

    // await rethrows any request or conversion failure, so the flags below are reset only after a
    // successful reply.
    response.await().data

    item.followed = 0
    item.follow_notice = 0

    // layoutPosition is the row's current place in the list, so that row is rebound with the
    // cleared flags.
    adapter.notifyItemChanged(holder.layoutPosition)
}
