/*
 * Shows a bottom sheet of actions on one historical version of a file: download, image preview,
 * delete, restore and save into the user's drive. The dialog is built through newInstance, which
 * fills the argument-backed properties that every action reads. Each action sends an Api request,
 * shows the loading view on subscribe and hides it on error or success. Restore and delete post
 * true to RefreshHistoryFileLiveData so observers can reload the version list. Download runs
 * doDownload, then fileDownload, then prepareDownloadUrls, which records an OfflineFile entry and
 * may rename the target before the URLs go to DownloadService.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.resources.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogFileHistroyActionBinding
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.livedata.RefreshHistoryFileLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FileVersion
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.argOrNull
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import io.reactivex.Observable
import java.io.File

/**
 * Only the layout and its listeners are set up here; all state comes from the argument properties
 * below.
 */
class FileHistoryActionDialog : BaseBindingBottomDialogFragment() {

    /**
     * fileVersion supplies fid, id, file_name and dateline to every request and to the download
     * name; filePreviewModel is read only for is_music_list.
     */
    private var fileVersion by arg<FileVersion>()
    private var filePreviewModel by arg<FilePreviewModel>()
    /**
     * shareFid and fromUid may be null and are passed unchanged to every Api call; isShare
     * defaults to 0 when not set.
     */
    private var shareFid by argOrNull<String>()
    private var fromUid by argOrNull<String>()
    private var isShare by argOrDefault(0)

