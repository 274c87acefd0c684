/*
 * Renames the user's channel on the server, then shows the new name in the passed model and view.
 * A settings map is filled with device, app, timezone, expiry and uid fields. Depending on
 * API.BASE_URL it is sent either as an encoded JSON POST body or as a URL query, by GET or, for
 * very long URLs, by POST.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.databinding.SubTopLayoutBinding
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.PostCacheDataBlock
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateChannelName(
    new_name: String,
    fileData: UserArticleResponse,
    binding: SubTopLayoutBinding
) {
    val userSettingMap = Api.userSetting("channel_name", new_name)
    userSettingMap["env"] = "release"
    // Only lang keeps a value already in the map; every other field here is overwritten.
    if (!userSettingMap.containsKey("lang")) {
        userSettingMap["lang"] = MyApplication.getDeviceLang()
    }
    userSettingMap["app_version"] = "12.4"
    userSettingMap["platform"] = "android"
    userSettingMap["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        userSettingMap,
        "appid", "YOUR_APP_ID",
        "channel", "internationalWeb"
    )

    // Current millis become seconds plus 43200 s (12 h); e.g. 5_000_000 ms gives 5_000 + 43_200 =
    // 48_200.
    val expiryTimestamp =
        com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, userSettingMap, "timezone") / 1000 + 43200
    val hasUid = com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiryTimestamp, userSettingMap)
    // The uid is added only when the previous call reports the map has none.
    if (!hasUid) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, userSettingMap, "uid")
    }

    // When BASE_URL matches the prefix, the whole map is sent as one encoded JSON body; otherwise
    // run builds a query string.
    val responseData: BaseResponse<Any> = API.BASE_URL
        .takeIf { it.startsWith("http://cloudapi.example") }
        ?.let {
            val payload = JSON.toJSONString(userSettingMap)
            val encodedPayload = HttpUtils.encodeBody(payload, CipherKeys.getCiperKeys("febbox"))
            postRequestApi<Any>(
                path = it,
                tag = null,
                block = PostCacheDataBlock(null, null, null, encodedPayload)
            ).await()
        }
        ?: run {
            val query = StringBuilder().apply {
                userSettingMap.forEach { (key, rawValue) ->
                    rawValue?.let {
                        val encodedValue = URLEncoder.encode(
                            if (it is List<*> || it is Array<*>) JSON.toJSONString(it) else it.toString(),
                            "utf-8"
                        )
                        // The first pair starts with '?' and later ones with '&'; e.g. lang and
                        // env give ?lang=x&env=y.
                        if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", this) == 0) {
                            androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "?", key, "=")
                        } else {
                            androidx.compose.ui.focus.QueryStringHelpers.appendKey(this, "&", key, "=")
                        }
                        append(encodedValue)
                    }
                }
            }
            val fullPath = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, query)
            // URL过长时改用POST请求
            if (fullPath.toByteArray().size < 7_340_032) {
                getRequestApi<Any>(
                    path = fullPath,
                    tag = null,
                    block = null
                ).await()
            } else {
                postRequestApiAlt<Any>(
                    path = fullPath,
                    tag = null,
                    block = null
                ).await()
            }
        }

    responseData.data
    // These run only after await succeeds; if the request throws, neither the model nor the view
    // changes.
    fileData.channel_user?.channel_name = new_name
    binding.tvUsername.text = new_name
}
