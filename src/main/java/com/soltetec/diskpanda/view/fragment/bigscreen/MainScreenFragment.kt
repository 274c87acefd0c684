/*
 * Shows the large-screen main view: a left tab column, a central area that shows one tab's child
 * fragment at a time, a right info panel, a search box with history and hint overlays, and a top
 * bar for editing, downloading, sharing, creating and uploading. Each tab's fragment is created
 * the first time its tab is chosen and is afterwards only hidden and shown. The files tab reports
 * the open folder through fileChangeListener, which fills currFolderItem and currFilePreviewModel.
 * Uploads, folder creation, search scope, sharing and copy, move and delete all read that state,
 * and fall back to root values when no folder is known.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.livedata.observeInFragment
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drake.net.utils.scopeNetLife
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.compose.ui.drawer.DrawerFragment
import com.soltetec.diskpanda.databinding.FragmentMainScreenBinding
import com.soltetec.diskpanda.event.TransferChangeEvent
import com.soltetec.diskpanda.listener.FileSelectChangeListener
import com.soltetec.diskpanda.livedata.JumpFolderLiveData
import com.soltetec.diskpanda.livedata.StartUploadLiveData
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.DownloadingCloudTaskResponse
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.TabFunction
import com.soltetec.diskpanda.model.TabItem
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileSelectActionUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subFile
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.core.common.rxbinding.textChanges
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.MainActivity
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import com.soltetec.diskpanda.view.activity.payment.TrafficFlowActivity
import com.soltetec.diskpanda.view.activity.search.SearchFileScreenFragment
import com.soltetec.diskpanda.view.activity.search.SearchHistoryFragment
import com.soltetec.diskpanda.view.dialog.AddCloudDownloadFragment
import com.soltetec.diskpanda.view.dialog.AudioListDialog
import com.soltetec.diskpanda.view.dialog.EditInputDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import com.soltetec.diskpanda.view.fragment.CollectFragment
import com.soltetec.diskpanda.view.fragment.FileRecycleBinFragment
import com.soltetec.diskpanda.view.fragment.main.OfflineFileFragment
import com.soltetec.diskpanda.view.fragment.main.ShareFragment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Stack
import java.util.concurrent.TimeUnit

/**
 * Overrides the base fragment's enableEventBus, initData, initView, initListener and
 * onFragmentResume hooks, so the base class decides when they run. Among the methods shown here,
 * initData creates leftTabFragment and rightFragment, so anything that reads those must run after
 * it.
 */
class MainScreenFragment : BaseBindingFragment(R.layout.fragment_main_screen) {
    /**
     * CreateMethod.BIND binds to the view already inflated from R.layout.fragment_main_screen
     * instead of inflating a second copy.
     */
    private val binding: FragmentMainScreenBinding by viewBinding(CreateMethod.BIND)
    /**
     * Assigned in initData. Reading it earlier, for example through getFragmentType or onBack,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var leftTabFragment: LeftTabFragment
    /**
     * Created with empty arguments in initData and placed in flRightContent. From then on it is
     * fed through onFileChanged and toggleFileInfo.
     */
    private lateinit var rightFragment: MainRightFragment
    /**
     * The content fragments from here down are null until their tab is first opened.
     * hideAllFragment and initFragment rely on that null to choose between FragmentUtils.add and
     * FragmentUtils.show.
     */
    private var recentScreenFragment: RecentScreenFragment? = null
    private var filesScreenFragment: FilesScreenFragment? = null
    private var shareFragment: ShareFragment? = null
    private var collectFragment: CollectFragment? = null
    private var recycleBinFragment: FileRecycleBinFragment? = null
    private var offlineFragment: OfflineFileFragment? = null
    /**
     * This fragment is added to flSearchContent, not flMainContent, so hideAllFragment never
     * touches it. It is shown or hidden only by toggling the flSearchContent container.
     */
    private var searchFileScreenFragment: SearchFileScreenFragment? = null

