/*
 * Uploads a file together with a parameter map and returns the response's data map. It first
 * writes device, user and signing fields into item, then builds a URL query string from every
 * entry. Depending on the base URL, it posts either an encoded JSON copy of item or the query
 * string with a multipart file part.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.netUploadFileOnlyBlock
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestUpload(
    item: HashMap<String, String>,
    file: File,
    formName: String,
): HashMap<String, String>? {
    // Mutates the caller's map in place and overwrites any existing values for these keys; uid_org
    // becomes an empty string when there is no user info.
    item["env"] = "release"
    item["lang"] = MyApplication.getDeviceLang()
    val active_user_info = UserDataHelper.getInstance().getUserInfo()
    val uid_org = active_user_info?.uid_org ?: ""
    item["uid_org"] = uid_org
    item["app_version"] = "12.4"
    item["platform"] = "android"
    // Shared request parameters; the uid is filled in when the check returns false
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            RouteBuilder.signTimestamp(
                item, "open_udid",
                com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(item, "appid", "YOUR_APP_ID", "channel", "internationalWeb"),
                UserDataHelper, "timezone"
            ) / 1000 + 3600 * 12,
            item
        )
    ) {
        // Runs only when putExpiredDateAndHasUid returns false. The expiry passed to it is
        // signTimestamp divided by 1000 plus 43200; for example, 5,000,000 gives 5,000 + 43,200 =
        // 48,200.
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper, item, "uid")
    }

    val queryString = StringBuilder()
    // The entry at index 0 is prefixed with "?" and all later entries with "&". Each value is
    // URL-encoded as UTF-8, so "x y" becomes "x+y". HashMap iteration order is unspecified, so the
    // parameter order can vary between runs.
    item.entries.forEachIndexed { index, entry ->
        if (entry.value != null) {
            val val_ = entry.value
            if (index == 0) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(queryString, "?", entry.key, "=")
                queryString.append(URLEncoder.encode(val_, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(queryString, "&", entry.key, "=")
                queryString.append(URLEncoder.encode(val_, "utf-8"))
            }
        }
    }

    // Base URLs with this prefix send the whole item map as an encoded JSON body beside the fixed
    // appid, platform, version and medium fields; all others send it as a query string with a
    // plain multipart body.
    val result = if (API.BASE_URL.startsWith("http://api.filehost.example")) {
        postUploadRequest<HashMap<String, String>>(
            API.BASE_URL,
            null,
            UploadDataBlock(
                HttpUtils.encodeBody(
                    JSON.toJSONString(item),
                    CipherKeys.getCiperKeys("febbox")
                ),
                formName,
                file
            )
        )
    } else {
        postUploadRequest<HashMap<String, String>>(
            com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, queryString),
            null,
            netUploadFileOnlyBlock(formName, file)
        )
    }
    // Suspends until the upload completes and rethrows any request or conversion exception. The
    // returned data may be null.
    return result.await().data

}
