/*
 * Prepares downloads for remote files and hands them to DownloadService. Callers start at
 * doDownloadVideo: video files open a quality dialog and go through fileDownload, and other files
 * request their URLs in downloadUrl, which then calls the ten-argument startDownload. Each path
 * may apply quality rules, adjust folder paths for shared items, and add "(1)" before the
 * extension when a different file already has the same local name. Each path then records an
 * OfflineFile entry and starts the service. The Rx paths show the loading view on subscribe and
 * hide it on success or error, and the suspend startDownload(fid) works the same steps out from a
 * single id.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.core.common.renameLeading
import com.soltetec.diskpanda.db.getUserAppDb
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.service.DownloadSubtitleService
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ChooseDownloadQualityDialog
import com.soltetec.diskpanda.view.dialog.DownloadRuleHintDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.io.File

object FileDownloadUtils {

    /**
     * Builds a document URI under a fixed external-storage tree for each entry and deletes that
     * document. The uid, path and name are sanitized and then passed through Uri.encode, which
     * also turns each "/" into %2F so the whole relative path becomes one document id.
     */
    private fun checkDeleteFiles(list: List<DownloadUrl>) {
        for (url in list) {
            val uid = UserDataHelper.instance.getUserInfo()?.uid_org
            val documentUri = "content://com.android.externalstorage.documents/tree/primary%3ADownload%2FFebBox/document/primary%3ADownload%2FFebBox%2F" +
                    Uri.encode("$uid/${sanitizeFileName(url.path.orEmpty())}/${sanitizeFileName(url.file_name.orEmpty())}")
            val file = DocumentFile.fromSingleUri(MyApplication.context, Uri.parse(documentUri))
            // Deletion is attempted only when a document object could be built, exists and is
            // writable; any other entry is skipped without notice.
            if (file != null && file.exists() && file.canWrite()) {
                file.delete()
            }
        }
    }

    /**
     * Starts the subtitle service with the ids resolved by CommonUtils, passing the plain fid (or
     * an empty string) as well.
     */
    internal fun downloadSubtitle(context: Context, fileModel: FilePreviewModel) {
        DownloadSubtitleService.start(
            context,
            CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org),
            fileModel.fid.orEmpty(),
            CommonUtils.getRealUid(fileModel.uid, fileModel.from_uid)
        )
    }

    /**
     * Requests download URLs for the single id tid, converts the response to a DownloadUrl list
     * and then chooses the local folder before calling startDownload. If the rule hint is enabled
     * and at least one entry has a quality list, the loading view is hidden and the download waits
     * for the hint dialog's callback. Otherwise it starts at once.
     */
    private fun downloadUrl(
        parentId: String?, tid: String, shareFid: String?, fromUid: String?, isDir: Int, path: String?,
        fileName: String?, context: Context, lifecycleOwner: LifecycleOwner, loadView: LoadView
    ) {
        Api.fileDownloadUrl(arrayListOf(tid), "", shareFid, fromUid)
            .request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo(
                onError = {
                    loadView.hideLoadingView()
                    ToastUtils.showShort("Download failed:${it.message}")
                },
                onSubscribe = {
                    loadView.showLoadingView()
                },
                onSuccess = { list ->
                    if (SettingManager.showDownloadRule() && haveVideosFile(list)) {
                        loadView.hideLoadingView()
                        if (context != null) {
                            DownloadRuleHintDialog(context) {
                                val downloadPath = if (!path.isNullOrBlank()) {
                                    path
                                } else if (isDir == 1) {
                                    // For a folder with no given path, the first entry's parent
                                    // directory is used, for example "Movies/Show/ep1.mkv" gives
                                    // "Movies/Show" and a path with no slash gives "".
                                    list.firstOrNull()?.path?.substringBeforeLast("/", "") ?: ""
                                } else {
                                    list.firstOrNull()?.path
                                }
                                startDownload(context, tid, shareFid, fromUid, isDir, downloadPath, fileName, list, lifecycleOwner, loadView)
                            }.show()
                        }
                    } else {
                        // 文件夹下载时取第一个文件的上级目录作为下载路径
                        val downloadPath = if (isDir == 1) {
                            // Same parent-directory rule as the dialog branch, done by splitting:
                            // "a/b/c" gives "a/b" and "c" gives "".
                            if (path.isNullOrBlank()) {
                                val parts = list.firstOrNull()?.path?.split("/") ?: arrayListOf()
                                if (parts.size > 1) parts.subList(0, parts.size - 1).joinToString("/") else ""
                            } else {
                                path
                            }
                        } else if (path.isNullOrBlank()) {
                            list.firstOrNull()?.path
                        } else {
                            path
                        }
                        // The derived folder is used only when the item has a real parent; for a
                        // blank or "0" parent the caller's path is passed unchanged, even if it is
                        // null.
                        if (parentId != "0" && !parentId.isNullOrBlank()) {
                            startDownload(context, tid, shareFid, fromUid, isDir, downloadPath, fileName, list, lifecycleOwner, loadView)
                        } else {
                            startDownload(context, tid, shareFid, fromUid, isDir, path, fileName, list, lifecycleOwner, loadView)
                        }
                    }
                }
            )
    }

    /**
     * 视频选择下载链接以及下载
     */
    internal fun fileDownload(
        context: Context, downloadUrl: DownloadUrl, tid: String?, shareFid: String?, fromUid: String?, isDir: Int,
        folder: String?, fileName: String?, loadView: LoadView, lifecycleOwner: LifecycleOwner
    ) {
        // Runs the path adjustment, name check and offline record for one chosen URL inside map.
        // Because `it` is the same object as downloadUrl, its changed path and name reach
        // DownloadService in onSuccess.
        Observable.just(downloadUrl)
            .map { it ->
                LogUtils.logD("fileDownload", "filePath:$folder  urlPath:${downloadUrl.path}")
                // For shared items the URL path is matched against the local folder by substring.
                // With folder "Movies", the path "Movies/x" is left alone and the path "Show"
                // becomes "Movies/Show". An empty path is always contained in the folder, so it
                // becomes "Movies".
                if (shareFid != null && shareFid != "0" && !folder.isNullOrBlank()) {
                    if (folder.contains(it.path.orEmpty())) {
                        it.path = folder
                    } else if (!it.path.orEmpty().contains(folder)) {
                        it.path = folder + "/" + it.path
                    }
                }
                // The existing-file lookup uses the caller's folder, not the adjusted URL path.
                val existFile = OfflineFileHelper.instance.findOfflineFile(
                    Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + "/" + folder, fileName
                )
                // 同名但不是同一个文件时在扩展名前追加(1)
                val newFileName = if (existFile != null && tid != existFile.fid) {
                    // Examples: "movie.mkv" becomes "movie(1).mkv", "README" becomes "README(1)"
                    // and ".bashrc" becomes "(1).bashrc". Only one suffix is applied; the new name
                    // is not looked up again.
                    val dotIndex = fileName?.lastIndexOf('.') ?: -1
                    if (dotIndex == -1) {
                        "${fileName}(1)"
                    } else {
                        "${fileName?.substring(0, dotIndex)}(1)${fileName?.substring(dotIndex)}"
                    }
                } else {
                    fileName
                }
                UserDataHelper.instance.getOriUid()
                if (newFileName != fileName) {
                    it.file_name = newFileName
                }
                // A folder download records the folder itself and creates the directory
                // folder/newName on disk. A file download records the URL's adjusted path and its
                // quality instead.
                if (isDir == 1) {
                    val offlineFile = OfflineFile()
                    offlineFile.path = Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + "/" + folder
                    offlineFile.fileName = newFileName
                    offlineFile.folder = folder
                    offlineFile.fid = tid
                    OfflineFileHelper.instance.addOfflineFile(offlineFile)
                    FileUtils.createOrExistsDir(File(offlineFile.path, offlineFile.fileName))
                } else {
                    val offlineFile = OfflineFile()
                    offlineFile.path = Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + "/" + it.path
                    offlineFile.folder = it.path
                    offlineFile.quality = it.quality
                    offlineFile.fid = tid
                    offlineFile.fileName = newFileName
                    OfflineFileHelper.instance.addOfflineFile(offlineFile)
                    Unit
                }
            }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    loadView.hideLoadingView()
                    ToastUtils.showShort("Download failed:${it.message}")
                },
                onSubscribe = {
                    loadView.showLoadingView()
                },
                onSuccess = {
                    downloadUrl.from_uid = fromUid
                    downloadUrl.fid_org = shareFid
                    loadView.hideLoadingView()
                    DownloadService.startDownload(context, arrayListOf(downloadUrl))
                }
            )
    }

    /**
     * Loads the file's IMDb info through the lifecycle owner's execute helper, turning null ids
     * into empty strings.
     */
    private fun getFileImdbInfo(lifecycleOwner: LifecycleOwner, fileModel: FilePreviewModel, shareFid: String?, fromUid: String?) {
        lifecycleOwner.execute {
            // 保存视频的IMDb信息以便离线查看
            loadFileImdbInfo(fileModel, shareFid ?: "", fromUid ?: "")
        }
    }

    /**
     * Returns true as soon as any entry has a non-empty quality list; an empty list gives false.
     */
    private fun haveVideosFile(list: ArrayList<DownloadUrl>): Boolean {
        for (url in list) {
            if (!url.quality_list.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    private fun sanitizeFileName(fileName: String): String {
        // Replaces each of : * ? " < > | with an underscore, so "a:b?.txt" becomes "a_b_.txt";
        // slashes are kept, so the path structure survives.
        return fileName.replace(Regex("[:*?\"<>|]"), "_")
    }

    /**
     * Does nothing unless the name is a music file. It stores the offline music record, and when
     * artist_id is non-zero it also stores an artist row with zero or empty placeholders for the
     * other fields, plus a link from that artist to the music file's fid.
     */
    private fun saveMusicInfo(downloadUrl: DownloadUrl) {
        if (CommonUtils.isMusicFile(downloadUrl.file_name)) {
            val musicFile = downloadUrl.toOfflineMusicFile()
            getUserAppDb().getOfflineMusicFileDao().insertOfflineMusicFile(musicFile)
            if (downloadUrl.artist_id != 0L) {
                getUserAppDb().getMusicArtistDao().insertMusicArtist(
                    MusicArtistEntity(
                        downloadUrl.artist_id,
                        downloadUrl.artist_name ?: "",
                        downloadUrl.artist_cover ?: "",
                        0, "", "", 0
                    )
                )
                val crossRef = MusicArtistOfflineFileCrossRef(downloadUrl.artist_id, musicFile.fid, 0)
                getUserAppDb().getMusicArtistDao().insertMusicArtistOfflineFileCrossRef(crossRef)
            }
        }
    }

    /**
     * Sets download_url and oss_fid on the entry from one of its quality options. A list with
     * exactly one option always uses it, whatever the rules say.
     */
    private fun setRealDownloadUrl(
        downloadUrl: DownloadUrl,
        quality_list: ArrayList<DownloadQualityUrl>,
        downloadRuleArr: List<String>
    ) {
        if (quality_list.size == 1) {
            downloadUrl.download_url = quality_list.first().download_url
            downloadUrl.oss_fid = quality_list.first().oss_fid
            return
        }
        // 按下载规则的顺序取第一个匹配的画质
        for (rule in downloadRuleArr) {
            val matched = quality_list.withIndex().firstOrNull { it.value.quality == rule }
            if (matched != null) {
                downloadUrl.download_url = matched.value.download_url
                downloadUrl.oss_fid = matched.value.oss_fid
                break
            }
        }
    }

    /**
     * 下载前选择下载画质
     */
    fun doDownloadVideo(
        context: Context,
        fragmentManager: FragmentManager,
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        loadView: LoadView,
        lifecycleOwner: LifecycleOwner
    ) {
        // Only video files go through the quality dialog; all other files skip straight to
        // downloadUrl.
        if (CommonUtils.isVideoFile(fileModel.file_name)) {
            // When the file carries its own origin id (not blank and not "0"), that id and its
            // from_uid replace the share id and uid passed by the caller.
            val realShareFid = if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") fileModel.fid_org else shareFid
            val realFromUid = if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") fileModel.from_uid else fromUid
            val dialog = ChooseDownloadQualityDialog.newInstance(fileModel, realShareFid, realFromUid)
            dialog.setListener(object : ChooseDownloadQualityDialog.OnSelectDownloadQualityListener {
                override fun onSelectQuality(downloadUrl: DownloadUrl) {
                    // The download uses the real share id and uid computed above, and the
                    // subtitle and IMDb info are fetched alongside the download without waiting
                    // for it.
                    fileDownload(
                        context, downloadUrl, fileModel.fid, realShareFid, realFromUid, fileModel.is_dir,
                        fileModel.path, fileModel.file_name, loadView, lifecycleOwner
                    )
                    downloadSubtitle(context, fileModel)
                    getFileImdbInfo(lifecycleOwner, fileModel, shareFid, fromUid)
                }
            })
            dialog.show(fragmentManager, "ChooseDownloadQualityDialog")
            return
        }
        if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") {
            // For a file with an origin id, fid_org serves both as the id to download and as the
            // share id.
            downloadUrl(
                fileModel.parent_id, fileModel.fid_org.orEmpty(), fileModel.fid_org, fileModel.from_uid, fileModel.is_dir,
                fileModel.path, fileModel.file_name, context, lifecycleOwner, loadView
            )
            return
        }
        downloadUrl(
            fileModel.parent_id, fileModel.fid.orEmpty(), shareFid, fromUid, fileModel.is_dir,
            fileModel.path, fileModel.file_name, context, lifecycleOwner, loadView
        )
    }

    suspend fun startDownload(fid: String) {
        // The parent list is read as file first, then its ancestors; an empty list makes first()
        // throw. The share ids come from the file's own fid_org when it has one, or else from the
        // first directory in the chain with an origin id, or are null if there is none.
        val parentList = Api.getParentList(fid).doRequest<FileParentResponse>().list ?: ArrayList()
        val sharedFolder = parentList.firstOrNull { !it.fid_org.idEmpty() && it.is_dir == 1 }
        val fileModel = parentList.first()
        val downloadUrls = Api.fileDownloadUrl(
                arrayListOf(parentList.first().usefulFid),
                "",
                if (fileModel.fid_org.idEmpty()) sharedFolder?.usefulFid else fileModel.fid_org,
                if (fileModel.fid_org.idEmpty()) sharedFolder?.usefulUid else fileModel.from_uid
            ).doRequest<List<DownloadUrl>>()
        // An empty URL list ends the call with a toast, before any offline record is written.
        if (downloadUrls.isEmpty()) {
            ToastUtils.showShort("Download url is empty")
            return
        }
        // Only the first URL's music info is saved. The offline record uses the file's path and an
        // empty quality.
        saveMusicInfo(downloadUrls.first())
        val offlineFile = OfflineFile()
        offlineFile.path = Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + File.separator + fileModel.path
        offlineFile.folder = fileModel.path
        offlineFile.quality = ""
        offlineFile.fid = fid
        offlineFile.fileName = fileModel.file_name
        OfflineFileHelper.instance.addOfflineFile(offlineFile)
        DownloadService.startDownload(MyApplication.context, ArrayList(downloadUrls))
    }

    /**
     * Handles a ready-made URL list. Each entry gets its own name-collision check against its own
     * path and fid, and its own offline record. The same list object, now changed, is then passed
     * to the service.
     */
    fun startDownload(
        context: Context,
        list: ArrayList<DownloadUrl>,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView
    ) {
        Observable.just(list)
            .map {
                for (url in list) {
                    val fileName = url.file_name
                    val path = url.path
                    val fid = url.fid
                    val existFile = OfflineFileHelper.instance.findOfflineFile(
                        Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + "/" + path, fileName
                    )
                    // 同名但不是同一个文件时在扩展名前追加(1)
                    val newFileName = if (existFile != null && fid != existFile.fid) {
                        val dotIndex = fileName?.lastIndexOf('.') ?: -1
                        if (dotIndex == -1) {
                            "${fileName}(1)"
                        } else {
                            "${fileName?.substring(0, dotIndex)}(1)${fileName?.substring(dotIndex)}"
                        }
                    } else {
                        fileName
                    }
                    if (newFileName != fileName) {
                        url.file_name = newFileName
                    }
                    val offlineFile = OfflineFile()
                    offlineFile.path = Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + "/" + path
                    offlineFile.folder = path
                    offlineFile.fid = fid
                    offlineFile.fileName = newFileName
                    OfflineFileHelper.instance.addOfflineFile(offlineFile)
                }
            }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    loadView.hideLoadingView()
                    ToastUtils.showShort("Download failed:${it.message}")
                },
                onSubscribe = {
                    loadView.showLoadingView()
                },
                onSuccess = {
                    loadView.hideLoadingView()
                    DownloadService.startDownload(context, list)
                }
            )
    }

    /**
     * Turns the fetched URL list into offline records and starts the service, in this order: pick
     * qualities, prefix shared paths, resolve the name collision, rename the paths or names, and
     * record. An empty list skips every step but is still passed on in onSuccess.
     */
    fun startDownload(
        context: Context,
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
        list: ArrayList<DownloadUrl>,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView
    ) {
        Observable.just(list)
            .map { urls ->
                if (urls.isNotEmpty()) {
                    // The "ORG" rule skips quality selection, so each entry keeps the download_url
                    // it came with. Other rules are read from a comma-separated setting.
                    if (SettingManager.getCurrDownloadRule() != "ORG") {
                        val downloadRuleArr = SettingManager.getDownloadRule().split(",")
                        for (url in urls) {
                            if (!url.quality_list.isNullOrEmpty()) {
                                setRealDownloadUrl(url, url.quality_list!!, downloadRuleArr)
                            }
                        }
                    }
                    // Shared items come back with paths relative to the share, so the local folder
                    // is prepended unless the path already contains it. The check matches whole
                    // path segments only, so a path that merely includes the folder text is prefixed.
                    if (shareFid != null && shareFid != "0" && !path.isNullOrBlank()) {
                        for (url in urls) {
                            // With path "Movies", "Show/ep1.mkv" is checked as "/Show/ep1.mkv/",
                            // which lacks "/Movies/", so it becomes "Movies/Show/ep1.mkv".
                            // "Movies/Show" already matches and is left alone.
                            if (!("/" + url.path.orEmpty() + "/").contains("/$path/")) {
                                url.path = path + "/" + url.path
                            }
                        }
                    }
                    // The collision check runs once for the item named by tid, not once per URL,
                    // and the result applies to every URL in the list.
                    val existFile = OfflineFileHelper.instance.findOfflineFile(
                        Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + "/" + path, fileName
                    )
                    // 同名但不是同一个文件时在扩展名前追加(1)
                    val newFileName = if (existFile != null && tid != existFile.fid) {
                        val dotIndex = fileName?.lastIndexOf('.') ?: -1
                        if (dotIndex == -1) {
                            "${fileName}(1)"
                        } else {
                            "${fileName?.substring(0, dotIndex)}(1)${fileName?.substring(dotIndex)}"
                        }
                    } else {
                        fileName
                    }
                    UserDataHelper.instance.getOriUid()
                    if (newFileName != fileName) {
                        for (url in urls) {
                            if (isDir == 1) {
                                if (!path.isNullOrEmpty()) {
                                    // For a folder the renamed segment is replaced inside each URL
                                    // path. With path "Movies", name "Show" and new name
                                    // "Show(1)", "Movies/Show/ep1.mkv" becomes
                                    // "Movies/Show(1)/ep1.mkv".
                                    url.path = url.path.orEmpty().replace(
                                        path + File.separator + fileName,
                                        path + File.separator + newFileName
                                    )
                                } else {
                                    // With no parent path only a leading folder-name segment
                                    // is renamed.
                                    url.path = url.path.orEmpty().renameLeading(fileName.orEmpty(), newFileName.orEmpty())
                                }
                            } else {
                                // For a single file every URL in the list receives the new name.
                                url.file_name = newFileName
                            }
                        }
                    }
                    // Folders are recorded and created on disk as path/newName. Files store the
                    // first URL's quality, which is null for an empty list.
                    if (isDir == 1) {
                        val offlineFile = OfflineFile()
                        offlineFile.path = Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + "/" + path
                        offlineFile.fileName = newFileName
                        offlineFile.folder = path
                        offlineFile.fid = tid
                        OfflineFileHelper.instance.addOfflineFile(offlineFile)
                        FileUtils.createOrExistsDir(File(offlineFile.path, offlineFile.fileName))
                    } else {
                        val offlineFile = OfflineFile()
                        offlineFile.path = Constant.OFFLINE + File.separator + UserDataHelper.instance.getOriUid() + "/" + path
                        offlineFile.folder = path
                        offlineFile.quality = urls.firstOrNull()?.quality
                        offlineFile.fid = tid
                        offlineFile.fileName = newFileName
                        OfflineFileHelper.instance.addOfflineFile(offlineFile)
                    }
                }
                urls
            }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    loadView.hideLoadingView()
                    ToastUtils.showShort("Download failed:${it.message}")
                },
                onSubscribe = {
                    loadView.showLoadingView()
                },
                onSuccess = { urls ->
                    for (url in urls) {
                        // The share ids are stamped on every URL only after map has finished, just
                        // before the hand-off to the service.
                        url.from_uid = fromUid
                        url.fid_org = shareFid
                    }
                    loadView.hideLoadingView()
                    if (urls.size == 1) {
                        // When the list holds exactly one URL its path is cleared before the
                        // hand-off; the offline record written in map keeps the full path.
                        for (url in urls) {
                            url.path = ""
                        }
                    }
                    DownloadService.startDownload(context, urls)
                }
            )
    }
}
