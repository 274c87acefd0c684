/*
 * Shows one folder's files for a large-screen layout, either the user's own folder or a shared one
 * chosen by shareFid, fromUid and parentId. The base class drives paging: doBeforeRequest picks
 * the sort order, loadLocalData first paints a cached copy of the same request, getServiceData
 * fetches the page, and getData and doSomethingWithData tag rows with view type 1 and their
 * download state before initHolder draws them. Tapping a folder either hands it to a listener or
 * rewrites this fragment's own location and reloads. LiveData observers, EventBus handlers and a
 * bound DownloadService patch single rows as files change elsewhere.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.isSelected
import com.soltetec.diskpanda.livedata.observeInFragment
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.FileListDiffCallback
import com.soltetec.diskpanda.base.BaseFilesFragment
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.event.OnFileDeleteEvent
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshFileStatusEvent
import com.soltetec.diskpanda.event.ThemeModeEvent
import com.soltetec.diskpanda.eventbus.FlowEventBus
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.service.DownloadService.DownloadListener
import com.soltetec.diskpanda.listener.NetStateChangeObserver
import com.soltetec.diskpanda.service.UploadService.UploadListener
import com.soltetec.diskpanda.livedata.BookProgressLiveData
import com.soltetec.diskpanda.livedata.BindImdbLiveData
import com.soltetec.diskpanda.livedata.ChangePreviewModeLiveData
import com.soltetec.diskpanda.livedata.CurrFileSortLiveData
import com.soltetec.diskpanda.livedata.FileMarkLiveData
import com.soltetec.diskpanda.livedata.FirstLoadFileListLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.RefreshFileListLiveData
import com.soltetec.diskpanda.livedata.RefreshFileLiveData
import com.soltetec.diskpanda.livedata.UnBindImdbLiveData
import com.soltetec.diskpanda.livedata.UploadFileSuccessLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.livedata.VideoThumbLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.receiver.NetStateChangeReceiver
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.ClickUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.param
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.dialog.UploadActionFragment
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager
import io.reactivex.Observable
import java.net.URLDecoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as a NetStateChangeObserver between resume and pause, refreshing an empty list when the
 * network returns. The location state (parentId, shareFid, fromUid, isShared, readOnly) is read by
 * the requests and rewritten by folder clicks, refreshFile and setNewData.
 */
class BigScreenFileListPreviewFragment : BaseFilesFragment(), NetStateChangeObserver {

    /**
     * Stays true only until the first getData call, so FirstLoadFileListLiveData is posted at most
     * once, and only for an empty first page of the first load.
     */
    private var firstLoad = true
    /**
     * Id of the folder being listed, starting at "0"; it is also the key for the per-folder sort
     * and preview-mode lookups.
     */
    internal var parentId = "0"
    /**
     * "0" or blank means the user's own files in getServiceData and loadLocalData; any other value
     * lists that share, together with fromUid.
     */
    private var shareFid: String = "0"
    private var fromUid: String? = "" // 分享的用户id
    private var isShared = 0
    private var readOnly = 0
    /**
     * Number of selected rows, changed only through setCheckedCount; edit-mode taps move it by
     * one, selectAll adds one per newly selected row, and deselectAll sets it to 0.
     */
    private var checkedCount = 0
    /**
     * Service the download listener is registered on; null until the connection arrives.
     */
    private var downloadService: DownloadService? = null


    /**
     * Main-looper handler the download listener posts its row refreshes to, so adapter updates run
     * on the main thread whatever thread the callback used.
     */
    internal val handle = Handler(Looper.getMainLooper())

