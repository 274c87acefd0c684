package com.soltetec.diskpanda.compose.data.datasource

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.compose.ui.music.UploadFileBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Uploads renameFile as the cover image of fid and returns whether renameFile was deleted
 * afterwards. The upload runs in a separate async job that is awaited before the deletion, so a
 * failed upload throws here and leaves renameFile in place.
 */
internal suspend fun CoroutineScope.saveFileCover(
    fid: String,
    parentInfo: FileAndParentInfo,
    renameFile: File,
): Boolean {
    // With no parent share info, an empty parent fid is sent.
    val parentFid = parentInfo.parentShareFileInfo?.fid ?: ""
    val paramMap = Api.uploadFileCover(fid, parentFid)
    paramMap["env"] = "release"
    paramMap["lang"] = MyApplication.getDeviceLang()
    val userDataHelper = UserDataHelper.Companion
    paramMap["uid_org"] = userDataHelper.getInstance().userInfo?.uid_org ?: ""
    paramMap["app_version"] = "12.4"
    paramMap["platform"] = "android"
    // Common request fields, including the expiry time and the user id
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RouteBuilder.putDeviceParams(
                paramMap,
                "open_udid",
                RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(paramMap, "appid", "com.example.cloudapp", "channel", "internationalWeb"),
                userDataHelper,
                "timezone"
            ) / 1000 + 43200,
            paramMap
        )
    ) {
        RequestParamHelpers.putUid(userDataHelper, paramMap, "uid")
    }
    // The query string is built here, but only the non-encrypted branch uses it.
    val builder = StringBuilder()
    for ((key, value) in paramMap) {
        // Entries with null values are left out of the query string.
        if (value != null) {
            if (builder.isEmpty()) {
                builder.append("?").append(key).append("=")
                builder.append(URLEncoder.encode(value.toString(), "utf-8"))
            } else {
                builder.append("&").append(key).append("=")
                builder.append(URLEncoder.encode(value.toString(), "utf-8"))
            }
        }
    }
    // The base URL decides how parameters travel: encrypted in the body for this host, or in the
    // query string for any other.
    val deferred = if (API.BASE_URL.contains("http://files.example")) {
        // Parameters are sent encrypted in the request body
        val encodeStr = HttpUtils.encodeBody(JSON.toJSONString(paramMap), CipherKeys.getCiperKeys("febbox"))
        val baseUrl = API.BASE_URL
        val uploadBlock = AlbumCoverUploadBody(encodeStr, "file_img", renameFile)
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest(baseUrl, null, uploadBlock)
        })
    } else {
        // Parameters are sent as the query string
        val url = API.BASE_URL + builder
        val uploadBlock = UploadFileBlock("file_img", renameFile)
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest(url, null, uploadBlock)
        })
    }
    deferred.await()
    // Reached only after the upload has finished; the result reflects the deletion.
    return renameFile.delete()
}
