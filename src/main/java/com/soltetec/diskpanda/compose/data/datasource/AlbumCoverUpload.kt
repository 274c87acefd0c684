/*
 * Uploads an album cover file together with a parameter map and returns the response's data map.
 * uploadAlbumCover fills the caller's map with client, device, timezone, expiry and uid fields.
 * For one host prefix it encodes the map into a data field and passes it to netUploadAlbumCover
 * with AlbumCoverUploadBody. Otherwise it appends the map to the URL and uses AlbumCoverFileBody.
 * albumCoverUpload is a separate helper that posts with a given body block and awaits the typed
 * response.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend inline fun CoroutineScope.albumCoverUpload(
    api: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<HashMap<String, String>> = Post<BaseResponse<HashMap<String, String>>>(api, tag, block).await()

suspend fun CoroutineScope.uploadAlbumCover(
    params: HashMap<String, String>,
    albumCover: File,
    formName: String
): HashMap<String, String>? {
    params["env"] = "release"
    params["lang"] = MyApplication.deviceLang
    params["uid_org"] = UserDataHelper.instance.userInfo?.uid_org ?: ""
    params["app_version"] = "12.4"
    params["platform"] = "android"
    // The returned timestamp is divided by 1000. The expiry below adds 12 hours (43200) to that
    // value.
    val timestampSecond = RouteBuilder.getTimestamp(
        params,
        "open_udid",
        RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb"),
        UserDataHelper.Companion,
        "timezone"
    ) / 1000
    // The uid is filled in only when this call reports that none is present.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", timestampSecond + 60 * 60 * 12, params)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
    }

    // Query string built from all non-null params
    val paramsEncodeStringBuilder = StringBuilder()
    var count = 0
    for ((key, value) in params) {
        if (value != null) {
            // The first entry gets a question mark and the rest get an ampersand. Every value is
            // URL-encoded as UTF-8.
            if (count == 0) {
                paramsEncodeStringBuilder.append("?").append(key).append("=")
                    .append(URLEncoder.encode(value, "utf-8"))
            } else {
                paramsEncodeStringBuilder.append("&").append(key).append("=")
                    .append(URLEncoder.encode(value, "utf-8"))
            }
        }
        count++
    }

    // Encrypted body on this host, query string otherwise
    val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
        val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        // The new SupervisorJob becomes the parent in place of the scope's job. A failed upload
        // therefore does not cancel the calling scope, though await still rethrows the error.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            netUploadAlbumCover(API.BASE_URL, null, AlbumCoverUploadBody(encodedBody, formName, albumCover))
        })
    } else {
        val url = API.BASE_URL + paramsEncodeStringBuilder
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            netUploadAlbumCover(url, null, AlbumCoverFileBody(formName, albumCover))
        })
    }
    // Suspends for the upload and returns its data field, which may be null.
    return deferred.await().data
}
