/*
 * Runs actions on a selection of files: deleting them, preparing and starting downloads, marking
 * videos as watched, and checking picked uris before an upload. Each public method builds an Rx
 * chain that shows the LoadView when subscribed, hides it in both the error and the success
 * handler, and on success either calls the DialogAction listener or passes a Bundle to onNext.
 * Download preparation writes every target into the offline-file table and renames it with a "(n)"
 * suffix when a different fid already holds that name in the same location. Deletion asks the
 * server first, then removes local copies and the rows of both the download and offline tables.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.compose.data.FileListRefreshState
import com.soltetec.diskpanda.compose.data.FileState
import com.soltetec.diskpanda.compose.data.MarkWatchedState
import com.soltetec.diskpanda.core.common.renameLeading
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.event.DeleteFileEvent
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File

class FileSelectActionUtils {

  /**
   * The server delete runs first; the local cleanup in map only runs after a successful response,
   * so a failed request leaves local files and table rows untouched.
   */
  fun deleteFiles(
    fidList: ArrayList<String>,
    shareFid: String?,
    fromUid: String?,
    lifecycleOwner: LifecycleOwner,
    loadView: LoadView,
    listener: DialogAction.ActionListener
  ) {
    request(Api.deleteFile(fidList, shareFid, fromUid))
      .toMsg()
      .map {
        return@map deleteLocalFiles(it, fidList)
      }
      .transform(lifecycleOwner)
      .subscribeTo({ onDeleteError(loadView, it) }, onSubscribe = {
        showDeleteLoading(loadView, it)
      }) {
        onDeleteSuccess(loadView, lifecycleOwner, listener)
      }
  }

  /**
   * Folders and plain files are resolved separately inside flatMap, so database lookups and
   * requests start only once the chain is subscribed and the loading view is shown.
   */
  fun getDownloadUrls(
    context: Context,
    filePreviewModels: ArrayList<FilePreviewModel>,
    shareFid: String?,
    fromUid: String?,
    lifecycleOwner: LifecycleOwner,
    loadView: LoadView,
    listener: DialogAction.ActionListener
  ) {
    Observable.just(filePreviewModels)
        .flatMap {
          return@flatMap splitAndDownload(shareFid, fromUid, it)
        }
        .compose(RxUtils.rxSchedulerHelper())
        .`as`(RxUtils.bindLifecycleOwner(lifecycleOwner))
        .subscribeTo({ getDownloadUrlsError(loadView, it) }, onSubscribe = {
          getDownloadUrlsShowLoading(loadView, it)
        }) {
          // The merged list may contain the whole contents of selected folders, not just the
          // picked items, which matters for the size cap in startDownloadAndNotify.
          startDownloadAndNotify(loadView, context, listener, it)
        }
  }

  /**
   * The same over value goes to the server and, on success, to MarkWatchLiveData and FileState as
   * the new status of every fid.
   */
  fun markWatch(
    fids: ArrayList<String>,
    over: Int,
    lifecycleOwner: LifecycleOwner,
    loadView: LoadView,
    listener: DialogAction.ActionListener
  ) {
    request(Api.markVideoWatch(fids, over))
      .transformMsg(lifecycleOwner)
      .subscribeTo({ onMarkWatchError(loadView, it) }, onSubscribe = { markWatchShowLoading(loadView, it) }) {
        onMarkWatchSuccess(loadView, fids, over, listener)
      }
  }

  /**
   * Checks the picked [uris] off the main thread and hands the extras for UploadService to
   * [onNext]: a picked folder ends in [onDirNotEmpty], a missing file in [onFileNotExit].
   */
  fun uploadFiles(
    context: Context?,
    uris: ArrayList<Uri>,
    fid: String?,
    fidOrg: String?,
    parentPath: String?,
    shareFid: String?,
    fromUid: String?,
    lifecycleOwner: LifecycleOwner,
    loadView: LoadView,
    onDirNotEmpty: () -> Unit,
    onFileNotExit: () -> Unit,
    onNext: (Bundle) -> Unit,
    onError: (ApiException) -> Unit
  ) {
    // With no context nothing happens: no loading view and no callback.
    context ?: return
    // The state list follows the order of uris, and a folder is checked before a missing entry, so
    // states [0, 2, 1] end in onDirNotEmpty.
    checkUploadUris(context, uris, lifecycleOwner, loadView, onError) { states ->
      when {
        states.contains(UPLOAD_URI_DIR) -> onDirNotEmpty()
        states.contains(UPLOAD_URI_MISSING) -> onFileNotExit()
        else -> onNext(Bundle().apply {
          putParcelableArrayList("uris", uris)
          putString("parent_id", getRealFid(fid, fidOrg))
          putString("parent_path", parentPath.orEmpty())
          putString("fid", shareFid.orEmpty())
          putString("from_uid", fromUid.orEmpty())
        })
      }
    }
  }

  /**
   * Uploads the files of a picked folder tree ([files]: file uri to relative folder path) under
   * [folder], or under the root when it is null.
   */
  fun uploadFilesFromMulti(
    context: Context?,
    files: List<Pair<Uri, String>>,
    folder: FileFolderItem?,
    lifecycleOwner: LifecycleOwner,
    loadView: LoadView,
    onDirNotEmpty: () -> Unit,
    onNext: (Bundle) -> Unit,
    onError: (ApiException) -> Unit
  ) {
    context ?: return
    // The uris are mapped from files in order, which keeps states[index] aligned with files for
    // the filterIndexed below.
    checkUploadUris(context, files.map { it.first }, lifecycleOwner, loadView, onError) { states ->
      if (states.contains(UPLOAD_URI_DIR)) {
        onDirNotEmpty()
        return@checkUploadUris
      }
      // Files that vanished since the folder was listed are left out.
      val kept = files.filterIndexed { index, _ -> states[index] == UPLOAD_URI_FILE }
      // If every file vanished, no callback runs; checkUploadUris has already hidden the loading
      // view.
      if (kept.isEmpty()) {
        return@checkUploadUris
      }
      val file = folder?.file
      // With path "docs" and file_name "pics" the parent path is "docs/pics"; a blank path means
      // the folder sits at the top, and a folder whose name equals the app name string counts as
      // the root and gives "".
      val parentPath = when {
        file == null -> ""
        !file.path.isNullOrBlank() -> file.path + File.separator + file.file_name
        file.file_name != context.getString(R.string.app_name) -> file.file_name.orEmpty()
        else -> ""
      }
      onNext(Bundle().apply {
        // uris and PATHS both come from kept, so entry i of one list still matches entry i of the
        // other.
        putParcelableArrayList("uris", ArrayList(kept.map { it.first }))
        putStringArrayList("PATHS", ArrayList(kept.map { it.second }))
        // A null folder, or a folder without a file, uploads under the parent id "0".
        putString("parent_id", if (file == null) "0" else getRealFid(file.fid, file.fid_org))
        putString("parent_path", parentPath)
        putString("fid", folder?.shareFid.orEmpty())
        putString("from_uid", folder?.fromUid.orEmpty())
      })
    }
  }

  /** Checks [uris] off the main thread behind the loading view and hands their states to [onChecked]. */
  private fun checkUploadUris(
    context: Context,
    uris: List<Uri>,
    lifecycleOwner: LifecycleOwner,
    loadView: LoadView,
    onError: (ApiException) -> Unit,
    onChecked: (List<Int>) -> Unit
  ) {
    // Every uri is checked inside map, giving one state per uri in the same order; the loading
    // view is hidden before either onError or onChecked runs.
    Observable.just(uris)
        .map { list -> list.map { checkUploadUri(context, it) } }
        .transform(lifecycleOwner)
        .subscribeTo({
          loadView.hideLoadingView()
          onError(it)
        }, onSubscribe = { loadView.showLoadingView() }) { states ->
          loadView.hideLoadingView()
          onChecked(states)
        }
  }

  /**
   * A uri without a scheme or with the file scheme is checked as a plain path; any other uri goes
   * through DocumentFile. The result is one of the three constants in the companion object.
   */
  private fun checkUploadUri(context: Context, uri: Uri): Int {
    if (uri.scheme == null || uri.scheme == "file") {
      val file = File(uri.path.orEmpty())
      return when {
        !file.exists() -> UPLOAD_URI_MISSING
        file.isDirectory -> UPLOAD_URI_DIR
        else -> UPLOAD_URI_FILE
      }
    }
    // A null DocumentFile counts the same as a document that does not exist.
    val document = DocumentFile.fromSingleUri(context, uri)
    return when {
      document == null || !document.exists() -> UPLOAD_URI_MISSING
      document.isDirectory -> UPLOAD_URI_DIR
      else -> UPLOAD_URI_FILE
    }
  }

  /**
   * is_dir == 1 marks a folder; any other value is treated as a file. Each folder gets its own
   * request, while all file fids share one batched request. zip waits for both sides and returns
   * the folder entries, in whatever order flatMap emits them, followed by the file entries.
   */
  private fun splitAndDownload(
    shareId: String?,
    oriAuthorId: String?,
    models: ArrayList<FilePreviewModel>
  ): Observable<ArrayList<DownloadUrl>> {
    val folders = arrayListOf<FilePreviewModel>()
    val files = arrayListOf<FilePreviewModel>()
    models.forEach {
      if (it.is_dir == 1) {
        folders.add(it)
      } else {
        files.add(it)
      }
    }
    val foldersObservable = if (folders.isNotEmpty()) {
      Observable.fromIterable(folders)
          .flatMap {
            return@flatMap dirDownload(it, shareId, oriAuthorId)
          }
          .toList()
          .toObservable()
    } else {
      // An empty side is replaced by a single empty item, so zip still gets one item from each
      // source and emits once without a request for that side.
      Observable.just<List<ArrayList<DownloadUrl>>>(arrayListOf())
    }
    val fileObservable = if (files.isNotEmpty()) {
      normalFileDownload(files.mapTo(arrayListOf()) { it.fid.orEmpty() }, shareId, oriAuthorId)
    } else {
      Observable.just(arrayListOf<DownloadUrl>())
    }
    return Observable.zip(foldersObservable, fileObservable, object : BiFunction<List<ArrayList<DownloadUrl>>, ArrayList<DownloadUrl>, ArrayList<DownloadUrl>> {
      override fun apply(dirs: List<ArrayList<DownloadUrl>>, normalFiles: ArrayList<DownloadUrl>): ArrayList<DownloadUrl> {
        val downloadUrls = arrayListOf<DownloadUrl>()
        dirs.forEach {
          downloadUrls.addAll(it)
        }
        downloadUrls.addAll(normalFiles)
        return downloadUrls
      }

    })
  }

  /**
   * Fetches the entries for one folder, resolves a name clash for the folder itself under the
   * offline location for oriUid and its parent path, rewrites the returned paths to match, records
   * the folder in the offline table and creates its directory.
   */
  private fun dirDownload(model: FilePreviewModel, shareId: String?, oriAuthorId: String?): Observable<ArrayList<DownloadUrl>> {
    val fileName = model.file_name
    val isDir = model.is_dir
    val path = model.path
    return request(Api.fileDownloadUrl(arrayListOf(model.fid), "", shareId, oriAuthorId))
        .compose(RxUtils.translateToList(DownloadUrl::class.java))
        .map {
          // An empty response records nothing and creates no directory.
          if (it.isEmpty()) {
            return@map it
          }
          val offlineFileHelper = OfflineFileHelper.getInstance()
          //0、判断远程文件与本地文件是否是同一个文件
          val offlineFile = offlineFileHelper.findOfflineFile("${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/$path", fileName)
          // The collision check keys on the folder's own path and name, and a different fid there
          // forces a copy-suffixed name for the whole folder.
          val targetName = if (offlineFile != null && model.fid != offlineFile.fid) {
            //0.2、如果不是同一个文件，对文件改名后再保存
            copyNameAt("${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/$path", fileName, model.fid)
          } else {
            fileName
          }
          UserDataHelper.getInstance().oriUid

          if (targetName != fileName) {
            //0.3、如果需要改名，修改接口返回信息
            it.forEach { info ->
              if (isDir == 1) {//文件夹，只修改文件夹名称
                // With a parent path the replacement is anchored to "path/fileName"; at the root
                // only a leading folder-name segment of the child path is renamed.
                if (!path.isNullOrEmpty()) {
                  // With path "docs", fileName "pics" and targetName "pics(1)", the entry
                  // "docs/pics/a.jpg" becomes "docs/pics(1)/a.jpg".
                  info.path = info.path.orEmpty().replace(path + File.separator + fileName,
                      path + File.separator + targetName)
                } else {
                  info.path = info.path.orEmpty().renameLeading(fileName.orEmpty(), targetName.orEmpty())
                }
              } else {//文件，修改文件名称
                info.file_name = targetName
              }
            }
          }
          //1、 将改名后的目标文件记录在表中
          val record = OfflineFile().apply {
            // The row keys the folder by its parent location plus targetName, the same pair
            // findOfflineFile checks for this folder on a later download.
            this.path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/$path"
            folder = path
            fid = model.fid
            this.fileName = targetName
          }
          OfflineFileHelper.getInstance().addOfflineFile(record)
          //2、如果是文件夹需要创建文件夹以保存对应改名信息
          if (isDir == 1) {
            // The directory is created under the new name, so a renamed folder exists on disk
            // beside the one it clashed with.
            FileUtils.createOrExistsDir(File(record.path, record.fileName))
          }
          return@map it
        }
  }

  /**
   * 处理非文件夹文件
   * @param fidList ArrayList<String>
   * @return Observable<ArrayList<DownloadUrl>>
   */
  private fun normalFileDownload(fidList: ArrayList<String>, shareId: String?, oriAuthorId: String?): Observable<ArrayList<DownloadUrl>> {
    // Works in two phases: fids that already have a download record are recorded in the offline
    // table without any request, and only the remaining fids are sent in one request whose entries
    // are then recorded.
    return Observable.just(fidList)
        // 1、记录已下载文件信息
        .map {
          val notDownloaded = arrayListOf<String>()
          for (id in fidList) {
            //1、下载记录已存在，表示已下载
            val models = DownloadFileHelper.getInstance().findDownloadByFid(id)
            if (models.isEmpty()) {
              notDownloaded.add(id)
              continue
            }
            //2、判断远程文件与本地文件是否是同一个文件，如果不是同一文件，需要对文件加上后缀再记录在表中
            val downloadModel = models.first()
            val fileName = downloadModel.fileName
            val path = downloadModel.localPath
            val fid = downloadModel.fid
            val offlineFileHelper = OfflineFileHelper.getInstance()
            val offlineFile = offlineFileHelper.findOfflineFile(downloadModel.localPath, fileName)
            val targetName = if (offlineFile != null && fid != offlineFile.fid) {
              // Here the suffix is always "(1)"; the free-number search in copyNameAt is not used
              // on this path.
              fileName.withCopySuffix()
            } else {
              fileName
            }

            // 2、 将下载后的目标文件记录在表中
            if (targetName != fileName) {//如果数据库名称对应不上，更改名称
              downloadModel.fileName = targetName
            }
            val record = OfflineFile().apply {
              this.path = downloadModel.localPath
              // folder is the local path with the offline prefix for oriUid removed, so
              // "<offline>/<uid>/docs" becomes "docs".
              folder = path!!.replace("${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/", "")
              this.fid = fid
              this.fileName = targetName
            }
            OfflineFileHelper.getInstance().addOfflineFile(record)
          }
          return@map notDownloaded
        }
        // 3、未下载文件获取下载地址
        .flatMap {
          // When every fid already has a download record, the request is skipped and an empty list
          // is returned.
          if (it.isEmpty()) {
            Observable.just(arrayListOf<DownloadUrl>())
          } else {
            request(Api.fileDownloadUrl(it, "", shareId, oriAuthorId))
                .compose(RxUtils.translateToList(DownloadUrl::class.java))
                .map {
                  // 4、记录后续所有的文件
                  for (d in it) {
                    val fileName = d.file_name
                    val path = d.path
                    val fid = d.fid
                    val offlineFileHelper = OfflineFileHelper.getInstance()
                    //0、判断远程文件与本地文件是否是同一个文件，如果不是同一文件，需要对文件加上后缀再记录在表中
                    val offlineFile = offlineFileHelper.findOfflineFile("${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/$path", fileName)
                    // copyNameAt searches for the first suffix number that no other fid holds at
                    // this location.
                    val targetName = if (offlineFile != null && fid != offlineFile.fid) {
                      copyNameAt("${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/$path", fileName, fid)
                    } else {
                      fileName
                    }
                    //0.1如果数据库的名称对应不上，更改名称
                    if (targetName != fileName) {
                      // The name in the returned DownloadUrl is changed as well, so
                      // DownloadService receives the suffixed name that was recorded.
                      d.file_name = targetName
                    }

                    //1、 将下载后的目标文件记录在表中
                    val record = OfflineFile().apply {
                      this.path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/$path"
                      folder = path
                      this.fid = fid
                      this.fileName = targetName
                    }
                    offlineFileHelper.addOfflineFile(record)

                  }
                  return@map it
                }
          }

        }

  }

  /**
   * The number goes before the first dot: "a.tar.gz" becomes "a(1).tar.gz", "readme" becomes
   * "readme(1)", and ".env" becomes "(1).env". A null receiver gives "null(1)" through the string
   * template.
   */
  private fun String?.withCopySuffix(number: Int = 1): String? {
    val index = this?.indexOf('.') ?: -1
    return if (index == -1) "${this}($number)" else "${this?.substring(0, index)}($number)${this?.substring(index)}"
  }

  /**
   * The copy-suffixed name for this location: "(1)", or the next number while another fid already
   * holds that name there.
   */
  private fun copyNameAt(location: String, fileName: String?, fid: String?): String? {
    // Example: if "a(1).txt" belongs to another fid, "a(2).txt" is tried next and returned once no
    // row or a row with the same fid holds it. A row that already holds "a(1).txt" for this fid is
    // reused, so downloading again does not add another number.
    var n = 1
    var candidate = fileName.withCopySuffix(n)
    while (OfflineFileHelper.getInstance().findOfflineFile(location, candidate)?.let { it.fid != fid } == true) {
      candidate = fileName.withCopySuffix(++n)
    }
    return candidate
  }

  /**
   * 删除数据库中已下载的文件
   * @param it String
   * @param fidList ArrayList<String>
   */
  private fun deleteLocalFiles(it: String, fidList: ArrayList<String>) {
    // For each fid, the file of every download record at localPath/fileName is deleted, with the
    // result ignored, before the download rows and the offline rows for that fid are removed.
    // Offline rows are deleted from the table only; no file is removed for them here.
    for (fid in fidList) {
      //1、删除本地文件
      val downloadFileList = ArrayList<DownloadFile>(DownloadFileHelper.getInstance().findDownloadByFid(fid) ?: arrayListOf())
      downloadFileList.forEach {
        File(it.localPath, it.fileName).delete()
      }
      //2、删除下载文件表
      DownloadFileHelper.getInstance().delete(downloadFileList)
      //3、删除离线文件表
      val offlineFileHelper = OfflineFileHelper.getInstance()
      val fileList = offlineFileHelper.findOfflineFileByFid(fid)
      offlineFileHelper.deleteOfflineFiles(arrayListOf<OfflineFile>().apply {
        addAll(fileList)
      })
    }
  }

  /**
   * Reloads the user info for the new storage use, posts both list events and triggers the flow
   * refresh before the listener runs.
   */
  private fun onDeleteSuccess(loadingView: LoadView, lv: LifecycleOwner, actionListener: DialogAction.ActionListener) {
    loadingView.hideLoadingView()
    ToastUtils.showShort("Deleted successfully")
    //更新容量
    UserDataHelper.getInstance().loadUserInfo()
    EventBus.getDefault().post(RefreshFileListEvent())
    EventBus.getDefault().post(DeleteFileEvent())
    // The refresh runs in the owner's lifecycleScope, so it is cancelled if that lifecycle is
    // already destroyed.
    lv.lifecycleScope.launch {
      FileListRefreshState.refresh()
    }
    actionListener.onClick()
  }

  private fun onDeleteError(loadingView: LoadView, it: ApiException) {
    ToastUtils.showShort("Delete Failed:${it.message}")
    loadingView.hideLoadingView()
  }

  private fun showDeleteLoading(loadingView: LoadView, it: Disposable) {
    loadingView.showLoadingView()
  }

  private fun getDownloadUrlsError(loadingView: LoadView, it: ApiException) {
    loadingView.hideLoadingView()
    ToastUtils.showShort("Download failed:${it.message}")
  }

  private fun getDownloadUrlsShowLoading(loadingView: LoadView, it: Disposable) {
    loadingView.showLoadingView()
  }

  private fun startDownloadAndNotify(loadingView: LoadView, context: Context, actionListener: DialogAction.ActionListener, it: ArrayList<DownloadUrl>) {
    loadingView.hideLoadingView()
    // The cap counts every resolved entry: 1000 entries start the downloads, while 1001 only show
    // the toast, start nothing and leave the listener uncalled.
    if (it.size <= 1000) {
      DownloadService.startDownload(context, it)
      actionListener.onClick()
    } else {
      ToastUtils.showShort("Can't download more than 1000 files at the same time")
    }
  }

  private fun markWatchShowLoading(loadingView: LoadView, it: Disposable) {
    loadingView.showLoadingView()
  }

  private fun onMarkWatchError(loadingView: LoadView, it: ApiException) {
    loadingView.hideLoadingView()
    ToastUtils.showShort("Mark failed:${it.message}")
  }

  private fun onMarkWatchSuccess(loadingView: LoadView, fids: ArrayList<String>, status: Int, actionListener: DialogAction.ActionListener) {
    loadingView.hideLoadingView()
    ToastUtils.showShort("Marked")
    // 通过为标记被观看后，通知livedata和flow
    MarkWatchLiveData.get().postValue(fids to status)
    // MarkWatchLiveData and FileState each get the same fid list and status, for observers of
    // either one.
    FileState.fileChanged(MarkWatchedState(fids, status))
    actionListener.onClick()
  }

  /**
   * The three check results an uploaded uri can have; the upload methods compare states against
   * these values.
   */
  private companion object {
    const val UPLOAD_URI_FILE = 0
    const val UPLOAD_URI_DIR = 1
    const val UPLOAD_URI_MISSING = 2
  }

}
