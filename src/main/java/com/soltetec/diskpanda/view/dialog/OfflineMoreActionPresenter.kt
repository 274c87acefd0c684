/*
 * Presents the more-actions operations for offline files: deleting a batch of offline entries and
 * removing one entry from the device. Both public methods wrap their database and disk work in an
 * Observable built from a single value, pass it through transform with the lifecycle owner, and
 * subscribe with three callbacks. Subscribing shows the view's loading indicator, and both error
 * and success hide it again. Success also calls removeSuccess on the view, and a failed removal
 * shows a toast.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.core.common.isSameOrUnder
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.model.DeleteDownloadEvent
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import org.greenrobot.eventbus.EventBus

class OfflineMoreActionPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<OfflineMoreActionContract.View>(lifecycleOwner),
    OfflineMoreActionContract.Presenter {

    /**
     * For each selected entry, the matching download records and offline rows are deleted before
     * the file or folder itself. An empty list skips the loop and still reaches success.
     */
    override fun deleteFiles(downloadFiles: List<OfflineFile>) {
        Observable.just(downloadFiles)
            .map { files ->
                files.forEach { offlineFile ->
                    val file = File(offlineFile.path, offlineFile.fileName)
                    // The full offline list is read again for each selected item. For a directory
                    // it is read before that item's own row is deleted.
                    val offlineFiles = OfflineFileHelper.getInstance().allOfflineFiles()
                    if (file.isDirectory) {
                        val downloadFileList =
                            DownloadFileHelper.getInstance().allDownloadedFiles()
                        val list =
                            downloadFileList.filter { downloadFile -> downloadFile.localPath.isSameOrUnder(file.path) }
                        DownloadFileHelper.getInstance().delete(ArrayList<DownloadFile>(list))
                        val url = file.path
                        // The lambda parameter here shadows the outer offlineFile. Each stored
                        // offline row whose path passes isSameOrUnder against the directory is
                        // deleted.
                        offlineFiles.forEach { offlineFile ->
                            if (offlineFile.path.isSameOrUnder(url)) {
                                OfflineFileHelper.getInstance().deleteOfflineFile(offlineFile)
                            }
                        }
                    } else {
                        // A plain file is matched to at most one download record by its path and
                        // file name. No match leaves the download table untouched.
                        val downloadFile = DownloadFileHelper.getInstance()
                            .findDownloadByPath(offlineFile.path, offlineFile.fileName)
                        if (downloadFile != null) {
                            DownloadFileHelper.getInstance().delete(downloadFile)
                        }
                    }
                    // Runs in both branches, so the selected entry's own offline row is always
                    // removed.
                    OfflineFileHelper.getInstance()
                        .deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                    // This is posted inside the loop, so selecting 3 items sends 3 events, and
                    // each event carries the whole input list.
                    EventBus.getDefault().post(DeleteDownloadEvent(downloadFiles))
                    // The disk delete comes after the database rows are removed.
                    FileUtils.delete(file)
                }
            }
            .transform(mLifecycleOwner)
            .subscribeTo(
                onError = { t ->
                    hideDeleteFilesLoadingOnError(t)
                },
                onSubscribe = ::showDeleteFilesLoading,
                onSuccess = {
                    onDeleteFilesSuccess()
                }
            )
    }

    private fun showDeleteFilesLoading(disposable: Disposable) {
        view.showLoadingView()
    }

    /**
     * Only hides the loading view and shows no message to the user.
     */
    private fun hideDeleteFilesLoadingOnError(t: ApiException) {
        view.hideLoadingView()
    }

    /**
     * Hides loading first, then lets the view react to the completed removal.
     */
    private fun onDeleteFilesSuccess() {
        view.hideLoadingView()
        view.removeSuccess()
    }

    /**
     * Removes one entry from the device. A directory sends its exactly-matching download records
     * to the download service, while a plain file has its download record and any video subtitles
     * deleted directly.
     */
    override fun removeFromDevice(path: String, fileName: String) {
        Observable.just(path)
            .map { p ->
                val file = File(path, fileName)
                if (file.isDirectory) {
                    // Downloads whose localPath is at or under the directory are collected for
                    // deletion.
                    val allDownloadFiles = DownloadFileHelper.getInstance().allDownloadFiles()
                    val downloadedFiles =
                        allDownloadFiles.filter { download -> download.localPath.isSameOrUnder(file.path) }
                    val downloadFiles =
                        DownloadFileHelper.getInstance().allDownloadFiles().filter {
                            it.localPath == file.path
                        }
                    // Records whose path equals the directory itself stay in the database for the
                    // download service, which looks each one up by fid to cancel and delete it;
                    // the other matching records are removed here.
                    DownloadFileHelper.getInstance().delete(
                        ArrayList<DownloadFile>(downloadedFiles.filter { it.localPath != file.path })
                    )
                    // Each record whose path equals the directory itself is handed to the download
                    // service with the delete action.
                    downloadFiles.forEach { it ->
                        DownloadService.start(
                            MyApplication.context,
                            "action_delete",
                            it.fid,
                            it.url,
                            it.localPath,
                            it.fileName
                        )
                    }
                } else {
                    // A record is looked up by its folder path and file name. When nothing
                    // matches, only the disk file and the offline row are removed.
                    val downloadFile =
                        DownloadFileHelper.getInstance().findDownloadByPath(path, fileName)
                    if (downloadFile != null) {
                        // For a video, the subtitle folder at DIR_SUBTITLE/oriUid/fid is emptied
                        // before its download record is deleted.
                        if (CommonUtils.isVideoFile(fileName)) {
                            val subtitleFile = File(
                                Constant.DIR_SUBTITLE + File.separator + UserDataHelper.getInstance()
                                    .oriUid + File.separator + downloadFile.fid
                            )
                            FileUtils.deleteFilesInDir(subtitleFile)
                        }
                        DownloadFileHelper.getInstance().delete(downloadFile)
                    }
                }

                // Runs for both branches after the database cleanup, and the offline row is
                // removed last.
                FileUtils.delete(file)
                OfflineFileHelper.getInstance().deleteOfflineFile(path, fileName)
            }
            .transform(mLifecycleOwner)
            .subscribeTo(
                onError = { t ->
                    onRemoveFromDeviceError(t)
                },
                onSubscribe = ::showRemoveFromDeviceLoading,
                onSuccess = {
                    onRemoveFromDeviceSuccess()
                }
            )
    }

    private fun showRemoveFromDeviceLoading(disposable: Disposable) {
        view.showLoadingView()
    }

    private fun onRemoveFromDeviceError(t: ApiException) {
        view.hideLoadingView()
        // The toast shows the exception message after a fixed prefix.
        ToastUtils.showShort("Remove failed:${t.message}")
    }

    private fun onRemoveFromDeviceSuccess() {
        view.hideLoadingView()
        view.removeSuccess()
    }

}
