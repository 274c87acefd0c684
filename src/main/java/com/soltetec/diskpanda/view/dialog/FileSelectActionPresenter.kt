/*
 * Presenter behind a file action dialog: it deletes files on the server, resolves download URLs
 * for a mix of folders and files, and marks videos as watched. Each public method builds one Rx
 * chain. That chain shows the loading view on subscribe and hides it on success or error, then
 * tells the view what to do next. Deletion and URL resolution also update local state held by
 * DownloadFileHelper, OfflineFileHelper and the user database. While resolving URLs, a name that a
 * different fid already uses in the same offline folder gets "(1)" inserted before its first dot.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.db.getUserAppDb
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList

/**
 * Views are reached through the `view` property of BasePresenter, and every chain is tied to
 * mLifecycleOwner.
 */
class FileSelectActionPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<FileSelectActionContract.View>(lifecycleOwner), FileSelectActionContract.Presenter {
    /**
     * Local cleanup runs in map, after the server request has emitted. If the server call fails,
     * local files and records are left as they are. On success the user info is reloaded, a
     * RefreshFileListEvent is posted and the dialog is dismissed.
     */
    override fun deleteFiles(fidList: ArrayList<String>, shareFid: String?, fromUid: String?) {
        Api.deleteFile(fidList, shareFid, fromUid).request().toMsg().map {
            fidList.forEach {
                // A null result is treated as empty, and the records are copied into a new list
                // before they are deleted.
                val downloadFiles = ArrayList(DownloadFileHelper.getInstance().findDownloadByFid(it) ?: arrayListOf())
                downloadFiles.forEach {
                    val file = File(it.localPath, it.fileName)
                    // The boolean result of delete is ignored, so a missing local file does not
                    // stop its record from being removed below.
                    file.delete()
                }
                DownloadFileHelper.getInstance().delete(downloadFiles)
                // Offline records for the fid are removed whether or not any download record
                // existed.
                val offlines = OfflineFileHelper.getInstance().findOfflineFileByFid(it)
                OfflineFileHelper.getInstance().deleteOfflineFiles(ArrayList(offlines))
            }
        }.transform(mLifecycleOwner).subscribeTo(
            onError = { e ->
                ToastUtils.showShort("Delete Failed:${e.message}")
                view.hideLoadingView()
            },
            onSubscribe = {
                view.showLoadingView()
            },
            onSuccess = {
                view.hideLoadingView()
                ToastUtils.showShort("Deleted successfully")
                UserDataHelper.getInstance().loadUserInfo()
                EventBus.getDefault().post(RefreshFileListEvent())
                view.dismissView()
            }
        )
    }

