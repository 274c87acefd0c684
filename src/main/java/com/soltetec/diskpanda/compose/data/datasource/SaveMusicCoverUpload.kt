package com.soltetec.diskpanda.compose.data.datasource

import com.alibaba.fastjson.JSON
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the common request fields to the caller's map in place, so the caller sees them afterwards.
 * Returns the data of the response, or null when the response carries none.
 */
internal suspend fun CoroutineScope.saveMusicCoverUpload(
    map: HashMap<String, String>,
    file: File,
    formName: String,
): HashMap<String, String>? {
    map["env"] = "release"
    map["lang"] = MyApplication.deviceLang
    map["uid_org"] = UserDataHelper.getInstance().userInfo?.uid_org ?: ""
    map["app_version"] = "12.4"
    map["platform"] = "android"
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RouteBuilder.putDeviceParams(
                map,
                "open_udid",
                RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb"),
                UserDataHelper,
                "timezone",
            ) / 1000 + 12 * 3600,
            map,
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper, map, "uid")
    }
    // Builds a query string from every entry with a value, with "?" before the first and "&"
    // before the rest. Each value is URL-encoded as UTF-8, so {"a": "x y"} becomes "?a=x+y".
    var isFirstParam = true
    val sb = StringBuilder()
    for (param in map) {
        param?.value?.run {
            if (isFirstParam) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", param.key, "=")
                sb.append(URLEncoder.encode(this, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", param.key, "=")
                sb.append(URLEncoder.encode(this, "utf-8"))
            }
        }
        // Entries without a value still count as the first parameter
        isFirstParam = false
    }
    // This host takes the parameters as an encrypted body instead of a query string
    if (API.BASE_URL.startsWith("http://server.example")) {
        // The whole map, including the added fields, is sent as JSON in one "data" field beside the
        // fixed appid, platform, version and medium fields, and the query string built above is not
        // used.
        val bodyValue = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        return Post<BaseResponse<HashMap<String, String>>>(
            API.BASE_URL,
            block = SaveMusicCoverUploadBlock(bodyValue, formName, file),
        ).await().data
    } else {
        // The file is sent under formName, so the server must expect that form field name.
        return Post<BaseResponse<HashMap<String, String>>>(RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)) {
            param(formName, file)
        }.await().data
    }
}
