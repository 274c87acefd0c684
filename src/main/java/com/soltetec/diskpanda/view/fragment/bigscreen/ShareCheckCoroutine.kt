/*
 * Asks the server whether a file may be shared and then opens the share dialog that fits the
 * answer. checkShareAndOpen resolves the real fid and uid, gets a parameter map from
 * Api.checkShare and adds device and session fields to it. It sends the map either as an encrypted
 * POST body or as a GET query string. On code 1 an Rx chain checks whether the file lies under a
 * sub-directory, may load that parent file, and then picks ShareInnerFileDialog or
 * ShareDialogFragment; codes -12001 to -12004 open ShareInnerFileDialog with data from the reply;
 * any other code shows the server message as a toast.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.CheckShareResponse
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ShareInnerFileDialog
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

internal suspend fun CoroutineScope.checkShareAndOpen(fileModel: FilePreviewModel, item: FileFolderItem, fragment: MainScreenFragment) {
    // getRealFid and getRealUid choose between the model's own id and its original or sender id;
    // both results go to Api.checkShare with a third argument of 1.
    val realFid = CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org)
    val realUid = CommonUtils.getRealUid(fileModel.uid, item.fromUid)
    val responseData = Api.checkShare(realFid, realUid, 1)
    // The current user's uid is added only when the returned map has none, so a uid already in the
    // map is kept.
    if (!responseData.containsKey("uid")) {
        responseData["uid"] = UserDataHelper.getInstance().uid
    }
    responseData["env"] = "release"
    responseData["lang"] = MyApplication.getDeviceLang()
    responseData["uid_org"] = UserDataHelper.getInstance().userInfo?.uid_org ?: ""
    responseData["app_version"] = "12.4"
    responseData["platform"] = "android"
    responseData["appid"] = "com.example.app"
    responseData["channel"] = "internationalWeb"
    responseData["open_udid"] = CommonUtils.getUniqueId()
    // expired_date is a Unix time in seconds twelve hours ahead, for example 1,700,000,000 becomes
    // 1,700,043,200.
    responseData["expired_date"] = (System.currentTimeMillis() / 1000 + 12 * 60 * 60).toString()
    var response: String = ""
    // For this base URL prefix the whole map is JSON-encoded, encrypted and posted as a single
    // "data" field, with no size check.
    if (API.BASE_URL.startsWith("http://storage.example")) {
        val ciper = CipherKeys.getCiperKeys("febbox")
        val encryptBody = HttpUtils.encodeBody(JSON.toJSONString(responseData), ciper)
        response = Post<String>(API.BASE_URL) {
            param("data", encryptBody)
        }.await()
    } else {
        // Builds a string of the form "?k1=v1&k2=v2" with URL-encoded values; entries whose value
        // is null are left out of the string.
        val sb = StringBuilder()
        var isFirst = true
        for ((key, value) in responseData) {
            value?.let {
                if (isFirst) {
                    sb.append("?").append(key).append("=")
                    sb.append(URLEncoder.encode(value.toString(), "utf-8"))
                } else {
                    sb.append("&").append(key).append("=")
                    sb.append(URLEncoder.encode(value.toString(), "utf-8"))
                }
            }
            // isFirst is cleared after the first entry whether or not that entry's value was
            // appended.
            isFirst = false
        }

        val url = API.BASE_URL + sb
        // The size check measures the whole URL, base included, as bytes rather than the map
        // itself.
        val bodyBytes: ByteArray = url.toByteArray()
        // Query strings up to 7 MB go by GET, larger ones as an encrypted POST body
        if (bodyBytes.size < 7 * 1024 * 1024) {
            response = Get<String>(url).await()
        } else {
            val ciper = CipherKeys.getCiperKeys("febbox")
            val encryptBody = HttpUtils.encodeBody(JSON.toJSONString(responseData), ciper)
            response = Post<String>(API.BASE_URL) {
                param("data", encryptBody)
            }.await()
        }
    }
    val baseResponse = JSON.parseObject(response, BaseResponse::class.java)
    if (baseResponse.code == 1) {
        // isSub and file are set inside the Rx chain and read in onSuccess, so they carry the
        // sub-directory result across the asynchronous steps.
        var isSub = 0
        var file: FilePreviewModel? = null
        Api.checkFileSub(fileModel.fid, "0").request().compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .flatMap<FilePreviewModel> { t ->
                val fid = t["from_dir_is_sub"].toString()
                // A from_dir_is_sub value of "0" means no parent lookup is made; any other value
                // is treated as the fid of the parent, whose info is then fetched.
                if (fid != "0") {
                    isSub = 1
                    Api.getFileInfo(fid).request().compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                        .map { t1 ->
                            file = t1.file!!
                            fileModel
                        }
                } else {
                    Observable.just(fileModel)
                }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(fragment))
            .subscribeTo(onSubscribe = { _: Disposable ->
                fragment.showLoadingView()
            }, onError = { throwable: ApiException ->
                fragment.hideLoadingView()
                ToastUtils.showShort("Load failed:" + throwable.message)
            }, onSuccess = { result: FilePreviewModel ->
                fragment.hideLoadingView()
                fragment.activity?.let {
                    // A file under a sub-directory that is not yet shared opens the inner dialog
                    // with the fetched parent file.
                    if (isSub == 1 && fileModel.is_shared == 0) {
                        it.showDialogFragment(
                            ShareInnerFileDialog.newInstance(
                                file,
                                fileModel,
                                result.share_fid,
                                result.from_uid,
                                isSub,
                                true
                            )
                        )
                    } else if (fileModel.fid_org == "0" && file != null && file?.fid_org != "0") {
                        // Also opens the inner dialog when this file's fid_org is "0" but the
                        // fetched parent has a different fid_org.
                        it.showDialogFragment(
                            ShareInnerFileDialog.newInstance(
                                file,
                                fileModel,
                                result.share_fid,
                                result.from_uid,
                                isSub,
                                true
                            )
                        )
                    } else {
                        // In every other case the regular share dialog is shown, with share_fid
                        // and from_uid taken from the emitted model.
                        val dialogFragment = ShareDialogFragment.newInstance(
                            fileModel,
                            file,
                            result.share_fid,
                            result.from_uid,
                            isSub
                        )
                        dialogFragment.show(
                            it.supportFragmentManager,
                            "ShareDialogFragment"
                        )
                    }
                }
            })
    } else if (baseResponse.code == -12001 || baseResponse.code == -12002) {
        // For -12001 and -12002 the inner dialog opens with no file, the server message and the
        // path from the reply data; the share ids come from the list item, not from the server.
        val responseData = JSON.parseObject(baseResponse.data.toJson(), CheckShareResponse::class.java)
        fragment.activity?.let {
            it.showDialogFragment(ShareInnerFileDialog.newInstance(null, fileModel, item.shareFid, item.fromUid, item.isShare, true, baseResponse.msg, responseData.path))
        }
    } else if (baseResponse.code == -12003) {
        val responseData = JSON.parseObject(baseResponse.data.toJson(), CheckShareResponse::class.java)
        // For -12003 the returned file is marked as shared before it is passed to the dialog.
        responseData.file?.let {
            it.is_shared = 1
        }
        fragment.activity?.let {
            it.showDialogFragment(ShareInnerFileDialog.newInstance(responseData.file, fileModel, item.shareFid, item.fromUid, item.isShare, true))
        }
    } else if (baseResponse.code == -12004) {
        val responseData = JSON.parseObject(baseResponse.data.toJson(), CheckShareResponse::class.java)
        responseData.file?.let {
            // For -12004 the returned file's fid_org is set to its own fid before it is passed to
            // the dialog.
            it.fid_org = responseData.file?.fid
        }
        fragment.activity?.let {
            it.showDialogFragment(
                ShareInnerFileDialog.newInstance(
                    responseData.file,
                    fileModel,
                    item.shareFid,
                    item.fromUid,
                    item.isShare,
                    true
                )
            )
        }
    } else {
        // Any code other than 1 and -12001 to -12004 shows only the server message.
        ToastUtils.showShort(baseResponse.msg)
    }
}