    /**
     * Asks for URLs for one item, then registers it as an offline entry under OFFLINE/oriUid/path.
     * If its name clashes with a different fid, the returned entries are rewritten to the new
     * name. It returns the same list, possibly mutated.
     */
    private fun dirDownload(filePreviewModel: FilePreviewModel, shareFid: String?, fromUid: String?):Observable<ArrayList<DownloadUrl>>{
        val file_name = filePreviewModel.file_name
        val is_dir = filePreviewModel.is_dir
        val path = filePreviewModel.path
        return Api.fileDownloadUrl(arrayListOf(filePreviewModel.fid), "", shareFid, fromUid).request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
        .map {
            // On an empty response nothing is registered and the empty list passes through.
            if (it.isNotEmpty()) {
                val findOfflineFile = OfflineFileHelper.getInstance()
                    .findOfflineFile(
                        "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/${path}",
                        file_name
                    )
                // Another offline file already uses this name: insert "(1)" before the extension
                val finalFileName = if (findOfflineFile != null && filePreviewModel.fid != findOfflineFile.fid) {
                    // The split is at the first dot: "song.mp3" becomes "song(1).mp3", "a.tar.gz"
                    // becomes "a(1).tar.gz", and "readme" becomes "readme(1)".
                    val index = file_name?.indexOf('.')?:-1
                    if (index == -1){
                        file_name + "(1)"
                    }else {
                        file_name?.substring(0, index) +"(1)"+ file_name?.substring(index)
                    }
                } else {
                    file_name
                }
                val uid = UserDataHelper.getInstance().oriUid
                // Entries are only rewritten when a rename actually happened.
                if (finalFileName != file_name) {
                    it.forEach {
                        if (is_dir == 1) {
                            if (!path.isNullOrEmpty()) {
                                // replace changes every occurrence. For example, with path "docs",
                                // name "x" and new name "x(1)", the path "docs/x/a.txt" becomes
                                // "docs/x(1)/a.txt".
                                it.path =
                                    it.path.orEmpty().replace("$path${File.separator}${file_name}","${path}${File.separator}${finalFileName}")
                            } else {
                                // With no parent path, only the first occurrence of the old name
                                // in the child path, the leading one, is replaced.
                                it.path = it.path.orEmpty().replaceFirst(file_name ?: "", finalFileName ?: "")
                            }
                        }else{
                            // For a non-directory item, every returned entry takes the new file
                            // name.
                            it.file_name = finalFileName
                        }
                    }
                }
                // A directory record is flagged isDir, and its folder is made on disk at
                // path/finalFileName through FileUtils.createOrExistsDir.
                if (is_dir == 1){
                    val offlineFile = OfflineFile()
                    offlineFile.path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/${path}"
                    offlineFile.fileName = finalFileName
                    offlineFile.folder = path
                    offlineFile.fid = filePreviewModel.fid
                    offlineFile.isDir = true
                    OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                    FileUtils.createOrExistsDir(File(offlineFile.path, offlineFile.fileName))
                }else {
                    val offlineFile = OfflineFile()
                    offlineFile.path =
                        "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/${path}"
                    offlineFile.folder = path
                    offlineFile.fid = filePreviewModel.fid
                    offlineFile.fileName = finalFileName
                    OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                }

            }
            return@map it
        }

    }
    /**
     * Works in two stages. Fids that already have a download record get their offline record
     * re-registered from that record, with no network call. Only the remaining fids are sent to
     * fileDownloadUrl. The emitted list therefore holds URLs only for those remaining fids.
     */
    private fun normalFileDownload(fids: ArrayList<String>, shareFid: String?, fromUid: String?): Observable<ArrayList<DownloadUrl>> {
        return Observable.just(fids).map {
            // Collects the fids that have no local download record yet
            return@map arrayListOf<String>().apply {
                fids.forEach {
                    val offlineFiles = DownloadFileHelper.getInstance().findDownloadByFid(it)
                    if (offlineFiles.isEmpty()){
                        this@apply.add(it)
                    } else{
                        // Only the first download record of a fid is used.
                        val file = offlineFiles.first()
                        val fileName = file.fileName
                        val localPath = file.localPath
                        val fid = file.fid
                        file.run {
                            val findOfflineFile = OfflineFileHelper.getInstance()
                                .findOfflineFile(
                                    this.localPath,
                                    fileName
                                )
                            // Same "(1)" rule as in dirDownload, but checked against the record's
                            // own localPath.
                            val finalFileName = if (findOfflineFile != null && fid  != findOfflineFile.fid) {
                                val index = fileName?.indexOf('.')?:-1
                                if (index == -1){
                                    fileName + "(1)"
                                }else {
                                    fileName?.substring(0, index) +"(1)"+ fileName?.substring(index)
                                }
                            } else {
                                fileName
                            }
                            if (finalFileName != fileName) {
                                // Only the in-memory download record is renamed here. Nothing in
                                // this method writes it back through DownloadFileHelper.
                                file.fileName = finalFileName
                            }
                            val offlineFile = OfflineFile()
                            offlineFile.path  = this.localPath
                            // The folder is localPath with the "OFFLINE/oriUid/" prefix removed,
                            // so prefix + "music/pop" gives "music/pop". A null localPath throws
                            // at `!!` and sends the whole chain to onError.
                            offlineFile.folder = localPath!!.replace("${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/", "")
                            offlineFile.fid = fid
                            offlineFile.fileName = finalFileName
                            OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                        }

                    }
                }
            }
        }.flatMap {
            // When every fid already had a record, an empty list is emitted and no request is
            // made.
            return@flatMap if (it.isEmpty()){
                Observable.just(arrayListOf())
            }else{
                     return@flatMap  Api.fileDownloadUrl(it, "", shareFid, fromUid).request()
                        .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java)).map {
                        it.forEach {
                            // Each returned entry is checked and registered individually, under
                            // OFFLINE/oriUid/ plus its own path.
                            val findOfflineFile = OfflineFileHelper.getInstance()
                                .findOfflineFile(
                                    "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/${it.path}",
                                    it.file_name
                                )
                            val finalFileName = if (findOfflineFile != null && it.fid != findOfflineFile.fid) {
                                val index = it.file_name?.indexOf('.')?:-1
                                if (index == -1){
                                    it.file_name + "(1)"
                                }else {
                                    it.file_name?.substring(0, index) +"(1)"+ it.file_name?.substring(index)
                                }
                            } else {
                                it.file_name
                            }
                            if (finalFileName != it.file_name) {
                                // The entry is renamed in place, so the view later downloads it
                                // under the deduplicated name.
                                it.file_name = finalFileName
                            }
                            val offlineFile = OfflineFile()
                            offlineFile.path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/${it.path}"
                            offlineFile.folder = it.path
                            offlineFile.fid = it.fid
                            offlineFile.fileName = finalFileName
                            OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                        }
                        return@map it
                    }
            }

        }
    }

    /**
     * Acts only on names that CommonUtils.isMusicFile accepts. An artist_id of 0 means no artist,
     * so only the music row is written. Otherwise the artist row is also written, with its other
     * fields set to 0 or empty strings, along with a cross reference from artist id to the file's
     * fid.
     */
    fun saveMusicInfo(downloadUrl: DownloadUrl){
        if (CommonUtils.isMusicFile(downloadUrl.file_name)){
            val offlineFile = downloadUrl.toOfflineMusicFile()
            getUserAppDb().getOfflineMusicFileDao().insertOfflineMusicFile(offlineFile)
            if (downloadUrl.artist_id != 0L){
                getUserAppDb().getMusicArtistDao().insertMusicArtist(MusicArtistEntity(downloadUrl.artist_id, downloadUrl.artist_name?:"",downloadUrl.artist_cover?:"", 0, "", "", 0))
                getUserAppDb().getMusicArtistDao().insertMusicArtistOfflineFileCrossRef(MusicArtistOfflineFileCrossRef(downloadUrl.artist_id, offlineFile.fid, 0))
            }
        }
    }

    /**
     * Splits the selection by is_dir. Each directory goes through its own dirDownload call, while
     * all plain files share one normalFileDownload batch. The two results are zipped into one
     * list, which is passed to view.startDownload before the dialog closes.
     */
    override fun getDownloadUrls(
        filePreviewModels: ArrayList<FilePreviewModel>,
        shareFid: String?,
        fromUid: String?
    ) {
        Observable.just(filePreviewModels).flatMap {
            val dirFiles = arrayListOf<FilePreviewModel>()
            val normalFiles = arrayListOf<FilePreviewModel>()
            it.forEach {
                if (it.is_dir == 1){
                    dirFiles.add(it)
                }else{
                    normalFiles.add(it)
                }
            }
            var dirDownloadObservable : Observable<List<ArrayList<DownloadUrl>>>
            if (dirFiles.isNotEmpty()){
                // flatMap can interleave the per-directory requests, so the collected order need
                // not follow the input order. toList emits once, after all of them complete, and
                // any single failure fails the whole chain.
                dirDownloadObservable = Observable.fromIterable(dirFiles).flatMap { dirDownload(it, shareFid, fromUid) }.toList().toObservable()
            }else {
                // A one-item empty list keeps zip working: zip with a source that never emits
                // would produce no result at all.
                dirDownloadObservable = Observable.just(arrayListOf())
            }

            val normalDownloadObservable = if (normalFiles.isNotEmpty()){
                normalFileDownload(ArrayList(normalFiles.map { it.fid }), shareFid, fromUid)
            }else{
                // Same reason as for the directory side: zip needs one emission from each source.
                Observable.just(arrayListOf())
            }
            return@flatMap Observable.zip(
                dirDownloadObservable,
                normalDownloadObservable,
                BiFunction { dirDownloads, normalDownloads ->
                    ArrayList<DownloadUrl>().apply {
                        // Directory entries come first in the combined list, followed by the plain
                        // files.
                        dirDownloads.forEach {
                            addAll(it)
                        }
                        addAll(normalDownloads)
                    }.apply {
                        forEach {
                            // Music info is saved for every combined entry, including files inside
                            // directories.
                            saveMusicInfo(it)
                        }
                    }
                }
            )
        }.compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo(
                onError = { e ->
                    view.hideLoadingView()
                    ToastUtils.showShort("Download failed:${e.message}")
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onSuccess = {
                    view.hideLoadingView()
                    view.run {
                        // Plain files that already had a download record are not in this list,
                        // because normalFileDownload skipped them.
                        startDownload(it)
                        dismissView()
                    }
                }
            )
    }

    /**
     * Sends the fids with the over flag. On success it posts Pair(fids, over) to
     * MarkWatchLiveData; postValue can be called from any thread and hands the value to observers
     * on the main thread.
     */
    fun markWatch(fids: java.util.ArrayList<String>, over: Int) {
        Api.markVideoWatch(fids, over).request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Mark failed:${it.message}")
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onSuccess = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Marked")
                    view.markVideoComplete()
                    MarkWatchLiveData.get().postValue(Pair(fids, over))
                }
            )
    }

}
