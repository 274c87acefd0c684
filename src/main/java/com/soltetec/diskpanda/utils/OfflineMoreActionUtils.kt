/*
 * Handles the extra actions for one offline file or folder given at construction: downloading its
 * subtitles, removing it and sharing it. removeFile picks a path from what is on disk. For a
 * folder, the offline entries beneath it are collected inside an Rx chain, and if any exist the
 * user confirms in a dialog before deleteFiles runs. An existing file that is still downloading is
 * handed to DownloadService, an existing finished file goes to removeFromDevice, and a missing
 * file goes straight to deleteFiles. deleteFiles and removeFromDevice do their database and disk
 * work inside an Rx map bound to the caller's lifecycle, show the LoadView's loading view while it
 * runs, and call the dismiss listener only on success.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.android.resources.R
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.core.common.isSameOrUnder
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.db.getUserAppDb
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.DeleteDownloadEvent
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.DownloadSubtitleDialog
import com.soltetec.diskpanda.view.dialog.OfflineFileDeleteDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * offlineFile is the entry every public action works on; context is used to build dialogs, start
 * the share chooser and read strings.
 */
class OfflineMoreActionUtils(val context: Context, private val offlineFile: OfflineFile) {

    /**
     * Stops at the first entry whose path equals the download's localPath and whose fileName
     * matches, returning true; an empty list gives false. The parameter shadows the class field of
     * the same name.
     */
    private fun containsFile(offlineFile: ArrayList<OfflineFile>, downloadFile: DownloadFile): Boolean {
        offlineFile.forEach {
            it.apply {
                if (path == downloadFile.localPath && fileName == downloadFile.fileName) {
                    return true
                }
            }
        }
        return false
    }

    fun downloadSubtitle(fragmentManager: FragmentManager) {
        // Only the entry's fid and userId reach the dialog; it is shown under a fixed tag on the
        // given FragmentManager.
        DownloadSubtitleDialog.newInstance(offlineFile.fid, offlineFile.userId).apply {
            show(fragmentManager, "DownloadSubtitleDialog")
        }
    }


    /**
     * 删除离线文件逻辑
     */
    fun removeFile(loadView: LoadView, lifecycleOwner: LifecycleOwner, dismissListener: DialogAction.ActionListener) {
        // Null path or name fall back to empty strings so a File can always be built.
        val filePath = offlineFile.path ?: ""
        val fileName = offlineFile.fileName ?: ""
        val file = File(filePath, fileName)
        // The folder is scanned inside an Rx chain composed with RxUtils.rxSchedulerHelper and
        // bound to lifecycleOwner, so the subscription is tied to that owner.
        if (file.isDirectory) {
            //删除本地文件
            //查看离线文件数据库内，符合此列表的文件
            Observable.just(file).map { file ->
                //        遍历数据库所有数据，条件为 文件路径位于file下且不等于file本身
                val list = ArrayList<OfflineFile>()
                // The folder check is repeated inside the map. If the folder is gone by then, an
                // empty list is emitted and deletion starts without the confirm dialog.
                if (file.isDirectory) {
                    OfflineFileHelper.getInstance().allOfflineFiles().forEach { offlineFile ->
                        val dbFile = File(offlineFile.path, offlineFile.fileName)
                        // The `!=` check keeps the folder itself out of the list, so the list only
                        // holds entries stored below it. Their status is reset in deleteFiles, once
                        // the removal is confirmed.
                        if (file.path != dbFile.path && dbFile.path.isSameOrUnder(file.path)) {
                            list.add(offlineFile)
                        }
                    }
                    // Downloads under the folder that have no matching entry in list are sent to
                    // DownloadService with action_delete, one start per record. For example, with
                    // list empty, every download under the folder is sent.
                    DownloadFileHelper.getInstance().allDownloadFiles().filter { it.localPath.isSameOrUnder(file.path) && !containsFile(list, it) }.forEach {
                        DownloadService.start(MyApplication.getContext(), "action_delete", it.fid, it.url, it.localPath, it.fileName)
                    }
                }
                // The collected list is the single value passed to onNext.
                list
            }.compose(RxUtils.rxSchedulerHelper()).`as`(RxUtils.bindLifecycleOwner(lifecycleOwner)).subscribe(object : Observer<ArrayList<OfflineFile>> {
                override fun onComplete() {

                }

                // The loading view shown here is hidden again in onNext or onError.
                override fun onSubscribe(d: Disposable) {
                    loadView.showLoadingView()
                }

                override fun onNext(t: ArrayList<OfflineFile>) {
                    loadView.hideLoadingView()
                    // A non-empty list means nested entries exist, so deletion waits for the
                    // confirm callback of OfflineFileDeleteDialog, which shows them. An empty list
                    // deletes at once.
                    if (t.isNotEmpty()) {
                        //弹窗提示删除哪些文件
                        OfflineFileDeleteDialog(context, t) {
                            //删除该文件夹及其下的文件
                            val offlineFile = OfflineFile()
                            // Only name and path are set on the new entry; deleteFiles finds the
                            // folder and the entries under it from these two values.
                            offlineFile.fileName = fileName
                            offlineFile.path = filePath
                            deleteFiles(loadView, lifecycleOwner, arrayListOf(offlineFile), dismissListener)
                        }.show()
                    } else {
                        val offlineFile = OfflineFile()
                        offlineFile.fileName = fileName
                        offlineFile.path = filePath
                        deleteFiles(loadView, lifecycleOwner, arrayListOf(offlineFile), dismissListener)
                    }
                }

                // On error only the loading view is hidden; nothing is deleted and dismissListener
                // is not called.
                override fun onError(e: Throwable) {
                    loadView.hideLoadingView()
                }

            })
        } else {
            if (file.exists()) {
                // An existing file that is still downloading is not removed here. Its record gets
                // status 0, DownloadService receives action_delete and the dialog is dismissed. If
                // no record matches path and name, nothing runs, and the return still skips
                // removeFromDevice.
                if (offlineFile.isDownloading) {
                    //正在下载
                    DownloadFileHelper.getInstance().findDownloadByPath(offlineFile.path, offlineFile.fileName)?.let {
                        //修改下载状态为 未选中
                        getUserAppDb().getOfflineMusicFileDao().updateDownloadStatus2(it.fid.toLong(), 0)
                        DownloadService.start(context, "action_delete", it.fid, it.url, it.localPath, it.fileName)
                        dismissListener.onClick()
                    }
                    return
                }
                removeFromDevice(loadView, lifecycleOwner, filePath, fileName, dismissListener)
            } else {
                // The file is missing from disk, so only records are cleared, using the original
                // entry so that its fid is kept.
                deleteFiles(loadView, lifecycleOwner, arrayListOf(offlineFile), dismissListener)
            }
        }
    }


