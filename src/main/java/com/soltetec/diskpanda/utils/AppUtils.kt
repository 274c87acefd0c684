/*
 * Resolves a download URL for one file id through Api.fileDownloadUrl, then adjusts the returned
 * path for shared items and renames on a name clash. It records an OfflineFile entry before
 * handing the DownloadUrl on. Both variants follow the same steps. The Rx one drives a loading
 * view and passes the result to a FileCheckPermissionListener, while the suspend one starts
 * DownloadService itself. Every saved location is built under Constant.OFFLINE/oriUid and checked
 * by isInsideOfflineDir before anything is stored.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.listener.FileCheckPermissionListener
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File

object AppUtils {

    fun fileDownload(
        context: Context?,
        loadView: LoadView,
        lifecycleOwner: LifecycleOwner,
        fid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path:String?,
        fileName:String?,
        listener: FileCheckPermissionListener
    ) {
        // Only the first DownloadUrl is used; an empty list makes first() throw, so the stream
        // ends in error instead of reaching onNext.
        Api.fileDownloadUrl(arrayListOf(fid), "", shareFid, fromUid).request().compose(RxUtils.rxTranslate2List(DownloadUrl::class.java)).map {
            it.first()
        }
            .map { du ->
                if (shareFid != null && shareFid != "0" && !path.isNullOrBlank()) {
                    // Merging is a substring test, not a path-segment test. With path "a/b" and
                    // du.path "b", du.path becomes "a/b". With du.path "c", it becomes "a/b/c".
                    // With du.path "a/b/c", it already contains path and is kept.
                    if (path.contains(du.path!!)) {
                        du.path= path!!
                    } else {
                        if (!du.path!!.contains(path)) {
                            du.path=path+"/"+du.path!!
                        }
                    }
                }
                var newName = fileName
                // This is the same directory string the folder branch stores as its path, so the
                // lookup finds an earlier record with this folder and name.
                val key = Constant.OFFLINE + File.separator + UserDataHelper.getInstance().oriUid + "/" + path
                var offlineFile = OfflineFileHelper.getInstance().findOfflineFile(key, newName)
                // A different file already sits under this name: append "(1)" before the extension
                offlineFile?.let {
                    if (fid != it.fid) {
                        // The first dot splits the name, so "report.tar.gz" becomes
                        // "report(1).tar.gz". Only one "(1)" is tried, and the new name is not
                        // looked up again.
                        val index = newName?.indexOf('.') ?: -1
                        if (index == -1) {
                            newName = "${newName}(1)"
                        } else {
                            val name = newName?.substring(0, index)
                            val extension = newName?.substring(index)
                            newName = "${name}(1)${extension}"
                        }
                    }
                }
                // du.file_name is overwritten only when a rename happened, so the server name
                // stays otherwise.
                if (newName != fileName) {
                    du.file_name = newName
                }
                // A folder is placed under the caller's path and created on disk. A file is placed
                // under du.path, possibly merged above, and is only recorded; the download itself
                // happens later.
                if (isDir == 1) {
                    val offlineFile = OfflineFile()
                    offlineFile.path =Constant.OFFLINE + File.separator + UserDataHelper.getInstance().oriUid + "/" + path
                    offlineFile.fileName = newName
                    // The check runs before the record is saved or the directory is made. A name
                    // that resolves outside the user's offline root leaves no trace, and the
                    // exception ends the stream.
                    if (!isInsideOfflineDir(offlineFile.path, offlineFile.fileName)) {
                        throw IllegalArgumentException("Invalid file path")
                    }
                    offlineFile.folder=path
                    offlineFile.fid=fid
                    OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                    val file = File(offlineFile.path, offlineFile.fileName)
                    FileUtils.createOrExistsDir(file)
                } else {
                    val offlineFile = OfflineFile()
                    offlineFile.path = Constant.OFFLINE + File.separator + UserDataHelper.getInstance().oriUid + "/" + du.path
                    offlineFile.folder = du.path
                    offlineFile.quality = du.quality
                    offlineFile.fid = fid
                    offlineFile.fileName = newName
                    if (!isInsideOfflineDir(offlineFile.path, offlineFile.fileName)) {
                        throw IllegalArgumentException("Invalid file path")
                    }
                    OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                }
                du
            }.transform(lifecycleOwner)
            .subscribeTo(
                onError = { it: ApiException ->
                    loadView.hideLoadingView()
                    ToastUtils.showShort("Download failed:${it.message}")
                },
                onSubscribe = {
                    loadView.showLoadingView()
                },
                onNext = {
                    it.from_uid = fromUid
                    it.fid_org = shareFid
                    loadView.hideLoadingView()
                    listener.checkFilePermission(arrayListOf(it))
                }
            )

    }




    /**
     * Same steps as the Rx variant, but failures in the path check return quietly and success
     * starts the download directly.
     */
    suspend fun fileDownload(
        context: Context,
        fid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path:String?,
        fileName:String?
    ) {
        val result = Api.fileDownloadUrl(arrayListOf(fid), "", shareFid, fromUid).doRequest<List<DownloadUrl>>()
        // An empty result list skips everything, so nothing is recorded or downloaded.
        val firstOrNull = result.firstOrNull()
        firstOrNull?.let { du ->
            if (shareFid != null && shareFid != "0" && !path.isNullOrBlank()) {
                if (path.contains(du.path!!)) {
                    du.path= path!!
                } else {
                    if (!du.path!!.contains(path)) {
                        du.path=path+"/"+du.path!!
                    }
                }
            }
            var newName = fileName
            val key = Constant.OFFLINE + File.separator+UserDataHelper.getInstance().oriUid + "/" + path
            var offlineFile = OfflineFileHelper.getInstance().findOfflineFile(key, newName)
            // A different file already sits under this name: append "(1)" before the extension
            offlineFile?.let {
                if (fid != it.fid) {
                    val index = newName?.indexOf('.') ?: -1
                    if (index == -1) {
                        newName = "${newName}(1)"
                    } else {
                        val name = newName?.substring(0, index)
                        val extension = newName?.substring(index)
                        newName = "${name}(1)${extension}"
                    }
                }
            }
            if (newName != fileName) {
                du.file_name = newName
            }

            if (isDir == 1) {
                val offlineFile = OfflineFile()
                offlineFile.path=Constant.OFFLINE + File.separator+UserDataHelper.getInstance().oriUid + "/" +path
                offlineFile.fileName = newName
                if (!isInsideOfflineDir(offlineFile.path, offlineFile.fileName)) {
                    // Returning here means no record, no directory and no download.
                    return
                }
                offlineFile.folder=path
                offlineFile.fid=fid
                OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
                val file = File(offlineFile.path, offlineFile.fileName)
                FileUtils.createOrExistsDir(file)
            } else {
                val offlineFile = OfflineFile()
                offlineFile.path =Constant.OFFLINE + File.separator +UserDataHelper.getInstance().oriUid + "/" +du.path
                offlineFile.folder = du.path
                offlineFile.quality = du.quality
                offlineFile.fid = fid
                offlineFile.fileName = newName
                if (!isInsideOfflineDir(offlineFile.path, offlineFile.fileName)) {
                    return
                }
                OfflineFileHelper.getInstance().addOfflineFile(offlineFile)
            }
            // These are set before startDownload so the service receives the share origin with the
            // URL.
            du.from_uid = fromUid
            du.fid_org = shareFid
            DownloadService.startDownload(context, arrayListOf(du), true)
        }
    }

    /**
     * canonicalFile resolves "." and "..", so dir base+"/x" with name "../../y" lands outside base
     * and yields false. Adding the separator to the prefix stops a sibling such as base+"2" from
     * matching. A null name checks dir itself.
     */
    private fun isInsideOfflineDir(dir: String?, name: String?): Boolean {
        val base = File(Constant.OFFLINE + File.separator + UserDataHelper.getInstance().oriUid).canonicalFile
        val target = File(dir, name ?: "").canonicalFile
        return target == base || target.path.startsWith(base.path + File.separator)
    }
}
