/*
 * Lets the user browse a cloud drive folder tree. It hosts a child FileListFragment for the open
 * folder and keeps a navigation stack of the folders it has left, each with a copy of its listing,
 * so going back restores a folder without reloading it. initData picks the starting folder from
 * the arguments, either from plain ids, from a FilePreviewModel, or from a parent chain fetched
 * through FilesViewModel. Each move into a folder, back out of one, or load of a chain rewrites
 * the shared state: folder id, share root id, owner uid, shared flag and read-only flag. The
 * header controls use that state for sort, preview mode, members, comment counts, search, upload
 * and the transfer indicator.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.livedata.observeInFragment
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drake.net.utils.scopeNetLife
import com.permissionx.guolindev.PermissionX
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.FragmentFilesBinding
import com.soltetec.diskpanda.event.TransferChangeEvent
import com.soltetec.diskpanda.listener.FileActionListener
import com.soltetec.diskpanda.listener.FileListListener
import com.soltetec.diskpanda.listener.OnDirClickListener
import com.soltetec.diskpanda.livedata.ChangePreviewModeLiveData
import com.soltetec.diskpanda.livedata.CurrFileSortLiveData
import com.soltetec.diskpanda.livedata.CurrPreviewMode
import com.soltetec.diskpanda.livedata.ReviewLiveData
import com.soltetec.diskpanda.livedata.ReviewSuccessLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DirectoryThroughModel
import com.soltetec.diskpanda.model.DownloadingCloudTaskResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.PermissionItem
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.put
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.MessageListActivity
import com.soltetec.diskpanda.view.activity.ReviewActivity
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import com.soltetec.diskpanda.view.activity.notice.FileNoticeActivity
import com.soltetec.diskpanda.view.activity.search.SearchFileActivity
import com.soltetec.diskpanda.view.dialog.AddFileFragmentFragment
import com.soltetec.diskpanda.view.dialog.FileFilterDialog
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.dialog.PermissionRequestDialog
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import com.soltetec.diskpanda.view.fragment.main.FileListFragment
import com.soltetec.diskpanda.view.widget.click.DoubleClickHelper
import com.soltetec.diskpanda.viewmodel.FilesViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.util.Stack
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers with EventBus through enableEventBus so transfer changes reach onTransferChange.
 * fileListFragment is lateinit, so any handler that reaches it before initData or the parent-chain
 * observer has assigned it would throw; only ivFileShowWay and needBack check isInitialized first.
 */
class FilesFragment : BaseBindingFragment(R.layout.fragment_files) {
    /**
     * CreateMethod.BIND binds the view already inflated from R.layout.fragment_files rather than
     * inflating a new one.
     */
    internal val binding by viewBinding(FragmentFilesBinding::class.java, CreateMethod.BIND) {}
    private val viewModel by viewModels<FilesViewModel>()


    /**
     * Assigned either in initData or, on the show-in-folder path, only once the parent chain
     * arrives in the parentFiles observer; initFileListFragment must run after each assignment to
     * attach it.
     */
    internal lateinit var fileListFragment: FileListFragment
    /**
     * Id whose children are listed. For a folder inside someone else's share it is fid_org rather
     * than fid, and "0" means the drive root. It is also the key for the per-folder preview mode
     * and the independent sort order.
     */
    internal var currParentId = "0"

    /**
     * 当前父文件夹的path
     */
    private var currParentPath = ""
    /**
     * Root id of the share being browsed. "0" or blank means the user's own space, which selects
     * the non-share variants of the review, member, upload and preview-mode calls.
     */
    private var currShareParentId: String = "0"
    /**
     * Owner uid passed with share-aware requests. Several calls replace a blank value with
     * UserDataHelper's oriUid.
     */
    private var currUid = ""
    /**
     * Each entry holds the share context and model of a folder that was left, plus a copy of its
     * listing. onDirClick and the parent-chain observer push entries, and ivBack and needBack pop
     * them, so the top entry is always the folder one level up.
     */
    private var fileStack = Stack<Pair<DirectoryThroughModel, MutableList<FilePreviewModel>>>()
    /**
     * Breadcrumb labels: lastNameStack keeps the previous tvLastName text and currNameStack keeps
     * the previous title. Both are pushed in step with fileStack so a pop restores both labels.
     */
    private var lastNameStack = Stack<String>()
    private var currNameStack = Stack<String>()
    /**
     * Share root id and owner uid taken from the arguments or from the starting model. They feed
     * the first FileListFragment and the initial member request.
     */
    private var shareFid: String? = ""
    private var fromUid: String? = ""
    private var rootFileModel: FilePreviewModel? = null

    /**
     * Folder currently shown. It stays null until initData receives a model or the parent chain is
     * applied, and getCurrFolderFid falls back to "0" while it is null.
     */
    private var currFileModel: FilePreviewModel? = null

    /**
     * 当前文件夹是否是分享的文件(非分享的根)
     */
    private var isShareFile = false
    /**
     * The emitter is captured when the stream is first subscribed, so later checkTransferNum calls
     * can push into the same throttled stream instead of building a new request chain each time.
     */
    private var checkTransferNumObservable: Observable<String>? = null
    private var checkTransferNumObservableEmitter: ObservableEmitter<String>? = null
    /**
     * Last member and action responses. onCancel reads them to decide whether the avatar and
     * action rows should come back after edit mode.
     */
    private var shareFileMember: ShareFileMemberResponse? = null
    private var actionModel: ShareFileUpdateResponse? = null

    /**
     * 1有，0没有
     */
    private var isShare = 0
    private var hideBack = false

    /**
     * 1只读，0可编辑
     */
    private var readOnly = 0

    /**
     * 当前父文件
     */
    private var currParentShareModel: FilePreviewModel? = null
    internal var currOrder = ""
    /**
     * Cycle order for the preview-mode button, which steps to the next entry and wraps around.
     * setFilePreviewIcon, and the server list_type mapping, use the same strings.
     */
    private var previewMode: ArrayList<String> = arrayListOf(
        "file_preview_mode_list",
        "file_preview_mode_thumb",
        "file_preview_mode_thumb_no_filename",
        "file_preview_mode_staggered_filename"
    )

    override fun enableEventBus(): Boolean = true

