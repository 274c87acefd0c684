/*
 * Sends save, create-folder, move and copy requests for personal and shared folders, and reports
 * each outcome to the view. Each method builds one Api call, passes it through request() and a
 * lifecycle-bound transform, and subscribes with three handlers: onSubscribe shows a loading
 * indicator, onNext hides it and calls a view callback, and onError hides it and shows either a
 * toast or an OutOfMemoryDialog on the caller's FragmentManager. The presenter keeps no state of
 * its own and relies on the view and mLifecycleOwner from BasePresenter. checkFileSub chains two
 * requests: it first asks the server whether the source and target lie in shared folders, then
 * sends the matching move.
 */
package com.soltetec.diskpanda.view.activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshShareListEvent
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.OutOfMemoryDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * The lifecycle owner is handed to BasePresenter, and every subscription below is bound to it
 * through mLifecycleOwner, so an open request does not outlive the screen.
 */
class MoveFilePresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<MoveFileContract.View>(lifecycleOwner), MoveFileContract.Presenter {

    /**
     * Saves files from a share link, identified by shareKey and psw, into the folder parentId. The
     * response is parsed into a FilePreviewModel before it reaches onNext.
     */
    override fun saveFiles(fids: ArrayList<String>, shareKey: String, psw: String, parentId: String, fragmentManager: FragmentManager) {
        Api.saveShareFiles(fids, shareKey, psw, parentId).request()
            .compose(RxUtils.rxTranslate2Bean(FilePreviewModel::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    // error codes in this range mean the storage space is used up
                    if (it.code in -60100..-60001) {
                        // A storage-full code such as -60050 opens the dialog instead of a toast,
                        // while -60000 falls outside the range and produces the "Save failed"
                        // toast.
                        OutOfMemoryDialog().show(fragmentManager,OutOfMemoryDialog::class.simpleName)
                    } else {
                        ToastUtils.showShort(
                            "Save failed:" + it.message
                        )
                    }
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    if (fids.size == 1){
                        // With exactly one file, the server's parsed model describes that file and
                        // goes to the view unchanged.
                        view.saveSuccess(it)
                    }else{
                        // With several files, or with none, no single returned model fits, so a
                        // directory model pointing at the target folder is built instead. For
                        // example, saving three fids into folder "42" yields is_dir = 1 and fid =
                        // "42", which lets the view open the destination folder.
                        val model = FilePreviewModel()
                        model.is_dir = 1
                        model.fid = parentId
                        view.saveSuccess(model)
                    }
                }
            )
    }

