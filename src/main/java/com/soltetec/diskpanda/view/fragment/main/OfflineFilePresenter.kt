/*
 * Presenter for offline files, run on Rx streams that do the work off the main thread and are
 * disposed with the lifecycle owner. getOfflineFiles loads every offline entry and adds download
 * status, thumbnail, on-disk existence and a subtitle count before handing a copy to the view.
 * removeFromDevice lists nested entries that were not selected and already deletes offline records
 * and starts delete actions for downloads under each selected directory. deleteFiles removes book
 * records, download records, offline records and the files themselves, then posts a
 * DeleteDownloadEvent. isUnder is the shared path test for all directory matching.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.model.DeleteDownloadEvent
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.xiaolei.OkhttpCacheInterceptor.Log.Log
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit

class OfflineFilePresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<OfflineFileContract.View>(lifecycleOwner), OfflineFileContract.Presenter {

    /**
     * Emitter of the live refresh stream; it and the observable below are null while no stream is
     * running, and doFinally clears both.
     */
    private var getOfflineFilesObservableEmitter: ObservableEmitter<String>? = null
    private var getOfflineFilesObservable: Observable<String>? = null

    override fun getOfflineFiles() {
        if (getOfflineFilesObservable == null) {
            // The empty string only triggers a load; its value is ignored, and emitting it here
            // makes the first subscription load right away.
            getOfflineFilesObservable = Observable.create<String> { emitter -> getOfflineFilesObservableEmitter = emitter; emitter.onNext("") }
            // Debounce collapses bursts of refresh calls within 300 ms into one reload.
            getOfflineFilesObservable
                ?.debounce(300, TimeUnit.MILLISECONDS)
                ?.switchMap {
                    val allOfflineFiles = OfflineFileHelper.getInstance().allOfflineFiles()
                    allOfflineFiles.forEach {
                        DownloadFileHelper.getInstance()
                            .findDownloadByPath(it.path, it.fileName)?.let { downloadFile ->
                                it.isDownloading = downloadFile.status != 1
                                it.thumb = downloadFile.thumb
                            }
                        it.isExist = File(it.path, it.fileName).exists()
                        // Subtitle count is the number of entries in DIR_SUBTITLE/oriUid/fid;
                        // listFiles returns null for a missing folder, which gives 0.
                        val ccNum = File(Constant.DIR_SUBTITLE + File.separator + UserDataHelper.getInstance().oriUid + File.separator + it.fid).listFiles()?.size ?: 0
                        it.ccNum = ccNum
                    }
                    Observable.just(allOfflineFiles)
                }?.compose(RxUtils.rxSchedulerHelper())
                ?.doFinally { getOfflineFilesObservable = null; getOfflineFilesObservableEmitter = null }
                ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                ?.subscribeTo(
                    onError = { view.hideSwipe() },
                    onSubscribe = { view.showSwipe() },
                    onNext = {
                        view.showOfflineFiles(ArrayList(it))
                        Log.d("OfflineFile", "getOfflineFiles:${it.size}")
                        view.hideSwipe()
                    })
        } else {
            // A stream already exists, so reuse it by pushing another trigger through the debounce
            // instead of subscribing again.
            getOfflineFilesObservableEmitter?.onNext("")
        }
    }

    private fun checkDownloadFile(downloadFiles: List<OfflineFile>, offlineFile: OfflineFile): Boolean {
        // Relies on OfflineFile equality, so selected entries are matched with records loaded
        // freshly from the helper.
        return downloadFiles.contains(offlineFile)
    }

    private fun isUnder(path: String, dir: String): Boolean {
        // The separator check keeps sibling prefixes apart: for dir "/a/b", "/a/b" and "/a/b/c"
        // match but "/a/bc" does not.
        return path == dir || path.startsWith(dir + File.separator)
    }

    override fun removeFromDevice(downloadFiles: List<OfflineFile>) {
        Observable.just(downloadFiles)
            .map {
                val deleteDownloadFiles = mutableListOf<OfflineFile>()
                val offlineFiles = OfflineFileHelper.getInstance().allOfflineFiles()
                it.forEach {offlineFile ->
                    val file = File(offlineFile.path, offlineFile.fileName)
                    // Only selected directories are processed; selected plain files add nothing to
                    // the returned list.
                    if (file.isDirectory){
                        val parentPath = file.path
                        offlineFiles.forEach {
                            val filePath = File(it.path, it.fileName)
                            // This matches by path prefix and skips the directory
                            // itself. It collects entries nested under a selected directory that
                            // the caller did not select, so the view can list them as extra
                            // deletions.
                            if (file.path != filePath.path && isUnder(filePath.path, file.path)){
                                if (!checkDownloadFile(downloadFiles, it)){
                                    deleteDownloadFiles.add(it)
                                }
                            }

                            // This runs for every offline record at or under the directory,
                            // including the directory's own entry, whether or not the caller
                            // selected it.
                            if (isUnder(filePath.path, parentPath)){
                                OfflineFileHelper.getInstance().deleteOfflineFile(it)
                            }
                        }

                        // Each download whose local path lies under the directory gets its own
                        // delete request to DownloadService.
                        DownloadFileHelper.getInstance().allDownloadFiles().filter {download ->
                            isUnder(download.localPath, file.path)
                        }.forEach {dir->
                            DownloadService.start(MyApplication.context, "action_delete", dir.fid, dir.url, dir.localPath, dir.fileName)
                        }
                    }
                }

                // Nested selected directories can collect the same entry twice, so duplicates are
                // removed before the view sees the list.
                return@map deleteDownloadFiles.distinct().toMutableList()
            }.transform(mLifecycleOwner).subscribeTo(
                onError = { view.hideLoadingView() },
                onSubscribe = { view.showLoadingView() },
                onNext = {
                    view.hideLoadingView()
                    view.showDeleteFiles(downloadFiles, it)
                })
    }

    override fun deleteFiles(downloadFiles: List<OfflineFile>) {
        Observable.just(downloadFiles)
            .map {
                it.forEach {offlineFile ->
                    val file = File(offlineFile.path, offlineFile.fileName)
                    // Book and chapter records keyed by the full path are cleared first, even when
                    // the file is already gone from disk.
                    appDb.bookDao.deleteByBookUrl(file.path)
                    appDb.bookChapterDao.delByBook(file.path)

                    // Reloaded for each selected item so records deleted for earlier items are not
                    // seen again.
                    val offlineFiles = OfflineFileHelper.getInstance().allOfflineFiles()
                    if (file.exists()){
                        if (file.isDirectory){
                            DownloadFileHelper.getInstance().allDownloadedFiles().filter {download ->
                                isUnder(download.localPath, file.path)
                            }.let {dir->
                                DownloadFileHelper.getInstance().delete(dir.toMutableList())
                            }

                            // Matching uses each record's parent path, so records inside the
                            // directory or deeper are removed here and the directory's own record
                            // is removed below.
                            val filePath = offlineFile.path + File.separator + offlineFile.fileName
                            offlineFiles.forEach {offline->
                                if (isUnder(offline.path, filePath)){
                                    OfflineFileHelper.getInstance().deleteOfflineFile(offline)
                                }
                            }
                        }else{
                            // For a single file only its own download record, if any, is deleted.
                            DownloadFileHelper.getInstance().findDownloadByPath(offlineFile.path, offlineFile.fileName)?.let {downloadFile ->
                                DownloadFileHelper.getInstance().delete(downloadFile)
                            }
                        }

                        OfflineFileHelper.getInstance().deleteOfflineFile(offlineFile.path, offlineFile.fileName)

                        // The file or directory on disk is deleted after its records are cleared.
                        FileUtils.delete(file)
                    }else{
                        // With the path missing on disk, a blank extension is taken to mean a
                        // directory: for "/x/Movies" the downloads under it are deleted as well,
                        // while for "/x/a.mp4" only the offline record goes.
                        val ext = FileUtils.getFileExtension(file.path)
                        if (ext!!.isBlank()){
                            OfflineFileHelper.getInstance().deleteOfflineFile(offlineFile.path, offlineFile.fileName)

                            DownloadFileHelper.getInstance().allDownloadedFiles().filter {download ->
                                isUnder(download.localPath, file.path)
                            }.let {dir->
                                DownloadFileHelper.getInstance().delete(dir.toMutableList())
                            }
                        }else{
                            OfflineFileHelper.getInstance().deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                        }
                    }

                }

                // The map yields Unit, so onNext fires once after all items are handled.
                return@map
            }.transform(mLifecycleOwner).subscribeTo(
                onError = { view.hideLoadingView() },
                onSubscribe = { view.showLoadingView() },
                onNext = {
                    view.hideLoadingView()
                    view.deleteSuccess()

                    EventBus.getDefault().post(DeleteDownloadEvent(downloadFiles))
                })
    }
}
