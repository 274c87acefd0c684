/*
 * Sends a resend-email request. The caller's map is changed in place: environment, language,
 * version, platform, device, timezone, expiry and user fields are added to it. It is then sent one
 * of three ways. A signed body goes through resendEmailSignedCall. Otherwise the map becomes a
 * query URL, sent by resendEmailPlainCall when it is small and by resendEmailPostCall when it is
 * large. The cache settings reach whichever call is chosen through its body config.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlin.text.startsWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.resendEmailRequest(map: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): Any? {
    // paramMd5 is the JSON of the map before the common fields are added, but only when caching is
    // on without a key; otherwise it is cacheKey or empty.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        map,
        "appid",
        "YOUR_APP_ID",
        "channel",
        "internationalWeb"
    )
    // Expiry is the current time in seconds plus 43200 seconds, i.e. 12 hours. When the call
    // returns false, the uid is added separately.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200,
            map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    val deferred = if (API.BASE_URL.startsWith("http://transferapi.example")) {
        val sign = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            resendEmailSignedCall(API.BASE_URL, null, ResendEmailSignedBodyConfig(cacheMode, cacheKey, paramMd5, sign))
        })
    } else {
        val mapString = StringBuilder()
        // Null values are skipped, lists and arrays become JSON text, and each value is
        // URL-encoded as UTF-8. For example, a=1 and b=[x] give ?a=1&b=%5B%22x%22%5D.
        for (item in map) {
            if (item.value != null) {
                val data =
                    if (item.value is List<*> || item.value is Array<*>) JSON.toJSONString(item.value) else item.value.toString()
                if (mapString.toString().isEmpty()) {
                    mapString.append(
                        "?",
                        item.key,
                        "=",
                        URLEncoder.encode(data, "utf-8")
                    )
                } else {
                    mapString.append(
                        "&",
                        item.key,
                        "=",
                        URLEncoder.encode(data, "utf-8")
                    )
                }
            }
        }
        val dataJson = RequestParamHelpers.urlWithQuery(API.BASE_URL, mapString)
        // URLs of 7 MB or more are sent through the POST request
        if (dataJson.toByteArray().size < 7 * 1024 * 1024) {
            // The size is counted in UTF-8 bytes of the whole URL.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                resendEmailPlainCall(dataJson, null, ResendEmailPlainBodyConfig(cacheMode, cacheKey, paramMd5))
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                resendEmailPostCall(dataJson, null, ResendEmailBodyConfig(cacheMode, cacheKey, paramMd5))
            })
        }
    }
    // Each call runs on Dispatchers.IO under a fresh SupervisorJob, which detaches it from this
    // scope's Job. Only the response's data field is returned.
    return deferred.await().data
}