    companion object {
        // getBundle reads parent_id, fid, from_uid, isShared, readOnly and edit back under these
        // same keys, so a key renamed on only one side makes getBundle fall back to its default.
        fun newInstance(
            parentId: String = "0",
            order: String,
            fid: String? = "",
            fromUid: String? = "",
            isShared: Int = 0,
            readOnly: Int = 0,
            edit: Boolean
        ): BigScreenFileListPreviewFragment {
            val args = Bundle().apply {
                putString("parent_id", parentId)
                putString("file_order", order)
                putString("fid", fid)
                putString("from_uid", fromUid)
                putInt("isShared", isShared)
                putInt("readOnly", readOnly)
                putBoolean("edit", edit)
            }
            val fragment = BigScreenFileListPreviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds the download service once, on first visibility, rather than on every resume.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        DownloadService.bind(context, downloadServiceConnection)
        isDownloadBind = true
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Paired with the unregister in onPause, so network callbacks only reach this fragment
        // between the two.
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    /**
     * 下载的文件状态
     */
    private fun downloadFileStatus(item: FilePreviewModel, list: List<DownloadFile>): Triple<Int, String, String> {
        // The first record whose fid equals the item's fid or fid_org wins; with none, the triple
        // (0, "", "") leaves the row with no download badge in initHolder.
        for (item1 in list) {
            //服务器文件id和自己分享的文件id
            if (item1.fid == item.fid || item1.fid == item.fid_org) {
                return Triple(item1.status, item1.localPath, item1.quality)
            }
        }
        return Triple(0, "", "")
    }

    /**
     * 未找到返回null
     */
    internal fun findItem(path: String?, parentId: String?): Pair<Int, FilePreviewModel>? {
        // Returns the first row whose path and parent_id both match, with its adapter position; a
        // row with the same path under another parent is skipped.
        mAdapter.data.forEachIndexed { index, item ->
            if (item.path == path && parentId == item.parent_id) {
                return Pair(index, item)
            }
        }
        return null
    }

    /**
     * 未找到返回null
     */
    internal fun findItemByFid(fid: String): Pair<Int, FilePreviewModel>? {
        // Matches either the row's own fid or its fid_org, so a received file is also found by the
        // id of the original; the first match wins, and its index is what callers pass to
        // notifyItemChanged.
        mAdapter.data.forEachIndexed { index, item ->
            if (item.fid == fid || item.fid_org == fid) {
                return Pair(index, item)
            }
        }
        return null
    }

    /**
     * 初始化下载文件
     */
    private fun initDownloadFile(list: MutableList<FilePreviewModel>) {
        // Records are read once per call and copied for each item, so the scan costs items times
        // records; only the status and the local path are copied onto the rows.
        val downloadFiles = DownloadFileHelper.getInstance().allDownloadFiles()
        list.forEach { item ->
            val p1 = downloadFileStatus(item, ArrayList(downloadFiles))
            item.downloadStatus = p1.first
            item.localPath = p1.second
        }
    }

    override fun onNetConnected(networkType: NetworkUtils.NetworkType?) {
        // Refreshes only when the list is empty or the adapter is null, so a reconnect never
        // reloads rows already shown.
        if ((mAdapter?.data?.size ?: 0) == 0) {
            startRefresh()
        }
    }

    override fun onNetDisconnected() {
    }

    override fun onDestroy() {
        // Listeners are removed before unbinding, and only for services whose bind flag is set.
        if (isUploadBind) {
            uploadService?.unRegisterUploadListener(uploadListener)
            UploadService.unBind(context, uploadServiceConnection)
        }
        if (isDownloadBind) {
            downloadService?.unRegisterDownloadListener(downloadListener)
            DownloadService.unBind(context, downloadServiceConnection)
        }
        // Cleared before super.onDestroy, so no later selection change reaches the old listener.
        mSelectChangeListener = null
        super.onDestroy()
    }

    /**
     * RecyclerView的子控件的事件用addChildClickViewIds
     */
    override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
        // Only taps on ivAction are delivered to onItemChildClick.
        adapter.addChildClickViewIds(R.id.ivAction)
    }

    /**
     * Stores the new count and tells the selection listener, if one is set, which rows are
     * selected and how many are selectable. Selectable rows are neither shared out (is_shared 0)
     * nor received (fid_org "0"), the same test that edit-mode taps and selectAll apply; with 5
     * rows of which 2 are shared, validFiles is 3.
     */
    private fun setCheckedCount(count: Int) {
        checkedCount = count

        //可用的文件
        val validFiles = mAdapter.data.count { it.is_shared == 0 && it.fid_org == "0" }
        mSelectChangeListener?.let {
            it.selectChange(mAdapter.data.filter { it.isSelected }, validFiles)
        }
    }

    /**
     * 选择所有
     */
    fun selectAll() {
        // Selects every selectable row not yet selected, calling setCheckedCount once per row,
        // then redraws the whole list once; with 3 selectable rows of which 1 is already selected,
        // the count rises by 2 and the listener, if set, is called twice.
        mAdapter?.let {
            mAdapter.data.forEach {
                if (it.is_shared == 0) {
                    if (it.fid_org == "0") {
                        if (!it.isSelected) {
                            it.isSelected = true
                            setCheckedCount(checkedCount + 1)
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 取消全选
     */
    fun deselectAll() {
        // Clears the flag on every row, selectable or not, resets the count to 0 with a single
        // listener call, then redraws all rows.
        mAdapter?.let {
            mAdapter.data.forEach {
                it.isSelected = false
            }
            setCheckedCount(0)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun enableEventBus() = true

    override fun initEmptyText() = "NO FILE"

    override fun initItemLayout() = R.layout.adapter_file_list_item

    override fun isNeedShowNoInternet() = true

    override fun isUseDiffUtil() = false

    override fun isEnableRefresh(): Boolean {
        return !editMode
    }

    override fun getBundle(arguments: Bundle?) {
        mClass = FilePreviewModel::class.java
        mPageClass = FileListResponse::class.java
        parentId = arguments?.getString("parent_id") ?: "0"
        shareFid = arguments?.getString("fid") ?: "0"
        // Unlike the other fields, fromUid has no fallback and becomes null when the argument is
        // absent.
        fromUid = arguments?.getString("from_uid")
        isShared = arguments?.getInt("isShared", 0) ?: 0
        readOnly = arguments?.getInt("readOnly", 0) ?: 0
        // editMode also decides whether taps select rows and whether pull-to-refresh is on.
        editMode = arguments?.getBoolean("edit", false) ?: false
        // Folder-cover events are collected in a coroutine tied to this fragment's lifecycle,
        // passing Lifecycle.State.CREATED.
        lifecycleScope.launch(Dispatchers.Main) {
            observeFolderCoverEvents(this@BigScreenFileListPreviewFragment, Lifecycle.State.CREATED)
        }

        // 监听文件上传成功的事件
        UploadFileSuccessLiveData.get().observeInFragment(this) {
            // Refreshes when the upload went into this folder, matched by id or, failing that, by
            // comparing the first row's path with the upload's parentPath; an empty list cannot
            // pass the second test.
            if (it.parentId == parentId) {
                startRefresh()
            } else {
                val firstItem = mAdapter?.data?.firstOrNull()
                if (firstItem != null && firstItem.path == it.parentPath) {
                    startRefresh()
                }
            }
        }

        //更新文件列表
        RefreshFileListLiveData.get().observeInFragment(this) {
            startRefresh()
        }

        //阅读进度更新
        BookProgressLiveData.get().observeInFragment(this) { progress ->
            if (mAdapter != null) {
                // BookLookup runs on the IO dispatcher; the event is dropped if the adapter is
                // null when it arrives.
                lifecycleScope.launch(Dispatchers.IO) {
                    BookLookup(this@BigScreenFileListPreviewFragment, progress)()
                }
            }
        }

        //刷新文件状态
        RefreshFileLiveData.get().observeInFragment(this) {
            startRefresh()
        }

        UnBindImdbLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Unbinding changes nothing on the row model here; the row is only looked up
                    // off the main thread and redrawn on it, and a fid not in the list ends the
                    // coroutine.
                    val result = findItemByFid(pair.first) ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.notifyItemChanged(result.first)
                    }
                }
            }
        }

        BindImdbLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Same lookup and redraw as the unbind observer above.
                    val result = findItemByFid(pair.first) ?: return@launch
                    withContext(Dispatchers.Main) {
                        mAdapter.notifyItemChanged(result.first)
                    }
                }
            }
        }

        VideoThumbLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The new thumb is written to the model before the redraw; a fid not in the
                    // list leaves everything unchanged.
                    val result = findItemByFid(pair.first) ?: return@launch
                    result.second.thumb = pair.second
                    withContext(Dispatchers.Main) {
                        mAdapter.notifyItemChanged(result.first)
                    }
                }
            }
        }