    // region 删除各个脱机文件逻辑
    private fun deleteFiles(
            loadView: LoadView, lifecycleOwner: LifecycleOwner, it: List<OfflineFile>, dismissListener: DialogAction.ActionListener
    ) {
        // All entries are handled in order inside one map, so the whole cleanup is a single
        // emission. On success the loading view is hidden and dismissListener fires; on error only
        // the loading view is hidden.
        Observable.just(it)
                .map { list ->
                    list.forEach { offlineFile ->
                        val file = File(offlineFile.path, offlineFile.fileName)
                        // The list is read for each entry before anything below deletes records,
                        // so the folder branch walks the entries as they were at that moment.
                        val dbFiles = OfflineFileHelper.getInstance().allOfflineFiles()
                        if (file.exists()) {
                            if (file.isDirectory) {
                                //文件夹
                                // 获取DownloadFile数据库下当前文件夹下的所有数据 如果数据存在则从downloadfile和offlinefile中删除
                                DownloadFileHelper.getInstance().allDownloadedFiles().filter { downloadFile ->
                                    downloadFile.localPath.isSameOrUnder(file.path)
                                }.let {
                                    // Finished download records at or under the folder are deleted
                                    // in one batch.
                                    DownloadFileHelper.getInstance().delete(ArrayList(it))
                                }
                                val path = file.path
                                // Only entries stored inside the folder path have their status reset
                                // to 0 and are deleted.
                                dbFiles.forEach { dbFile ->
                                    if (dbFile.path.isSameOrUnder(path)) {
                                        //修改dbfile的缓存状态为全未缓存
                                        getUserAppDb().getOfflineMusicFileDao().updateDownloadStatus2(dbFile.fid.toLong(), 0)
                                        // Each matching entry is reset and deleted one at a time,
                                        // the folder's own entry included if it passes
                                        // isSameOrUnder.
                                        OfflineFileHelper.getInstance().deleteOfflineFile(dbFile)
                                    }
                                }
                            } else {
                                //文件
                                DownloadFileHelper.getInstance().findDownloadByPath(offlineFile.path, offlineFile.fileName)?.let {
                                    //修改dbfile的缓存状态为全未缓存
                                    getUserAppDb().getOfflineMusicFileDao().updateDownloadStatus2(it.fid.toLong(), 0)
                                    // For a single file, only the download record found by path
                                    // and name is reset and deleted.
                                    DownloadFileHelper.getInstance().delete(it)
                                }
                            }
                            //删除offlineFile数据库
                            OfflineFileHelper.getInstance().deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                            // The file is removed from disk only after its records are cleared.
                            FileUtils.delete(file)
                        } else {
                            //删除
                            val fileExtension = FileUtils.getFileExtension(file.path)
                            // A missing path with a blank extension is handled like a folder: its
                            // own entry and the download records under it are removed. With an
                            // extension, only the status reset and the entry deletion run.
                            if (fileExtension.isBlank()) {
                                //修改dbfile的缓存状态为全未缓存
                                getUserAppDb().getOfflineMusicFileDao().updateDownloadStatus2(offlineFile.fid.toLong(), 0)
                                OfflineFileHelper.getInstance().deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                                // 删除对应的DownloadFile的数据
                                DownloadFileHelper.getInstance().allDownloadedFiles().filter { downloadFile ->
                                    downloadFile.localPath.isSameOrUnder(file.path)
                                }.let {
                                    DownloadFileHelper.getInstance().delete(ArrayList(it))
                                }
                            } else {
                                //修改dbfile的缓存状态为全未缓存
                                getUserAppDb().getOfflineMusicFileDao().updateDownloadStatus2(offlineFile.fid.toLong(), 0)
                                //本就是不存在的文件
                                OfflineFileHelper.getInstance().deleteOfflineFile(offlineFile.path, offlineFile.fileName)
                            }
                        }
                        //通知下载项修改为未下载状态
                        EventBus.getDefault().post(DeleteDownloadEvent(list))
                    }
                }.transform(lifecycleOwner).subscribeTo(onError = {
                    loadView.hideLoadingView()
                }, onSubscribe = {
                    loadView.showLoadingView()
                }, onSuccess = {
                    loadView.hideLoadingView()
                    dismissListener.onClick()
                })
    }
    // endregion

