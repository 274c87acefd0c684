/*
 * Hosts a drill-down browser over the user's cloud folders for large screens: a horizontal
 * breadcrumb, a sort header and a child fragment per folder level stacked in one container.
 * fileFolderStack and the child back stack move together: every level pushed adds one back-stack
 * entry, and back or breadcrumb taps pop both. Each folder's display mode comes from
 * FilePreviewModeHelper's cache, or from the server when none is cached; initFragment then builds
 * or reuses the matching child. Opening a deep folder first fetches its ancestors and fills the
 * levels above it with FakeFileListFragment placeholders, which are swapped for real content only
 * when the user goes back to them.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.livedata.observeInFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.base.BaseFilesFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.AdapterFileFolderItemBinding
import com.soltetec.diskpanda.databinding.FragmentFilesScreenBinding
import com.soltetec.diskpanda.listener.FileSelectChangeListener
import com.soltetec.diskpanda.listener.OnDirClickListener
import com.soltetec.diskpanda.livedata.CurrFileSortLiveData
import com.soltetec.diskpanda.livedata.CurrPreviewMode
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.fragment.main.BigScreenFileListPreviewFragment
import com.soltetec.diskpanda.view.fragment.main.FileStageredPreviewFragment
import com.soltetec.diskpanda.view.fragment.main.FileThumbNoFileNamePreviewFragment
import com.soltetec.diskpanda.view.fragment.main.FileTablePreviewFragment
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Shared state: parentId, currParentId, fileFolderStack and the child back stack describe the
 * folder in view, and every navigation path (initFragment, onBack, breadcrumb taps, getParentList)
 * must update them together.
 */
