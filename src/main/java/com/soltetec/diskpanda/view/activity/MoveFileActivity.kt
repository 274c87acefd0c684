/*
 * Shows a bottom-sheet folder picker for choosing where to move, copy or save files, or for
 * returning a chosen folder to the caller. The nested DirectoryListFragment loads one folder at a
 * time. Each folder tap is reported back here, and the state that was current before the tap is
 * pushed onto fileStack, while the folder's name is appended to dirNameList. The back arrow and
 * the breadcrumb row pop that stack to restore earlier levels, and setPath rebuilds the path text
 * and the breadcrumbs from both lists. The save button routes the current parentId, shareFid and
 * toUid to MoveFilePresenter according to the launch arguments, and the presenter reports back
 * through the MoveFileContract.View callbacks.
 */
package com.soltetec.diskpanda.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment2
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.databinding.ActivityMoveFileBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.SaveShareFilesEvent
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.listener.OnDirClickListener
import com.soltetec.diskpanda.model.FileFolder
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.LastFolderResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.put
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subFile
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.EditInputDialog
import io.reactivex.Observable
import java.util.Stack
import org.greenrobot.eventbus.EventBus

/**
 * saveDir 用于保存转存的目录
 * 0:保存到项目根目录
 * parentId:当前目录
 */
