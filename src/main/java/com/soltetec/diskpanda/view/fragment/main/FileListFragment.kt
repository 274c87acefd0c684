/*
 * Hosts one child preview fragment per display mode (list, thumb, thumb without file name,
 * staggered) inside R.id.frameLayout, and wraps them with a sort bar, an upload banner and an
 * edit-mode toolbar for delete, move and more actions. On setup it reads its arguments and takes a
 * preview mode from FilePreviewModeHelper. Failing that, it asks the server for the folder's
 * list_type, then creates the matching child. Later switches hide the other children and show or
 * create the chosen one, so several children can be alive at once. Selection, edit-mode and
 * file-update callbacks flow up through listeners installed on each child, while sort, refresh,
 * select-all and cancel are fanned out to every child that exists. Folder, share id and uid for
 * actions are read back from the child matching the stored mode, and upload counts come from the
 * presenter, a bound UploadService and StartUploadLiveData.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.observeInFragment
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.mvp.BaseMvpFragment
import com.soltetec.diskpanda.databinding.FragmentFileListBinding
import com.soltetec.diskpanda.event.ChangeEditModeEvent
import com.soltetec.diskpanda.event.ThemeModeEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.listener.FileActionListener
import com.soltetec.diskpanda.listener.FileListListener
import com.soltetec.diskpanda.listener.FileSelectChangeListener
import com.soltetec.diskpanda.listener.OnDirClickListener
import com.soltetec.diskpanda.livedata.CurrPreviewMode
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.StartUploadLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subFile
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import com.soltetec.diskpanda.view.dialog.FileFilterDialog
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.dialog.FileSelectActionFragment
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * View side of FileListContract: FileListPresenter handles deletes and upload counts and reports
 * back through fileDelete and showUploadingInfo, while this class owns the toolbars and the child
 * preview fragments.
 */
