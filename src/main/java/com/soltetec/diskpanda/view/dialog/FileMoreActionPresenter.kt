/*
 * Runs the actions of a file's "more" dialog. Each method wraps a server call from Api, or local
 * helper work, in an Rx chain. The chain shows the loading view on subscribe and hides it on error
 * or success. On success it tells other screens through EventBus events and LiveData values.
 * Delete-style actions clean up local download and offline records inside a map step, so the
 * cleanup finishes before onSuccess posts any refresh event. Downloads go through downloadUrl,
 * which may show DownloadRuleHintDialog, then startDownload, which picks a quality, fixes paths
 * and names, stores an OfflineFile and passes the URLs to view.checkFilePermission.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.android.resources.R
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.core.common.renameLeading
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.event.DeleteFileEvent
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshShareListEvent
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.livedata.HideFileLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.livedata.RefreshRecentLiveData
import com.soltetec.diskpanda.model.DeleteDownloadEvent
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Every chain is tied to mLifecycleOwner through transform, transformMsg or AutoDispose. Each
 * callback reaches the screen only through the inherited view.
 */
class FileMoreActionPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<FileMoreActionContract.View>(lifecycleOwner), FileMoreActionContract.Presenter {

    /**
     * The server gets fid_org when it is set and not "0", otherwise fid. For example, fid "12"
     * with fid_org "0" deletes "12", while fid_org "34" deletes "34". Local cleanup runs only
     * after the server call succeeds, so a failed delete keeps local copies. DeleteFileEvent
     * always carries model.fid, even when fid_org was sent.
     */
    override fun deleteFile(model: FilePreviewModel, shareFid: String?, fromUid: String?) {
        Api.deleteFile(
            arrayListOf(
                if (model.fid_org == "0" || model.fid_org.isNullOrBlank()) {
                    model.fid
                } else {
                    model.fid_org
                }
            ), shareFid, fromUid
        ).request().toMsg().map {
            // This repeats the id choice sent to the server, so the local records removed belong
            // to that same id.
            val fid = if (model.fid_org == "0" || model.fid_org.isNullOrBlank()) {
                model.fid
            } else {
                model.fid_org
            }
            // A null result from findDownloadByFid becomes an empty list, so the loop and the
            // delete call always get a non-null ArrayList.
            val downloadFiles =
                ArrayList(DownloadFileHelper.instance.findDownloadByFid(fid) ?: ArrayList<DownloadFile>())
            for (file in downloadFiles) {
                // Files on disk are removed before their rows. The Boolean from File.delete is
                // ignored, so a file already missing does not stop the cleanup.
                File(file.localPath, file.fileName).delete()
            }
            DownloadFileHelper.instance.delete(downloadFiles)
            // Only offline rows are removed here. The disk deletes above cover the download
            // entries alone.
            val offlineFiles = OfflineFileHelper.instance.findOfflineFileByFid(fid)
            OfflineFileHelper.instance.deleteOfflineFiles(ArrayList(offlineFiles))
        }.transform(mLifecycleOwner)
            .subscribeTo(onError = {
                ToastUtils.showShort("Delete Failed:${it.message}")
                view.hideLoadingView()
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                ToastUtils.showShort("Deleted successfully")
                UserDataHelper.instance.loadUserInfo()
                EventBus.getDefault().post(RefreshFileListEvent())
                EventBus.getDefault().post(DeleteFileEvent(model.fid))
                if (shareFid != "0" && !shareFid.isNullOrBlank()) {
                    // A shareFid of "0" or blank counts as not shared, so the share list is
                    // refreshed only for a real share id.
                    EventBus.getDefault().post(RefreshShareListEvent())
                }
                view.dismissView()
            })
    }

