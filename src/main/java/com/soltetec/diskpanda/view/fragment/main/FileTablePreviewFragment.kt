/*
 * Shows one cloud folder as a grid of file cards and keeps the cards in step with downloads,
 * uploads, playback, reading progress and refresh events. Before each page request,
 * doBeforeRequest picks the sort order. getServiceData then asks for the plain file list, or for
 * the shared list when shareFid is set. doSomethingWithData stamps download status and viewType 1
 * on the page, and initHolder draws each card from those fields. The navigation state (parentId,
 * shareFid, fromUid, isShared, readOnly) feeds every request and is rewritten by onItemClick,
 * refreshFile and setNewData. Service listeners and LiveData observers find rows by fid and redraw
 * only the row that changed.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.isSelected
import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.ComponentName
import android.content.ServiceConnection
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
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
import com.soltetec.diskpanda.listener.NetStateChangeObserver
import com.soltetec.diskpanda.livedata.BindImdbLiveData
import com.soltetec.diskpanda.livedata.BookProgressLiveData
import com.soltetec.diskpanda.livedata.ChangePreviewModeLiveData
import com.soltetec.diskpanda.livedata.CurrFileSortLiveData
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
import com.soltetec.diskpanda.core.model.VideoProgress
import com.soltetec.diskpanda.receiver.NetStateChangeReceiver
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.ClickUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridInsetDecoration
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.param
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.helper.MarkFileFrequencyHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.dialog.UploadActionFragment
import com.soltetec.diskpanda.view.widget.AudioListView
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import com.soltetec.diskpanda.view.widget.TableUploadingView
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager
import io.reactivex.Observable
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements NetStateChangeObserver so that an empty list can reload when the network comes back.
 * It is registered in onFragmentResume and unregistered in onPause, so it only listens while
 * resumed.
 */
class FileTablePreviewFragment : BaseFilesFragment(), NetStateChangeObserver {
    /**
     * Running count of selected rows, changed by one at a time in onItemClick and selectAll and
     * reset to 0 in deselectAll. It is never recounted from the isSelected flags, so every path
     * that changes a flag must also adjust it.
     */
    private var checkedCount = 0

    /**
     * Folder whose children are listed. "0" is treated as the root: onItemChildClick and
     * handleLongClick branch on it. It is also the key for the per-folder sort order and for
     * matching refresh events.
     */
    private var parentId = "0"
    /**
     * A blank value or "0" means the list is not inside a shared tree; any other value makes
     * getServiceData and loadLocalData use the shared-list endpoint.
     */
    private var shareFid = "0"
    private var fromUid: String? = ""
    private var isShared = 0
    private var readOnly = 0
    /**
     * Handler on the main looper, internal so other code in the module can post UI work through
     * this fragment.
     */
    internal val handle = Handler(Looper.getMainLooper())
    private var uploadService: UploadService? = null
    /**
     * Set in onServiceConnected; onDestroy only unregisters and unbinds the upload service when
     * this is true.
     */
    private var isUploadBind = false
    private var uploadBinder: UploadService.UploadBinder? = null
    /**
     * Built with this fragment so upload callbacks can reach its rows; it is registered with the
     * service once the connection arrives.
     */
    private val uploadListener = FileTablePreviewUploadListener(this)
    private var downloadService: DownloadService? = null
    private var isDownloadBind = false
    private var downloadBinder: DownloadService.DownloadBinder? = null
    /**
     * Kept so a folder jump in thumbnail mode can cancel a cache load still running for the
     * previous folder, before new rows are requested.
     */
    private var loadLocalJob: Job? = null