    companion object {
        /**
         * Factory for navigation by raw ids. These keys are read only in the initData branch where
         * no "data" model is present, and that branch reads the uid under "from_uid".
         */
        fun newInstance(
            parentId: String,
            dirName: String,
            parentPath: String,
            shareRootId: String? = "",
            fromUid: String? = "",
            readOnly: Int = 0,
            isShare: Int = 0,
            showInFolder: Boolean = false
        ): FilesFragment {
            val bundle = Bundle()
            bundle.put("parent_id", parentId)
            bundle.put("parent_path", parentPath)
            bundle.put("name", dirName)
            bundle.put("shareRootId", shareRootId)
            bundle.put("from_uid", fromUid)
            bundle.put("readOnly", readOnly)
            bundle.put("isShare", isShare)
            bundle.put("showInFolder", showInFolder)
            val fragment = FilesFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Factory for opening a folder model. isFromShare set to 1 makes a plain folder be treated
         * as shared, and hideBack keeps the back arrow invisible.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            isFromShare: Int = 0,
            hideBack: Boolean = false
        ): FilesFragment {
            val bundle = Bundle()
            bundle.put("data", filePreviewModel)
            bundle.put("isFromShare", isFromShare)
            bundle.put("hideBack", hideBack)
            val fragment = FilesFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Factory that also supplies a share context. Its "fromUid" key, unlike "from_uid" above,
         * is read only when the model is an unshared folder of one's own and isFromShare is not 1.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            isFromShare: Int
        ): FilesFragment {
            val bundle = Bundle()
            bundle.put("data", filePreviewModel)
            bundle.put("shareRootId", shareFid)
            bundle.put("fromUid", fromUid)
            bundle.put("isFromShare", isFromShare)
            val fragment = FilesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 获取当前文件夹id
     */
    fun getCurrFolderFid(): String {
        // Returns the model's own fid, not fid_org, so inside a share this can differ from
        // currParentId.
        return currFileModel?.fid ?: "0"
    }

    /**
     * Runs on the main thread. Every transfer event only re-triggers the throttled count in
     * checkTransferNum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferChange(event: TransferChangeEvent) {
        checkTransferNum()
    }

    /**
     * The view model is initialised and the observers are attached before anything is requested,
     * so replies to getReviewNum, getMembers and getParentList below are not missed.
     */
    override fun initData() {
        viewModel.init(this)
        observeData()

        ReviewSuccessLiveData.get().observeInFragment(this) {
            refreshReviewNum()
        }
        // The presence of a "data" model decides between the id-based factory path and the
        // model-based paths.
        val file: FilePreviewModel? = arguments?.getParcelable("data")
        if (file == null) {
            currParentId = arguments?.getString("parent_id") ?: ""
            currParentPath = arguments?.getString("parent_path") ?: ""
            shareFid = arguments?.getString("shareRootId") ?: ""
            fromUid = arguments?.getString("from_uid") ?: ""
            isShare = arguments?.getInt("isShare", 0) ?: 0
            readOnly = arguments?.getInt("readOnly", 0) ?: 0
            val showInFolder = arguments?.getBoolean("showInFolder", false) ?: false
            // Show-in-folder defers creating the list until the parent chain is known. For the
            // root ("0" or blank) an empty list is posted, which the parentFiles observer expands
            // into a root-only chain. The return skips building a list here.
            if (showInFolder) {
                if (currParentId.isNotBlank() && currParentId != "0") {
                    viewModel.getParentList(currParentId)
                } else {
                    viewModel.parentFiles.value = arrayListOf()
                }
                return
            }
            fileListFragment = FileListFragment.newInstance(
                currParentId,
                shareFid ?: "",
                fromUid,
                isShare,
                readOnly
            )
            initFileListFragment()
            return
        } else {
            // The more/message buttons and the parent path are set from the model before any
            // branch, so they are correct even for the non-directory case.
            initBtnStatus(file.fid)
            rootFileModel = file
            currFileModel = file
            initParentPath(file)
            if (file.is_dir == 1) {
                binding.tvCurrDirName.text = file.file_name
                shareFid = file.fid_org
                fromUid = file.from_uid
                readOnly = file.read_only
                isShare = file.is_shared
                // fid_org of "0" or blank marks a folder in the user's own space rather than an
                // entry inside someone else's share.
                if (file.fid_org == "0" || file.fid_org.isNullOrBlank()) {
                    currParentId = file.fid ?: ""
                    currUid = file.uid ?: ""
                    // A folder the user has shared themselves. It becomes its own share root with
                    // currShareParentId cleared, and the comment count and members are loaded for
                    // it. The uid argument falls back to uid when from_uid is "0".
                    if (file.is_shared == 1) {
                        currShareParentId = ""
                        currParentShareModel = file
                        binding.tvReview.visible()
                        viewModel.getReviewNum(
                            if (file.fid_org == "0" || file.fid_org.isNullOrBlank()) {
                                file.fid
                            } else {
                                file.fid_org
                            },
                            if (file.from_uid == "0") {
                                file.uid
                            } else {
                                file.from_uid
                            }
                        )
                        viewModel.getMembers(file.fid, file.uid, file.fid)
                        fileListFragment =
                            FileListFragment.newInstance(
                                currParentId,
                                isShared = isShare,
                                readOnly = readOnly
                            )
                    } else {
                        val isFromShare = arguments?.getInt("isFromShare", 0) ?: 0
                        // A folder opened from a share listing is treated as shared (isShare = 1),
                        // and its review count is requested with its own fid and uid.
                        if (isFromShare == 1) {
                            isShare = 1
                            currParentId = file.fid ?: ""
                            currUid = file.uid ?: ""
                            viewModel.getReviewNum(file.fid, file.uid)
                            fileListFragment =
                                FileListFragment.newInstance(
                                    currParentId,
                                    isShared = isShare,
                                    readOnly = readOnly
                                )
                        } else {
                            // Reads the share context supplied by the third factory. The review
                            // count is requested only when that share id is set and not "0".
                            currShareParentId = arguments?.getString("shareRootId") ?: ""
                            fromUid = arguments?.getString("fromUid") ?: ""
                            currParentId = file.fid ?: ""
                            currUid = file.uid ?: ""
                            if (currShareParentId != "0" && !currShareParentId.isNullOrBlank()) {
                                viewModel.getReviewNum(file.fid, file.uid)
                            }
                            fileListFragment =
                                FileListFragment.newInstance(
                                    file.fid ?: "",
                                    currShareParentId,
                                    fromUid,
                                    isShare,
                                    readOnly
                                )
                        }
                    }
                } else {
                    // An entry inside someone else's share. It is listed by its original id
                    // fid_org under the owner from_uid, and it becomes the share root model used
                    // for read-only checks when files are opened.
                    currParentId = file.fid_org ?: ""
                    currUid = file.from_uid ?: ""
                    currShareParentId = file.fid_org ?: ""
                    currParentShareModel = file
                    isShareFile = true
                    fileListFragment =
                        FileListFragment.newInstance(
                            currParentId,
                            shareFid ?: "",
                            fromUid,
                            isShare,
                            readOnly
                        )
                    viewModel.getMembers(shareFid, fromUid, shareFid)
                    viewModel.getReviewNum(
                        if (file.fid_org != "0" && !file.fid_org.isNullOrBlank()) {
                            file.fid_org
                        } else {
                            file.fid
                        },
                        if (file.from_uid == "0") {
                            file.uid
                        } else {
                            file.from_uid
                        }
                    )
                    binding.tvReview.visible()
                }
            } else {
                // For a file rather than a folder, the list shows the file's parent folder.
                currParentId = file.parent_id ?: ""
                fileListFragment =
                    FileListFragment.newInstance(currParentId)
            }
            initFileListFragment()
        }
    }

    /**
     * Wires the child list to this fragment and adds it to R.id.frameLayout. It must run after
     * every new fileListFragment assignment, because the listeners live on that instance.
     */
    private fun initFileListFragment() {
        fileListFragment.setFileListListener(EmptyFileListListener())
        fileListFragment.setDirListener(object : OnDirClickListener {
            // Gives the list the current share root model, which it can use for permission
            // decisions.
            override fun getCurrParentFileModel(): FilePreviewModel? {
               return currParentShareModel
            }

            override fun onDirClick(
                fileModel: FilePreviewModel,
                parentId: String,
                currDirPath: String,
                list: MutableList<FilePreviewModel>,
                shareParentId: String?,
                fromUid: String?,
                readOnly: Int,
                isShared: Int
            ) {
                // Taps are ignored while the list is in multi-select edit mode.
                if (fileListFragment.isEditMode()) {
                    return
                }
                if (fileModel.is_dir == 1) {
                    initBtnStatus(fileModel.fid)
                    binding.ivBack.visible()
                    // Order matters here. The old labels are pushed, and the current folder is
                    // saved with its share context and a new ArrayList copy of the shown items,
                    // before any state is overwritten, so back can restore exactly this view.
                    lastNameStack.push(binding.tvLastName.text.toString())
                    // With no current model nothing is pushed, so back cannot return to the folder
                    // that was shown before.
                    if (currFileModel != null) {
                        //入栈保存上一个路径文件和参数
                        fileStack.push(
                            Pair(
                                DirectoryThroughModel(
                                    currShareParentId, currUid, currFileModel,
                                    isShare, this@FilesFragment.readOnly

                                ), ArrayList(fileListFragment.getFileData())
                            )
                        )
                    }
                    currFileModel = fileModel
                    binding.tvLastName.text = binding.tvCurrDirName.text.toString()
                    currNameStack.push(binding.tvCurrDirName.text.toString())
                    binding.tvCurrDirName.text = fileModel.file_name
                    // Entries inside a share are listed by fid_org. The !! throws if fid is null
                    // when fid_org is blank.
                    currParentId = if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
                        fileModel.fid_org!!
                    } else {
                        fileModel.fid!!
                    }
                    initParentPath(fileModel)
                    isShare = isShared
                    this@FilesFragment.readOnly = readOnly
                    // The share root model changes when entering a different share or a folder
                    // shared by the user. Example: currShareParentId "" and shareParentId "abc"
                    // makes fileModel the new root model; staying in share "abc" keeps the old
                    // one.
                    if (currShareParentId != shareParentId || isShared == 1) {
                        currParentShareModel = fileModel
                    }
                    currShareParentId = shareParentId ?: ""
                    currUid = fromUid ?: ""
                    // Members, comment count and audio-list availability are re-requested for the
                    // new folder.
                    refreshMembers()
                    refreshReviewNum()
                    checkAudioList()
                } else {
                    //readOnly为1表示没有编辑或上传权限
                    FileOpenUtils.openFile(
                        context,
                        fileModel,
                        shareParentId,
                        fromUid,
                        currParentShareModel?.read_only ?: 0,
                        fragmentManager = childFragmentManager
                    )
                }
            }
        })
        // Edit mode hides the header rows. On cancel, the avatar and action rows come back only if
        // the last responses held users or actions.
        fileListFragment.setFileActionListener(object : FileActionListener {
            override fun onEditMode() {
                binding.llTop.gone()
                binding.tvCurrDirName.gone()
                binding.llMemberAvatar.gone()
                binding.llAction.gone()
                binding.flFilter.gone()
            }

            override fun onCancel() {
                binding.llTop.visible()
                binding.tvCurrDirName.visible()
                if (shareFileMember?.user_list.isNullOrEmpty() != true) {
                    binding.llMemberAvatar.visible()
                }
                if (actionModel?.list.isNullOrEmpty() != true) {
                    binding.llAction.visible()
                }
                binding.flFilter.visible()
            }


        })
        // Sorting is driven by this fragment's llSort control, which calls changeOrder on the
        // list.
        fileListFragment.hideSort()
        FragmentUtils.add(childFragmentManager, fileListFragment, R.id.frameLayout)
        checkAudioList()
    }

    /**
     * Builds the display path of a folder. Example: path "/docs" and name "2024" give "/docs/2024"
     * with File.separator. Without a path the name alone is used, and an entry named after the app
     * (the synthetic root) gives "".
     */
    private fun initParentPath(fileModel: FilePreviewModel) {
        if (!fileModel.path.isNullOrBlank()) {
            currParentPath = "${fileModel.path}${File.separator}${fileModel.file_name}"
        } else {
            if (fileModel.file_name != getString(R.string.app_name)) {
                currParentPath = fileModel.file_name ?: ""
            } else {
                currParentPath = ""
            }
        }
    }

    override fun initListener() {
        binding.ivTransfer.setOnClickListener {
            context?.let {
                RouteBuilder.startActivity(it, TransferActivity::class.java)
            }
        }
        binding.tvCreateAudioList.setOnClickListener {
            createAudioList()
        }
        // The new order is applied at once. With the "Global" sort mode it is stored under the
        // shared "file_order" key; otherwise it is stored per folder, keyed by currParentId.
        binding.llSort.setOnClickListener {
            FileFilterDialog.newInstance(currOrder).apply {
                setListener(object : FileFilterDialog.ChooseSortListener {
                    override fun chooseSort(fileOrder: String, name: String, resId: Int) {
                        // The list is re-sorted with the new order right away.
                        fileListFragment.changeOrder(fileOrder)
                        if (SettingManager.getSortMode() == "Global") {
                            SPStaticUtils.put("file_order", fileOrder)
                        } else {
                            //独立保存
                            FileSortHelper.getInstance().saveFileSort(currParentId, fileOrder)
                        }
                        currOrder = fileOrder
                        initSortView(fileOrder)
                    }
                })
            }.show(childFragmentManager, "FileFilterDialog")
        }
        // Steps to the next mode. Example: "file_preview_mode_thumb" at index 1 becomes index 2,
        // "file_preview_mode_thumb_no_filename"; the last index 3 wraps to 4 % 4 = 0, the list
        // mode; an unknown mode gives -1 + 1 = 0. It is saved with true, whereas server-derived
        // modes are saved with false.
        binding.ivFileShowWay.setOnClickListener {
            if (!this::fileListFragment.isInitialized) return@setOnClickListener
            val currMode =
                FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
            var index = previewMode.indexOf(currMode)
            index += 1
            val mode = previewMode[index % previewMode.size]
            fileListFragment.changePreviewMode(mode)
            setFilePreviewIcon(mode)
            FilePreviewModeHelper.getInstance().saveFilePreviewMode(currParentId, mode, true)
        }
        // Opens the share dialog for the current folder with its share root model, share id and
        // owner uid. Nothing happens when no folder model is set.
        binding.llAvatar.setOnClickListener {
            currFileModel?.let { fileModel ->
                val fid = if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
                    fileModel.fid_org
                } else {
                    fileModel.fid
                }
                val uid = if (fileModel.from_uid != "0" && !fileModel.from_uid.isNullOrBlank()) {
                    fileModel.from_uid
                } else {
                    fileModel.uid
                }
                ShareDialogFragment.newInstance(
                    fileModel,
                    currParentShareModel,
                    currShareParentId,
                    currUid
                ).show(childFragmentManager, "ShareDialogFragment")
            }
        }
        // Opens comments for currParentId. A blank owner uid becomes oriUid, and read_only
        // defaults to 1 when there is no current model.
        DoubleClickHelper.click(binding.tvReview) {
            val fid = if (isShare == 1) currParentId else currParentId
            context?.let {
                ReviewActivity.start(
                    it,
                    fid,
                    if (currUid.isBlank()) UserDataHelper.getInstance().oriUid else currUid,
                    currFileModel?.read_only ?: 1,
                    currFileModel?.rules?.allow_comment
                )
            }
        }
        DoubleClickHelper.click(binding.tvSingleComment) {
            val fid = if (isShare == 1) currParentId else currParentId
            context?.let {
                ReviewActivity.start(
                    it,
                    fid,
                    if (currUid.isBlank()) UserDataHelper.getInstance().oriUid else currUid,
                    currFileModel?.read_only ?: 1,
                    currFileModel?.rules?.allow_comment
                )
            }
        }
        // The notice screen gets fid_org when set, else fid, and gets uid when from_uid is "0",
        // else from_uid.
        binding.llAction.setOnClickListener {
            if (currFileModel == null) {
                return@setOnClickListener
            }
            FileNoticeActivity.start(
                context,
                if (currFileModel!!.fid_org == "0" || currFileModel!!.fid_org.isNullOrBlank()) {
                    currFileModel!!.fid
                } else {
                    currFileModel!!.fid_org
                },
                if (currFileModel?.from_uid == "0") {
                    currFileModel?.uid
                } else {
                    currFileModel?.from_uid
                }
            )
        }
        binding.ivAdd.setOnClickListener {
            // A read-only folder (readOnly == 1) blocks upload before any permission prompt.
            if (readOnly == 1) {
                ToastUtils.showShort("you have no permission to upload file")
                return@setOnClickListener
            }
            // On Android 13 (TIRAMISU) and later the legacy storage permissions are not requested
            // and the add dialog opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                showAddDialog()
            } else {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            PermissionRequestDialog.newInstance(
                                arrayListOf(
                                    PermissionItem(
                                        "storage_permission",
                                        "Upload or download file.",
                                        "We need to access to upload or download file."
                                    )
                                )
                            )
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            showAddDialog()
                            return@onForwardToSettings
                        }
                        scope.showForwardToSettingsDialog(
                            PermissionRequestDialog.newInstance(
                                arrayListOf(
                                    PermissionItem(
                                        "storage_permission",
                                        getString(com.android.resources.R.string.upload_or_download_file),
                                        getString(com.android.resources.R.string.we_need_to_access_to_upload_or_download_file)
                                    )
                                ), true
                            )
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            showAddDialog()
                        } else {
                            logD("sdas")
                        }
                    }
            }
        }
        // Opens more actions for the current folder with its share context and the root's
        // read-only flag. It does nothing without a current model, and initBtnStatus hides this
        // button at the root.
        binding.ivMore.setOnClickListener {
            val fileModel = FilePreviewModel()
            fileModel.parent_id = currParentId
            fileModel.fid = fileModel.parent_id
            fileModel.file_name = binding.tvCurrDirName.text.toString()
            fileModel.is_dir = 1
            if (currFileModel != null) {
                FileMoreActionFragment.newInstance(
                    currFileModel!!,
                    shareFid = currShareParentId,
                    fromUid = currUid,
                    isShare = isShare,
                    parentFileModel = currParentShareModel,
                    parentReadOnly = currParentShareModel?.read_only ?: 0
                ).show(childFragmentManager, "FileMoreActionFragment")
            }
        }
        binding.flMessage.setOnClickListener {
            context?.let {
                RouteBuilder.startActivity(it, MessageListActivity::class.java)
            }
        }
        // Same restore as needBack, and it also updates the more/message buttons. previewModeLocal
        // is read before currParentId changes, so it holds the mode of the folder being left. If
        // it equals the target's mode, setNewData reuses the layout; otherwise setNewPreviewMode
        // rebuilds it and the icon is updated.
        binding.ivBack.setOnClickListener {
            if (fileStack.isNotEmpty()) {
                // Any listing request still running for the folder being left is cancelled before
                // the cached list is restored.
                fileListFragment.cancelRequest()
                val pop = fileStack.pop()
                currFileModel = pop.first.filePreviewModel
                initBtnStatus(currFileModel?.fid)
                val previewModeLocal =
                    FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
                currParentId = if (pop.first.filePreviewModel?.fid_org != "0" && !pop.first.filePreviewModel?.fid_org.isNullOrBlank()) {
                    pop.first.filePreviewModel!!.fid_org!!
                } else {
                    pop.first.filePreviewModel!!.fid!!
                }
                val floader =
                    FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
                initParentPath(pop.first.filePreviewModel!!)
                isShare = pop.first.isShared
                readOnly = pop.first.readOnly
                // The share root model switches to the popped folder only when the popped share id
                // differs from the current one.
                if (currShareParentId != pop.first.shareFid) {
                    currParentShareModel = pop.first.filePreviewModel
                }
                currShareParentId = pop.first.shareFid ?: ""
                currUid = pop.first.fromUid ?: ""
                // A null fid_org also counts as not "0" here, so the rows are shown for shared
                // folders and for any entry without a "0" origin.
                if (currFileModel?.is_shared == 1 || currFileModel?.fid_org != "0") {
                    binding.llMemberAvatar.visible()
                    binding.llAction.visible()
                }
                // Relies on currNameStack holding an entry for each fileStack entry, as onDirClick
                // pushes both together.
                if (lastNameStack.isNotEmpty()) {
                    binding.tvLastName.text = lastNameStack.pop()
                } else {
                    binding.tvLastName.text = ""
                }
                binding.tvCurrDirName.text = currNameStack.pop()
                if (previewModeLocal == floader) {
                    fileListFragment.setNewData(
                        floader,
                        currParentId,
                        currShareParentId,
                        currUid,
                        readOnly,
                        isShare,
                        pop.second
                    )
                } else {
                    fileListFragment.setNewPreviewMode(
                        floader,
                        currParentId,
                        currShareParentId,
                        currUid,
                        readOnly,
                        isShare,
                        pop.second
                    )
                    setFilePreviewIcon(floader)
                }
                refreshReviewNum()
                refreshMembers()
                // The back arrow hides once the stack is empty, which means the starting folder
                // has been reached.
                if (fileStack.isEmpty()) {
                    binding.ivBack.invisible()
                }
            }
        }
        // Chooses the search scope. In the user's own space, under a share root model whose
        // fid_org is "0" or null, the search starts at root "0". Otherwise it covers the current
        // fid with the root's owner, and inside someone else's share it covers fid_org with
        // from_uid.
        binding.ivSearch.setOnClickListener {
            if (currFileModel != null) {
                if (currFileModel!!.fid_org == "0" || currFileModel!!.fid_org == null) {
                    if (currParentShareModel?.fid_org == "0") {
                        SearchFileActivity.start(
                            context,
                            "0",
                            null,
                            currShareParentId,
                            currUid
                        )
                    } else {
                        if (currParentShareModel?.fid_org == null) {
                            SearchFileActivity.start(
                                context,
                                "0",
                                null,
                                currShareParentId,
                                currUid
                            )
                        } else {
                            SearchFileActivity.start(
                                context,
                                currFileModel?.fid ?: "",
                                currParentShareModel?.from_uid,
                                currShareParentId,
                                currUid
                            )
                        }
                    }
                } else {
                    SearchFileActivity.start(
                        context,
                        currFileModel!!.fid_org,
                        currFileModel?.from_uid,
                        currShareParentId,
                        currUid
                    )
                }
            }
        }
    }

    /**
     * Called by the host for system back. It returns true when the back was used here, first to
     * leave edit mode and otherwise to pop one folder, and false to let the host handle it.
     */
    fun needBack(): Boolean {
        if (this::fileListFragment.isInitialized && fileListFragment.isEditMode()) {
            fileListFragment.setEditMode(false)
            binding.llTop.visible()
            binding.tvCurrDirName.visible()
            return true
        }
        if (fileStack.isNotEmpty()) {
            fileListFragment.cancelRequest()
            val pop = fileStack.pop()
            currFileModel = pop.first.filePreviewModel
            val previewModeLocal =
                FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
            // Unlike ivBack, this path does not call initBtnStatus, so the more/message buttons
            // keep the state they had.
            initParentPath(pop.first.filePreviewModel!!)
            currParentId = if (pop.first.filePreviewModel?.fid_org != "0" && !pop.first.filePreviewModel?.fid_org.isNullOrBlank()) {
                pop.first.filePreviewModel!!.fid_org!!
            } else {
                pop.first.filePreviewModel!!.fid!!
            }
            val floader =
                FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
            isShare = pop.first.isShared
            readOnly = pop.first.readOnly
            if (currShareParentId != pop.first.shareFid) {
                currParentShareModel = pop.first.filePreviewModel
            }
            currShareParentId = pop.first.shareFid ?: ""
            currUid = pop.first.fromUid ?: ""
            if (currFileModel?.is_shared == 1 || currFileModel?.fid_org != "0") {
                binding.llMemberAvatar.visible()
                binding.llAction.visible()
            } else if (shareFid != "0" && !shareFid.isNullOrBlank()) {
            }
            if (lastNameStack.isNotEmpty()) {
                binding.tvLastName.text = lastNameStack.pop()
            } else {
                binding.tvLastName.text = ""
            }
            binding.tvCurrDirName.text = currNameStack.pop()
            if (previewModeLocal == floader) {
                fileListFragment.setNewData(
                    floader,
                    currParentId,
                    currShareParentId,
                    currUid,
                    readOnly,
                    isShare,
                    pop.second
                )
            } else {
                fileListFragment.setNewPreviewMode(
                    floader,
                    currParentId,
                    currShareParentId,
                    currUid,
                    readOnly,
                    isShare,
                    pop.second
                )
                setFilePreviewIcon(floader)
            }
            refreshReviewNum()
            refreshMembers()
            if (fileStack.isEmpty()) {
                binding.ivBack.invisible()
            }
            return true
        }
        return false
    }

    /**
     * The root (fid "0" or blank) shows the message entry instead of the more-actions button;
     * every other folder shows more-actions.
     */
    private fun initBtnStatus(fid: String?) {
        if (fid == "0" || fid.isNullOrBlank()) {
            binding.ivMore.gone()
            binding.flMessage.visible()
        } else {
            binding.ivMore.visible()
            binding.flMessage.gone()
        }
    }

    /**
     * Applies hideBack, the title from the "name" argument, the stored preview icon, and the sort
     * order for the currParentId value at the time it runs.
     */
    override fun initView() {
        hideBack = arguments?.getBoolean("hideBack", false) ?: false
        if (hideBack) {
            binding.ivBack.invisible()
        }
        val name = arguments?.getString("name") ?: ""
        if (name.isNotBlank()) {
            binding.tvCurrDirName.text = name
        }
        setFilePreviewIcon(FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId))
        currOrder =
            if (SettingManager.getSortMode() == "Global") {
                // Falls back to "update_desc" when no global order is stored. The !! relies on
                // that default.
                SPStaticUtils.getString("file_order", "update_desc")!!
            } else {
                FileSortHelper.getInstance().getFileSort(currParentId)
            }
        initSortView(currOrder)
    }

    /**
     * The arrow depends only on whether the key contains "desc", and the label on the field
     * prefix. Example: "size_asc" shows the size label with the up arrow. Unknown keys leave the
     * text and icon unchanged.
     */
    private fun initSortView(fileOrder: String) {
        val arrow = if (fileOrder.contains("desc")) {
            R.mipmap.ic_sort_down
        } else {
            R.mipmap.ic_sort_up
        }
        when (fileOrder) {
            "name_asc", "name_desc" -> {
                binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_name)
                binding.ivSort.setImageResource(arrow)
            }

            "update_asc", "update_desc" -> {
                binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_modified)
                binding.ivSort.setImageResource(arrow)
            }

            "size_asc", "size_desc" -> {
                binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_size)
                binding.ivSort.setImageResource(arrow)
            }

            "ext_asc", "ext_desc" -> {
                binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_group)
                binding.ivSort.setImageResource(arrow)
            }
        }
    }

    /**
     * Unknown mode strings leave the current icon in place.
     */
    private fun setFilePreviewIcon(mode: String) {
        when (mode) {
            "file_preview_mode_list" -> {
                binding.ivFileShowWay.setImageResource(R.mipmap.ic_switch_to_list_mode)

            }

            "file_preview_mode_thumb" -> {
                binding.ivFileShowWay.setImageResource(R.mipmap.ic_recent_mode_thumb_no_filename)
            }

            "file_preview_mode_thumb_no_filename" -> {
                binding.ivFileShowWay.setImageResource(R.mipmap.ic_switch_to_preview_mode)
            }

            "file_preview_mode_staggered_filename" -> {
                binding.ivFileShowWay.setImageResource(R.mipmap.ic_file_preview_mode_staggered)

            }
        }
    }

    /**
     * The transfer indicator refreshes on every resume. Unread messages are checked only when the
     * message entry is visible, which happens at the root.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        checkTransferNum()
        if (binding.flMessage.visibility == View.VISIBLE) {
            checkMsgCount()
        }
    }

    /**
     * While a stream exists and its emitter is not yet captured or not disposed, the call just
     * emits "". Otherwise a new stream is built and subscribed, for example once the lifecycle
     * binding has disposed the old one.
     */
    private fun checkTransferNum() {
        if (checkTransferNumObservable != null &&
            (checkTransferNumObservableEmitter == null || checkTransferNumObservableEmitter?.isDisposed == false)
        ) {
            checkTransferNumObservableEmitter?.onNext("")
        } else {
            checkTransferNumObservable = Observable.create { emitter ->
                checkTransferNumObservableEmitter = emitter
                emitter.onNext("")
            }
            // throttleLatest with emitLast true collapses bursts to at most one request per 500 ms
            // while keeping the newest trigger, and switchMap drops a request still in flight when
            // a newer trigger arrives.
            checkTransferNumObservable!!.throttleLatest(500, TimeUnit.MILLISECONDS, true)
                .switchMap {
                    LogUtils.logD("checkTransferNum", "checkTransferNum")
                    Api.getCloudDownloadList("active", 1, 1).request()
                        .compose(RxUtils.rxTranslate2Bean(DownloadingCloudTaskResponse::class.java))
                        .compose(RxUtils.rxSchedulerHelper())
                        .map {
                            val downloadingCount =
                                DownloadFileHelper.getInstance().downloadingCount()
                            val uploadingCount =
                                UploadFileHelper.getInstance().uploadingCount()
                            // Total of active transfers. Example: 2 local uploads, 1 local
                            // download and 0 cloud downloads give 3, which shows the animated
                            // icon; 0 shows the static icon.
                            uploadingCount + downloadingCount + it.downloading_count
                        }
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(this))
                .subscribeTo(onSubscribe = {}, onSuccess = {
                    if (it > 0) {
                        GlideUtils.load(context, R.drawable.ic_transfer_gif, binding.ivTransfer)
                    } else {
                        GlideUtils.load(context, R.mipmap.ic_file_transfer, binding.ivTransfer)
                    }
                })
        }
    }

    /**
     * Attaches every observer. Each one reads the navigation fields at delivery time, so a reply
     * is applied to whichever folder is current when it arrives.
     */
    private fun observeData() {
        ReviewLiveData.get().observeInFragment(this) {
            refreshReviewNum()
        }
        // First adjusts avatar and single-comment visibility for own versus shared folders, then
        // sets the labels. Example: "0" gives "Add a comment" and hides the single label, "1"
        // gives "1 comment", and "5" gives "5 comments".
        viewModel.reviewNum.observe(this) {
            if (currFileModel?.is_shared != 1 && currFileModel?.fid_org == "0") {
                if ((currShareParentId != "0" && currShareParentId.isNotBlank()) || isShare == 1) {
                    binding.llMemberAvatar.gone()
                }
            } else {
                binding.llMemberAvatar.visible()
                binding.tvSingleComment.gone()
            }
            if (it!!.toInt() == 0) {
                binding.tvSingleComment.gone()
                binding.tvReview.text = "Add a comment"
                binding.tvSingleComment.text = "Add a comment"
            } else {
                binding.tvSingleComment.visible()
                if (it.toInt() == 1) {
                    binding.tvReview.text = "1 comment"
                    binding.tvSingleComment.text = "1 comment"
                } else {
                    binding.tvReview.text = "$it comments"
                    binding.tvSingleComment.text = "$it comments"
                }
            }
        }
        // Replies are ignored for own, unshared folders. The pair carries members first and
        // actions second.
        viewModel.members.observe(this) {
            if ((currFileModel?.is_shared != 1 && currFileModel?.fid_org == "0")) {
                return@observe
            }
            shareFileMember = it.first
            val array = arrayOf(
                binding.ivAvatar1,
                binding.ivAvatar2,
                binding.ivAvatar3,
                binding.ivAvatar4
            )
            // All four avatar slots are reset before filling, so a shorter list does not leave
            // stale avatars.
            array.forEach {
                it.gone()
            }
            if (shareFileMember?.user_list.isNullOrEmpty()) {
                binding.llAvatar.gone()
            } else {
                if (shareFileMember?.user_list.isNullOrEmpty() != true) {
                    // Only the first four users get slots, at indices 0 to 3.
                    shareFileMember!!.user_list!!.forEachIndexed { index, shareFileUserModel ->
                        if (index <= 3) {
                            array[index].visible()
                            array[index].setAvatar(shareFileUserModel.avatar, shareFileUserModel.username)
                        }
                    }
                    // The count label appears only when more than four users exist. Example: total
                    // 150 shows "99+", and total 20 shows "20".
                    if (shareFileMember!!.user_list!!.size > 4) {
                        binding.tvAvatarNum.visible()
                        if (shareFileMember!!.total > 103) {
                            binding.tvAvatarNum.text = "99+"
                        } else {
                            binding.tvAvatarNum.text = shareFileMember!!.total.toString()
                        }
                    } else {
                        binding.tvAvatarNum.gone()
                    }
                    binding.llAvatar.visible()
                }
            }
            actionModel = it.second
            if (actionModel?.list.isNullOrEmpty()) {
                binding.llAction.gone()
            } else {
                if (actionModel?.list.isNullOrEmpty() != true) {
                    binding.llAction.visible()
                    // Only the first action's description is shown in the action row.
                    binding.tvAction.text = actionModel!!.list!![0].desc
                }
            }
        }
        // Expands a fetched parent chain into the navigation stacks. The synthetic root entry is
        // appended and the list reversed, so the root comes first and the entry originally at the
        // head comes last; that last entry becomes the opened folder.
        viewModel.parentFiles.observe(this) { list ->
            list.add(FilePreviewModel().apply {
                fid = "0"
                fid_org = "0"
                from_uid = ""
                file_name = getString(R.string.app_name)
            })
            if (list.isNotEmpty()) {
                list.reverse()
                // Every entry is pushed to currNameStack, and all but the last to lastNameStack.
                // Example: root, A, B gives curr [root, A, B] and last [root, A].
                list.forEachIndexed { index, filePreviewModel ->
                    if (index == list.size - 1) {
                        currNameStack.push(filePreviewModel.file_name)
                    } else {
                        currNameStack.push(filePreviewModel.file_name)
                        lastNameStack.push(filePreviewModel.file_name)
                    }
                }
                var shareParentId: String? = ""
                var fromUid: String? = ""
                var isShared = 0
                var readOnly = 0
                // The share context carries forward: once an entry has a fid_org other than "0"
                // (null included) or is shared, it and later entries take its values until another
                // such entry replaces them. Example: root gives "" and 0; shared A sets A's
                // values, which B inherits.
                list.forEachIndexed { index, filePreviewModel ->
                    if (filePreviewModel.fid_org != "0" || filePreviewModel.is_shared == 1) {
                        shareParentId = filePreviewModel.fid_org
                        fromUid = filePreviewModel.from_uid
                        isShared = filePreviewModel.is_shared
                        readOnly = filePreviewModel.read_only
                    }
                    fileStack.push(
                        Pair(
                            DirectoryThroughModel(
                                shareParentId,
                                fromUid,
                                filePreviewModel,
                                isShared,
                                readOnly
                            ), ArrayList()
                        )
                    )
                }
                //取出一个文件夹，相当于双击进入了文件夹
                val pop = fileStack.pop()
                currFileModel = pop.first.filePreviewModel
                if (currFileModel != null) {
                    initParentPath(currFileModel!!)
                    // Repeats the folder branches of initData for the target so the comment count
                    // and members are requested for it.
                    if (currFileModel!!.is_dir == 1) {
                        binding.tvCurrDirName.text = currFileModel!!.file_name
                        shareParentId = currFileModel!!.fid_org
                        fromUid = currFileModel!!.from_uid
                        readOnly = currFileModel!!.read_only
                        isShare = currFileModel!!.is_shared
                        if (currFileModel!!.fid_org == "0" || currFileModel!!.fid_org.isNullOrBlank()) {
                            currParentId = currFileModel!!.fid ?: ""
                            currUid = currFileModel?.uid ?: ""
                            if (currFileModel!!.is_shared == 1) {
                                currShareParentId = ""
                                currParentShareModel = currFileModel
                                binding.tvReview.visible()
                                viewModel.getReviewNum(
                                    if (currFileModel!!.fid_org == "0" || currFileModel!!.fid_org.isNullOrBlank()) {
                                        currFileModel!!.fid
                                    } else {
                                        currFileModel!!.fid_org
                                    },
                                    if (currFileModel!!.from_uid == "0") {
                                        currFileModel!!.uid
                                    } else {
                                        currFileModel!!.from_uid
                                    }
                                )
                                viewModel.getMembers(
                                    currFileModel!!.fid,
                                    currFileModel!!.uid,
                                    currFileModel!!.fid
                                )
                            } else {
                                val isFromShare = arguments?.getInt("isFromShare", 0) ?: 0
                                if (isFromShare == 1) {
                                    isShare = 1
                                    currParentId = currFileModel!!.fid ?: ""
                                    currUid = currFileModel!!.uid ?: ""
                                    viewModel.getReviewNum(
                                        currFileModel!!.fid,
                                        currFileModel!!.uid
                                    )
                                } else {
                                    currShareParentId =
                                        arguments?.getString("shareRootId") ?: ""
                                    val fromUid = arguments?.getString("fromUid")
                                    currParentId = currFileModel!!.fid ?: ""
                                    currUid = currFileModel!!.uid ?: ""
                                    if (currShareParentId != "0" && !currShareParentId.isNullOrBlank()) {
                                        viewModel.getReviewNum(
                                            currFileModel!!.fid,
                                            currFileModel!!.uid
                                        )
                                    }
                                }
                            }
                        } else {
                            currParentId = currFileModel!!.fid_org ?: ""
                            currUid = currFileModel?.from_uid ?: ""
                            currShareParentId = currFileModel!!.fid_org ?: ""
                            currParentShareModel = currFileModel
                            isShareFile = true
                            viewModel.getMembers(
                                shareParentId,
                                fromUid,
                                shareParentId
                            )
                            viewModel.getReviewNum(
                                if (currFileModel!!.fid_org != "0" && !currFileModel!!.fid_org.isNullOrBlank()) {
                                    currFileModel!!.fid_org
                                } else {
                                    currFileModel!!.fid
                                },
                                if (currFileModel!!.from_uid == "0") {
                                    currFileModel!!.uid
                                } else {
                                    currFileModel!!.from_uid
                                }
                            )
                            binding.tvReview.visible()
                        }
                    }
                }
                // Example: from curr [root, A, B] and last [root, A] the title becomes B and
                // tvLastName becomes A, leaving [root, A] and [root] for later back steps.
                if (currNameStack.isNotEmpty()) {
                    binding.tvCurrDirName.text = currNameStack.pop()
                }
                if (lastNameStack.isNotEmpty()) {
                    binding.tvLastName.text = lastNameStack.pop()
                }

                // These assignments run after the branch above, so the popped entry's accumulated
                // share context overrides what that branch set. The local readOnly declared above
                // shadows the field, hence the explicit this@ qualifier.
                currFileModel = pop.first.filePreviewModel
                initBtnStatus(currFileModel?.fid)
                currParentId = if (pop.first.filePreviewModel?.fid_org != "0" && !pop.first.filePreviewModel?.fid_org.isNullOrBlank()) {
                    pop.first.filePreviewModel!!.fid_org!!
                } else {
                    pop.first.filePreviewModel!!.fid!!
                }
                initParentPath(pop.first.filePreviewModel!!)
                isShare = pop.first.isShared
                readOnly = pop.first.readOnly
                this@FilesFragment.readOnly = pop.first.readOnly
                if (currShareParentId != pop.first.shareFid) {
                    currParentShareModel = pop.first.filePreviewModel
                }
                currShareParentId = pop.first.shareFid ?: ""
                currUid = pop.first.fromUid ?: ""
                if (currFileModel?.is_shared == 1 || currFileModel?.fid_org != "0") {
                    binding.llMemberAvatar.visible()
                    binding.llAction.visible()
                }
                // On this path the list fragment is created only now, once the target's share
                // context is known.
                fileListFragment = FileListFragment.newInstance(
                    currParentId,
                    currShareParentId,
                    currUid,
                    isShare,
                    readOnly
                )
                initFileListFragment()
            } else {
                currNameStack.push(getString(R.string.app_name))
                binding.tvCurrDirName.text = getString(R.string.app_name)
                currFileModel = FilePreviewModel()
                currFileModel?.fid = "0"
                currFileModel?.parent_id = "0"
                currFileModel?.fid_org = "0"
                currFileModel?.from_uid = ""
                currFileModel?.read_only = 0
                currFileModel?.is_shared = 0
            }
        }

        CurrPreviewMode.get().observeInFragment(this) {
            setFilePreviewIcon(it!!)
        }

        CurrFileSortLiveData.get().observeInFragment(this) {
            currOrder = it!!
            initSortView(it)
        }
        // "file_preview_mode_null" fetches the server mode and applies it. A manual change is
        // applied locally only. Any other change is applied locally while the server mode is
        // fetched only to be saved.
        ChangePreviewModeLiveData.get().observeInFragment(this) {_previewMode->
            if(_previewMode.mode == "file_preview_mode_null"){
                getServerPreviewMode(currParentId, false)

            }else{
                //手动切换模式的不需要更改
                if(_previewMode.isManual){
                    fileListFragment.switchPreviewMode(_previewMode.mode, currParentId, currShareParentId, currUid, readOnly, isShare)
                    setFilePreviewIcon(_previewMode.mode)
                }else{
                    getServerPreviewMode(currParentId, true)
                    fileListFragment.switchPreviewMode(_previewMode.mode, currParentId, currShareParentId, currUid, readOnly, isShare)
                    setFilePreviewIcon(_previewMode.mode)
                }
            }
        }

    }

    /**
     * In the user's own space the count is requested only for folders they share, with a blank uid
     * replaced by oriUid; otherwise the single-comment label is hidden. Inside a share it always
     * uses currParentId and currUid.
     */
    private fun refreshReviewNum() {
        if (currShareParentId == "0" || currShareParentId.isNullOrBlank()) {
            if (isShare == 1) {
                viewModel.getReviewNum(
                    currParentId,
                    if (currUid.isBlank()) UserDataHelper.getInstance().oriUid else currUid
                )
            } else {
                binding.tvSingleComment.gone()
            }
        } else {
            viewModel.getReviewNum(currParentId, currUid)
        }
    }

    /**
     * Members are requested only for folders shared by the user, or for entries with a real
     * fid_org inside a share. Every other case hides the action and avatar rows.
     */
    private fun refreshMembers() {
        if (currShareParentId == "0" || currShareParentId.isNullOrBlank()) {
            if (isShare == 1) {
                currFileModel?.let {
                    if (it.is_shared == 1) {
                        viewModel.getMembers(
                            currParentId,
                            if (currUid.isNullOrBlank()) UserDataHelper.getInstance().oriUid else currUid,
                            currParentId
                        )
                    } else {
                        binding.llAction.gone()
                        binding.llMemberAvatar.gone()
                    }
                }
            } else {
                binding.llAction.gone()
                binding.llMemberAvatar.gone()
            }
        } else {
            currFileModel?.let {
                if (it.fid_org == "0" || it.fid_org.isNullOrBlank()) {
                    binding.llAction.gone()
                    binding.llMemberAvatar.gone()
                } else {
                    viewModel.getMembers(currShareParentId, currUid, currShareParentId)
                }
            }
        }
    }

    private fun showAddDialog() {
        // The two branches differ only in the share id passed: "" in the user's own space,
        // currShareParentId inside a share. The edit callback hides the header and turns on
        // multi-select.
        if (currShareParentId == "0" || currShareParentId.isNullOrBlank()) {
            AddFileFragmentFragment.show(
                childFragmentManager,
                currParentId,
                currParentPath,
                "",
                currUid,
                true
            ).setActionListener(object :
                AddFileFragmentFragment.AddActionListener {
                override fun edit() {
                    binding.llTop.gone()
                    binding.tvCurrDirName.gone()
                    binding.llMemberAvatar.gone()
                    binding.llAction.gone()
                    binding.flFilter.gone()
                    fileListFragment.setEditMode(true)
                }

            })
        } else {
            AddFileFragmentFragment.show(
                childFragmentManager,
                currParentId,
                currParentPath,
                currShareParentId,
                currUid,
                true
            ).setActionListener(object :
                AddFileFragmentFragment.AddActionListener {
                override fun edit() {
                    binding.llTop.gone()
                    binding.tvCurrDirName.gone()
                    binding.llMemberAvatar.gone()
                    binding.llAction.gone()
                    binding.flFilter.gone()
                    fileListFragment.setEditMode(true)
                }

            })
        }
    }

    private fun checkMsgCount() {
        // Runs in a lifecycle-bound network scope. A value that is not an Int makes the as Int?
        // cast throw, and that failure, like a failed request, ends in the empty catch, leaving
        // the dot unchanged.
        scopeNetLife {
            val result = Api.unreadMsg.netRequestApiDeferred<HashMap<String, Any?>>(this).await()
            val message = result.data["unread_message_status"] as Int?
            if (message != null) {
                if (message > 0) {
                    binding.msgDot.visible()
                } else {
                    binding.msgDot.gone()
                }
            }
        }.catch {

        }
    }

    /**
     * A loading view covers the request. On success an EventBus event is posted and the audio
     * banner is hidden.
     */
    private fun createAudioList() {
        Api.createAudioList(
            currParentId,
            currShareParentId,
            currUid
        ).request()
            .transformMsg(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Create failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            }, onSuccess = {
                hideLoadingView()
                ToastUtils.showShort("Create Successfully")
                RouteBuilder.postEvent(EventBus.getDefault())
                binding.llAudioDetect.gone()
            })
    }

    /**
     * Request success alone decides the banner: it is shown on success and hidden on any error.
     */
    private fun checkAudioList() {
        Api.checkAudioList(
            currParentId,
            currShareParentId,
            if (currUid.isBlank()) UserDataHelper.getInstance().oriUid else currUid
        ).request()
            .transformMsg(this)
            .subscribeTo(onError = {
                binding.llAudioDetect.gone()
            }, onSuccess = {
                binding.llAudioDetect.visible()
            })
    }


    /**
     * 获取服务器存储的预览模式
     * onlySave 为 true 时只保存模式，不刷新界面
     */
    private fun getServerPreviewMode(parentId: String, onlySave: Boolean) {
        // Picks the share or own-space endpoint from currShareParentId. The sort order sent is per
        // folder only in "Independent" mode and otherwise the global "file_order" key.
        Observable.just(parentId)
            .flatMap {
                if (currShareParentId != null && currShareParentId.isNotBlank() && currShareParentId != "0") {
                    Api.getShareFileListPreviewMode(
                        currShareParentId,
                        if (SettingManager.getSortMode() == "Independent") {
                            FileSortHelper.getInstance().getFileSort(it)
                        } else {
                            SPStaticUtils.getString("file_order", "update_desc")
                        },
                        parentId,
                        currUid
                    ).request()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java)).map {
                            it["list_type"].toString()
                        }
                } else {
                    Api.getFileListPreviewMode(
                        parentId, if (SettingManager.getSortMode() == "Independent") {
                            FileSortHelper.getInstance().getFileSort(it)
                        } else {
                            SPStaticUtils.getString("file_order", "update_desc")
                        }
                    )
                        .request().compose(RxUtils.rxTranslate2Bean(HashMap::class.java)).map {
                            it["list_type"].toString()
                        }
                }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = {
                if (!onlySave) {
                    fileListFragment.hideSwipeLoading()
                    fileListFragment.switchPreviewMode(
                        "file_preview_mode_list",
                        currParentId,
                        currShareParentId,
                        currUid,
                        readOnly,
                        isShare
                    )
                    setFilePreviewIcon("file_preview_mode_list")
                }
            }, onSubscribe = {
                if (!onlySave) {
                    fileListFragment.showSwipeLoading()
                }
            }, onSuccess = {
                if (!onlySave) {
                    fileListFragment.hideSwipeLoading()
                }
                val mode = when (it) {
                    "file" -> {
                        "file_preview_mode_list"
                    }
                    "dir" -> {
                        "file_preview_mode_thumb"
                    }
                    "img_video" -> {
                        "file_preview_mode_thumb_no_filename"
                    }
                    "imdb_bind" -> {
                        "file_preview_mode_staggered_filename"
                    }
                    else -> {
                        "file_preview_mode_list"
                    }
                }
                FilePreviewModeHelper.getInstance().saveFilePreviewMode(parentId, mode, false)
                if (!onlySave) {
                    fileListFragment.switchPreviewMode(
                        mode,
                        currParentId,
                        currShareParentId,
                        currUid,
                        readOnly,
                        isShare
                    )
                    setFilePreviewIcon(mode)
                }
            })
    }
}
