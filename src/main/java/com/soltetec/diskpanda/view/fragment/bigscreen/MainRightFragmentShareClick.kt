/*
 * Asks the server whether a file may be shared, then opens a share dialog based on the response
 * code. Code 1 starts an Rx chain that checks whether the file sits inside a folder and, if it
 * does, loads that folder's info. The chain's callback then chooses between ShareInnerFileDialog
 * and ShareDialogFragment. Codes -12001 to -12004 open ShareInnerFileDialog with data parsed from
 * the check response, and any other code only shows its message. The variables isSubDir and
 * fromFileParentModel are written inside the chain's flatMap and read later in onNext.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.CheckShareResponse
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.netRequestStringApi
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ShareInnerFileDialog
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import io.reactivex.Observable
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

/**
 * Only the share check is awaited, as a suspend call. The Rx chain in the code-1 branch is
 * subscribed and left running, so its dialog can appear after this function has returned. Every
 * branch that shows a dialog needs mainRightFragment.activity; if that is null, nothing is shown
 * and no message appears.
 */
internal suspend fun CoroutineScope.shareClick(
    fileModel: FilePreviewModel,
    fromUid: String,
    mainRightFragment: MainRightFragment,
    shareFid: String,
    isShare: Int,
) {
    // The fid and uid come from CommonUtils helpers that use fid_org and fromUid, while the later
    // folder check uses the plain fileModel.fid.
    val params = Api.checkShare(
        CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org),
        CommonUtils.getRealUid(fileModel.uid, fromUid), 1
    )
    val isShareResultString: String? = params.netRequestStringApi(this)

    // Only the code and, in some branches, msg and data of this generic response are used to
    // choose what happens next.
    val isShareResponse = JSON.parseObject(isShareResultString, BaseResponse::class.java)
    if (isShareResponse.code == 1) {
        var fromFileParentModel: FilePreviewModel? = null
        var isSubDir = 0
        // The response is read as a plain map, and its from_dir_is_sub entry holds either "0" or
        // the fid of the folder that contains the file.
        Api.checkFileSub(fileModel.fid, "0").request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .flatMap { map ->
                val nextFid = map["from_dir_is_sub"].toString()
                // For example, a value of "123" sets isSubDir to 1 and triggers a second request
                // for folder 123. A value of "0" passes fileModel straight through.
                if (nextFid != "0") {
                    //文件在文件夹中
                    isSubDir = 1
                    // Both paths emit the same fileModel, so onNext ignores its argument and reads
                    // the folder only through fromFileParentModel.
                    return@flatMap Api.getFileInfo(nextFid).request()
                        .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                        .map { fileInfoResponse: FileInfoResponse ->
                            fromFileParentModel = fileInfoResponse.file!!
                            fileModel
                        }
                }
                //文件不在文件夹
                Observable.just(fileModel)
            }.compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(mainRightFragment))
            .subscribeTo(
                onSubscribe = { mainRightFragment.showLoadingView() },
                onNext = { _: FilePreviewModel ->
                    mainRightFragment.hideLoadingView()
                    val activity = mainRightFragment.activity
                    activity?.let {
                        // 文件在文件夹中且本身未分享
                        if (isSubDir == 1 && fileModel.is_shared == 0) {
                            // A file inside a folder that is not yet shared itself is shared
                            // through the folder-aware dialog, with the parent folder and isSubDir
                            // set to 1.
                            it.showDialogFragment(
                                ShareInnerFileDialog.newInstance(
                                    fromFileParentModel,
                                    fileModel,
                                    shareFid,
                                    fromUid,
                                    isSubDir,
                                    true
                                )
                            )
                        } else {
                            // This is reached when the file is not in a folder or is already
                            // shared. When the file is not in a folder, fromFileParentModel stays
                            // null, so this test fails and the general share dialog opens.
                            if (fileModel.fid_org == "0" && fromFileParentModel != null && fromFileParentModel?.fid_org != "0") {
                                it.showDialogFragment(
                                    ShareInnerFileDialog.newInstance(
                                        fromFileParentModel,
                                        fileModel,
                                        shareFid,
                                        fromUid,
                                        isSubDir,
                                        true
                                    )
                                )
                            } else {
                                // Unlike the other branches, this dialog is shown directly on
                                // supportFragmentManager with a fixed tag instead of through
                                // showDialogFragment.
                                ShareDialogFragment.newInstance(
                                    fileModel,
                                    fromFileParentModel,
                                    shareFid,
                                    fromUid,
                                    isSubDir
                                ).show(it.supportFragmentManager, "ShareDialogFragment")
                            }
                        }
                    }
                },
                onError = { e: ApiException ->
                    mainRightFragment.hideLoadingView()
                    ToastUtils.showShort("Load failed:${e.message}")
                })
    } else if (isShareResponse.code == -12001) {
        // Codes -12001 and -12002 are handled the same way. No parent is passed, isShare replaces
        // isSubDir, and the server message and the path from data are handed to the dialog.
        val shareTransferResponse =
            JSON.parseObject(isShareResponse.data.toJson(), CheckShareResponse::class.java)
        val activity = mainRightFragment.activity
        activity?.let {
            it.showDialogFragment(
                ShareInnerFileDialog.newInstance(
                    null,
                    fileModel,
                    shareFid,
                    fromUid,
                    isShare,
                    true,
                    isShareResponse.msg,
                    shareTransferResponse.path
                )
            )
        }
    } else if (isShareResponse.code == -12002) {
        val shareTransferResponse =
            JSON.parseObject(isShareResponse.data.toJson(), CheckShareResponse::class.java)
        val activity = mainRightFragment.activity
        activity?.let {
            it.showDialogFragment(
                ShareInnerFileDialog.newInstance(
                    null,
                    fileModel,
                    shareFid,
                    fromUid,
                    isShare,
                    true,
                    isShareResponse.msg,
                    shareTransferResponse.path
                )
            )
        }
    } else if (isShareResponse.code == -12003) {
        val shareTransferResponse =
            JSON.parseObject(isShareResponse.data.toJson(), CheckShareResponse::class.java)
        // For -12003, the file returned in data is marked as shared before it is passed as the
        // parent, and the safe call skips this when data holds no file.
        shareTransferResponse.file?.is_shared = 1
        val activity = mainRightFragment.activity
        activity?.let {
            it.showDialogFragment(
                ShareInnerFileDialog.newInstance(
                    shareTransferResponse.file,
                    fileModel,
                    shareFid,
                    fromUid,
                    isShare,
                    true,
                )
            )
        }
    } else if (isShareResponse.code == -12004) {
        val shareTransferResponse =
            JSON.parseObject(isShareResponse.data.toJson(), CheckShareResponse::class.java)
        // For -12004, the returned file's fid_org is set to its own fid before that file is used
        // as the parent.
        shareTransferResponse.file?.fid_org = shareTransferResponse.file?.fid
        val activity = mainRightFragment.activity
        activity?.let {
            it.showDialogFragment(
                ShareInnerFileDialog.newInstance(
                    shareTransferResponse.file,
                    fileModel,
                    shareFid,
                    fromUid,
                    isShare,
                    true
                )
            )
        }
    } else {
        // Any code other than 1 and -12001 to -12004 only shows the server message as a toast.
        ToastUtils.showShort(isShareResponse.msg)
    }
}