    private lateinit var binding: DialogFileHistroyActionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.soltetec.diskpanda.R.layout.dialog_file_histroy_action,
            container,
            false
        )
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {

        // A value of -1 keeps the download entry visible; 0 or any higher value hides it.
        if (filePreviewModel.is_music_list > -1) {
            binding.llDownload.gone()
        }

        //如果不是图片的数据，就隐藏预览
        if (CommonUtils.isPicFile(fileVersion.file_name)) {
            // The preview row depends only on the version's file name, so onPreviewClick is
            // reachable only for names CommonUtils.isPicFile accepts.
            binding.llPreview.visible()
        } else {
            binding.llPreview.gone()
        }
    }

    override fun initListener() {

        binding.llDownload.setOnClickListener {
            doDownload()
        }

        binding.llPreview.setOnClickListener {
            onPreviewClick()
        }

        binding.llDelete.setOnClickListener {
            // Deletion asks for confirmation first; deleteFile runs only from the dialog's action
            // listener.
            MsgHintDialog.Builder(context)
                .setContent(getString(R.string.delete_hint))
                .setActionListener {
                    deleteFile()
                }.create().show()
        }
        binding.llSaveAs.setOnClickListener {
            //保存到我的网盘，弹出文件选择框
            MoveFileActivity.show(childFragmentManager)
                .setSaveListener(object : MoveFileActivity.OnMoveFileListener {
                    override fun onMoveFileSuccess(bundle: Bundle?) {

                        // parentId is read from the picker's result bundle and is null when the
                        // bundle is null.
                        val parentId = bundle?.getString("parentId")
                        saveAs(parentId, shareFid, fromUid)

                    }
                })
        }
        binding.llRestore.setOnClickListener {
            //还原
            recoverFile()
        }

    }

    /**
     * 还原
     */
    private fun recoverFile() {
        // The version is identified by the file fid together with the version id; shareFid and
        // fromUid go along for shared files.
        request(Api.recoverHistoryFile(fileVersion.fid, shareFid, fromUid, fileVersion.id))
            .transformMsg(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.delete_failed) + ":" + it.message)
            }, onSubscribe = {
                showLoadingView()
            }, onSuccess = {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.recovered))
                RefreshHistoryFileLiveData.get().value = true
                dismissAllowingStateLoss()
            })
    }

    /**
     * 保存到我的网盘
     */
    private fun saveAs(parentId: String?, shareFid: String?, toUid: String?) {
        // On success the dialog is dismissed before the toast, and no refresh is posted, unlike
        // restore and delete.
        request(Api.saveAs(fileVersion.fid, parentId, shareFid, fromUid, fileVersion.id))
            .transformMsg(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.save_as) + ":" + it.message)
            }, onSubscribe = {
                showLoadingView()
            }, onSuccess = {
                hideLoadingView()
                dismissAllowingStateLoss()
                ToastUtils.showShort(getString(R.string.saved))
            })
    }

    private fun onPreviewClick() {
        //预览的话，只能图片
        request(
            Api.downloadFileHistory(
                fileVersion.fid,
                shareFid,
                fromUid,
                fileVersion.id
            )
        ).compose(
            RxUtils.rxTranslate2List(DownloadUrl::class.java)
        )
            .transform(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.load_error) + ":" + it.message)
            }, onSubscribe = {
                showLoadingView()
            }, onSuccess = { it ->
                hideLoadingView()
                if (it.isNotEmpty()) {
                    // Only the first returned URL is shown; a null download_url becomes an empty
                    // string, so the viewer still opens with one entry.
                    val mutableListOf = mutableListOf<Any>(it.first().download_url ?: "")
                    // The viewer opens with no source image view and starts at position 0 of the
                    // one-item list.
                    XPopup.Builder(context).asImageViewer(
                        null, 0, mutableListOf, null, SmartGlideImageLoader()
                    ).show()
                }
            })
    }

    /**
     * 下载历史版本，文件名后追加版本时间
     */
    private fun doDownload() {

        request(
            Api.downloadFileHistory(
                fileVersion.fid,
                shareFid,
                fromUid,
                fileVersion.id
            )
        ).compose(
            RxUtils.rxTranslate2List(DownloadUrl::class.java)
        )
            .transform(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.load_error) + ":" + it.message)
            },onSubscribe = {
                showLoadingView()
            },onSuccess = {
                hideLoadingView()
                if (it.isNotEmpty()) {

                    // The version time is added between base name and extension; dateline is
                    // multiplied by 1000, turning seconds into milliseconds before formatting. For
                    // "report.pdf" the name becomes "report", then the formatted time, then
                    // ".pdf".
                    val fn =
                        FileUtils.getFileNameNoExtension(fileVersion.file_name) + TimeUtils.formatTime4(
                            fileVersion.dateline * 1000
                        ) + "." + FileUtils.getFileExtension(fileVersion.file_name)

                    //设置文件名
                    it.forEach {
                        // Every returned URL gets the same versioned name, so each downloaded part
                        // is saved under that name.
                        it.file_name = fn
                    }

                    // A null fid becomes "", isDir 0 marks a single file and an empty destPath
                    // puts it directly in the user's offline folder.
                    fileDownload(
                        it, fileVersion.fid ?: "", shareFid, fromUid, 0, "",
                        fn
                    )
                }
            })


    }

    /**
     * 下载
     *
     * 记录离线文件后交给下载服务
     *
     * @param urls ArrayList<DownloadUrl>
     * @param tid String
     * @param isDir Int 1-是
     * @param destPath String
     */

    private fun fileDownload(
        urls: ArrayList<DownloadUrl>,
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        destPath: String,
        fileName: String
        ) {

        // Wrapping the list keeps prepareDownloadUrls inside the Rx chain, so its record lookup
        // and insert run there and any exception reaches onError.
        Observable.just(urls)
            .map {
                prepareDownloadUrls(
                    shareFid,
                    destPath,
                    fileName,
                    tid,
                    isDir,
                    it
                )
            }
            .transform(this)
            .subscribeTo(onSubscribe = {
                showLoadingView()
            },onError = {
                hideLoadingView()
                ToastUtils.showShort("Download failed:" + it.message)
            },onSuccess = {
                it.forEach {
                    // from_uid and fid_org are stamped on each prepared URL only after
                    // preparation, just before the list goes to DownloadService.
                    it.from_uid = fromUid
                    it.fid_org = shareFid
                }
                hideLoadingView()
                ToastUtils.showShort("Start Downloading")
                DownloadService.startDownload(
                    context,
                    ArrayList(it),
                    false
                )
                dismissAllowingStateLoss()
            })

    }

    private fun deleteFile() {
        request(Api.deleteHistoryFile(fileVersion.fid, shareFid, fromUid, fileVersion.id))
            .transformMsg(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.delete_failed) + ":" + it.message)
            }, onSubscribe = {
                showLoadingView()
            }, onSuccess = {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.deleted))
                dismissAllowingStateLoss()
                RefreshHistoryFileLiveData.get().value = true
            })
    }

    companion object {

        /**
         * Use this factory to build the dialog; the handlers read fileVersion and filePreviewModel
         * without any null fallback.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            fileVersion: FileVersion,
            isShare:Int,
            shareFid:String?,
            fromUid:String?
        ): FileHistoryActionDialog {
            val dialog = FileHistoryActionDialog()
            dialog.fileVersion = fileVersion
            dialog.filePreviewModel = filePreviewModel
            dialog.shareFid = shareFid
            dialog.fromUid = fromUid
            dialog.isShare = isShare
            return dialog
        }

        /**
         * Changes the given list in place and returns the same instance; with an empty list
         * nothing is looked up or recorded.
         */
        private fun prepareDownloadUrls(
            shareFid: String?,
            destFolder: String?,
            destFileName: String?,
            tid: String?,
        isDir:Int,
            list: ArrayList<DownloadUrl>
        ): ArrayList<DownloadUrl> {
            if (list.isNotEmpty()) {
                // Paths get the folder prefix only for a share (shareFid neither null nor "0")
                // with a non-blank folder, and paths already starting with it are kept. From
                // doDownload destFolder is "", so no prefix is added.
                if (!(shareFid == null || shareFid == "0") && !destFolder.isNullOrBlank()) {
                    list.forEach {
                        if (!it.path.orEmpty().startsWith(destFolder)) {
                            it.path = destFolder + "/" + it.path
                        }
                    }
                }

                //重命名，如果名字已在本地存在，则重命名
                var finalFileName = destFileName
                // The first dot splits name and suffix: "a.b.txt" has index 1 and would become
                // "a(1).b.txt".
                val index = destFileName?.indexOf('.') ?: -1
                // The lookup path is the offline root, the original uid and the destination
                // folder, matched with the unchanged destination name.
                var offlineFile =
                    OfflineFileHelper.getInstance().findOfflineFile("${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/${destFolder}",destFileName)
                // A record with the same fid keeps the name; only a record for another fid
                // triggers the rename. The suffix is always "(1)": "photo.jpg" becomes
                // "photo(1).jpg" and "README" becomes "README(1)".
                if (offlineFile != null && tid != offlineFile.fid) {
                    finalFileName = if (index == -1) {
                        "$destFileName(1)"
                    } else {
                        val substring = destFileName?.substring(0, index)?:""
                        "${substring}(1)${destFileName?.substring(index)}"
                    }
                }

                val uid = UserDataHelper.getInstance().oriUid

                // URLs are rewritten only when the name actually changed.
                if (finalFileName != destFileName) {
                    for (url in list) {
                        //目录则替换路径中的名称，文件则替换文件名
                        if (isDir == 1) {
                            if (!destFolder.isNullOrEmpty()) {
                                // For a folder inside destFolder, only the "folder/name" segment
                                // of each path is replaced, so other path parts that contain the
                                // name stay as they are.
                                url.path = url.path.orEmpty().replace("$destFolder${File.separator}${destFileName}", "${destFolder}${File.separator}${finalFileName}")
                            }else {
                                //重命名
                                url.path = url.path.orEmpty().replace(destFileName ?: "", finalFileName ?: "")
                            }
                        } else {
                            // For a single file only file_name changes; paths keep the original
                            // name.
                            url.file_name = finalFileName
                        }

                    }
                }

                // A folder download records the folder under the final name and creates the local
                // directory at once so the parts have somewhere to land.
                if (isDir == 1) {
                    offlineFile = OfflineFile()
                    offlineFile.path = "${Constant.OFFLINE}${File.separator}${uid}/${destFolder}"
                    offlineFile.fileName = finalFileName
                    offlineFile.folder = destFolder
                    offlineFile.fid = tid
                    OfflineFileHelper.getInstance().addOfflineFile(
                        offlineFile
                    )

                    //创建本地文件夹
                    FileUtils.createOrExistsDir(File(offlineFile.path, offlineFile.fileName))
                } else {
                    // A file download records the quality of the first URL and creates no
                    // directory here.
                    offlineFile = OfflineFile()
                    offlineFile.path = "${Constant.OFFLINE}${File.separator}${uid}/${destFolder}"
                    offlineFile.folder = destFolder
                    offlineFile.quality = list.firstOrNull()?.quality
                    offlineFile.fid = tid
                    offlineFile.fileName = finalFileName
                    OfflineFileHelper.getInstance().addOfflineFile(
                        offlineFile
                    )

                }
            }
            // The same list is returned whether or not a rename happened, so callers see the
            // changed paths and file names.
            return list
        }
    }

}