class FilesScreenFragment :
    BaseBindingFragment(R.layout.fragment_files_screen) {

    /**
     * Fired whenever the shown folder changes, with its model, its resolved fid, and the share
     * fid, sharing uid, shared flag and read-only flag in effect for it.
     */
    interface OnFileChangeListener {
        fun onFileChanged(
            file: FilePreviewModel,
            parentId: String,
            shareFid: String,
            fromUid: String,
            isShared: Int,
            readOnly: Int
        )
    }


    private val binding: FragmentFilesScreenBinding by viewBinding(CreateMethod.BIND)

    /**
     * Last order chosen in the sort header, starting from the global "file_order" setting;
     * initFragment passes this value to every new child, whatever order was saved for that folder.
     */
    private var order = SPStaticUtils.getString("file_order", "update_desc")

    /**
     * Folder to open on first load; blank or "0" opens the root.
     */
    private var dirFid: String by arg()
    /**
     * Resolved fid of the folder in view, "0" for the root; used as the key for saved sort and
     * mode choices and for audio-list requests.
     */
    private var parentId: String = "0"
    /**
     * parent_id of the model of the folder in view; onDirClick compares tapped items against it.
     */
    private var currParentId: String? = null

    /**
     * One entry per open level, root first; its size matches the child back-stack depth and it is
     * the breadcrumb's model list.
     */
    private val fileFolderStack = Stack<FileFolderItem>()

    /**
     * Kept so a new preview-mode request can cancel the one still running.
     */
    private var loadPreviewModeCoroutine: CoroutineScope? = null
    /**
     * Kept so a new ancestor lookup or a breadcrumb tap can cancel the running one.
     */
    private var parentCoroutineScope: CoroutineScope? = null
    /**
     * Order shown by the header arrows, set by initOrder; sort clicks toggle relative to this
     * value.
     */
    private var currOrder: String = ""
    /**
     * fid whose preview mode is being fetched, or "" when none; stops a second request for the
     * same folder.
     */
    private var lastLoadParentId: String? = ""
    private var fileListener: OnFileChangeListener? = null
    private var fileSelectChangeListener: FileSelectChangeListener? = null

    /**
     * Edit flag handed to each newly created child.
     */
    private var editMode = false

    /**
     * Shows the audio-list banner when the check succeeds and hides it on error; a blank uid falls
     * back to the signed-in user's oriUid.
     */
    private fun checkAudioList(parentId: String, currShareParentId: String, currUid: String) {
        Api.checkAudioList(parentId, currShareParentId, if (currUid.isBlank()) UserDataHelper.getInstance().oriUid else currUid)
            .request().transformMsg(this).subscribeTo({
                binding.llAudioDetect.gone()
            }) {
                binding.llAudioDetect.visible()
            }
    }

    /**
     * Requires a non-empty stack: the share fid and sharing uid come from the top level, the
     * folder from parentId. A loading view covers the request, and on success the banner is hidden
     * and an event is posted.
     */
    private fun createAudioList() {
        Api.createAudioList(
            parentId,
            fileFolderStack.last().shareFid,
            if (fileFolderStack.last().fromUid.isNullOrBlank()) UserDataHelper.getInstance().oriUid else fileFolderStack.last().fromUid
        ).request().transformMsg(this).subscribeTo({
            hideLoadingView()
            ToastUtils.showShort("Create failed:${it.message}")
        }, onSubscribe = {
            showLoadingView()
        }) {
            hideLoadingView()
            ToastUtils.showShort("Create Successfully")
            RouteBuilder.postEvent(EventBus.getDefault())
            binding.llAudioDetect.gone()
        }
    }


    /**
     * Resets navigation so it ends at fid, with placeholder levels for each ancestor. A newer call
     * cancels an older one that is still running.
     */
    private fun getParentList(fid: String) {
        parentCoroutineScope?.cancel()
        scopeNetLife {
            parentCoroutineScope = this
            binding.swipeRefreshLayout.isRefreshing = true
            val data = Api.getParentList(fid).netRequestApiDeferred<FileParentResponse>(this).await()
            binding.swipeRefreshLayout.isRefreshing = false
            // The stack and breadcrumb are only reset when the server returned ancestors, so an
            // empty or null list leaves the current navigation in place, or opens the root when
            // nothing is shown yet.
            if (!data.data.list.isNullOrEmpty()) {
                childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                fileFolderStack.clear()
                binding.rvFolder.models = mutableListOf<FileFolderItem>()
            } else if (fileFolderStack.isNotEmpty()) {
                return@scopeNetLife
            }
            // Root model with fid "0" named after the app; it is the bottom level whenever the
            // stack is rebuilt.
            val fakeFilePreviewModel = FilePreviewModel()
            fakeFilePreviewModel.fid = "0"
            fakeFilePreviewModel.file_name = getString(R.string.app_name)
            // Without ancestors the root is opened as a normal level instead of a placeholder.
            if (data.data.list.isNullOrEmpty()) {
                initPreviewMode(fakeFilePreviewModel, "0", "", "", 0, 0, false)
                return@scopeNetLife
            }
            // Root becomes a placeholder level, paired with its own back-stack entry so the two
            // stay in step.
            fileFolderStack.push(FileFolderItem(fakeFilePreviewModel, "0", "", "", 0, 0, "file_preview_mode_list"))
            childFragmentManager.beginTransaction().apply {
                val fragment = FakeFileListFragment()
                add(R.id.frameLayout, fragment)
                addToBackStack(fragment.hashCode().toString())
            }.commitAllowingStateLoss()
            // After the reversal the first server entry comes last, and only that entry is opened;
            // every earlier one becomes a placeholder level.
            val list = data.data.list?.reversed()
            var isShared: Int = 0
            var fromUid: String? = ""
            var shareFid: String? = ""
            var readOnly: Int = 0
            // Share info carries forward: once an entry has fid_org other than "0" or is_shared ==
            // 1, its values apply to every later entry until another match overwrites them.
            // Example with [A, B(shared), C]: A is pushed with empty share info, B with its own,
            // and C opens with B's.
            list?.forEachIndexed { index, filePreviewModel ->
                if( filePreviewModel.fid_org != "0" || filePreviewModel.is_shared == 1){//共享的目录，记录分享信息
                    shareFid = filePreviewModel.fid_org
                    fromUid = filePreviewModel.from_uid
                    isShared = filePreviewModel.is_shared
                    readOnly = filePreviewModel.read_only
                }
                if (index == data.data.list!!.size - 1) {
                    // The listener hears about the target before its content loads; initFragment
                    // notifies again once the level is built.
                    fileListener?.onFileChanged(filePreviewModel, CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org) ?: "", shareFid ?: "", fromUid ?: "", isShared, readOnly)
                    initPreviewMode(filePreviewModel, CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org) ?: "", shareFid ?: "", fromUid ?: "", isShared, readOnly, false)
                } else {
                    // Placeholder levels always start in list mode; their real mode is looked up
                    // only when the user goes back to them.
                    fileFolderStack.push(
                        FileFolderItem(
                            filePreviewModel,
                            CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org) ?: "",
                            shareFid ?: "",
                            fromUid ?: "",
                            readOnly,
                            isShared,
                            "file_preview_mode_list"
                        )
                    )
                    childFragmentManager.beginTransaction().apply {
                        val fragment = FakeFileListFragment()
                        add(R.id.frameLayout, fragment)
                        addToBackStack(fragment.hashCode().toString())
                    }.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Fetches the display mode for a folder whose mode is not cached, then builds the level. On
     * failure no level is added and only the guard and spinner are reset.
     */
    private fun getServerPreviewMode(file: FilePreviewModel, parentId: String, shareFid: String, fromUid: String, isShared: Int, readOnly: Int,replace: Boolean) {
        LogUtils.logD("getServerPreviewMode",file.file_name)
        // A second call for the folder already being fetched is dropped.
        if(lastLoadParentId == parentId){
            return
        }
        binding.swipeRefreshLayout.isRefreshing = true
        loadPreviewModeCoroutine?.cancel()
        lastLoadParentId = parentId
        scopeNetLife {
            loadPreviewModeCoroutine = this
            // The folder's saved sort is read on the IO dispatcher and used only for this request.
            val order = withContext(Dispatchers.IO) {
                FileSortHelper.getInstance().getFileSort(parentId)
            }
            // A share fid that is neither blank nor "0" means the folder is reached through a
            // share, so the share endpoint with the sharing uid is used.
            val data = if (shareFid.isNotBlank() && shareFid != "0") {
                Api.getShareFileListPreviewMode(shareFid, order, parentId, fromUid).netRequestApiDeferred<HashMap<String, Any?>>(this).await()
            } else {
                Api.getFileListPreviewMode(parentId, order).netRequestApiDeferred<HashMap<String, Any?>>(this).await()
            }
            // Maps the server's list_type to a local mode; for example "img_video" gives
            // "file_preview_mode_thumb_no_filename", and a missing or unknown value falls back to
            // list mode.
            val previewMode = when (data.data["list_type"] as String?) {
                "file" -> {
                    //文件列表形式
                    "file_preview_mode_list"
                }
                "dir" -> {
                    //列表带缩略图形式
                    "file_preview_mode_thumb"
                }
                "img_video" -> {
                    //缩略图形式，不显示文件名
                    "file_preview_mode_thumb_no_filename"
                }
                "imdb_bind" -> {
                    //瀑布流形式，显示文件名
                    "file_preview_mode_staggered_filename"
                }
                else -> {
                    //默认列表形式
                    "file_preview_mode_list"
                }
            }
            // Saved as not manual, so this cached mode is used the next time the folder opens.
            FilePreviewModeHelper.getInstance().saveFilePreviewMode(parentId, previewMode, false)
            CurrPreviewMode.get().value = previewMode
            // The guard is cleared before building the level, so a later request for the same
            // folder is allowed again.
            lastLoadParentId = ""
            initFragment(file, previewMode, parentId, shareFid, fromUid, isShared, readOnly,replace)
            binding.swipeRefreshLayout.isRefreshing = false
        }.catch {
            lastLoadParentId = ""
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Makes the given folder the top level in the given mode. With replace the current top entry
     * is swapped in place; otherwise a new level and back-stack entry are added.
     */
    private fun initFragment(
        file: FilePreviewModel,
        filePreviewMode: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        isShared: Int,
        readOnly: Int,
        replace: Boolean
    ) {
        LogUtils.logD("getServerPreviewMode","fragment "+file.file_name)
        this.parentId = parentId
        this.currParentId = file.parent_id
        // The top entry (a placeholder or the old mode's entry) is removed here, and the push
        // below puts the new one back, so the depth does not change.
        if(replace) {
            fileFolderStack.pop()
        }
        checkAudioList(parentId, shareFid, fromUid)
        fileListener?.onFileChanged(file, parentId, shareFid, fromUid, isShared, readOnly)
        fileFolderStack.push(FileFolderItem(file, parentId,shareFid, fromUid,readOnly, isShared, filePreviewMode))
        // The adapter gets a copy of the stack, so this refresh is needed each time the stack
        // changes.
        binding.rvFolder.models = fileFolderStack.toList()
        initPreviewModeSelect(filePreviewMode)
        // Uses the header's order field, not the per-folder sort read in getServerPreviewMode.
        val currOrder = order
        // A child is looked up by the tag "class simple name + folder id" before a new one is
        // made, so a folder already attached in that mode is reused.
        val fragment = when(filePreviewMode){
            "file_preview_mode_list" ->{
                (childFragmentManager.findFragmentByTag(BigScreenFileListPreviewFragment::class.java.simpleName  +parentId) as? BigScreenFileListPreviewFragment?)?:
                BigScreenFileListPreviewFragment.newInstance(parentId, currOrder,  shareFid, fromUid, isShared, readOnly, editMode)
            }
            "file_preview_mode_thumb" ->{
                (childFragmentManager.findFragmentByTag(FileTablePreviewFragment::class.java.simpleName +parentId)
                        as? FileTablePreviewFragment?)?:
                FileTablePreviewFragment.newInstance(parentId, currOrder, shareFid, fromUid,isShared, readOnly,editMode)
            }
            "file_preview_mode_thumb_no_filename" ->{
                (childFragmentManager.findFragmentByTag(FileThumbNoFileNamePreviewFragment::class.java.simpleName +parentId) as? FileThumbNoFileNamePreviewFragment?)?:
                FileThumbNoFileNamePreviewFragment.newInstance(parentId, currOrder, shareFid, fromUid,isShared, readOnly, editMode)
            }
            "file_preview_mode_staggered_filename" ->{
                (childFragmentManager.findFragmentByTag(FileStageredPreviewFragment::class.java.simpleName +parentId) as? FileStageredPreviewFragment?)?:
                FileStageredPreviewFragment.newInstance(parentId, currOrder, shareFid, fromUid,isShared, readOnly, editMode)
            }
            else ->{
                (childFragmentManager.findFragmentByTag(BigScreenFileListPreviewFragment::class.java.simpleName  +parentId) as? BigScreenFileListPreviewFragment?)?:
                BigScreenFileListPreviewFragment.newInstance(parentId, currOrder, shareFid, fromUid,isShared, readOnly, editMode)
            }
        }
        // Listeners are set on each child built or reused here, so a listener set later reaches
        // only children handled after that.
        fragment.setSelectChangeListener(fileSelectChangeListener)
        fragment.setClickListener(object: OnDirClickListener{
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
                // Taps are ignored while a load is running, when the item resolves to the folder
                // already shown, or when its parent_id equals the current folder's own parent_id.
                if(item.parent_id != currParentId && !binding.swipeRefreshLayout.isRefreshing && this@FilesScreenFragment.parentId != CommonUtils.getRealFid(item.fid, item.fid_org)){
                    initPreviewMode(item, CommonUtils.getRealFid(item.fid, item.fid_org)?: "",shareFid?:"",fromUid?:"",isShare,readOnly,false)
                }
            }

        })
        // Replace swaps whichever child is on top for the new one; otherwise the new child is
        // added under its tag with its own back-stack entry, or just shown if it is already
        // attached.
        if(replace) {
            val lastFragment = childFragmentManager.fragments.lastOrNull()
            lastFragment?.let {
                resetFragment(it,fragment, parentId)
            }
        }else{
        childFragmentManager.beginTransaction().apply {
            if (!fragment.isAdded) {
                add(R.id.frameLayout, fragment, fragment::class.java.simpleName + parentId)
                addToBackStack(fragment.hashCode().toString())
            } else {
                show(fragment)
            }
        }.commitAllowingStateLoss()
        }
    }

    /**
     * Shows only the arrow of the column named by the order: down for "_desc", up for "_asc". An
     * unknown value leaves every arrow hidden but is still stored as currOrder.
     */
    private fun initOrder(currOrder: String) {
        this@FilesScreenFragment.currOrder = currOrder
        binding.ivNameSort.gone()
        binding.ivSizeSort.gone()
        binding.ivModifiedSort.gone()
        binding.ivTypeSort.gone()
        when (currOrder) {
            "name_desc" -> {
                binding.ivNameSort.visible()
                binding.ivNameSort.setImageResource(R.mipmap.ic_sort_down_arrow)
            }
            "name_asc" -> {
                binding.ivNameSort.visible()
                binding.ivNameSort.setImageResource(R.mipmap.ic_sort_up_arrow)
            }
            "size_desc" -> {
                binding.ivSizeSort.visible()
                binding.ivSizeSort.setImageResource(R.mipmap.ic_sort_down_arrow)
            }
            "size_asc" -> {
                binding.ivSizeSort.visible()
                binding.ivSizeSort.setImageResource(R.mipmap.ic_sort_up_arrow)
            }
            "update_desc" -> {
                binding.ivModifiedSort.visible()
                binding.ivModifiedSort.setImageResource(R.mipmap.ic_sort_down_arrow)
            }
            "update_asc" -> {
                binding.ivModifiedSort.visible()
                binding.ivModifiedSort.setImageResource(R.mipmap.ic_sort_up_arrow)
            }
            "ext_desc" -> {
                binding.ivTypeSort.visible()
                binding.ivTypeSort.setImageResource(R.mipmap.ic_sort_down_arrow)
            }
            "ext_asc" -> {
                binding.ivTypeSort.visible()
                binding.ivTypeSort.setImageResource(R.mipmap.ic_sort_up_arrow)
            }
        }
    }
    /**
     * A cached mode builds the level at once; no cache, or the cached value
     * "file_preview_mode_null", goes to the server first. parentId is set before either path, so
     * getCurrFolderFid reports the new folder while its mode is still loading.
     */
    private fun initPreviewMode(file: FilePreviewModel, parentId: String, shareFid: String,fromUid: String, isShared: Int, readOnly: Int, replace: Boolean){
        this.parentId = parentId
       val model = FilePreviewModeHelper.getInstance().getFilePreviewModeModel(parentId)
        if(model != null){
            if(model.mode == "file_preview_mode_null"){
                getServerPreviewMode(file, parentId, shareFid, fromUid, isShared, readOnly,replace)
            }else{
                binding.swipeRefreshLayout.isRefreshing = false
               if(model.isManual){//如果手动设置过的，就使用手动设置
                   initFragment(file, model.mode, parentId, shareFid, fromUid, isShared, readOnly,replace)
               }else{
                   initFragment(file, model.mode, parentId, shareFid, fromUid, isShared, readOnly,replace)
               }
            }
        }else{
            getServerPreviewMode(file, parentId, shareFid, fromUid, isShared, readOnly,replace)
        }
    }

    /**
     * Marks exactly one mode icon for the four known modes and none for any other value; the click
     * handlers skip icons that are already selected.
     */
    private fun initPreviewModeSelect(filePreviewMode: String){
        binding.ivListMode.isSelected = false
        binding.ivThumbMode.isSelected = false
        binding.ivStaggeredMode.isSelected = false
        binding.ivThumbInfoMode.isSelected = false
        when(filePreviewMode){
            "file_preview_mode_staggered_filename" ->{
                binding.ivStaggeredMode.isSelected = true
            }
            "file_preview_mode_thumb_no_filename" ->{
                binding.ivThumbMode.isSelected = true
            }
            "file_preview_mode_thumb" ->{
                binding.ivThumbInfoMode.isSelected = true
            }
            "file_preview_mode_list" ->{
                binding.ivListMode.isSelected = true
            }
        }
    }
    /**
     * Goes up one level: one back-stack entry and one stack entry are popped. Example: [root, A
     * placeholder, B] becomes [root, A], and A's content is then loaded with replace so its
     * placeholder is swapped out.
     */
    private fun onBack() {
        childFragmentManager.popBackStackImmediate()
        if(fileFolderStack.isNotEmpty()) {
            fileFolderStack.pop()
            fileFolderStack.lastOrNull()?.let {
                currParentId = it.file.parent_id
            }
        }
        // When the mode has to be fetched from the server, the icon below reflects the
        // placeholder's list mode until initFragment runs.
        if (childFragmentManager.fragments.lastOrNull() is FakeFileListFragment) {
            fileFolderStack.lastOrNull()?.let {
                fileListener?.onFileChanged(it.file, it.parentId, it.shareFid ?: "",it.fromUid?:"", it.isShare, it.readOnly)
                initPreviewMode(it.file, it.parentId, it.shareFid ?: "", it.fromUid?:"",it.isShare, it.readOnly,true)
            }
            initPreviewModeSelect(fileFolderStack.last().filePreviewMode)
            binding.rvFolder.models = fileFolderStack.toList()
            return
        }
        // A real child is already underneath, so only parentId and the listener need restoring.
        fileFolderStack.lastOrNull()?.let {
            parentId = it.parentId
            fileListener?.onFileChanged(it.file, it.parentId, it.shareFid?: "",it.fromUid?:"", it.isShare, it.readOnly)
        }
        if(fileFolderStack.isNotEmpty()) {
            initPreviewModeSelect(fileFolderStack.last().filePreviewMode)
            binding.rvFolder.models = fileFolderStack.toList()
        }
    }

    /**
     * Replaces the top child while keeping the back-stack depth: one entry is popped and the new
     * child is added under a fresh one. A child that is already attached is removed first so it
     * can be added again under its tag. executePendingTransactions makes the swap visible in
     * fragments right away, which later lastOrNull lookups depend on.
     */
    private fun resetFragment(lastFragment: Fragment,add: Fragment, fid: String){
        childFragmentManager.popBackStackImmediate()
        childFragmentManager.beginTransaction().apply {
            remove(lastFragment)
            disallowAddToBackStack()
        }.commitAllowingStateLoss()
        childFragmentManager.beginTransaction().apply {
                if (add.isAdded) {
                    remove(add)
                }
                add(R.id.frameLayout, add, add.javaClass.simpleName + fid)
                addToBackStack(add.hashCode().toString())
        }.commitAllowingStateLoss()
        childFragmentManager.executePendingTransactions()
    }
    override fun initData() {
        // Breadcrumb: the last item is drawn in the main color without the trailing icon; earlier
        // items use the light color and show it unless there is only one level.
        binding.rvFolder.linear(RecyclerView.HORIZONTAL).setup {
            addType<FileFolderItem>(R.layout.adapter_file_folder_item)
            onBind {
                val binding = getBinding<AdapterFileFolderItemBinding>()
                val item = getModel<FileFolderItem>()
                binding.textView.text = item.file.file_name
                if(absoluteAdapterPosition == fileFolderStack.size - 1){
                    binding.textView.setTextColor(context.colorInt(R.color.main_text_color))
                    binding.imageView.gone()
                }else{
                    binding.textView.setTextColor(context.colorInt(R.color.main_text_light_color))
                    if(fileFolderStack.size == 1) {
                        binding.imageView.gone()
                    }else {
                        binding.imageView.visible()
                    }
                }
            }
            // Breadcrumb tap: pending loads are cancelled and the guard cleared first, so a late
            // response cannot rebuild a level that has just been popped.
            R.id.item.onClick {
                loadPreviewModeCoroutine?.cancel()
                parentCoroutineScope?.cancel()
                lastLoadParentId = ""
                binding.swipeRefreshLayout.isRefreshing = false
                // 统计点击位置之后需要回退的目录层数
                var count = 0
                // Each crumb after the tapped one with a non-null parentId is one level to pop.
                // Example: four crumbs with index 1 tapped gives count 2, which pops the last two
                // levels.
                for( i in  absoluteAdapterPosition + 1 ..  modelCount- 1){
                    if(getModel<FileFolderItem>(i).parentId != null) {
                        count++
                    }
                }
                for(i in 1..count){
                    childFragmentManager.popBackStackImmediate()
                    if(fileFolderStack.isNotEmpty()) {
                        fileFolderStack.pop()
                        fileFolderStack.lastOrNull()?.let { currParentId = it.file.parent_id }
                    }
                }
                // After the pops, the new top is restored just as in onBack: a placeholder is
                // replaced with real content, otherwise only parentId and the listener are
                // updated.
                if (childFragmentManager.fragments.lastOrNull() is FakeFileListFragment) {
                    fileFolderStack.lastOrNull()
                        ?.let { file ->
                            fileListener?.onFileChanged(file.file, file.parentId, file.shareFid ?: "", file.fromUid?:"", file.isShare, file.readOnly)
                            initPreviewMode(file.file, file.parentId, file.shareFid ?: "", file.fromUid?:"",file.isShare, file.readOnly,true)
                        }
                    initPreviewModeSelect(fileFolderStack.last().filePreviewMode)
                    binding.rvFolder.models = fileFolderStack.toList()
                } else {
                    fileFolderStack.lastOrNull()?.let { file ->
                        parentId = file.parentId
                        fileListener?.onFileChanged(file.file, file.parentId, file.shareFid ?: "",file.fromUid?:"", file.isShare, file.readOnly)
                    }
                    initPreviewModeSelect(fileFolderStack.last().filePreviewMode)
                    binding.rvFolder.models = fileFolderStack.toList()
                }

            }
        }.models = fileFolderStack.toList()
        // The same rule as loadFolder decides between rebuilding ancestors and opening the root.
        if(dirFid.isNotBlank() && dirFid != "0"){
            getParentList(dirFid)
        }else{
            val fakeFilePreviewModel = FilePreviewModel()
            fakeFilePreviewModel.fid = "0"
            fakeFilePreviewModel.file_name = getString(R.string.app_name)
            initPreviewMode(fakeFilePreviewModel, "0", "", "", 0, 0, false)
        }
        // Keeps the header arrows in step with the shared sort value; the value must be non-null.
        CurrFileSortLiveData.get().observeInFragment(this) {
            initOrder(it!!)
        }
    }

    override fun initListener() {
        binding.ivCloseCreateList.setOnClickListener {
            binding.llAudioDetect.gone()
        }
        binding.tvCreateAudioList.setOnClickListener {
            createAudioList()
        }
        // Sort taps: the same column flips between asc and desc, and a new column starts at desc.
        // Example: currOrder "size_asc" with Name tapped gives "name_desc". In "Independent" sort
        // mode the choice is saved for the current folder, otherwise globally. The cast requires
        // the top child to be a BaseFilesFragment.
        binding.llNameSort.setOnClickListener {
            order = if (currOrder == "name_asc") {
                "name_desc"
            } else if (currOrder == "name_desc") {
                "name_asc"
            } else {
                "name_desc"
            }
            if (SettingManager.getSortMode() == "Independent") {
                FileSortHelper.getInstance().saveFileSort(parentId, order)
            } else {
                SPStaticUtils.put("file_order", order)
            }
            childFragmentManager.fragments.lastOrNull()?.let {
                (it as BaseFilesFragment).changeOrder(order)
            }
            initOrder(order)
        }
        binding.llSizeSort.setOnClickListener {
            order = if (currOrder == "size_asc") {
                "size_desc"
            } else if (currOrder == "size_desc") {
                "size_asc"
            } else {
                "size_desc"
            }
            if (SettingManager.getSortMode() == "Independent") {
                FileSortHelper.getInstance().saveFileSort(parentId, order)
            } else {
                SPStaticUtils.put("file_order", order)
            }
            childFragmentManager.fragments.lastOrNull()?.let {
                (it as BaseFilesFragment).changeOrder(order)
            }
            initOrder(order)

        }
        binding.llTypeSort.setOnClickListener {
            order = if (currOrder == "ext_asc") {
                "ext_desc"
            } else if (currOrder == "ext_desc") {
                "ext_asc"
            } else {
                "ext_desc"
            }
            if (SettingManager.getSortMode() == "Independent") {
                FileSortHelper.getInstance().saveFileSort(parentId, order)
            } else {
                SPStaticUtils.put("file_order", order)
            }
            childFragmentManager.fragments.lastOrNull()?.let {
                (it as BaseFilesFragment).changeOrder(order)
            }
            initOrder(order)

        }
        binding.llModifiedSort.setOnClickListener {
            order = if (currOrder == "update_asc") {
                "update_desc"
            } else if (currOrder == "update_desc") {
                "update_asc"
            } else {
                "update_desc"
            }
            if (SettingManager.getSortMode() == "Independent") {
                FileSortHelper.getInstance().saveFileSort(parentId, order)
            } else {
                SPStaticUtils.put("file_order", order)
            }
            childFragmentManager.fragments.lastOrNull()?.let {
                (it as BaseFilesFragment).changeOrder(order)
            }
            initOrder(order)
        }
        // Mode taps rebuild the top level in place with the top entry's data. initFragment updates
        // parentId before the choice is saved as manual, so it is saved for the folder in view.
        binding.ivListMode.setOnClickListener {
            if (binding.ivListMode.isSelected) return@setOnClickListener
            val lastFile = fileFolderStack.last()
            initFragment(lastFile.file, "file_preview_mode_list", lastFile.parentId,lastFile.shareFid?:"",lastFile.fromUid ?:"", lastFile.isShare, lastFile.readOnly,true)
            FilePreviewModeHelper.getInstance().saveFilePreviewMode(parentId, "file_preview_mode_list", true)
        }
        binding.ivThumbMode.setOnClickListener {
            if(binding.ivThumbMode.isSelected) return@setOnClickListener
            val lastFile = fileFolderStack.last()
            initFragment(lastFile.file, "file_preview_mode_thumb_no_filename", lastFile.parentId,lastFile.shareFid?:"",lastFile.fromUid ?:"", lastFile.isShare, lastFile.readOnly,true)
            FilePreviewModeHelper.getInstance().saveFilePreviewMode(parentId, "file_preview_mode_thumb_no_filename", true)
        }
        binding.ivThumbInfoMode.setOnClickListener {
            if(binding.ivThumbInfoMode.isSelected) return@setOnClickListener
            val lastFile = fileFolderStack.last()
            initFragment(lastFile.file, "file_preview_mode_thumb", lastFile.parentId, lastFile.shareFid?:"",lastFile.fromUid ?:"", lastFile.isShare, lastFile.readOnly,true)
            FilePreviewModeHelper.getInstance().saveFilePreviewMode(parentId, "file_preview_mode_thumb", true)
        }
        binding.ivStaggeredMode.setOnClickListener {
            if(binding.ivStaggeredMode.isSelected) return@setOnClickListener
            val lastFile = fileFolderStack.last()
            initFragment(lastFile.file, "file_preview_mode_staggered_filename", lastFile.parentId, lastFile.shareFid?:"",lastFile.fromUid ?:"", lastFile.isShare, lastFile.readOnly,true)
            FilePreviewModeHelper.getInstance().saveFilePreviewMode(parentId, "file_preview_mode_staggered_filename", true)
        }
    }

    override fun initView() {
        binding.tvName.paint.isFakeBoldText = true
        binding.tvSize.paint.isFakeBoldText = true
        binding.tvType.paint.isFakeBoldText = true
        binding.tvModified.paint.isFakeBoldText = true
        // The pull gesture is off, so the refresh indicator is only a loading spinner driven by
        // code.
        binding.swipeRefreshLayout.isEnabled = false
    }

    /**
     * A non-root fid rebuilds navigation through getParentList; "0" or blank clears every level
     * and opens a fresh root.
     */
    fun loadFolder(fid: String){
        if (fid != "0" && !fid.isBlank()) {
            getParentList(fid)
        } else {
            childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fileFolderStack.clear()
            binding.rvFolder.models = mutableListOf<FileFolderItem>()
            val fakeFilePreviewModel = FilePreviewModel()
            fakeFilePreviewModel.fid = "0"
            fakeFilePreviewModel.file_name = getString(R.string.app_name)
            initPreviewMode(fakeFilePreviewModel, "0", "", "", 0, 0, false)
        }
    }
    fun getCurrFolderFid(): String{
        return parentId
    }

    /**
     * Returns false only at a single level, leaving the back press to the host; otherwise it goes
     * up one level.
     */
    fun needBack(): Boolean{
        if(fileFolderStack.size == 1){
            return false
        }
        onBack()
        return true
    }

    /**
     * Returns a new stack holding the same item objects, so callers cannot change the navigation
     * order.
     */
    fun getFolders(): Stack<FileFolderItem> {
        val stack = Stack<FileFolderItem>()
        fileFolderStack.forEach { item ->
            stack.add(item)
        }
        return stack
    }

    /**
     * Selection comes only from the top child; a non-file child or a null selection gives an empty
     * list.
     */
    fun getSelectItems(): List<FilePreviewModel> {
        childFragmentManager.fragments.lastOrNull()?.let {
            if(it is BaseFilesFragment){
                return it.getSelectFiles() ?: mutableListOf()
            }
            return mutableListOf()
        }
        return mutableListOf()
    }

    /**
     * Stored for children made later and applied to every attached file child, including those
     * hidden under the top level.
     */
    fun setEditMode(edit: Boolean) {
        editMode = edit
        childFragmentManager.fragments.forEach {
            if (it is BaseFilesFragment) {
                it.setEdit(edit)
            }
        }
    }

    fun setListener(fileListener: OnFileChangeListener) {
        this.fileListener = fileListener
    }

    fun setSelectChangeListener(fileSelectChangeListener: FileSelectChangeListener) {
        this.fileSelectChangeListener = fileSelectChangeListener
    }

    /**
     * The cast requires the top child to be a BaseFilesFragment.
     */
    fun updateFileListLayout() {
        childFragmentManager.fragments.lastOrNull()?.let {
            (it as BaseFilesFragment).updateLayout()
        }
    }

    companion object {

        /**
         * The fid becomes a fragment argument, read in initData; blank or "0" opens the root.
         */
        fun newInstance(fid: String): FilesScreenFragment {
            return FilesScreenFragment().apply {
                dirFid = fid
            }
        }
    }
}