        VideoProgressLiveData.get().observeInFragment(this) { progress ->
            lifecycleScope.launch(Dispatchers.IO) {
                // A null fid is looked up as an empty string; the row is only redrawn, with no
                // model change here.
                val result = findItemByFid(progress.fid ?: "") ?: return@launch
                withContext(Dispatchers.Main) {
                    mAdapter.notifyItemChanged(result.first)
                }
            }
        }

        MarkWatchLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                // Positions of all marked fids are gathered on the IO dispatcher, and each is
                // redrawn afterwards on main; fids not shown here are skipped.
                val positions = ArrayList<Int>()
                lifecycleScope.launch(Dispatchers.IO) {
                    pair.first.forEach { fid ->
                        findItemByFid(fid)?.let { positions.add(it.first) }
                    }
                    withContext(Dispatchers.Main) {
                        positions.forEach { mAdapter.notifyItemChanged(it) }
                    }
                }
            }
        }

        FileMarkLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The new remark is written to the row before it is redrawn, and that remark
                    // decides whether initHolder shows flMark.
                    val result = findItemByFid(pair.first) ?: return@launch
                    result.second.remark = pair.second
                    withContext(Dispatchers.Main) {
                        mAdapter.notifyItemChanged(result.first)
                    }
                }
            }
        }
    }

    /**
     * 文件列表的url
     */
    override fun getServiceData(): Observable<String> {
        // Chooses the own-files or shared-files request from shareFid; loadLocalData rebuilds the
        // same parameters to find the cached copy, so both branches must stay in step.
        return if (shareFid.isNullOrBlank() || shareFid == "0") {
            request(Api.fileList("", order, parentId, mCurrentPage, mPageSize))
        } else {
            request(
                Api.sharedFileList(
                    shareFid, order, parentId, mCurrentPage, mPageSize, fromUid = fromUid
                )
            )
        }
    }

    private var isDownloadBind = false
    private var downloadBinder: DownloadService.DownloadBinder? = null

    /**
     * onServiceDisconnected clears only the binder; downloadService and the listener registration
     * stay for onDestroy to undo.
     */
    private val downloadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The download flag is also set when binding starts, so onDestroy unbinds even if no
            // connection has arrived yet.
            isDownloadBind = true
            downloadBinder = (service as? DownloadService.DownloadBinder)
            downloadService = downloadBinder?.service
            downloadService?.registerDownloadListener(downloadListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            downloadBinder = null
        }
    }
    /**
     * Created with this fragment as its host, so it reaches handle, findItemByFid and mAdapter
     * directly.
     */
    private val downloadListener: DownloadListener = BigScreenFileListPreviewDownloadListener(this)

    /**
     * 上传的服务
     */
    private var uploadService: UploadService? = null
    private var uploadBinder: UploadService.UploadBinder? = null
    /**
     * Becomes true only inside onServiceConnected, so onDestroy skips the upload cleanup when no
     * upload connection was made.
     */
    private var isUploadBind = false

    private val uploadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            isUploadBind = true
            uploadBinder = service as? UploadService.UploadBinder
            uploadService = uploadBinder?.service
            uploadService?.registerUploadListener(uploadListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            uploadBinder = null
        }
    }

    /**
     * Progress is kept in thousands of bytes so large sizes fit an Int: size 5,000,000 gives a max
     * of 5000, and the bar animates linearly from last to now over 900 ms, so a value of 2,500,000
     * shows as 2500.
     */
    private fun textAnimation(last: Long, now: Long, size: Long, progressBar: ProgressBar) {
        progressBar.max = (size / 1000).toInt()
        FileUtils.byte2FitMemorySize(size)
        val animator = ValueAnimator.ofFloat(last.toFloat(), now.toFloat())
        animator.duration = 900
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            progressBar.progress = (it.animatedValue as Float).toInt() / 1000
        }
        animator.start()
    }

    private val uploadListener: UploadListener = FileListPreviewUploadListener(this)

    override fun onItemChildClick(): OnItemChildClickListener {
        // Taps on ivAction are ignored in edit mode. A row with uploadStatus 0 only gets a
        // CommonUtils.isSharedFile check outside the root folder; any other status opens
        // UploadActionFragment, whose listener cancels the upload by path and this parentId.
        return OnItemChildClickListener { _, view, position ->
            if (!editMode) {
                val item = mAdapter.getItem(position)
                if (item != null && view.id == R.id.ivAction) {
                    if (item.uploadStatus == 0) {
                        if (parentId != "0") {
                            CommonUtils.isSharedFile(item.fid_org)
                        }
                    } else {
                        val uploadActionFragment = UploadActionFragment.newInstance(item, parentId)
                        uploadActionFragment.setListener {
                            uploadBinder?.cancelUpload(item.path, parentId)
                        }
                        uploadActionFragment.show(childFragmentManager, "UploadActionFragment")
                    }
                }
            }
        }
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        mAdapter.setDiffCallback(FileListDiffCallback())
    }

    /**
     * 对于每个 item 类型，请使用 registerItemType 方法映射实体类。
     *
     * return 一个true启用多类型需要，返回false到禁用
     */
    override fun enableMultiAdapter() = true

    /**
     * Type 1 is the normal file row and type 2 the uploading row; initItemType returns the model's
     * viewType, and initHolder draws the same two values.
     */
    override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<FilePreviewModel>) {
        multiTypeDelegate.addItemType(1, R.layout.adapter_recent_file_list_item)
        multiTypeDelegate.addItemType(2, R.layout.adapter_file_uploading_item)
    }

    /**
     * 点击事件有防抖封装
     */
    override fun onItemClick() = object : ClickUtils.OnDebouncedItemClickListener(100) {
        // Reached through a debounced listener built with an argument of 100.
        override fun onDebouncedItemClickListener(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = mAdapter.getItem(position)
            if (editMode) {
                // In edit mode only selectable rows toggle; shared or received rows ignore the
                // tap, and each toggle moves the count by one and redraws just that row.
                if (item.is_shared == 1 || item.fid_org != "0") {
                    return
                }
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    setCheckedCount(checkedCount + 1)
                } else {
                    setCheckedCount(checkedCount - 1)
                }
                mAdapter.notifyItemChanged(position)
            } else {
                // Outside edit mode an uploading row (type 2) takes no tap.
                if (item.viewType == 2) {
                    return
                }
                lifecycleScope.launch(Dispatchers.IO) {
                }
                // There are three routes. With mClickListener, a file opens and a folder is handed
                // over with ids from CommonUtils.getRealFid. Otherwise, with
                // mDirClickJumpListener, this fragment moves into the folder itself. Otherwise
                // mDirClickListener is told and the item opens as a file.
                if (mClickListener != null) {
                    //点击的不是文件夹
                    if (item.is_dir != 1) {
                        //打开文件
                        FileOpenUtils.openFile(
                            context,
                            item,
                            shareFid,
                            fromUid,
                            item.is_shared,
                            item.read_only,
                            childFragmentManager
                        )

                    } else {
                        val subDirParentId = CommonUtils.getRealFid(item.fid, item.fid_org)
                        val subDirParentPath = item.file_name
                        mClickListener?.let {
                            it.onDirClick(
                                item,
                                subDirParentId ?: "",
                                subDirParentPath ?: "",
                                mAdapter.data,
                                CommonUtils.getRealFid(shareFid, item.fid_org),
                                CommonUtils.getRealFid(fromUid, item.from_uid),
                                item.read_only,
                                item.is_shared
                            )
                        }
                    }
                } else {
                    if (mDirClickJumpListener != null) {
                        //点击文件夹
                        if (item.is_dir == 1) {
                            //是分享过来的文件？
                            if (!item.fid_org.isNullOrBlank() && item.fid_org != "0") {
                                // A received folder adopts its share context only when none is
                                // active yet, so deeper folders inside the share keep the first
                                // shareFid and fromUid, and parentId becomes fid_org. For example,
                                // at the root with shareFid "0", tapping a folder with fid_org
                                // "77" sets both shareFid and parentId to "77".
                                if (shareFid == "0" || shareFid.isBlank()) {
                                    shareFid = item.fid_org ?: ""
                                    fromUid = item.from_uid
                                    readOnly = item.read_only
                                }
                                parentId = item.fid_org ?: ""
                            } else {
                                // An own folder copies its is_shared only while outside a share
                                // and not already marked shared, and parentId becomes its fid.
                                if ((shareFid == "0" || shareFid.isBlank()) && isShared != 1) {
                                    isShared = item.is_shared
                                }
                                parentId = item.fid ?: ""
                            }
                            // Both listeners get the location after it has been rewritten above.
                            mDirClickJumpListener!!.onDirClick(
                                item,
                                parentId,
                                item.file_name ?: "",
                                mAdapter.data,
                                shareFid,
                                fromUid, readOnly, isShared
                            )
                            //这里主要是把展开区域的点击事件传到上面
                            mDirClickListener?.onDirClick(
                                item, parentId, item.file_name ?: "", mAdapter.data, shareFid,
                                fromUid, readOnly, isShared
                            )

                            // The preview mode stored for the new folder decides the reload: a
                            // mode other than the list mode is posted to ChangePreviewModeLiveData
                            // for the parent, while the list mode refreshes here.
                            val filePreviewModeModel = FilePreviewModeHelper.getInstance().getFilePreviewModeModel(parentId)
                            filePreviewModeModel?.let {
                                //如果之前不是列表模式，需要通知父页面修改文件列表的显示模式
                                if (it.mode != "file_preview_mode_list") {
                                    ChangePreviewModeLiveData.get().value = it
                                } else {
                                    startRefresh()
                                }
                            } ?: ChangePreviewModeLiveData.get().setValue(filePreviewModeModel!!)

                            // Rows of the previous folder are cleared at once, so they are not
                            // shown under the new parentId while the reload runs.
                            mAdapter.setList(mutableListOf())
                        }
                        //跳转预览
                        else {
                            // The read_only flag comes from the jump listener's current parent
                            // model, or 0 when it has none.
                            FileOpenUtils.openFile(
                                context, item, shareFid, fromUid, isShared, mDirClickJumpListener?.getCurrParentFileModel()?.read_only
                                    ?: 0, childFragmentManager
                            )
                        }
                    } else {
                        mDirClickListener?.onDirClick(
                            item, parentId, item.file_name ?: "", mAdapter.data, shareFid,
                            fromUid, readOnly, isShared
                        )
                        FileOpenUtils.openFile(
                            context, item, shareFid, fromUid, isShared, mDirClickJumpListener?.getCurrParentFileModel()?.read_only
                                ?: 0, childFragmentManager
                        )

                    }
                }
            }
        }
    }


    override fun onLongClick(): OnItemLongClickListener {
        // Long presses are always consumed by returning true; apart from the isSharedFile check
        // outside the root, nothing else happens.
        return OnItemLongClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (parentId != "0") {
                CommonUtils.isSharedFile(item.fid_org)
            }
            true
        }
    }

    /**
     * Paints a cached copy of the current request before the network answers. The cache key is the
     * MD5 of API.BASE_URL plus the URL-decoded JSON of the same parameters getServiceData sends.
     * No cache runs LoadLocalDataAfterFirst, and a code other than 1 runs
     * LoadLocalDataAfterSecond. On success the rows are tagged as type 1 and applied on main, and
     * any exception just reports that local loading has finished.
     */
    override fun loadLocalData() {
        super.loadLocalData()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val baseUrl = API.BASE_URL
                val params = if (shareFid.isNullOrBlank() || shareFid == "0") {
                    Api.fileList("", order, parentId, mCurrentPage, mPageSize)
                        .param()
                } else {
                    Api.sharedFileList(
                        shareFid, order, parentId, mCurrentPage, mPageSize, fromUid = fromUid
                    ).param()
                }
                val encryptPostParams = params.toJson()
                val url = URLDecoder.decode(encryptPostParams, "UTF-8")
                val cacheManager = CacheManager.getInstance(this@BigScreenFileListPreviewFragment.getContext())
                val httpUri = baseUrl + url
                val resultCache = cacheManager.getCache(CacheManager.encryptMD5(httpUri))
                if (resultCache.isNullOrBlank()) {

                    withContext(Dispatchers.Main) {
                        LoadLocalDataAfterFirst(this@BigScreenFileListPreviewFragment).run()

                    }
                    return@launch
                }

                // resultCache是从缓存中获取的json字符串
                val resultResponse: BaseResponse<FileListResponse>? = resultCache.let { json ->
                    val type = RxUtils.buildType(BaseResponse::class.java, FileListResponse::class.java)
                    // fastjson parses into the generic BaseResponse<FileListResponse> type built
                    // by RxUtils.buildType; the cast is unchecked.
                    JSON.parseObject(json, type) as BaseResponse<FileListResponse>?
                }

                if (resultResponse?.code == 1) {
                    resultResponse.data.file_list?.let {
                        it.forEach { item ->
                            item.viewType = 1
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        LoadLocalDataAfterSecond(this@BigScreenFileListPreviewFragment).run()
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    applyLocalFileList(resultResponse)
                }


            } catch (e: Exception) {
                // Any exception, parse errors included, is swallowed and answered with
                // notifyLocalDataLoaded on the main thread.
                withContext(Dispatchers.Main) {
                    notifyLocalDataLoaded()
                }

            }
        }
    }

    override fun needLoadLocal(): Boolean {
        return true
    }

    override fun updateLayout() {
    }

    override fun onLoadComplete() {
        // Finishing the first page turns the host's edit mode off; later pages leave it alone.
        if (mCurrentPage == 1) {
            mFileListListener?.setEditMode(false)
        }
    }

    override fun getData(model: FileListResponse): MutableList<FilePreviewModel> {
        // Only an empty first page of the first load posts true; the flag is cleared after every
        // call, so a later empty refresh or page posts nothing.
        if (mCurrentPage == 1) {
            if (model.file_list.isNullOrEmpty() && firstLoad) {
                firstLoad = false
                FirstLoadFileListLiveData.get().postValue(true)
            }
        }
        firstLoad = false
        return model.file_list
    }

    override fun doBeforeRequest() {
        // With the "Independent" sort mode each folder keeps its own order, looked up by parentId;
        // otherwise the global "file_order" setting applies, defaulting to "update_desc". The
        // chosen order is then posted to CurrFileSortLiveData.
        if (SettingManager.getSortMode() == "Independent") {
            order = FileSortHelper.getInstance().getFileSort(parentId)
        } else {
            order = SPStaticUtils.getString("file_order", "update_desc")
        }
        //获取当前文件的排序
        CurrFileSortLiveData.get().postValue(order)
    }

    override fun doSomethingWithData(list: MutableList<FilePreviewModel>) {
        // Every page gets its download state and view type 1 before the host's onFileUpdate
        // receives parentId and that page's rows.
        initDownloadFile(list)
        if (mCurrentPage == 1) {
            val list2 = ArrayList<FilePreviewModel>()
            list.forEach { item ->
                item.viewType = 1
            }
            list.addAll(0, list2)
            mFileListListener?.onFileUpdate(parentId, list)
        } else {
            list.forEach { item ->
                item.viewType = 1
            }
            mFileListListener?.onFileUpdate(parentId, list)
        }
    }

    override fun initItemType(model: FilePreviewModel) = model.viewType

    override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
        // Type 1 draws a file row from the model's flags and type 2 draws upload progress; other
        // types bind nothing.
        when (item.viewType) {
            1 -> {
                val fileName = helper.getView<TextView>(R.id.tvFilename)
                val ivType = helper.getView<ImageView>(R.id.ivType)
                val ivImage = helper.getView<ImageView>(R.id.ivImage)
                val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
                val flContainer = helper.getView<FrameLayout>(R.id.flContainer)
                val ivAction = helper.getView<ImageView>(R.id.ivAction)
                val ivStatus = helper.getView<ImageView>(R.id.ivStatue)
                val viewBg = helper.getView<View>(R.id.viewBg)
                val flMark = helper.getView<LinearLayout>(R.id.flMark)
                val audioListView = helper.getView<AudioListView2>(R.id.audioListView)
                val tvHideTime = helper.getView<TextView>(R.id.tvHideTime)
                CommonUtils.setMargin(
                    flContainer, 24, 0,
                    24,
                    0
                )
                // hide_at is compared with the current epoch second, so the remaining time is
                // (hide_at - now) seconds turned into ms: a hide_at 90 s ahead gives 90000 ms,
                // followed by the later_hide text.
                if (item.hide_at > 0) {
                    visible(tvHideTime)
                    SpanUtils.with(tvHideTime)
                        .addText(
                            context, TimeUtils.stringMinuteTime(
                                context,
                                1000L * (item.hide_at - System.currentTimeMillis() / 1000)
                            ), 12, R.color.mainBlue
                        )
                        .addText(
                            context, getString(com.android.resources.R.string.later_hide), 12, R.color.second_main_text_color
                        ).create()

                } else {
                    gone(tvHideTime)
                }
                // Any is_music_list other than -1 shows the audio list fed with thumb; the same
                // value also hides ivType further down.
                if (item.is_music_list != -1) {
                    visible(audioListView)
                    audioListView.setData(item.thumb)
                } else {
                    gone(audioListView)
                }
                if (item.remark.isNullOrBlank()) {
                    gone(flMark)
                } else {
                    visible(flMark)
                    helper.getView<TextView>(R.id.tvMark)
                        .textColor(context, R.color.action_text_color)
                    helper.setText(R.id.tvMark, item.remark)
                }
                //编辑模式
                if (editMode) {
                    // In edit mode the action button hides; selectable rows show their check
                    // state, and the others get the viewBg overlay instead.
                    gone(ivAction)
                    ivSelected.isSelected = item.isSelected
                    flContainer.isSelected = item.isSelected
                    if (item.is_shared != 1 && item.fid_org == "0") {
                        gone(viewBg)
                        visible(ivSelected)
                    } else {
                        visible(viewBg)
                        gone(ivSelected)
                    }
                } else {
                    gone(viewBg)
                    visible(ivAction)
                    flContainer.isSelected = false
                    gone(ivSelected)
                }
                fileName.text = item.file_name
                val fileTime = helper.getView<TextView>(R.id.tvTime)
                val fileSize = helper.getView<TextView>(R.id.tvSize)
                val tvType = helper.getView<TextView>(R.id.tvType)
                // update_time is in seconds and is scaled to ms for formatting.
                fileTime.text = TimeUtils.formatFileTime(item.update_time * 1000)
                if (item.is_dir == 1) {
                    // A folder with size 0 shows a dash instead of a byte count.
                    if (item.file_size == 0L) {
                        fileSize.text = "——"
                    } else {
                        fileSize.text = FileUtils.byte2FitMemorySize(item.file_size)
                    }
                    tvType.text = getString(com.android.resources.R.string.folder)
                } else {
                    fileSize.text = FileUtils.byte2FitMemorySize(item.file_size)
                    // A file's type label is its extension upper-cased in the default locale; a
                    // folder's label is the folder string.
                    tvType.text = FileUtils.getFileExtension(item.file_name).uppercase(Locale.getDefault())
                }
                val ivCollect = helper.getView<ImageView>(R.id.ivCollect)
                if (item.is_collect != 0) {
                    visible(ivCollect)
                } else {
                    gone(ivCollect)
                }
                // A picture or video with a thumb and no music list shows the image view.
                // Otherwise a folder with showCustomThumb 1 shows its thumb in the image view, and
                // everything else gets the file icon in ivType.
                if ((CommonUtils.isPicFile(item.file_name) || CommonUtils.isVideoFile(item.file_name)) &&
                    !item.thumb.isNullOrBlank() && item.is_music_list == -1
                ) {
                    GlideUtils.load(context, CommonUtils.getFileIcon(item), ivImage, CommonUtils.getFilePlaceHolder(item))
                    visible(ivImage)
                    gone(ivType)
                } else {
                    gone(ivImage)
                    if (item.showCustomThumb == 1 && item.is_dir == 1) {
                        visible(ivImage)
                        gone(ivType)
                        GlideUtils.load(context, item.thumb, ivImage)

                    } else {
                        GlideUtils.load(context, CommonUtils.getFileIcon(item), ivType, CommonUtils.getFilePlaceHolder(item))
                        gone(ivImage)
                    }
                    if (item.is_music_list != -1) {
                        gone(ivType)
                    } else {
                        visible(ivType)
                    }
                }
                // Shared-out rows get the shared badge, and received rows (fid_org not "0") get
                // the read-only or editable receive badge according to read_only; own rows show
                // none.
                if (item.is_shared == 1) {
                    visible(ivStatus)
                    ivStatus.setImageResource(R.mipmap.ic_shared_status)
                } else {
                    if (item.fid_org != "0") {
                        visible(ivStatus)
                        if (item.read_only == 1) {
                            ivStatus.setImageResource(R.mipmap.ic_receive_status)
                        } else {
                            ivStatus.setImageResource(R.mipmap.ic_receive_edit_status)

                        }
                    } else {
                        gone(ivStatus)
                    }
                }

                val downloadStatus = helper.getView<DownloadStatusView>(R.id.ivDownload)
                val tvQuality = helper.getView<TextView>(R.id.tvQuality)
                // 0 hides the download badge, 1 marks it complete, and any other status shows it
                // downloading; in the last two cases a video with a non-blank quality also shows
                // that label.
                when (item.downloadStatus) {
                    0 -> {
                        gone(downloadStatus)
                        gone(tvQuality)
                    }

                    1 -> {
                        visible(downloadStatus)
                        downloadStatus.setDownloadComplete()
                        if (CommonUtils.isVideoFile(item.file_name)) {
                            if (!item.quality.isNullOrBlank()) {
                                visible(tvQuality)
                                tvQuality.text = item.quality
                            } else {
                                gone(tvQuality)
                            }
                        } else {
                            gone(tvQuality)
                        }
                    }
                    else -> {
                        if (CommonUtils.isVideoFile(item.file_name)) {
                            if (!item.quality.isNullOrBlank()) {
                                visible(tvQuality)
                                tvQuality.text = item.quality
                            } else {
                                gone(tvQuality)
                            }
                        } else {
                            gone(tvQuality)
                        }
                        visible(downloadStatus)
                        downloadStatus.setDownloading()
                    }
                }

                val viewCircle = helper.getView<View>(R.id.viewCircle)
                // The reading dot stays visible only while the file's update_time is later than
                // the last read time in book_progress.
                if (item.book_progress != null) {
                    visible(viewCircle)
                    if (item.update_time > item.book_progress!!.last_time) {
                        visible(viewCircle)
                    } else {
                        gone(viewCircle)
                    }
                } else {
                    gone(viewCircle)
                }
                val llVideoInfo = helper.getView<LinearLayout>(R.id.llVideoInfo)
                if (CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name)) {
                    // Video and music rows show the info block only when runtime is non-zero;
                    // runtime is scaled by 1000 for the duration label.
                    if (item.runtime != 0L) {

                        visible(llVideoInfo)
                        val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                        val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                        val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                        val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                        val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                        val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                        tvDuration.text = TimeUtils.stringForTime((item.runtime * 1000))
                        visible(tvDuration)
                        tvDuration.textColor(context, R.color.action_text_color)
                        tvDuration.setBackgroundResource(R.drawable.file_action_bg)
                        tvVideoQuality.textColor(context, R.color.action_text_color)
                        tvVideoQuality.setBackgroundResource(R.drawable.file_action_bg)
                        if (!item.quality.isNullOrBlank()) {
                            tvVideoQuality.text = item.quality
                            visible(tvVideoQuality)


                        } else {
                            gone(tvVideoQuality)
                        }


                        if (item.video_progress == null) {
                            gone(llProgress)
                        } else {
                            visible(llProgress)
                            // Progress at 0 seconds that is not over hides the icon and texts. A
                            // video that isVideoComplete accepts shows the complete icon and the
                            // last play time. Zero runtime shows only the continue icon. Otherwise
                            // the percent from calPercent is shown, with "0" raised to 1%.
                            if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                                ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                gone(ivProgress)
                                gone(tvPlayTime)
                                gone(tvProgress)
                            } else {
                                if (CommonUtils.isVideoComplete(item.video_progress!!.seconds, item.video_progress!!.runtime, item.video_progress!!.over)) {
                                    visible(ivProgress)
                                    gone(tvProgress)
                                    ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                                    tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                                    visible(tvPlayTime)
                                } else {
                                    visible(ivProgress)

                                    if (item.video_progress!!.runtime == 0) {
                                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                        gone(tvPlayTime)
                                        gone(tvProgress)
                                    } else {
                                        val percent =
                                            TimeUtils.calPercent(item.video_progress!!.seconds, item.video_progress!!.runtime)
                                        if (percent != "0") {
                                            visible(tvProgress)
                                            tvProgress.text = "$percent%"
                                            ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                            tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                                            visible(tvPlayTime)
                                        } else {
                                            visible(tvProgress)
                                            tvProgress.text = "1%"
                                            ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                            tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                                            visible(tvPlayTime)

                                        }
                                    }


                                }
                            }
                        }
                    } else {
                        gone(llVideoInfo)
                    }
                } else {
                    if (item.book_progress == null) {
                        gone(llVideoInfo)
                    } else {
                        visible(llVideoInfo)
                        val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                        val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                        val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                        val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                        val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                        gone(ivProgress)
                        gone(tvDuration)
                        gone(tvVideoQuality)
                        visible(tvProgress)
                        visible(tvPlayTime)
                        // Book progress is split on commas and needs at least three parts, the
                        // third being the count. With count 1 the percent is the second part times
                        // 100, truncated ("3,0.42,1" gives 42%); otherwise it is calPercent of the
                        // first part over the count ("5,0,20" gives calPercent(5, 20)). Fewer
                        // parts leave the texts as they were, and non-numeric parts throw
                        // NumberFormatException.
                        item.book_progress!!.progress?.split(",")?.let {
                            if (it.size < 3) return@let
                            val count = it[2].toInt()
                            val percent = if (count == 1) {
                                (it[1].toDouble() * 100).toInt().toString()
                            } else {
                                TimeUtils.calPercent(it[0].toInt(), count)
                            }
                            tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.book_progress!!.last_time * 1000)
                            if (percent != "0") {
                                tvProgress.text = "$percent%"
                            } else {
                                tvProgress.text = "1%"

                            }
                        }
                    }
                }


            }

            2 -> {
                val ivType = helper.getView<ImageView>(R.id.ivType)
                val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
                val tvSize = helper.getView<TextView>(R.id.tvSize)

                helper.setText(R.id.tvFilename, item.file_name)
                // Pictures being uploaded show their local path as the preview; other files get an
                // icon built from the name and thumb.
                if (CommonUtils.isPicFile(item.file_name)) {
                    GlideUtils.load(context, item.path, ivType)
                } else {
                    GlideUtils.load(context, CommonUtils.getFileIcon(item.file_name, item.thumb), ivType)
                }
                // Upload states 1 and 6 read as waiting. States 2, 4 and 5 show sizes and a bar
                // kept in thousands of bytes, so 2,500,000 of 10,000,000 gives a progress of 2500
                // out of 10000. Any other state leaves the recycled views as they were.
                when (item.uploadStatus) {
                    1, 6 -> {
                        gone(progressBar)
                        tvSize.text = "Waiting to upload"
                    }

                    2 -> {
                        visible(progressBar)
                        tvSize.text = String.format(
                            "%s/%s",
                            FileUtils.byte2FitMemorySize(item.uploadingSize),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                        progressBar.max = (item.file_size / 1000).toInt()
                        progressBar.progress = (item.uploadingSize / 1000).toInt()
                        item.lastUploadingSize = item.uploadingSize
                    }

                    4 -> {
                        visible(progressBar)
                        tvSize.text = String.format(
                            "failed %s/%s", FileUtils.byte2FitMemorySize(item.uploadingSize), FileUtils.byte2FitMemorySize(item.file_size)
                        )
                        progressBar.max = (item.file_size / 1000).toInt()
                        progressBar.progress = (item.uploadingSize / 1000).toInt()
                    }

                    5 -> {
                        visible(progressBar)
                        tvSize.text = String.format(
                            "pause %s/%s", FileUtils.byte2FitMemorySize(item.uploadingSize), FileUtils.byte2FitMemorySize(item.file_size)
                        )
                        progressBar.max = (item.file_size / 1000).toInt()
                        progressBar.progress = (item.uploadingSize / 1000).toInt()
                    }
                }
            }
        }
    }

    /**
     * Read-only views of the current location and rows for other classes.
     */
    val currParentId: String get() = parentId
    val currShareFid: String get() = shareFid
    val currFromUid: String? get() = fromUid
    val fileData: MutableList<FilePreviewModel> get() = mAdapter.data

    /**
     * 刷新文件列表
     */
    fun refreshFile(parentId: String, shareFid: String, fromUid: String?) {
        // Moves to a new location without changing isShared or readOnly, clears the rows, then
        // reloads.
        this.parentId = parentId
        this.shareFid = shareFid
        this.fromUid = fromUid
        mAdapter?.setList(mutableListOf())
        startRefresh()
    }

    /**
     * List-refresh and file-delete events both call startRefresh on the main thread, while a theme
     * change only redraws the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshFileListEvent) {
        startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChanged(event: ThemeModeEvent) {
        mAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileDelete(event: OnFileDeleteEvent) {
        startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFileStatus(event: RefreshFileStatusEvent) {
        // Only the first row whose own fid equals the event's fid is reset to no download; unlike
        // findItemByFid, this ignores fid_org.
        mAdapter?.data?.forEachIndexed { index, item ->
            if (item.fid == event.fid) {
                item.downloadStatus = 0
                item.localPath = ""
                mAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDownloadStatus(event: RefreshFileStatusEvent) {
    }

    /**
     * 设置新的数据
     */
    fun setNewData(
        parentId: String,
        shareFid: String,
        fromUid: String?,
        readOnly: Int,
        isShared: Int,
        list: MutableList<FilePreviewModel>
    ) {
        // Shows rows supplied by the caller instead of requesting them, after taking over the
        // whole location; an empty list shows the empty view and also calls refreshData.
        // mCurrentPage is set to 1, the value that getData, onLoadComplete and doSomethingWithData
        // test for the first page.
        this.parentId = parentId
        this.shareFid = shareFid
        this.fromUid = fromUid
        this.readOnly = readOnly
        this.isShared = isShared
        if (list.isNotEmpty()) {
            hideEmptyView()
        } else {
            setEmptyView()
        }
        hideErrorView()
        list.forEach {
            it.viewType = 1
        }
        mCurrentPage = 1
        mAdapter.setList(list)
        if (list.isEmpty()) {
            refreshData()
        }
    }

}
