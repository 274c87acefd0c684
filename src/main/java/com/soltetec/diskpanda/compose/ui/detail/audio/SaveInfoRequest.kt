/*
 * Uploads the chosen cover image for the model's file and returns the server's string-map reply.
 * saveInfoRequest turns the cover into a local File and builds the parameter map from
 * Api.uploadFileCover plus client fields, expiry and uid. It then sends a multipart POST through
 * executeRequest on the IO dispatcher. Depending on the base URL, the parameters go either
 * encrypted in the body or as a query string. The caller suspends until the upload finishes.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import android.net.Uri
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.netUploadEncryptedDataBlock
import com.soltetec.diskpanda.utils.netUploadFileOnlyBlock
import util.FileNameGenerator
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.saveInfoRequest(
    state: EditAudioDetailUiState,
    model: EditAudioDetailViewModel
): BaseResponse<HashMap<String, String>> {
    val file20 = state.chooseCover
    // Throws IllegalArgumentException when no cover is chosen; the else branch checks the same
    // field again in the same way.
    val chooseFiles = requireNotNull(file20)
    val file: File
    if (chooseFiles.thumb.isNotBlank()) {
        // A non-blank thumb is resolved through Glide; submit().get() blocks the calling thread
        // until the file is ready, so this must not run on the main thread.
        val file2 = Glide.with(MyApplication.getContext()).asFile().load(chooseFiles.thumb)
            .submit()
            .get()
        // Copies the image into the cache directory under a timestamp-based .jpg name, so the
        // upload reads its own file.
        file = File(Constant.DIR_CACHE, FileNameGenerator.generate(System.currentTimeMillis(), ".jpg"))
        FileUtils.copy(file2, file)
    } else {
        val file21 = state.chooseCover
        val chooseFiles2 = requireNotNull(file21)
        file = UriUtils.uri2File(Uri.parse(chooseFiles2.uri))
    }
    val fileAndParentInfo =
        model.fileCommonDataSource.getFileAndParentInfo(model.fid)
    val parentShareFileInfo = fileAndParentInfo.parentShareFileInfo
    // Falls back to an empty string when the file has no parent share info.
    val fid = parentShareFileInfo?.fid ?: ""

    val snapshotStateData = Api.uploadFileCover(model.fid, fid)

    snapshotStateData["env"] = "release"
    // 设置当前 app 语言
    snapshotStateData["lang"] = MyApplication.getDeviceLang()
    val userDataHelper = UserDataHelper.instance
    snapshotStateData["uid_org"] = userDataHelper.userInfo?.uid_org ?: ""
    snapshotStateData["app_version"] = "12.4"
    snapshotStateData["platform"] = "android"

    // The expiry argument is computeExpiry's result divided by 1000, plus 12*60*60 = 43200. appid
    // and channel are written first by the inner call. When putExpiredDateAndHasUid returns false,
    // the uid is added on the next line.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid", RouteBuilder.computeExpiry(
                snapshotStateData, "open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                    snapshotStateData, "appid", "YOUR_APP_ID", "channel", "internationalWeb"
                ), UserDataHelper.Companion, "timezone"
            ) / 1000 + 12 * 60 * 60, snapshotStateData
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, snapshotStateData, "uid")
    }

    val queryStringParams = StringBuilder()

    // Entries with a null value are skipped; the first pair appended starts with "?", the rest
    // with "&".
    snapshotStateData.entries.forEachIndexed { index, entry ->
        val key = entry.key
        val value = entry.value
        if (value != null) {
            val stringValue = value.toString()
            if (queryStringParams.isEmpty()) {
                queryStringParams.append("?").append(key).append("=")
                // Only values are URL-encoded as UTF-8; keys are appended unchanged, e.g. {a=1,
                // b=x y} gives "?a=1&b=x+y".
                queryStringParams.append(URLEncoder.encode(stringValue, "utf-8"))
            } else {
                queryStringParams.append("&").append(key).append("=")
                queryStringParams.append(URLEncoder.encode(stringValue, "utf-8"))
            }
        }
    }

    // When BASE_URL contains this host, the whole map is sent as JSON encrypted with the "febbox"
    // keys, together with the file. Otherwise the query string is appended to BASE_URL and the
    // body carries only the file under "file_img".
    val sIsDebug = API.BASE_URL.contains("http://upload.example")
    val deferred: Deferred<BaseResponse<HashMap<String, String>>> = if (sIsDebug) {
        val jsonData = JSON.toJSONString(snapshotStateData)
        val cipherKeys = CipherKeys.getCiperKeys("febbox")
        val jsonString = HttpUtils.encodeBody(jsonData, cipherKeys)
        // The new SupervisorJob replaces the scope's job as this async's parent, so a failure here
        // does not cancel the caller's scope; await rethrows it instead.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            executeRequest(
                API.BASE_URL, null, netUploadEncryptedDataBlock(
                    jsonString, "file_img", file
                )
            )
        })
    } else {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            executeRequest(
                API.BASE_URL + queryStringParams, null, netUploadFileOnlyBlock(
                    "file_img", file
                )
            )
        })
    }
    return deferred.await()
}

/**
 * Builds and runs a blocking POST to path. It applies the group and tag from the coroutine
 * context, then the caller's block, then the global interceptor, and decodes the reply as
 * BaseResponse<HashMap<String, String>>.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun CoroutineScope.executeRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the expected generic response type on the OkHttp request so the converter can decode
    // the map.
    request.okHttpRequest.setKType(
        com.drake.net.RequestParamHelpers.mapResponseType(
            String::class.java,
            KTypeProjection.Companion,
            HashMap::class.java,
            KTypeProjection.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    // Cancellation and network exceptions pass through unchanged; any other converter failure is
    // wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<Any>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType, response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
