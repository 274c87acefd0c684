/*
 * Shows one folder's listing in a hosted FileListFragment and lets the user move down into
 * subfolders and back up without opening new screens. Entering a folder pushes the current
 * folder's share state and loaded list onto fileStack, and its names onto the two name stacks.
 * Back pops all three together and gives the cached list back to the fragment, so the three stacks
 * must stay in step. The fields currParentId, currShareParentId, currUid, isShare and readOnly
 * describe the folder on screen and are passed to the presenter, the API calls and every dialog.
 * Presenter callbacks (parentList, showMember, showReviewNum, createDirSuccess) and several
 * LiveData observers update the header, member avatars, comment count, sort label and preview
 * mode.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.livedata.observeInActivity
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import com.permissionx.guolindev.PermissionX
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.ActivityDirectoryThroughBinding
import com.soltetec.diskpanda.listener.FileActionListener
import com.soltetec.diskpanda.listener.OnDirClickListener
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.livedata.ChangePreviewModeLiveData
import com.soltetec.diskpanda.livedata.CurrFileSortLiveData
import com.soltetec.diskpanda.livedata.CurrPreviewMode
import com.soltetec.diskpanda.livedata.HideFileLiveData
import com.soltetec.diskpanda.livedata.ReviewLiveData
import com.soltetec.diskpanda.livedata.ReviewSuccessLiveData
import com.soltetec.diskpanda.model.DirectoryThroughModel
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.PermissionItem
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.ReviewActivity
import com.soltetec.diskpanda.view.activity.notice.FileNoticeActivity
import com.soltetec.diskpanda.view.activity.search.SearchFileActivity
import com.soltetec.diskpanda.view.dialog.AddFileFragmentFragment
import com.soltetec.diskpanda.view.dialog.FileFilterDialog
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.dialog.MultiSelectDialog
import com.soltetec.diskpanda.view.dialog.PermissionRequestDialog
import com.soltetec.diskpanda.view.dialog.share.ShareDialogFragment
import com.soltetec.diskpanda.view.fragment.main.FileListFragment
import com.soltetec.diskpanda.view.widget.click.DoubleClickHelper
import io.reactivex.Observable
import java.io.File
import java.util.Stack
import org.greenrobot.eventbus.EventBus

class DirectoryThroughActivity : BaseMvpActivity<DirectoryThroughPresenter>(),
    DirectoryThroughContract.View {

    internal val binding by ActivityDataBindingDelegate(ActivityDirectoryThroughBinding::class.java, this)

    /**
     * Folder whose contents are on screen. It stays null until the intent supplies a model,
     * parentList builds one, or startFolderModel makes one on the first folder tap.
     */
    private var currFileModel: FilePreviewModel? = null
    /**
     * The model passed in the "data" extra. It is lateinit and assigned only on that start-up
     * path, so it must not be read when the screen was started with ids instead.
     */
    private lateinit var rootFileModel: FilePreviewModel
    /**
     * Folder where the current share begins. It is handed to the fragment through
     * getCurrParentFileModel and to the open, search and action dialogs, and it is replaced when
     * navigation crosses into a different share.
     */
    private var currParentShareModel: FilePreviewModel? = null
    /**
     * Id used to list the current folder: fid_org for items reached through a share, otherwise
     * fid. It also keys the stored preview mode and sort order. Starts at "0".
     */
    internal var currParentId = "0"
    /**
     * Share root id. "0" or blank means the folder is not inside a share, which selects the
     * non-share API calls and hides the comment and member views.
     */
    private var currShareParentId = "0"
    /**
     * Owner uid sent with share requests. Where it is blank, the comment and member calls fall
     * back to the signed-in user's oriUid.
     */
    private var currUid = ""
    /**
     * Share id and uid read at start-up. They seed the first FileListFragment and are not changed
     * by navigation, which uses currShareParentId and currUid instead.
     */
    private var shareFid: String? = ""
    private var fromUid: String? = ""
    /**
     * 1 marks a shared folder or a read-only folder. readOnly 1 swaps the add dialog for a
     * multi-select dialog.
     */
    private var isShare = 0
    private var readOnly = 0
    /**
     * Latest actions returned with the member list. onCancel shows the action row again only when
     * this list has entries.
     */
    private var actionModel: ShareFileUpdateResponse? = null
    /**
     * One entry per folder above the current one: its share snapshot plus a copy of its loaded
     * list. Back pops the top entry, and an empty stack means back closes the screen.
     */
    private var fileStack = Stack<Pair<DirectoryThroughModel, MutableList<FilePreviewModel>>>()
    /**
     * Path of the current folder, built as path + separator + file_name. It is passed to the add
     * dialog and split again by startFolderModel.
     */
    private var currParentPath = ""
    /**
     * Values of tvLastName to restore on back. The push on folder entry and the pop on back must
     * pair up.
     */
    private var lastNameStack = Stack<String>()
    /**
     * Values of tvCurrDirName to restore on back. Each fileStack push has a matching push here.
     */
    private var currNameStack = Stack<String>()
    private var shareFileMember: ShareFileMemberResponse? = null
    /**
     * Sort key such as "update_desc". It is passed to the filter dialog and replaced when the sort
     * LiveData emits.
     */
    internal var currOrder = ""
    /**
     * Created once in initData by one of several branches and added to frameLayout. The same
     * instance serves every folder and is fed new ids and lists rather than replaced.
     */
    internal lateinit var fileListFragment: FileListFragment
    private var isShareFile = false

    companion object {
        /**
         * Starts the screen from ids. showInFolder true makes initData fetch the folder's parent
         * chain so that back can walk up to the root. The uid goes under the "from_uid" key.
         */
        fun start(
            context: Context?,
            parentId: String,
            dirName: String,
            parentPath: String,
            shareRootId: String? = "",
            fromUid: String? = "",
            readOnly: Int = 0,
            isShare: Int = 0,
            showInFolder: Boolean = false
        ) {
            context?.startActivity(
                Intent(context, DirectoryThroughActivity::class.java).apply {
                    putExtra("parent_id", parentId)
                    putExtra("parent_path", parentPath)
                    putExtra("name", dirName)
                    putExtra("shareRootId", shareRootId)
                    putExtra("from_uid", fromUid)
                    putExtra("readOnly", readOnly)
                    putExtra("isShare", isShare)
                    putExtra("showInFolder", showInFolder)
                }
            )
        }

        /**
         * Starts the screen at a model. isFromShare 1 makes initData force isShare to 1 when the
         * model has no fid_org and is not itself shared.
         */
        fun start(context: Context?, filePreviewModel: FilePreviewModel, isFromShare: Int = 0) {
            context?.startActivity(Intent(context, DirectoryThroughActivity::class.java).apply {
                putExtra("data", filePreviewModel)
                putExtra("isFromShare", isFromShare)
            })
        }

        /**
         * Like the overload above, but it also passes a share root id and a uid under the
         * "fromUid" key. initData reads these only when the model has no fid_org, is not shared
         * and is not flagged isFromShare.
         */
        fun start(
            context: Context?,
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            isFromShare: Int
        ) {
            context?.startActivity(Intent(context, DirectoryThroughActivity::class.java).apply {
                putExtra("data", filePreviewModel)
                putExtra("shareRootId", shareFid)
                putExtra("fromUid", fromUid)
                putExtra("isFromShare", isFromShare)
            })
        }
    }


    override fun bindPresenter() = DirectoryThroughPresenter(this)

    override fun requestData() {

    }

    /**
     * After the presenter reports a new folder, the current listing is reloaded with the current
     * ids so that the new folder appears.
     */
    override fun createDirSuccess() {
        fileListFragment.refreshFile(currParentId, currShareParentId, currUid)
    }

    override fun initData() {
        // After recreation, an add dialog restored by the fragment manager is found by its
        // class-name tag and given the edit listener again. Choosing edit then still hides the
        // header and enters edit mode.
        if (savedInstanceState != null) {
            val addFileFragment = supportFragmentManager
                .findFragmentByTag(AddFileFragmentFragment::class.simpleName) as? AddFileFragmentFragment
            addFileFragment?.setActionListener(object : AddFileFragmentFragment.AddActionListener {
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
        observeData()
        // Any review success refreshes the comment count for the folder currently shown.
        ReviewSuccessLiveData.get().observeInActivity(this@DirectoryThroughActivity, {
            refreshReviewNum()
        })
        // There are two start-up paths. With a "data" model, state comes from the model's fields.
        // Without one, it comes from the id extras of the first start overload.
        val filePreviewModel = intent.getParcelableExtra<FilePreviewModel>("data")
        if (filePreviewModel == null) {
            currParentId = intent.getStringExtra("parent_id") ?: ""
            currParentPath = intent.getStringExtra("parent_path") ?: ""
            shareFid = intent.getStringExtra("shareRootId")
            fromUid = intent.getStringExtra("from_uid")
            isShare = intent.getIntExtra("isShare", 0)
            readOnly = intent.getIntExtra("readOnly", 0)
            fileListFragment =
                FileListFragment.newInstance(currParentId, shareFid ?: "", fromUid, isShare, readOnly)
            // Without the parent-chain fetch, fileStack stays empty and back closes the screen at
            // once. A blank or "0" id is the root, so parentList gets an empty list directly and
            // labels the folder with the app name.
            if (intent.getBooleanExtra("showInFolder", false)) {
                if (currParentId.isNotBlank() && currParentId != "0") {
                    mPresenter.getParentList(currParentId)
                } else {
                    parentList(ArrayList())
                }
            }
        } else {
            // For example, path "/docs" and file_name "a" give "/docs/a" on a '/' separator.
            rootFileModel = filePreviewModel
            currFileModel = filePreviewModel
            currParentPath = "${filePreviewModel.path}${File.separator}${filePreviewModel.file_name}"
            // Only folders set share state. A file model falls to the last branch, and its parent
            // folder is listed instead.
            if (filePreviewModel.is_dir == 1) {
                binding.tvCurrDirName.text = filePreviewModel.file_name
                shareFid = filePreviewModel.fid_org
                fromUid = filePreviewModel.from_uid
                readOnly = filePreviewModel.read_only
                isShare = filePreviewModel.is_shared
                // A non-blank fid_org other than "0" means the folder came through a share. Its
                // listing, share root and member lookup all use fid_org and the sharer's uid, and
                // the comment button is shown.
                if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org != null && filePreviewModel.fid_org!!.isNotBlank()) {
                    currParentId = filePreviewModel.fid_org ?: ""
                    currUid = filePreviewModel.from_uid ?: ""
                    currShareParentId = filePreviewModel.fid_org ?: ""
                    currParentShareModel = filePreviewModel
                    isShareFile = true
                    fileListFragment =
                        FileListFragment.newInstance(currParentId, shareFid ?: "", fromUid, isShare, readOnly)
                    mPresenter.getMembers(shareFid, fromUid, shareFid)
                    mPresenter.getReviewNum(
                        if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org != null && filePreviewModel.fid_org!!.isNotBlank()) filePreviewModel.fid_org else filePreviewModel.fid,
                        if (filePreviewModel.from_uid != "0") filePreviewModel.from_uid else filePreviewModel.uid
                    )
                    binding.tvReview.visible()
                } else {
                    currParentId = filePreviewModel.fid ?: ""
                    currUid = filePreviewModel.uid ?: ""
                    // A folder the user shared: the share root stays blank, and members and
                    // comments are fetched by the folder's own fid and uid.
                    if (filePreviewModel.is_shared == 1) {
                        currShareParentId = ""
                        currParentShareModel = filePreviewModel
                        binding.tvReview.visible()
                        mPresenter.getReviewNum(
                            if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org != null && filePreviewModel.fid_org!!.isNotBlank()) filePreviewModel.fid_org else filePreviewModel.fid,
                            if (filePreviewModel.from_uid != "0") filePreviewModel.from_uid else filePreviewModel.uid
                        )
                        mPresenter.getMembers(
                            filePreviewModel.fid,
                            filePreviewModel.uid,
                            filePreviewModel.fid
                        )
                        fileListFragment = FileListFragment.newInstance(
                            currParentId,
                            isShared = isShare,
                            readOnly = readOnly
                        )
                    } else if (intent.getIntExtra("isFromShare", 0) == 1) {
                        // Opened from a share list without fid_org: it is treated as shared for
                        // comments, and no member fetch is made.
                        isShare = 1
                        currParentId = filePreviewModel.fid ?: ""
                        currUid = filePreviewModel.uid ?: ""
                        mPresenter.getReviewNum(filePreviewModel.fid, filePreviewModel.uid)
                        fileListFragment = FileListFragment.newInstance(
                            currParentId,
                            isShared = isShare,
                            readOnly = readOnly
                        )
                    } else {
                        // A plain folder, optionally inside a share given by the third start
                        // overload. Comments are fetched only when that share id is set.
                        currShareParentId = intent.getStringExtra("shareRootId") ?: ""
                        fromUid = intent.getStringExtra("fromUid") ?: ""
                        currParentId = filePreviewModel.fid ?: ""
                        currUid = filePreviewModel.uid ?: ""
                        if (currShareParentId != "0" && currShareParentId.isNotBlank()) {
                            mPresenter.getReviewNum(filePreviewModel.fid, filePreviewModel.uid)
                        }
                        fileListFragment = FileListFragment.newInstance(
                            filePreviewModel.fid ?: "",
                            currShareParentId,
                            fromUid,
                            isShare,
                            readOnly
                        )
                    }
                }
            } else {
                // A file was passed, so its parent folder is listed. Only currParentId is set, and
                // the share fields keep their defaults.
                currParentId = filePreviewModel.parent_id ?: ""
                fileListFragment = FileListFragment.newInstance(filePreviewModel.parent_id ?: "")
            }
        }
        fileListFragment.setFileListListener(EmptyFileListListener())
        fileListFragment.setDirListener(object : OnDirClickListener {
            // Lets the fragment read the model of the folder where the current share begins.
            override fun getCurrParentFileModel(): FilePreviewModel? {
                return currParentShareModel
            }

            override fun onDirClick(
                item: FilePreviewModel,
                parentId: String,
                currDir: String,
                fileList: MutableList<FilePreviewModel>,
                shareFid: String?,
                fromUid: String?,
                readOnly: Int,
                isShare: Int
            ) {
                // Taps are ignored while items are being selected in edit mode.
                if (fileListFragment.isEditMode()) return
                if (item.is_dir == 1) {
                    // The previous-name label is saved before it is overwritten below, matching
                    // the pop on back.
                    lastNameStack.push(binding.tvLastName.text.toString())
                    // When currFileModel is null, a model for the start folder is built from the
                    // current id and path, so back can return to it.
                    if (currFileModel == null) currFileModel = startFolderModel()
                    if (currFileModel != null) {
                        // Snapshot of the folder being left: share id, uid, model, flags and a
                        // copy of the loaded list. Back can restore it from this. ArrayList copies
                        // the list, so later changes in the fragment do not alter the saved entry.
                        fileStack.push(
                            Pair(
                                DirectoryThroughModel(
                                    currShareParentId,
                                    currUid,
                                    currFileModel,
                                    this@DirectoryThroughActivity.isShare,
                                    this@DirectoryThroughActivity.readOnly
                                ),
                                ArrayList(fileListFragment.getFileData())
                            )
                        )
                    }
                    // From here the state switches to the tapped folder, and its name becomes the
                    // current label while the old one becomes the previous label.
                    currFileModel = item
                    binding.tvLastName.text = binding.tvCurrDirName.text.toString()
                    currNameStack.push(binding.tvCurrDirName.text.toString())
                    binding.tvCurrDirName.text = item.file_name
                    // A fid_org other than "0" marks an item reached through a share, and its
                    // listing is keyed by the original id. A null or blank fid_org is treated like
                    // "0", so the fid is used as the id.
                    currParentId = (if (item.fid_org != "0" && !item.fid_org.isNullOrBlank()) item.fid_org else item.fid) ?: ""
                    currParentPath = item.path + File.separator + item.file_name
                    // The flags the fragment passes for the tapped item replace the activity's
                    // flags.
                    this@DirectoryThroughActivity.isShare = isShare
                    this@DirectoryThroughActivity.readOnly = readOnly
                    // The share root model moves to the tapped folder when the folder's share id
                    // differs from the current one, or whenever the folder is shared.
                    if (currShareParentId != shareFid || isShare == 1) {
                        currShareParentId = shareFid ?: ""
                        currParentShareModel = item
                    }
                    currShareParentId = shareFid ?: ""
                    currUid = fromUid ?: ""
                    // Header rows, comment count and audio banner are refreshed for the new
                    // folder. The return keeps a folder from also being opened as a file.
                    refreshMembers()
                    refreshReviewNum()
                    checkAudioList()
                    return
                }
                // Items that are not folders are opened with the read-only value of the share root
                // model, or 0 when there is none.
                FileOpenUtils.openFile(
                    this@DirectoryThroughActivity,
                    item,
                    shareFid,
                    fromUid,
                    currParentShareModel?.read_only ?: 0,
                    fragmentManager = supportFragmentManager
                )
            }
        })
        fileListFragment.setFileActionListener(object : FileActionListener {
            // Leaving edit mode restores the header. refreshMembers recomputes the member row, and
            // the action row returns only if the last showMember call had actions.
            override fun onCancel() {
                binding.llTop.visible()
                binding.tvCurrDirName.visible()
                refreshMembers()
                if (!actionModel?.list.isNullOrEmpty()) {
                    if (actionModel?.list?.isNotEmpty() == true) {
                        binding.llAction.visible()
                    }
                }
                binding.flFilter.visible()
            }

            // Entering edit mode hides every header row so that the selection list gets the space.
            override fun onEditMode() {
                binding.llTop.gone()
                binding.tvCurrDirName.gone()
                binding.llMemberAvatar.gone()
                binding.llAction.gone()
                binding.flFilter.gone()
            }
        })
        // The fragment's own sort control is hidden because this screen provides llSort.
        fileListFragment.hideSort()
        FragmentUtils.add(supportFragmentManager, fileListFragment, R.id.frameLayout)
        // Shows or hides the audio-list banner for the starting folder.
        checkAudioList()
    }

    override fun initListener() {
        binding.ivCloseCreateList.setOnClickListener {
            // Dismisses the audio-list banner until the next checkAudioList result.
            binding.llAudioDetect.gone()
        }

        binding.tvCreateAudioList.setOnClickListener {
            createAudioList()
        }

        binding.llSort.setOnClickListener {
            // The dialog opens on the current order, and its choice goes to DirectorySortListener,
            // which receives this activity.
            val fileFilterDialog = FileFilterDialog.newInstance(currOrder)
            fileFilterDialog.setListener(DirectorySortListener(this@DirectoryThroughActivity))
            fileFilterDialog.show(supportFragmentManager, "FileFilterDialog")
        }

        binding.ivFileShowWay.setOnClickListener {
            // Cycles to the next mode in previewMode. For example, the staggered mode at index 3
            // gives 4 % 4 = 0, the list mode. A mode not in the list gives index -1 + 1 = 0, also
            // the list mode.
            val currFilePreviewMode = FilePreviewModeHelper.getInstance()
                .getFilePreviewMode(currParentId)
            val index =
                previewMode.indexOf(currFilePreviewMode) + 1
            val nextShowMode = previewMode[index % previewMode.size]
            fileListFragment.changePreviewMode(nextShowMode)

            setFilePreviewIcon(nextShowMode)
            // The chosen mode is saved for this folder id with true. Modes derived from the server
            // are saved with false.
            FilePreviewModeHelper.getInstance()
                .saveFilePreviewMode(currParentId, nextShowMode, true)
        }

        binding.llAvatar.setOnClickListener {
            // Does nothing until a current folder model exists.
            currFileModel?.let { currModel ->
                val fid =
                    if (currModel.fid_org != "0" && !currModel.fid_org.isNullOrBlank()) currModel.fid_org else currModel.fid
                val uid =
                    if (currModel.from_uid != "0" && !currModel.from_uid.isNullOrBlank()) currModel.from_uid else currModel.uid
                ShareDialogFragment.newInstance(
                    currModel,
                    currParentShareModel,
                    currShareParentId,
                    currUid
                ).show(supportFragmentManager, "ShareDialogFragment")
            }
        }

        DoubleClickHelper.click(binding.tvReview, {
            // Opens comments for the current folder. The uid falls back to oriUid, and read-only
            // defaults to 1 when there is no model.
            ReviewActivity.start(
                this@DirectoryThroughActivity,
                currParentId,
                currUid.ifBlank { UserDataHelper.getInstance().oriUid },
                currFileModel?.read_only ?: 1,
                currFileModel?.rules?.allow_comment
            )
        })

        DoubleClickHelper.click(binding.tvSingleComment, {
            ReviewActivity.start(
                this@DirectoryThroughActivity,
                currParentId,
                currUid.ifBlank { UserDataHelper.getInstance().oriUid },
                currFileModel?.read_only ?: 1,
                currFileModel?.rules?.allow_comment
            )
        })

        binding.llAction.setOnClickListener {
            // Opens the folder's activity notices, keyed by fid_org or fid and by from_uid unless
            // it is "0", otherwise by uid.
            currFileModel?.let { currModel ->
                FileNoticeActivity.start(
                    this@DirectoryThroughActivity,
                    if (currModel.fid_org != "0" && !currModel.fid_org.isNullOrBlank()) currModel.fid_org else currModel.fid,
                    if (currModel.from_uid != "0") currModel.from_uid else currModel.uid
                )
            }
        }

        binding.ivAdd.setOnClickListener {
            // A read-only folder gets a multi-select dialog instead of the add dialog; its action
            // enters edit mode.
            if (readOnly == 1) {
                val dialog = MultiSelectDialog()
                dialog.setListener(object : DialogAction.ActionListener {
                    override fun onClick() {
                        binding.llTop.gone()
                        binding.tvCurrDirName.gone()
                        binding.llMemberAvatar.gone()
                        binding.llAction.gone()
                        binding.flFilter.gone()
                        fileListFragment.setEditMode(true)
                    }
                })
                showDialogFragment(dialog)
                return@setOnClickListener
            }
            // Android 13 起不再申请存储权限
            if (Build.VERSION.SDK_INT >= 33) {
                showAddDialog()
                return@setOnClickListener
            }
            // Below API 33, both storage permissions are requested. A reason dialog is shown
            // before asking, and a settings dialog after a permanent denial. Only a full grant
            // opens the add dialog; a denial is only logged.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        PermissionRequestDialog.newInstance(
                            arrayListOf(
                                PermissionItem(
                                    "storage_permission",
                                    getString(com.android.resources.R.string.upload_or_download_file),
                                    getString(com.android.resources.R.string.we_need_to_access_to_upload_or_download_file),
                                )
                            )
                        )
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        PermissionRequestDialog.newInstance(
                            arrayListOf(
                                PermissionItem(
                                    "storage_permission",
                                    "Upload or download file.",
                                    "We need to access to upload or download file.",
                                )
                            ), true
                        )
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        showAddDialog()
                    } else {
                        logD("sdas")
                    }
                }
        }

        binding.ivMore.setOnClickListener {
            val model = FilePreviewModel().apply {
                parent_id = currParentId
                fid = currParentId
                file_name = binding.tvCurrDirName.text.toString()
                is_dir = 1
            }
            // With no current model the tap does nothing. The root model built by parentList has
            // fid "0" and gets a toast instead of the action sheet.
            if (currFileModel != null) {
                if (currFileModel?.fid != "0") {
                    // The action sheet receives the current share id, uid, flags and share root
                    // model, and the share root's read-only value, which defaults to 0.
                    FileMoreActionFragment.newInstance(
                        currFileModel!!,
                        shareFid = currShareParentId,
                        fromUid = currUid,
                        isShare = isShare,
                        parentFileModel = currParentShareModel,
                        parentReadOnly = currParentShareModel?.read_only ?: 0,
                    ).show(
                        supportFragmentManager,
                        "FileMoreActionFragment"
                    )
                    return@setOnClickListener
                }
                ToastUtils.showShort("Not support")
            }
        }

        binding.ivBack.setOnClickListener {
            // Same steps as onBackPressed without the edit-mode check. With no stacked folder the
            // screen closes.
            if (fileStack.isNotEmpty()) {
                // Any load still running for the folder being left is cancelled first.
                fileListFragment.cancelRequest()
                val pop = fileStack.pop()
                currFileModel = pop.first.filePreviewModel
                val lastFileModel = pop.first.filePreviewModel
                // This is read before currParentId changes, so it is the mode of the folder being
                // left. It is compared with currPreviewMode below.
                val lastPreviewMode =
                    FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
                // The listing id follows the same rule as on entry: fid when fid_org is "0", null
                // or blank, otherwise fid_org.
                currParentId = if (lastFileModel.fid_org == "0" || lastFileModel.fid_org.isNullOrBlank())
                    lastFileModel.fid ?: ""
                else
                    lastFileModel.fid_org ?: ""

                val currPreviewMode =
                    FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
                currParentPath = "${lastFileModel.path}${File.separator}${lastFileModel.file_name}"
                isShare = pop.first.isShared
                readOnly = pop.first.readOnly
                // The share root model is replaced only when back leaves the current share.
                if (currShareParentId != pop.first.shareFid)
                    currParentShareModel = pop.first.filePreviewModel
                currShareParentId = pop.first.shareFid ?: ""
                currUid = pop.first.fromUid ?: ""
                // Member and action rows are shown for a shared folder. Otherwise they keep their
                // state until refreshMembers runs below.
                if (lastFileModel.is_shared == 1 || lastFileModel.fid_org != "0") {
                    //分享的内容文件
                    binding.llMemberAvatar.visible()
                    binding.llAction.visible()
                }

                if (lastNameStack.isNotEmpty())
                    binding.tvLastName.text = lastNameStack.pop()
                else
                    binding.tvLastName.text = ""
                binding.tvCurrDirName.text = currNameStack.pop()
                // With the same mode, only ids and the cached list are swapped. With a different
                // mode, the fragment also changes layout and the toggle icon is updated. For
                // example, going back from a thumb folder to a list folder takes the second
                // branch.
                if (lastPreviewMode == currPreviewMode) {
                    fileListFragment.setNewData(
                        currPreviewMode,
                        currParentId,
                        currShareParentId,
                        currUid,
                        readOnly,
                        isShare,
                        pop.second
                    )
                } else {
                    fileListFragment.setNewPreviewMode(
                        currPreviewMode,
                        currParentId,
                        currShareParentId,
                        currUid,
                        readOnly,
                        isShare,
                        pop.second
                    )
                    setFilePreviewIcon(currPreviewMode)
                }

                refreshReviewNum()//刷新评论数量
                refreshMembers()
                checkAudioList()
                return@setOnClickListener
            } else {
                finish()
            }
        }

        binding.ivSearch.setOnClickListener {
            val currModel = currFileModel ?: return@setOnClickListener
            // The search root is picked in order: the current folder's fid_org, then the share
            // root's fid_org (searching from the folder's own fid), then the folder's share_fid,
            // then its fid with no uid. Any non-null value other than "0" counts as set, including
            // a blank one.
            if (currModel.fid_org != "0" && currModel.fid_org != null) {
                SearchFileActivity.start(
                    this@DirectoryThroughActivity,
                    currModel.fid_org ?: "",
                    currModel.from_uid,
                    currShareParentId,
                    currUid
                )
                return@setOnClickListener
            } else if (currParentShareModel?.fid_org != "0" && currParentShareModel?.fid_org != null) {
                SearchFileActivity.start(
                    this@DirectoryThroughActivity,
                    currModel.fid ?: "",
                    currParentShareModel?.from_uid,
                    currShareParentId,
                    currUid
                )
                return@setOnClickListener
            } else if (currModel.share_fid != "0" && currModel.share_fid != null) {
                SearchFileActivity.start(
                    this@DirectoryThroughActivity,
                    currModel.share_fid ?: "",
                    currModel.from_uid,
                    currShareParentId,
                    currUid
                )
                return@setOnClickListener
            } else {
                SearchFileActivity.start(
                    this@DirectoryThroughActivity,
                    currModel.fid,
                    null,
                    currShareParentId,
                    currUid
                )
            }
        }
    }

    /**
     * Cycle order for the preview toggle. setFilePreviewIcon has one icon for each entry.
     */
    private var previewMode = arrayListOf(
        "file_preview_mode_list",
        "file_preview_mode_thumb",
        "file_preview_mode_thumb_no_filename",
        "file_preview_mode_staggered_filename"
    )

    override fun initView() {
        // A non-blank "name" extra labels the starting folder. Other paths set the label in
        // initData.
        intent.getStringExtra("name")?.let {
            if (it.isNotBlank()) {
                binding.tvCurrDirName.text = it
            }
        }
        setFilePreviewIcon(FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId))
        // Under the "Global" sort mode, one stored order applies everywhere, defaulting to
        // "update_desc". Otherwise each folder id has its own order.
        currOrder = if (SettingManager.getSortMode() == "Global") {//全局排序
            SPStaticUtils.getString("file_order", "update_desc")
        } else {
            FileSortHelper.getInstance().getFileSort(currParentId)
        }
        initSortView(currOrder)
    }

    /**
     * The label is picked by order key and the arrow by direction: any key containing "desc" shows
     * the down arrow. An unknown key leaves the label and arrow unchanged.
     */
    private fun initSortView(order: String) {
        val iconResId =
            if (order.contains("desc")) R.mipmap.ic_sort_down else R.mipmap.ic_sort_up

        when (order) {
            "name_desc", "name_asc" -> {
                binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_name)
                binding.ivSort.setImageResource(iconResId)
            }

            "ext_asc", "ext_desc" -> {
                binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_group)
                binding.ivSort.setImageResource(iconResId)
            }

            "size_asc", "size_desc" -> {
                binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_size)
                binding.ivSort.setImageResource(iconResId)
            }

            "update_asc", "update_desc" -> {
                binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_modified)
                binding.ivSort.setImageResource(iconResId)
            }
        }
    }

    override fun onBackPressed() {
        // While in edit mode, back only leaves edit mode and restores the top bar and folder name.
        if (fileListFragment.isEditMode()) {
            fileListFragment.setEditMode(false)
            binding.llTop.visible()
            binding.tvCurrDirName.visible()
            return
        }

        // Pops one folder level exactly as ivBack does. With nothing stacked, the default back
        // closes the screen.
        if (fileStack.isNotEmpty()) {
            fileListFragment.cancelRequest()
            val pop = fileStack.pop()
            currFileModel = pop.first.filePreviewModel
            val lastFileModel = pop.first.filePreviewModel
            // Read before currParentId changes, so it holds the mode of the folder being left.
            val lastPreviewMode =
                FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
            currParentId = if (lastFileModel.fid_org == "0" || lastFileModel.fid_org.isNullOrBlank())
                lastFileModel.fid ?: ""
            else
                lastFileModel.fid_org ?: ""
            val currPreviewMode =
                FilePreviewModeHelper.getInstance().getFilePreviewMode(currParentId)
            currParentPath = "${lastFileModel.path}${File.separator}${lastFileModel.file_name}"
            isShare = pop.first.isShared
            readOnly = pop.first.readOnly
            if (currShareParentId != pop.first.shareFid)
                currParentShareModel = pop.first.filePreviewModel
            currShareParentId = pop.first.shareFid ?: ""
            currUid = pop.first.fromUid ?: ""

            // Shared folders get their member and action rows back. Other folders keep their
            // current row state until refreshMembers runs.
            if (lastFileModel.is_shared == 1 || lastFileModel.fid_org != "0") {
                //分享的内容文件
                binding.llMemberAvatar.visible()
                binding.llAction.visible()
            } else if (shareFid != "0" && shareFid?.isNotBlank() == true) {
                //分享链接带进内容

            }

            if (lastNameStack.isNotEmpty())
                binding.tvLastName.text = lastNameStack.pop()
            else
                binding.tvLastName.text = ""
            binding.tvCurrDirName.text = currNameStack.pop()
            if (lastPreviewMode == currPreviewMode) {
                fileListFragment.setNewData(
                    currPreviewMode,
                    currParentId,
                    currShareParentId,
                    currUid,
                    readOnly,
                    isShare,
                    pop.second
                )
            } else {
                fileListFragment.setNewPreviewMode(
                    currPreviewMode,
                    currParentId,
                    currShareParentId,
                    currUid,
                    readOnly,
                    isShare,
                    pop.second
                )
                setFilePreviewIcon(currPreviewMode)
            }
            refreshReviewNum()//刷新评论数量
            refreshMembers()
            checkAudioList()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Rebuilds the stacks from the fetched parent chain. For example, with the reversed list [A,
     * B, C], currNameStack gets A, B, C, lastNameStack gets A, B, and fileStack gets A, B, C. C is
     * then popped as the current folder, and the labels pop C and B. One back press later, B is
     * shown with A as its previous label.
     */
    override fun parentList(list: List<FilePreviewModel>) {
        // Empty chain: the root is labelled with the app name and modelled with fid "0". fileStack
        // stays empty, so back closes the screen.
        if (list.isEmpty()) {
            currNameStack.push(getString(R.string.app_name))
            binding.tvCurrDirName.text = getString(R.string.app_name)
            currFileModel = FilePreviewModel().apply {
                fid = "0"
                parent_id = "0"
                fid_org = ""
                from_uid = ""
                read_only = 0
                is_shared = 0
            }
        } else {
            val list = list.reversed()
            list.forEachIndexed { index, filePreviewModel ->
                if (index == list.size - 1) {
                    currNameStack.push(filePreviewModel.file_name)
                } else {
                    currNameStack.push(filePreviewModel.file_name)
                    lastNameStack.push(filePreviewModel.file_name)
                }
            }
            // Running share state. Each entry inherits the values of the nearest folder before it
            // that is shared or has a fid_org other than "0"; a null fid_org also passes that
            // test.
            var fidOrg: String? = ""
            var uid: String? = ""
            var isShared = 0
            var readOnly = 0
            list.forEach {
                if (it.fid_org != "0" || it.is_shared == 1) {
                    fidOrg = it.fid_org
                    uid = it.from_uid
                    isShared = it.is_shared
                    readOnly = it.read_only
                    currParentShareModel = it
                }
                // Stacked entries carry empty lists, and back hands those lists to the fragment.
                fileStack.push(
                    Pair(
                        DirectoryThroughModel(fidOrg, uid, it, isShared, readOnly),
                        arrayListOf()
                    )
                )
            }
            // The deepest folder is taken off the stack to become the current one. Its share state
            // is then applied with the same rules as the "data" path in initData.
            currFileModel = fileStack.pop().first.filePreviewModel
            currFileModel?.let { filePreviewModel ->
                currParentPath =
                    "${filePreviewModel.path}${File.separator}${filePreviewModel.file_name}"
                if (filePreviewModel.is_dir == 1) {
                    binding.tvCurrDirName.text = filePreviewModel.file_name

                    val fidOrg1 = filePreviewModel.fid_org
                    val fromUid1 = filePreviewModel.from_uid
                    val fileReadOnly = filePreviewModel.read_only
                    isShare = filePreviewModel.is_shared
                    if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org != null && filePreviewModel.fid_org!!.isNotBlank()) {
                        currParentId = filePreviewModel.fid_org ?: ""
                        currUid = filePreviewModel.from_uid ?: ""
                        currShareParentId = filePreviewModel.fid_org ?: ""
                        currParentShareModel = filePreviewModel
                        isShareFile = true
                        mPresenter.getMembers(fidOrg1, fromUid1, fidOrg1)
                        mPresenter.getReviewNum(
                            if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org != null && filePreviewModel.fid_org!!.isNotBlank()) filePreviewModel.fid_org else filePreviewModel.fid,
                            if (filePreviewModel.from_uid != "0") filePreviewModel.from_uid else filePreviewModel.uid
                        )
                        binding.tvReview.visible()
                    } else {
                        currParentId = filePreviewModel.fid ?: ""
                        currUid = filePreviewModel.uid ?: ""
                        if (filePreviewModel.is_shared == 1) {
                            currShareParentId = ""
                            currParentShareModel = filePreviewModel
                            binding.tvReview.visible()
                            mPresenter.getReviewNum(
                                if (filePreviewModel.fid_org != "0" && filePreviewModel.fid_org != null && filePreviewModel.fid_org!!.isNotBlank()) filePreviewModel.fid_org else filePreviewModel.fid,
                                if (filePreviewModel.from_uid != "0") filePreviewModel.from_uid else filePreviewModel.uid
                            )
                            mPresenter.getMembers(
                                filePreviewModel.fid,
                                filePreviewModel.uid,
                                filePreviewModel.fid
                            )
                        } else {
                            if (intent.getIntExtra("isFromShare", 0) == 1) {
                                isShare = 1
                                currParentId = filePreviewModel.fid ?: ""
                                currUid = filePreviewModel.uid ?: ""
                                mPresenter.getReviewNum(
                                    filePreviewModel.fid,
                                    filePreviewModel.uid
                                )
                            } else {
                                currShareParentId = intent.getStringExtra("shareRootId") ?: ""
                                intent.getStringExtra("fromUid")
                                currParentId = filePreviewModel.fid ?: ""
                                currUid = filePreviewModel.uid ?: ""
                                if (currShareParentId != "0" && currShareParentId.isNotBlank()) {
                                    mPresenter.getReviewNum(
                                        filePreviewModel.fid,
                                        filePreviewModel.uid
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Pops the labels pushed above for the current folder and its parent.
            if (currNameStack.isNotEmpty()) {
                binding.tvCurrDirName.text = currNameStack.pop()
            }

            if (lastNameStack.isNotEmpty()) {
                binding.tvLastName.text = lastNameStack.pop()
            }
        }
    }

    private fun observeData() {
        // Review changes refresh the comment count for the current folder.
        ReviewLiveData.get().observeInActivity(this@DirectoryThroughActivity, {
            refreshReviewNum()
        })

        HideFileLiveData.get().observeInActivity(this@DirectoryThroughActivity, { fid ->
            if (fid == currFileModel?.fid) {
                // When the folder being shown is hidden, its parent's cached list is cleared and
                // back is simulated, so the parent reloads instead of showing stale entries.
                // With an empty fileStack, for example at the start folder, back simply closes.
                if (fileStack.isNotEmpty()) fileStack.lastElement().second.clear()
                binding.ivBack.performClick()
            }
        })

        // Keeps the toggle icon in line with the mode that is currently on screen.
        CurrPreviewMode.get().observeInActivity(this@DirectoryThroughActivity, { mode ->
            setFilePreviewIcon(mode)
        })

        //全局sort变更
        CurrFileSortLiveData.get().observeInActivity(this@DirectoryThroughActivity, { sortOrder ->
            initSortView(sortOrder)
            // A global sort change updates both the label and the order passed to the next filter
            // dialog.
            this@DirectoryThroughActivity.currOrder = sortOrder
        })

        // "file_preview_mode_null" means no mode is stored, so the server's mode is fetched and
        // applied. A manual mode is applied as is. Any other mode is applied at once while a
        // background check stores the server's mode without applying it.
        ChangePreviewModeLiveData.get().observeInActivity(this@DirectoryThroughActivity, { filePreviewMode ->
            if (filePreviewMode.mode == "file_preview_mode_null") {
                //从未操作过，设置成服务器返回的
                getServerPreviewMode(currParentId, false)
            } else {
                if (filePreviewMode.isManual) {
                    fileListFragment.switchPreviewMode(
                        filePreviewMode.mode,
                        currParentId,
                        currShareParentId,
                        currUid,
                        readOnly,
                        isShare
                    )
                    setFilePreviewIcon(filePreviewMode.mode)
                    return@observeInActivity
                }
                //检测是否与服务器保持一致
                getServerPreviewMode(currParentId, true)
                fileListFragment.switchPreviewMode(
                    filePreviewMode.mode,
                    currParentId,
                    currShareParentId,
                    currUid,
                    readOnly,
                    isShare
                )
                setFilePreviewIcon(filePreviewMode.mode)
            }
        })
    }

    /**
     * Asks the server which layout suits folder fid, sending the sort order in use. A share id
     * selects the share endpoint with currUid. The "list_type" value maps as follows: "img_video"
     * to thumbnails without names, "dir" to thumbnails, "imdb_bind" to staggered, and anything
     * else to list. The result is saved with false. Only when isCheckServer is false are loading,
     * errors and the result shown.
     */
    private fun getServerPreviewMode(fid: String, isCheckServer: Boolean) {
        Observable.just(fid).flatMap { _ ->
            val fileSort = if (SettingManager.getSortMode() == "Independent") {
                FileSortHelper.getInstance().getFileSort(fid)
            } else {
                SPStaticUtils.getString("file_order", "update_desc")
            }
            if (!currShareParentId.isNullOrBlank() && currShareParentId != "0") {
                //分享文件
                Api.getShareFileListPreviewMode(currShareParentId, fileSort, fid, currUid).request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    .map { it["list_type"].toString() }
            } else {
                Api.getFileListPreviewMode(fid, fileSort).request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    .map { it["list_type"].toString() }
            }
        }.compose(RxUtils.rxSchedulerHelper()).`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = { e ->
                if (!isCheckServer) {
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
            }, onSubscribe = { s ->
                if (!isCheckServer) {
                    fileListFragment.showSwipeLoading()
                }
            }, onSuccess = { listType ->
                if (!isCheckServer) {
                    fileListFragment.hideSwipeLoading()
                }
                //服务器返回的类型转换为预览模式
                val mode = when (listType) {
                    "img_video" -> "file_preview_mode_thumb_no_filename"
                    "dir" -> "file_preview_mode_thumb"
                    "imdb_bind" -> "file_preview_mode_staggered_filename"
                    else -> "file_preview_mode_list"
                }
                FilePreviewModeHelper.getInstance().saveFilePreviewMode(fid, mode, false)
                if (!isCheckServer) {
                    // Only the initial fetch applies the mode; a check run only stores it.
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

    private fun refreshReviewNum() {
        // Plain folders hide the single comment label and fetch nothing. A folder the user shared
        // (no share id but isShare 1) is fetched by its id, with the uid falling back to oriUid.
        // Inside a share, the fetch uses the id and the share uid. The count arrives in
        // showReviewNum.
        if ((currShareParentId == "0" || currShareParentId.isNullOrBlank()) && isShare != 1) {
            //不是分享文件
            binding.tvSingleComment.gone()
            return
        }
        if (currShareParentId == "0" || currShareParentId.isNullOrBlank()) {
            //分享文件
            mPresenter.getReviewNum(
                currParentId,
                currUid.ifBlank { UserDataHelper.getInstance().oriUid })
        } else {
            mPresenter.getReviewNum(currParentId, currUid)
        }
    }

    private fun refreshMembers() {
        // Outside a share, the member row shows only for a folder the user shared (isShare 1 and
        // is_shared 1), fetched by its own id with the uid falling back to oriUid. Inside a share,
        // it shows when the current model has a real fid_org and is fetched by the share root.
        // Otherwise both rows are hidden. With no current model nothing changes.
        if (currShareParentId == "0" || currShareParentId.isNullOrBlank()) {
            if (isShare != 1) {
                binding.llAction.gone()
                binding.llMemberAvatar.gone()
                return
            }
            currFileModel?.let { fileModel ->
                if (fileModel.is_shared == 1) {
                    binding.llMemberAvatar.visible()
                    mPresenter.getMembers(
                        currParentId,
                        currUid.ifBlank { UserDataHelper.getInstance().oriUid },
                        currParentId
                    )
                } else {
                    binding.llAction.gone()
                    binding.llMemberAvatar.gone()
                }
            }
        } else {
            currFileModel?.let { fileModel ->
                if (fileModel.fid_org == "0" || fileModel.fid_org.isNullOrBlank()) {
                    binding.llAction.gone()
                    binding.llMemberAvatar.gone()
                } else {
                    binding.llMemberAvatar.visible()
                    mPresenter.getMembers(currShareParentId, currUid, currShareParentId)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showMember(
        shareFileMember: ShareFileMemberResponse,
        actionModel: ShareFileUpdateResponse
    ) {
        // Returns early for a folder that is neither shared nor reached through a share. fid_org
        // must equal "0" exactly for this, so a null fid_org goes on.
        if (currFileModel?.is_shared != 1 && currFileModel?.fid_org == "0") return
        this@DirectoryThroughActivity.shareFileMember = shareFileMember
        val viewArr = arrayOf(
            binding.ivAvatar1,
            binding.ivAvatar2,
            binding.ivAvatar3,
            binding.ivAvatar4
        )
        // All four avatar slots are reset first so that a shorter list leaves no stale avatars.
        viewArr.forEach { view ->
            view.gone()
        }
        if (shareFileMember.user_list.isNullOrEmpty()) {
            binding.llAvatar.gone()
        } else {
            if (shareFileMember.user_list.isNotEmpty()) {
                // Only the first four members, indexes 0 to 3, get an avatar slot.
                shareFileMember.user_list.forEachIndexed { index, member ->
                    if (index <= 3) {
                        viewArr[index].visible()
                        viewArr[index].setAvatar(member.avatar, member.username)
                    }
                }

                // The count appears only when the list has more than four users. With a total
                // above 103, a read-only, unshared folder shows "99+"; otherwise the exact total
                // shows. For example, total 150 with is_shared 0 and read_only 1 gives "99+", and
                // total 100 gives "100".
                if (shareFileMember.user_list.size > 4) {
                    binding.tvAvatarNum.visible()
                    if (shareFileMember.total > 103) {
                        if (currFileModel?.is_shared == 1 || currFileModel?.read_only == 0) {
                            binding.tvAvatarNum.text = shareFileMember.total.toString()
                        } else {
                            binding.tvAvatarNum.text = "99+"
                        }
                    } else {
                        binding.tvAvatarNum.text = shareFileMember.total.toString()
                    }

                } else {
                    binding.tvAvatarNum.gone()
                }
                binding.llAvatar.visible()
            }
        }

        // Kept for onCancel. The action row shows the first action's description.
        this@DirectoryThroughActivity.actionModel = actionModel
        if (actionModel.list.isNullOrEmpty()) {
            binding.llAction.gone()
        } else {
            if (actionModel.list.isNotEmpty()) {
                binding.llAction.visible()
                binding.tvAction.text = actionModel.list[0].desc
            }
        }
    }

    override fun showReviewNum(num: String) {
        // For shared or share-reached folders, the member row is shown and the single label
        // hidden, so the count appears only on tvReview. A null fid_org also takes this branch.
        if (currFileModel?.is_shared == 1 || currFileModel?.fid_org != "0") {
            binding.llMemberAvatar.visible()
            binding.tvSingleComment.gone()
        } else {
            if (currShareParentId != "0" && currShareParentId.isNotBlank() || isShare == 1) {
                binding.llMemberAvatar.gone()
            }
        }
        // The count must parse as an integer. 0 gives "Add a comment" with the single label
        // hidden, 1 gives "1 comment", and for example 5 gives "5 comments".
        if (num.toInt() == 0) {
            binding.tvSingleComment.gone()
            binding.tvReview.text = "Add a comment"
            binding.tvSingleComment.text = "Add a comment"
        } else {
            binding.tvSingleComment.visible()
            if (num.toInt() == 1) {
                binding.tvReview.text = "1 comment"
                binding.tvSingleComment.text = "1 comment"
            } else {
                binding.tvReview.text = "$num comments"
                binding.tvSingleComment.text = "$num comments"
            }
        }
    }

    private fun checkAudioList() {
        // The banner offering to create an audio list shows when the check succeeds for the
        // current folder and hides when it fails.
        Api.checkAudioList(
            currParentId,
            currShareParentId,
            currUid
        ).request().transformMsg(this).subscribeTo(onError = {
            binding.llAudioDetect.gone()
        }, onSuccess = {
            binding.llAudioDetect.visible()
        })
    }

    private fun startFolderModel(): FilePreviewModel {
        // Splits currParentPath back into parent path and name. For example, "/docs/a" gives path
        // "/docs" and name "a". fid_org "0" makes back treat the model as reached directly, so it
        // is listed by fid.
        val dir = File(currParentPath)
        return FilePreviewModel().apply {
            fid = currParentId
            fid_org = "0"
            path = dir.parent ?: ""
            file_name = dir.name
            is_dir = 1
            is_shared = isShare
            read_only = readOnly
        }
    }

    private fun createAudioList() {
        // Creates the audio list for the current folder with a loading view. On success it posts a
        // RouteBuilder event on the default EventBus and hides the banner; on failure it shows the
        // error message.
        Api.createAudioList(
            currParentId,
            currShareParentId,
            currUid
        ).request().transformMsg(this).subscribeTo(onError = {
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

    private fun showAddDialog() {
        // Outside a share the add dialog gets an empty share id; inside one it gets the share
        // root. Both branches give the same edit listener.
        if (currShareParentId == "0" || currShareParentId?.isBlank() == true) {
            //非分享文件
            AddFileFragmentFragment.show(
                supportFragmentManager,
                currParentId,
                currParentPath,
                "",
                currUid,
                true
            ).setActionListener(object : AddFileFragmentFragment.AddActionListener {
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
                supportFragmentManager,
                currParentId,
                currParentPath,
                currShareParentId,
                currUid,
                true
            ).setActionListener(object : AddFileFragmentFragment.AddActionListener {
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

    private fun setFilePreviewIcon(mode: String) {
        // Sets the toggle icon for each of the four modes in previewMode. An unknown mode leaves
        // the icon unchanged.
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
}
