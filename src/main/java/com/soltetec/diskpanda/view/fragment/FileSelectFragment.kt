/*
 * Shows a full-screen bottom dialog in which the user browses drive folders and picks one or more
 * files, and folders when allowed, to hand back to a caller. The outer fragment owns navigation: a
 * stack of snapshots for the folders left behind, a parallel list of folder labels, and a
 * horizontal breadcrumb bar that setPath rebuilds from both. The nested DirectoryListFragment
 * loads pages from Api, draws the rows and tracks selection. It reports entering a folder through
 * OnDirClickListener, which pushes a snapshot, and reports single picks through
 * FileSingleSelectListener. Back, breadcrumb clicks and save read that shared state back, calling
 * setNewData on the child and passing the result to FileSelectListener.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.model.isSelected
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.view.fragment.formatPlayTime
import com.soltetec.diskpanda.view.fragment.progressPercentText
import com.soltetec.diskpanda.view.fragment.setQualityText
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.FragmentFileSelectBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.listener.OnDirClickListener
import com.soltetec.diskpanda.model.FileFolder
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.ViewUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.videoplayer.VideoPlayActivity
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView

import io.reactivex.Observable

import java.util.Stack

import kotlinx.coroutines.launch

class FileSelectFragment : BaseBindingBottomDialogFragment() {
    companion object {
        /**
         * Packs every option into the argument bundle under the keys that initData and initView
         * read back. A non-blank fid makes initData rebuild the path from the server instead of
         * starting at parentId, and enableMultiSelect is inverted into the child's singleSelect
         * flag.
         */
        fun newInstance(
            parentId: String = "0",
            shareFid: String = "",
            fromUid: String? = "",
            fid: String? = "",
            needSearch: Boolean = false,
            isShared: Int = 0,
            readOnly: Int = 0,
            actionTitle: String = "",
            title: String,
            enableMultiSelect: Boolean = false,
            selectDirEnable: Boolean = false,
            selectedFileModels: ArrayList<FilePreviewModel> = arrayListOf()
        ): FileSelectFragment {
            val fragment = FileSelectFragment()
            val bundle = Bundle()
            bundle.putString("parentId", parentId)
            bundle.putString("shareFid", shareFid)
            bundle.putString("fromUid", fromUid)
            bundle.putString("fid", fid)
            bundle.putString("title", title)
            bundle.putString("actionTitle", actionTitle)
            bundle.putInt("isShared", isShared)
            bundle.putInt("readOnly", readOnly)
            bundle.putBoolean("needSearch", needSearch)
            bundle.putBoolean("enableMultiSelect", enableMultiSelect)
            bundle.putBoolean("selectDirEnable", selectDirEnable)
            bundle.putParcelableArrayList("selectedFileModels", selectedFileModels)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Inflated in onCreateView; initData and initView both touch its views, so they can only run
     * after it is assigned.
     */
    private lateinit var binding: FragmentFileSelectBinding
    /**
     * Breadcrumb adapter, assigned inside the setup block in initData; setPath replaces its whole
     * list, so setPath can only run after that assignment.
     */
    private lateinit var adapter: BaseAdapter<FileFolder>

    /**
     * Encapsulates a pair of (first, second) where:
     * - first: a Triple of (parentId, shareFid, fromUid)
     * - second: a Pair of (parentIsShared, list of PreviewModels)
     */
    var fileStack =
        Stack<Pair<Triple<String, String?, String?>, Pair<Int, List<FilePreviewModel>>>>()
    /**
     * Breadcrumb labels with the root label first. Every push onto fileStack is paired with one
     * add here and every pop with one removal, which keeps this list exactly one longer than the
     * stack, as setPath requires.
     */
    var dirNameList = ArrayList<String>()
    /**
     * The single child list, added to flContainer either directly in initData or after
     * getParentList succeeds; it is null until then, so every call through it is null-safe.
     */
    var fragment: DirectoryListFragment? = null
    /**
     * The share context of the current level, restored from a snapshot on back and breadcrumb
     * navigation and passed on to setNewData.
     */
    var shareFid: String? = ""
    var parentId = "0"
    var toUid: String? = ""
    /**
     * Receives the final selection, either from the save button or from a single-select pick.
     */
    private var fileSelectListener: FileSelectListener? = null
    /**
     * When set, the save button calls it first and the dialog stays open; when null, save and the
     * initData single-pick path both dismiss the dialog.
     */
    private var actionClickListener: DialogAction.ActionListener? = null
    /**
     * Handed down to the child, which asks it whether each row may be tapped and marked.
     */
    private var filterListener: FileFilterListener? = null
    private var enableMultiSelect = false
    private var selectDirEnable = false
    /**
     * Share flag of the level being shown, restored from snapshots together with the ids.
     */
    var parentIsShared = 0
    /**
     * Selections carried in from the arguments and handed to the child, so files that were already
     * picked show as selected.
     */
    private var selectedFileModels = arrayListOf<FilePreviewModel>()

    override fun needFullscreen() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_file_select, container, false)
        return binding.root
    }

    fun setActionListener(listener: DialogAction.ActionListener) {
        actionClickListener = listener
    }

    fun setFileSelectListener(fileSelectListener: FileSelectListener) {
        this.fileSelectListener = fileSelectListener
    }

    fun setFilterListener(filterListener: FileFilterListener) {
        this.filterListener = filterListener
    }

    // ---- Lifecycle ----

    override fun initData() {
        // Without an arguments bundle no child fragment is created, and only the breadcrumb bar
        // below is set up.
        arguments?.let {
            enableMultiSelect = it.getBoolean("enableMultiSelect", false)
            selectDirEnable = it.getBoolean("selectDirEnable", false)
            selectedFileModels = it.getParcelableArrayList("selectedFileModels") ?: arrayListOf()

            // If a "fid" is provided, we load its parent list
            val fid = it.getString("fid") ?: ""
            // A non-blank fid opens the picker inside that folder. The child fragment is created
            // only after getParentList has rebuilt the path, so fragment stays null until that
            // request succeeds.
            if (fid.isNotBlank()) {
                getParentList(fid)
            } else {
                // Otherwise, just initialize from arguments
                parentId = arguments?.getString("parentId") ?: ""
                shareFid = arguments?.getString("shareFid") ?: ""
                toUid = arguments?.getString("fromUid") ?: ""

                // The root name
                dirNameList.add(getString(R.string.app_name) + ":")

                // Create the root DirectoryListFragment
                fragment = DirectoryListFragment.newInstance(
                    parentId,
                    shareFid,
                    toUid,
                    selectDirEnable,
                    enableMultiSelect.not(),
                    selectedFileModels
                ).also { root ->
                    if (!enableMultiSelect) {
                        // Single-select mode only: a pick is forwarded at once with the child's
                        // current folder triple and search flag. The dialog closes unless an
                        // action listener is set, in which case closing is left to the caller.
                        root.setFileSelectListener(object : DirectoryListFragment.FileSingleSelectListener {
                            override fun onFileSelect(filePreviewModel: FilePreviewModel) {
                                // fragment is read when the pick happens, so the triple describes
                                // the folder the child shows at that moment.
                                fragment?.getParentId()?.also {
                                    fileSelectListener?.fileSelect(
                                        arrayListOf(filePreviewModel),
                                        it.first,
                                        it.second,
                                        it.third,
                                        fragment?.isSpecialFile() ?: false
                                    )
                                }
                                if (actionClickListener == null) {
                                    dismissAllowingStateLoss()
                                }
                            }
                        })
                    }
                    // Fires from the child's itemClick before the child switches folders, so
                    // parentId, fileList, shareFid, fromUid and isShare all describe the folder
                    // being left. The snapshot keeps its own copy of the rows, so back and
                    // breadcrumb navigation can show them again without a reload, even though the
                    // child empties its adapter right after this call.
                    root.setListener(object : OnDirClickListener {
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
                            // (1) Save current directory snapshot onto the stack
                            fileStack.push(
                                Pair(
                                    Triple(parentId, shareFid, fromUid),
                                    Pair(
                                        isShare,
                                        arrayListOf<FilePreviewModel>().apply { addAll(fileList) }
                                    )
                                )
                            )
                            // (2) Update current ID / name
                            this@FileSelectFragment.parentId = parentId
                            // currDir is the name of the folder being entered; this add pairs with
                            // the push above, keeping dirNameList one longer than fileStack.
                            dirNameList.add(currDir)

                            // (3) Refresh path
                            setPath()

                            // These values also come from the folder being left, matching the
                            // snapshot that was just pushed.
                            parentIsShared = isShare
                            this@FileSelectFragment.toUid = fromUid
                            shareFid.also { this@FileSelectFragment.shareFid = it }
                        }

                        override fun getCurrParentFileModel(): FilePreviewModel? {
                            return null
                        }
                    })
                    // The filter is copied into the child only here, so setFilterListener must be
                    // called before initData runs; a later call does not reach the child.
                    root.setFilterListener(filterListener)
                    // The child is added to flContainer through childFragmentManager, so it
                    // belongs to this dialog.
                    FragmentUtils.add(childFragmentManager, root, R.id.flContainer)
                }

            }
        }

        // Setup folder list RecyclerView
        binding.rvFolder.linear(RecyclerView.HORIZONTAL).setup(
            R.layout.adapter_file_foler_item,
            arrayListOf(FileFolder(null, null, null, "FEB:"))
        ) {
            // Captures the breadcrumb adapter for setPath. The starting list holds a single root
            // entry with no ids, which stays on screen until setPath first replaces it.
            adapter = this
            // Each label gets a trailing slash, so consecutive entries read as a slash-separated
            // path.
            onBind { holder, item ->
                val textView = holder.getView<TextView>(R.id.textView)
                textView.text = item.fileName + "/"
            }

            // Jumps back to an ancestor by popping one snapshot for every breadcrumb entry after
            // the clicked one. Example: with entries root, A, B and two snapshots, a click on root
            // counts two entries and pops both. The walk ends on the bottom snapshot, the one
            // saved when root was left, and its ids and rows are restored.
            onItemClick { position, _ ->
                val folder = adapter.getItem(position)
                // If it's the last folder in path, do nothing
                if (position == adapter.data.size - 1) return@onItemClick

                // If only one folder is shown, do nothing
                if (position == 0 && adapter.data.size == 1) return@onItemClick

                // Count how many sub-items exist after 'position'
                var subCount = 0
                // Only entries whose parentId is set are counted, so an entry without one pops
                // nothing.
                for (i in position + 1 until adapter.data.size) {
                    if (adapter.getItem(i).parentId != null) {
                        subCount++
                    }
                }

                // Stays null if nothing was popped; the empty list then passed to setNewData makes
                // the child reload from the server.
                var filesList: List<FilePreviewModel>? = null
                repeat(subCount) {
                    // The guard stops popping once the stack is empty, instead of letting pop
                    // throw EmptyStackException.
                    if (fileStack.isNotEmpty()) {
                        val lastPair = fileStack.peek()

                        // Pop from the stack
                        fileStack.pop()

                        // Update current ID, shareFid, toUid, etc.
                        val triple = lastPair.first
                        // Every pass overwrites the current ids, so after the loop they hold the
                        // last snapshot popped, which is the folder being returned to.
                        this@FileSelectFragment.parentId = triple.first
                        this@FileSelectFragment.shareFid = triple.second
                        this@FileSelectFragment.toUid = triple.third

                        filesList = lastPair.second.second
                        parentIsShared = lastPair.second.first

                        // Removed in step with the pop to keep dirNameList one longer than
                        // fileStack.
                        dirNameList.removeAt(dirNameList.size - 1)
                    }
                }
                // Switch to that set of files
                fragment?.cancelRequest()
                // setNewData shows the snapshot's cached rows when there are any and fetches from
                // the server when the list is empty, as it always is for snapshots built by
                // getParentList.
                fragment?.setNewData(parentId, shareFid, toUid, filesList ?: arrayListOf(), parentIsShared)
                setPath()
            }
        }
    }

    /**
     * Reads only display options from the arguments; the save button stays hidden unless a
     * non-blank actionTitle is given.
     */
    override fun initView() {
        val actionTitle = arguments?.getString("actionTitle")
        if (!actionTitle.isNullOrBlank()) {
            binding.tvSave.text = actionTitle
            binding.tvSave.visible()
        }
        binding.tvTitle.text = arguments?.getString("title")

        // Optional special background if not from VideoPlayActivity
        if (ActivityUtils.getTopActivity() !is VideoPlayActivity) {
            // The breadcrumb bar gets this background colour except when the top activity is
            // VideoPlayActivity.
            binding.rvFolder.setBackgroundColor(colorInt(context, R.color.action_bg_color))
        }

        binding.rvFolder.isNestedScrollingEnabled = false
        // Search stays hidden unless needSearch is true; a missing arguments bundle counts as
        // false.
        if (arguments?.getBoolean("needSearch") == true) {
            binding.tvSearch.visible()
        }
    }

    /**
     * Every handler reaches the list through fragment. Before the child exists, for example while
     * getParentList is loading, search and select-all do nothing and save reports nothing.
     */
    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            // Switches the child into search mode, which lasts until the next setNewData from back
            // or breadcrumb navigation.
            fragment?.searchMusic()
        }
        binding.tvSelectAll.setOnClickListener {
            fragment?.selectAll()
        }
        // The action listener runs before the selection is reported.
        binding.tvSave.setOnClickListener {
            actionClickListener?.onClick()
            // The reported list is a fresh ArrayList filled from the child's selection, so adding
            // to or removing from it does not change the child's list.
            fragment?.let {
                fileSelectListener?.fileSelect(
                    arrayListOf<FilePreviewModel>().apply {
                        addAll(
                            fragment?.getSelectFiles() ?: arrayListOf()
                        )
                    },
                    it.getParentId().first,
                    it.getParentId().second,
                    it.getParentId().third,
                    fragment?.isSpecialFile() ?: false
                )
            }
            // With an action listener the dialog stays open, and closing it is left to the caller.
            if (actionClickListener == null) {
                dismissAllowingStateLoss()
            }
        }
        // Back goes up one level by popping one snapshot, or closes the dialog when the stack is
        // empty, that is at the first level shown.
        binding.ivBack.setOnClickListener {
            if (fileStack.isNotEmpty()) {
                fragment?.cancelRequest()
                val item = fileStack.peek()
                fileStack.pop()
                parentId = item.first.first
                shareFid = item.first.second
                toUid = item.first.third
                parentIsShared = item.second.first
                // The label is removed together with the pop, and setPath then redraws the
                // breadcrumb from the shortened stack and list.
                dirNameList.removeAt(dirNameList.size - 1)
                setPath()
                // Show the newly popped set of files
                fragment?.setNewData(
                    parentId,
                    shareFid,
                    toUid,
                    item.second.second,
                    parentIsShared
                )
            } else {
                dismiss()
            }
        }
    }

    /**
     * A paged list of one folder's entries built on BaseListFragment. getServiceData picks the
     * endpoint, getData extracts the rows, doSomethingWithData restores selection marks and
     * initHolder draws each row. parentId, shareFid, fromUid and parentIsShared together name the
     * folder on screen. itemClick changes them in place when a folder is entered, and setNewData
     * sets them when the parent navigates back.
     */
    class DirectoryListFragment : BaseListFragment<FilePreviewModel, FileListResponse>() {

        companion object {
            fun newInstance(
                parentId: String?,
                shareFid: String?,
                fromUid: String?,
                selectDirEnable: Boolean = false,
                singleSelect: Boolean = false,
                selectedFileModels: ArrayList<FilePreviewModel> = arrayListOf()
            ): DirectoryListFragment {
                return DirectoryListFragment().apply {
                    arguments = bundleOf(
                        "parentId" to parentId,
                        "shareFid" to shareFid,
                        "fromUid" to fromUid,
                        "selectDirEnable" to selectDirEnable,
                        "singleSelect" to singleSelect,
                        "selectedFileModels" to selectedFileModels
                    )
                }
            }
        }

        private var selectClickDismiss = false
        /**
         * When true, folders get a select mark and can be picked by selectAll.
         */
        private var selectDirEnable = false
        /**
         * In single-select mode, a tap on a file row reports the item at once, and the select mark
         * keeps exactly one item chosen.
         */
        private var singleSelect = false
        /**
         * The running selection, kept free of duplicate fids; getSelectFiles hands this same list
         * to the parent.
         */
        var selectedFileModels = arrayListOf<FilePreviewModel>()

        /** The parent folder’s ID (could be org fid) */
        private var parentId: String = "0"
        private var pathBuilder = StringBuilder()
        private var shareFid: String? = ""
        /**
         * Share flag of the folder on screen, taken from the entered folder's is_shared and passed
         * to the filter listener.
         */
        private var parentIsShared = 0
        /**
         * True while the list shows search results: getServiceData then calls searchMusicFile, and
         * getData reads list instead of file_list.
         */
        private var searchSpecialFile = false
        /**
         * The sort order is read from preferences once, when this instance is constructed.
         */
        private var order = SPStaticUtils.getString("file_order", "update_desc")
        private var fromUid: String? = ""       // shared user
        private var filterListener: FileFilterListener? = null
        private var firstLoad = true
        private var fileSelectListener: FileSingleSelectListener? = null
        private var listener: OnDirClickListener? = null
        /**
         * Adapter position of the last single-select mark; -1 means none yet, and getItemOrNull
         * turns that into a null lookup.
         */
        private var lastSelectPos = -1

        /** Called when the user selects a file among single-select mode */
        interface FileSingleSelectListener {
            fun onFileSelect(filePreviewModel: FilePreviewModel)
        }

        /**
         * When false, itemClick ignores rows that are shared or that carry a real fid_org.
         */
        private var shareFileEnable = true
        /**
         * When true, rows show the select mark and the filter overlay instead of the action icon.
         */
        private var editMode = true

        fun setFileSelectListener(fileSelectListener: FileSingleSelectListener) {
            this.fileSelectListener = fileSelectListener
        }

        fun setFilterListener(filterListener: FileFilterListener?) {
            this.filterListener = filterListener
        }

        fun setListener(listener: OnDirClickListener) {
            this.listener = listener
        }

        // ---- Lifecycle & Data ----
        override fun getBundle(bundle: Bundle?) {
            // Sets the row and page response types used by the base class.
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java

            // Missing keys fall back as follows: parentId to "0", the share ids to blank and every
            // flag to false.
            fromUid = bundle?.getString("fromUid") ?: ""
            parentId = bundle?.getString("parentId") ?: "0"
            shareFid = bundle?.getString("shareFid") ?: ""
            selectDirEnable = bundle?.getBoolean("selectDirEnable") ?: false
            selectClickDismiss = bundle?.getBoolean("selectClickDismiss") ?: false
            singleSelect = bundle?.getBoolean("singleSelect") ?: false
            selectedFileModels =
                bundle?.getParcelableArrayList("selectedFileModels") ?: arrayListOf()
        }


        override fun initRecyclerView(recyclerView: RecyclerView) {
            // Registers ivSelected for child clicks, which onItemChildClick handles apart from a
            // tap on the row itself.
            mAdapter.addChildClickViewIds(R.id.ivSelected)
        }

        /**
         * Handles a row tap: a folder is entered in place, and a file is either reported in
         * single-select mode or toggled in multi-select mode.
         */
        private fun itemClick(position: Int) {
            val item = mAdapter.getItem(position)
            // A filter that returns false blocks the tap entirely; with no filter, every row is
            // accepted.
            filterListener?.let {
                if (!it.onSelect(item, shareFid, fromUid, parentIsShared)) {
                    return
                }
            }
            if (!shareFileEnable) {
                if (item.is_shared == 1) {
                    return
                }
                // A fid_org that is neither "0" nor blank marks an item received through a share.
                if (item.fid_org != "0" && item.fid_org.isNullOrBlank().not()) {
                    return
                }
            }
            // The parent is told first, while parentId, the rows and the share ids still describe
            // the folder being left, so its snapshot can restore that folder later.
            if (item.is_dir == 1) {
                listener?.onDirClick(
                    item,
                    this@DirectoryListFragment.parentId,
                    item.file_name ?: "",
                    mAdapter.data,
                    shareFid,
                    fromUid,
                    item.read_only,
                    parentIsShared
                )

                // The old folder's rows are cleared before the ids change and startRefresh fetches
                // the new folder.
                mAdapter.setList(arrayListOf())

                if (item.is_dir == 1) {
                    parentIsShared = item.is_shared
                    val shareFileId = item.fid_org
                    // A received folder is entered through its fid_org. shareFid and fromUid are
                    // taken only from the first such folder on the way down, so deeper folders are
                    // listed with the outer share's ids. Example: entering share S with fid_org S1
                    // from the personal root sets shareFid to S1; entering its subfolder T later
                    // keeps S1 while parentId follows T.
                    if (item.fid_org != "0" && shareFileId.isNullOrBlank().not()) {
                        if (shareFid == "0" || shareFid.isNullOrBlank()) {
                            shareFid = item.fid_org
                            fromUid = item.from_uid
                        }
                        this@DirectoryListFragment.parentId = item.fid_org ?: ""
                    } else {
                        this@DirectoryListFragment.parentId = item.fid ?: ""
                    }
                }

                // Re-init
                startRefresh()
            } else {
                // Single-select returns right after reporting; the row's isSelected and
                // selectedFileModels are not touched on this path.
                if (singleSelect) {
                    fileSelectListener?.onFileSelect(item)
                    return
                }
                // Multi-select toggles the row and keeps selectedFileModels in step with it: on
                // select the item is added unless an entry with the same fid exists, and on
                // deselect the first entry with that fid is removed.
                item.isSelected = !item.isSelected
                mAdapter.notifyItemChanged(position)
                // lifecycleScope runs on Dispatchers.Main.immediate, so when started from this
                // click on the main thread the block runs right away.
                lifecycleScope.launch {
                    if (item.isSelected) {
                        val exist =
                            selectedFileModels.find { it.fid == item.fid } == null
                        if (exist)
                            selectedFileModels.add(item)
                    } else {
                        selectedFileModels.indexOfFirst { it.fid == item.fid }
                            .takeIf { it != -1 }
                            ?.run { selectedFileModels.removeAt(this) }
                    }
                }
            }
        }

        /**
         * Binds one row, block by block: hide countdown, music-list strip, remark, selection, time
         * and size line, thumbnail, share status, download state, unread marker, and playback or
         * reading progress.
         */
        override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
            helper.run {
                val fileName = getView<TextView>(R.id.tvFilename)
                val timeSize = getView<TextView>(R.id.tvTimeSize)
                val imageType = getView<ImageView>(R.id.ivType)
                val imageView = getView<ImageView>(R.id.ivImage)
                val ivSelect = getView<ImageView>(R.id.ivSelected)
                ViewUtils.expandClickArea(ivSelect, 16)
                val item1 = getView<ConstraintLayout>(R.id.constraintLayout)
                val ivAction = getView<ImageView>(R.id.ivAction)
                val ivStatue = getView<ImageView>(R.id.ivStatue)
                val viewBg = getView<View>(R.id.viewBg)
                val flMark = getView<LinearLayout>(R.id.flMark)
                val audioListView = getView<AudioListView2>(R.id.audioListView)
                val tvHideTime = getView<TextView>(R.id.tvHideTime)
                // hide_at is compared with the current time in seconds, and the remainder is
                // passed on in milliseconds. Example: a hide_at 90 seconds after now gives 90000
                // ms to stringMinuteTime, followed by the later_hide text.
                if (item.hide_at > 0) {
                    tvHideTime.visible()
                    SpanUtils.with(tvHideTime)
                        .addText(context, TimeUtils.stringMinuteTime(context, 1000L * (item.hide_at - System.currentTimeMillis() / 1000)), 12, R.color.mainBlue)
                        .addText(context, getString(com.android.resources.R.string.later_hide), 12, R.color.second_main_text_color)
                        .create()
                } else {
                    tvHideTime.gone()
                }

                // is_music_list is -1 for an ordinary entry; any other value marks a music list,
                // whose thumb is handed to the strip view.
                if (item.is_music_list != -1) {
                    audioListView.visible()
                    audioListView.setData(item.thumb)
                } else {
                    audioListView.gone()
                }

                // The remark box appears only for a non-blank remark.
                if (item.remark.isNullOrBlank()
                        .not()
                ) {
                    flMark.visible()
                    getView<TextView>(R.id.tvMark).textColor(context, R.color.action_text_color)
                    setText(R.id.tvMark, item.remark)
                } else {
                    flMark.gone()
                }

                // The selected state of the mark and of the whole row both mirror item.isSelected.
                if (editMode) {
                    ivAction.gone()
                    ivSelect.isSelected = item.isSelected
                    item1.isSelected = item.isSelected
                    // In single-select mode the filter decides first. Accepted rows drop the
                    // overlay and show the mark, unless they are folders while selectDirEnable is
                    // false; rejected rows get the overlay and no mark. A null filterListener
                    // compares as not true, so here it counts as a rejection, unlike in itemClick.
                    if (singleSelect) {
                        if (filterListener?.onSelect(
                                item,
                                shareFid,
                                fromUid,
                                parentIsShared
                            ) == true
                        ) {
                            viewBg.gone()
                            if (item.is_dir == 1 && selectDirEnable.not()) {
                                ivSelect.gone()
                            } else {
                                ivSelect.visible()
                            }
                        } else {
                            viewBg.visible()
                            ivSelect.gone()
                        }
                    } else {
                        // In multi-select mode, folders that cannot be selected show neither mark
                        // nor overlay, so they still look plain and open on tap; the other rows
                        // follow the filter as above.
                        if (item.is_dir == 1 && selectDirEnable.not()) {
                            ivSelect.gone()
                            viewBg.gone()
                        } else if (filterListener?.onSelect(
                                item,
                                shareFid,
                                fromUid,
                                parentIsShared
                            ) == true
                        ) {
                            ivSelect.visible()
                            viewBg.gone()
                        } else {
                            ivSelect.gone()
                            viewBg.visible()
                        }
                    }

                } else {
                    // Outside edit mode the row shows the action icon, and the selection state is
                    // cleared from the view.
                    viewBg.gone()
                    ivAction.visible()
                    item1.isSelected = false
                    ivSelect.gone()
                }

                fileName.text = item.file_name
                if (item.is_dir == 0) {
                    if (item.is_music_list == -1) {
                        // Plain files show the update time and the fitted size; update_time is in
                        // seconds, hence the factor of 1000.
                        timeSize.text =
                            "${TimeUtils.formatFileTime(item.update_time * 1000)} · ${FileUtils.byte2FitMemorySize(item.file_size)}"
                    } else if (item.is_music_list > 0) {
                        // A positive count reads, for example, "3 audios · " followed by the time,
                        // or "1 audio · " for a single one. The pattern has one %s, so only the
                        // time is filled in.
                        val string = "${item.is_music_list} " +
                                (if (item.is_music_list == 1) {
                                    "audio"
                                } else {
                                    "audios"
                                }) +
                                " · %s"
                        timeSize.text = String.format(
                            string,
                            TimeUtils.formatFileTime(item.update_time * 1000),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    } else {
                        // Any other value, 0 or below -1, shows the time alone.
                        timeSize.text = String.format(
                            "%s",
                            TimeUtils.formatFileTime(item.update_time * 1000),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    }
                } else {
                    // Folders show the time alone when file_size is 0, and the time plus the size
                    // otherwise.
                    when (item.file_size) {
                        0L -> timeSize.text = TimeUtils.formatFileTime(item.update_time * 1000)
                        else -> timeSize.text =
                            "${TimeUtils.formatFileTime(item.update_time * 1000)} · ${FileUtils.byte2FitMemorySize(item.file_size)}"
                    }
                }
                val ivCollect = getView<ImageView>(R.id.ivCollect)
                if (item.is_collect == 0) {
                    ivCollect.gone()
                } else {
                    ivCollect.visible()
                }
                val isPicFile = CommonUtils.isPicFile(item.file_name)
                val isVideoFile = CommonUtils.isVideoFile(item.file_name)
                val thumb = item.thumb
                // Pictures and videos that have a thumbnail and are not music lists load into the
                // large image view. Everything else loads its icon into imageType, which music
                // lists then hide again.
                if ((isPicFile || isVideoFile) && thumb.isNullOrBlank()
                        .not() && item.is_music_list == -1
                ) {
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileIcon(item),
                        imageView,
                        CommonUtils.getFilePlaceHolder(item)
                    )
                    imageView.visible()
                    imageType.gone()
                } else {
                    imageView.gone()
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileIcon(item),
                        imageType,
                        CommonUtils.getFilePlaceHolder(item)
                    )
                    if (item.is_music_list != -1) {
                        imageType.gone()
                    } else {
                        imageType.visible()
                    }
                }
                // The shared icon takes priority; otherwise a fid_org other than "0" gets the
                // received icon, and read_only chooses between the read-only and the editable
                // variant.
                if (item.is_shared == 1) {
                    ivStatue.visible()
                    ivStatue.setImageResource(R.mipmap.ic_shared_status)
                } else if (item.fid_org != "0") {
                    ivStatue.visible()
                    if (item.read_only == 1) {
                        ivStatue.setImageResource(R.mipmap.ic_receive_status)
                    } else {
                        ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                    }
                } else {
                    ivStatue.gone()
                }
                val download = getView<DownloadStatusView>(R.id.ivDownload)
                val quality = getView<TextView>(R.id.tvQuality)
                // 0 means no local copy, 1 finished and any other value in progress. The quality
                // label is shown only for video files with a non-blank quality.
                when (item.downloadStatus) {
                    0 -> {
                        download.gone()
                        quality.gone()
                    }

                    1 -> {
                        download.visible()
                        download.setDownloadComplete()

                        if (CommonUtils.isVideoFile(item.file_name)) {
                            if (item.quality.isNullOrBlank().not()) {
                                setQualityText(quality, item, CommonUtils)
                            } else {
                                quality.gone()
                            }
                        } else {
                            quality.gone()
                        }
                    }

                    else -> {
                        if (CommonUtils.isVideoFile(item.file_name)) {
                            if (item.quality.isNullOrBlank().not()) {
                                setQualityText(quality, item, CommonUtils)
                            } else {
                                quality.gone()
                            }
                        } else {
                            quality.gone()
                        }
                        download.visible()
                        download.setDownloading()
                    }
                }

                val viewCircle = getView<View>(R.id.viewCircle)
                // The dot stays visible only when update_time is later than the stored last_time,
                // because the comparison overrides the visible call just above.
                if (item.book_progress != null) {
                    viewCircle.visible()
                    if (item.update_time > item.book_progress!!.last_time) {
                        viewCircle.visible()
                    } else {
                        viewCircle.gone()
                    }
                } else {
                    viewCircle.gone()
                }
                val llVideoInfo = getView<LinearLayout>(R.id.llVideoInfo)
                // Video and music rows with a non-zero runtime show duration, quality and playback
                // progress; a runtime of 0 hides the whole info block.
                if (CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name)) {
                    if (item.runtime != 0L) {
                        llVideoInfo.visible()
                        val llProgress = getView<LinearLayout>(R.id.llProgress)
                        val ivProgress = getView<ImageView>(R.id.ivProgress)
                        val tvProgress = getView<TextView>(R.id.tvProgress)
                        val durationTxt = getView<TextView>(R.id.tvDuration)
                        val tvVideoQuality = getView<TextView>(R.id.tvVideoQuality)
                        val tvPlayTime = getView<TextView>(R.id.tvPlayTime)
                        // runtime is in seconds, while stringForTime receives milliseconds.
                        durationTxt.text = TimeUtils.stringForTime(item.runtime * 1000)
                        durationTxt.visible()
                        durationTxt.textColor(context, R.color.action_text_color)
                        durationTxt.setBackgroundResource(R.drawable.file_action_bg)
                        tvVideoQuality.textColor(context, R.color.action_text_color)
                        tvVideoQuality.setBackgroundResource(R.drawable.file_action_bg)
                        if (item.quality.isNullOrBlank().not()) {
                            tvVideoQuality.text = item.quality
                            tvVideoQuality.visible()
                        } else {
                            tvVideoQuality.gone()
                        }
                        if (item.video_progress == null) {
                            llProgress.gone()
                        } else {
                            llProgress.visible()
                            // Zero seconds without the over flag means the item was never played:
                            // the icon, play time and percentage are hidden while llProgress
                            // itself stays visible.
                            if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                                ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                ivProgress.gone()
                                tvPlayTime.gone()
                                tvProgress.gone()
                            } else {
                                // Finished playback shows the grey completion icon and the play
                                // time, but no percentage.
                                if (CommonUtils.isVideoComplete(
                                        item.video_progress!!.seconds,
                                        item.video_progress!!.runtime,
                                        item.video_progress!!.over
                                    )
                                ) {
                                    ivProgress.visible()
                                    tvProgress.gone()
                                    ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                                    tvPlayTime.text = formatPlayTime(
                                        item,
                                        1000,
                                        TimeUtils,
                                        context
                                    )
                                    tvPlayTime.visible()
                                } else {
                                    ivProgress.visible()
                                    // A runtime of 0 here cannot yield a percentage, so the
                                    // continue icon is shown and the bind ends; this is the last
                                    // block, so nothing else is skipped.
                                    if (item.video_progress!!.runtime == 0) {
                                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                        tvPlayTime.gone()
                                        tvProgress.gone()
                                        return
                                    }
                                    val progress =
                                        progressPercentText(
                                            item,
                                            TimeUtils,
                                            item.video_progress!!.seconds
                                        )
                                    // A computed "0" is shown as 1%, so a started item never reads
                                    // 0%; apart from that text, both branches set the same icon
                                    // and play time.
                                    if (progress == "0") {
                                        tvProgress.visible()
                                        tvProgress.text = "1%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                        tvPlayTime.text = formatPlayTime(
                                            item,
                                            1000,
                                            TimeUtils,
                                            context
                                        )
                                        tvPlayTime.visible()
                                    } else {
                                        tvProgress.visible()
                                        tvProgress.text = "$progress%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                        tvPlayTime.text = formatPlayTime(
                                            item,
                                            1000,
                                            TimeUtils,
                                            context
                                        )
                                        tvPlayTime.visible()
                                    }
                                }
                            }
                        }

                    } else {
                        llVideoInfo.gone()
                    }
                } else {
                    // Non-media rows that have reading progress reuse the same block to show a
                    // percentage and the last reading time.
                    if (item.book_progress != null) {
                        llVideoInfo.visible()
                        val ivProgress = getView<ImageView>(R.id.ivProgress)
                        val tvProgress = getView<TextView>(R.id.tvProgress)
                        val durationTxt = getView<TextView>(R.id.tvDuration)
                        val tvVideoQuality = getView<TextView>(R.id.tvVideoQuality)
                        val tvPlayTime = getView<TextView>(R.id.tvPlayTime)
                        ivProgress.gone()
                        durationTxt.gone()
                        tvVideoQuality.gone()
                        tvProgress.visible()
                        tvPlayTime.visible()
                        val split = item.book_progress!!.progress?.split(",")
                        if (split != null && split.size >= 3) {
                            val index = split[2].toInt()
                            val progress = if (index == 1) {
                                (split[1].toDouble() * 100).toInt().toString()
                            } else {
                                TimeUtils.calPercent(split[0].toInt(), index)
                            }
                            tvPlayTime.text = TimeUtils.formatAgoTime(
                                context,
                                item.book_progress!!.last_time * 1000
                            )
                            // As with video, a zero result is shown as 1%.
                            if (progress == "0") {
                                tvProgress.text = "1%"
                            } else {
                                tvProgress.text = "$progress%"
                            }
                        }
                    } else {
                        llVideoInfo.gone()
                    }
                }
            }
        }

        /**
         * Every row tap is routed to itemClick, whatever the mode.
         */
        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { _, _, position ->
                itemClick(position)
            }
        }

        /**
         * Handles taps on the select mark. In single-select mode a new position marks that item
         * and clears the previous one; selectedFileModels then holds only the new item, which is
         * reported. Tapping the row that is already marked does nothing, so the mark cannot be
         * cleared this way. In multi-select mode the mark toggles exactly as in itemClick.
         */
        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                if (view.id == R.id.ivSelected) {
                    if (singleSelect) {
                        if (lastSelectPos != position) {
                            item.isSelected = true
                            // On the first pick lastSelectPos is -1, so getItemOrNull returns null
                            // and only the new row changes.
                            mAdapter.getItemOrNull(lastSelectPos)?.isSelected = false
                            mAdapter.notifyItemChanged(position)
                            mAdapter.notifyItemChanged(lastSelectPos)
                            lastSelectPos = position
                            selectedFileModels.clear()
                            selectedFileModels.add(item)
                            fileSelectListener?.onFileSelect(item)
                        }
                    } else {
                        item.isSelected = !item.isSelected
                        mAdapter.notifyItemChanged(position)
                        lifecycleScope.launch {
                            if (item.isSelected) {
                                val exist =
                                    selectedFileModels.find { it.fid == item.fid } == null
                                if (exist)
                                    selectedFileModels.add(item)
                            } else {
                                selectedFileModels.indexOfFirst { it.fid == item.fid }
                                    .takeIf { it != -1 }
                                    ?.run { selectedFileModels.removeAt(this) }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Search responses carry their rows in list, while folder listings carry them in
         * file_list.
         */
        override fun getData(model: FileListResponse): MutableList<FilePreviewModel> {
            if (searchSpecialFile) {
                return model.list
            } else return model.file_list
        }

        /**
         * Restores selection marks on a freshly loaded page by matching each row against
         * selectedFileModels on both the fid, resolved through CommonUtils.getRealFid with
         * fid_org, and the file_name. With an empty selection nothing is touched, and rows keep
         * whatever isSelected they arrived with.
         */
        override fun doSomethingWithData(tData: MutableList<FilePreviewModel>) {
            if (selectedFileModels.isNotEmpty()) {
                tData.forEach {
                    val item =
                        selectedFileModels.find { s ->
                            s.fid == CommonUtils.getRealFid(it.fid, it.fid_org) && s.file_name == it.file_name
                        }
                    it.isSelected = item != null
                }
            }
        }

        /**
         * Picks one of three endpoints: search while searchSpecialFile is set, the shared list
         * while shareFid is neither blank nor "0", and otherwise the personal list with an empty
         * first argument. All three page with mCurrentPage and mPageSize from the base class.
         */
        override fun getServiceData(): Observable<String> {
            if (searchSpecialFile) {
                return Api.searchMusicFile(
                    parentId,
                    shareFid,
                    fromUid,
                    mCurrentPage,
                    mPageSize
                ).request()
            } else {
                // If we have a shareFid, it might be in shared mode
                if (shareFid.isNullOrBlank().not() && shareFid != "0") {
                    return Api.sharedFileList(
                        shareFid ?: "",
                        order,
                        parentId,
                        mCurrentPage,
                        mPageSize,
                        0,
                        fromUid
                    ).request()
                } else {
                    // Normal personal drive
                    return Api.fileList(
                        "",
                        order,
                        parentId,
                        mCurrentPage,
                        mPageSize,
                        0
                    ).request()
                }
            }
        }

        override fun onLoadComplete() {
        }

        // ---- Utils & Helpers ----
        fun getParentId(): Triple<String, String?, String?> {
            return Triple(parentId, shareFid, fromUid)
        }

        /**
         * Returns the live selectedFileModels list, not a copy; the save button copies it before
         * reporting.
         */
        fun getSelectFiles(): List<FilePreviewModel> {
            return selectedFileModels
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_file_list_item
        }

        override fun isEnableRefresh() = false

        /** Select all valid items in the adapter */
        fun selectAll() {
            mAdapter.data.forEach {
                if (filterListener?.onSelect(
                        it,
                        shareFid,
                        fromUid,
                        parentIsShared
                    ) == true
                ) {
                    if (selectDirEnable) {
                        it.isSelected = true
                    } else if (it.is_dir == 0) {
                        it.isSelected = true
                    }
                    if (it.isSelected && selectedFileModels.none { s -> s.fid == it.fid }) {
                        selectedFileModels.add(it)
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }

        /** Force a data refresh by calling `startRefresh()` */
        fun refreshFile() {
            startRefresh()
        }

        /**
         * Clears only the row marks; selectedFileModels is left as it is, so getSelectFiles still
         * returns the earlier picks.
         */
        fun disSelectAll() {
            mAdapter.data.forEach {
                it.isSelected = false
            }
            mAdapter.notifyDataSetChanged()
        }

        /**
         * Passed to FileSelectListener as specialFile.
         */
        fun isSpecialFile(): Boolean {
            return searchSpecialFile
        }

        /**
         * Search mode lasts until setNewData resets it, which is the only reset in this class.
         */
        fun searchMusic() {
            searchSpecialFile = true
            startRefresh()
        }

        /**
         * Publicly used by the parent fragment to re-load the dir data,
         * replacing the currently displayed files; calls `startRefresh()` when the list is empty.
         */
        fun setNewData(
            parentId: String,
            shareFid: String?,
            fromUid: String?,
            list: List<FilePreviewModel>,
            isShared: Int
        ) {
            // Any navigation from the parent leaves search mode.
            searchSpecialFile = false
            this.parentId = parentId
            this.parentIsShared = isShared
            this.shareFid = shareFid
            this.fromUid = fromUid
            // Cached rows are shown directly, with the empty and error views hidden. An empty list
            // instead makes startRefresh fetch the folder from the server, after which the adapter
            // is set to that empty list.
            if (list.isNotEmpty()) {
                hideEmptyView()
                hideErrorView()
            } else {
                startRefresh()
            }
            mAdapter.setList(list)
        }

    }


    /**
     * Rebuilds the breadcrumb from dirNameList and the stack. Entry 0 is a fixed root item with id
     * "0", and entry k pairs label k with snapshot k-1 in push order, carrying its share id,
     * folder id and user. dirNameList must be exactly one longer than fileStack, or the index goes
     * out of range. Example: snapshots for root and A with labels root, A, B give three entries,
     * the last two carrying the root and A snapshots.
     */
    fun setPath() {
        // Stack extends Vector, so toList yields the snapshots bottom first, in push order.
        val list = fileStack.toList()
        val fileModels = arrayListOf<FileFolder>()
        var position = 0
        for (i in dirNameList) {
            if (position == 0) {
                val fileFolder = FileFolder(null, "0", null, "FEB:")
                fileModels.add(fileFolder)
            } else {
                val element = list[position - 1]
                val fileFolder = FileFolder(
                    element.first.second,
                    element.first.first,
                    element.first.third,
                    i
                )
                fileModels.add(fileFolder)
            }
            position++
        }
        adapter.setList(fileModels)
    }


    /**
     * Rebuilds the path to a given folder from the server, then creates the child showing that
     * folder. The loading view is shown on subscribe and hidden on both success and error; an
     * error shows only a toast.
     */
    private fun getParentList(fid: String) {
        // On success the first list entry is dropped, which needs a non-empty list, and the rest
        // is reversed and walked outermost first. A root snapshot is pushed with the root label,
        // then one snapshot per folder with an empty row list, so each of those levels is fetched
        // again when navigated to. The top snapshot is then popped to become the current folder.
        // Example: A, B after reversal gives snapshots root, A, B; popping B leaves root and A,
        // with labels root, A, B and B as the current folder.
        Api.getParentList(fid).request().compose(RxUtils.rxTranslate2Bean(FileParentResponse::class.java))
            .transform(this).subscribeTo(onSuccess = { response ->
                hideLoadingView()
                // Remove the first item from the parent list
                response?.list?.removeAt(0)
                response?.list?.reverse()

                // Push the "root" to the stack
                fileStack.push(Pair(Triple("0", "", ""), Pair(0, arrayListOf())))
                dirNameList.add("FEB:")

                var shareFid: String? = ""
                var fromUid: String? = ""
                response?.list?.forEachIndexed { index, model ->
                    if (model.fid_org != "0" || model.is_shared == 1) {
                        // Once a folder on the way is received or shared, its fid_org and from_uid
                        // carry down to every deeper level, because these locals are only
                        // overwritten and never reset.
                        shareFid = model.fid_org
                        fromUid = model.from_uid
                    }

                    // Each snapshot stores model.fid, the share ids in effect at that depth, and a
                    // share flag of 0.
                    fileStack.push(
                        Pair(
                            Triple(model.fid ?: "", shareFid, fromUid),
                            Pair(0, arrayListOf<FilePreviewModel>())
                        )
                    )
                    // One label per pushed snapshot, which keeps dirNameList one longer than the
                    // stack before the final pop.
                    this@FileSelectFragment.dirNameList.add(model.file_name ?: "")
                }

                val item = fileStack.peek()
                fileStack.pop()
                parentId = item.first.first
                this@FileSelectFragment.shareFid = item.first.second
                this@FileSelectFragment.toUid = item.first.third

                fragment = DirectoryListFragment.newInstance(
                    parentId,
                    shareFid,
                    this@FileSelectFragment.toUid,
                    selectDirEnable,
                    enableMultiSelect.not(),
                    selectedFileModels
                ).also { root ->
                    if (enableMultiSelect.not()) {
                        // Unlike the initData path, a single pick here closes the dialog even when
                        // an action listener is set.
                        root.setFileSelectListener(object : DirectoryListFragment.FileSingleSelectListener {
                            override fun onFileSelect(filePreviewModel: FilePreviewModel) {
                                fragment?.getParentId()?.also {
                                    fileSelectListener?.fileSelect(
                                        arrayListOf(filePreviewModel),
                                        it.first,
                                        it.second,
                                        it.third,
                                        fragment?.isSpecialFile() ?: false
                                    )
                                }
                                dismissAllowingStateLoss()
                            }
                        })
                    }
                    // Same snapshot bookkeeping as in initData: the folder being left is pushed
                    // with a copy of its rows, and the entered folder's name is added as a label.
                    root.setListener(object : OnDirClickListener {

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
                            // (1) Save current directory snapshot onto the stack
                            fileStack.push(
                                Pair(
                                    Triple(parentId, shareFid, fromUid),
                                    Pair(
                                        isShare,
                                        arrayListOf<FilePreviewModel>().apply { addAll(fileList) }
                                    )
                                )
                            )

                            // (2) Update current ID / name
                            this@FileSelectFragment.parentId = parentId
                            // Pairs with the push above, so dirNameList stays one longer than
                            // fileStack.
                            this@FileSelectFragment.dirNameList.add(currDir)

                            // (3) Refresh path
                            setPath()

                            this@FileSelectFragment.toUid = fromUid
                            this@FileSelectFragment.shareFid = shareFid
                            parentIsShared = isShare
                        }

                        override fun getCurrParentFileModel(): FilePreviewModel? {
                            return null
                        }
                    })
                    // As in initData, the filter reaches the child only if it was set before this
                    // point.
                    root.setFilterListener(filterListener)
                    FragmentUtils.add(childFragmentManager, root, R.id.flContainer)
                }
                setPath()
            }, onSubscribe = {
                showLoadingView()
            }, onError = { e ->
                hideLoadingView()
                ToastUtils.showShort("Load failed:${e.message}")
            })
    }


    /**
     * Consulted by the child with the row and the current share context. True lets a row be
     * tapped, marked and included by selectAll; false blocks the tap and covers the row with the
     * overlay.
     */
    interface FileFilterListener {
        fun onSelect(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            shareUid: String?,
            parentIsShared: Int
        ): Boolean
    }

    /**
     * Receives the result together with the context of the current folder; specialFile is true
     * when the pick came from search results.
     */
    interface FileSelectListener {
        /**
         * @param parentId id of the current folder, "0" is the root
         * @param parentFidOrg share fid of the current folder
         * @param parentFromUid uid of the user sharing the current folder
         */
        fun fileSelect(
            files: ArrayList<FilePreviewModel>,
            parentId: String?,
            parentFidOrg: String?,
            parentFromUid: String?,
            specialFile: Boolean
        )
    }
}
