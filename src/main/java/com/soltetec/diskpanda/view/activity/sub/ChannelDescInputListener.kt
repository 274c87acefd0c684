/*
 * Saves the confirmed popup text as the channel description on the server, then updates the shown
 * article and refreshes the page. Inside the activity's loading scope, onConfirm builds the
 * parameter map and sends it either as an encrypted JSON body or as a query string. It then awaits
 * the reply, and only after that writes the text locally and calls autoRefresh on pageRefresh. A
 * null text becomes an empty string in both places.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.drake.net.RequestParamHelpers
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.scopeLoading
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ChannelDescInputListener(private val activity: ChannelActivity, private val data: UserArticleResponse) : OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        activity.scopeLoading {
            val map = Api.userSetting("channel_desc", text?:"")
            map["env"] = "release"
            // Keeps any lang already in the map and adds the device language only when it is
            // missing.
            if (!map.containsKey("lang")) {
                map.put("lang", MyApplication.deviceLang)
            }
            map["app_version"] = "12.4"
            map["platform"] = "android"
            map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            // expired_date is the current time in seconds plus 43200 (12 hours). When the map has
            // no uid yet, putUid adds the user's uid.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
                RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
            }
            val url = API.BASE_URL
            // Encrypted body for the main API host, query string otherwise
            val deferred = if (url.startsWith("http://api.example")) {
                val ciperKeys = CipherKeys.getCiperKeys("febbox")
                // This data is scoped to this branch, so the local update after the request still
                // reaches the article given to the constructor.
                val data = HttpUtils.encodeBody(JSON.toJSONString(map), ciperKeys)
                // The fresh SupervisorJob becomes the request's parent, so its failure shows up
                // through await instead of cancelling the loading scope directly.
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    postBlock<String>(url, null) { json(data) }
                })
            } else {
                val builder = StringBuilder()
                for ((key, value) in map) {
                    if (value != null) {
                        val param = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // Null values are skipped, and lists and arrays are sent as JSON; for
                        // example {a=1, b=["x"]} yields ?a=1&b=%5B%22x%22%5D.
                        if (builder.toString().length == 0) {
                            builder.append("?").append(key).append("=")
                            builder.append(URLEncoder.encode(param, "utf-8"))
                            continue
                        }
                        builder.append("&").append(key).append("=")
                        builder.append(URLEncoder.encode(param, "utf-8"))
                    }
                }
                val fullUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
                // The request type depends on the size of the full URL
                if (fullUrl.toByteArray(Charsets.UTF_8).size < 7340032) {
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        getBlock<String>(fullUrl, null) { }
                    })
                } else {
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        postBlock<String>(fullUrl, null) { }
                    })
                }
            }
            deferred.await().data
            // Runs only if await returned without throwing, and requires channel_user to be
            // non-null.
            data.channel_user!!.channel_desc = text?:""
            activity.binding.pageRefresh.autoRefresh()
        }
    }
}