    /**
     * A failure only hides the loading view and shows no toast. On success the row is removed
     * through view.removeRecent and RefreshRecentLiveData is set to true.
     */
    fun removeFromRecent(parent_id: String?, fid: String?) {
        Api.removeRecentFile(parent_id, fid).request().transformMsg(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                view.removeRecent()
                RefreshRecentLiveData.get().setValue(true)
            })
    }

    /**
     * The same single-item list and the same over value go to the server and to MarkWatchLiveData,
     * so observers get exactly what was marked.
     */
    override fun markWatch(fid: String, over: Int) {
        Api.markVideoWatch(arrayListOf(fid), over).request().transformMsg(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Mark failed:${it.message}")
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                ToastUtils.showShort("Marked")
                view.markVideoComplete()
                MarkWatchLiveData.get().postValue(Pair(arrayListOf(fid), over))
            })
    }

    //删除离线文件
    override fun deleteOffline(fid: String, fidOrg: String?, path: String?, position: Int) {
        // All of this work is local. The just/map pair runs the database and file work inside the
        // Rx chain that transform sets up.
        Observable.just(fid)
            .map<Any> {
                // Offline records are matched by the id from CommonUtils.getRealFid(fid, fidOrg).
                // Only the first match is handled.
                val offlineFiles = OfflineFileHelper.instance.findOfflineFileByFid(CommonUtils.getRealFid(fid, fidOrg))
                if (offlineFiles.isNotEmpty()) {
                    val offlineFile = offlineFiles.first()
                    val file = File(offlineFile.path, offlineFile.fileName)
                    // Book rows and chapter rows keyed by the full file path are removed with the
                    // file.
                    appDb.bookDao.deleteByBookUrl(file.path)
                    appDb.bookChapterDao.delByBook(file.path)
                    val downloadFile =
                        DownloadFileHelper.instance.findDownloadByPath(offlineFile.path, offlineFile.fileName)
                    if (downloadFile != null) {
                        DownloadFileHelper.instance.delete(downloadFile)
                    }
                    OfflineFileHelper.instance.deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                    // The event is posted before the file is deleted from disk. onSuccess ignores
                    // the Boolean from FileUtils.delete.
                    EventBus.getDefault().post(DeleteDownloadEvent(arrayListOf(offlineFile)))
                    return@map FileUtils.delete(file)
                }
                // This fallback runs only when no offline record matched. It looks up download
                // records by the plain fid, not by the result of getRealFid.
                val downloadFiles = DownloadFileHelper.instance.findDownloadByFid(fid)
                if (downloadFiles.isNotEmpty()) {
                    DownloadFileHelper.instance.delete(downloadFiles.first())
                    return@map FileUtils.delete(File(downloadFiles.first().localPath, downloadFiles.first().fileName))
                }
                // When nothing matches, Unit is emitted, so the chain still succeeds and
                // deleteOfflineComplete(position) is still called.
                Unit
            }
            .transform(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                view.deleteOfflineComplete(position)
            })
    }

    /**
     * The local cleanup is keyed by the given fid directly. Unlike deleteFile, this method always
     * refreshes the share list.
     */
    override fun removeSubFile(fid: String?) {
        Api.removeSubFile(fid).request()
            .toMsg()
            .map {
                val downloadFiles =
                    ArrayList(DownloadFileHelper.instance.findDownloadByFid(fid) ?: ArrayList<DownloadFile>())
                for (file in downloadFiles) {
                    // Disk files go first and their download rows after. A missing file is skipped
                    // silently.
                    File(file.localPath, file.fileName).delete()
                }
                DownloadFileHelper.instance.delete(downloadFiles)
                val offlineFiles = OfflineFileHelper.instance.findOfflineFileByFid(fid)
                OfflineFileHelper.instance.deleteOfflineFiles(ArrayList(offlineFiles))
            }
            .transform(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Delete failed:${it.message}")
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                ToastUtils.showShort("Deleted successfully")
                EventBus.getDefault().post(RefreshFileListEvent())
                EventBus.getDefault().post(RefreshShareListEvent())
                view.dismissView()
            })
    }

    /**
     * Whether the share list is refreshed depends only on the refresh flag, not on shareFid.
     */
    override fun renameFile(fid: String?, name: String, shareFid: String?, fromUid: String?, refresh: Boolean) {
        Api.renameFile(fid, name, shareFid, fromUid).request().transformMsg(mLifecycleOwner)
            .subscribeTo(onError = {
                ToastUtils.showShort("Rename Failed:${it.message}")
                view.hideLoadingView()
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                ToastUtils.showShort("Rename successfully")
                EventBus.getDefault().post(RefreshFileListEvent())
                if (refresh) {
                    EventBus.getDefault().post(RefreshShareListEvent())
                }
                view.dismissView()
            })
    }

    //文件下载
    fun fileDownload(
        url: DownloadUrl, tid: String,
        shareFid: String?, fromUid: String?,
        isDir: Int, path: String?
        , fileName: String?
    ) {
        // This works on a DownloadUrl the caller already has, with no server call. It stores the
        // OfflineFile, then lets the view check permissions.
        Observable.just(url)
            .map<Any> {
                LogUtils.logD("fileDownload", "filePath:$path  urlPath:${url.path}")
                // The caller's path is merged into url.path only for a real share. With path
                // "A/B": url.path "A" becomes "A/B", url.path "C" becomes "A/B/C", and url.path
                // "A/B/C" stays as it is. An empty url.path becomes path.
                if (shareFid != null && shareFid != "0" && !path.isNullOrBlank()) {
                    if (path.startsWith(it.path.orEmpty())) {
                        it.path = path
                    } else if (!it.path.orEmpty().startsWith(path)) {
                        it.path = path + "/" + it.path
                    }
                }
                // The name clash is checked under the offline root for the current oriUid, plus
                // the caller's path.
                val offlineFile = OfflineFileHelper.instance.findOfflineFile(
                    "${Constant.OFFLINE}${File.separator}${UserDataHelper.instance.oriUid}/$path", fileName
                )
                // Another file with the same name already exists offline: append "(1)" before the extension
                val realName = if (offlineFile != null && tid != offlineFile.fid) {
                    // The "(1)" goes before the last dot: "movie.mp4" becomes "movie(1).mp4",
                    // "a.b.txt" becomes "a.b(1).txt", and "notes" becomes "notes(1)". Only one
                    // suffix is tried, and the new name is not checked again.
                    val index = fileName?.lastIndexOf('.') ?: -1
                    if (index == -1) {
                        "$fileName(1)"
                    } else {
                        "${fileName?.substring(0, index)}(1)${fileName?.substring(index)}"
                    }
                } else {
                    fileName
                }
                UserDataHelper.instance.oriUid
                if (realName != fileName) {
                    it.file_name = realName
                }
                // A folder stores one OfflineFile built from the caller's path and realName. It
                // then makes sure the directory exists and returns, so no file entry is written.
                if (isDir == 1) {
                    val dir = OfflineFile()
                    dir.path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.instance.oriUid}/$path"
                    dir.fileName = realName
                    dir.folder = path
                    dir.fid = tid
                    OfflineFileHelper.instance.addOfflineFile(dir)
                    return@map FileUtils.createOrExistsDir(File(dir.path, dir.fileName))
                }
                val offline = OfflineFile()
                // A file entry uses the merged url.path, not the caller's path.
                offline.path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.instance.oriUid}/${it.path}"
                offline.folder = it.path
                offline.quality = it.quality
                offline.fid = tid
                offline.fileName = realName
                OfflineFileHelper.instance.addOfflineFile(offline)
                Unit
            }
            .transform(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Download failed:${it.message}")
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                url.from_uid = fromUid
                url.fid_org = shareFid
                view.hideLoadingView()
                view.checkFilePermission(arrayListOf(url))
            }
            )
    }

    /**
     * Cancelling sends only the fid, with null turned into "". The share arguments are used only
     * when starring. Both directions show the same failure toast.
     */
    override fun collectFile(collect: Boolean, fid: String?, shareFid: String?, fromUid: String?) {
        val api = if (collect) {
            Api.collectFile(fid, shareFid, fromUid).request()
        } else {
            // The cancel call takes a list, but only one id is ever sent here.
            Api.cancelCollectFile(arrayListOf(fid ?: "")).request()
        }
        api.transformMsg(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Star failed:${it.message}")
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = {
                view.hideLoadingView()
                view.collectFileComplete(collect)
                if (collect) {
                    // The success toast depends on the direction: an "added" text when starring, a
                    // "removed" text otherwise.
                    ToastUtils.showShort(MyApplication.context.getString(R.string.added))
                } else {
                    ToastUtils.showShort(MyApplication.context.getString(R.string.removed))
                }
                EventBus.getDefault().post(RefreshFileListEvent())
                FileCollectChangeLiveData.get().setValue(fid ?: "")
                RefreshCollectLiveData.get().setValue(true)
            })
    }

    //隐藏文件
    fun hideFile(
        dialogFragment: DialogFragment,
        fid: String?,
        shareFid: String?,
        fromUid: String?
    ) {
        // The passed DialogFragment is closed with dismissAllowingStateLoss instead of
        // view.dismissView. The fid must not be null, because the !! in onSuccess throws
        // otherwise.
        Api.hideFile(fid, shareFid, fromUid).request().transformMsg(mLifecycleOwner).subscribeTo(onError = {
            view.hideLoadingView()
            ToastUtils.showShort(MyApplication.context.getString(R.string.load_error) + ":" + it.message)
        }, onSubscribe = {
            view.showLoadingView()
        }, onSuccess = {
            view.hideLoadingView()
            ToastUtils.showShort(MyApplication.context.getString(R.string.already_hidden))
            EventBus.getDefault().post(RefreshFileListEvent())
            HideFileLiveData.get().setValue(fid!!)
            dialogFragment.dismissAllowingStateLoss()
        })
    }

    /**
     * This fetches download URLs for the single tid, turns the reply into an ArrayList of
     * DownloadUrl, and gets it off the screen's lifecycle through AutoDispose. Then it hands off
     * to startDownload, either at once or after the rule dialog.
     */
    override fun downloadUrl(
        parentId: String?,
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
        context: Context?
    ) {
        Api.fileDownloadUrl(arrayListOf(tid), "", shareFid, fromUid)
            .request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .compose(
                RxUtils.rxSchedulerHelper()
            )
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo(onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Download failed:${it.message}")
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = { list ->
                if (SettingManager.showDownloadRule() && haveVideosFile(list)) {
                    view.hideLoadingView()
                    if (context != null) {
                        DownloadRuleHintDialog(context) {
                            // In the dialog branch, the path is the caller's path or the first
                            // item's path. isDir and parentId are not considered here.
                            val realPath = if (path.isNullOrBlank()) list.firstOrNull()?.path else path
                            startDownload(tid, shareFid, fromUid, isDir, realPath, fileName, list)
                        }.show()
                    }
                    return@subscribeTo
                }
                val realPath: String? = if (isDir == 1) {
                    if (path.isNullOrBlank()) {
                        // Folder download: parent folder of the first item
                        val parts: List<String> = list.firstOrNull()?.path?.split("/") ?: ArrayList()
                        if (parts.size > 1) parts.subList(0, parts.size - 1).joinToString("/") else ""
                    } else {
                        path
                    }
                } else if (path.isNullOrBlank()) {
                    list.firstOrNull()?.path
                } else {
                    path
                }
                if (parentId != "0" && !parentId.isNullOrBlank()) {
                    startDownload(tid, shareFid, fromUid, isDir, realPath, fileName, list)
                } else {
                    startDownload(tid, shareFid, fromUid, isDir, path, fileName, list)
                }
            })
    }

    /**
     * This returns true as soon as any item has a non-empty quality_list. An empty list gives
     * false.
     */
    private fun haveVideosFile(list: ArrayList<DownloadUrl>): Boolean {
        for (url in list) {
            if (!url.quality_list.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    // Picks the first quality from the rule list that the file offers
    private fun setRealDownloadUrl(
        downloadUrl: DownloadUrl,
        list: ArrayList<DownloadQualityUrl>,
        rule: List<String>
    ) {
        // With only one quality offered, that quality is used whatever the rule says.
        if (list.size == 1) {
            downloadUrl.download_url = list.first().download_url
            downloadUrl.oss_fid = list.first().oss_fid
            return
        }
        // The rule order sets the priority. With rule ["Q1","Q2"] and offered qualities Q2 and Q3,
        // Q1 has no match and Q2 is picked. If no rule entry matches, download_url and oss_fid
        // keep the server values.
        outer@ for (quality in rule) {
            for ((_, item) in list.withIndex()) {
                if (item.quality == quality) {
                    downloadUrl.download_url = item.download_url
                    downloadUrl.oss_fid = item.oss_fid
                    break@outer
                }
            }
        }
    }

    /**
     * The list may be empty. In that case it passes through with no database or disk changes, and
     * the view still gets it.
     */
    private fun startDownload(
        tid: String?,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
        list: ArrayList<DownloadUrl>
    ) {
        Observable.just(list)
            .map { urls ->
                if (urls.isNotEmpty()) {
                    // With the "ORG" rule the server URLs stay unchanged. Any other setting reads
                    // a comma-separated rule list.
                    if (SettingManager.getCurrDownloadRule() != "ORG") {
                        val rule = SettingManager.getDownloadRule().split(",")
                        for (url in urls) {
                            if (!url.quality_list.isNullOrEmpty()) {
                                setRealDownloadUrl(url, url.quality_list!!, rule)
                            }
                        }
                    }
                    // The shared path is added with a plain string prefix test. With path "A",
                    // "B/c" becomes "A/B/c", while "AB/c" stays unchanged because it already
                    // starts with "A".
                    if (shareFid != null && shareFid != "0" && !path.isNullOrBlank()) {
                        for (url in urls) {
                            if (!url.path.orEmpty().startsWith(path)) {
                                url.path = path + "/" + url.path
                            }
                        }
                    }
                    // The clash check uses the caller's path and fileName, not each item's own
                    // path.
                    val offlineFile = OfflineFileHelper.instance.findOfflineFile(
                        "${Constant.OFFLINE}${File.separator}${UserDataHelper.instance.oriUid}/$path", fileName
                    )
                    // Another file with the same name already exists offline: append "(1)" before the extension
                    val realName = if (offlineFile != null && tid != offlineFile.fid) {
                        val index = fileName?.lastIndexOf('.') ?: -1
                        if (index == -1) {
                            "$fileName(1)"
                        } else {
                            "${fileName?.substring(0, index)}(1)${fileName?.substring(index)}"
                        }
                    } else {
                        fileName
                    }
                    UserDataHelper.instance.oriUid
                    // For folder downloads each item's path contains the folder name, so the
                    // rename is applied to the path; with a parent path only the "path/fileName"
                    // segment is replaced, otherwise only a leading fileName segment is renamed.
                    // Plain files only get a new file_name.
                    if (realName != fileName) {
                        for (url in urls) {
                            if (isDir == 1) {
                                if (!path.isNullOrEmpty()) {
                                    // For example, with path "Docs", fileName "Pics" and realName
                                    // "Pics(1)", "Docs/Pics/a.jpg" becomes "Docs/Pics(1)/a.jpg".
                                    url.path = url.path.orEmpty().replace(
                                        "$path${File.separator}$fileName",
                                        "$path${File.separator}$realName"
                                    )
                                    continue
                                }
                                url.path = url.path.orEmpty().renameLeading(fileName.orEmpty(), realName.orEmpty())
                                continue
                            }
                            url.file_name = realName
                        }
                    }
                    // A folder download stores one OfflineFile for the folder, not one per item,
                    // and creates its directory.
                    if (isDir == 1) {
                        val dir = OfflineFile()
                        dir.path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.instance.oriUid}/$path"
                        dir.fileName = realName
                        dir.folder = path
                        dir.fid = tid
                        OfflineFileHelper.instance.addOfflineFile(dir)
                        FileUtils.createOrExistsDir(File(dir.path, dir.fileName))
                        return@map urls
                    }
                    // The file entry takes its quality from the first URL, which was possibly
                    // changed above by setRealDownloadUrl.
                    val offline = OfflineFile()
                    offline.path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.instance.oriUid}/$path"
                    offline.folder = path
                    offline.quality = urls.firstOrNull()?.quality
                    offline.fid = tid
                    offline.fileName = realName
                    OfflineFileHelper.instance.addOfflineFile(offline)
                }
                // The same list is returned on every branch, so onSuccess always gets the adjusted
                // URLs.
                urls
            }
            .transform(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Download failed:${it.message}")
            }, onSubscribe = {
                view.showLoadingView()
            }, onSuccess = { urls ->
                for (url in urls) {
                    // Every URL gets the sharer and share id only after the map step, just before
                    // the view checks permissions.
                    url.from_uid = fromUid
                    url.fid_org = shareFid
                }
                view.hideLoadingView()
                view.checkFilePermission(urls)
            })
    }

}