@SuppressLint("SetTextI18n")
class FileListFragment : BaseMvpFragment<FileListPresenter, FragmentFileListBinding>(R.layout.fragment_file_list),
    FileListContract.View {

    /**
     * The order here defines the cycle of the mode button: each tap moves to the next entry and
     * wraps from the last back to the list mode. The strings must match those used in every when
     * on mode in this class and those stored through FilePreviewModeHelper.
     */
    private val previewMode = arrayListOf(
        "file_preview_mode_list",
        "file_preview_mode_thumb",
        "file_preview_mode_thumb_no_filename",
        "file_preview_mode_staggered_filename"
    )
    /**
     * isShared and readOnly are read from the arguments in initData and overwritten by
     * switchPreviewMode and setNewPreviewMode. They are handed unchanged to each child's
     * newInstance and both default to 0.
     */
    private var isShared = 0
    private var readOnly = 0
    /**
     * Becomes true once binding to UploadService starts, so that onDestroy knows to unregister the
     * listener and unbind.
     */
    private var isUploadBind = false
    /**
     * Filled only in onServiceConnected. It is used to register uploadListener and later to
     * unregister it in onDestroy.
     */
    private var uploadService: UploadService? = null
    private var uploadBinder: UploadService.UploadBinder? = null
    /**
     * Whether the children are in selection mode. It is changed by setEditMode, changeEdit and the
     * cancel button.
     */
    private var editMode: Boolean = false
    /**
     * Assigned in initData. Every path that creates a child (initFragment, switchPreviewMode,
     * setNewPreviewMode, changePreviewMode) reads it, so none of them may run before initData.
     */
    private lateinit var fileSelectChangeListener: FileSelectChangeListener
    private var fileActionListener: FileActionListener? = null
    /**
     * One slot per preview mode, null until that mode is first shown. Once created, a child is
     * only hidden and shown here, never removed, so the ?. fan-out calls reach every child created
     * so far.
     */
    internal var fileListPreviewFragment: FileListPreviewFragment? = null
    internal var fileTablePreviewFragment: FileTablePreviewFragment? = null
    internal var fileThumbNoFileNamePreviewFragment: FileThumbNoFileNamePreviewFragment? = null
    internal var fileStageredPreviewFragment: FileStageredPreviewFragment? = null
    /**
     * External listener set through setDirListener and passed to children as their jump listener.
     * While it is non-null, the cancel button and setEditMode do not re-show the filter bar.
     */
    private var dirClickJumpListener: OnDirClickListener? = null
    /**
     * Outer receiver of file list updates. Which children may forward to it is decided inside the
     * FileListListener each child receives.
     */
    private var fileListListener: FileListListener? = null
    private var itemListener: OnItemClickListener? = null
    /**
     * The folder id this fragment was opened on, or last moved to by setNewData, refreshFile,
     * switchPreviewMode or setNewPreviewMode. It is also the key for the stored preview mode,
     * while getParentId() returns the folder the active child is currently showing.
     */
    internal var parentId = "0"
    /**
     * Internal directory listener given to every child. Its only effect is to refresh the upload
     * count after navigation.
     */
    private var dirClickListener = object : OnDirClickListener {

        // Always returns null; this listener has no parent model to report.
        override fun getCurrParentFileModel(): FilePreviewModel? {
            return null
        }

        override fun onDirClick(
            item: FilePreviewModel, parentId: String, currDir: String, fileList: MutableList<FilePreviewModel>,
            shareFid: String?, fromUid: String?, readOnly: Int, isShare: Int
        ) {
            // All arguments are ignored. getParentId() asks the active child for its current
            // folder, so the upload banner follows the folder just entered.
            mPresenter.checkUploadFiles(getParentId())
        }
    }

    /**
     * Starts from the global stored order. initView replaces it with the per-folder order when the
     * sort mode setting is not "Global".
     */
    private var order = SPStaticUtils.getString("file_order", DEFAULT_ORDER)
    /**
     * The sort key last chosen. It is passed to FileFilterDialog so the dialog opens on the
     * current choice, and changeSort updates it.
     */
    internal var lastSort = DEFAULT_ORDER
    /**
     * Set by hideSort(). While true, the filter bar is hidden at setup and is not re-shown when
     * edit mode ends.
     */
    private var hideSort = false
    /**
     * Share id and source uid from the arguments. A shareFid that is non-blank and not "0" makes
     * getServerPreviewMode use the share endpoint.
     */
    private var shareFid = ""
    private var fromUid = ""

    companion object {
        /**
         * Sort key used when nothing is stored: by update time, descending.
         */
        const val DEFAULT_ORDER = "update_desc"
        /**
         * The bundle keys written here must match the ones initData reads ("parent_id",
         * "shareFid", "from_uid", "isShared", "readOnly"). A null fromUid is stored as null, and
         * initData then falls back to "".
         */
        fun newInstance(
            parentId: String = "0",
            fid: String = "",
            fromUid: String? = "",
            isShared: Int = 0,
            readOnly: Int = 0
        ) =
            FileListFragment().apply {
                arguments = Bundle().apply {
                    putString("parent_id", parentId)
                    putString("shareFid", fid)
                    putString("from_uid", fromUid)
                    putInt("isShared", isShared)
                    putInt("readOnly", readOnly)
                }
            }

        /**
         * Takes a ready-made bundle, which needs the same keys as the other factory for initData
         * to find its values. Missing keys fall back to the defaults in initData.
         */
        fun newInstance(bundle: Bundle): FileListFragment {
            return FileListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun enableEventBus(): Boolean = true

    override fun bindPresenter(): FileListPresenter = FileListPresenter(this)

    /**
     * Registered on the upload service once it connects, and unregistered in onDestroy.
     */
    private val uploadListener = FileListUploadListener(this)

    /**
     * Only leaving edit mode is handled. A true argument does nothing, and false does nothing when
     * already out of edit mode; entering edit mode goes through setEditMode instead. Unlike the
     * cancel button, this path re-shows the filter bar regardless of dirClickJumpListener.
     */
    private fun changeEdit(edit : Boolean){
        if (!edit) {
            if (editMode) {
                gone(binding.flTop)
                gone(binding.flAction)
                // Notifies the outside action listener, then resets the select-all toggle and its
                // label, so the next edit session starts with nothing selected.
                fileActionListener?.onCancel()
                selectAll = false
                binding.tvAll.text = "Select all"
                editMode = false
                if (!hideSort) {
                    visible(binding.flFilter)
                }
                // Every existing child leaves edit mode and drops its selection, not only the
                // visible one, so a hidden child does not keep old checks.
                fileTablePreviewFragment?.setEdit(editMode)
                fileListPreviewFragment?.setEdit(editMode)
                fileThumbNoFileNamePreviewFragment?.setEdit(editMode)
                fileStageredPreviewFragment?.setEdit(editMode)
                fileTablePreviewFragment?.deselectAll()
                fileListPreviewFragment?.deselectAll()
                fileThumbNoFileNamePreviewFragment?.deselectAll()
                fileStageredPreviewFragment?.deselectAll()
            }
        }
    }

    override fun initView() {
        // The swipe layout serves only as a loading spinner driven by showSwipeLoading and
        // hideSwipeLoading; the pull gesture is disabled on the next line.
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#0579FF"))
        binding.swipeRefreshLayout.isEnabled = false
        if (hideSort) {
            gone(binding.flFilter)
        }
        // "Global" uses one stored order for all folders; any other setting reads the order saved
        // for this parentId. lastSort is set to match so the filter dialog opens on the same
        // choice.
        order = if (SettingManager.getSortMode() == "Global") {
            SPStaticUtils.getString("file_order", DEFAULT_ORDER)
        } else {
            FileSortHelper.instance.getFileSort(parentId)
        }
        lastSort = order
        initSortView(order)
        initUploadingGif()
    }

    /**
     * Sets the label from the field part of the key and the arrow from its direction: any key
     * containing "desc" gets the down icon, every other key the up icon. For example, "size_asc"
     * shows the size title with the up arrow. A null or unrecognised key leaves both the label and
     * the arrow unchanged.
     */
    private fun initSortView(order: String?) {
        var icon = R.mipmap.ic_sort_up
        if (order?.contains("desc") == true) {
            icon = R.mipmap.ic_sort_down
        }
        binding.apply {
            order?.apply {
                when (order) {
                    "ext_desc" -> {
                        binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_group)
                        binding.ivSort.setImageResource(icon)
                    }
                    "ext_asc" -> {
                        binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_group)
                        binding.ivSort.setImageResource(icon)
                    }
                    "update_desc" -> {
                        binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_modified)
                        binding.ivSort.setImageResource(icon)
                    }
                    "update_asc" -> {
                        binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_modified)
                        binding.ivSort.setImageResource(icon)
                    }
                    "size_desc" -> {
                        binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_size)
                        binding.ivSort.setImageResource(icon)
                    }
                    "size_asc" -> {
                        binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_size)
                        binding.ivSort.setImageResource(icon)
                    }
                    "name_desc" -> {
                        binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_name)
                        binding.ivSort.setImageResource(icon)
                    }
                    "name_asc" -> {
                        binding.tvSort.text = getString(com.android.resources.R.string.file_sort_title_name)
                        binding.ivSort.setImageResource(icon)
                    }
                }
            }
        }
    }

    /**
     * Loads the animated uploading indicator into ivUploading. changeTheme calls it again.
     */
    private fun initUploadingGif() {
        GlideUtils.load(context, R.mipmap.ic_uploading_gif, binding.ivUploading)
    }

    override fun initListener() {
        binding.apply {
            clUploading.setOnClickListener {
                // Opens TransferActivity with the "upload_action" argument.
                TransferActivity.start(context, "upload_action")
            }
            llSort.setOnClickListener {
                // The dialog reports the chosen sort back through FileListSortListener, which
                // holds this fragment.
                FileFilterDialog.newInstance(lastSort)
                    .apply { setListener(FileListSortListener(this@FileListFragment)) }
                    .show(childFragmentManager, "FileFilterDialog")
            }
            // Collects the fids of the selection, sending a missing fid as an empty string, and
            // picks the confirmation text by count: several items, one folder (is_dir == 1) or one
            // file. Nothing is deleted until the dialog's positive action runs.
            tvDelete.setOnClickListener {
                val m = arrayListOf<String>()
                var content = ""
                getSelectFiles().forEach {
                    m.add(it.fid ?: "")
                }
                if (getSelectFiles().size > 1) {
                    content = "Are you sure you want to delete these items?"
                } else if (getSelectFiles().size == 1) {
                    content = if (getSelectFiles()[0].is_dir == 1) {
                        "This will delete all of the folder's contents.Are you sure?"
                    } else {
                        "Are you sure you want to delete this file?"
                    }
                }
                MsgHintDialog.Builder(context).setContent(content).setTitle("").setPositiveText("Delete")
                    .setActionListener {
                        deleteSelected(m)
                    }.create().show()
            }
            // Passes the selected fids to the move picker, together with a flag that is true when
            // any item has is_shared == 1 or its fid_org passes subFile(). It also passes this
            // fragment's parentId and the active child's share id and uid.
            tvMove.setOnClickListener {
                val m = arrayListOf<String>()
                var containsShare = false
                getSelectFiles().forEach {
                    m.add(it.fid ?: "")
                    if (it.is_shared == 1 || it.fid_org.subFile()) {
                        containsShare = true
                    }
                }
                MoveFileActivity.show(
                    childFragmentManager,
                    containsShare,
                    m,
                    parentId,
                    false,
                    getShareFid(),
                    getFromUid()
                )
            }
            // Exactly one selected item opens the single-item action sheet for that item. Zero or
            // several open the multi-select sheet with a copy of the selection.
            ivMore.setOnClickListener {
                if (getSelectFiles().size == 1) {
                    val model = getSelectFiles()[0]
                    FileMoreActionFragment.newInstance(model, "", false, getShareFid(), getFromUid())
                        .show(childFragmentManager, "FileMoreActionFragment")
                } else {
                    FileSelectActionFragment.newInstance(parentId, getShareFid(), getFromUid()).also {
                        it.setFileData(ArrayList(getSelectFiles()))
                    }.show(childFragmentManager, "FileSelectActionFragment")
                }
            }
            ivFileShowWay.setOnClickListener {
                // The mode is looked up by parentId, the folder this fragment was opened on, not
                // by the child's current folder.
                val filePreviewMode = FilePreviewModeHelper.instance.getFilePreviewMode(parentId)
                // Moves to the next entry of previewMode. From
                // "file_preview_mode_staggered_filename" (index 3) the index becomes 4, and 4 % 4
                // = 0 gives the list mode. A stored value not in the list gives indexOf -1, so
                // index 0, which is also the list mode.
                val index = previewMode.indexOf(filePreviewMode) + 1
                val newMode = previewMode[index % previewMode.size]
                // The switch runs before the new mode is saved, so the getParentId, getShareFid
                // and getFromUid calls inside changePreviewMode resolve against the mode stored
                // before this tap. The save is marked manual (true), unlike the server-chosen mode
                // saved in onServerPreviewMode.
                changePreviewMode(newMode)
                FilePreviewModeHelper.instance.saveFilePreviewMode(parentId, newMode, true)
            }
            // Leaves edit mode the same way as changeEdit(false), except that the filter bar is
            // re-shown only when no external jump listener is set and sorting is not hidden.
            tvCancel.setOnClickListener {
                gone(binding.flTop)
                gone(binding.flAction)
                fileActionListener?.onCancel()
                selectAll = false
                binding.tvAll.text = "Select all"
                editMode = false
                if (dirClickJumpListener == null && !hideSort) {
                    visible(binding.flFilter)
                }

                fileTablePreviewFragment?.setEdit(editMode)
                fileListPreviewFragment?.setEdit(editMode)
                fileThumbNoFileNamePreviewFragment?.setEdit(editMode)
                fileStageredPreviewFragment?.setEdit(editMode)
                fileTablePreviewFragment?.deselectAll()
                fileListPreviewFragment?.deselectAll()
                fileThumbNoFileNamePreviewFragment?.deselectAll()
                fileStageredPreviewFragment?.deselectAll()
            }
            // Toggles between selecting and deselecting everything in every existing child. The
            // selection listener then sets the header count and the enabled state of the action
            // buttons.
            tvAll.setOnClickListener {
                if (selectAll) {
                    selectAll = false
                    binding.tvAll.text = "Select all"
                    fileTablePreviewFragment?.deselectAll()
                    fileListPreviewFragment?.deselectAll()
                    fileThumbNoFileNamePreviewFragment?.deselectAll()
                    fileStageredPreviewFragment?.deselectAll()

                } else {
                    selectAll = true
                    binding.tvAll.text = "Deselect all"
                    fileTablePreviewFragment?.selectAll()
                    fileListPreviewFragment?.selectAll()
                    fileThumbNoFileNamePreviewFragment?.selectAll()
                    fileStageredPreviewFragment?.selectAll()
                }
            }
        }
    }

    /**
     * The presenter deletes with the active child's share id and uid. fileDelete is the contract
     * callback that resets the header afterwards.
     */
    private fun deleteSelected(fids: ArrayList<String>) {
        mPresenter.deleteFiles(fids, getShareFid(), getFromUid())
    }


    override fun fileDelete() {
        // Resets the header to its no-selection text.
        binding.tvSelectNum.text = "Select Items"
    }

    override fun initData() {
        // The action buttons start disabled; only the selection listener enables them, once
        // something is selected.
        binding.tvDelete.isEnabled = false
        binding.tvMove.isEnabled = false
        binding.ivMore.isEnabled = false
        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("from_uid") ?: ""
        parentId = arguments?.getString("parent_id") ?: "0"
        isShared = arguments?.getInt("isShared", 0) ?: 0
        readOnly = arguments?.getInt("readOnly", 0) ?: 0

        // Requests the upload count for the opening folder before any child exists.
        mPresenter.checkUploadFiles(parentId)

        // Receives every selection change from the children. An empty selection disables delete,
        // move and more and greys their text. A full selection sets selectAll and shows "Deselect
        // all". A partial one, such as 3 of 5, shows "3 Selected" and keeps "Select all". Both
        // non-empty cases enable the three actions.
        fileSelectChangeListener = object : FileSelectChangeListener {
            override fun selectChange(selectFiles: List<FilePreviewModel>, totalNum: Int) {
                binding.apply {
                    if (selectFiles.isEmpty()) {
                        tvSelectNum.text = "Select Items"
                        selectAll = false
                        tvAll.text = "Select all"
                        tvDelete.setTextColor(Color.parseColor("#727274"))
                        tvMove.setTextColor(Color.parseColor("#727274"))
                        tvDelete.isEnabled = false
                        tvMove.isEnabled = false
                        ivMore.isEnabled = false
                    } else {
                        if (selectFiles.size == totalNum) {
                            tvSelectNum.text = "${selectFiles.size} Selected"
                            selectAll = true
                            tvAll.text = "Deselect all"
                            tvDelete.isEnabled = true
                            tvMove.isEnabled = true
                            ivMore.isEnabled = true

                            tvDelete.setTextColor(Color.parseColor("#DB4545"))
                            tvMove.setTextColor(context.colorInt(R.color.mainBlue))
                        } else {
                            tvSelectNum.text = "${selectFiles.size} Selected"
                            tvDelete.setTextColor(Color.parseColor("#DB4545"))
                            tvMove.setTextColor(context.colorInt(R.color.mainBlue))
                            tvDelete.isEnabled = true
                            tvMove.isEnabled = true
                            ivMore.isEnabled = true
                            selectAll = false
                            tvAll.text = "Select all"
                        }
                    }
                }
            }

            // A child asking for edit mode first notifies the outside action listener;
            // setEditMode(true) then shows the toolbars and switches every child.
            override fun editMode() {
                fileActionListener?.onEditMode()
                setEditMode(true)
            }
        }

        // A stored mode is used directly, whether it was set by hand or saved from the server. A
        // missing entry, or the value "file_preview_mode_null", asks the server instead; no child
        // exists until that answer or its error arrives.
        FilePreviewModeHelper.instance.getFilePreviewModeModel(parentId)?.let { model ->
            if (model.mode == "file_preview_mode_null") {
                getServerPreviewMode(parentId)
            } else {
                if (model.isManual) {
                    val mode = model.mode
                    initFragment(mode)
                } else {
                    val mode = model.mode
                    initFragment(mode)
                }
            }
        } ?: let {
            getServerPreviewMode(parentId)
        }
        // The LiveData observers are registered after the first child has been created or
        // requested.
        observeData()
    }

    /**
     * Asks the server for the folder's list_type using the same sort key a child would use: the
     * per-folder order when the sort mode is "Independent", otherwise the global one.
     */
    private fun getServerPreviewMode(
        parentId: String,
    ) {
        // The chain runs on RxUtils' scheduler helper and is bound to this fragment's lifecycle.
        // Subscribing starts the spinner, and both the success and the error path stop it.
        Observable.just(parentId)
            .flatMap { pid ->
                val order = if (SettingManager.getSortMode() == "Independent") {
                    FileSortHelper.instance.getFileSort(parentId)
                } else {
                    SPStaticUtils.getString("file_order", DEFAULT_ORDER)
                }
                // Shared content goes to the share endpoint with fromUid; a blank shareFid or "0"
                // uses the user's own file endpoint.
                if (shareFid.isNotBlank() && shareFid != "0") {
                    Api.getShareFileListPreviewMode(shareFid, order, pid, fromUid)
                        .request()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                        .map {
                            // The response is read as a map and list_type is turned into text with
                            // toString(). A missing key therefore becomes "null", which
                            // onServerPreviewMode maps to the list mode.
                            it["list_type"].toString()
                        }
                } else {
                    Api.getFileListPreviewMode(pid, order).request()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java)).map {
                            it["list_type"].toString()
                        }
                }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(
                onError = {
                    onPreviewModeError(it)
                },
                onSubscribe = {
                    showLoadingOnSubscribe(it)
                },
                onNext = {
                    onServerPreviewMode(parentId, it)
                })
    }

    /**
     * On failure nothing is saved: the list mode is shown, and the stored entry stays as it was.
     */
    private fun onPreviewModeError(it: ApiException) {
        hideSwipeLoading()
        initFragment("file_preview_mode_list")
    }

    private fun showLoadingOnSubscribe(it: Disposable) {
        showSwipeLoading()
    }

    // Maps the server's list_type to a preview mode; unknown or missing types fall back to the list mode
    private fun onServerPreviewMode(parentId: String, type: String?) {
        hideSwipeLoading()
        var mode: String = "file_preview_mode_list"
        type?.apply {
            when (this) {
                "img_video" -> {
                    mode = "file_preview_mode_thumb_no_filename"
                }
                "dir" -> {
                    mode = "file_preview_mode_thumb"
                }
                "file" -> {
                    mode = "file_preview_mode_list"
                }
                "imdb_bind" -> {
                    mode = "file_preview_mode_staggered_filename"
                }
            }
        }
        // Saved with manual set to false and published on CurrPreviewMode before the child is
        // created. For example, "img_video" becomes "file_preview_mode_thumb_no_filename" and
        // "imdb_bind" becomes the staggered mode.
        FilePreviewModeHelper.instance.saveFilePreviewMode(parentId, mode, false)
        CurrPreviewMode.get().value = mode
        initFragment(mode)
    }

    /**
     * Hands a ready list to the existing child for the given mode only. If that child has not been
     * created, or the mode is unknown, only parentId and the upload count change. Which child is
     * visible is not touched here.
     */
    fun setNewData(
        mode: String, parentId: String, shareFid: String, fromUid: String,
        readOnly: Int, isShared: Int, list: MutableList<FilePreviewModel>
    ) {
        this.parentId = parentId
        when (mode) {
            "file_preview_mode_thumb" -> {
                fileTablePreviewFragment?.setNewData(parentId, shareFid, fromUid, readOnly, isShared, list)
            }

            "file_preview_mode_list" -> {
                fileListPreviewFragment?.setNewData(parentId, shareFid, fromUid, readOnly, isShared, list)
            }

            "file_preview_mode_thumb_no_filename" -> {
                fileThumbNoFileNamePreviewFragment?.setNewData(parentId, shareFid, fromUid, readOnly, isShared, list)
            }

            "file_preview_mode_staggered_filename" -> {
                fileStageredPreviewFragment?.setNewData(parentId, shareFid, fromUid, readOnly, isShared, list)
            }
        }
        mPresenter.checkUploadFiles(getParentId())
    }

    /**
     * Creates the child for the mode from this fragment's current ids, order and flags, wires its
     * four listeners and adds it to frameLayout; an unknown mode builds the list child. The list
     * child forwards file updates unconditionally, while the other kinds forward only while no
     * list child exists, so once a list child has been created it is the only source of
     * onFileUpdate.
     */
    private fun initFragment(filePreviewMode: String) {
        when (filePreviewMode) {
            "file_preview_mode_list" -> {
                FileListPreviewFragment.newInstance(parentId, order, shareFid, fromUid, isShared, readOnly).also {
                    fileListPreviewFragment = it
                    fileListPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                    fileListPreviewFragment?.setDirListener(dirClickListener)
                    fileListPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                    fileListPreviewFragment?.setFileListListener(object : FileListListener {
                        override fun setEditMode(isEditMode: Boolean) {
                            changeEdit(isEditMode)
                        }
                        override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                            fileListListener?.onFileUpdate(parentId, list)
                        }
                    })
                    FragmentUtils.add(childFragmentManager, it, R.id.frameLayout)
                }
            }
            "file_preview_mode_thumb" -> {
                FileTablePreviewFragment.newInstance(parentId, order, shareFid, fromUid, isShared, readOnly)
                    .also {
                        fileTablePreviewFragment = it
                        fileTablePreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileTablePreviewFragment?.setDirListener(dirClickListener)
                        fileTablePreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileTablePreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, it, R.id.frameLayout)
                    }
            }
            "file_preview_mode_thumb_no_filename" -> {
                // The icon set here is replaced by setFilePreviewIcon at the end of this method.
                binding.ivFileShowWay.setImageResource(R.mipmap.ic_recent_mode_thumb_no_filename)
                FileThumbNoFileNamePreviewFragment.newInstance(parentId, order, shareFid, fromUid, isShared, readOnly)
                    .also {
                        fileThumbNoFileNamePreviewFragment = it
                        fileThumbNoFileNamePreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileThumbNoFileNamePreviewFragment?.setDirListener(dirClickListener)
                        fileThumbNoFileNamePreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileThumbNoFileNamePreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, it, R.id.frameLayout)
                    }
            }
            "file_preview_mode_staggered_filename" -> {
                binding.ivFileShowWay.setImageResource(R.mipmap.ic_recent_mode_thumb_no_filename)
                FileStageredPreviewFragment.newInstance(parentId, order, shareFid, fromUid, isShared, readOnly)
                    .also {
                        fileStageredPreviewFragment = it
                        fileStageredPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileStageredPreviewFragment?.setDirListener(dirClickListener)
                        fileStageredPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileStageredPreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, it, R.id.frameLayout)
                    }
            }
            else -> {
                FileListPreviewFragment.newInstance(parentId, order, shareFid, fromUid, isShared, readOnly).also {
                    fileListPreviewFragment = it
                    fileListPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                    fileListPreviewFragment?.setDirListener(dirClickListener)
                    fileListPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                    fileListPreviewFragment?.setFileListListener(object : FileListListener {
                        override fun setEditMode(isEditMode: Boolean) {
                            changeEdit(isEditMode)
                        }
                        override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                            fileListListener?.onFileUpdate(parentId, list)
                        }

                    })
                    FragmentUtils.add(childFragmentManager, it, R.id.frameLayout)
                }
            }
        }
        // The mode button icon is set last; an unknown mode leaves it unchanged.
        setFilePreviewIcon(filePreviewMode)
    }

    private fun observeData() {
        // StartUploadLiveData carries a folder id. The banner is shown with the generic uploading
        // text only when that id matches the folder the active child is showing.
        StartUploadLiveData.get().observeInFragment(this) {
            if (it == getParentId()) {
                visible(binding.clUploading)
                binding.tvUploadNum.text = getString(com.android.resources.R.string.uploading_hint)
                binding.tvUploadNum.textColor(context, R.color.main_text_light_color)
            }
        }
        // Any MarkWatchLiveData emission ends edit mode, whatever its value.
        MarkWatchLiveData.get().observeInFragment(this) {
            changeEdit(false)
        }
    }

    /**
     * Left empty: content is loaded by the children and by the preview-mode lookup in initData.
     */
    override fun loadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeEditMode(event: ChangeEditModeEvent) {
        changeEdit(event.isEdit)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Binding waits for first visibility rather than creation.
        UploadService.bind(context, uploadServiceConnection)
        isUploadBind = true
    }

    override fun onFragmentResumeNoFirst() {
        super.onFragmentResumeNoFirst()
        // Re-reads the upload count for the active folder each time the fragment resumes after the
        // first time, so the banner is current after coming back.
        mPresenter.checkUploadFiles(getParentId())
    }

    private val uploadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The flag is also set when binding starts, so onDestroy unbinds even if no
            // connection has arrived yet.
            isUploadBind = true
            // The binder is cast with as?, so a binder of another type leaves uploadService null
            // and no listener is registered.
            uploadBinder = service as? UploadService.UploadBinder
            uploadService = uploadBinder?.service
            uploadService?.registerUploadListener(uploadListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the binder reference is dropped; uploadService keeps its value, and onDestroy
            // unregisters from it.
            uploadBinder = null
        }
    }

    /**
     * Resolves the folder the user is in now: it picks the child matching the mode stored for
     * parentId and asks it for its current parent id, falling back to parentId when that child
     * does not exist. Unknown modes use the list child. getFromUid and getShareFid follow the same
     * pattern for the uid and the share id.
     */
    private fun getParentId(): String {
        return when (FilePreviewModeHelper.instance.getFilePreviewMode(parentId)) {
            "file_preview_mode_list" -> {
                fileListPreviewFragment?.currParentId ?: parentId
            }
            "file_preview_mode_thumb" -> {
                fileTablePreviewFragment?.getCurrParentId() ?: parentId
            }
            "file_preview_mode_thumb_no_filename" -> {
                fileThumbNoFileNamePreviewFragment?.currParentId ?: parentId
            }
            "file_preview_mode_staggered_filename" -> {
                fileStageredPreviewFragment?.getCurrParentId() ?: parentId
            }
            else -> {
                fileListPreviewFragment?.currParentId ?: parentId
            }
        }
    }

    private fun getFromUid(): String {
        return when (FilePreviewModeHelper.instance.getFilePreviewMode(parentId)) {
            "file_preview_mode_list" -> {
                fileListPreviewFragment?.currFromUid ?: fromUid
            }
            "file_preview_mode_thumb" -> {
                fileTablePreviewFragment?.getCurrFromUid() ?: fromUid
            }
            "file_preview_mode_thumb_no_filename" -> {
                fileThumbNoFileNamePreviewFragment?.currFromUid ?: fromUid
            }
            "file_preview_mode_staggered_filename" -> {
                fileStageredPreviewFragment?.getCurrFromUid() ?: fromUid
            }
            else -> {
                fileListPreviewFragment?.currFromUid ?: fromUid
            }
        }
    }

    private fun getShareFid(): String {
        return when (FilePreviewModeHelper.instance.getFilePreviewMode(parentId)) {
            "file_preview_mode_list" -> {
                fileListPreviewFragment?.currShareFid ?: shareFid
            }
            "file_preview_mode_thumb" -> {
                fileTablePreviewFragment?.getCurrShareFid() ?: shareFid
            }
            "file_preview_mode_thumb_no_filename" -> {
                fileThumbNoFileNamePreviewFragment?.currShareFid ?: shareFid
            }
            "file_preview_mode_staggered_filename" -> {
                fileStageredPreviewFragment?.getCurrShareFid() ?: shareFid
            }
            else -> {
                fileListPreviewFragment?.currShareFid ?: shareFid
            }
        }
    }

    /**
     * A count of zero or less hides the banner. Otherwise the number is drawn bold in blue before
     * the label: 1 gives "1 File Uploading" and 3 gives "3 Files Uploading".
     */
    override fun showUploadingInfo(num: Int) {
        if (num <= 0) {
            gone(binding.clUploading)
        } else {
            visible(binding.clUploading)
            SpanUtils.with(binding.tvUploadNum)
                .addText(context, num.toString(), 14, R.color.color_main_blue)
                .setBold()
                .addText(
                    context,
                    if (num == 1) " File Uploading" else " Files Uploading",
                    14,
                    R.color.main_text_light_color
                ).create()
        }
    }

    /**
     * Cancels pending requests in every child created so far, hidden ones included.
     */
    fun cancelRequest() {
        fileListPreviewFragment?.cancelRequest()
        fileTablePreviewFragment?.cancelRequest()
        fileThumbNoFileNamePreviewFragment?.cancelRequest()
        fileStageredPreviewFragment?.cancelRequest()
    }

    override fun onDestroy() {
        if (isUploadBind) {
            // The listener is removed before unbinding, while uploadService is still set.
            uploadService?.unRegisterUploadListener(uploadListener)
            UploadService.unBind(context, uploadServiceConnection)
        }
        fileActionListener = null
        super.onDestroy()
    }

    fun setOnItemClickListener(click: OnItemClickListener) {
        itemListener = click
    }

    /**
     * Notified when a child enters edit mode and when edit mode is cancelled or ended through
     * changeEdit.
     */
    fun setFileActionListener(listener: FileActionListener) {
        fileActionListener = listener
    }

    /**
     * Stored as the jump listener children receive when they are created; children created earlier
     * keep the value they were given.
     */
    fun setDirListener(listener: OnDirClickListener) {
        dirClickJumpListener = listener
    }

    /**
     * Children forward onFileUpdate here under the rule set when each child is wired.
     */
    fun setFileListListener(fileListListener: FileListListener) {
        this.fileListListener = fileListListener
    }

    /**
     * Moves to another folder: every existing child, visible or hidden, reloads with the new ids,
     * then the upload count follows the active child. Only parentId is stored here; the shareFid
     * and fromUid fields keep their old values.
     */
    fun refreshFile(parentId: String, shareFid: String, fromUid: String) {
        this.parentId = parentId
        fileListPreviewFragment?.refreshFile(parentId, shareFid, fromUid)
        fileTablePreviewFragment?.refreshFile(parentId, shareFid, fromUid)
        fileThumbNoFileNamePreviewFragment?.refreshFile(parentId, shareFid, fromUid)
        fileStageredPreviewFragment?.refreshFile(parentId, shareFid, fromUid)
        mPresenter.checkUploadFiles(getParentId())
    }

    /**
     * Stores the new folder context first, so that a child created by the one-argument overload is
     * built with it, then switches.
     */
    fun switchPreviewMode(mode: String, parentId: String, shareFid: String, fromUid: String, readOnly: Int, isShared: Int) {
        this.parentId = parentId
        this.shareFid = shareFid
        this.fromUid = fromUid
        this.readOnly = readOnly
        this.isShared = isShared
        setFilePreviewIcon(mode)
        switchPreviewMode(mode)
    }

    /**
     * Hides the other children and shows the chosen one, refreshing it with this fragment's
     * parentId, shareFid and fromUid; if it does not exist yet, it is created from them instead.
     * The mode is not saved here, and an unknown mode changes nothing but leaves the icon as it
     * was.
     */
    fun switchPreviewMode(mode: String) {
        setFilePreviewIcon(mode)
        when (mode) {
            "file_preview_mode_thumb" -> {
                fileListPreviewFragment?.let { FragmentUtils.hide(it) }
                fileThumbNoFileNamePreviewFragment?.let { FragmentUtils.hide(it) }
                fileStageredPreviewFragment?.let { FragmentUtils.hide(it) }
                fileTablePreviewFragment?.let {
                    fileTablePreviewFragment?.refreshFile(parentId, shareFid, fromUid)
                    FragmentUtils.show(it)
                } ?: let {
                    FileTablePreviewFragment.newInstance(
                        parentId,
                        order,
                        shareFid,
                        fromUid,
                        isShared,
                        readOnly
                    ).also { table ->
                        fileTablePreviewFragment = table
                        fileTablePreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileTablePreviewFragment?.setDirListener(dirClickListener)
                        fileTablePreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileTablePreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, table, R.id.frameLayout)
                    }
                }
            }

            "file_preview_mode_list" -> {
                fileTablePreviewFragment?.let { FragmentUtils.hide(it) }
                fileThumbNoFileNamePreviewFragment?.let { FragmentUtils.hide(it) }
                fileStageredPreviewFragment?.let { FragmentUtils.hide(it) }
                fileListPreviewFragment?.let {
                    fileListPreviewFragment?.refreshFile(parentId, shareFid, fromUid)
                    FragmentUtils.show(it)
                } ?: let {
                    FileListPreviewFragment.newInstance(
                        parentId,
                        order,
                        shareFid,
                        fromUid,
                        isShared,
                        readOnly
                    ).also { list ->
                        this.fileListPreviewFragment = list
                        fileListPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileListPreviewFragment?.setDirListener(dirClickListener)
                        fileListPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileListPreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                fileListListener?.onFileUpdate(parentId, list)
                            }

                        })
                        FragmentUtils.add(childFragmentManager, list, R.id.frameLayout)
                    }
                }
            }

            "file_preview_mode_thumb_no_filename" -> {
                fileListPreviewFragment?.let { FragmentUtils.hide(it) }
                fileTablePreviewFragment?.let { FragmentUtils.hide(it) }
                fileStageredPreviewFragment?.let { FragmentUtils.hide(it) }
                fileThumbNoFileNamePreviewFragment?.let {
                    fileThumbNoFileNamePreviewFragment?.refreshFile(parentId, shareFid, fromUid)
                    FragmentUtils.show(it)
                } ?: let {
                    FileThumbNoFileNamePreviewFragment.newInstance(
                        parentId,
                        order,
                        shareFid,
                        fromUid,
                        isShared,
                        readOnly
                    ).also { thumbNoName ->
                        fileThumbNoFileNamePreviewFragment = thumbNoName
                        fileThumbNoFileNamePreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileThumbNoFileNamePreviewFragment?.setDirListener(dirClickListener)
                        fileThumbNoFileNamePreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileThumbNoFileNamePreviewFragment?.setFileListListener(object :
                            FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(
                                parentId: String,
                                list: MutableList<FilePreviewModel>
                            ) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, thumbNoName, R.id.frameLayout)
                    }
                }
            }

            "file_preview_mode_staggered_filename" -> {
                fileListPreviewFragment?.let { FragmentUtils.hide(it) }
                fileTablePreviewFragment?.let { FragmentUtils.hide(it) }
                fileThumbNoFileNamePreviewFragment?.let { FragmentUtils.hide(it) }
                fileStageredPreviewFragment?.let {
                    fileStageredPreviewFragment?.refreshFile(parentId, shareFid, fromUid)
                    FragmentUtils.show(it)
                } ?: let {
                    FileStageredPreviewFragment.newInstance(
                        parentId,
                        order,
                        shareFid,
                        fromUid,
                        isShared,
                        readOnly
                    ).also { staggered ->
                        fileStageredPreviewFragment = staggered
                        fileStageredPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileStageredPreviewFragment?.setDirListener(dirClickListener)
                        fileStageredPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileStageredPreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, staggered, R.id.frameLayout)
                    }
                }
            }
        }
    }

    /**
     * Replaces the folder context and its content in one step. All children are hidden first; then
     * the child for the mode is shown and given the list, or created from the new ids when
     * missing. The upload count is refreshed at the end.
     */
    fun setNewPreviewMode(mode: String, parentId: String, shareFid: String, fromUid: String, readOnly: Int, isShared: Int, list :MutableList<FilePreviewModel>) {
        setFilePreviewIcon(mode)

        this.parentId = parentId
        this.shareFid = shareFid
        this.fromUid = fromUid
        this.readOnly = readOnly
        this.isShared = isShared

        fileTablePreviewFragment?.let { FragmentUtils.hide(it) }
        fileThumbNoFileNamePreviewFragment?.let { FragmentUtils.hide(it) }
        fileStageredPreviewFragment?.let { FragmentUtils.hide(it) }
        fileListPreviewFragment?.let { FragmentUtils.hide(it) }

        when (mode) {
            "file_preview_mode_list" -> {
                fileListPreviewFragment?.let {
                    FragmentUtils.show(it)
                    fileListPreviewFragment?.setNewData(parentId, shareFid, fromUid, readOnly, isShared, list)
                    } ?: let {
                    // The local val shadows the field, so this. marks the field and the ids stored
                    // above.
                    val fileListPreviewFragment = FileListPreviewFragment.newInstance(
                        this.parentId,
                        order,
                        this.shareFid,
                        this.fromUid,
                        this.isShared,
                        this.readOnly
                    )
                    this.fileListPreviewFragment = fileListPreviewFragment
                    this.fileListPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                    this.fileListPreviewFragment?.setDirListener(dirClickListener)
                    this.fileListPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                    this.fileListPreviewFragment?.setFileListListener(object : FileListListener {
                        override fun setEditMode(isEditMode: Boolean) {
                           changeEdit(isEditMode)
                        }
                        override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                            fileListListener?.onFileUpdate(parentId, list)
                        }
                    })
                    FragmentUtils.add(childFragmentManager, fileListPreviewFragment, R.id.frameLayout)
                    }
            }

            "file_preview_mode_thumb" -> {
                fileTablePreviewFragment?.let {
                    FragmentUtils.show(it)
                    fileTablePreviewFragment?.setNewData(parentId, shareFid, fromUid, readOnly, isShared, list)
                } ?: let {
                    val fileTablePreviewFragment = FileTablePreviewFragment.newInstance(
                        this.parentId,
                        order,
                        this.shareFid,
                        this.fromUid,
                        this.isShared,
                        this.readOnly
                    )
                    this.fileTablePreviewFragment = fileTablePreviewFragment
                    this.fileTablePreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                    this.fileTablePreviewFragment?.setDirListener(dirClickListener)
                    this.fileTablePreviewFragment?.setDirJumpListener(dirClickJumpListener)
                    this.fileTablePreviewFragment?.setFileListListener(object : FileListListener {
                        override fun setEditMode(isEditMode: Boolean) {
                            changeEdit(isEditMode)
                        }
                        override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                            if (fileListPreviewFragment == null) {
                                fileListListener?.onFileUpdate(parentId, list)
                            }
                        }

                    })
                    FragmentUtils.add(childFragmentManager, fileTablePreviewFragment, R.id.frameLayout)
                }
            }

            "file_preview_mode_thumb_no_filename" -> {
                fileThumbNoFileNamePreviewFragment?.let {
                    FragmentUtils.show(it)
                    fileThumbNoFileNamePreviewFragment?.setNewData(
                        parentId,
                        shareFid,
                        fromUid,
                        readOnly,
                        isShared,
                        list
                    )
                } ?: let {
                    val fileThumbNoFileNamePreviewFragment = FileThumbNoFileNamePreviewFragment.newInstance(
                        this.parentId,
                        order,
                        this.shareFid,
                        this.fromUid,
                        this.isShared,
                        this.readOnly
                    )
                    this.fileThumbNoFileNamePreviewFragment = fileThumbNoFileNamePreviewFragment
                    this.fileThumbNoFileNamePreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                    this.fileThumbNoFileNamePreviewFragment?.setDirListener(dirClickListener)
                    this.fileThumbNoFileNamePreviewFragment?.setDirJumpListener(dirClickJumpListener)
                    this.fileThumbNoFileNamePreviewFragment?.setFileListListener(object : FileListListener {
                        override fun setEditMode(isEditMode: Boolean) {
                            changeEdit(isEditMode)
                        }
                        override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                            if (fileListPreviewFragment == null) {
                                fileListListener?.onFileUpdate(parentId, list)
                            }
                        }

                    })
                    FragmentUtils.add(childFragmentManager, fileThumbNoFileNamePreviewFragment, R.id.frameLayout)
                }
            }

            "file_preview_mode_staggered_filename" -> {
                fileStageredPreviewFragment?.let {
                    FragmentUtils.show(it)
                    fileStageredPreviewFragment?.setNewData(parentId, shareFid, fromUid, readOnly, isShared, list)
                } ?: let {
                    val fileStageredPreviewFragment = FileStageredPreviewFragment.newInstance(
                        this.parentId,
                        order,
                        this.shareFid,
                        this.fromUid,
                        this.isShared,
                        this.readOnly
                    )
                    this.fileStageredPreviewFragment = fileStageredPreviewFragment
                    this.fileStageredPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                    this.fileStageredPreviewFragment?.setDirListener(dirClickListener)
                    this.fileStageredPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                    this.fileStageredPreviewFragment?.setFileListListener(object : FileListListener {
                        override fun setEditMode(isEditMode: Boolean) {
                            changeEdit(isEditMode)
                        }
                        override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                            if (fileListPreviewFragment == null) {
                                fileListListener?.onFileUpdate(parentId, list)
                            }
                        }

                    })
                    FragmentUtils.add(childFragmentManager, fileStageredPreviewFragment, R.id.frameLayout)
                }
            }
        }
        // Runs after the child switch so that getParentId reads the child that is now in place.
        mPresenter.checkUploadFiles(getParentId())
    }

    /**
     * Updates the sort label and reorders every child, but leaves lastSort unchanged.
     */
    fun changeOrder(order: String) {
        initSortView(order)
        fileTablePreviewFragment?.changeOrder(order)
        fileListPreviewFragment?.changeOrder(order)
        fileThumbNoFileNamePreviewFragment?.changeOrder(order)
        fileStageredPreviewFragment?.changeOrder(order)
    }

    /**
     * Must be called before initView for the filter bar to be hidden at setup; called later, it
     * only keeps the bar from reappearing when edit mode ends.
     */
    fun hideSort() {
        hideSort = true
    }

    /**
     * Follows the same show, hide and create steps as switchPreviewMode, but takes its ids from
     * getParentId, getShareFid and getFromUid, which resolve through the stored mode. Called from
     * the mode button, that is still the previous mode, so a newly shown child opens on the folder
     * the previous child was showing rather than on parentId.
     */
    fun changePreviewMode(mode: String) {
        setFilePreviewIcon(mode)
        when (mode) {
            "file_preview_mode_thumb" -> {
                fileListPreviewFragment?.let { FragmentUtils.hide(it) }
                fileThumbNoFileNamePreviewFragment?.let { FragmentUtils.hide(it) }
                fileStageredPreviewFragment?.let { FragmentUtils.hide(it) }
                fileTablePreviewFragment?.let {
                    fileTablePreviewFragment?.refreshFile(getParentId(), getShareFid(), getFromUid())
                    FragmentUtils.show(it)
                } ?: let {
                    FileTablePreviewFragment.newInstance(
                        getParentId(),
                        order,
                        getShareFid(),
                        getFromUid(),
                        isShared,
                        readOnly
                    ).also { table ->
                        fileTablePreviewFragment = table
                        fileTablePreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileTablePreviewFragment?.setDirListener(dirClickListener)
                        fileTablePreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileTablePreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, table, R.id.frameLayout)
                    }
                }
            }

            "file_preview_mode_list" -> {
                fileTablePreviewFragment?.let { FragmentUtils.hide(it) }
                fileThumbNoFileNamePreviewFragment?.let { FragmentUtils.hide(it) }
                fileStageredPreviewFragment?.let { FragmentUtils.hide(it) }
                fileListPreviewFragment?.let {
                    fileListPreviewFragment?.refreshFile(getParentId(), getShareFid(), getFromUid())
                    FragmentUtils.show(it)
                } ?: let {
                    FileListPreviewFragment.newInstance(
                        getParentId(),
                        order,
                        getShareFid(),
                        getFromUid(),
                        isShared,
                        readOnly
                    ).also { list ->
                        this.fileListPreviewFragment = list
                        fileListPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileListPreviewFragment?.setDirListener(dirClickListener)
                        fileListPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileListPreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                fileListListener?.onFileUpdate(parentId, list)
                            }

                        })
                        FragmentUtils.add(childFragmentManager, list, R.id.frameLayout)
                    }
                }
            }

            "file_preview_mode_thumb_no_filename" -> {
                fileListPreviewFragment?.let { FragmentUtils.hide(it) }
                fileTablePreviewFragment?.let { FragmentUtils.hide(it) }
                fileStageredPreviewFragment?.let { FragmentUtils.hide(it) }
                fileThumbNoFileNamePreviewFragment?.let {
                    fileThumbNoFileNamePreviewFragment?.refreshFile(getParentId(), getShareFid(), getFromUid())
                    FragmentUtils.show(it)
                } ?: let {
                    FileThumbNoFileNamePreviewFragment.newInstance(
                        getParentId(),
                        order,
                        getShareFid(),
                        getFromUid(),
                        isShared,
                        readOnly
                    ).also { thumbNoName ->
                        fileThumbNoFileNamePreviewFragment = thumbNoName
                        fileThumbNoFileNamePreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileThumbNoFileNamePreviewFragment?.setDirListener(dirClickListener)
                        fileThumbNoFileNamePreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileThumbNoFileNamePreviewFragment?.setFileListListener(object :
                            FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(
                                parentId: String,
                                list: MutableList<FilePreviewModel>
                            ) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, thumbNoName, R.id.frameLayout)
                    }
                }
            }

            "file_preview_mode_staggered_filename" -> {
                fileListPreviewFragment?.let { FragmentUtils.hide(it) }
                fileTablePreviewFragment?.let { FragmentUtils.hide(it) }
                fileThumbNoFileNamePreviewFragment?.let { FragmentUtils.hide(it) }
                fileStageredPreviewFragment?.let {
                    fileStageredPreviewFragment?.refreshFile(getParentId(), getShareFid(), getFromUid())
                    FragmentUtils.show(it)
                } ?: let {
                    FileStageredPreviewFragment.newInstance(
                        getParentId(),
                        order,
                        getShareFid(),
                        getFromUid(),
                        isShared,
                        readOnly
                    ).also { staggered ->
                        fileStageredPreviewFragment = staggered
                        fileStageredPreviewFragment?.setSelectChangeListener(fileSelectChangeListener)
                        fileStageredPreviewFragment?.setDirListener(dirClickListener)
                        fileStageredPreviewFragment?.setDirJumpListener(dirClickJumpListener)
                        fileStageredPreviewFragment?.setFileListListener(object : FileListListener {
                            override fun setEditMode(isEditMode: Boolean) {
                                changeEdit(isEditMode)
                            }
                            override fun onFileUpdate(parentId: String, list: MutableList<FilePreviewModel>) {
                                if (fileListPreviewFragment == null) {
                                    fileListListener?.onFileUpdate(parentId, list)
                                }
                            }

                        })
                        FragmentUtils.add(childFragmentManager, staggered, R.id.frameLayout)
                    }
                }
            }
        }
    }

    fun isEditMode() = editMode

    /**
     * Shows or hides the top and action bars and sets every child's edit state. The filter bar is
     * toggled only when no external jump listener is set, and hideSort keeps it hidden. Unlike
     * changeEdit, this neither clears the selection nor notifies fileActionListener.
     */
    fun setEditMode(editMode: Boolean) {
        if (dirClickJumpListener == null) {
            if (editMode) {
                gone(binding.flFilter)
            } else {
                if (!hideSort) {
                    visible(binding.flFilter)
                }
            }
        }
        this.editMode = editMode
        fileTablePreviewFragment?.setEdit(editMode)
        fileListPreviewFragment?.setEdit(editMode)
        fileThumbNoFileNamePreviewFragment?.setEdit(editMode)
        fileStageredPreviewFragment?.setEdit(editMode)
        if (editMode) {
            visible(binding.flTop)
            visible(binding.flAction)
        } else {
            gone(binding.flTop)
            gone(binding.flAction)
        }
    }

    /**
     * True while the select-all button shows "Deselect all". It is set by tvAll, cleared when edit
     * mode ends and kept in step by the selection listener.
     */
    private var selectAll = false

    /**
     * Records the choice in lastSort and reorders every child; unlike changeOrder, it does not
     * update the sort label.
     */
    fun changeSort(sort: String) {
        lastSort = sort
        fileListPreviewFragment?.changeOrder(sort)
        fileTablePreviewFragment?.changeOrder(lastSort)
        fileThumbNoFileNamePreviewFragment?.changeOrder(lastSort)
        fileStageredPreviewFragment?.changeOrder(lastSort)
    }

    /**
     * Returns the selection of the child matching the stored mode, or an empty list when that
     * child does not exist.
     */
    private fun getSelectFiles(): List<FilePreviewModel> {
        return when (FilePreviewModeHelper.instance.getFilePreviewMode(parentId)) {
            "file_preview_mode_list" -> {
                fileListPreviewFragment?.getSelectFiles() ?: mutableListOf()
            }
            "file_preview_mode_thumb" -> {
                fileTablePreviewFragment?.getSelectFiles() ?: mutableListOf()
            }
            "file_preview_mode_thumb_no_filename" -> {
                fileThumbNoFileNamePreviewFragment?.getSelectFiles() ?: mutableListOf()
            }
            "file_preview_mode_staggered_filename" -> {
                fileStageredPreviewFragment?.getSelectFiles() ?: mutableListOf()
            }
            else -> {
                fileListPreviewFragment?.getSelectFiles() ?: mutableListOf()
            }
        }
    }

    /**
     * Chooses by visibility rather than by stored mode, checking list, thumb, no-name and
     * staggered in that order. It returns an empty list when none is visible, for example before
     * the first child is added.
     */
    fun getFileData(): List<FilePreviewModel> {
        if (fileListPreviewFragment?.isVisible == true) {
            return fileListPreviewFragment?.fileData ?: mutableListOf()
        } else if (fileTablePreviewFragment?.isVisible == true) {
            return fileTablePreviewFragment?.getFileData() ?: mutableListOf()
        } else if (fileThumbNoFileNamePreviewFragment?.isVisible == true) {
            return fileThumbNoFileNamePreviewFragment?.fileData ?: mutableListOf()
        } else if (fileStageredPreviewFragment?.isVisible == true) {
            return fileStageredPreviewFragment?.getFileData() ?: mutableListOf()
        }
        return mutableListOf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTheme(event: ThemeModeEvent) {
        initUploadingGif()
        setFilePreviewIcon(FilePreviewModeHelper.instance.getFilePreviewMode(parentId))
        mPresenter.checkUploadFiles(getParentId())
    }

    /**
     * Each mode gets its own button icon; unknown modes leave the icon untouched.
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
     * Only stops the spinner; the pull gesture stays disabled from initView.
     */
    fun hideSwipeLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Starts the spinner while the server preview-mode request is in flight.
     */
    fun showSwipeLoading() {
        binding.swipeRefreshLayout.isRefreshing = true
    }
}