class MoveFileActivity :
    BaseBindingBottomDialogFragment2<ActivityMoveFileBinding>(R.layout.activity_move_file),
    MoveFileContract.View {
    /**
     * Id of the folder now open, which is the destination handed to the presenter. It is replaced
     * on each folder tap and restored from fileStack by the back and breadcrumb handlers.
     */
    internal var parentId = "0"
    private var currParentId: String? = ""
    /**
     * Holds one entry per level entered below the root. Each entry keeps the parentId, shareFid
     * and toUid that were current before entering, plus the list shown at that level, or null when
     * that list must be fetched again. It is kept one entry shorter than dirNameList, and setPath
     * relies on this when it reads dirNameList[index + 1].
     */
    internal var fileStack: Stack<Pair<Triple<String?, String?, String?>, List<FilePreviewModel>?>> = Stack()
    /**
     * Index 0 holds the root label added in initView; later entries are the names of the entered
     * folders, in order.
     */
    internal var dirNameList: ArrayList<String> = arrayListOf()
    private lateinit var adapter: BaseAdapter<FileFolder>
    /**
     * Share id and owner uid of the current location. A blank shareFid or "0" is treated as the
     * user's own space, both by the fragment's getServiceData and by onSaveClick.
     */
    private var shareFid: String? = ""
    private var toUid: String? = ""
    private var saveListener: OnMoveFileListener? = null
    /**
     * Share id and uid of the source files, taken from the arguments. onSaveClick compares them
     * with shareFid and toUid to choose the presenter call.
     */
    private var copyShareFid: String? = ""
    private var copyFromUid: String? = ""
    /**
     * Read from the arguments in initData.
     */
    private var fromParentFid: String? = ""
    internal var fragment: DirectoryListFragment? = null
    private var isCopy = false
    /**
     * The folder item most recently entered, set by onDirClick and by getLastFolder.
     */
    private var currFileItem: FilePreviewModel? = null
    private val mPresenter = MoveFilePresenter(this)
    /**
     * A non-blank value puts the dialog in save-from-share mode: initView jumps to the last used
     * folder, and onSaveClick sends the files to saveShareFile or saveFiles.
     */
    private var shareKey: String = ""
    private var dismissListener: DialogAction.ActionListener? = null

    /**
     * Each handler is a companion function that receives this dialog, so all of them read and
     * write the same instance state.
     */
    override fun initListener() {
        binding.ivClose.setOnClickListener { onCloseClick(this, it) }
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        binding.btnSave.setOnClickListener { onSaveClick(this, it) }
        binding.llNewFolder.setOnClickListener { onCreateFolderClick(this, it) }
    }

    override fun disableDragDown(): Boolean = false

    /**
     * The argument checks run in sequence, so a later match overwrites the title text set by an
     * earlier one; for example, a shareKey replaces any "saveDir" title.
     */
    override fun initView() {
        if (arguments?.getBoolean("chooseDir", false) == true) {
            binding.tvCurrDir.text = getString(com.android.resources.R.string.select_folder_to_save)
        }
        if (arguments?.getBoolean("saveDir") ?: false) {
            val title = arguments?.getString("title")
            if (title.isNullOrBlank()) {
                binding.tvCurrDir.text = getString(com.android.resources.R.string.choose_location)
            } else {
                binding.tvCurrDir.text = title
            }
            // In saveDir mode the dialog cannot be dismissed by the back key or an outside tap, so
            // it closes only through its own buttons.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
        shareKey = arguments?.getString("shareKey") ?: ""
        if (shareKey.isNotBlank()) {
            binding.tvCurrDir.text = getString(com.android.resources.R.string.choose_location)
            // Fetches the last used folder and opens it, pushing the root level so that back still
            // works.
            getLastFolder()
        }
        binding.tvPath.text = "${getString(R.string.app_name)}:/"
        // Seeds the root entry of dirNameList; setPath and the stack indexing expect it at index
        // 0.
        dirNameList!!.add("${getString(R.string.app_name)}:/")
    }

    /**
     * Returns false for every file, so the fragment's getData filter drops nothing.
     */
    private fun initDataCheckListener(fids: ArrayList<String>): OnCheckContainsFileListener =
        object : OnCheckContainsFileListener {
            override fun onCheckFiles(fileModel: FilePreviewModel): Boolean =
                false
        }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        copyShareFid = arguments?.getString("copyShareFid")
        copyFromUid = arguments?.getString("copyFromUid")
        fromParentFid = arguments?.getString("fromParentFid")
        isCopy = arguments?.getBoolean("copy", false) ?: false
        // Looks up an existing fragment by its class-name tag and builds a new one only when none
        // is found.
        fragment =
            childFragmentManager.findFragmentByTag(DirectoryListFragment::class.java.simpleName) as? DirectoryListFragment
        val fids =
            arguments?.getStringArrayList("fids") ?: arrayListOf()
        if (fragment == null) {
            fragment = DirectoryListFragment.newInstance(
                arguments?.getBoolean(
                    "isFromSubAndShare",
                    false
                ) ?: false, isCopy
            )
            // Connects fragment taps to this dialog's navigation stack.
            fragment?.setListener(object : OnDirClickListener {
                override fun getCurrParentFileModel(): FilePreviewModel? {
                    return null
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
                    currFileItem = item
                    // Captures the state from before the tap, before parentId, shareFid and toUid
                    // are overwritten below. The list is copied into a new ArrayList because the
                    // fragment empties its adapter right after calling this.
                    val triple = Triple(this@MoveFileActivity.parentId, this@MoveFileActivity.shareFid, toUid)
                    val pair = Pair(triple, ArrayList(fileList))
                    fileStack?.push(pair)
                    this@MoveFileActivity.parentId = parentId
                    // Both fileStack and dirNameList must be updated before setPath, which builds
                    // the breadcrumbs from both.
                    dirNameList.add(currDir)
                    setPath()
                    toUid = fromUid
                    this@MoveFileActivity.shareFid = shareFid
                }
            }, initDataCheckListener(fids))
        }
        FragmentUtils.add(childFragmentManager, fragment!!, R.id.frameLayout)
        binding.rvFolder.isNestedScrollingEnabled = false
        // Seeds the horizontal breadcrumb row with the root entry. onSetupFolderList assigns the
        // adapter field that setPath writes to.
        binding.rvFolder.linear(RecyclerView.HORIZONTAL)
            .setup(
                R.layout.adapter_file_foler_item, arrayListOf(
                    FileFolder(
                        null, null, null,
                        "${getString(R.string.app_name)}:/"
                    )
                )
            ) {
                onSetupFolderList(this@MoveFileActivity, this, it)
            }
        binding.rvFolder.setBackgroundColor(
            colorInt(
                context,
                R.color.action_bg_color
            )
        )
        // The label counts the fids passed in. For example, three fids give "Copy(3)" or
        // "Save(3)", and a move with no fids shows plain "Save".
        if (isCopy) {
            binding.btnSave.text =
                "Copy(%s)".format(fids.size)
            binding.tvCurrDir.text = if (isCopy) "Copy to" else "Move to"
        } else {
            binding.btnSave.text =
                if (fids.size != 0) "Save(%s)".format(fids.size) else "Save"
        }
    }


    /**
     * Opens the folder returned for shareKey without running a list request. Any failure leaves
     * the dialog at the root.
     */
    private fun getLastFolder() {
        scopeNetLife {
            scope {
                Api.getLastFolder(shareKey ?: "").netRequestApiDeferred<LastFolderResponse>(this)
                    .await().data
                    .apply {
                        binding.tvPath.text = "${getString(R.string.app_name)}:"
                        // Pushes the root state with a null list, so going back from this folder
                        // makes setNewData fetch the root list again.
                        fileStack.push(Pair(Triple(this@MoveFileActivity.parentId, this@MoveFileActivity.shareFid, this@MoveFileActivity.toUid), null))
                        parentId = parent_fid ?: ""
                        shareFid = catalog.fid_org
                        toUid = from_uid
                        currFileItem = catalog
                        // Shows batch_list from the response directly instead of requesting the
                        // folder's contents.
                        fragment?.setNewData(parentId ?: "", shareFid, toUid, batch_list)
                        dirNameList.add(catalog.file_name ?: "")
                        setPath()
                    }
            }
        }.catch {
            // errors while loading the last folder are ignored
        }
    }

    /**
     * Returning true for a file hides it from the directory list built in getData.
     */
    interface OnCheckContainsFileListener {
        fun onCheckFiles(fileModel: FilePreviewModel): Boolean
    }

    /**
     * Pages the contents of one folder. It keeps its own copy of parentId, shareFid and fromUid to
     * pick the endpoint in getServiceData, and those values are updated by taps and by setNewData.
     */
    class DirectoryListFragment :
        BaseListFragment<FilePreviewModel, FileListResponse>() {
        private var parentId: String = "0"
        private var shareFid: String? = ""
        private var fromUid: String? = ""
        private var listener: OnDirClickListener? = null
        /**
         * Sort key sent with every list request.
         */
        private var order: String = "update_desc"
        private var pathBuilder = StringBuilder()
        private var checkListener: OnCheckContainsFileListener? = null
        private var isFromSubAndShare = false
        private var isCopy = false


        /**
         * Sets the model and page classes for the base list parser and reads the flags from
         * newInstance. newInstance does not put "from_uid", so fromUid starts out null.
         */
        override fun getBundle(bundle: Bundle?) {
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java
            fromUid = bundle?.getString("from_uid")
            isFromSubAndShare = bundle?.getBoolean("isFromSubAndShare", false) ?: false
            isCopy = bundle?.getBoolean("isCopy", false) ?: false
        }

        override fun getData(data: FileListResponse): MutableList<FilePreviewModel> {
            // files reported by the check listener are left out
            return data.file_list.filter {
                !(checkListener?.onCheckFiles(it) ?: false)
            }.map {
                it
            }.toMutableList()
        }

        /**
         * Uses the shared-folder endpoint, passing fromUid, only when shareFid is non-blank and
         * not "0". Otherwise it lists the user's own files. Both calls page with mCurrentPage and
         * mPageSize from the base class.
         */
        override fun getServiceData(): Observable<String> {
            return if (shareFid != null && shareFid?.isNotBlank() == true && shareFid != "0") {
                Api.sharedFileList(
                    shareFid ?: "",
                    order,
                    parentId ?: "",
                    mCurrentPage,
                    mPageSize,
                    1,
                    fromUid
                ).request()
            } else {
                Api.fileList("", order, parentId ?: "", mCurrentPage, mPageSize, 1)
                    .request()
            }
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_directory_item
        }

        override fun onLoadComplete() {
        }

        override fun showEmptyView(): Boolean {
            return false
        }

        /**
         * Fills a row with its name, time, icon and status badge, and decides whether the row can
         * be tapped.
         */
        override fun initHolder(holder: BaseViewHolder, item: FilePreviewModel) {
            val rlRoot = holder.getView<ConstraintLayout>(R.id.clContainer)
            holder.setText(R.id.tvName, item.file_name)
            // add_time is multiplied by 1000 before it is formatted.
            holder.setText(R.id.tvDesc, TimeUtils.formatFileTime(item.add_time * 1000))
            val imageView = holder.getView<ImageView>(R.id.ivPoster)
            val status = holder.getView<ImageView>(R.id.ivStatue)
            val viewBg = holder.getView<View>(R.id.viewBg)
            GlideUtils.load(
                context,
                CommonUtils.getFileIcon(item),
                imageView,
                CommonUtils.getFilePlaceHolder(item)
            )
            // The badge shows the shared icon when is_shared is 1. It shows a received icon,
            // read-only or editable, when fid_org is not "0". Otherwise the badge is hidden.
            if (item.is_shared == 1) {
                visible(status)
                status.setImageResource(R.mipmap.ic_shared_status)
            } else {
                if (item.fid_org != "0") {
                    visible(status)
                    if (item.read_only == 1) {
                        status.setImageResource(R.mipmap.ic_receive_status)
                    } else {
                        status.setImageResource(R.mipmap.ic_receive_edit_status)
                    }
                } else {
                    gone(status)
                }
            }
            // When the dialog was opened from a sub or share context and is not copying, shared
            // items and items whose fid_org passes subFile() are greyed and disabled. In every
            // other case, read-only items are the ones disabled.
            if (isFromSubAndShare == true && isCopy == false) {
                if (item.is_shared == 1 || item.fid_org.subFile()) {
                    visible(viewBg)
                    rlRoot.isEnabled = false
                } else {
                    gone(viewBg)
                    rlRoot.isEnabled = true
                }
            } else {
                if (item.read_only == 1) {
                    visible(viewBg)
                    rlRoot.isEnabled = false
                } else {
                    gone(viewBg)
                    rlRoot.isEnabled = true
                }
            }
        }

        override fun initRecyclerView(recyclerView: RecyclerView) {
            super.initRecyclerView(recyclerView)
            recyclerView.isNestedScrollingEnabled = false
        }

        override fun onItemClick(): OnItemClickListener =
            OnItemClickListener { _, view1, position ->
                val item = mAdapter.getItem(position)
                // Rows that initHolder disabled ignore taps.
                if (view1.findViewById<ConstraintLayout>(R.id.clContainer).isEnabled.not()) return@OnItemClickListener
                // An item with a real fid_org is entered by that id. When no share is open yet
                // (shareFid is blank or "0"), the item's fid_org and from_uid become the share
                // context for every deeper level. Other items are entered by their fid.
                if (item.fid_org != "0" && item.fid_org?.isNotBlank() == true) {
                    if (shareFid == "0" || shareFid.isNullOrBlank()) {
                        shareFid = item.fid_org
                        fromUid = item.from_uid
                    }
                    parentId = item.fid_org.orEmpty()
                } else {
                    parentId = item.fid.orEmpty()
                }
                // Passes the current list out before the adapter is cleared, so the activity can
                // store it for the back navigation.
                listener?.onDirClick(
                    item,
                    parentId,
                    item.file_name.orEmpty(),
                    mAdapter.data,
                    shareFid,
                    fromUid,
                    item.read_only,
                    item.is_shared
                )
                // Requests the new folder and empties the visible list until the request returns.
                startRefresh()
                mAdapter.setList(arrayListOf())
            }

        fun setListener(
            listener: OnDirClickListener,
            checkListener: OnCheckContainsFileListener
        ) {
            this.checkListener = checkListener
            this.listener = listener
        }

        fun refreshFile() {
            startRefresh()
        }

        /**
         * Moves the fragment to another folder's state. A null list triggers a fresh request; a
         * non-null list is shown as is, and the empty view appears when that list is empty.
         */
        fun setNewData(
            parentId: String,
            shareFid: String?,
            fromUid: String?,
            list: List<FilePreviewModel>?
        ) {
            this.parentId = parentId
            this.shareFid = shareFid
            this.fromUid = fromUid
            if (list == null) {
                refreshFile()
            } else {
                if (list.isNotEmpty()) {
                    hideEmptyView()
                    hideErrorView()
                } else {
                    setEmptyView()
                }
                mAdapter.setList(list)
            }
        }

        companion object {
            /**
             * Stores the two flags that getBundle reads back.
             */
            fun newInstance(isFromSubAndShare: Boolean, isCopy: Boolean): DirectoryListFragment =
                DirectoryListFragment().apply {
                    this.arguments = bundleOf(
                        "isFromSubAndShare" to isFromSubAndShare,
                        "isCopy" to isCopy
                    )
                }
        }
    }

    /**
     * Attaches this view to the presenter as soon as the dialog is attached to its context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mPresenter.attachView(this)
    }

    fun setDismissListener(listener: DialogAction.ActionListener) {
        this.dismissListener = listener
    }

    companion object {
        /**
         * chooseDir mode: on save, the listener gets the chosen folder path as text in a "path"
         * bundle entry.
         */
        fun show(
            fragmentManager: FragmentManager,
            chooseDir: Boolean,
            isFromSubAndShare: Boolean = true
        ): MoveFileActivity =
            MoveFileActivity().apply {
                arguments = Bundle().apply {
                    put("chooseDir", chooseDir)
                    put("isFromSubAndShare", isFromSubAndShare)
                }
                show(fragmentManager, "MoveFileActivity")
            }

        /**
         * saveDir mode: on save, the listener gets the parentId, shareFid and fromUid of the
         * chosen folder.
         */
        fun show(
            fragmentManager: FragmentManager
        ): MoveFileActivity =
            MoveFileActivity().apply {
                arguments = Bundle().apply { put("saveDir", true) }
                show(fragmentManager, "MoveFileActivity")
            }

        /**
         * saveDir mode as above, with a custom heading. A blank title falls back to the default
         * heading in initView.
         */
        fun showWithTitle(
            fragmentManager: FragmentManager,
            title: String
        ): MoveFileActivity =
            MoveFileActivity().apply {
                arguments = Bundle().apply {
                    put("saveDir", true)
                    put("title", title)
                }
                show(fragmentManager, "MoveFileActivity")
            }

        /**
         * The "share" flag makes onSaveClick call saveShareFile for the whole shareKey.
         */
        fun show(fragmentManager: FragmentManager, shareKey: String): MoveFileActivity =
            MoveFileActivity().apply {
                arguments = Bundle().apply {
                    put("shareKey", shareKey)
                    put("share", true)
                }
                show(fragmentManager, "MoveFileActivity")
            }

        /**
         * Saves the listed fids from the shared link; pwd is passed through to saveFiles.
         */
        fun show(
            fragmentManager: FragmentManager,
            shareKey: String,
            pwd: String,
            fids: ArrayList<String>
        ): MoveFileActivity =
            MoveFileActivity().apply {
                arguments = Bundle().apply {
                    put("fids", fids)
                    put("shareKey", shareKey)
                    put("pwd", pwd)
                }
                show(fragmentManager, "MoveFileActivity")
            }

        /**
         * Move or copy mode. shareFid and fromUid describe where the files come from, and they are
         * stored as copyShareFid and copyFromUid.
         */
        fun show(
            fragmentManager: FragmentManager,
            isFromSubAndShare: Boolean, fids: ArrayList<String>,
            fromParentFid: String?, copy: Boolean = false, shareFid: String? = "", fromUid: String? = ""
        ): MoveFileActivity =
            MoveFileActivity().apply {
                arguments = Bundle().apply {
                    put("fids", fids)
                    put("copy", copy)
                    put("copyShareFid", shareFid)
                    put("copyFromUid", fromUid)
                    put("fromParentFid", fromParentFid)
                    put("isFromSubAndShare", isFromSubAndShare)
                }
                show(fragmentManager, "MoveFileActivity")
            }

        /**
         * The last breadcrumb is drawn in the lighter text colour with no separator. Every earlier
         * one is underlined and followed by " / ". Entries whose parentId is blank show the app
         * name.
         */
        private fun bindFolderItem(
            adapter: BaseAdapter<FileFolder>,
            activity: MoveFileActivity,
            holder: BaseViewHolder,
            item: FileFolder
        ) {
            val textView = holder.getView<TextView>(R.id.textView)
            if (!item.parentId.isNullOrBlank()) {
                if (holder.adapterPosition == adapter.data.size - 1) {
                    SpanUtils.with(textView)
                        .addText(
                            activity.context,
                            item.fileName ?: "",
                            13,
                            R.color.main_text_light_color
                        ).create()
                } else {
                    SpanUtils.with(textView)
                        .addText(
                            activity.context,
                            item.fileName ?: "",
                            13,
                            R.color.second_main_text_color
                        )
                        .setUnderline()
                        .addText(activity.context, " / ", 13, R.color.second_main_text_color)
                        .create()
                }
            } else {
                if (holder.adapterPosition == adapter.data.size - 1) {
                    SpanUtils.with(textView)
                        .addText(
                            activity.context,
                            activity.getString(R.string.app_name),
                            13,
                            R.color.main_text_light_color
                        ).create()
                } else {
                    SpanUtils.with(textView)
                        .addText(
                            activity.context,
                            activity.getString(R.string.app_name),
                            13,
                            R.color.second_main_text_color
                        )
                        .setUnderline()
                        .addText(activity.context, " / ", 13, R.color.second_main_text_color)
                        .create()
                }
            }
        }

        /**
         * Jumps back to the tapped breadcrumb by popping one stack level for each later entry that
         * has a non-null parentId.
         */
        private fun onFolderItemClick(
            adapter: BaseAdapter<FileFolder>,
            mActivity: MoveFileActivity,
            position: Int,
            view: View
        ) {
            val item = adapter.getItem(position)
            // Tapping the current folder, or the root when it is the only entry, does nothing.
            if (position == adapter.data.size - 1) {
                return
            }
            if (position == 0 && adapter.data.size == 1) {
                return
            }
            val size = adapter.data.size
            var count = 0
            // Example: with breadcrumbs [root, A, B], tapping root counts two later entries. Two
            // pops follow, and the last pop restores the root state together with the root list
            // stored when A was entered.
            for (i in position + 1 until size) {
                val folder = adapter.getItem(i)
                count = if (folder.parentId != null) {
                    count + 1
                } else {
                    count
                }
            }
            // go back one level for every folder shown after the clicked one
            var list: List<FilePreviewModel>? = null
            // Cancels any pending load so a late response cannot overwrite the folder being
            // restored.
            mActivity.fragment?.cancelRequest()
            for (i in 1..count) {
                // Each pop also removes one name, which keeps dirNameList one entry longer than
                // fileStack.
                if (!mActivity.fileStack!!.isEmpty()) {
                    val pair = mActivity.fileStack!!.pop()
                    val pid = pair.first
                    mActivity.parentId = pid.first ?: ""
                    mActivity.shareFid = pid.second
                    mActivity.toUid = pid.third
                    list = pair.second
                    mActivity.dirNameList.removeAt(mActivity.dirNameList.size - 1)
                }
            }
            // Applies the state from the last pop. A null list, such as the one stored by
            // getLastFolder, makes the fragment fetch again.
            mActivity.fragment?.setNewData(mActivity.parentId ?: "", mActivity.shareFid, mActivity.toUid, list)
            mActivity.setPath()
        }

        /**
         * Notifies the dismiss listener before closing.
         */
        private fun onCloseClick(activity: MoveFileActivity, v: View) {
            activity.dismissListener?.onClick()
            activity.dismissAllowingStateLoss()
        }

        /**
         * Goes up one level. At the root, with an empty stack, the dialog closes instead.
         */
        private fun onBackClick(activity: MoveFileActivity, v: View) {
            if (!activity.fileStack!!.isEmpty()) {
                activity.fragment?.cancelRequest()
                val pair = activity.fileStack!!.pop()
                val pid = pair.first
                activity.parentId = pid.first ?: ""
                activity.shareFid = pid.second
                activity.toUid = pid.third
                activity.dirNameList.removeAt(activity.dirNameList.size - 1)
                activity.setPath()
                activity.fragment?.setNewData(activity.parentId ?: "", activity.shareFid, activity.toUid, pair.second)
            } else {
                activity.dismissAllowingStateLoss()
            }
        }

        /**
         * The first matching mode wins: chooseDir, then saveDir, then shareKey, then copy, then
         * move.
         */
        private fun onSaveClick(activity: MoveFileActivity, v: View) {
            val selectDir = activity.arguments?.getBoolean("chooseDir", false)
            if (selectDir == true) {
                val bundle = Bundle()
                val sb = StringBuilder()
                // Skips the root label and joins the remaining names with "/". For example,
                // ["R:/", "Docs", "Work"] gives "Docs/Work", and the root alone gives an empty
                // string.
                activity.dirNameList.forEachIndexed { index, s ->
                    if (index != 0) {
                        sb.append(s)
                    }
                    if (index != activity.dirNameList.size - 1 && index != 0) {
                        sb.append("/")
                    }
                }
                bundle.put("path", sb.toString())
                activity.saveListener?.onMoveFileSuccess(bundle)
                activity.dismissAllowingStateLoss()
                return
            }
            if (activity.arguments?.getBoolean("saveDir", false) == true) {
                val bundle = Bundle()
                bundle.put("parentId", activity.parentId)
                bundle.put("shareFid", activity.shareFid)
                bundle.put("fromUid", activity.toUid)
                activity.saveListener?.onMoveFileSuccess(bundle)
                activity.dismissAllowingStateLoss()
                return
            }
            // Share-link mode. The "share" flag saves the whole share; otherwise it saves the
            // listed fids using the stored pwd.
            if (activity.shareKey.isNullOrBlank().not()) {
                if (activity.arguments?.getBoolean("share", false) == true) {
                    activity.mPresenter.saveShareFile(
                        activity.shareKey!!, activity.parentId,
                        activity.childFragmentManager
                    )
                    return
                }
                activity.mPresenter.saveFiles(
                    activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                    activity.shareKey!!, activity.arguments?.getString("pwd") ?: "",
                    activity.parentId, activity.childFragmentManager
                )
                return
            }
            if (activity.isCopy) {
                // The source lies in a share. When the target is in the same share with the same
                // uid, the copy stays inside it. When the target is in a different share, a
                // cross-share copy is used. When the target is outside any share, copyShareFile is
                // called.
                if (activity.copyShareFid != "0" && !activity.copyShareFid.isNullOrBlank()) {
                    if (!activity.shareFid.isNullOrBlank() && activity.shareFid != "0") {
                        if (activity.copyFromUid == activity.toUid && activity.copyShareFid == activity.shareFid) {
                            activity.mPresenter.copyShareFileToShare(
                                activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                                activity.parentId, activity.copyShareFid, activity.copyFromUid, activity.childFragmentManager
                            )
                        } else {
                            activity.mPresenter.copyInternalShareFileToShare(
                                activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                                activity.parentId, activity.copyShareFid, activity.copyFromUid, activity.shareFid,
                                activity.toUid, activity.childFragmentManager
                            )
                        }
                    } else {
                        activity.mPresenter.copyShareFile(
                            activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                            activity.parentId, activity.copyShareFid, activity.copyFromUid, activity.childFragmentManager
                        )
                    }
                } else {
                    // The source is the user's own files; copyFiles receives the target share
                    // state, which may be blank.
                    activity.mPresenter.copyFiles(
                        activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                        activity.parentId, activity.shareFid, activity.toUid, activity.childFragmentManager
                    )
                }
            } else {
                // The move branch mirrors the copy branch. It picks a same-share move, a move to
                // another share, or moveShareFileToSelf when the target is not in a share.
                if (activity.copyShareFid != "0" && !activity.copyShareFid.isNullOrBlank()) {
                    if (!activity.shareFid.isNullOrBlank() && activity.shareFid != "0") {
                        if (activity.copyFromUid == activity.toUid && activity.copyShareFid == activity.shareFid) {
                            activity.mPresenter.moveShareFileToShare(
                                activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                                activity.parentId, activity.copyShareFid, activity.copyFromUid
                            )
                        } else {
                            activity.mPresenter.moveShareFileToAnoShare(
                                activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                                activity.parentId, activity.copyShareFid, activity.copyFromUid, activity.shareFid,
                                activity.toUid
                            )
                        }
                    } else {
                        activity.mPresenter.moveShareFileToSelf(
                            activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                            activity.parentId, activity.copyShareFid, activity.copyFromUid
                        )
                    }
                } else if (!activity.shareFid.isNullOrBlank() && activity.shareFid != "0") {
                    activity.mPresenter.moveFileToShare(
                        activity.arguments?.getStringArrayList("fids") ?: arrayListOf(),
                        activity.parentId, activity.shareFid, activity.toUid
                    )
                } else {
                    // Own files moved into the user's own space: checkFileSub gets the first fid,
                    // or "" when there are none, together with the destination and the full list.
                    val fids = activity.arguments?.getStringArrayList("fids") ?: arrayListOf()
                    activity.mPresenter.checkFileSub(
                        fids?.getOrNull(0) ?: "",
                        activity.parentId, fids
                    )
                }
            }
        }

        /**
         * Asks for a name; the folder is created in the folder that is open when the name is
         * confirmed.
         */
        private fun onCreateFolderClick(activity: MoveFileActivity, v: View) {
            activity.context?.let {
                EditInputDialog.Builder(it)
                    .setTitle("Create a Folder")
                    .setListener {
                        onFolderNameEntered(activity, it)
                    }
                    .create()
                    .show()
            }
        }

        private fun onFolderNameEntered(mActivity: MoveFileActivity, name: String) {
            mActivity.mPresenter.createFolder(name, mActivity.parentId, mActivity.shareFid, mActivity.toUid)
        }

        /**
         * Sets up the breadcrumb adapter's binder and click handler and stores the adapter for
         * setPath.
         */
        private fun onSetupFolderList(
            activity: MoveFileActivity,
            setup: BaseAdapter<FileFolder>,
            recyclerView: RecyclerView
        ) {
            setup.onBind { holder, item -> bindFolderItem(setup, activity, holder, item) }
            setup.onItemClick { position, view -> onFolderItemClick(setup, activity, position, view) }
            activity.adapter = setup
        }
    }

    /**
     * onSaveClick passes a bundle in the chooseDir and saveDir modes. saveSuccess and
     * saveShareFileSuccess pass null.
     */
    fun interface OnMoveFileListener {
        fun onMoveFileSuccess(bundle: Bundle?)
    }

    fun setSaveListener(listener: OnMoveFileListener) {
        this.saveListener = listener
    }

    /**
     * Rebuilds both the path text and the breadcrumb list from dirNameList and fileStack, so it
     * must run after both have changed.
     */
    fun setPath() {
        val sb = StringBuilder()
        // The root label already ends in ":/", so a "/" is appended only after the middle names.
        // For example, ["R:/", "Docs", "Work"] becomes "R:/Docs/Work".
        for ((index, file) in dirNameList!!.withIndex()) {
            if (index == dirNameList!!.size - 1) {
                sb.append(file)
            } else {
                if (index != 0) {
                    sb.append(file)
                    sb.append("/")
                } else {
                    sb.append(file)
                }
            }
        }
        binding.tvPath.text = sb.toString()
        val folderList = fileStack?.toList()
        val dataList = mutableListOf<FileFolder>()
        dataList.add(
            FileFolder(
                null, null, null,
                "${getString(R.string.app_name)}:/"
            )
        )
        // Adds one breadcrumb per stack entry, built from that entry's saved triple and the folder
        // name at the next index.
        folderList?.forEachIndexed { index, pair ->
            dataList.add(
                FileFolder(
                    pair.first.second,
                    pair.first.first,
                    pair.first.third,
                    dirNameList[index + 1]
                )
            )
        }
        adapter.setList(dataList)
        // The back arrow is hidden when only the root breadcrumb remains.
        if (dataList.size == 1) {
            invisible(binding.ivBack)
        } else {
            visible(binding.ivBack)
        }
    }


    override fun needFullscreen(): Boolean = true

    override fun showLoading() {
    }

    override fun showError(message: String?) {
    }

    override fun showEmptyState() {
    }

    override fun showFinish(msg: String?) {
    }

    /**
     * Reloads the current folder so the new folder appears in the list.
     */
    override fun createDirSuccess() {
        fragment?.refreshFile()
    }

    /**
     * Shows a toast, asks file lists elsewhere to refresh through EventBus, and closes the dialog.
     */
    override fun moveComplete() {
        if (isCopy) {
            ToastUtils.showShort("Copy successfully")
        } else {
            ToastUtils.showShort("Move successfully")
        }
        EventBus.getDefault().post(RefreshFileListEvent())
        dismissAllowingStateLoss()
    }


    /**
     * Posts the saved item and a refresh request, then notifies the save listener without a bundle
     * before closing.
     */
    override fun saveSuccess(filePreviewModel: FilePreviewModel) {
        EventBus.getDefault().post(SaveShareFilesEvent(filePreviewModel))
        RouteBuilder.postRefresh(EventBus.getDefault())
        saveListener?.onMoveFileSuccess(null)
        dismissAllowingStateLoss()
    }

    /**
     * Opens the saved item by its fid in FilesActivity after notifying the listener.
     */
    override fun saveShareFileSuccess(filePreviewModel: FilePreviewModel) {
        saveListener?.onMoveFileSuccess(null)
        FilesActivity.start(context, filePreviewModel.fid.orEmpty())
        dismissAllowingStateLoss()
    }

    override fun hideLoading() {
    }
}
