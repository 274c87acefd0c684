/*
 * Turns a tap on one entry of a file's "more actions" menu into the matching work: opening a
 * dialog or activity, calling a server endpoint through Api, or changing the local download,
 * offline-file and music databases. The caller must run init first, because every action reads the
 * lateinit file model, share id and sender uid it stores. Network calls run as Rx chains bound to
 * the stored lifecycle owner. Each chain shows the load view on subscribe and hides it on result.
 * Successful actions fan out through EventBus events, live data and FileState changes, then call
 * the dismiss listener so the caller can close its menu.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import androidx.annotation.OptIn
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.alibaba.fastjson.JSON
import com.android.resources.R
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.base.RouteBuilder.bindLifecycle
import com.soltetec.diskpanda.compose.data.CollectChangedState
import com.soltetec.diskpanda.compose.data.FileState
import com.soltetec.diskpanda.compose.data.MarkWatchedState
import com.soltetec.diskpanda.compose.data.OfflineStateChangedState
import com.soltetec.diskpanda.compose.data.RecentState
import com.soltetec.diskpanda.compose.data.RenameChangedState
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.core.common.renameLeading
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.userAppDb
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.db.entity.music.toOfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.event.DeleteFileEvent
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshFileStatusEvent
import com.soltetec.diskpanda.event.RefreshShareListEvent
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.livedata.HideFileLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.livedata.RefreshRecentLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.CheckShareResponse
import com.soltetec.diskpanda.model.DeleteDownloadEvent
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FileMoreAction
import com.soltetec.diskpanda.model.FileMoreActionType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.service.DownloadSubtitleService
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.platform.openAudioDetail
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.activity.ImageDetailActivity
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import com.soltetec.diskpanda.view.activity.OtherFileDetailActivity
import com.soltetec.diskpanda.view.activity.ReviewActivity
import com.soltetec.diskpanda.view.dialog.ChooseDownloadQualityDialog
import com.soltetec.diskpanda.view.dialog.DownloadRuleHintDialog
import com.soltetec.diskpanda.view.dialog.EditInputDialog
import com.soltetec.diskpanda.view.dialog.FileHistoryDialog
import com.soltetec.diskpanda.view.dialog.FolderCoverDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.MusicPlayComposeDialogFragment
import com.soltetec.diskpanda.view.dialog.OpenFileWithAppDialog
import com.soltetec.diskpanda.view.dialog.ShareInnerFileDialog
import com.soltetec.diskpanda.view.dialog.hidefile.HideFilePswSettingDialog
import com.soltetec.diskpanda.view.dialog.share.CreateCopyLinkDialogFragment
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import com.soltetec.diskpanda.view.fragment.AddToMusicListDialog
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * One instance serves one menu. coroutineScope is used only by sendCopy and shareClick, which
 * launch the share check on the main dispatcher. fragmentManager hosts the fragment dialogs and
 * the move screen. context drives the builder-style dialogs, activity starts and services.
 */