    // region 从设备中移除脱机文件的逻辑
    private fun removeFromDevice(loadView: LoadView, lifecycleOwner: LifecycleOwner, filePath: String, fileName: String, dismissListener: DialogAction.ActionListener) {
        // The emitted value is ignored; filePath and fileName are read from the enclosing call.
        Observable.just(filePath).map { _ ->
            val file = File(filePath, fileName)
            if (file.isDirectory) {
                //修改文件夹下的所有文件状态为未下载
                DownloadFileHelper.getInstance().allDownloadFiles().filter {
                    // Every download record whose localPath starts with the folder path is
                    // batch-deleted, and each one then has its status reset to 0.
                    it.localPath.startsWith(file.path)
                }.let {
                    DownloadFileHelper.getInstance().delete(ArrayList(it))
                    it.forEach { downloadFile ->
                        getUserAppDb().getOfflineMusicFileDao().updateDownloadStatus2(downloadFile.fid.toLong(), 0)
                    }
                }
                // After that batch delete, records whose localPath equals the folder path exactly
                // are sent to DownloadService with action_delete.
                DownloadFileHelper.getInstance().allDownloadFiles().filter { it.localPath == file.path }.forEach {
                    DownloadService.start(MyApplication.getContext(), "action_delete", it.fid, it.url, it.localPath, it.fileName)
                }
            } else {
                DownloadFileHelper.getInstance().findDownloadByPath(filePath, fileName)?.let {
                    //有该Download数据
                    getUserAppDb().getOfflineMusicFileDao().updateDownloadStatus2(it.fid.toLong(), 0)
                    // Video files also lose their subtitles. These are kept under
                    // DIR_SUBTITLE/oriUid/fid, so fid 42 clears the contents of
                    // DIR_SUBTITLE/<oriUid>/42.
                    if (CommonUtils.isVideoFile(fileName)) {
                        //删除字幕文件
                        val subtitlePath = Constant.DIR_SUBTITLE + File.separator + UserDataHelper.getInstance().oriUid + File.separator + it.fid
                        FileUtils.deleteFilesInDir(File(subtitlePath))
                    }
                    //删除DownloadFile能找到的所有数据
                    DownloadFileHelper.getInstance().delete(it)
                }
            }
            // The disk removal and the offline entry deletion run whether or not a download record
            // was found.
            FileUtils.delete(file)
            //删除OfflineFile数据库中数据
            OfflineFileHelper.getInstance().deleteOfflineFile(filePath, fileName)
            // An empty list is posted, so listeners are told only that a deletion happened, not
            // which items.
            EventBus.getDefault().post(DeleteDownloadEvent(arrayListOf()))
        }.transform(lifecycleOwner).subscribeTo(onError = {
            loadView.hideLoadingView()
            ToastUtils.showShort("Remove failed:${it.message}")
        }, onSubscribe = {
            loadView.showLoadingView()
        }, onSuccess = {
            loadView.hideLoadingView()
            dismissListener.onClick()
        })
    }
    // endregion


    // region 分享脱机文件
    fun share() {
        // The file to share is rebuilt from the entry's path and name, with null parts becoming
        // empty strings.
        val path = offlineFile.path ?: ""
        val fileName = offlineFile.fileName ?: ""
        val currentFile = File(path, fileName)
        // FileProvider throws for files outside its configured paths or when the authority does
        // not match the manifest. Any such failure becomes a null uri and ends in a toast.
        val uri: Uri? = try {
            FileProvider.getUriForFile(MyApplication.getContext(), MyApplication.getContext().packageName + ".fileProvider", currentFile)
        } catch (e: Exception) {
            null
        }
        // ACTION_SEND with a single EXTRA_STREAM shares exactly one file.
        val shareIntent = Intent(Intent.ACTION_SEND)
        if (uri != null) {
            try {
                //授予读取权限
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                //设置分享数据类型
                shareIntent.type = MyApplication.getContext().contentResolver.getType(uri)
                //设置分享数据
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // The MIME type comes from the content resolver for the uri, and the read grant
                // lets the chosen app open the content uri.
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share)))
            } catch (e: Exception) {
                // Failures while building or starting the chooser are only reported in a short
                // toast.
                ToastUtils.showShort("Share failed:${e.message}")
            }
        } else {
            ToastUtils.showShort("Share failed:uri == null")
        }
    }
    // endregion
}