    /**
     * The binder is cast with as?, so a binder of another type leaves uploadBinder and
     * uploadService null and registers no listener.
     */
    private val uploadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isUploadBind = true
            uploadBinder = service as? UploadService.UploadBinder
            uploadService = uploadBinder?.service
            uploadService?.registerUploadListener(uploadListener)
        }

        // Only the binder is cleared; uploadService keeps its reference so onDestroy can still
        // unregister the listener.
        override fun onServiceDisconnected(name: ComponentName?) {
            uploadBinder = null
        }
    }

    /**
     * Each callback that acts looks up the row by fid, writes a new downloadStatus and redraws
     * that one row. initHolder hides the indicator for 0, shows "complete" for 1 and shows
     * "downloading" for any other value. Progress, pause, failure and start-loading callbacks
     * leave rows as they are, and an fid not in the current list is ignored.
     */
    private val downloadListener = object : DownloadService.DownloadListener {
        override fun onWaiting(fid: String) {
            val pair = findItemByFid(fid)
            pair?.run {
                // 8 is neither 0 nor 1, so a waiting row is drawn with the downloading indicator.
                second.downloadStatus = 8
                mAdapter.notifyItemChanged(first)
            }
        }

        override fun onStartLoading(fid: String) {
        }

        override fun onStart(fid: String, path: String) {
            val pair = findItemByFid(fid)
            pair?.run {
                // Looks for the local offline copy under the given path by file name and copies
                // its quality onto the row; when none is found, quality becomes null.
                val file = OfflineFileHelper.getInstance().findOfflineFile(path, second.file_name)
                second.downloadStatus = 4
                second.quality = file?.quality
                mAdapter.notifyItemChanged(first)
            }
        }

        override fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String) {
        }

        override fun onPause(fid: String) {
        }

        override fun onComplete(fid: String) {
            val pair = findItemByFid(fid)
            pair?.run {
                // Status 1 makes initHolder show the download-complete icon.
                second.downloadStatus = 1
                mAdapter.notifyItemChanged(first)
            }
        }

        override fun onFailed(fid: String, msg: String?) {
        }

        override fun onDelete(fid: String) {
            val pair = findItemByFid(fid)
            pair?.run {
                // Status 0 hides the download indicator again.
                second.downloadStatus = 0
                mAdapter.notifyItemChanged(first)
            }
        }
    }

    /**
     * Follows the same pattern as the upload connection: a safe cast, registering the listener on
     * connect, and clearing only the binder on disconnect.
     */
    private val downloadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isDownloadBind = true
            downloadBinder = service as? DownloadService.DownloadBinder
            downloadService = downloadBinder?.service
            downloadService?.registerDownloadListener(downloadListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            downloadBinder = null
        }

    }

    /**
     * Linear scan that returns the stored status of the first download record whose fid matches
     * the row. It returns 0 when none matches, which hides the indicator.
     */
    private fun downloadFileStatus(item: FilePreviewModel, downloadList: List<DownloadFile>): Int {
        for (downloadFile in downloadList) {
            if (downloadFile.fid == item.fid) {
                return downloadFile.status
            }
        }
        return 0
    }

    /**
     * Matches on both path and parent_id and returns the row's adapter index with the model, or
     * null. Both values must match, so the same path under another parent is not found.
     */
    internal fun findItem(path: String?, parentId: String?): Pair<Int, FilePreviewModel>? {
        mAdapter.data.forEachIndexed { index, model ->
            if (model.path == path && parentId == model.parent_id) {
                return index to model
            }
        }
        return null
    }

    /**
     * Compares only fid, not fid_org. Rows from other folders or pages not yet loaded return null,
     * and the download callbacks then do nothing.
     */
    private fun findItemByFid(fid: String): Pair<Int, FilePreviewModel>? {
        mAdapter.data.forEachIndexed { i, model ->
            if (model.fid == fid) {
                return i to model
            }
        }
        return null
    }

    /**
     * Reads all download records once per page and stamps each incoming item before the adapter
     * gets it. This lets the first draw already show the right download icon.
     */
    private fun initDownloadFile(data: List<FilePreviewModel>) {
        val downloadFiles = DownloadFileHelper.getInstance().allDownloadFiles()
        for (item in data) {
            val status = downloadFileStatus(item, ArrayList(downloadFiles))
            item.downloadStatus = status
        }

    }

    /**
     * Besides storing the count, it counts the rows the user owns (is_shared 0 and fid_org "0").
     * For example, with 10 rows of which 3 are shared or received and 2 selected, the listener
     * gets those 2 selected models and 7.
     */
    private fun setCheckedCount(checkedCount: Int) {
        this.checkedCount = checkedCount
        var commonFileCount = 0
        mAdapter.data.forEach {
            if (it.is_shared == 0 && it.fid_org == "0") {
                commonFileCount++
            }
        }
        // The selected list is rebuilt from the isSelected flags rather than from checkedCount.
        mSelectChangeListener?.selectChange(mAdapter.data.filter { it.isSelected }, commonFileCount)
    }

    /**
     * Without this registration, taps on ivAction would not reach onItemChildClick.
     */
    override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
        adapter.addChildClickViewIds(R.id.ivAction)
    }

    /**
     * Clears every flag, resets the counter through setCheckedCount so the listener sees an empty
     * selection, and redraws all rows to hide the checkmarks.
     */
    fun deselectAll() {
        mAdapter?.run {
            data.forEach {
                it.isSelected = false
            }
            setCheckedCount(0)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * In "Independent" sort mode each folder keeps its own order, looked up by parentId. Otherwise
     * the global "file_order" preference is used, defaulting to "update_desc". The value is posted
     * so sort controls observing CurrFileSortLiveData show the order actually used.
     */
    override fun doBeforeRequest() {
        order = if (SettingManager.getSortMode() == "Independent") {
            FileSortHelper.getInstance().getFileSort(parentId)
        } else {
            SPStaticUtils.getString("file_order", "update_desc")
        }
        CurrFileSortLiveData.get().postValue(order)
    }

    /**
     * Runs on each fetched page before it is shown. Every row gets viewType 1, which initItemType
     * maps to the preview layout. On page 1 an empty list is inserted at index 0, which leaves the
     * page as it was.
     */
    override fun doSomethingWithData(list: MutableList<FilePreviewModel>) {
        initDownloadFile(list)
        if (mCurrentPage == 1) {
            val models = mutableListOf<FilePreviewModel>()
            list.forEach {
                it.viewType = 1
            }
            list.addAll(0, models)
        } else {
            list.forEach {
                it.viewType = 1
            }
        }
        // mFileListListener receives the folder id together with the processed page.
        mFileListListener?.onFileUpdate(parentId, list)
    }

    override fun enableEventBus() = true

    override fun enableMultiAdapter() = true

    /**
     * Reads the navigation arguments, sets a page size of 30, installs the width watcher and
     * subscribes to every refresh and progress source. A missing parent_id or fid falls back to
     * "0". The "file_order" argument is not read here, because doBeforeRequest sets the order.
     */
    override fun getBundle(arguments: Bundle?) {
        mClass = FilePreviewModel::class.java
        mPageClass = FileListResponse::class.java
        parentId = arguments?.getString("parent_id") ?: "0"
        shareFid = arguments?.getString("fid") ?: "0"
        fromUid = arguments?.getString("from_uid")
        isShared = arguments?.getInt("isShared", 0) ?: 0
        readOnly = arguments?.getInt("readOnly", 0) ?: 0
        editMode = arguments?.getBoolean("editMode", false) ?: false
        mPageSize = 30
        var preWidth = 0
        // Posting defers the work until the RecyclerView has been laid out, so its width is real.
        // preWidth starts at that width, so the layout manager is only replaced on later changes.
        mRecyclerView.post(Runnable {
            preWidth = mRecyclerView.width
            mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                // Recompute the grid column count whenever the list width changes
                if (preWidth != mRecyclerView.width) {
                    preWidth = mRecyclerView.width
                    // For example, if dp2Px(120) is 360 px, a 1440 px wide list gets 4 columns,
                    // while a 900 px one gives 2 and is raised to the minimum of 3.
                    var count = preWidth / dp2Px(120)
                    if (count < 3) {
                        count = 3
                    }
                    val gridLayoutManager = GridLayoutManager(context, count)
                    mRecyclerView.layoutManager = gridLayoutManager
                }

            }
        })
        // Refreshes when the upload went into this folder by id. It also refreshes when the first
        // row's path equals the upload's parent path, which catches the same folder when the ids
        // differ. An empty list gives no first row, so only the id check can trigger.
        UploadFileSuccessLiveData.get().observeInFragment(
            this,
            Observer {
                if (it.parentId == parentId) {
                    startRefresh()
                } else {
                    mAdapter?.data?.firstOrNull()?.run {
                        if (path == it.parentPath) {
                            startRefresh()
                        }
                    }
                }
            }
        )
        // Any Pair<String, String> event on FlowEventBus reloads the list, without looking at the
        // pair, while the fragment is at least CREATED.
        FlowEventBus.observe<Pair<String, String>>(
            this@FileTablePreviewFragment,
            Lifecycle.State.CREATED
        ) {
            startRefresh()
        }
        // RefreshFileListLiveData reloads unconditionally, while RefreshFileLiveData below only
        // reloads when its value is this folder's id.
        RefreshFileListLiveData.get().observeInFragment(
            this@FileTablePreviewFragment, Observer {
                startRefresh()
            })
        RefreshFileLiveData.get().observeInFragment(
            this@FileTablePreviewFragment, Observer {
                if (it == parentId) {
                    startRefresh()
                }

            })
        // The three observers below do their work on Dispatchers.IO, and only when the adapter
        // exists.
        BookProgressLiveData.get().observeInFragment(
            this@FileTablePreviewFragment, Observer { progressData ->
                mAdapter?.run {
                    lifecycleScope.launch(Dispatchers.IO) {
                        handleBookProgress(progressData)
                    }
                }
            })
        UnBindImdbLiveData.get().observeInFragment(
            this@FileTablePreviewFragment, Observer { pair ->
                mAdapter?.run {
                    lifecycleScope.launch(Dispatchers.IO) {
                        handleClearBindImdbId(pair)
                    }
                }
            })
        BindImdbLiveData.get().observeInFragment(
            this@FileTablePreviewFragment, Observer { pair ->
                mAdapter?.run {
                    lifecycleScope.launch(Dispatchers.IO) {
                        handleBindImdbId(pair)
                    }
                }
            })
        // A row's real id is fid for own files and fid_org for received ones, and the event's
        // first value is compared against that id. On a match the row's thumb becomes the event's
        // second value and only that row is redrawn; an unknown id changes nothing.
        VideoThumbLiveData.get().observeInFragment(
            this@FileTablePreviewFragment, Observer {
                mAdapter?.run {
                    val index = data.indexOfFirst { item: FilePreviewModel ->
                        if (item.fid_org == "0") item.fid == it.first else item.fid_org == it.first
                    }
                    if (index != -1) {
                        getItem(index).thumb = it.second
                        notifyItemChanged(index)
                    }
                }
            })
        // The search runs as an async child on the main dispatcher and is awaited each time it is
        // needed; a Deferred returns the same result on every await. The new VideoProgress takes
        // seconds, runtime and last_time from the event's progress, duration and time.
        VideoProgressLiveData.get().observeInFragment(
            this@FileTablePreviewFragment, Observer {
                lifecycleScope.launch(Dispatchers.Main) {
                    mAdapter?.run {
                        val index = async {
                            data.indexOfFirst { item: FilePreviewModel ->
                                if (item.fid_org == "0") item.fid == it.fid else item.fid_org == it.fid
                            }
                        }
                        if (index.await() != -1) {
                            getItem(index.await()).video_progress = VideoProgress().apply {
                                seconds = it.progress
                                runtime = it.duration
                                last_time = it.time
                            }
                            withContext(Dispatchers.Main) {
                                notifyItemChanged(index.await())
                            }
                        }

                    }
                }
            })

        // A fresh, empty position list is handed to updatePositions together with the event pair,
        // on Dispatchers.IO.
        MarkWatchLiveData.get().observeInFragment(
            this@FileTablePreviewFragment,
            Observer { pair ->
                mAdapter?.run {
                    val changedPositions = ArrayList<Int>()
                    lifecycleScope.launch(Dispatchers.IO) {
                        updatePositions(this@FileTablePreviewFragment, pair, changedPositions)
                    }
                }
            }
        )
    }

    fun getCurrFromUid() = fromUid

    fun getCurrParentId() = parentId

    fun getCurrShareFid() = shareFid

    fun getFileData() = mAdapter.data

    /**
     * Both endpoints take the current order, folder, page and page size, so doBeforeRequest must
     * have set order first. A blank or "0" shareFid uses the plain list with an empty first
     * argument; anything else uses the shared list and passes fromUid.
     */
    override fun getServiceData(): Observable<String> {
        return if (shareFid.isNullOrBlank() || shareFid == "0") {
            Api.fileList(
                "",
                order,
                parentId,
                mCurrentPage,
                mPageSize
            ).request()
        } else {
            Api.sharedFileList(
                shareFid,
                order,
                parentId,
                mCurrentPage,
                mPageSize,
                fromUid = fromUid
            ).request()
        }
    }

    /**
     * Same width rule as the layout watcher, with a floor of 3 columns. For example, with
     * dp2Px(120) at 360, a 2160 px list gives 6 columns and mPageSize is set back to 30. A list
     * too narrow for 3 columns returns 3 and leaves mPageSize untouched.
     */
    override fun gridLayoutSpan(): Int {
        val spanCount = mRecyclerView.width / dp2Px(120)
        return if (spanCount < 3) {
            3
        } else {
            mPageSize = 30
            spanCount
        }
    }

    override fun initEmptyText() = "NO FILE"

    override fun initItemLayout() = R.layout.adapter_file_preview_item

    override fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(
            GridInsetDecoration(8, 0, true)
        )
        mAdapter.setDiffCallback(FileListDiffCallback())
    }

    /**
     * Refreshing is off while editMode is on, so a pull cannot reload the rows under a selection
     * in progress.
     */
    override fun isEnableRefresh(): Boolean {
        return !editMode
    }

    override fun isNeedShowNoInternet() = true

    override fun isUseDiffUtil() = false

    override fun isVerticalLayout(): Boolean {
        return false
    }

    /**
     * Shows the last cached response for the same request before the network answers. It rebuilds
     * the exact parameters getServiceData would send, so the cache key matches. The work runs on
     * Dispatchers.IO, and the adapter is only touched inside withContext(Dispatchers.Main).
     */
    override fun loadLocalData() {
        super.loadLocalData()
        // The job is stored so onItemClick can cancel it when jumping to another folder.
        loadLocalJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = API.BASE_URL
                val data = if (shareFid.isNullOrBlank() || shareFid == "0") {
                    Api.fileList(
                        "",
                        order,
                        parentId,
                        mCurrentPage,
                        mPageSize
                    ).param()
                } else {
                    Api.sharedFileList(
                        shareFid,
                        order,
                        parentId,
                        mCurrentPage,
                        mPageSize,
                        fromUid = fromUid
                    ).param()
                }
                // Cached responses are keyed by the MD5 of the base URL plus the request parameters
                val localData = CacheManager.getInstance(context)
                    .getCache(CacheManager.encryptMD5(url + URLDecoder.decode(data.toJson(), "UTF-8")))
                // A cache miss shows an empty list instead of leaving the previous folder's rows.
                if (!localData.isNullOrBlank()) {
                    // Parsed with fastjson into BaseResponse whose data type is FileListResponse,
                    // built through RxUtils.buildType.
                    val parseObject = JSON.parseObject<BaseResponse<*>>(
                        localData,
                        RxUtils.buildType(BaseResponse::class.java, FileListResponse::class.java)
                    )
                    // Only code 1 is accepted; its rows get viewType 1 like network rows. Any
                    // other code shows an empty list.
                    if (parseObject.code == 1) {
                        val fileListResponse = parseObject.data as FileListResponse
                        fileListResponse.file_list?.forEach {
                            it.viewType = 1
                        }
                        withContext(Dispatchers.Main) {
                            mAdapter.setList(fileListResponse.file_list)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            mAdapter.setList(ArrayList())
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        mAdapter.setList(ArrayList())
                    }
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    mAdapter.setList(ArrayList())
                }
            }
        }
    }

    override fun needLoadLocal(): Boolean {
        return true
    }

    /**
     * Listeners are unregistered before unbinding, so neither service keeps calling into a
     * destroyed fragment. Each step is guarded by its bind flag.
     */
    override fun onDestroy() {
        if (isUploadBind) {
            uploadService?.unRegisterUploadListener(uploadListener)
            UploadService.unBind(context, uploadServiceConnection)
        }
        if (isDownloadBind) {
            downloadService?.unRegisterDownloadListener(downloadListener)
            DownloadService.unBind(context, downloadServiceConnection)
        }
        mSelectChangeListener = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileDelete(event: OnFileDeleteEvent) {
        startRefresh()
    }

    /**
     * The flag is set right after bind() rather than waiting for onServiceConnected, so onDestroy
     * unbinds even if the connection never arrived.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        DownloadService.bind(context, downloadServiceConnection)
        isDownloadBind = true
    }

    /**
     * The network observer is only registered between resume and pause.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        NetStateChangeReceiver.registerObserver(this)
    }

    /**
     * Does nothing in edit mode. On large screens only rows with a non-zero uploadStatus open
     * UploadActionFragment. On phones, rows with uploadStatus 0 open FileMoreActionFragment and
     * the rest open the upload dialog. At the root each row passes its own fid_org and from_uid,
     * since root rows carry their own share data; inside a folder the fragment's shareFid and
     * fromUid are passed.
     */
    override fun onItemChildClick(): OnItemChildClickListener {
        return OnItemChildClickListener { _, view, position ->
            if (!editMode) {
                val item = mAdapter.getItem(position)
                if (item != null && view.id == R.id.ivAction) {
                    if (CommonUtils.isNeedShowBigScreen(context)) {
                        if (item.uploadStatus != 0) {
                            val uploadActionFragment = UploadActionFragment.newInstance(item, parentId)
                            // The cancel action uses the row's path and the current parentId,
                            // through cancelUploadItem.
                            uploadActionFragment.setListener { cancelUploadItem(item) }
                            uploadActionFragment.show(childFragmentManager, "UploadActionFragment")
                            return@OnItemChildClickListener
                        }
                        if (parentId != "0") {
                            CommonUtils.isSharedFile(item.fid_org)
                        }
                    } else {
                        if (item.uploadStatus == 0) {
                            if (parentId == "0") {
                                FileMoreActionFragment.newInstance(
                                    item,
                                    shareFid = item.fid_org,
                                    fromUid = item.from_uid,
                                    isShare = item.is_shared,
                                    parentFileModel = mDirClickJumpListener?.getCurrParentFileModel(),
                                    parentReadOnly = mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                                ).show(childFragmentManager, "FileMoreActionFragment")
                            } else {
                                FileMoreActionFragment.newInstance(
                                    item,
                                    shareFid = shareFid,
                                    fromUid = fromUid,
                                    isShare = item.is_shared,
                                    parentFileModel = mDirClickJumpListener?.getCurrParentFileModel(),
                                    parentReadOnly = mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                                ).show(childFragmentManager, "FileMoreActionFragment")
                            }
                        } else {
                            val uploadActionFragment = UploadActionFragment.newInstance(item, parentId)
                            uploadActionFragment.setListener { cancelUploadItem(item) }
                            uploadActionFragment.show(childFragmentManager, "UploadActionFragment")
                        }
                    }
                }
            }
        }
    }

    /**
     * Item taps are debounced with a value of 100. In edit mode a tap toggles selection. Otherwise
     * it opens a file or enters a directory. When mClickListener is set, it handles the tap. When
     * it is null, the fallback block handles navigation here by rewriting this fragment's state.
     */
    override fun onItemClick(): OnItemClickListener {
        return object : ClickUtils.OnDebouncedItemClickListener(100) {
            override fun onDebouncedItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter.getItem(position)
                if (editMode) {
                    // Shared or received rows cannot be toggled, which matches initHolder hiding
                    // their checkbox in edit mode. The counter moves by exactly one per toggle,
                    // and only the tapped row is redrawn.
                    if (item.is_shared != 1 && item.fid_org == "0") {
                        item.isSelected = !item.isSelected
                        if (item.isSelected) {
                            setCheckedCount(checkedCount + 1)
                        } else {
                            setCheckedCount(checkedCount - 1)
                        }
                        mAdapter.notifyItemChanged(position)
                    }
                } else {
                    // Rows with viewType 2 are uploading rows and ignore taps here. For every
                    // other row, the smart-frequency mark for the current folder is recorded off
                    // the main thread.
                    if (item.viewType != 2) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            MarkFileFrequencyHelper.getInstance().markSmartFileFrequency(parentId)
                        }
                        mClickListener?.run {
                            if (item.is_dir != 1) {
                                val isItemShare = item.is_shared
                                val readonly = item.read_only
                                FileOpenUtils.openFile(
                                    context,
                                    item,
                                    shareFid,
                                    fromUid,
                                    isItemShare,
                                    readonly,
                                    childFragmentManager
                                )
                            } else {
                                mClickListener?.run {
                                    onDirClick(
                                        item, CommonUtils.getRealFid(item.fid, item.fid_org) ?: "", item.file_name ?: "",
                                        mAdapter.data,
                                        CommonUtils.getRealFid(shareFid, item.fid_org),
                                        CommonUtils.getRealFid(fromUid, item.from_uid), item.read_only, item.is_shared
                                    )
                                }
                            }
                        } ?: run {
                            // In-place navigation. An own directory (fid_org "0" or blank) becomes
                            // the new parentId, and isShared copies the row's flag only when not
                            // already inside a shared tree. A received directory sets parentId to
                            // its fid_org. For example, tapping a row with fid_org "500" and
                            // from_uid "9" at the root sets shareFid "500", fromUid "9" and
                            // parentId "500". The next request then uses sharedFileList.
                            if (mDirClickJumpListener != null) {
                                if (item.is_dir == 1) {
                                    if (item.fid_org == "0" || item.fid_org.isNullOrBlank()) {
                                        if ((shareFid == "0" || shareFid.isNullOrBlank()) && isShared != 1) {
                                            isShared = item.is_shared
                                        }
                                        parentId = item.fid ?: ""
                                    } else {
                                        if (shareFid == "0" || shareFid.isNullOrBlank()) {
                                            shareFid = item.fid_org ?: ""
                                            fromUid = item.from_uid
                                            readOnly = item.read_only
                                        }
                                        parentId = item.fid_org ?: ""
                                    }
                                    // Both listeners get the already-updated state, so they see
                                    // the folder being entered.
                                    mDirClickJumpListener!!.onDirClick(
                                        item, parentId, item.file_name ?: "", mAdapter.data,
                                        shareFid, fromUid, readOnly, isShared
                                    )
                                    mDirClickListener?.onDirClick(
                                        item, parentId, item.file_name ?: "", mAdapter.data,
                                        shareFid, fromUid, readOnly, isShared
                                    )
                                    // The preview mode stored for the new folder decides what
                                    // happens next. Thumbnail mode reloads this fragment: the
                                    // pending cache load is cancelled and the current load stopped
                                    // before refreshing with the new parentId. Any other mode is
                                    // handed to ChangePreviewModeLiveData so another view can show
                                    // the folder.
                                    val model = FilePreviewModeHelper.getInstance()
                                        .getFilePreviewModeModel(parentId)
                                    if (model != null) {
                                        if (model.mode == "file_preview_mode_thumb") {
                                            loadLocalJob?.cancel()
                                            stopLoadData()
                                            startRefresh()
                                        } else {
                                            ChangePreviewModeLiveData.get().value = model
                                        }
                                    } else {
                                        ChangePreviewModeLiveData.get().value = model!!
                                    }
                                    // Clears the old folder's rows so they are not shown as
                                    // children of the new one.
                                    mAdapter.setList(listOf())
                                } else {
                                    // A file at this level opens with the fragment-level share
                                    // state and the read_only of the parent folder model,
                                    // defaulting to 0.
                                    FileOpenUtils.openFile(
                                        context,
                                        item,
                                        shareFid,
                                        fromUid,
                                        isShared,
                                        mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0,
                                        childFragmentManager
                                    )
                                }
                            } else {
                                // With no jump listener, mDirClickListener is notified with the
                                // unchanged state, and the row is then passed to
                                // FileOpenUtils.openFile.
                                mDirClickListener?.onDirClick(
                                    item, parentId, item.file_name ?: "", mAdapter.data,
                                    shareFid, fromUid, readOnly, isShared
                                )
                                FileOpenUtils.openFile(
                                    context,
                                    item,
                                    shareFid,
                                    fromUid,
                                    isShared,
                                    mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0,
                                    childFragmentManager
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading page 1 asks the list listener to leave edit mode; later pages keep the current mode.
     */
    override fun onLoadComplete() {
        if (mCurrentPage == 1) {
            mFileListListener?.setEditMode(false)
        }

    }

    /**
     * Returning true from handleLongClick marks the long press as consumed.
     */
    override fun onLongClick(): OnItemLongClickListener {
        return OnItemLongClickListener { adapter, view, position ->
            handleLongClick(this, adapter, view, position)
        }
    }

    /**
     * Only an empty list reloads on reconnect; rows already shown are kept.
     */
    override fun onNetConnected(networkType: NetworkUtils.NetworkType?) {
        mAdapter?.run {
            if (data.isEmpty()) {
                startRefresh()
            }
        }
    }

    override fun onNetDisconnected() {
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshFileListEvent) {
        startRefresh()
    }

    /**
     * Full redraw so every row binds again after a theme change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChanged(event: ThemeModeEvent) {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets the first row with a matching fid to status 0 and redraws it. The return leaves the
     * whole method, because forEachIndexed is inline, so later duplicates are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFileStatus(event: RefreshFileStatusEvent) {
        mAdapter.data.forEachIndexed { i, it ->
            if (it.fid == event.fid) {
                it.downloadStatus = 0
                mAdapter.notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Re-targets the fragment at another folder or share and reloads it. isShared and readOnly
     * keep their old values here.
     */
    fun refreshFile(parentId: String, shareFid: String, fromUid: String) {
        this.parentId = parentId
        this.shareFid = shareFid
        this.fromUid = fromUid
        mAdapter?.setList(mutableListOf())
        startRefresh()
    }


    /**
     * viewType 1 uses the preview card and 2 the uploading card; initItemType reads viewType
     * straight from each model.
     */
    override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<FilePreviewModel>) {
        multiTypeDelegate.addItemType(1, R.layout.adapter_file_preview_item)
        multiTypeDelegate.addItemType(2, R.layout.adapter_file_table_uploading_item)
    }

    /**
     * Selects only own rows not yet selected. The counter rises once per newly selected row, and
     * setCheckedCount reports after each one. For example, with 5 own rows of which 2 are already
     * selected, the counter rises by 3.
     */
    fun selectAll() {
        mAdapter?.run {
            data.forEach {
                if (it.is_shared == 0 && it.fid_org == "0" && !it.isSelected) {
                    it.isSelected = true
                    setCheckedCount(checkedCount + 1)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Installs a ready list for the given folder state and resets paging to page 1. An empty list
     * also triggers refreshData so the folder is fetched from the server. Every row is given
     * viewType 1 before the adapter sees it.
     */
    fun setNewData(
        parentId: String,
        shareFid: String,
        fromUid: String,
        readOnly: Int,
        isShared: Int,
        list: List<FilePreviewModel>
    ) {
        if (list.isNotEmpty()) {
            hideEmptyView()
        } else {
            setEmptyView()
        }
        this.parentId = parentId
        this.shareFid = shareFid
        this.readOnly = readOnly
        this.isShared = isShared
        this.fromUid = fromUid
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

    override fun updateLayout() {
    }

    override fun getData(model: FileListResponse): List<FilePreviewModel> {
        return model.file_list
    }

    /**
     * Binds a row by its viewType: 1 draws the preview card and 2 the uploading card.
     */
    override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
        when (item.viewType) {
            1 -> {
                val clThumb = helper.getView<ConstraintLayout>(R.id.clThumb)
                val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
                val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
                val tvName = helper.getView<TextView>(R.id.tvName)
                val llBg = helper.getView<LinearLayout>(R.id.linearLayout)
                val llAction = helper.getView<LinearLayout>(R.id.llAction)
                val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
                val ivThumb = helper.getView<ImageView>(R.id.ivThumb)
                val viewBg = helper.getView<View>(R.id.viewBg)
                val audioListView = helper.getView<AudioListView>(R.id.audioListView)
                val ivFileIcon = helper.getView<ImageView>(R.id.ivFileIcon)
                // In edit mode, shared or received rows get the viewBg overlay and no checkbox, so
                // they look unselectable, matching onItemClick. Outside edit mode the action menu
                // returns and the background is unselected.
                if (editMode) {
                    gone(llAction)
                    visible(ivSelected)
                    ivSelected.isSelected = item.isSelected
                    llBg.isSelected = item.isSelected
                    if (item.is_shared == 1 || item.fid_org != "0") {
                        visible(viewBg)
                        gone(ivSelected)
                    } else {
                        gone(viewBg)
                        visible(ivSelected)
                    }
                } else {
                    gone(viewBg)
                    visible(llAction)
                    gone(ivSelected)
                    llBg.isSelected = false
                }
                // Values above -1 draw the audio list view from thumb and is_music_list and hide
                // every other icon. Other values fall through to the thumbnail and icon rules.
                if (item.is_music_list > -1) {
                    gone(ivIcon)
                    gone(clThumb)
                    visible(audioListView)
                    audioListView.setData(item.thumb, item.is_music_list)
                    gone(ivFileIcon)
                } else {
                    gone(audioListView)
                    // Pictures and videos always show their thumbnail image with no type icon.
                    if (CommonUtils.isPicFile(item.file_name) || CommonUtils.isVideoFile(item.file_name)) {
                        gone(ivFileIcon)
                        gone(ivIcon)
                        visible(clThumb)
                        GlideUtils.load(context, item.thumb, ivThumb)
                    } else {
                        // A directory with showCustomThumb 1 shows its thumbnail with a small type
                        // icon on top. Other directories get a fixed folder icon: one for own
                        // folders and another for shared or received ones.
                        if (item.showCustomThumb == 1 && item.is_dir == 1) {
                            visible(clThumb)
                            GlideUtils.load(context, item.thumb, ivThumb)
                            gone(ivIcon)
                            visible(ivFileIcon)
                            GlideUtils.load(context, CommonUtils.getFileIcon(item), ivFileIcon)
                        } else {
                            gone(ivFileIcon)
                            gone(clThumb)
                            visible(ivIcon)
                            if (item.is_dir == 1) {
                                if (item.is_shared != 1 && item.fid_org == "0") {
                                    ivIcon.setImageResource(R.mipmap.ic_file_directory_big)
                                } else {
                                    ivIcon.setImageResource(R.mipmap.ic_share_file_big)
                                }
                            } else {
                                GlideUtils.load(context, CommonUtils.getFileIcon(item), ivIcon)
                            }
                        }
                    }
                }
                // Badges go in this order: is_shared 1 first, then received rows (fid_org not "0")
                // split by read_only, otherwise no badge.
                if (item.is_shared == 1) {
                    visible(ivStatue)
                    ivStatue.setImageResource(R.mipmap.ic_shared_status)
                } else if (item.fid_org != "0") {
                    visible(ivStatue)
                    if (item.read_only == 1) {
                        ivStatue.setImageResource(R.mipmap.ic_receive_status)
                    } else {
                        ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                    }
                } else {
                    gone(ivStatue)
                }
                val viewCircle = helper.getView<View>(R.id.viewCircle)
                // The dot only stays visible when the file's update_time is later than the book
                // progress last_time.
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
                val ivDownload = helper.getView<DownloadStatusView>(R.id.ivDownload)
                // Download indicator per status: 0 hides it, 1 shows complete and any other value
                // shows downloading.
                when (item.downloadStatus) {
                    0 -> gone(ivDownload)

                    1 -> {
                        visible(ivDownload)
                        ivDownload.setDownloadComplete()
                    }

                    else -> {
                        visible(ivDownload)
                        ivDownload.setDownloading()
                    }
                }
                val textColor = R.color.main_text_color
                // Collected files get a 12 dp collect icon and a space before their name.
                if (item.is_collect != 0) {
                    SpanUtils.with(tvName).appendImage(
                        CommonUtils.getSizeBitmapIcon(
                            context,
                            R.mipmap.ic_collect_file,
                            dp2Px(12),
                            dp2Px(12)
                        ), 1
                    ).addText(context, " ${item.file_name}", 13, textColor).create()
                } else {
                    SpanUtils.with(tvName).addText(context, item.file_name ?: "", 13, textColor)
                        .create()
                }
                val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                // Video and audio rows show play progress from video_progress. Both early returns
                // end initHolder, which is safe because this block is the last thing bound for
                // viewType 1.
                if (CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name)) {
                    if (item.video_progress == null) {
                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                        gone(ivProgress)
                        gone(llProgress)
                        gone(llProgress)
                        return
                    } else {
                        visible(llProgress)
                    }
                    // A position of 0 that is not marked over hides the icon and both texts, while
                    // the progress row stays visible.
                    if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                        gone(ivProgress)
                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                        gone(tvPlayTime)
                        gone(tvProgress)
                        return
                    } else {
                        visible(ivProgress)
                    }
                    // A finished item shows the gray complete icon and the last play time, with
                    // last_time scaled by 1000 before formatting.
                    if (CommonUtils.isVideoComplete(
                            item.video_progress!!.seconds,
                            item.video_progress!!.runtime,
                            item.video_progress!!.over
                        )
                    ) {
                        gone(tvProgress)
                        ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                        tvPlayTime.text =
                            TimeUtils.formatPlayTime(context, item.video_progress!!.last_time * 1000)
                        visible(tvPlayTime)
                    } else {
                        // A runtime of 0 shows only the continue icon, with no percentage or time.
                        if (item.video_progress!!.runtime == 0) {
                            ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                            gone(tvPlayTime)
                            gone(tvProgress)
                        } else {
                            val percent = TimeUtils.calPercent(
                                item.video_progress!!.seconds,
                                item.video_progress!!.runtime
                            )
                            // A result of "0" is shown as "1%", so an item with any recorded
                            // progress never reads 0%.
                            if (percent != "0") {
                                visible(tvProgress)
                                tvProgress.text = "$percent%"
                                ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                tvPlayTime.text = TimeUtils.formatPlayTime(
                                    context,
                                    item.video_progress!!.last_time * 1000
                                )
                                visible(tvPlayTime)
                            } else {
                                visible(tvProgress)
                                tvProgress.text = "1%"
                                ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                tvPlayTime.text = TimeUtils.formatPlayTime(
                                    context,
                                    item.video_progress!!.last_time * 1000
                                )
                                visible(tvPlayTime)
                            }
                        }
                    }
                } else {
                    if (item.book_progress == null) {
                        gone(llProgress)
                    } else {
                        visible(llProgress)
                        gone(ivProgress)
                        visible(tvProgress)
                        visible(tvPlayTime)
                        // Reading progress is a comma-separated string and needs at least three
                        // parts. If the third part is 1, the second is a fraction: "12,0.35,1"
                        // gives 35. Otherwise the first part is measured against the third:
                        // "40,0,200" uses calPercent(40, 200). Shorter strings leave both texts
                        // unchanged.
                        val array = item.book_progress!!.progress?.split(",")
                        if (array != null && array.size >= 3) {
                            val totalTime = array[2].toInt()
                            val percent = if (totalTime == 1) {
                                (array[1].toDouble() * 100).toInt().toString()
                            } else {
                                TimeUtils.calPercent(array[0].toInt(), totalTime)
                            }
                            tvPlayTime.text =
                                TimeUtils.formatAgoTime(context, item.book_progress!!.last_time * 1000)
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
                helper.setText(R.id.tvName, item.file_name)
                val ivAction = helper.getView<ImageView>(R.id.ivAction)
                val uploadView = helper.getView<TableUploadingView>(R.id.uploadView)
                val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
                // Maps uploadStatus to the view: 1 starting, 2 progress, 4 failed, 5 paused and 6
                // zero progress. Any other status leaves uploadView as it was.
                when (item.uploadStatus) {
                    1 -> {
                        uploadView.setStartLoading()
                    }
                    2 -> {
                        // Both sizes are divided by 1000 before conversion to Int, total first.
                        // For example, file_size 5000000 with 1250000 sent gives setProgress(5000,
                        // 1250).
                        uploadView.setProgress(item.file_size.div(1000).toInt(), item.uploadingSize.div(1000).toInt())
                    }
                    4 -> {
                        uploadView.setFail()
                    }
                    5 -> {
                        uploadView.setPause()
                    }
                    6 -> {
                        uploadView.setProgress(0, 0)
                    }
                }
                // Picture uploads preview the local file path; other files get an icon chosen from
                // the name and thumb.
                if (CommonUtils.isPicFile(item.file_name)) {
                    GlideUtils.load(context, item.path, ivIcon)
                } else {
                    GlideUtils.load(context, CommonUtils.getFileIcon(item.file_name, item.thumb), ivIcon)
                }
                if (editMode) {
                    gone(ivAction)
                } else {
                    visible(ivAction)
                }
            }
        }
    }

    override fun initItemType(model: FilePreviewModel): Int {
        return model.viewType
    }

    /**
     * Does nothing while the upload binder is null, for example before the service connects or
     * after it disconnects.
     */
    private fun cancelUploadItem(model: FilePreviewModel) {
        uploadBinder?.run {
            cancelUpload(model.path, parentId)
        }
    }

    /**
     * On large screens it computes the on-screen centre of the pressed view. On phones it opens
     * FileMoreActionFragment with the fragment-level share state and the current parent folder's
     * read_only, defaulting to 0.
     */
    private fun handleLongClick(
        fragment: FileTablePreviewFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ): Boolean {
        val item = fragment.mAdapter.getItem(position)
        val isPad = CommonUtils.isNeedShowBigScreen(fragment.context)
        if (isPad) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val x = location[0] + view.width / 2
            val y = location[1] + view.height / 2
            PointF(x.toFloat(), y.toFloat())
            if (fragment.parentId != "0") {
                CommonUtils.isSharedFile(item.fid_org)
            }
        } else {
            val isMainDir = fragment.parentId == "0" || CommonUtils.isSharedFile(item.fid_org)
            FileMoreActionFragment.newInstance(
                item,
                shareFid = fragment.shareFid,
                fromUid = fragment.fromUid,
                isShare = fragment.isShared,
                parentFileModel = fragment.mDirClickJumpListener?.getCurrParentFileModel(),
                parentReadOnly = fragment.mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
            ).show(fragment.childFragmentManager, "FileMoreActionFragment")
        }
        return true
    }

    companion object {
        /**
         * Packs the arguments under the keys getBundle reads. The default fid is "" rather than
         * "0"; getBundle keeps it, since it is not null, and getServiceData treats blank the same
         * as "0". The order is stored under "file_order", which getBundle does not read back.
         */
        fun newInstance(
            parentId: String = "0",
            order: String,
            fid: String = "",
            fromUid: String? = "",
            isShared: Int = 0,
            readOnly: Int = 0,
            edit: Boolean = false
        ): FileTablePreviewFragment {
            val fragment = FileTablePreviewFragment()
            val bundle = Bundle()
            bundle.putString("parent_id", parentId)
            bundle.putString("file_order", order)
            bundle.putString("fid", fid)
            bundle.putString("from_uid", fromUid)
            bundle.putInt("isShared", isShared)
            bundle.putInt("readOnly", readOnly)
            bundle.putBoolean("editMode", edit)
            fragment.arguments = bundle
            return fragment
        }
    }
}
