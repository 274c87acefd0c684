/*
 * Resolves a shared link into its files and opens one of them. A parameter map is filled with
 * share key, password, environment, language, version, platform, app and user identifiers and an
 * expiry, then sent either as an encrypted JSON POST or as a URL query string, which goes as GET
 * unless it is too long. The request runs on an IO coroutine wrapped in NetDeferred and is awaited
 * here. If the share has not expired, the first file is opened in an image viewer for pictures or
 * a video player for videos; other file types get no action.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.toFilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.NetRequestLargePostBlock
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.openSharedFile(
    data: SharedLink,
    holder: BindingAdapter.BindingViewHolder,
    fragment: ArticleDetailFragment
) {
    val share_key = data.key
    val share_password = data.password
    // A null password is sent as an empty string.
    val queryList = Api.queryShareFile(share_key, share_password.orEmpty())
    queryList["env"] = "release"
    // Only filled in when absent, so a language already placed by queryShareFile is kept.
    if (!queryList.containsKey("lang")) {
        queryList["lang"] = MyApplication.getDeviceLang()
    }
    queryList["app_version"] = "12.4"
    queryList["platform"] = "android"
    queryList["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        queryList, "appid", "YOUR_APP_ID", "channel", "internationalWeb"
    )
    val companion = UserDataHelper.Companion
    // The helper stores the timezone and returns now in milliseconds; dividing by 1000 gives
    // seconds and 43200 is added, e.g. 1,700,000,000,000 ms gives expired_date 1,700,043,200. When
    // the helper reports false, uid is written explicitly.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, queryList, "timezone") / 1000 + 43200, queryList)) {
        RequestParamHelpers.putUid(companion, queryList, "uid")
    }
    // The base URL prefix chooses the transport: encrypted JSON body for the matching host, plain
    // query string otherwise.
    val result : Deferred<BaseResponse<Any>> = if (API.BASE_URL.startsWith("http://api.example")) {
        val query = JSON.toJSONString(queryList)
        val cipher = HttpUtils.encodeBody(query, CipherKeys.getCiperKeys("febbox"))
        val baseUrl = API.BASE_URL
        // Passing a fresh SupervisorJob detaches this async from the scope's job, so a failure
        // surfaces only through await below.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            netRequestApiPost(
                baseUrl,
                null,
                NetRequestEncryptedPostBlock(null, null,"", cipher)
            )
        })
    }else{
        val sb = StringBuilder()
        // Null values are skipped; lists and arrays become JSON text, anything else uses toString,
        // and each value is URL-encoded as UTF-8.
        for ((key, value) in queryList) {
            if (value == null) {
                continue
            }
            val eqValue = when(value) {
                is List<*> -> {
                    JSON.toJSONString(value)
                }
                is Array<*> -> {
                    JSON.toJSONString(value)
                }
                else -> {
                    value.toString()
                }
            }
            // The first pair opens the query with "?", later pairs join with "&", e.g. a=1 then
            // b=2 gives ?a=1&b=2.
            if (sb.isEmpty()) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", key, "=")
                sb.append(URLEncoder.encode(eqValue, "utf-8"))
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", key, "=")
                sb.append(URLEncoder.encode(eqValue, "utf-8"))
            }
        }
        val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)

        val size = url.toByteArray().size
        // URLs under 7,340,032 bytes (7 MiB) go as GET; longer ones are sent as POST to the same
        // URL.
        if (size < 1024 * 1024 * 7) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                netRequestApiGet(url, null, NetRequestGetBlock(null, null, ""))
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                netRequestApiPost(url, null, NetRequestLargePostBlock(null, null, ""))
            })
        }
    }
    // Suspends until the request finishes; request or conversion errors are rethrown here.
    val response = result.await()
    // The cast and the !! throw if data is not a ShareFileResponse or share is missing.
    val fileList = response.data as ShareFileResponse
    val share = fileList.share!!
    //判断是否过期
    if (share.expire != 0L && (share.expire * 1000) < System.currentTimeMillis()) {
        ToastUtils.showShort("This file is expired")
        return
    }
    // Only the first listed file is used; the !! and first() throw if the list is null or empty.
    val file = fileList.file_list!!.first()
    val isPicFile = CommonUtils.isPicFile(file.file_name)
    if (isPicFile) {
        XPopup.Builder(holder.context)
            .asImageViewer(
                null, file.thumb_big.let {
                    if (it.isNullOrBlank()) {
                        file.thumb
                    } else {
                        file.thumb_big
                    }
                }, SmartGlideImageLoader()
            ).show()
    } else if (CommonUtils.isVideoFile(file.file_name)) {
        // The fragment serves as three separate arguments, and its child fragment manager hosts
        // the player.
        VideoPlayUtils.playVideo(
            holder.context,
            fragment,
            fragment,
            fragment.childFragmentManager,
            file.toFilePreviewModel(),
            "",
            ""
        )
    }

}