class FileMoreActionUtils(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    internal val fragmentManager: FragmentManager
) {

    /**
     * The file the menu acts on. doDownload and deleteOffline change its downloadStatus in place,
     * so any holder of the same object sees the new status.
     */
    internal lateinit var fileModel: FilePreviewModel
    /**
     * Share folder id of the current listing. hideFile, deleteFileSuccess and startDownload treat
     * blank or "0" as not inside a share.
     */
    internal lateinit var shareFid: String
    /**
     * Uid sent together with shareFid to the server calls, and stamped onto queued downloads as
     * from_uid.
     */
    internal lateinit var fromUid: String
    /**
     * Forwarded unchanged to the two share dialogs; no branch in this class reads it.
     */
    internal var isShare: Int = 0
    /**
     * Read only by the DETAIL branch, which passes it to the video detail screen.
     */
    private var parentReadOnly = 0
    /**
     * Every Rx chain is bound to this owner through transform, transformMsg or bindLifecycle.
     */
    internal lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Each chain shows this view in onSubscribe and hides it in its success or error callback.
     * downloadUrlSuccess hides it itself before returning early for the download-rule dialog.
     */
    internal lateinit var loadView: LoadView
    /**
     * Called once an action has been handed off or has succeeded. Error callbacks here do not call
     * it, so after a failure the menu stays open.
     */
    internal lateinit var dismissListener: DialogAction.ActionListener
    /**
     * Holds the list last handed to the download queue. checkFilePermission clears and refills it
     * on each call.
     */
    private val downloadUrls = ArrayList<DownloadUrl>()

    /**
     * Must run before itemClick, because every lateinit field above is read without a check.
     * Calling it again points the same helper at another file and context.
     */
    fun init(
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        parentReadOnly: Int,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        dismissListener: DialogAction.ActionListener
    ) {
        this.fileModel = fileModel
        this.shareFid = shareFid
        this.fromUid = fromUid
        this.isShare = isShare
        this.parentReadOnly = parentReadOnly
        this.lifecycleOwner = lifecycleOwner
        this.loadView = loadView
        this.dismissListener = dismissListener
    }

    /**
     * Dispatches on item.type. Synchronous branches dismiss at once. STAR, RENAME, MARK_WATCH,
     * DELETE, HIDE, REMOVE_RECENT and the download paths dismiss only from their success
     * callbacks. FILE_HISTORY, OPEN and ADD_TO_MUSIC_LIST never call dismissListener.
     */
    @OptIn(markerClass = [UnstableApi::class])
    fun itemClick(item: FileMoreAction){
        when (item.type) {
            FileMoreActionType.FOLDER_COVER -> {//设置文件夹封面
                // showCustomThumb == 1 is passed as the sub-file flag. The dialog also gets both
                // the raw fid and the id resolved from fid_org and shareFid.
                val isSubFile = fileModel.showCustomThumb == 1
                val fid = CommonUtils.getRealFid(fileModel.fid_org, shareFid)
                FolderCoverDialog.newInstance(
                    isSubFile,
                    fileModel.fid,
                    fid,
                    fileModel.thumb
                ).show(fragmentManager, "FolderCoverDialog")
                // Dismisses as soon as the cover dialog has been shown, without waiting for a
                // result from it.
                dismissListener.onClick()
            }
            FileMoreActionType.COLLABORATE -> {
                // shareClick may run an async share check before showing a dialog, and it never
                // calls dismissListener.
                shareClick()
            }
            FileMoreActionType.COMMENT -> {//评论
                // The owner uid and file id come from the file's origin: from_uid and fid_org are
                // used when non-blank and not "0". Otherwise the file's own uid and fid are used,
                // e.g. fid_org "0" sends fid, and a null uid sends "".
                val forUid = if (fileModel.from_uid != "0" && !fileModel.from_uid.isNullOrBlank()) {
                    fileModel.from_uid
                } else {
                    fileModel.uid ?: ""
                }
                val fid_org = if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
                    fileModel.fid_org
                } else {
                    fileModel.fid
                }
                ReviewActivity.start(
                    context,
                    fid_org,
                    forUid,
                    fileModel.read_only,
                    fileModel.rules?.allow_comment
                )
                dismissListener.onClick()
            }
            FileMoreActionType.SEND_COPY -> {
                // sendCopy checks share permission asynchronously. Only a reply code of 1
                // dismisses the menu.
                sendCopy()
            }
            FileMoreActionType.DOWNLOAD -> {
                // doDownload picks start, cancel or delete from fileModel.downloadStatus.
                doDownload(context, fileModel)
            }
            FileMoreActionType.DELETE -> {
                // Only opens an info or confirmation dialog here. The server call waits for the
                // user's confirmation in deleteFileFromDialog.
                deleteFile()
            }
            FileMoreActionType.FILE_HISTORY -> {//最近改动
                // All three ids go through CommonUtils.getRealFid with a value from the file model
                // as the second argument, so each depends on the file's origin fields. This dialog
                // never dismisses the menu.
                val parentId = CommonUtils.getRealFid(fileModel.fid,fileModel.fid_org)
                val shareId = CommonUtils.getRealFid(shareFid,fileModel.fid_org)
                val friendUid = CommonUtils.getRealFid(fromUid,fileModel.from_uid)
                FileHistoryDialog.newInstance(
                    fileModel,
                    parentId,
                    fileModel.is_shared,
                    shareId,
                    friendUid
                ).show(fragmentManager, "FileHistoryDialog")
            }
            FileMoreActionType.STAR -> {//收藏
                // is_collect acts as a toggle. Any nonzero value means the file is starred, so the
                // tap unstars it; zero stars it.
                if (fileModel.is_collect != 0) {
                    //取消收藏
                    collectFile(false, fileModel.fid, shareFid, fromUid)
                } else {
                    //收藏
                    collectFile(true, fileModel.fid, shareFid, fromUid)
                }
            }
            FileMoreActionType.MOVE -> {//移动
                // A file inside a shared folder (is_shared == 1) is always treated as a sub-file.
                // Otherwise the subFile() extension on fid_org decides.
                val isSubFile = if (fileModel.is_shared == 1) {
                    true
                } else {
                    fileModel.fid_org.subFile()
                }
                // When the current share folder is the file's own origin, the move is requested
                // with empty share id and uid. Otherwise the current share context goes along. The
                // fifth argument is false here and true in COPY.
                if (shareFid == fileModel.fid_org) {
                    MoveFileActivity.show(
                        fragmentManager,
                        isSubFile,
                        arrayListOf(fileModel.fid.orEmpty()),
                        fileModel.parent_id,
                        false,
                        "",
                        "",
                    )
                } else {
                    MoveFileActivity.show(
                        fragmentManager,
                        isSubFile,
                        arrayListOf(fileModel.fid.orEmpty()),
                        fileModel.parent_id,
                        false,
                        shareFid,
                        fromUid
                    )
                }
                dismissListener.onClick()
            }
            FileMoreActionType.RENAME -> {//重命名
                // The second argument to setInitContent is the index of the first dot, e.g.
                // "clip.mp4" gives 4 and a name without a dot gives -1. The 190-character limit is
                // enforced by the dialog. The entered text goes to the private itemClick(String)
                // overload, not back into this dispatcher.
                val name = fileModel.file_name
                EditInputDialog.Builder(context)
                    .setTitle("New Name")
                    .setInitContent(
                        name,
                        fileModel.file_name.orEmpty().indexOf('.')
                    )
                    .setMaxLength(190)
                    .setListener { content: String -> itemClick(content) }
                    .create().show()
            }
            FileMoreActionType.COPY -> {//复制
                // Unlike MOVE, a file with an origin id is copied by fid_org together with fid_org
                // and from_uid as share context. Any other file is copied by fid with the current
                // shareFid and fromUid.
                val isSubFile: Boolean = if (fileModel.is_shared == 1) {
                    true
                } else {
                    fileModel.fid_org.subFile()
                }
                if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
                    MoveFileActivity.show(
                        fragmentManager,
                        isSubFile,
                        arrayListOf(fileModel.fid_org.orEmpty()),
                        fileModel.parent_id,
                        true,
                        fileModel.fid_org,
                        fileModel.from_uid
                    )
                } else {
                    MoveFileActivity.show(
                        fragmentManager,
                        isSubFile,
                        arrayListOf(fileModel.fid.orEmpty()),
                        fileModel.parent_id,
                        true,
                        shareFid,
                        fromUid
                    )
                }
                dismissListener.onClick()
            }
            FileMoreActionType.MARK_WATCH -> { // 标记观看
                // Flips the watched flag. A progress with over == 1 sends 0; any other over value,
                // or no progress object at all, sends 1.
                val over = fileModel.video_progress?.let { if (it.over == 1) 0 else 1 } ?: 1
                markWatch(fileModel.fid.orEmpty(), over)
            }
            FileMoreActionType.PLAY_AS_VIDEO-> {//以视频形式播放
                // The file is wrapped as MusicFiles.Video for the player dialog, and the menu is
                // dismissed right away.
                MusicPlayComposeDialogFragment.newInstance(MusicFiles.Video(fileModel)).show(fragmentManager,"MusicPlayDialogFragment2")
                dismissListener.onClick()
            }
            FileMoreActionType.DETAIL -> {//详情页
                // The file name alone picks the screen, checked in this order: video, picture,
                // music, then the generic detail screen. Only the video screen receives
                // parentReadOnly.
                if (CommonUtils.isVideoFile(fileModel.file_name)) {
                    FileDetailActivity.start(
                        context,
                        fileModel,
                        shareFid,
                        fromUid,
                        parentReadOnly
                    )
                } else if (CommonUtils.isPicFile(fileModel.file_name)) {
                    ImageDetailActivity.start(context, fileModel, shareFid, fromUid)
                } else if (CommonUtils.isMusicFile(fileModel.file_name)) {
                    openAudioDetail(context, fileModel)
                } else {
                    OtherFileDetailActivity.start(context, fileModel)
                }
                dismissListener.onClick()
            }
            FileMoreActionType.SHOW_IN_FOLDER -> {//在文件夹中显示
                // Opens the parent folder. A null parent_id is passed as an empty id.
                FilesActivity.start(context, fileModel.parent_id.orEmpty())
                dismissListener.onClick()
            }
            FileMoreActionType.HIDE -> {//隐藏文件
                // Hiding needs a VIP account and a non-blank private password. With both, the file
                // is hidden. Without the password, the password setup dialog opens and nothing is
                // hidden. A non-VIP user gets a toast and the payment flow.
                if (UserDataHelper.getInstance().isVip()) {
                    //判断秘钥是否已设置，没设置则弹出设置弹框状态，已设置则直接隐藏
                    if (!UserDataHelper.getInstance().userInfo?.private_pwd.isNullOrBlank()) {
                        // friendUid stays empty unless shareFid is non-blank and not "0", e.g.
                        // shareFid "0" hides with an empty friend uid.
                        var friendUid = ""
                        if (shareFid.isNotBlank()) {
                            if (shareFid != "0") {
                                friendUid = fromUid
                            }
                        }
                        hideFile(fileModel.fid, shareFid, friendUid)
                    } else {
                        HideFilePswSettingDialog().show(fragmentManager,"HideFilePswSettingDialog")
                    }
                } else {
                    //隐藏文件功能只限vip是用
                    ToastUtils.showShort(context.getString(R.string.feature_for_vip))
                    CommonUtils.startPay(context, fragmentManager)
                }
            }
            FileMoreActionType.REMOVE_RECENT -> {
                // The endpoint takes a folder id and a file id, with "0" in the unused slot. A
                // directory sends its resolved id as the folder id; a file sends it as the file
                // id.
                if (fileModel.is_dir == 1) {
                    removeFromRecent(CommonUtils.getRealFid(fileModel.fid,fileModel.fid_org), "0")
                } else {
                    removeFromRecent("0", CommonUtils.getRealFid(fileModel.fid,fileModel.fid_org))
                }
            }
            FileMoreActionType.OPEN -> {//使用其他应用打开
                // Looks for a local offline copy by the raw fid. If one exists and its download
                // record has status 1, the file is opened straight from offlineFile.path and
                // fileName. If the download record shows another status, or there is no offline
                // copy at all, the open-with dialog is shown instead.
                val offlineFiles = OfflineFileHelper.getInstance().findOfflineFileByFid(fileModel.fid)
                if (offlineFiles.isNotEmpty()) {
                    val offlineFile = offlineFiles.first()
                    //下载记录
                    val downloadFile = DownloadFileHelper.getInstance().findDownloadByPath(offlineFile.path, offlineFile.fileName)
                    if (downloadFile != null) {
                        if (downloadFile.status == 1) {
                            //已下载完成，直接打开
                            CommonUtils.openFileWithOtherApp(File(offlineFile.path, offlineFile.fileName))
                        } else {
                            // 弹出弹窗
                            OpenFileWithAppDialog.newInstance(
                                fileModel
                            ).show(fragmentManager, "OpenFileWithAppDialog")
                        }
                    }

                } else {
                    OpenFileWithAppDialog.newInstance(
                        fileModel
                    ).show(fragmentManager, "OpenFileWithAppDialog")
                }

            }
            FileMoreActionType.ADD_TO_MUSIC_LIST -> {
                // The dialog gets the raw fid, with null mapped to "", and whether the entry is a
                // directory.
                AddToMusicListDialog.newInstance(fileModel.fid.orEmpty(), fileModel.is_dir == 1).show(
                    fragmentManager,
                    "OpenFileWithAppDialog"
                )
            }
        }
    }

    /**
     * Receives the new name from the rename dialog. A file with an origin id is renamed with empty
     * share context, and the share list is always refreshed. Any other file uses the current share
     * context, and the share list is refreshed only when is_shared is 1.
     */
    private fun itemClick(item: String) {
        if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
            renameFile(fileModel.fid, item, "", "", true)
        } else {
            renameFile(fileModel.fid, item, shareFid, fromUid, fileModel.is_shared == 1)
        }
    }

    private fun hideFile(id: String?, shareFid: String, friendUid: String) {
        // On success, refreshes file lists through EventBus and publishes the id through
        // HideFileLiveData. The id must be non-null by then, because the live-data update uses !!.
        val map = Api.hideFile(id, shareFid, friendUid)
        map.request()
            .transformMsg(lifecycleOwner)
            .subscribeTo(onError = {
                loadView.hideLoadingView()
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.load_error) + ":" + it.message)
            }, onSubscribe = {
                loadView.showLoadingView()
            }, onSuccess = {
                loadView.hideLoadingView()
                ToastUtils.showShort(
                    MyApplication.getContext().getString(R.string.already_hidden)
                )
                EventBus.getDefault().post(RefreshFileListEvent())
                //通知
                HideFileLiveData.get().value = id!!
                lifecycleOwner.lifecycleScope.launch { delay(1000) }
                dismissListener.onClick()
            })
    }

    //收藏接口
    private fun collectFile(is_collect: Boolean, id: String?, shareFid: String?, fromUid: String?) {
        // Starring sends the id with the share context. Unstarring sends only a one-element id
        // list, with a null id sent as "". Both requests share the callbacks below.
        var observable = if (is_collect) {
            Api.collectFile(id, shareFid, fromUid).request()
        } else {
            Api.cancelCollectFile(arrayListOf(id ?: "")).request()
        }
        observable.transformMsg(lifecycleOwner)
            .subscribeTo(onError = {
                loadView.hideLoadingView()
                ToastUtils.showShort("Star failed:" + it.message)
            }, onSubscribe = {
                //进度条
                loadView.showLoadingView()
            }, onSuccess = {
                collectFileSuccess(is_collect, id, it)
            })
    }

    /**
     * Reports the new star state to four listeners in turn: the list-refresh event, the
     * collect-change live data with the id ("" when null), a FileState CollectChangedState, and
     * the collection-refresh flag.
     */
    private fun collectFileSuccess(isCollect: Boolean, id: String?, it: String) {
        loadView.hideLoadingView()
        if (isCollect) {
            ToastUtils.showShort(MyApplication.getContext().getString(R.string.added))
        } else {
            ToastUtils.showShort(MyApplication.getContext().getString(R.string.removed))
        }
        EventBus.getDefault().post(RefreshFileListEvent())
        FileCollectChangeLiveData.get().value = id ?: ""
        FileState.fileChanged(CollectChangedState(id ?: "", isCollect))
        RefreshCollectLiveData.get().value = true
        dismissListener.onClick()
    }

    //删除文件
    private fun deleteFile() {
        // A file inside a shared folder cannot be deleted here. An info dialog with only an OK
        // button is shown, with the app name filling %s, and the method returns. Otherwise a
        // confirmation dialog opens, and its positive action calls deleteFileFromDialog.
        var hint =
            "You can find the file in the \"Recycle Bin\" after deleting it"
        if (fileModel.is_shared == 1) {
            val format = "You can't remove this folder because you're the owner." +
                    "To remove it from your %s" + ",you'll need to transfer ownership to another member first."
            hint = String.format(format, MyApplication.getAppName())
            MsgHintDialog.Builder(context)
                .setContent(hint)
                .setPositiveText("OK")
                .setNegativeGone()
                .create()
                .show()
            return
        }
        // A file reached through an origin id gets no recycle-bin note, so its confirmation dialog
        // shows the title with empty content.
        if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") {
            hint = ""
        }
        MsgHintDialog.Builder(context)
            .setContent(hint)
            .setTitle("Are you sure to delete this item?")
            .setPositiveText("Delete")
            .setActionListener { deleteFileFromDialog() }.create().show()
    }

    //真正删除
    private fun deleteFileFromDialog() {
        // Chooses the endpoint. Shared files, files with a blank origin id and files whose origin
        // id is "0" go through deleteFile with the share context. Only a real origin id goes
        // through removeSubFile, which is keyed on fid_org alone.
        val fileId = fileModel.fid_org
        if (fileModel.is_shared == 1) { //处理共享文件入口
            deleteFile(fileModel, shareFid, fromUid)
            return
        }
        if (fileId.isNullOrBlank()) {
            deleteFile(fileModel, shareFid, fromUid)
        } else if (fileModel.fid_org == "0") {
            //主目录下的文件.
            deleteFile(fileModel, shareFid, fromUid)
        } else {
            //删除子目录
            removeSubFile(fileModel)
        }
    }

    //是主目录下的文件
    private fun deleteFile(
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String
    ) {
        // The server delete uses the origin id when it is set and not "0", otherwise the fid. The
        // map step runs deleteFileCheckPath only after the request emits its message, so local
        // cleanup happens before onSuccess and is skipped on a server error.
        var orgFid = fileModel.fid
        if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
            orgFid = fileModel.fid_org
        }

        Api.deleteFile(arrayListOf(orgFid), shareFid, fromUid).request()
            .toMsg()
            .map { deleteFileCheckPath(fileModel, it) }
            .transform(lifecycleOwner)
            .subscribeTo(onError = { deleteFileError(it) }, onSubscribe = {
                //进度条
                loadView.showLoadingView()
            }, onSuccess = {
                deleteFileSuccess(fileModel, shareFid)
            })
    }

    /**
     * Removes the local traces of the deleted id, using the same fid_org-or-fid choice as the
     * request. First each download record's file is deleted from disk, then those records, then
     * the offline-file rows. A null download lookup becomes an empty list, so nothing is deleted
     * in that case.
     */
    private fun deleteFileCheckPath(
        fileModel: FilePreviewModel,
        it: String?
    ) {
        val realFid = if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
            fileModel.fid_org
        } else {
            fileModel.fid
        }
        val downloadFetchFiles =
            ArrayList(DownloadFileHelper.getInstance().findDownloadByFid(realFid)
                ?: ArrayList<DownloadFile>())
        for (downloadFetchFile in downloadFetchFiles) {
            File(downloadFetchFile.localPath, downloadFetchFile.fileName).delete()
        }
        DownloadFileHelper.getInstance().delete(downloadFetchFiles)
        val files = OfflineFileHelper.getInstance().findOfflineFileByFid(realFid)
        OfflineFileHelper.getInstance().deleteOfflineFiles(ArrayList(files))
    }

    private fun deleteFileError(it: ApiException) {
        // Only toasts and hides the load view; local files and records stay as they were.
        ToastUtils.showShort("Delete Failed:" + it.message)
        loadView.hideLoadingView()
    }

    /**
     * Reloads user info, posts a general list refresh and a DeleteFileEvent with the raw fid, even
     * when the server call used fid_org. Share lists are refreshed only when shareFid is set and
     * not "0".
     */
    private fun deleteFileSuccess(fileModel: FilePreviewModel, shareFid: String?) {
        loadView.hideLoadingView()
        ToastUtils.showShort("Deleted successfully")
        UserDataHelper.getInstance().loadUserInfo()
        EventBus.getDefault().post(RefreshFileListEvent())
        EventBus.getDefault().post(DeleteFileEvent(fileModel.fid))
        lifecycleOwner.lifecycleScope.launch { delay(1000) }
        if (shareFid != "0" && !shareFid.isNullOrBlank()) {
            EventBus.getDefault().post(RefreshShareListEvent())//共享目录
        }
        dismissListener.onClick()
    }

    //删除子目录
    private fun removeSubFile(fileModel: FilePreviewModel) {
        // Calls the sub-file removal endpoint with fid_org only, then runs the same local cleanup
        // keyed on fid_org. On success share lists are always refreshed, unlike in
        // deleteFileSuccess.
        Api.removeSubFile(fileModel.fid_org).request()
            .toMsg()
            .map { removeSubFileDelete(fileModel, it) }
            .transform(lifecycleOwner)
            .subscribeTo(onError = {
                removeSubFileError(it)
            }, onSubscribe = {
                loadView.showLoadingView()
            }, onSuccess = {
                removeSubFileSuccess()
            })
    }

    private fun removeSubFileError(it: ApiException) {
        loadView.hideLoadingView()
        ToastUtils.showShort("Delete failed:" + it.message)
    }

    /**
     * Same cleanup as deleteFileCheckPath, but always keyed on fid_org instead of choosing between
     * fid_org and fid.
     */
    private fun removeSubFileDelete(
        fileModel: FilePreviewModel,
        it: String?
    ) {
        val downloadFetchFiles =
            ArrayList(DownloadFileHelper.getInstance().findDownloadByFid(fileModel.fid_org)
                ?: ArrayList<DownloadFile>())
        for (downloadFetchFile in downloadFetchFiles) {
            File(downloadFetchFile.localPath, downloadFetchFile.fileName).delete()
        }
        DownloadFileHelper.getInstance().delete(downloadFetchFiles)
        val files = OfflineFileHelper.getInstance().findOfflineFileByFid(fileModel.fid_org)
        OfflineFileHelper.getInstance().deleteOfflineFiles(ArrayList(files))
    }

    private fun removeSubFileSuccess() {
        loadView.hideLoadingView()
        ToastUtils.showShort("Deleted successfully")
        EventBus.getDefault().post(RefreshFileListEvent())
        EventBus.getDefault().post(RefreshShareListEvent())
        lifecycleOwner.lifecycleScope.launch { delay(1000) }
        dismissListener.onClick()
    }

    // 删除离线文件
    private fun deleteOffline(fid: String, fidOrg: String?, path: String) {
        // Deletes the local copy of a finished download off the server path. doDownload has
        // already set downloadStatus to 0; the error callback sets it back to 1. Success posts a
        // status refresh for the file and an OfflineStateChangedState with state 0 for the raw
        // fid.
        Observable.just(fid)
            .map { deleteOfflineRecord(fid, fidOrg) }
            .transform(lifecycleOwner)
            .subscribeTo(onError = {
                loadView.hideLoadingView()
                fileModel.downloadStatus = 1
                ToastUtils.showShort("Delete failed:" + it.message)
            }, onSubscribe = {
                loadView.showLoadingView()
            }, onSuccess = {
                loadView.hideLoadingView()
                EventBus.getDefault().post(RefreshFileStatusEvent(fileModel.fid))
                FileState.fileChanged(OfflineStateChangedState(arrayListOf(fid), 0))
                dismissListener.onClick()
            })
    }

    /**
     * Returns whatever FileUtils.delete gives for the removed file, or Unit when no local record
     * exists. The music row's status is zeroed first, which needs fid to parse as a Long;
     * otherwise the exception ends the chain in onError. With an offline entry, book rows keyed by
     * its path, the first download record and the offline row are removed, and DeleteDownloadEvent
     * is posted. Without one, only the first download record and its file go.
     */
    private fun deleteOfflineRecord(fid: String, fidOrg: String?): Any {
        val offlineFiles = OfflineFileHelper.getInstance().findOfflineFileByFid(CommonUtils.getRealFid(fid, fidOrg))
        userAppDb.offlineMusicFileDao.updateDownloadStatus2(fid.toLong(), 0)
        if (offlineFiles.isNotEmpty()) {
            val offlineFile = offlineFiles.first()
            val file = File(offlineFile.path, offlineFile.fileName)
            appDb.bookDao.deleteByBookUrl(file.path)
            appDb.bookChapterDao.delByBook(file.path)
            val downloadFiles = DownloadFileHelper.getInstance().findDownloadByFid(CommonUtils.getRealFid(fid, fidOrg))
            if (downloadFiles.isNotEmpty()) {
                DownloadFileHelper.getInstance().delete(downloadFiles.first())
            }
            OfflineFileHelper.getInstance().deleteOfflineFile(offlineFile.path, offlineFile.fileName)
            EventBus.getDefault().post(DeleteDownloadEvent(arrayListOf(offlineFile)))
            return FileUtils.delete(file)
        }
        val downloadFiles = DownloadFileHelper.getInstance().findDownloadByFid(CommonUtils.getRealFid(fid, fidOrg))
        if (downloadFiles.isNotEmpty()) {
            DownloadFileHelper.getInstance().delete(downloadFiles.first())
            return FileUtils.delete(File(downloadFiles.first().localPath, downloadFiles.first().fileName))
        }
        return Unit
    }

    private fun markWatch(id: String, over: Int) {
        // Sends a one-element id list with the over flag. Success publishes the same change twice:
        // a Pair through MarkWatchLiveData via postValue, and a MarkWatchedState through
        // FileState.
        val param = Api.markVideoWatch(arrayListOf(id), over)
        param.request()
            .transformMsg(lifecycleOwner)
            .subscribeTo(onError = {
                markWatchError(it)
            }, onSubscribe = {
                loadView.showLoadingView()
            }, onSuccess = {
                markWatchSuccess(id, over)
            })
    }

    private fun markWatchSuccess(s: String, over: Int) {
        loadView.hideLoadingView()
        ToastUtils.showShort("Marked")
        MarkWatchLiveData.get().postValue(Pair(arrayListOf(s), over))
        FileState.fileChanged(MarkWatchedState(arrayListOf(s), over))
        dismissListener.onClick()
    }

    private fun markWatchError(it: ApiException) {
        loadView.hideLoadingView()
        ToastUtils.showShort("Mark failed:" + it.message)
    }

    private fun removeFromRecent(folderId: String, fileId: String) {
        // The ids come from the REMOVE_RECENT branch, with "0" in the unused slot. Success sets
        // RefreshRecentLiveData and asks RecentState to refresh. An error only hides the load
        // view: no message is shown and the menu stays open.
        val param = Api.removeRecentFile(folderId, fileId)
        param.request()
            .transformMsg(lifecycleOwner)
            .subscribeTo(onError = {
                removeFromRecentError()
            }, onSubscribe = {
                removeFromRecentShow()
            }, onSuccess = {
                removeFromRecentSuccess(it)
            })
    }

    private fun removeFromRecentSuccess(it: String) {
        loadView.hideLoadingView()
        RefreshRecentLiveData.get().value = true
        RecentState.refresh()
        dismissListener.onClick()
    }

    private fun removeFromRecentShow() {
        loadView.showLoadingView()
    }

    private fun removeFromRecentError() {
        loadView.hideLoadingView()
    }

    //重命名
    private fun renameFile(id: String?, name: String, shareFid: String?, fromUid: String?, isShare: Boolean) {
        // On success, posts a list refresh, posts a share-list refresh only when isShare is true,
        // and sends a RenameChangedState with the new name and the id ("" when null).
        val param = Api.renameFile(id, name, shareFid, fromUid)
        param.request()
            .transformMsg(lifecycleOwner)
            .subscribeTo(onError = {
                ToastUtils.showShort("Rename Failed:" + it.message)
                loadView.hideLoadingView()
            }, onSubscribe = {
                //进度条
                loadView.showLoadingView()
            }, onSuccess = {
                loadView.hideLoadingView()
                ToastUtils.showShort("Rename successfully")
                EventBus.getDefault().post(RefreshFileListEvent())
                if (isShare) {
                    EventBus.getDefault().post(RefreshShareListEvent())
                }
                FileState.fileChanged(RenameChangedState(id ?: "", name))
                dismissListener.onClick()
            })
    }

    //下载相关
    private fun doDownload(context: Context, fileModel: FilePreviewModel) {
        // The same menu item works as a three-way switch on downloadStatus: 1 deletes the offline
        // copy, any other nonzero value cancels the running download, and 0 starts a new one. A
        // file that is not the user's own is blocked only when rules.allow_download is 0. A
        // missing rules object lets the check pass, since null == 0 is false.
        if (!CommonUtils.isMineFile(fileModel) && fileModel.rules?.allow_download==0) {
            ToastUtils.showShort("You have no permission to download")
            return
        }
        if (fileModel.downloadStatus == 1) {
            // Offline files live under a per-user folder built from Constant.OFFLINE, the path
            // separator, oriUid and "/". The same prefix is rebuilt in startDownload and
            // fileDownload.
            fileModel.downloadStatus = 0
            // 删除
            var folderPath = Constant.OFFLINE + File.separator + UserDataHelper.getInstance().oriUid + "/"
            deleteOffline(
                fileModel.fid.orEmpty(),
                fileModel.fid_org,
                folderPath + fileModel.path
            )
            return
        }
        if (fileModel.downloadStatus != 0) {
            //取消下载
            var fid = if (fileModel.fid_org.isNullOrBlank() || fileModel.fid_org == "0") {
                fileModel.fid
            } else {
                fileModel.fid_org
            }

            // Only the first matching record is sent to DownloadService as "action_delete". The
            // status is reset to 0 and the menu dismissed even when no record is found.
            val file = DownloadFileHelper.getInstance().findDownloadByFid(fid).firstOrNull()

            fileModel.downloadStatus = 0
            if (file != null) {
                DownloadService.start(
                    context, "action_delete", fid, file.url,
                    file.localPath, file.fileName
                )
            }
            dismissListener.onClick()
            return
        }
        if (CommonUtils.isVideoFile(fileModel.file_name)) {
            // forUid carries the share folder id and fileId carries the sender uid. By default
            // these are shareFid and fromUid; when an origin id exists they are fid_org and
            // from_uid. Both go to the quality dialog with the file model.
            var forUid: String? = shareFid
            var fileId: String? = fromUid
            if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") {
                //是子目录
                forUid = fileModel.fid_org
                fileId = fileModel.from_uid
            }
            val dialog = ChooseDownloadQualityDialog.newInstance(
                fileModel, forUid, fileId
            )
            dialog.setListener(object : ChooseDownloadQualityDialog.OnSelectDownloadQualityListener {

                override fun onSelectQuality(downloadUrl: DownloadUrl) {
                    // A chosen url with error == 1 shows its reason and stops. Otherwise subtitles
                    // are queued first. Then fileDownload runs with fid_org as both file id and
                    // share id when an origin id exists, or with the fid and the current share
                    // context.
                    if (downloadUrl.error == 1) {
                        ToastUtils.showShort(downloadUrl.reason)
                        return
                    }
                    //下载字幕
                    downloadSubtitle(fileModel)
                    // 获取到下载串流后直接到下载列表
                    if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") {
                        fileDownload(
                            downloadUrl, fileModel.fid_org, fileModel.fid_org,
                            fileModel.from_uid,
                            fileModel.is_dir,
                            fileModel.path,
                            fileModel.file_name
                        )
                    } else {
                        fileDownload(
                            downloadUrl, fileModel.fid, shareFid,
                            fromUid,
                            fileModel.is_dir,
                            fileModel.path,
                            fileModel.file_name,
                        )
                    }
                }
            })
            //选择视频下载质量
            dialog.show(fragmentManager, "ChooseDownloadQualityDialog")
        } else {
            // Non-video files fetch their download urls first. The origin-id variant passes
            // fid_org twice, as the target id and as the share id, with from_uid as the sender.
            if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") {
                downloadUrl(
                    fileModel.parent_id,
                    fileModel.fid_org,
                    fileModel.fid_org,
                    fileModel.from_uid,
                    fileModel.is_dir,
                    fileModel.path,
                    fileModel.file_name,
                    context
                )
            } else {
                downloadUrl(
                    fileModel.parent_id,
                    fileModel.fid,
                    shareFid,
                    fromUid,
                    fileModel.is_dir,
                    fileModel.path,
                    fileModel.file_name,
                    context
                )
            }
        }
    }

    private fun downloadSubtitle(fileModel: FilePreviewModel) {
        // Starts the subtitle service with the id resolved from fid and fid_org, the raw fid (""
        // when null) and the uid resolved from uid and from_uid.
        val fid = CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org)
        val uid = CommonUtils.getRealUid(fileModel.uid, fileModel.from_uid)
        DownloadSubtitleService.start(context, fid, fileModel.fid.orEmpty(), uid)
    }

    //下载链接请求(下载单个文件使用)
    private fun downloadUrl(parentId: String?, tid: String?, shareFid: String?, fromUid: String?,
                            is_dir: Int, filePath: String?, fileName: String?, context:Context) {
        // Requests download urls for one id, with an empty second argument. RouteBuilder parses
        // the response into DownloadUrl items. The cast after bindLifecycle assumes the bound
        // stream emits ArrayList<DownloadUrl>.
        val param = Api.fileDownloadUrl(arrayListOf(tid), "", shareFid, fromUid)
        val observable = RouteBuilder.build(DownloadUrl::class.java, param.request(), "compose(...)")
            .compose(RxUtils.rxSchedulerHelper())
        (bindLifecycle(lifecycleOwner, observable, "as(...)") as ObservableSubscribeProxy<ArrayList<DownloadUrl>>)
            .subscribeTo(onError = {
                loadView.hideLoadingView()
                ToastUtils.showShort("Download failed:" + it.message)
            }, onSubscribe = {
                loadView.showLoadingView()
            }, onSuccess = {
                downloadUrlSuccess(context,is_dir, filePath, parentId, tid, shareFid, fromUid, fileName, it)
            })
    }

    /**
     * Returns true as soon as any url has a non-empty quality_list; an empty input list returns
     * false.
     */
    private fun haveVideosFile(downloadUrlList: ArrayList<DownloadUrl>): Boolean {
        for (downloadUrl in downloadUrlList) {
            if (!downloadUrl.quality_list.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * When the download-rule hint is enabled and any entry has qualities, the load view is hidden,
     * the hint dialog opens, and the download waits for confirmation in downloadUrlRuleConfirmed.
     * With a null context, nothing is queued. The url list must be non-null, since it is read with
     * !!.
     */
    private fun downloadUrlSuccess(
        context: Context?,
        is_dir: Int,
        filePath: String?,
        parentId: String?,
        tid: String?,
        shareFid: String?,
        fromUid: String?,
        fileName: String?,
        it: ArrayList<DownloadUrl>?
    ) {
        //判断弹框
        if (SettingManager.showDownloadRule() && haveVideosFile(it!!)) {
            loadView.hideLoadingView()
            if (context != null) {
                DownloadRuleHintDialog(context) {
                    downloadUrlRuleConfirmed(is_dir, filePath, it, parentId, tid, shareFid, fromUid, fileName)
                }.show()
            }
            return
        }
        // For a directory without filePath, the last segment of the first url's path is dropped:
        // "Movies/S1/ep1.mkv" gives "Movies/S1", and a path with no "/" gives "". A file without
        // filePath takes the first url's path whole.
        var path = if (is_dir == 1) {
            if (!filePath.isNullOrBlank()) {
                filePath
            } else {
                val paths = it!!.firstOrNull()?.path?.split("/") ?: ArrayList<String>()
                if (paths.size > 1) {
                    paths.subList(0, paths.size - 1).joinToString("/")
                } else ""
            }
        } else if (filePath.isNullOrBlank()) {
            it!!.firstOrNull()?.path
        } else {
            filePath
        }
        // The derived path is used only when parentId is set and not "0". At the top level the
        // original filePath, possibly null, goes to startDownload.
        if (parentId != "0" && !parentId.isNullOrBlank()) {
            startDownload(tid, shareFid, fromUid, is_dir, path, fileName, it!!)
        } else {
            startDownload(tid, shareFid, fromUid, is_dir, filePath, fileName, it!!)
        }
    }

    // 下载规则提示确认后开始下载
    private fun downloadUrlRuleConfirmed(
        is_dir: Int,
        filePath: String?,
        it: ArrayList<DownloadUrl>,
        parentId: String?,
        tid: String?,
        shareFid: String?,
        fromUid: String?,
        fileName: String?
    ) {
        // Repeats the path choice of downloadUrlSuccess for the confirmed list, so a change to one
        // must be mirrored in the other.
        val path = if (is_dir == 1) {
            if (!filePath.isNullOrBlank()) {
                filePath
            } else {
                val paths = it.firstOrNull()?.path?.split("/") ?: ArrayList<String>()
                if (paths.size > 1) {
                    paths.subList(0, paths.size - 1).joinToString("/")
                } else ""
            }
        } else if (filePath.isNullOrBlank()) {
            it.firstOrNull()?.path
        } else {
            filePath
        }
        if (parentId != "0" && !parentId.isNullOrBlank()) {
            startDownload(tid, shareFid, fromUid, is_dir, path, fileName, it)
        } else {
            startDownload(tid, shareFid, fromUid, is_dir, filePath, fileName, it)
        }
    }

    /**
     * In a single map step, before anything is queued: caches music metadata, applies the
     * preferred quality, prefixes share paths, renames to avoid a clash, and records the offline
     * row. An empty list skips every step and reaches startDownloadInvoke unchanged.
     */
    private fun startDownload(
        tid: String?, shareFid: String?, fromUid: String?, is_dir: Int, filePath: String?, fileName: String?,
        it: ArrayList<DownloadUrl>
    ) {
        Observable.just(it)
            .map {
                if (it.isNotEmpty()) {
                    //存离线音乐播放列表
                    it.forEach { saveMusicInfo(it) }
                    // Unless the current rule is "ORG", each entry with qualities gets its url
                    // from the comma-separated rule list. For example, the rule "A,B" tries
                    // quality A, then B.
                    if (SettingManager.getCurrDownloadRule() != "ORG") {
                        val list = SettingManager.getDownloadRule().split(",")
                        it.forEach {
                            if (!it.quality_list.isNullOrEmpty()) {
                                setRealDownloadUrl(it, it.quality_list!!, list)
                            }
                        }
                    }
                    // Inside a share, an entry whose path does not already contain filePath gets
                    // it prepended: filePath "Shared" and path "a/b.mp4" give "Shared/a/b.mp4".
                    if (shareFid != null && shareFid != "0" && !filePath.isNullOrBlank()) {
                        it.forEach {
                            if (!it.path.orEmpty().contains(filePath)) {
                                it.path = filePath + "/" + it.path
                            }
                        }
                    }

                    // The current user's offline root, used for the clash lookup and for the
                    // offline row below.
                    var folderPath = Constant.OFFLINE + File.separator + UserDataHelper.getInstance().oriUid + "/"

                    val existFile = OfflineFileHelper.getInstance().findOfflineFile(folderPath + filePath, fileName)
                    // 已存在同名的其他文件时在扩展名前加上 (1)
                    val fileNameFrmt = if (existFile != null && tid != existFile.fid) {
                        val index = fileName?.lastIndexOf('.') ?: -1
                        if (index == -1) {
                            fileName + "(1)"
                        } else {
                            fileName?.substring(0, index) + "(1)" + fileName?.substring(index)
                        }
                    } else {
                        fileName
                    }
                    UserDataHelper.getInstance().oriUid
                    // After a rename, each directory entry's path is rewritten. With filePath set,
                    // every "filePath/old" becomes "filePath/new"; without it, only a leading
                    // segment equal to the old name is renamed. A single file only gets the new
                    // file_name.
                    if (fileNameFrmt != fileName) {
                        it.forEach {
                            if (is_dir==1) {
                                if (filePath!=null && filePath.isNotEmpty()) {
                                    val oldFilePath = filePath + File.separator + fileName
                                    val newFilePath = filePath + File.separator + fileNameFrmt
                                    // 全路径替换为新文件名
                                    it.path = it.path.orEmpty().replace(oldFilePath, newFilePath)
                                } else {
                                    // Only a leading folder-name segment is renamed.
                                    it.path = it.path.orEmpty().renameLeading(fileName.orEmpty(), fileNameFrmt.orEmpty())
                                }
                            } else {
                                it.file_name = fileNameFrmt
                            }
                        }
                    }

                    // A directory is recorded as one offline row with isDir set, and its local
                    // folder is created. A file records the folder and the first entry's quality.
                    // Both rows use the possibly renamed name and tid as fid.
                    if (is_dir == 1) {
                        val offlineFile = OfflineFile()
                        offlineFile.path = folderPath + filePath
                        offlineFile.fileName = fileNameFrmt
                        offlineFile.folder = filePath
                        offlineFile.fid = tid
                        offlineFile.isDir = true
                        OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                        FileUtils.createOrExistsDir( File(offlineFile.path, offlineFile.fileName))
                        return@map it
                    } else {
                        val offlineFile = OfflineFile()
                        offlineFile.path = folderPath + filePath
                        offlineFile.folder = filePath
                        offlineFile.quality = it.firstOrNull()?.quality
                        offlineFile.fid = tid
                        offlineFile.fileName = fileNameFrmt
                        OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                    }
                }
                return@map it
            }
            .transform(lifecycleOwner)
            .subscribeTo(onError = {
                startDownloadError(it)
            }, onSubscribe = {
                loadView.showLoadingView()
            }, onSuccess = {
                startDownloadInvoke(it, fromUid, shareFid)
            })
    }

    /**
     * Single-url counterpart of startDownload, used after a video quality is picked. It adjusts
     * the url path for shares, applies the same "(1)" clash rule and adds the offline row. It
     * neither saves music info nor picks a quality, since the url already carries the chosen one.
     */
    private fun fileDownload(
        downloadUrl: DownloadUrl,
        tid: String?,
        shardFid: String?,
        fromUid: String?,
        is_dir: Int,
        filePath: String?,
        fileName: String?
    ) {
        Observable.just(downloadUrl).map<Any> {
            LogUtils.logD("fileDownload","filePath:$filePath  urlPath:${downloadUrl.path}") //处理路径相关
            // Inside a share, a filePath that already contains the url path replaces it, e.g.
            // filePath "Shared/a" with path "a" gives "Shared/a". Otherwise the path gets filePath
            // prepended, unless it already contains it.
            if (shardFid != null && shardFid != "0" && filePath!=null && filePath.isNotBlank()) {
                if (filePath.contains(it.path.orEmpty())) {
                    it.path = filePath
                } else if (!it.path.orEmpty().contains(filePath)) {
                    it.path = filePath + "/" + it.path
                }
            }
            var folderPath = Constant.OFFLINE + File.separator + UserDataHelper.getInstance().oriUid + "/"
            val existFile = OfflineFileHelper.getInstance().findOfflineFile(folderPath + filePath, fileName)
            // 已存在同名的其他文件时在扩展名前加上 (1)
            val fileNameFrmt = if (existFile != null && tid != existFile.fid) {
                val index = fileName?.lastIndexOf('.') ?: -1
                if (index == -1) {
                    fileName + "(1)"
                } else {
                    fileName?.substring(0, index) + "(1)" + fileName?.substring(index)
                }
            } else {
                fileName
            }
            UserDataHelper.getInstance().oriUid
            if (fileNameFrmt != fileName) {
                it.file_name = fileNameFrmt
            }

            // A directory row is built from filePath, like startDownload. A file row takes both
            // its local path and folder from the url's adjusted path instead.
            if (is_dir == 1) {
                val offlineFile = OfflineFile()
                offlineFile.path = folderPath + filePath // 本地文件夹路径
                offlineFile.fileName = fileNameFrmt
                offlineFile.folder = filePath  // 线上路径
                offlineFile.fid = tid
                OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                return@map FileUtils.createOrExistsDir(File(offlineFile.path, offlineFile.fileName))
            } else {
                val offlineFile = OfflineFile()
                offlineFile.path = folderPath + it.path
                offlineFile.folder = it.path  // 线上路径
                offlineFile.quality = it.quality
                offlineFile.fid = tid
                offlineFile.fileName = fileNameFrmt
                OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
            }
            // The map result is ignored. onSuccess queues the captured downloadUrl, the same
            // object changed above, so the new path and file_name carry over.
            return@map Unit
        }.transform(lifecycleOwner).subscribeTo(onError = {
            fileDownloadError(it)
        }, onSubscribe = {
            loadView.showLoadingView()
        }, onSuccess = {
            fileDownloadInvoke(downloadUrl, fromUid, shardFid)
        })
    }

    /**
     * Stamps the sender uid and share id onto the url, either of which may be null, then queues
     * it.
     */
    private fun fileDownloadInvoke(
        it: DownloadUrl,
        fromUid: String?,
        shardFid: String?
    ) {
        it.from_uid = fromUid
        it.fid_org = shardFid
        loadView.hideLoadingView()
        checkFilePermission(arrayListOf(it))
    }

    private fun fileDownloadError(it: ApiException) {
        loadView.hideLoadingView()
        ToastUtils.showShort("Download failed:" + it.message)
    }

    /**
     * Stamps the same from_uid and fid_org onto every entry before the whole list is queued.
     */
    private fun startDownloadInvoke(
        list: ArrayList<DownloadUrl>,
        fromUid: String?,
        shareFid: String?
    ) {
        for (downloadUrl in list) {
            downloadUrl.from_uid = fromUid
            downloadUrl.fid_org = shareFid
        }
        loadView.hideLoadingView()
        checkFilePermission(list)
    }

    private fun startDownloadError(it: ApiException) {
        loadView.hideLoadingView()
        ToastUtils.showShort("Download failed:" + it.message)
    }

    /**
     * A single quality is taken whatever its name. With several, the preference list is walked in
     * order and the first matching name wins: preferences [A, B] against qualities [B, C] pick B.
     * When nothing matches, the entry keeps its original download_url and oss_fid.
     */
    private fun setRealDownloadUrl(
        it: DownloadUrl,
        qualityList: ArrayList<DownloadQualityUrl>,
        list: List<String>
    ) {
        if (qualityList.size==1) {
            it.download_url = qualityList.first().download_url
            it.oss_fid = qualityList.first().oss_fid
            return
        }
        for (s in list) {
            for (downloadQualityUrl in qualityList.withIndex()) {
                if (downloadQualityUrl.value.quality == s) {
                    it.download_url = downloadQualityUrl.value.download_url
                    it.oss_fid = downloadQualityUrl.value.oss_fid
                    return
                }
            }
        }
    }


    /**
     * The shared end point of both download paths. It stores the list, hands a fresh ArrayList
     * copy to DownloadService.startDownload, and dismisses the menu.
     */
    private fun checkFilePermission(list: List<DownloadUrl>) {
        downloadUrls.clear()
        downloadUrls.addAll(list)
        //加入队列中下载
        DownloadService.startDownload(context, ArrayList<DownloadUrl>(list))
        dismissListener.onClick()
    }

    // 替换文件名中的非法字符
    private fun sanitizeFileName(fileName: String): String {
        // Replaces each of : * ? " < > | with an underscore, e.g. "a:b?.txt" becomes "a_b_.txt".
        // Slashes and backslashes are left as they are.
        return Regex("[:*?\"<>|]").replace(fileName, "_")
    }

    /**
     * Caches only audio files, judged by file name. The track row is inserted first. When
     * artist_id is nonzero, an artist row follows, with missing name and cover stored as "", plus
     * a cross-reference linking the artist to the track's fid. An artist id of 0 skips both.
     */
    private fun saveMusicInfo(it: DownloadUrl) {
        // 只缓存音频文件
        if (!CommonUtils.isMusicFile(it.file_name)) {
            return
        }
        val musicFile = it.toOfflineMusicFile()
        // 保存音频文件
        userAppDb.offlineMusicFileDao.insertOfflineMusicFile(musicFile)
        // 保存音乐艺人
        if (it.artist_id != 0L) {
            val artist = MusicArtistEntity(it.artist_id, it.artist_name ?: "", it.artist_cover ?: "", 0, "", "", 0)
            userAppDb.musicArtistDao.insertMusicArtist(artist)
            //保存关联关系
            val ref = MusicArtistOfflineFileCrossRef(it.artist_id, musicFile.fid, 0)
            userAppDb.musicArtistDao.insertMusicArtistOfflineFileCrossRef(ref)
        }
    }


    //发送副本
    private fun sendCopy() {
        // Runs on the main dispatcher and suspends on an IO async call for the request. The reply
        // code picks the UI: -12001 or -12002 shows the inner-share dialog with the server message
        // and path, 1 opens the copy-link dialog and dismisses, and any other code toasts a
        // permission message. Any exception, including a parse failure, becomes a toast.
        coroutineScope.launch(Dispatchers.Main) {
            try {
                val fileId = CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org)
                val uid = CommonUtils.getRealUid(fileModel.uid, fileModel.from_uid)
                val param = Api.checkShare(fileId, uid, 0)
                // uid is added only when checkShare did not already put one in the map.
                if (!param.containsKey("uid")) {
                    param.put("uid", UserDataHelper.getInstance().uid)
                }
                // These fixed client fields overwrite any value checkShare set for the same keys.
                param.put("env", "release")
                param.put("lang", MyApplication.getDeviceLang())
                param.put("uid_org", UserDataHelper.getInstance().userInfo?.uid_org?:"")
                param.put("app_version", "12.4")
                param.put("platform", "android")
                param.put("appid", "YOUR_APP_ID")
                param.put("channel", "internationalWeb")
                param.put("open_udid", DeviceUtils.getAndroidID())
                // The expiry is the current Unix time in seconds plus 43200, which is 12 hours.
                param.put("expired_date", (System.currentTimeMillis() / 1000 + 43200).toString())
                val str: String?
                if (API.BASE_URL.contains("http://service.example")) {
                    val json = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
                    str = async(Dispatchers.IO + SupervisorJob()) {
                        postStringApi(
                            API.BASE_URL,
                            null,
                            NetRequestStringPostConfig(null, "", null, json)
                        )
                    }.await()
                } else {
                    val buffer = StringBuilder()
                    var i = 0
                    // Each non-null value is URL-encoded as UTF-8 and appended as key=value, with
                    // "?" before the first pair and "&" between pairs. For example, a=1 and b="x
                    // y" give "?a=1&b=x+y".
                    for ((key, objValue) in param) {
                        val value: String? = if (objValue != null) {
                            objValue.toString()
                        } else {
                            null
                        }
                        if (value != null) {
                            if (i == 0) {
                                buffer.append("?")
                            } else {
                                buffer.append("&")
                            }
                            buffer.append(key)
                                .append("=")
                                .append(URLEncoder.encode(value, "utf-8"))
                        }
                        i++
                    }
                    val url = API.BASE_URL + buffer
                    // A url of 7,340,032 bytes (7 MiB) or more falls back to the encoded POST
                    // instead of the GET.
                    str = if (url.toByteArray().size < 7 * 1024 * 1024) {
                        async(Dispatchers.IO + SupervisorJob()) {
                            getStringApi(
                                url,
                                null,
                                NetRequestStringGetConfig(null, "", null)
                            )
                        }.await()
                    } else {
                        val json = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
                        async(Dispatchers.IO + SupervisorJob()) {
                            postStringApi(
                                API.BASE_URL,
                                null,
                                NetRequestStringPostConfig(null, "", null, json)
                            )
                        }.await()
                    }
                }
                // For -12001 and -12002, response.data must be present, since it is read with !!.
                // A null there ends in the catch block.
                val response = JSON.parseObject(str, BaseResponse::class.java)
                when (response.code) {
                    -12002,
                    -12001 -> {
                        val jsonString = response.data!!.toJson()
                        // data is serialized back to JSON and parsed as CheckShareResponse only to
                        // read its path for the dialog.
                        val checkShareResponse = JSON.parseObject(jsonString, CheckShareResponse::class.java)

                        ShareInnerFileDialog.newInstance(
                                null,
                                fileModel, shareFid, fromUid, isShare, false, response.msg, checkShareResponse.path
                            )
                                .show(fragmentManager, "ShareInnerFileDialog")
                    }
                    1 -> {
                        val fileId = CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org)
                        val uid = CommonUtils.getRealUid(fileModel.uid, fileModel.from_uid)
                        CreateCopyLinkDialogFragment.newInstance(
                            fileId,
                            uid
                        ).show(fragmentManager, CreateCopyLinkDialogFragment::class.simpleName)
                        dismissListener.onClick()
                    }
                    else -> {
                        ToastUtils.showShort("You have no permission to send copy")
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showShort("Load failed:" + e.message)
            }
        }
    }

    /**
     * Only a top-level file (origin id blank or "0") that is not already shared runs the share
     * check. Every other file goes straight to the share dialog at the end. No path here calls
     * dismissListener.
     */
    private fun shareClick() {
        if (fileModel.fid_org == "0" || fileModel.fid_org.isNullOrBlank()) {
            //主目录
            if (fileModel.is_shared != 1) {//不是共享过的文件夹
                // Builds and sends the request exactly as sendCopy does, so any change to the
                // parameters or the GET/POST choice must be made in both places.
                coroutineScope.launch(Dispatchers.Main) {
                    try {
                        val fileId = CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org)
                        val uid = CommonUtils.getRealUid(fileModel.uid, fileModel.from_uid)
                        val param = Api.checkShare(fileId, uid, 0)
                        if (!param.containsKey("uid")) {
                            param.put("uid", UserDataHelper.getInstance().uid)
                        }
                        param.put("env", "release")
                        param.put("lang", MyApplication.getDeviceLang())
                        param.put("uid_org", UserDataHelper.getInstance().userInfo?.uid_org?:"")
                        param.put("app_version", "12.4")
                        param.put("platform", "android")
                        param.put("appid", "YOUR_APP_ID")
                        param.put("channel", "internationalWeb")
                        param.put("open_udid", DeviceUtils.getAndroidID())
                        param.put("expired_date", (System.currentTimeMillis() / 1000 + 43200).toString())
                        val str: String?
                        if (API.BASE_URL.contains("http://service.example")) {
                            val json = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
                            str = async(Dispatchers.IO + SupervisorJob()) {
                                postStringApi(
                                    API.BASE_URL,
                                    null,
                                    NetRequestStringPostConfig(null, "", null, json)
                                )
                            }.await()
                        } else {
                            val buffer = StringBuilder()
                            var i = 0
                            for ((key, objValue) in param) {
                                val value: String? = if (objValue != null) {
                                    objValue.toString()
                                } else {
                                    null
                                }
                                if (value != null) {
                                    if (i == 0) {
                                        buffer.append("?")
                                    } else {
                                        buffer.append("&")
                                    }
                                    buffer.append(key)
                                        .append("=")
                                        .append(URLEncoder.encode(value, "utf-8"))
                                }
                                i++
                            }
                            val url = API.BASE_URL + buffer
                            str = if (url.toByteArray().size < 7 * 1024 * 1024) {
                                async(Dispatchers.IO + SupervisorJob()) {
                                    getStringApi(
                                        url,
                                        null,
                                        NetRequestStringGetConfig(null, "", null)
                                    )
                                }.await()
                            } else {
                                val json = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
                                async(Dispatchers.IO + SupervisorJob()) {
                                    postStringApi(
                                        API.BASE_URL,
                                        null,
                                        NetRequestStringPostConfig(null, "", null, json)
                                    )
                                }.await()
                            }
                        }
                        val response = JSON.parseObject(str, BaseResponse::class.java)
                        // -12001 and -12002 show the inner-share dialog with true where sendCopy
                        // passes false. Every other code, including 1, opens the regular share
                        // dialog.
                        when (response.code) {
                            -12002,
                            -12001 -> {
                                val jsonString = response.data!!.toJson()
                                val checkShareResponse = JSON.parseObject(jsonString, CheckShareResponse::class.java)
                                ShareInnerFileDialog.newInstance(
                                    null,
                                    fileModel, shareFid, fromUid, isShare, true, response.msg, checkShareResponse.path
                                )
                                    .show(fragmentManager, "ShareInnerFileDialog")
                            }
                            else -> {
                                ShareDialogFragment.newInstance(fileModel, null, shareFid, fromUid, isShare)
                                    .show(fragmentManager, ShareDialogFragment::class.simpleName)
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort("Load failed:" + e.message)
                    }
                }
                // Returning here keeps the top-level path from also opening the direct share
                // dialog below; the coroutine shows its own dialog later.
                return
            }

        }
        //子目录
        ShareDialogFragment.newInstance(fileModel, null, shareFid, fromUid, isShare).show(fragmentManager, ShareDialogFragment::class.simpleName)
    }
}
