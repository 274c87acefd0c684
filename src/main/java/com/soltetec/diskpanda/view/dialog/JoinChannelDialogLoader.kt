/*
 * Sends the channel user's unsubscribe parameters, together with shared client fields, to the base
 * URL and then reloads the dialog's packages. The parameters come from Api.cancelSubscribe and are
 * topped up in place. Depending on the base URL, they are either encrypted into a POST body or
 * encoded into a query string. The response is awaited in the caller's scope before getPackages
 * runs.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSON
import com.drake.net.*
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

internal suspend fun JoinChannelDialog.loadPackages(scope: CoroutineScope) {
    // The map comes from Api.cancelSubscribe; the values set below overwrite keys of the same
    // name, except lang and uid.
    Api.cancelSubscribe(channelUser.uid)
        .apply {
            this["env"] = "release"
            if (!this.containsKey("lang")) {
                this["lang"] = MyApplication.deviceLang
            }
            this["app_version"] = "12.4"
            this["platform"] = "android"
            this["appid"] = "YOUR_APP_ID"
            this["channel"] = "internationalWeb"
            this["open_udid"] = HttpUtils.getOpenUdid()
            this["timezone"] = UserDataHelper.instance.getTimezone()
            // request stays valid for twelve hours
            this["expired_date"] = System.currentTimeMillis() / 1000 + 86400 / 2
            if (!this.containsKey("uid")) {
                this["uid"] = UserDataHelper.instance.getUid()
            }
        }.let {
            if (API.BASE_URL.startsWith("http://service.example")) {
                // this server takes the parameters as an encrypted body
                scope.Post<BaseResponse<Any>>(API.BASE_URL) {
                    json(HttpUtils.encodeBody(JSON.toJSONString(it), CipherKeys.getCiperKeys("febbox")))
                }
            } else {
                val builder = StringBuilder()
                // Null values are skipped; the first kept pair starts with '?' and later ones with
                // '&', so env=release and uid=5 give ?env=release&uid=5.
                for ((key, value) in it) {
                    if (value != null) {
                        // Lists and arrays go out as JSON text and everything else via toString,
                        // and both are then URL-encoded as UTF-8.
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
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
                // URLs of 7 MB or more go out as POST instead of GET
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    scope.Get<BaseResponse<Any>>(url)
                } else {
                    scope.Post<BaseResponse<Any>>(url)
                }
            }
        }.await().also {
            it.data
        }
    // Runs only after the awaited request returns; its response data is not read here.
    getPackages()
}
