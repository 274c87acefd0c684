/*
 * Rebuilds a move-file screen's folder navigation so it opens at the folder given in data: it
 * fetches that folder's parent chain, then resets the activity's name list and folder stack from
 * it. The request parameters come from Api.getParentList plus fixed client fields. They are sent
 * as an encrypted POST body for one host, and as a query string for others, by GET or by POST when
 * the URL is very long. Every path runs the call on the IO dispatcher and converts the reply to
 * BaseResponse<JsonObject>. The reply's list is reversed and stacked except for its last entry,
 * which is loaded into the activity's fragment before setPath refreshes the display.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadLastFolder(data: FilePreviewModel, activity: MoveFileActivity) {
    val parentList = Api.getParentList(data.fid)
    // Fixed client fields overwrite whatever getParentList put in, except lang, which is only
    // filled when absent.
    parentList["env"] = "release"
    if (!parentList.containsKey("lang")) {
        parentList["lang"] = MyApplication.getDeviceLang()
    }
    parentList["app_version"] = "12.4"
    parentList["platform"] = "android"
    parentList["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(parentList, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val userDataHelper = UserDataHelper.Companion
    // The expiry is the current time in whole seconds plus a fixed offset; a clock reading of
    // 1,000,000 ms gives 1000 plus that offset. The uid is written separately only when this
    // helper returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, parentList, "timezone") / 1000 + 43200,
            parentList
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(userDataHelper, parentList, "uid")
    }
    val baseUrl = API.BASE_URL
    // Each branch yields a NetDeferred of BaseResponse<JsonObject>, so the code after the if does
    // not depend on which transport was taken.
    val deferred = if (baseUrl.contains("http://api.cloudstore.example")) {
        // This host takes the parameters as an encrypted body
        val body = HttpUtils.encodeBody(JSON.toJSONString(parentList), CipherKeys.getCiperKeys("febbox"))
        val path = API.BASE_URL
        val block = NetRequestEncryptedPostBlock(null, null, "", body)
        // Passing a fresh SupervisorJob makes it, not the caller's job, the parent of this async,
        // so a failure stays inside the deferred and reaches the caller only through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
            request.setPath(path)
            request.method = Method.POST
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, null)
            block.invoke(request)
            NetConfig.requestInterceptor?.interceptor(request)
            val okHttpRequest = request.okHttpRequest
            val response = androidx.media3.common.util.RequestCallHelpers.execute(
                request,
                com.drake.net.RequestParamHelpers.buildTypedRequest(
                    JsonObject::class.java,
                    KTypeProjection.Companion,
                    BaseResponse::class.java,
                    okHttpRequest,
                    request
                )
            )
            // Cancellation and the library's own NetException pass through unchanged, so callers
            // can tell them apart; any other converter failure is wrapped in a ConvertException
            // that carries the response.
            try {
                response.request.converter().onConvert<BaseResponse<JsonObject>>(
                    typeOf<BaseResponse<JsonObject>>().javaType,
                    response
                ) as BaseResponse<JsonObject>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        })
    } else {
        // Other hosts take the parameters in the query string
        val builder = StringBuilder()
        // Null values are skipped. Lists and arrays are sent as JSON text and every other value
        // via toString, all URL-encoded as UTF-8; for example, {a=1, b=[x]} builds
        // ?a=1&b=%5B%22x%22%5D.
        for ((key, value) in parentList) {
            if (value != null) {
                val text = if (value !is List<*> && value !is Array<*>) {
                    value.toString()
                } else {
                    JSON.toJSONString(value)
                }
                // An empty builder means this is the first pair, so it takes the question mark;
                // later pairs are joined with an ampersand.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                    builder.append(URLEncoder.encode(text, "utf-8"))
                }
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        val bytes = url.toByteArray(Charsets.UTF_8)
        // The full URL's UTF-8 byte length decides the method: below the limit it goes out as GET,
        // and at or above it the same URL is sent as POST with the large-post block.
        if (bytes.size < 7340032) {
            val block = NetRequestGetBlock(null, null, "")
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
                request.setPath(url)
                request.method = Method.GET
                androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, null)
                block.invoke(request)
                NetConfig.requestInterceptor?.interceptor(request)
                val okHttpRequest = request.okHttpRequest
                val response = androidx.media3.common.util.RequestCallHelpers.execute(
                    request,
                    com.drake.net.RequestParamHelpers.buildTypedRequest(
                        JsonObject::class.java,
                        KTypeProjection.Companion,
                        BaseResponse::class.java,
                        okHttpRequest,
                        request
                    )
                )
                try {
                    response.request.converter().onConvert<BaseResponse<JsonObject>>(
                        typeOf<BaseResponse<JsonObject>>().javaType,
                        response
                    ) as BaseResponse<JsonObject>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
        } else {
            val block = NetRequestLargePostBlock(null, null, "")
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
                request.setPath(url)
                request.method = Method.POST
                androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, null)
                block.invoke(request)
                NetConfig.requestInterceptor?.interceptor(request)
                val okHttpRequest = request.okHttpRequest
                val response = androidx.media3.common.util.RequestCallHelpers.execute(
                    request,
                    com.drake.net.RequestParamHelpers.buildTypedRequest(
                        JsonObject::class.java,
                        KTypeProjection.Companion,
                        BaseResponse::class.java,
                        okHttpRequest,
                        request
                    )
                )
                try {
                    response.request.converter().onConvert<BaseResponse<JsonObject>>(
                        typeOf<BaseResponse<JsonObject>>().javaType,
                        response
                    ) as BaseResponse<JsonObject>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
        }
    }
    // await rethrows any exception from the request coroutine, so on failure nothing below runs
    // and the activity's lists keep their previous contents.
    val res = deferred.await()
    // res.data must be a JsonObject; a null or differently typed value makes this cast throw.
    val element = (res.data as JsonObject).get("list")
    val json = RouteBuilder.jsonToString(element, "get(...)", element)
    // A parse failure, or a result that is not a List, yields null, which becomes an empty list
    // below rather than an error.
    val list = runCatching {
        GSON.fromJson<Any>(json, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
    }.getOrNull()
    // After reversal the final element is the folder that gets opened, and all earlier ones become
    // stack entries above the root.
    val folders = (list ?: ArrayList()).reversed()
    // Both collections are cleared before any entry is added, so earlier navigation cannot leak
    // into the rebuilt path.
    activity.dirNameList.clear()
    activity.fileStack.clear()
    activity.dirNameList.add(activity.getString(R.string.app_name) + ":/")
    activity.fileStack.push(
        Triple(
            "0",
            "0",
            "0"
        ) to null
    )
    // parentId comes from the requested item, not from the fetched list, so it is set even when
    // the list is empty.
    activity.parentId = data.fid ?: ""
    // Every folder adds a name, but only non-final ones are pushed: with 3 folders, dirNameList
    // holds 4 names (root plus 3) while fileStack holds 3 entries (root plus 2).
    for ((index, value) in folders.withIndex()) {
        activity.dirNameList.add(value.file_name ?: "")
        // A fid_org other than "0" marks an entry whose share and owner ids are resolved through
        // getRealFid; otherwise both ids are "0", as for the root.
        val triple = if (value.fid_org != "0") {
            Triple(
                value.fid,
                CommonUtils.getRealFid(value.fid, value.fid_org),
                CommonUtils.getRealFid(value.uid, value.from_uid)
            ) to null
        } else Triple(
            value.fid,
            "0",
            "0"
        ) to null
        // The last folder is opened directly instead of being stacked
        if (index != folders.size - 1) {
            activity.fileStack.push(triple)
        }
    }
    // With an empty list, or a null fragment, nothing is loaded into the fragment, and the path
    // shows only the root name.
    folders.lastOrNull()?.let {
        if (it.fid_org != "0") {
            activity.fragment?.setNewData(
                parentId = it.fid ?: "",
                shareFid = CommonUtils.getRealFid(it.fid, it.fid_org),
                fromUid = CommonUtils.getRealFid(it.uid, it.from_uid),
                list = null
            )
        } else {
            activity.fragment?.setNewData(
                parentId = it.fid ?: "",
                shareFid = "0",
                fromUid = "0",
                list = null
            )
        }
    }
    // setPath runs last, once the name list and stack are fully rebuilt.
    activity.setPath()
}
