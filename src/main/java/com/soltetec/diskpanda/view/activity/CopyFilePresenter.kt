/*
 * Presenter that sends copy, move, save-shared and create-folder requests through Api and reports
 * their progress to the view. Each public method builds an Api call and passes it through
 * request() and transformMsg bound to mLifecycleOwner. It then calls subscribeTo with three
 * private callbacks. The subscribe callback shows a loading indicator, the failure callback hides
 * it and toasts the ApiException message, and the success callback hides it and notifies the view.
 * The presenter keeps no state of its own between calls.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * The lifecycleOwner goes to BasePresenter and comes back as mLifecycleOwner, which every request
 * chain here hands to transformMsg.
 */
class CopyFilePresenter(lifecycleOwner: LifecycleOwner) :
        BasePresenter<CopyFileContract.View>(lifecycleOwner), CopyFileContract.Presenter {

    override fun copyFiles(fids: ArrayList<String>, toFid: String, shareFid: String?, fromUid: String?) {
        // A shareFid of "0", null or blank means the source is an ordinary folder and takes the
        // plain copy call. For example, shareFid "0" leads to Api.copyFile, while shareFid "12"
        // leads to copyFileToShare along with fromUid.
        if (shareFid == "0" || shareFid.isNullOrBlank()) {
            Api.copyFile(
                    fids = fids,
                    toFid = toFid
            )
                    .request()
                    .transformMsg(mLifecycleOwner)
                    .subscribeTo(
                            onError = this::onCopyFailure,
                            onSubscribe = this::onCopySubscribe,
                            onSuccess = this::onCopySuccess
                    )
        } else {   //复制的文件在分享目录
            // fromUid is passed on as given, even when null, since only shareFid is checked above.
            Api.copyFileToShare(
                    fids = fids,
                    toFid = toFid,
                    shareFid = shareFid,
                    fromUid = fromUid
            )
                    .request()
                    .transformMsg(mLifecycleOwner)
                    .subscribeTo(
                            onError = this::onCopyFailure,
                            onSubscribe = this::onCopySubscribe,
                            onSuccess = this::onCopyComplete
                    )
        }
    }

    /**
     * The Disposable is ignored, so this callback only turns on the loading view.
     */
    private fun onCopySubscribe(@Suppress("UNUSED_PARAMETER") it: Disposable) {
        view.showLoadingView()
    }

    private fun onCopyFailure(it: ApiException) {
        view.hideLoadingView()
        ToastUtils.showShort("Copy failed:${it.message}")
    }

    /**
     * Success on the share-copy path ends the same way as a plain copy, calling moveComplete. The
     * view therefore gets one completion signal for copy and move alike.
     */
    private fun onCopyComplete(@Suppress("UNUSED_PARAMETER") it: String) {
        view.hideLoadingView()
        view.moveComplete()
    }

    private fun onCopySuccess(@Suppress("UNUSED_PARAMETER") it: String) {
        view.hideLoadingView()
        view.moveComplete()
    }

    /**
     * Moves have no share branch, so only fids and the target folder are sent.
     */
    override fun moveFiles(fids: ArrayList<String>, toFid: String) {
        Api.moveFile(
                fids = fids,
                toFid = toFid
        )
                .request()
                .transformMsg(mLifecycleOwner)
                .subscribeTo(
                        onError = this::onMoveFailure,
                        onSubscribe = this::onMoveSubscribe,
                        onSuccess = this::onMoveSuccess
                )
    }

    private fun onMoveSubscribe(@Suppress("UNUSED_PARAMETER") it: Disposable) {
        view.showLoadingView()
    }

    private fun onMoveFailure(it: ApiException) {
        view.hideLoadingView()
        ToastUtils.showShort("Move failed:${it.message}")
    }

    private fun onMoveSuccess(@Suppress("UNUSED_PARAMETER") it: String) {
        view.hideLoadingView()
        view.moveComplete()
    }

    /**
     * 保存分享文件
     */
    override fun saveFiles(fids: ArrayList<String>, shareKey: String, psw: String, parentId: String) {
        // shareKey and psw are forwarded unchanged, and success lands in onSaveSuccess at the
        // bottom of the class.
        Api.saveShareFiles(
                fids = fids,
                shareKey = shareKey,
                psw = psw,
                parentId = parentId
        )
                .request()
                .transformMsg(mLifecycleOwner)
                .subscribeTo(
                        onError = this::onSaveFailure,
                        onSubscribe = this::onSaveSubscribe,
                        onSuccess = this::onSaveSuccess
                )
    }

    private fun onSaveSubscribe(@Suppress("UNUSED_PARAMETER") it: Disposable) {
        view.showLoadingView()
    }

    private fun onSaveFailure(it: ApiException) {
        view.hideLoadingView()
        ToastUtils.showShort("Save failed:${it.message}")
    }


    /**
     * Folder creation reports through createDirSuccess rather than moveComplete, so the view can
     * refresh the target listing.
     */
    override fun createFolder(name: String, parentId: String) {
        Api.createDir(
                parentId = parentId,
                name = name
        )
                .request()
                .transformMsg(mLifecycleOwner)
                .subscribeTo(
                        onError = this::onCreateFailure,
                        onSubscribe = this::onCreateSubscribe,
                        onSuccess = this::onCreateSuccess
                )
    }

    private fun onCreateSubscribe(@Suppress("UNUSED_PARAMETER") it: Disposable) {
        // Creation uses the showLoading and hideLoading pair instead of showLoadingView and
        // hideLoadingView. Each subscribe callback must stay paired with the hide call of its own
        // chain.
        view.showLoading()
    }

    private fun onCreateFailure(it: ApiException) {
        view.hideLoading()
        ToastUtils.showShort("Create failed:${it.message}")
    }

    private fun onCreateSuccess(@Suppress("UNUSED_PARAMETER") it: String) {
        view.hideLoading()
        view.createDirSuccess()
        // The success toast appears after the view has been told, so it shows even if the view
        // changes screens.
        ToastUtils.showShort("Create successfully")
    }

    /**
     * Save success only hides loading and signals saveSuccess, with no toast, unlike folder
     * creation.
     */
    private fun onSaveSuccess(@Suppress("UNUSED_PARAMETER") it: String) {
        view.hideLoadingView()
        view.saveSuccess()
    }

}