    /**
     * Creates a folder called name under parentId; fid and fromUid are passed through to the API
     * as given. Unlike the other methods, this one uses the view's showLoading/hideLoading pair,
     * and it shows its own success toast after createDirSuccess.
     */
    override fun createFolder(name: String, parentId: String, fid: String?, fromUid: String?) {
        Api.createDir(parentId, name, fid, fromUid).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoading()
                    ToastUtils.showShort("Create failed:" + it.message)
                },
                onSubscribe = {
                    view.showLoading()
                },
                onNext = {
                    view.hideLoading()
                    view.createDirSuccess()
                    ToastUtils.showShort("Create successfully")
                }
            )
    }

    /**
     * Moves personal files into a shared folder. shareFid and toUid identify the target share, and
     * success is reported through the moveComplete callback that all move and copy methods share.
     */
    override fun moveFileToShare(fids: ArrayList<String>, toFid: String, shareFid: String?, toUid: String?) {
        Api.moveFileToShare(fids, toFid, shareFid, toUid).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Move failed:" + it.message)
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Plain move between personal folders, with no share identifiers involved.
     */
    override fun moveFiles(fids: ArrayList<String>, toFid: String) {

        Api.moveFile(fids, toFid).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Move failed:" + it.message)
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Moves files from one shared folder to another. Each side carries its own share id and owner
     * uid, and the nullable arguments are forwarded to the API without checks.
     */
    override fun moveShareFileToAnoShare(fids: ArrayList<String>, toFid: String?, fromShareFid: String?, fromUid: String?, toShareFid: String?, toUid: String?) {
        Api.moveShareFileToAnoShare(
            fids,
            toFid,
            fromShareFid,
            fromUid,
            toShareFid,
            toUid
        ).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Move failed:" + it.message)
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Moves files out of a shared folder, identified by shareFid and owned by fromUid, into the
     * user's own folder toFid.
     */
    override fun moveShareFileToSelf(fids: ArrayList<String>, toFid: String, shareFid: String?, fromUid: String?) {
        Api.moveShareFileToSelf(fids, toFid, shareFid, fromUid).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Move failed:" + it.message)
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Moves files within shared storage toward toFid. Failures always end in a toast here, because
     * the storage-full range is not checked for moves.
     */
    override fun moveShareFileToShare(fids: ArrayList<String>, toFid: String, shareFid: String?, toUid: String?) {
        Api.moveShareFileToShare(fids, toFid, shareFid, toUid).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Move failed:" + it.message)
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Copy variants differ from moves in one way: they take a FragmentManager, because a copy can
     * use up storage and the error handler may need to show the dialog.
     */
    override fun copyShareFileToShare(fids: ArrayList<String>, toFid: String, shareFid: String?, toUid: String?, fragmentManager: FragmentManager) {
        Api.copyShareFileToShare(
            fids,
            toFid,
            shareFid,
            toUid
        ).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    if (it.code in -60100..-60001) {
                        OutOfMemoryDialog().show(fragmentManager,OutOfMemoryDialog::class.simpleName)
                    } else {
                        ToastUtils.showShort("Copy failed:" + it.message)
                    }
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Copy between two different shares, with separate share ids and uids for the source and the
     * target.
     */
    override fun copyInternalShareFileToShare(fids: ArrayList<String>, toFid: String?, fromShareFid: String?, fromUid: String?, toShareFid: String?, toUid: String?, fragmentManager: FragmentManager){
        Api.copyInternalShareFileToShare(
            fids,
            toFid,
            fromShareFid,
            fromUid,
            toShareFid,
            toUid
        ).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    if (it.code in -60100..-60001) {
                        OutOfMemoryDialog().show(fragmentManager,OutOfMemoryDialog::class.simpleName)
                    } else {
                        ToastUtils.showShort("Copy failed:" + it.message)
                    }
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Copies files from a shared folder, identified by shareFid and fromUid, into the folder
     * toFid.
     */
    override fun copyShareFile(fids: ArrayList<String>, toFid: String, shareFid: String?, fromUid: String?, fragmentManager: FragmentManager) {
        Api.copyShareFile(fids, toFid, shareFid, fromUid).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    if (it.code in -60100..-60001) {
                        OutOfMemoryDialog().show(fragmentManager,OutOfMemoryDialog::class.simpleName)
                    } else {
                        ToastUtils.showShort("Copy failed:" + it.message)
                    }
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Copies files from either a personal folder or a shared one, depending on shareFid.
     */
    override fun copyFiles(fids: ArrayList<String>, toFid: String, shareFid: String?, fromUid: String?, fragmentManager: FragmentManager) {
        // A null, blank or "0" shareFid means the source is not in a share. For example, null or
        // "0" calls copyFile, while "12" calls copyFileToShare with fromUid.
        val copyObservable = if (shareFid == "0" || shareFid.isNullOrBlank()) {
            Api.copyFile(fids, toFid)
        } else {
            Api.copyFileToShare(fids, toFid, shareFid, fromUid)
        }
        // Both branches produce the same kind of observable, so a single subscription handles
        // either request.
        copyObservable.request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    if (it.code in -60100..-60001) {
                        OutOfMemoryDialog().show(fragmentManager,OutOfMemoryDialog::class.simpleName)
                    } else {
                        ToastUtils.showShort("Copy failed:" + it.message)
                    }
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }

    /**
     * Adds a shared item, identified by shareKey, to parentId. This method is not an override, so
     * callers need this concrete class to reach it.
     */
    fun saveShareFile(shareKey: String?, parentId: String?, fragmentManager: FragmentManager) {
        // As in saveFiles, the response is parsed into a FilePreviewModel, which is later handed
        // to saveShareFileSuccess.
        Api.addShareFile(shareKey, parentId).request()
            .compose(RxUtils.rxTranslate2Bean(FilePreviewModel::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    if (it.code in -60100..-60001) {
                        OutOfMemoryDialog().show(fragmentManager,OutOfMemoryDialog::class.simpleName)
                    } else {
                        // This toast is only reached when the error code lies outside the
                        // storage-full range.
                        ToastUtils.showShort("Add failed:" + it.message)
                    }
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    EventBus.getDefault().post(RefreshFileListEvent())
                    EventBus.getDefault().post(RefreshShareListEvent())
                    ToastUtils.showShort("Added to ${MyApplication.appName}")
                    view.saveShareFileSuccess(it)
                }
            )
    }

    /**
     * Moves fids to toFid after the server reports where the source and target are shared. The fid
     * parameter is not read; only the first entry of fids is checked, and an empty list sends
     * null.
     */
    override fun checkFileSub(fid: String?, toFid: String?, fids: ArrayList<String>) {
        // The check result is parsed as a raw HashMap, so its values are read by key rather than
        // through typed fields.
        Api.checkFileSub(fids.firstOrNull(), toFid)
            .request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .flatMap {
                // pick the move API by whether source and target lie in a shared folder ("0" = not shared)
                val fromIsSub = it["from_dir_is_sub"].toString()
                // toString() on a missing key gives "null", which differs from "0" and is
                // therefore handled as a shared folder.
                val toIsSub = it["to_dir_is_sub"].toString()
                // The same uid serves as both the source and target owner in every shared branch.
                val uid = UserDataHelper.getInstance().oriUid
                // The four branches cover each combination of shared and not shared, and each ends
                // in toMsg(), so flatMap always emits the same message type whatever move is
                // chosen.
                return@flatMap when {
                    // Both sides shared: the flags themselves serve as the from and to share ids.
                    // For example, from "5" and to "9" calls moveShareFileToAnoShare with share
                    // ids "5" and "9".
                    fromIsSub != "0" && toIsSub != "0" -> {
                        Api.moveShareFileToAnoShare(
                            fids,
                            toFid,
                            fromIsSub,
                            uid,
                            toIsSub,
                            uid
                        ).request()
                            .toMsg()
                    }
                    // Source shared, target personal: the source flag becomes the share id.
                    fromIsSub != "0" && toIsSub == "0" -> {
                        Api.moveShareFileToSelf(fids, toFid, fromIsSub, uid)
                            .request()
                            .toMsg()
                    }
                    // Source personal, target shared: the target flag becomes the share id.
                    fromIsSub == "0" && toIsSub != "0" -> {
                        Api.moveFileToShare(fids, toFid, toIsSub, uid)
                            .request()
                            .toMsg()
                    }
                    else -> {
                        // Neither side shared, so a plain move is sent.
                        return@flatMap Api.moveFile(fids, toFid)
                            .request()
                            .toMsg()
                    }
                }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Move failed:" + it.message)
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onNext = {
                    view.hideLoadingView()
                    view.moveComplete()
                }
            )
    }
}
