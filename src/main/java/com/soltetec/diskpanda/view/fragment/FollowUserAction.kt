/*
 * Sends a follow request for one FollowUser, then marks the item as followed and redraws its row.
 * invoke fills the map from Api.followChannel with fixed, device and user fields. It sends the map
 * either as an encrypted JSON POST body or as a URL query, by GET or, for huge URLs, by POST. The
 * item's flags change only after the awaited response returns. A failed request throws out of
 * await and leaves the item unchanged.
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
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class FollowUserAction(
    private val item: FollowUser,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val ppmap = Api.followChannel(item.uid)
        ppmap.put("env", "release")
        // A lang already supplied by followChannel is kept, and the device language is only a
        // fallback.
        if (!ppmap.containsKey("lang")) {
            ppmap.put("lang", MyApplication.getDeviceLang());
        }
        ppmap.put("app_version", "12.4");
        ppmap.put("platform", "android");
        ppmap.put(
            "open_udid", RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                ppmap, "appid", "YOUR_APP_ID", "channel", "internationalWeb"
            )
        )

        // The expiry value is the current time in milliseconds divided by 1000, plus 43200. When
        // putExpiredDateAndHasUid returns false, the uid is put in explicitly below.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(
                    UserDataHelper.Companion,
                    ppmap,
                    "timezone"
                ) / 1000 + 43200,
                ppmap,
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, ppmap, "uid")
        }


        val res = if (API.BASE_URL.startsWith("http://api.service.example")) {
            // this host takes the parameters as an encrypted body
            val body =
                HttpUtils.encodeBody(
                    JSON.toJSONString(ppmap),
                    CipherKeys.getCiperKeys("febbox")
                )
            val str1 = API.BASE_URL
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    SearchUserPostRequest(
                        str1,
                        null
                    ) {
                        json(body)
                    }.invoke(
                        this
                    )
                }
            )
        } else {
            val sb = StringBuilder()
            for ((key, value) in ppmap) {
                // Entries with null values are skipped, so their keys never appear in the query.
                if (value != null) {
                    val sb2: String =
                        if ((value is List<*>) || (value is Array<*>)) {
                            JSON.toJSONString(value)
                        } else {
                            value.toString()
                        }
                    // the first parameter opens the query string, the others follow with '&'
                    if (RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", key, "=")
                        sb.append(URLEncoder.encode(sb2, "utf-8"))
                        continue
                    }
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", key, "=")
                    sb.append(URLEncoder.encode(sb2, "utf-8"))
                }
            }
            val str = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)

            // very long URLs are sent by POST instead of GET
            if (str.toByteArray(Charsets.UTF_8).size >= 7 * 1024 * 1024) {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    SearchUserPostRequest(str, null) {
                    }.invoke(this)
                })
            } else {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    CancelFollowGetRequest(str, null) {

                    }.invoke(this)
                })
            }

        }
        // await rethrows the request's failure, so the flags below are set only after a successful
        // reply.
        res.await().data
        item.followed = 1
        item.follow_notice = 0

        // The item's current place in the adapter's models is used so the right row redraws even
        // if the list shifted or the holder was recycled after binding.
        val index = adapter.models?.indexOfFirst { it === item } ?: -1
        if (index >= 0) {
            // notifyItemChanged takes adapter positions, so headers are counted in. For example,
            // model index 2 with one header redraws position 3.
            adapter.notifyItemChanged(adapter.headerCount + index)
        }

    }


}
