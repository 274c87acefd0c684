/*
 * Requests an auth value from the backend and hands it to TicketBrowserAction on the main thread.
 * loadUserAuth builds a parameter map on top of Api.getAuthToken, adding fixed client fields, the
 * device ID, the timezone and a 12-hour expiry. Depending on the base URL, it either POSTs the map
 * as an encoded JSON body or sends it as a GET query string. Any failure other than cancellation
 * ends in a short toast.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import android.content.Context
import com.alibaba.fastjson.JSON
import com.drake.net.Net
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CoroutineScope.loadUserAuth(context: Context) {
    try {
        // Starts from the token map; lang and uid below are added only when this map lacks them,
        // so its own values win.
        val maps = Api.getAuthToken()
        maps.put("env", "release")
        if (!maps.containsKey("lang")) {
            maps.put("lang", MyApplication.deviceLang)
        }
        val programVersionName = "12.4"
        maps.put("app_version", programVersionName)
        val platformName = "android"
        maps.put("platform", platformName)
        val appIdName = "com.example.cloudapp"
        maps.put("appid", appIdName)
        val channelName = "internationalWeb"
        maps.put("channel", channelName)
        maps.put("open_udid", DeviceUtils.getAndroidID())
        val timezone = UserDataHelper.getInstance().timezone
        maps.put("timezone", timezone)
        val time = System.currentTimeMillis()
        // Expiry in epoch seconds, 43200 s (12 hours) ahead: at 1,700,000,000,000 ms it becomes
        // 1,700,043,200.
        maps.put("expired_date", "" + (time / 1000 + 43200))
        if (!maps.containsKey("uid")) {
            maps.put("uid", UserDataHelper.getInstance().uid)
        }
        val baseUrl = API.BASE_URL
        val deferred: Deferred<BaseResponse<HashMap<String, Any?>>> =
            if (baseUrl.startsWith("http://fileapi.example")) {
                val encodedBody = HttpUtils.encodeBody(
                    JSON.toJSONString(maps),
                    CipherKeys.getCiperKeys("febbox")
                )
                // The explicit SupervisorJob detaches the request from this scope's job, so a
                // network error surfaces only at await below.
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    Net.post(API.BASE_URL) {
                        body = encodedBody.toRequestBody()
                    }.execute<BaseResponse<HashMap<String, Any?>>>()
                })
            } else {
                // Query string from the non-null params; lists and arrays are sent as JSON
                val builder = StringBuilder()
                for ((key, value) in maps) {
                    if (value != null) {
                        val valueStr = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // The first appended pair gets ?, and later ones get &, giving e.g.
                        // ?env=release&platform=android for two pairs.
                        if (builder.toString().length == 0) {
                            builder.append("?")
                        } else {
                            builder.append("&")
                        }
                        builder.append(key)
                        builder.append("=")
                        // Values are URL-encoded as UTF-8; keys are appended unencoded.
                        builder.append(URLEncoder.encode(valueStr, "utf-8"))
                    }
                }
                var urlStr = API.BASE_URL + builder
                if (urlStr.toByteArray().size < 1024 * 1024 * 7) {
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        Net.get(urlStr).execute<BaseResponse<HashMap<String, Any?>>>()
                    })
                } else {
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        Net.get(urlStr).execute<BaseResponse<HashMap<String, Any?>>>()
                    })
                }
            }
        val result = deferred.await()
        val data = result.data
        // A missing or null auth field becomes an empty string rather than failing the cast.
        val auth: String = data["auth"] as String? ?: ""
        // TicketBrowserAction receives the Context, so it is run on the main dispatcher.
        withContext(Dispatchers.Main) {
            TicketBrowserAction(context, auth).run()
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops normally instead of showing a
        // load-failed toast.
        if (e is CancellationException) throw e
        ToastUtils.showShort("Load failed:${e.message}")
    }

}