    /**
     * Read only by the request-code 102 branch of onActivityResult. When it is null or blank, that
     * branch uploads nothing.
     */
    private var takePhotoPath: String? = null
    /**
     * Read from the fragment arguments and defaults to "recent_tab". initData matches it against
     * the same keys getFragmentType returns; any other value leaves the content area empty.
     */
    private var initType: String by argOrDefault("recent_tab")
    /**
     * The file last reported by the files tab. It is passed to the right panel on every folder
     * change and every panel toggle.
     */
    private var currFilePreviewModel: FilePreviewModel? = null
    /**
     * Stays null until the files tab first reports a folder. While it is null, every upload path
     * sends files to the root fid "0" with an empty path, share id and owner id.
     */
    internal var currFolderItem: FileFolderItem? = null
    /**
     * The value "0" means no initial jump. Any other value is pushed into JumpFolderLiveData at
     * the end of initView, which opens that folder in the files tab.
     */
    private var initFid: String by argOrDefault("0")
    /**
     * Assigned inside the rvHint setup block in initData. showSearchHint fills it with the hint
     * strings from the server.
     */
    private lateinit var hintAdapter: BaseAdapter<String>
    /**
     * Holds the result of the most recent ACTION_DOWN check in dispatchTouchEvent.
     */
    private var shouldHide = false
    /**
     * Flipped only by toggleEdit. While it is true, returning to the files tab re-applies the
     * selection to the top bar, and onBack leaves edit mode before doing anything else.
     */
    private var edit = false
    private var uploadService: UploadService? = null
    private var uploadBinder: UploadService.UploadBinder? = null
    /**
     * Decides in onDestroy whether the service must be unbound. It is set both right after the
     * bind call in initData and again when the connection arrives.
     */
    private var isUploadBind = false
    /**
     * Receives this fragment so upload callbacks can reach it. The same instance is registered on
     * connect and unregistered in onDestroy, so it must not be recreated in between.
     */
    private val uploadListener = MainScreenUploadListener(this)
    /**
     * The binder is cast with as?. A binder of any other type leaves uploadBinder and
     * uploadService null, so no listener is registered.
     */
    private val uploadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            isUploadBind = true
            uploadBinder = service as? UploadService.UploadBinder
            uploadService = uploadBinder?.service
            uploadService?.registerUploadListener(uploadListener)
        }

        // Only the binder reference is dropped. uploadService is kept, so onDestroy can still
        // unregister the listener from it.
        override fun onServiceDisconnected(name: ComponentName?) {
            uploadBinder = null
        }

    }


    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * 当前文件夹的fid
     */
    fun getCurrFolderFid(): String {
        // Returns the files fragment's current folder, or "0" when the files tab has never been
        // opened.
        return filesScreenFragment?.getCurrFolderFid() ?: "0"
    }

    /**
     * Turns the left tab's function into the same string keys that initData accepts for initType.
     * For example, FILES gives "files_tab". A null tab type leaves through the elvis return with
     * "recent_tab".
     */
    fun getFragmentType(): String {
        return when (leftTabFragment.getTabFunctionType() ?: return "recent_tab") {
            TabFunction.FILES -> "files_tab"
            TabFunction.SHARE -> "share_tab"
            TabFunction.COLLECT -> "collect_tab"
            TabFunction.OFFLINE -> "offline_tab"
            TabFunction.RECYCLER -> "recycler_tab"
            else -> "recent_tab"
        }
    }

    private val pathBuilder = StringBuilder()

    //select files
    private val selectMultiFiles =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { result ->
            if (result.isEmpty()) {
                // An empty result means the picker was cancelled or nothing was chosen, so no
                // upload is started.
                return@registerForActivityResult
            }
            // With a folder open, the files go to its real fid, which getRealFid picks from fid
            // and fid_org. The parent path comes from getParentPath, and a null share id or owner
            // id becomes an empty string. Otherwise everything goes to root "0".
            if (currFolderItem != null) {
                UploadService.start(
                    context,
                    ArrayList(result),
                    CommonUtils.getRealFid(currFolderItem!!.file.fid, currFolderItem!!.file.fid_org),
                    getParentPath(currFolderItem!!.file),
                    currFolderItem!!.shareFid ?: "",
                    currFolderItem!!.fromUid ?: ""
                )
            } else {
                UploadService.start(context, ArrayList(result), "0", "", "", "")
            }
        }

    /**
     * Registered as a property initializer, so it exists from construction, which the Activity
     * Result API requires before the fragment is created. The flow is: the chosen tree is scanned
     * into (uri, relative folder) pairs, the user confirms the count, and the batch is handed to
     * FileSelectActionUtils.
     */
    private val selectDocTree =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            uri ?: return@registerForActivityResult
            // fromTreeUri can return null. Together with the exists and isDirectory checks, this
            // ends silently for anything that is not a readable folder.
            val df = DocumentFile.fromTreeUri(requireContext(), uri)
            if (df == null || !df.exists() || !df.isDirectory) {
                return@registerForActivityResult
            }
            // The recursive scan runs inside map. The loading view is shown on subscribe and
            // hidden on either the result or an error, so it cannot stay on screen after the scan.
            Observable.just(df)
                .map {
                    // A fresh StringBuilder is passed so the picked folder's own name becomes the
                    // first segment of every relative path.
                    val files = getDirFiles(df, StringBuilder())
                    return@map files
                }.transform(this@MainScreenFragment)
                .subscribeTo(
                    onError = {
                        hideLoadingView()
                    },
                    onSubscribe = {
                        showLoadingView()
                    },
                    onNext = { list ->
                        hideLoadingView()
                        if (list.isNotEmpty())
                            XPopup.Builder(context).asConfirm(
                                "",
                                "Confirm upload of ${list.size} ${if (list.size == 1) "file" else "files"}?"
                            ) {
                                // Runs only after the user confirms. onNext posts the current
                                // parentId to StartUploadLiveData so observeData can show the
                                // uploading strip, then starts the upload with the prepared data.
                                FileSelectActionUtils().uploadFilesFromMulti(
                                    activity,
                                    list,
                                    currFolderItem,
                                    this,
                                    this,
                                    onDirNotEmpty = {
                                        ToastUtils.showShort(
                                            getString(com.android.resources.R.string.not_support_folder_upload)
                                        )
                                    },
                                    onNext = {
                                        StartUploadLiveData.get().postValue(currFolderItem?.parentId ?: "")
                                        UploadService.startUpload(context, it)
                                    },
                                    onError = {
                                        hideLoadingView()
                                    }
                                )
                            }.show()
                        else
                            ToastUtils.showShort("Folder is empty")
                    }
                )
        }


    /**
     * Walks the document tree recursively. Each file becomes a pair of its Uri and its folder path
     * relative to the picked folder, ending with a separator. Names starting with "." are skipped
     * for both files and folders, and so are unnamed folders; empty folders add nothing. Example:
     * picking Photos with a.jpg and Trip/b.jpg gives (a.jpg, "Photos/") and (b.jpg,
     * "Photos/Trip/").
     */
    private fun getDirFiles(
        df: DocumentFile,
        path: StringBuilder,   //文件夹路径
    ): ArrayList<Pair<Uri, String>> {
        val arrays = ArrayList<Pair<Uri, String>>()
        // A hidden or unnamed folder is checked here, inside its own call. That check rejects the
        // picked root as well as any hidden subfolder.
        if (df.isDirectory && df.name != null && df.name!!.startsWith(".").not()) {
            path.append(df.name).append(File.separator)
            df.listFiles().forEach { fileModel ->
                if (fileModel.isFile && fileModel.name != null && fileModel.name!!.startsWith(".").not()) {
                    arrays.add(Pair(fileModel.uri, path.toString()))
                } else if (fileModel.isDirectory) {
                    // Each subfolder gets a copy of the current path. Without the copy, sibling
                    // folders would append their names to one shared builder and produce paths
                    // like "Photos/Trip/Work/".
                    arrays.addAll(getDirFiles(fileModel, StringBuilder(path.toString())))
                }
            }
        }
        return arrays
    }

    //计算父级路径
    internal fun getParentPath(item: FilePreviewModel): String {
        // A blank path marks a top-level item, whose parent path is its own name. The one
        // exception is an item named like R.string.app_name, which yields "", and a null name also
        // yields "". Otherwise the result is path, separator and name; for example, path "Docs"
        // and name "Work" give "Docs/Work".
        if (item.path == null || item.path!!.isBlank()) {
            if (item.file_name != getString(R.string.app_name)) {
                return item.file_name ?: ""
            }
            return ""
        }
        return item.path + File.separator + item.file_name
    }

    //download task
    private fun checkTransferNum() {
        // Keeps one long-lived stream. While its emitter is not disposed, later calls only push a
        // new tick into it. A fresh stream is built only the first time or after the emitter has
        // been disposed.
        if (checkTransferNumObservable != null) {
            if (checkTransferNumObservableEmitter == null || !checkTransferNumObservableEmitter!!.isDisposed) {
                checkTransferNumObservableEmitter?.onNext("")
                return
            }
        }
        Observable.create<String> {
            // The emitter is kept so later calls can feed this same chain instead of subscribing
            // again.
            checkTransferNumObservableEmitter = it
            it.onNext("")
        }.apply {
            checkTransferNumObservable = this
        }.throttleLatest(500, TimeUnit.MILLISECONDS, true).flatMap {
            LogUtils.logD("checkTransferNum", "checkTransferNum")
            // Asks for active cloud downloads with arguments 1 and 1 and uses only the
            // downloading_count from the reply.
            Api.getCloudDownloadList(
                "active", 1, 1
            ).request()
                .compose(RxUtils.rxTranslate2Bean(DownloadingCloudTaskResponse::class.java))
                .compose(RxUtils.rxSchedulerHelper()).map {
                    // The badge is the server count plus the local download and upload counts. For
                    // example, 2 cloud, 1 local download and 3 uploads show 6.
                    val downloadingCount =
                        DownloadFileHelper.getInstance().downloadingCount()
                    val uploadingCount = UploadFileHelper.getInstance().uploadingCount()
                    return@map it.downloading_count + downloadingCount + uploadingCount
                }
        }.compose(RxUtils.rxSchedulerHelper()).`as`(RxUtils.bindLifecycleOwner(this)).subscribeTo(onSubscribe = {
        }, onNext = {
            leftTabFragment.updateTransferNum(it)
        })
    }

    /**
     * Hides every content fragment that has been created. The search fragment and the right panel
     * are left as they are.
     */
    private fun hideAllFragment() {
        recentScreenFragment?.run { FragmentUtils.hide(this) }
        filesScreenFragment?.run { FragmentUtils.hide(this) }
        shareFragment?.run { FragmentUtils.hide(this) }
        offlineFragment?.run { FragmentUtils.hide(this) }
        collectFragment?.run { FragmentUtils.hide(this) }
        recycleBinFragment?.run { FragmentUtils.hide(this) }
    }

    /**
     * Everything is hidden first, so a null or unknown function returns with the content area
     * empty. Every tab except FILES also hides the edit, more, download and collaborate actions. A
     * fragment is added on its first visit and only shown on later visits.
     */
    private fun initFragment(function: TabFunction?) {
        hideAllFragment()
        when (function) {
            TabFunction.RECENT -> {
                binding.topAction.run {
                    flMore.gone()
                    llEdit.gone()
                    llDownload.gone()
                    llCollaborate.gone()
                }
                if (recentScreenFragment == null) {
                    recentScreenFragment = RecentScreenFragment()
                    FragmentUtils.add(childFragmentManager, recentScreenFragment!!, R.id.flMainContent)
                } else {
                    FragmentUtils.show(recentScreenFragment!!)
                }
            }
            // Only the files tab shows the edit button. Its fragment starts at root "0" and gets
            // both listeners, which is how currFolderItem and the top bar stay current.
            TabFunction.FILES -> {
                binding.topAction.llEdit.visible()
                if (filesScreenFragment == null) {
                    filesScreenFragment = FilesScreenFragment.newInstance("0")
                    filesScreenFragment!!.setListener(fileChangeListener)
                    filesScreenFragment!!.setSelectChangeListener(fileSelectListener)
                    FragmentUtils.add(childFragmentManager, filesScreenFragment!!, R.id.flMainContent)
                } else {
                    FragmentUtils.show(filesScreenFragment!!)
                    // The other tabs hide the download, more and collaborate actions. Coming back
                    // to files while edit mode is on restores them from the live selection.
                    if (edit) {
                        initTopAction(filesScreenFragment?.getSelectItems() ?: arrayListOf())
                    }
                }
            }
            TabFunction.SHARE -> {
                binding.topAction.run {
                    flMore.gone()
                    llEdit.gone()
                    llDownload.gone()
                    llCollaborate.gone()
                }
                if (shareFragment == null) {
                    shareFragment = ShareFragment()
                    // Opening a shared item jumps to its folder in the files tab. The jump uses
                    // the real fid, or "" when getRealFid returns null.
                    shareFragment!!.listener = { model ->
                        jumpFolder(fid = CommonUtils.getRealFid(model.fid, model.fid_org) ?: "")
                    }
                    FragmentUtils.add(childFragmentManager, shareFragment!!, R.id.flMainContent)
                } else {
                    FragmentUtils.show(shareFragment!!)
                }
            }
            TabFunction.COLLECT -> {
                binding.topAction.run {
                    flMore.gone()
                    llEdit.gone()
                    llDownload.gone()
                    llCollaborate.gone()
                }
                if (collectFragment == null) {
                    collectFragment = CollectFragment.newInstance(
                        true, true
                    )
                    collectFragment!!.setListener { model ->
                        jumpFolder(fid = CommonUtils.getRealFid(model.fid, model.fid_org) ?: "")
                    }
                    FragmentUtils.add(childFragmentManager, collectFragment!!, R.id.flMainContent)
                } else {
                    FragmentUtils.show(collectFragment!!)
                }
            }
            TabFunction.OFFLINE -> {
                binding.topAction.run {
                    flMore.gone()
                    llEdit.gone()
                    llDownload.gone()
                    llCollaborate.gone()
                }
                if (offlineFragment == null) {
                    offlineFragment = OfflineFileFragment()
                    FragmentUtils.add(childFragmentManager, offlineFragment!!, R.id.flMainContent)
                } else {
                    // Unlike the other tabs, the offline list reloads its data on every return,
                    // before it is shown.
                    offlineFragment?.refreshData()
                    FragmentUtils.show(offlineFragment!!)
                }
            }
            TabFunction.RECYCLER -> {
                binding.topAction.run {
                    flMore.gone()
                    llEdit.gone()
                    llDownload.gone()
                    llCollaborate.gone()
                }
                if (recycleBinFragment == null) {
                    recycleBinFragment = FileRecycleBinFragment.newInstance(
                        true, true
                    )
                    FragmentUtils.add(childFragmentManager, recycleBinFragment!!, R.id.flMainContent)
                } else {
                    FragmentUtils.show(recycleBinFragment!!)
                }
            }
            else -> return
        }
    }

    /**
     * With no selection, the selection actions are hidden. Otherwise the list is stored in
     * llDownload.tag, where the more and download clicks read it. Collaborate appears only for
     * exactly one item with is_shared 0 and fid_org "0", and its tag holds that item. For example,
     * two selected files show more and download but not collaborate.
     */
    private fun initTopAction(selectFiles: List<FilePreviewModel>) {
        if (selectFiles.isEmpty()) {
            binding.topAction.run {
                flMore.gone()
                llDownload.gone()
                llCollaborate.gone()
            }
        } else {
            binding.topAction.run {
                flMore.visible()
                llDownload.tag = selectFiles
                llDownload.visible()
                if (selectFiles.size == 1 && selectFiles.first().run { is_shared == 0 && fid_org == "0" }) {
                    llCollaborate.visible()
                    llCollaborate.tag = selectFiles.first()
                } else {
                    llCollaborate.gone()
                }
            }
        }
    }

    /**
     * Switches to the files tab without going through initFragment, moving the left tab highlight
     * with selectFileTab. A new files fragment opens directly at fid; an existing one loads fid
     * before it is shown.
     */
    private fun jumpFolder(fid: String) {
        hideAllFragment()
        binding.topAction.llEdit.visible()
        leftTabFragment.selectFileTab()
        if (filesScreenFragment == null) {
            filesScreenFragment = FilesScreenFragment.newInstance(fid)
            filesScreenFragment!!.setListener(fileChangeListener)
            filesScreenFragment!!.setSelectChangeListener(fileSelectListener)
            FragmentUtils.add(childFragmentManager, filesScreenFragment!!, R.id.flMainContent)
        } else {
            filesScreenFragment!!.loadFolder(fid)
            FragmentUtils.show(filesScreenFragment!!)
        }
    }

    /**
     * Every change in the files tab's selection is copied to the top bar, whatever the edit flag
     * is.
     */
    private val fileSelectListener = object : FileSelectChangeListener {
        override fun selectChange(selectFiles: List<FilePreviewModel>, totalNum: Int) {
            initTopAction(selectFiles)
        }

        override fun editMode() {
        }

    }

    private val fileChangeListener = object :
        FilesScreenFragment.OnFileChangeListener {
        // Called whenever the files tab opens a folder. It stores the folder as the shared current
        // state, re-applies the selection while in edit mode, refreshes the uploading strip for
        // the new parentId and hands everything to the right panel.
        override fun onFileChanged(
            file: FilePreviewModel,
            parentId: String,
            shareFid: String,
            fromUid: String,
            isShared: Int,
            readOnly: Int
        ) {
            if (edit) {
                initTopAction(filesScreenFragment?.getSelectItems() ?: arrayListOf())
            }
            currFilePreviewModel = file
            // FileFolderItem takes readOnly before isShared, the reverse of this callback's
            // parameter order. The list display mode is fixed here.
            currFolderItem =
                FileFolderItem(file, parentId, shareFid, fromUid, readOnly, isShared, "file_preview_mode_list")
            checkUploadingCount(parentId)
            rightFragment.onFileChanged(
                currFilePreviewModel,
                currFolderItem,
                file,
                parentId,
                shareFid,
                fromUid,
                isShared,
                readOnly
            )
        }

    }

    /**
     * Counts the locally recorded uploads whose parent is parentId. A count of zero or less hides
     * the strip. Otherwise it shows the number in bold blue followed by a singular or plural
     * label; for example, 3 gives "3 Files Uploading".
     */
    internal fun checkUploadingCount(parentId: String) {
        Observable.just("").map {
            UploadFileHelper.getInstance().loadAllByParentId(parentId).size
        }.compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this)).subscribeTo(onSubscribe = {
            }, onNext = {
                if (it <= 0) {
                    binding.clUploading.gone()
                } else {
                    binding.clUploading.visible()
                    SpanUtils.with(binding.tvUploadNum)
                        .addText(context, it.toString(), 14, R.color.color_main_blue).setBold()
                        .addText(
                            context,
                            if (it == 1) " File Uploading" else " Files Uploading",
                            14,
                            R.color.main_text_light_color
                        ).create()
                }
            })
    }

    /**
     * The jump stream uses the same pattern as checkTransferNum: an emitter kept alive between
     * calls, and a stream rebuilt only after the emitter is disposed.
     */
    private var jumpFolderObservableEmitter: ObservableEmitter<String>? = null
    private var jumpFolderObservable: Observable<String>? = null

    /**
     * Folder jump requests from JumpFolderLiveData pass through a 300 ms throttleLatest, so rapid
     * repeats collapse into at most the latest fid per window. Each fid that passes closes the
     * search overlay and opens the folder.
     */
    private fun jumpFolderObserver(fid: String) {
        if (jumpFolderObservable != null) {
            if (jumpFolderObservableEmitter == null || !jumpFolderObservableEmitter!!.isDisposed) {
                jumpFolderObservableEmitter?.onNext(fid)
                return
            }
        }
        Observable.create<String> {
            jumpFolderObservableEmitter = it
            it.onNext(fid)
        }.apply {
            jumpFolderObservable = this
        }.throttleLatest(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo(onNext = {
                binding.flSearchContent.gone()
                jumpFolder(
                    fid = it
                )
            })
    }

    /**
     * Does nothing once the user has closed the banner. The banner is shown only when usage is
     * strictly greater than the limit: 1025 MB against 1024 MB shows it, equal values do not.
     */
    private fun loadTraffic() {
        if (MainActivity.closeTrafficHint) return
        HttpRequest.post("user_traffic_query").asRequest()
            .compose(RxUtils.rxTranslate2Bean(TrafficFlow::class.java))
            .compose(RxUtils.rxSchedulerHelper()).`as`(RxUtils.bindLifecycleOwner(this)).subscribeTo(onNext = {
                if (it.traffic_usage_mb > it.traffic_limit_mb) {
                    // The flag is checked again because the user may close the banner while the
                    // query is still running.
                    if (!MainActivity.closeTrafficHint) {
                        binding.llNoFlow.visible()
                    }
                }
            })
    }

    /**
     * Each started upload posts its parentId. The strip is shown with generic uploading text only
     * when that id matches the open folder. The text replaces any count from checkUploadingCount
     * until the next count refresh. When no folder is open, the posted "" never equals the null
     * parentId.
     */
    private fun observeData() {
        StartUploadLiveData.get().observeInFragment(this) {
            if (currFolderItem?.parentId == it) {
                binding.clUploading.visible()
                binding.tvUploadNum.text = getString(com.android.resources.R.string.uploading_hint)
                binding.tvUploadNum.textColor(context, R.color.main_text_light_color)
            }
        }
    }

    /**
     * Needs an open folder. The owner id is sent only when the folder has a non-blank shareFid. A
     * successful reply must carry a "fid" string; that file's info is then fetched and opened in
     * AudioListDialog on the activity's fragment manager.
     */
    private fun createAudioList() {
        if (currFolderItem == null) {
            return
        }
        val fid = CommonUtils.getRealFid(currFolderItem!!.file.fid, currFolderItem!!.file.fid_org)
        Api.createAudioList(fid, currFolderItem?.shareFid ?: "", if (currFolderItem?.shareFid.isNullOrBlank()) {
            //非共享目录
            null
        } else {
            currFolderItem?.fromUid
        }, 1).request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(this@MainScreenFragment)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Create failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            }, onNext = {
                hideLoadingView()
                ToastUtils.showShort("Create Successfully")
                EventBus.getDefault()
                val fid = it["fid"] as String
                Api.getFileInfo(fid).request()
                    .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                    .compose(RxUtils.rxSchedulerHelper())
                    .`as`(RxUtils.bindLifecycleOwner(this))
                    .subscribeTo(onNext = { response ->
                        val dialog = AudioListDialog.newInstance(response.file!!, "", currFolderItem?.fromUid, 0, true)
                        this@MainScreenFragment.activity?.supportFragmentManager?.let { manager ->
                            dialog.show(manager, "AudioListDialog")
                        }
                    })
            })
    }

    /**
     * Cancels any pending hint request first, so hints for an earlier keyword cannot appear over
     * the results. The search is scoped to the open folder's parentId. The share argument is the
     * file's from_uid when fid_org is non-empty by idEmpty, otherwise the non-empty shareFid or
     * null. The fragment is created once and refreshed afterwards.
     */
    private fun showSearchResult(inputKey: String) {
        hintCoroutineScope?.cancel()
        binding.flSearchContent.visible()
        val folderFid = currFolderItem?.parentId
        val shareFid = if (!currFolderItem?.file?.fid_org.idEmpty()) {
            currFolderItem?.file?.from_uid
        } else {
            if (currFolderItem?.shareFid.idEmpty()) {
                null
            } else {
                currFolderItem?.shareFid
            }
        }
        if (searchFileScreenFragment == null) {
            searchFileScreenFragment =
                SearchFileScreenFragment.newInstance(
                    inputKey,
                    currFolderItem?.file?.file_name,
                    folderFid,
                    shareFid,
                    currFolderItem?.shareFid,
                    currFolderItem?.fromUid
                )
            // Closing the search hides both overlays and returns the left column to its tab with
            // resetToTab.
            searchFileScreenFragment!!.setCloseSearchListener {
                binding.flSearchContent.gone()
                binding.flHint.gone()
                leftTabFragment.resetToTab()
            }
            FragmentUtils.add(childFragmentManager, searchFileScreenFragment!!, R.id.flSearchContent)
        } else {
            searchFileScreenFragment?.refreshResult(
                inputKey,
                currFolderItem?.file?.file_name,
                folderFid,
                shareFid,
                currFolderItem?.shareFid,
                currFolderItem?.fromUid
            )
        }
        // Gives the search view the files tab's folder stack, or an empty Stack when the files tab
        // was never opened. The left tab is then deselected, because search replaces the tab view.
        val currFolders = filesScreenFragment?.getFolders() ?: Stack()
        searchFileScreenFragment?.setFolder(currFolders)
        leftTabFragment.disSelectTab()
    }

    /**
     * Flips edit mode. Leaving it hides the selection actions, and entering it sets the "done"
     * label and re-applies the current selection. The files fragment is told in both cases.
     * Download completion and onBack also call this.
     */
    private fun toggleEdit() {
        edit = !edit
        if (!edit) {
            binding.topAction.run {
                llDownload.gone()
                llCollaborate.gone()
                flMore.gone()
            }
        }
        if (edit) {
            binding.topAction.tvEdit.text = getString(com.android.resources.R.string.done)
            initTopAction(filesScreenFragment?.getSelectItems() ?: arrayListOf())
        } else {
            binding.topAction.tvEdit.text = getString(com.android.resources.R.string.edit)
        }
        filesScreenFragment?.setEditMode(edit)
    }

    /**
     * Hides or shows the right panel and swaps the toggle icon. On opening, the panel receives the
     * current file, folder, search state and tab. The file list layout is refreshed only outside
     * search, on the files tab, for a known folder whose fid_org is blank or "0" and whose isShare
     * is not 1.
     */
    private fun toggleFileInfo() {
        if (binding.flRightContent.isVisible) {
            binding.flRightContent.gone()
            binding.ivToggleTab.setImageResource(R.mipmap.ic_hide_tab)
        } else {
            binding.flRightContent.visible()
            rightFragment.toggleFileInfo(
                currFilePreviewModel,
                currFolderItem,
                binding.flSearchContent.isVisible,
                searchFileScreenFragment?.getCurrKeyword() ?: "",
                leftTabFragment.getTabFunctionType()
            )
            binding.ivToggleTab.setImageResource(R.mipmap.ic_show_tab)
            if (!binding.flSearchContent.isVisible) {
                if (leftTabFragment.getTabFunctionType() == TabFunction.FILES &&
                    currFolderItem != null &&
                    (currFolderItem!!.file.fid_org.isNullOrBlank() || currFolderItem!!.file.fid_org == "0")
                    && currFolderItem!!.isShare != 1
                ) {
                    filesScreenFragment?.updateFileListLayout()
                }
            }
        }
    }

    /**
     * Returns true only when the hint overlay is visible. With a focused view, the touch must fall
     * outside both the overlay and that view; without focus, outside the overlay alone.
     */
    private fun isShouldHide(event: MotionEvent): Boolean {
        if (binding.flHint.isVisible) {
            activity?.currentFocus?.run {
                return isTouchOutSide(binding.flHint, event) && isTouchOutSide(this, event)
            } ?: return isTouchOutSide(binding.flHint, event)
        }
        return false
    }

    /**
     * Compares the event position with the view's rectangle in window coordinates. The bounds are
     * strict, so a touch on an edge counts as outside. Example: left 100 and width 200 make x 150
     * inside and x 100 outside. A null view counts as inside.
     */
    private fun isTouchOutSide(v: View?, event: MotionEvent): Boolean {
        v?.run {
            val leftTop = intArrayOf(0, 0)
            this.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * The hosting code must forward touches here. On ACTION_DOWN outside the hint area, the hint
     * list, history and overlay close, the keyboard hides and the search box loses focus. The
     * event is never consumed.
     */
    fun dispatchTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            shouldHide = isShouldHide(event)
            if (shouldHide) {
                binding.rvHint.gone()
                binding.llHistory.gone()
                binding.flHint.gone()
                KeyboardUtils.hideSoftInput(binding.topAction.etSearch)
                binding.topAction.etSearch.clearFocus()
            }
        }
    }

    /**
     * Shares the open folder. Items with fid_org "0" or blank and is_shared not 1 open the dialog
     * inside scopeLoading; all others open it directly with the same arguments.
     */
    private fun shareClick() {
        val item = currFolderItem ?: return
        val file = item.file
        if ((file.fid_org == "0" || file.fid_org.isNullOrBlank()) && file.is_shared != 1) {
            scopeLoading {
                showDialogFragment(
                    ShareDialogFragment.newInstance(file, null, item.shareFid, item.fromUid, item.isShare)
                )
            }
            return
        }
        showDialogFragment(
            ShareDialogFragment.newInstance(file, null, item.shareFid, item.fromUid, item.isShare)
        )
    }

    /**
     * Shares one selected item, but takes shareFid, fromUid and isShare from the open folder;
     * isShare becomes 0 when no folder is open. The scopeLoading branch uses the same condition as
     * the no-argument variant.
     */
    private fun shareClick(fileModel: FilePreviewModel) {
        val shareFid = currFolderItem?.shareFid
        val fromUid = currFolderItem?.fromUid
        val isShared = currFolderItem?.isShare ?: 0
        val fidOrg = fileModel.fid_org
        if (fidOrg == "0" || fidOrg.isNullOrBlank()) {
            if (fileModel.is_shared != 1) {
                scopeLoading {
                    showDialogFragment(
                        ShareDialogFragment.newInstance(fileModel, null, shareFid, fromUid, isShared)
                    )
                }
                return
            }
        }
        showDialogFragment(
            ShareDialogFragment.newInstance(fileModel, null, shareFid, fromUid, isShared)
        )
    }

    /**
     * Runs on the main thread for every transfer change. The throttled stream in checkTransferNum
     * keeps bursts of events from flooding the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferChange(event: TransferChangeEvent) {
        checkTransferNum()
    }

    override fun initListener() {
        // The transfer dialog is created through Class.newInstance, tagged with its simple class
        // name and owned by the child fragment manager.
        binding.clUploading.setOnClickListener {
            (TransferDialogFragment::class.java.newInstance() as DialogFragment).show(
                childFragmentManager,
                TransferDialogFragment::class.simpleName
            )
        }
        binding.llNoFlow.setOnClickListener {
            context?.let { it.startActivity(Intent(it, TrafficFlowActivity::class.java)) }
        }
        // Sets the flag that makes loadTraffic stop querying and checking for the rest of the
        // process.
        binding.ivCloseFlow.setOnClickListener {
            MainActivity.closeTrafficHint = true
            binding.llNoFlow.gone()
        }
        // While the search box has focus, the history and hint container stay open; losing focus
        // closes them.
        binding.topAction.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.flHint.visible()
                binding.llHistory.visible()
            } else {
                binding.flHint.gone()
                binding.llHistory.gone()
            }
        }
        // Clearing the text triggers textChanges, so the history view reappears through the stream
        // below.
        binding.topAction.ivClear.setOnClickListener {
            binding.topAction.etSearch.setText("")
            binding.rvHint.gone()
        }
        // The map step runs on every keystroke, before the debounce, so the clear button and
        // history view react at once. Only the trimmed text is debounced for 350 ms. After that it
        // is moved back to the main thread, because debounce emits on a background scheduler.
        binding.topAction.etSearch.textChanges().skipInitialValue().map {
            if (it.toString().isNotEmpty()) {
                binding.topAction.ivClear.visible()
            } else {
                binding.llHistory.visible()
                binding.flHint.visible()
                binding.topAction.ivClear.invisible()
            }
            it.toString().trim()
        }.debounce(350, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo(onNext = {
                if (it.isNotBlank()) {
                    // clickText suppresses the debounced echo of text set by a click. For example,
                    // tapping the hint "report" searches at once and sets clickText to "report".
                    // The setText then fires textChanges, and 350 ms later "report" equals
                    // clickText, so no second search runs. Typing anything else clears the guard.
                    if (it != clickText) {
                        clickText = ""
                        binding.llHistory.gone()
                        binding.flHint.gone()
                        // Typed text updates the results and also asks for fresh hints.
                        showSearchResult(it)
                        showSearchHint(it)
                    }
                } else {
                    binding.llHistory.visible()
                    binding.flHint.visible()
                    binding.rvHint.gone()
                }
            })
        // Only the search action is handled, and a blank input just clears focus. Returning false
        // lets the keyboard's default handling continue.
        binding.topAction.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val input = binding.topAction.etSearch.text.toString()
                    if (input.isNotBlank()) {
                        clickText = input
                        showSearchResult(input)
                        binding.rvHint.gone()
                        binding.flHint.gone()
                        KeyboardUtils.hideSoftInput(binding.topAction.etSearch)
                    }
                    binding.topAction.etSearch.clearFocus()
                }
                else -> {}
            }
            return@setOnEditorActionListener false
        }
        binding.flContainer.setOnClickListener {
            binding.flContainer.gone()
        }
        // The first tap adds the account drawer. Later taps only reload the user data and the
        // drawer's notices.
        binding.avatarView.setOnClickListener {
            binding.flContainer.visible()
            if (accountFragment == null) {
                accountFragment = DrawerFragment.newInstance(true)
                FragmentUtils.add(childFragmentManager, accountFragment!!, R.id.flAccount)
            } else {
                UserDataHelper.getInstance().getUserInfoData()
                accountFragment?.refreshNotice()
            }
        }
        //more
        binding.topAction.flMore.setOnClickListener {
            // The list was stored in the tag by initTopAction. The more button is visible only
            // while that list is non-empty.
            val items = binding.topAction.llDownload.tag as ArrayList<FilePreviewModel>
            XPopup.Builder(context)
                .hasShadowBg(false) // 去掉半透明背景
                .isDestroyOnDismiss(true)
                .atView(binding.topAction.flMore)
                .asAttachList(
                    arrayOf(
                        getString(com.android.resources.R.string.more_action_copy),
                        getString(com.android.resources.R.string.more_action_move),
                        getString(com.android.resources.R.string.delete)
                    ), null
                ) { position, text ->
                    when (position) {
                        // Position 0 copies and position 1 moves. The target picker is told it
                        // handles sub-files if any item is shared or has a fid_org that subFile
                        // accepts. Items and the source folder are passed by their real fids.
                        0, 1 -> {
                            val fids = ArrayList<String>()
                            var isSubFile = false
                            items.forEach {
                                if (it.is_shared == 1 || it.fid_org.subFile()) {
                                    isSubFile = true
                                }
                                fids.add(CommonUtils.getRealFid(it.fid, it.fid_org) ?: "")
                            }
                            activity?.let {
                                MoveFileActivity.show(
                                    it.supportFragmentManager,
                                    isSubFile,
                                    fids,
                                    CommonUtils.getRealFid(currFolderItem?.file?.fid, currFolderItem?.file?.fid_org),
                                    position == 0,
                                    currFolderItem?.shareFid,
                                    currFolderItem?.fromUid
                                )
                            }
                        }
                        // Deletes by real fid, scoped to the open folder's share and owner ids,
                        // only after the confirmation dialog's positive button.
                        2 -> {
                            val fids = ArrayList<String>()
                            items.forEach {
                                fids.add(CommonUtils.getRealFid(it.fid, it.fid_org) ?: "")
                            }
                            MsgHintDialog.Builder(context)
                                .setContent("Are you sure you want to delete these items?")
                                .setTitle("")
                                .setPositiveText("Delete")
                                .setActionListener {
                                    FileSelectActionUtils()
                                        .deleteFiles(
                                            fids,
                                            currFolderItem?.shareFid,
                                            currFolderItem?.fromUid,
                                            this,
                                            this
                                        ) {
                                        }
                                }
                                .create()
                                .show()
                        }
                    }
                }.show()
        }
        // The tag holds the single item that initTopAction found eligible for collaboration.
        binding.topAction.llCollaborate.setOnClickListener {
            shareClick(binding.topAction.llCollaborate.tag as FilePreviewModel)
        }
        // Below Android 10 (API 29), read and write storage permission is requested first, and
        // nothing happens unless both are granted. From Android 10 on, the download URLs are
        // fetched directly. In both paths, toggleEdit runs once the URLs are handled.
        binding.topAction.llDownload.setOnClickListener {
            val utils = FileSelectActionUtils()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            val shareFid = currFolderItem?.shareFid
                            val fromUid = currFolderItem?.fromUid
                            context?.let {
                                utils.getDownloadUrls(
                                    it,
                                    binding.topAction.llDownload.tag as ArrayList<FilePreviewModel>,
                                    shareFid,
                                    fromUid,
                                    this,
                                    this
                                ) {
                                    toggleEdit()
                                }
                            }
                        }
                    }
                return@setOnClickListener
            }
            val shareFid = currFolderItem?.shareFid
            val fromUid = currFolderItem?.fromUid
            context?.let {
                utils.getDownloadUrls(
                    it,
                    binding.topAction.llDownload.tag as ArrayList<FilePreviewModel>,
                    shareFid,
                    fromUid,
                    this,
                    this
                ) {
                    toggleEdit()
                }
            }
        }
        binding.topAction.llEdit.setOnClickListener {
            toggleEdit()
        }
        // Position 0 creates a folder, 1 a playlist and 2 a cloud download.
        binding.topAction.llCreate.setOnClickListener {
            XPopup.Builder(context)
                .hasShadowBg(false) // 去掉半透明背景
                .isDestroyOnDismiss(true)
                .atView(binding.topAction.llCreate)
                .asAttachList(
                    arrayOf(
                        getString(com.android.resources.R.string.add_file_new_folder),
                        getString(com.android.resources.R.string.add_file_new_playlist),
                        getString(com.android.resources.R.string.add_file_cloud_download)
                    ),
                    null
                ) { position, text ->
                    when (position) {
                        0 -> {
                            // Without a context, the menu callback returns without opening the
                            // dialog.
                            EditInputDialog.Builder(context ?: return@asAttachList)
                                .setTitle("Create a Folder")
                                .setListener {
                                    // Nothing is created while no folder is open. Otherwise the
                                    // new folder goes under the open folder's real fid, within its
                                    // share scope.
                                    currFolderItem?.let { item ->
                                        scopeNetLife {
                                            Api.createFolder(
                                                folderName = it,
                                                parentFid =
                                                CommonUtils.getRealFid(item.file.fid, item.file.fid_org),
                                                shareFid = item.shareFid,
                                                fromUid = item.fromUid,
                                                nearby = 1
                                            ).netRequestApiDeferred<Any>(this).await()
                                        }
                                    }
                                }
                                .create()
                                .show()
                        }
                        1 -> {
                            createAudioList()
                        }
                        // Non-VIP users get a toast and the payment flow instead of the cloud
                        // download dialog.
                        2 -> {
                            //非会员
                            if (!UserDataHelper.getInstance().isVip()) {
                                ToastUtils.showShort(
                                    getString(com.android.resources.R.string.feature_for_vip)
                                )
                                CommonUtils.startPay(context, childFragmentManager)
                                return@asAttachList
                            }
                            AddCloudDownloadFragment().show(
                                this@MainScreenFragment.activity?.supportFragmentManager ?: return@asAttachList,
                                "AddCloudDownloadFragment"
                            )
                        }
                    }
                }.setContentGravity(Gravity.START).show()
        }
        // Position 0 picks documents, 1 a whole folder tree, 2 up to 20 images or videos from the
        // gallery, and 3 a camera shot.
        binding.topAction.llUpload.setOnClickListener {
            XPopup.Builder(context)
                .hasShadowBg(false) // 去掉半透明背景
                .isDestroyOnDismiss(true)
                .atView(binding.topAction.llUpload)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .asAttachList(
                    arrayOf(
                        getString(com.android.resources.R.string.add_file_upload_file),
                        getString(com.android.resources.R.string.add_file_upload_folder),
                        getString(com.android.resources.R.string.add_file_upload_photo),
                        getString(com.android.resources.R.string.add_file_take_photo)
                    ), null
                ) { position, _ ->
                    when (position) {
                        0 -> {
                            selectMultiFiles.launch(arrayOf("*/*"))
                        }
                        1 -> {
                            // A null start location lets the system picker choose where to open.
                            selectDocTree.launch(null)
                        }
                        2 -> {
                            //打开相册
                            PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
                                .setMaxSelectNum(20)
                                .setMaxVideoSelectNum(20)
                                .isWithSelectVideoImage(true)
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setImageEngine(GlideImageEngine.createGlideEngine())
                                .forResult(object :
                                    OnResultCallbackListener<LocalMedia> {
                                    // realPath is turned into a Uri with toUri, and items without
                                    // a realPath are left out. Unlike the document picker, fid and
                                    // fid_org are passed separately here instead of through
                                    // getRealFid.
                                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                        if (result.isEmpty()) {
                                            return
                                        }
                                        val pathArrays = ArrayList<Uri>()
                                        result.forEach {
                                            val uri = it.realPath?.toUri()
                                            if (uri != null) {
                                                pathArrays.add(uri)
                                            }
                                        }
                                        if (currFolderItem != null) {
                                            FileSelectActionUtils().uploadFiles(
                                                context,
                                                pathArrays,
                                                currFolderItem!!.file.fid,
                                                currFolderItem!!.file.fid_org,
                                                getParentPath(currFolderItem!!.file),
                                                currFolderItem!!.shareFid,
                                                currFolderItem!!.fromUid,
                                                this@MainScreenFragment,
                                                this@MainScreenFragment,
                                                onDirNotEmpty = {
                                                    ToastUtils.showShort(
                                                        getString(com.android.resources.R.string.not_support_folder_upload)
                                                    )
                                                },
                                                onFileNotExit = {
                                                    ToastUtils.showShort(
                                                        getString(com.android.resources.R.string.not_support_folder_upload)
                                                    )
                                                },
                                                onNext = {
                                                    StartUploadLiveData.get().postValue(
                                                        currFolderItem?.parentId ?: ""
                                                    )
                                                    UploadService.startUpload(context, it)
                                                },
                                                onError = {
                                                    hideLoadingView()
                                                }
                                            )
                                        } else {
                                            // With no folder open, the upload goes to root, with
                                            // "0" for both ids and empty strings for path, share
                                            // and owner.
                                            FileSelectActionUtils().uploadFiles(
                                                context,
                                                pathArrays,
                                                "0",
                                                "0",
                                                "",
                                                "",
                                                "",
                                                this@MainScreenFragment,
                                                this@MainScreenFragment,
                                                onDirNotEmpty = {
                                                    ToastUtils.showShort(
                                                        getString(com.android.resources.R.string.not_support_folder_upload)
                                                    )
                                                },
                                                onFileNotExit = {
                                                    ToastUtils.showShort(
                                                        getString(com.android.resources.R.string.not_support_folder_upload)
                                                    )
                                                },
                                                onNext = {
                                                    StartUploadLiveData.get().postValue(
                                                        currFolderItem?.parentId ?: ""
                                                    )
                                                    UploadService.startUpload(context, it)
                                                },
                                                onError = {
                                                    it.printStackTrace()
                                                    hideLoadingView()
                                                }
                                            )
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                        3 -> {
                            // Uploads camera shots the same way as gallery picks, to the open
                            // folder or to root.
                            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                                .forResult(object :
                                    OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                        if (result.isEmpty()) {
                                            return
                                        }
                                        val pathArrays = ArrayList<Uri>()
                                        result.forEach {
                                            val uri = it.realPath?.toUri()
                                            if (uri != null) {
                                                pathArrays.add(uri)
                                            }
                                        }
                                        if (currFolderItem != null) {
                                            FileSelectActionUtils().uploadFiles(
                                                context,
                                                pathArrays,
                                                currFolderItem!!.file.fid,
                                                currFolderItem!!.file.fid_org,
                                                getParentPath(currFolderItem!!.file),
                                                currFolderItem!!.shareFid,
                                                currFolderItem!!.fromUid,
                                                this@MainScreenFragment,
                                                this@MainScreenFragment,
                                                onDirNotEmpty = {
                                                    ToastUtils.showShort(
                                                        getString(com.android.resources.R.string.not_support_folder_upload)
                                                    )
                                                },
                                                onFileNotExit = {
                                                    ToastUtils.showShort(
                                                        getString(com.android.resources.R.string.not_support_folder_upload)
                                                    )
                                                },
                                                onNext = {
                                                    StartUploadLiveData.get().postValue(
                                                        currFolderItem?.parentId ?: ""
                                                    )
                                                    UploadService.startUpload(context, it)
                                                },
                                                onError = {
                                                    hideLoadingView()
                                                }
                                            )
                                        } else {
                                            FileSelectActionUtils().uploadFiles(
                                                context,
                                                pathArrays,
                                                "0",
                                                "0",
                                                "",
                                                "",
                                                "",
                                                this@MainScreenFragment,
                                                this@MainScreenFragment,
                                                onDirNotEmpty = {
                                                    ToastUtils.showShort(
                                                        getString(com.android.resources.R.string.not_support_folder_upload)
                                                    )
                                                },
                                                onFileNotExit = {
                                                    ToastUtils.showShort(
                                                        getString(com.android.resources.R.string.not_support_folder_upload)
                                                    )
                                                },
                                                onNext = {
                                                    StartUploadLiveData.get().postValue(
                                                        currFolderItem?.parentId ?: ""
                                                    )
                                                    UploadService.startUpload(context, it)
                                                },
                                                onError = {
                                                    hideLoadingView()
                                                }
                                            )
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                    }
                }.setContentGravity(Gravity.START).show()
        }
        binding.ivToggleTab.setOnClickListener {
            toggleFileInfo()
        }
    }

    //cancel job
    private var hintCoroutineScope: CoroutineScope? = null

    private var shareFileMember: ShareFileMemberResponse? = null
    /**
     * Created on the first avatar tap and reused after that.
     */
    private var accountFragment: DrawerFragment? = null

    /**
     * State for checkTransferNum's long-lived stream, rebuilt only after its emitter is disposed.
     */
    private var checkTransferNumObservable: Observable<String>? = null
    private var checkTransferNumObservableEmitter: ObservableEmitter<String>? = null

    /**
     * The last text searched through a click or the keyboard action. It lets the debounced text
     * stream skip an identical second search.
     */
    private var clickText: String = ""

    //搜索提示
    private fun showSearchHint(keyword: String) {
        // Uses the same scope as showSearchResult. This value is the file's from_uid for items
        // with a non-empty fid_org, otherwise the non-empty shareFid or null. A blank parentId is
        // sent as "0".
        val folderFid = currFolderItem?.parentId
        val fromUid = if (!currFolderItem?.file?.fid_org.idEmpty()) {
            currFolderItem?.file?.from_uid
        } else {
            if (currFolderItem?.shareFid.idEmpty()) {
                null
            } else {
                currFolderItem?.shareFid
            }
        }
        scopeNetLife {
            // The scope is stored so the next showSearchResult can cancel this request before its
            // hints arrive.
            hintCoroutineScope = this
            val body = Api.searchFileHint(
                keyword,
                if (folderFid.isNullOrBlank()) "0" else folderFid,
                fromUid,
                1,
                1,
                20,
                if (!currFolderItem?.shareFid.idEmpty() && currFolderItem != null) {
                    currFolderItem!!.shareFid
                } else {
                    null
                },
            )
            val response = body.netRequestApiDeferred<JsonObject>(this).await()
            // The reply's data must be a JsonObject. Its "list" element is read back as JSON text
            // and parsed as a list of strings.
            val info = (response.data as JsonObject).get("list").toString()
            // A parse failure or a non-list value becomes an empty list, which closes the hint
            // overlay instead of throwing.
            val list = runCatching {
                GSON.fromJson<Any?>(info, ParameterizedTypeImpl(String::class.java)) as? List<String>
            }.getOrNull() ?: ArrayList()
            if (list.isEmpty()) {
                binding.rvHint.gone()
                binding.flHint.gone()
            } else {
                binding.flHint.visible()
                binding.rvHint.visible()
                hintAdapter.setList(list)
            }
        }
    }

    /**
     * Must run before anything reads leftTabFragment, rightFragment or hintAdapter, because all
     * three are created here. Tab content is chosen from initType only after the left tabs and the
     * right panel exist.
     */
    override fun initData() {
        // The upload service is bound before anything else so that its listener can update the
        // transfer badge. The binding is released in onDestroy.
        UploadService.bind(context, uploadServiceConnection)
        // Set right after the bind call, so onDestroy unbinds even if the connection never
        // arrives.
        isUploadBind = true
        val searchHistoryFragment = SearchHistoryFragment()
        // Sets clickText before setText, so the debounced echo of this text does not start a
        // second search.
        searchHistoryFragment.setItemClickListener { adapter, view, position ->
            KeyboardUtils.hideSoftInput(binding.topAction.etSearch)
            val history = adapter.getItem(position) as SearchHistory
            clickText = history.word ?: ""
            binding.llHistory.gone()
            binding.flHint.gone()
            binding.topAction.etSearch.setText(history.word)
            binding.topAction.etSearch.setSelection(history.word?.length ?: 0)
            binding.topAction.etSearch.clearFocus()
            showSearchResult(history.word ?: "")
        }
        FragmentUtils.add(childFragmentManager, searchHistoryFragment, R.id.flSearchHistory)
        rightFragment = MainRightFragment.newInstance("", "", 0)
        FragmentUtils.add(childFragmentManager, rightFragment, R.id.flRightContent)
        // hintAdapter is captured here, inside the setup block. showSearchHint can only run after
        // the user types, which is after this point.
        binding.rvHint.linear().setup<String>(R.layout.adapter_search_hint_item) {
            hintAdapter = this
            onBind { holder, item ->
                holder.setText(R.id.textView, item)
            }
            // A picked hint searches at once and sets clickText so the text change it causes is
            // ignored.
            onItemClick { position, view ->
                binding.rvHint.gone()
                binding.flHint.gone()
                val item = getItem(position)
                clickText = item
                binding.topAction.etSearch.setText(item)
                binding.topAction.etSearch.setSelection(item.length)
                showSearchResult(item)
                KeyboardUtils.hideSoftInput(binding.topAction.etSearch)
            }
        }
        binding.rvHint.setBackgroundColor(context.colorInt(R.color.mainColor))
        leftTabFragment = LeftTabFragment.newInstance(initType)
        leftTabFragment.setTabClickListener(object : LeftTabFragment.TabClickListener {
            // Choosing a tab closes the search overlay first, so the right panel is told search is
            // not visible, then switches the content.
            override fun onTabClick(tabItem: TabItem) {
                binding.flSearchContent.gone()
                rightFragment.toggleFileInfo(
                    currFilePreviewModel,
                    currFolderItem,
                    binding.flSearchContent.isVisible,
                    searchFileScreenFragment?.getCurrKeyword() ?: "",
                    leftTabFragment.getTabFunctionType()
                )
                initFragment(tabItem.function)
            }
        })
        FragmentUtils.add(childFragmentManager, leftTabFragment, R.id.flLeftTab)
        // Uses the same keys as getFragmentType. An unknown key adds no content fragment.
        when (initType) {
            "recent_tab" -> {
                initFragment(TabFunction.RECENT)
            }
            "files_tab" -> {
                initFragment(TabFunction.FILES)
            }
            "share_tab" -> {
                initFragment(TabFunction.SHARE)
            }
            "collect_tab" -> {
                initFragment(TabFunction.COLLECT)
            }
            "recycler_tab" -> {
                initFragment(TabFunction.RECYCLER)
            }
            "offline_tab" -> {
                initFragment(TabFunction.OFFLINE)
            }
            else -> {}
        }
        observeData()
    }

    override fun initView() {
        GlideUtils.load(context, R.mipmap.ic_uploading_gif, binding.ivUploading)
        // A null user is ignored, so the avatar keeps its last value.
        UserInfoLiveData.get().observe(this@MainScreenFragment) {
            if (it == null) {
                return@observe
            }
            binding.avatarView.setAvatar(it.avatar, it.username)
        }
        JumpFolderLiveData.get().observeInFragment(this) {
            jumpFolderObserver(it)
        }
        // The jump goes through the live data, so it passes through the same throttle as any other
        // jump request.
        if (initFid != "0") {
            JumpFolderLiveData.get().setValue(initFid)
        }
    }

    /**
     * Returning true means the back press was handled. Edit mode is left first. After that, only
     * the files tab can handle back, by going up a folder through needBack.
     */
    fun onBack(): Boolean {
        if (edit) {
            toggleEdit()
            return true
        }
        return if (leftTabFragment.getTabFunctionType() == TabFunction.FILES) {
            filesScreenFragment?.needBack() ?: false
        } else {
            false
        }
    }

    /**
     * Each resume recounts transfers and checks the traffic limit again.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        checkTransferNum()
        loadTraffic()
    }

    /**
     * Handles only RESULT_OK. Codes 1 and 2 pass storage permissions, plus camera for 2, to
     * grantedPermissions. Code 100 uploads the returned Uri, and 102 uploads takePhotoPath as a
     * file Uri; both go to the open folder or to root.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    CommonUtils.grantedPermissions(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
                2 -> {
                    CommonUtils.grantedPermissions(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
                100 -> {
                    data?.data?.let {
                        if (currFolderItem != null) {
                            UploadService.start(
                                context,
                                it,
                                CommonUtils.getRealFid(currFolderItem!!.file.fid, currFolderItem!!.file.fid_org),
                                getParentPath(currFolderItem!!.file),
                                currFolderItem!!.shareFid ?: "",
                                currFolderItem!!.fromUid ?: ""
                            )
                        } else {
                            UploadService.start(context, it, "0", "", "", "")
                        }
                    }
                }
                101 -> {
                    data?.data?.run {

                    }
                }
                102 -> {
                    if (takePhotoPath?.isBlank() == false) {
                        // Builds a file-scheme Uri from the stored path.
                        val uri = File(takePhotoPath!!).toUri()
                        if (currFolderItem != null) {
                            UploadService.start(
                                context,
                                uri,
                                CommonUtils.getRealFid(currFolderItem!!.file.fid, currFolderItem!!.file.fid_org),
                                getParentPath(currFolderItem!!.file),
                                currFolderItem!!.shareFid ?: "",
                                currFolderItem!!.fromUid ?: ""
                            )
                        } else {
                            UploadService.start(context, uri, "0", "", "", "")
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Unregisters the listener before unbinding. If the service never connected, uploadService is
     * null and only the unbind runs.
     */
    override fun onDestroy() {
        if (isUploadBind) {
            uploadService?.unRegisterUploadListener(uploadListener)
            UploadService.unBind(context, uploadServiceConnection)
        }
        super.onDestroy()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Both values go through the argOrDefault delegates, the same ones initData and initView
         * read them from.
         */
        fun newInstance(initType: String, initFid: String): MainScreenFragment {
            return MainScreenFragment().apply {
                this.initType = initType
                this.initFid = initFid
            }
        }
    }
}
