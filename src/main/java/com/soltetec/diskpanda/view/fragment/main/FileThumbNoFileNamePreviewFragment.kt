/*
 * Shows one folder's files as a thumbnail grid whose cells use four layouts picked by file type.
 * Rows come from the shared file list API when shareFid is set, otherwise from the plain file list
 * API. Navigation state (parentId, shareFid, fromUid, isShared, readOnly) is seeded by getBundle,
 * replaced by folder clicks, refreshFile and setNewData, and read by every request and cache
 * lookup. loadLocalData shows a cached response keyed by those same params. Observers registered
 * in getBundle either patch single rows or call startRefresh, and the service listeners mirror
 * transfer status onto rows.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.isSelected
import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.ComponentName
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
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
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SaveVideoProgress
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
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.format2
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.helper.MarkFileFrequencyHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.param
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.dialog.UploadActionFragment
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager
import io.reactivex.Observable
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileThumbNoFileNamePreviewFragment : BaseFilesFragment(), NetStateChangeObserver {
    /**
     * Folder being listed, with "0" as the root. It is sent as the parent id in requests and cache
     * keys, and is replaced on folder clicks, refreshFile and setNewData.
     */
    private var parentId: String = "0"
    /**
     * A value that is neither blank nor "0" switches requests to the shared file list. A folder
     * click sets it only while it is still "0" or blank, so the first shared folder entered fixes
     * it for everything below.
     */
    private var shareFid :String = "0"//现在的fid
    private var fromUid :String? = ""//当前的uid
    /**
     * On own-folder clicks this latches: once it is 1, later clicks keep 1 instead of taking the
     * item's is_shared.
     */
    private var isShared  = 0
    private var readOnly = 0
    /**
     * Running count of selected rows, kept by setCheckedCount. The selection listener is given the
     * filtered selected rows, not this number.
     */
    private var checkedCount = 0

    //服务相关
    private var isUploadBind = false
    private var uploadService: UploadService? = null
    private var uploadBinder: UploadService.UploadBinder? = null
    private var isDownloadBind = false
    private var downloadService: DownloadService? = null
    private var downloadBinder: DownloadService.DownloadBinder? = null
    val handle = Handler(Looper.getMainLooper())

    companion object {
        // Every value goes into the argument bundle under the key getBundle reads back. The
        // default fid "" comes back as "" rather than "0", which the shared checks also treat as
        // not shared.
        fun newInstance(parentId: String = "0",order :String,fid :String = "",fromUid :String? ="",isShared: Int = 0,readOnly: Int = 0,edit :Boolean =false): FileThumbNoFileNamePreviewFragment {
            val fragment = FileThumbNoFileNamePreviewFragment()
            val args: Bundle = bundleOf(
                "parent_id" to parentId,
                "file_order" to order
            )
            args.putString("fid",fid)
            args.putString("from_uid",fromUid)
            args.putInt("isShared",isShared)
            args.putInt("readOnly",readOnly)
            args.putBoolean("editMode",edit)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The returned viewType must be one that registerItemType maps to a layout (1 to 4). It is
     * stamped by getData or setNewData.
     */
    override fun initItemType(model: FilePreviewModel): Int {
        return model.viewType
    }

    /**
     * Stamps viewType on each row in place, testing in this order: a video file name gives 3, a
     * picture name gives 2, is_music_list above -1 gives 4, and anything else gives 1. For
     * example, an item with is_music_list 0 whose name is neither video nor picture gets 4.
     */
    override fun getData(model: FileListResponse): List<FilePreviewModel> {
        val list = model.file_list
        list?.forEach {
            when {
                CommonUtils.isVideoFile(it.file_name) -> it.viewType = 3
                CommonUtils.isPicFile(it.file_name) -> it.viewType = 2
                (it.is_music_list > -1) -> it.viewType = 4
                else -> {
                    it.viewType = 1
                }
            }
        }
        return model.file_list
    }

    override fun updateLayout() {

    }

    /**
     * The share badge and selection mark are bound for every viewType. The rest of the cell
     * depends on the viewType chosen in getData.
     */
    override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
        //分享相关
        val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
        // is_shared 1 wins. Otherwise a fid_org other than "0" marks an item received from someone
        // else, and read_only picks between the two received icons. Any other item has no badge.
        if (item.is_shared==1){
            ivStatue.visible()
            ivStatue.setImageResource(R.mipmap.ic_shared_status)
        }
        else if (item.fid_org != "0") {
            ivStatue.visible()
            if (item.read_only == 1) {
                ivStatue.setImageResource(R.mipmap.ic_receive_status)
            } else {
                ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
            }
        }
        else{
            ivStatue.gone()
        }

        //编辑模式相关
        val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
        // In edit mode the mark ends up visible only when is_shared is not 1 and fid_org is "0".
        // It shows the item's isSelected state.
        if (editMode) {
            ivSelected.isSelected = item.isSelected
            ivSelected.visible()
            if (item.is_shared == 1){//分享的不能被选中
                ivSelected.gone()
            }
            else {
                if (item.fid_org == "0")
                    ivSelected.visible() else ivSelected.gone()
            }
        } else {
            ivSelected.gone()
        }

        when(item.viewType){
            1 -> {
                //text相关
                val textView = helper.getView<TextView>(R.id.tvProgress)
                if (item.book_progress == null) {
                    textView.gone()
                } else {
                    textView.visible()
                    // progress must split into at least three comma fields, otherwise the label
                    // stays visible with its old text. When the third field is 1, the second is
                    // taken as a fraction: "0,0.42,1" gives 0.42 × 100 = 42%. Otherwise
                    // TimeUtils.calPercent turns the first field over the third into a percent. A
                    // result printing as "0" is shown as 1%.
                    val progress: List<String>? = item.book_progress!!.progress?.split(",")
                    if (progress != null && progress.size >= 3) {
                        var percent: Any
                        val total: Int = progress[2].toInt()
                        percent = if (total == 1) {
                            (progress[1].toDouble() * 100).toInt()
                        } else {
                            TimeUtils.calPercent(progress[0].toInt(), total)
                        }
                        if (percent.toString() != "0")
                            textView.text = "$percent%"
                        else
                            textView.text = "1%"
                    }
                }

                //封面
                val ivFileIcon = helper.getView<ImageView>(R.id.ivFileIcon)
                // A folder with showCustomThumb 1 shows its thumb in the large image, with the
                // folder icon as a small overlay. Every other item hides the overlay and shows
                // only the big type icon.
                if (item.showCustomThumb ==1 && item.is_dir == 1){
                    ivFileIcon.visible()
                    GlideUtils.load(this@FileThumbNoFileNamePreviewFragment.context, CommonUtils.getFileIcon(item), ivFileIcon)
                    val customBig = helper.getView<ImageView>(R.id.imageView)
                    GlideUtils.load(this@FileThumbNoFileNamePreviewFragment.context, item.thumb, customBig)
                }
                else{
                    ivFileIcon.gone()
                    val bigIcon = helper.getView<ImageView>(R.id.imageView)
                    GlideUtils.load(this@FileThumbNoFileNamePreviewFragment.context, CommonUtils.getFileBigIcon(item), bigIcon)
                }

                //文件名
                val tvNormFileName =  helper.getView<TextView>(R.id.tvFileName)
                // Both branches set the same text and differ only in text color.
                if (item.is_dir ==1){//文件夹
                    tvNormFileName.text = item.file_name
                    tvNormFileName.setTextColor(Color.parseColor("#FF6BA7D9"))
                }
                else{
                    tvNormFileName.setTextColor(colorInt(
                        this@FileThumbNoFileNamePreviewFragment.context,
                        R.color.white_40alpha
                    ))
                    tvNormFileName.text = item.file_name
                }

                //小圆点
                val viewCircle = helper.getView<View>(R.id.viewCircle)
                // The dot needs book progress and an update_time later than last_time. For
                // example, update_time 200 against last_time 150 shows it, while equal times hide
                // it.
                if (item.book_progress != null) {
                    viewCircle.visible()
                    if (item.update_time > item.book_progress!!.last_time) {
                        viewCircle.visible()
                    } else {
                        viewCircle.gone()
                    }
                }
                else{
                    viewCircle.gone()
                }
            }
            2 -> {
                val iv = helper.getView<ImageView>(R.id.imageView)
                GlideUtils.load(this@FileThumbNoFileNamePreviewFragment.context, item.thumb, iv, R.mipmap.ic_file_type_pic_big)
            }
            3 ->{
                val imageView = helper.getView<ImageView>(R.id.ivPoster)
                GlideUtils.load(this@FileThumbNoFileNamePreviewFragment.context, item.thumb, imageView, R.mipmap.ic_file_type_pic_big)
                //view相关
                val flDurationQuality = helper.getView<FrameLayout>(R.id.flDurationQuality)
                val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                val tvSeasonEpisode = helper.getView<TextView>(R.id.tvSeasonEpisode)
                // Without bind_imdb_info, or with type 1, the season and episode label is hidden.
                // Any other type shows season and episode, each passed through format2.
                if (item.bind_imdb_info != null) {
                    if (item.bind_imdb_info!!.type == 1){
                        tvSeasonEpisode.gone()
                    }
                    else {
                        tvSeasonEpisode.visible()
                        tvSeasonEpisode.text = "S${item.bind_imdb_info?.season?.format2()} E${item.bind_imdb_info?.episode?.format2()}"
                    }
                }
                else{
                    tvSeasonEpisode.gone()
                }

                val tvImdbStar = helper.getView<TextView>(R.id.tvImdbStar)
                val llImdb = helper.getView<LinearLayout>(R.id.llImdb)
                if (item.bind_imdb_info != null) {
                    llImdb.visible()
                    // A rating of exactly 0.0 is shown as "-.-", and any other rating as its plain
                    // float text.
                    if (item.bind_imdb_info!!.rating == 0.0f) {
                        tvImdbStar.text = "-.-"
                    } else {
                        tvImdbStar.text = item.bind_imdb_info!!.rating.toString()
                    }
                } else {
                    llImdb.gone()
                }

                // runtime is multiplied by 1000 before formatting. A runtime of 0 hides the whole
                // duration and quality block, and a blank quality hides only the quality label.
                if (item.runtime != 0L) {
                    flDurationQuality.visible()
                    tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000)
                    if (item.quality.isNullOrBlank()) {
                        tvVideoQuality.gone()
                    } else {
                        tvVideoQuality.text = item.quality
                        tvVideoQuality.visible()
                    }
                } else {
                    flDurationQuality.gone()
                }

                if (item.video_progress != null) {
                    llProgress.visible()
                    // With seconds 0 and over not 1, the progress row stays visible but both its
                    // icon and its percent are hidden.
                    if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                        ivProgress.gone()
                        tvProgress.gone()
                    } else {
                        // A video that CommonUtils.isVideoComplete judges finished shows only the
                        // complete icon. If not finished, a runtime of 0 shows the continue icon
                        // with no percent. Otherwise the percent of seconds over runtime is shown
                        // with the pause icon.
                        when {
                            CommonUtils.isVideoComplete(
                                item.video_progress!!.seconds,
                                item.video_progress!!.runtime,
                                item.video_progress!!.over
                            )
                            -> {
                                ivProgress.visible()
                                tvProgress.gone()
                                ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                            }

                            else -> {
                                ivProgress.visible()
                                if (item.video_progress!!.runtime == 0) {
                                    ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                    tvProgress.gone()
                                } else {
                                    val percent: Any = TimeUtils.calPercent(
                                        item.video_progress!!.seconds,
                                        item.video_progress!!.runtime!!
                                    )
                                    if (percent != "0") {
                                        tvProgress.visible()
                                        tvProgress.text = "$percent%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    } else {
                                        tvProgress.visible()
                                        tvProgress.text = "1%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    llProgress.gone()
                }
            }
            4 ->{
                val music =helper.getView<ImageView>(R.id.ivMusic)
                val cover =helper.getView<ImageView>(R.id.ivPoster)
                val sum =helper.getView<TextView>(R.id.tvNum)
                // A blank thumb shows the default audio image and hides the music mark. Otherwise
                // the thumb is loaded with 8 as the corner argument and the mark is shown. The
                // count label always shows is_music_list.
                if (item.thumb.isNullOrBlank()){
                    music.gone()
                    GlideUtils.load(this@FileThumbNoFileNamePreviewFragment.context, R.mipmap.ic_audio, cover)
                }
                else{
                    GlideUtils.loadWithCorner(this@FileThumbNoFileNamePreviewFragment.context, item.thumb, cover, 8, R.mipmap.ic_audio)
                    music.visible()
                }
                sum.visible()
                sum.text = item.is_music_list.toString()
            }
        }
    }

    override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {

    }

    /**
     * viewType 1, 2, 3 and 4 map to the normal, image, video and music item layouts, matching the
     * values getData and setNewData stamp.
     */
    override fun registerItemType(delegate: BaseMultiTypeDelegate<FilePreviewModel>) {
        delegate.addItemType(1, R.layout.adapter_file_preview_normal_item)
        delegate.addItemType(2, R.layout.adapter_file_preview_image_item)
        delegate.addItemType(3, R.layout.adapter_file_preview_video_item)
        delegate.addItemType(4, R.layout.adapter_file_preview_music_item)
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Stores count, then counts the selectable rows (is_shared 0 and fid_org "0") and passes the
     * listener the rows flagged selected together with that total. For example, 3 selected out of
     * 10 own files gives (those 3 rows, 10).
     */
    private fun setCheckedCount(count: Int) {
        checkedCount = count
        var selectables = 0
        if (mAdapter.data.isNotEmpty()) {
            mAdapter.data.forEach {
                if (it.is_shared == 0 && it.fid_org == "0") {
                    selectables++
                }
            }
        }
        mSelectChangeListener?.selectChange(mAdapter.data.filter { it.isSelected },selectables)

    }
    
    /**
     * On connect, the binder is kept only if it is an UploadBinder, and uploadListener is
     * registered with its service. Disconnect clears only the binder, so uploadService and
     * isUploadBind stay set for onDestroy to unregister and unbind.
     */
    private val uploadServiceConnection = object :ServiceConnection{
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            //服务绑定成功
            isUploadBind = true
            uploadBinder = if (service is UploadService.UploadBinder) service else null
            uploadService = uploadBinder?.service
            //添加监听
            uploadService?.registerUploadListener(uploadListener)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            uploadBinder = null
        }

    }

    /**
     * Same pattern as the upload connection: the binder is kept only if it is a DownloadBinder,
     * and downloadListener is registered on connect. Disconnect clears only the binder, so
     * onDestroy can still unregister and unbind.
     */
    private val downloadServiceConnection = object :ServiceConnection{
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            //服务绑定成功
            isDownloadBind = true
            downloadBinder = if (service is DownloadService.DownloadBinder) service else null
            downloadService = downloadBinder?.service
            //添加监听
            downloadService?.registerDownloadListener(downloadListener)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            downloadBinder = null
        }

    }

    /**
     * Upload events are mirrored onto the list rows by
     * FileThumbNoFileNamePreviewFragmentUploadListener.
     */
    private val uploadListener = FileThumbNoFileNamePreviewFragmentUploadListener(this)

    /**
     * Of the callbacks, only complete, waiting, start and delete change rows. Each finds the row
     * by fid, sets its downloadStatus and redraws just that row; the rest are left empty.
     */
    private val downloadListener = object :DownloadService.DownloadListener{
        override fun onComplete(fid: String) {
            findItemByFid(fid)?.let {
               it.second.downloadStatus = 1
               mAdapter.notifyItemChanged(it.first)
            }
        }

        override fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String) {

        }

        override fun onPause(fid: String) {

        }

        override fun onWaiting(fid: String) {
            findItemByFid(fid)?.let {
                it.second.downloadStatus = 8
                mAdapter.notifyItemChanged(it.first)
            }
        }

        // Also copies quality from the offline file record found by the download path and file
        // name. Quality becomes null when no record matches.
        override fun onStart(fid: String, path: String) {
            findItemByFid(fid)?.let {
                val offlineFile = OfflineFileHelper.getInstance().findOfflineFile(path, it.second.file_name)
                it.second.downloadStatus = 4
                it.second.quality = offlineFile?.quality
                mAdapter.notifyItemChanged(it.first)
            }

        }

        override fun onStartLoading(fid: String) {

        }

        override fun onDelete(fid: String) {
            findItemByFid(fid)?.let {
                it.second.downloadStatus = 0
                mAdapter.notifyItemChanged(it.first)
            }
        }

        override fun onFailed(fid: String, msg: String?) {

        }


    }

    /**
     * Matches on both path and parent_id, returning the first row's index and model, or null when
     * none match.
     */
    internal fun findItem(path: String?, parentId: String?): Pair<Int, FilePreviewModel>? {
        mAdapter.data.forEachIndexed { index, body ->
            if (body.path == path && parentId == body.parent_id) {
                return index to body
            }
        }
        return null
    }

    /**
     * First row with this fid, as an index and model pair, or null.
     */
    private fun findItemByFid(fid: String): Pair<Int, FilePreviewModel>? {
        mAdapter.data.forEachIndexed { index, body ->
            if (body.fid == fid) {
                return index to body
            }
        }
        return null
    }

    /**
     * Linear search of the stored download records. A file with no record gets status 0.
     */
    private fun downloadFileStatus(file :FilePreviewModel,downloadFileList: List<DownloadFile>): Int {
        for (item in downloadFileList){
            if (item.fid == file.fid){
                return item.status
            }
        }
        return 0
    }

    /**
     * Held so a folder click can cancel a cache load still running for the previous folder before
     * it restarts paging.
     */
    private var loadLocalJob : Job? = null
    /**
     * Builds the same params as getServiceData (the shared list when shareFid is set, otherwise
     * the plain list) and reads the HTTP cache on the IO dispatcher. Any exception here, including
     * a null data when code is 1, ends in stopLoadData on the main thread.
     */
    override fun loadLocalData() {
        super.loadLocalData()
        loadLocalJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = API.BASE_URL
                val params = if (shareFid.isNotBlank() && shareFid != "0") {
                    Api.sharedFileList(
                        shareFid,
                        order,
                        parentId,
                        mCurrentPage,
                        mPageSize,
                        fromUid = fromUid,
                    ).param()
                } else {
                    Api.fileList(
                        "",
                        order,
                        parentId,
                        mCurrentPage,
                        mPageSize
                    ).param()
                }
                // The cache key is encryptMD5 of BASE_URL joined with the URL-decoded params JSON.
                // A hit needs exactly the string that was used when the response was stored.
                val cacheResult = CacheManager.getInstance(context)
                    .getCache(CacheManager.encryptMD5(url + URLDecoder.decode(params.toJson(), "UTF-8")))
                if (!cacheResult.isNullOrBlank()) {
                    val baseResponse = JSON.parseObject<BaseResponse<FileListResponse>>(
                        cacheResult,
                        RxUtils.buildType(BaseResponse::class.java, FileListResponse::class.java)
                    )
                    // Only code 1 fills the grid, and every cached row is forced to viewType 1
                    // instead of the per-type rules in getData. Any other code, or no cache entry,
                    // shows an empty list.
                    if (baseResponse.code == 1) {
                        baseResponse.data?.file_list?.forEach {
                            it.viewType = 1
                        }
                        withContext(Dispatchers.Main) {
                            mAdapter.setList(baseResponse.data!!.file_list?.toMutableList())
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            mAdapter.setList(mutableListOf())
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        mAdapter.setList(mutableListOf())
                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    stopLoadData()
                }
            }
        }
    }

    override fun isUseDiffUtil(): Boolean {
        return false
    }

    /**
     * Stamps each row's downloadStatus from the stored download records. Files with no record get
     * 0.
     */
    override fun doSomethingWithData(list: List<FilePreviewModel>) {
        initDownloadFile(list)
    }

    private fun initDownloadFile(list: List<FilePreviewModel>) {
        val allList = DownloadFileHelper.getInstance().allDownloadFiles()
        list.forEach {
            it.downloadStatus = downloadFileStatus(it, ArrayList(allList))
        }
    }

    /**
     * The item click listener is a debounced ClickUtils listener built with an interval of 100L.
     */
    override fun onItemClick(): OnItemClickListener {
        return object : ClickUtils.OnDebouncedItemClickListener(100L) {
            override fun onDebouncedItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter.getItem(position)
                // In edit mode, a click only toggles selection of an own row and redraws it.
                // Shared or received rows are ignored, and nothing opens.
                if (editMode) {
                    if (item.is_shared == 1 || item.fid_org != "0") {
                        return
                    } else {
                        item.isSelected = !item.isSelected
                        if (item.isSelected)
                            setCheckedCount(checkedCount + 1)
                        else
                            setCheckedCount(checkedCount - 1)
                        mAdapter.notifyItemChanged(position)
                        return
                    }
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    MarkFileFrequencyHelper.getInstance().markSmartFileFrequency(parentId)
                }
                // With no mClickListener and a jump listener present, the fragment enters folders
                // itself and opens files. With neither listener, the item goes to
                // mDirClickListener and then to FileOpenUtils. With mClickListener set, it
                // receives folders and files are opened directly.
                if (mClickListener==null){
                    if (mDirClickJumpListener!=null){
                        if (item.is_dir==1) {
                            val fidOrg = item.fid_org
                            // A received folder is entered by its fid_org. The first one entered
                            // from outside a share also fixes shareFid, fromUid and readOnly for
                            // its whole subtree.
                            if (item.fid_org != "0" && fidOrg != null && fidOrg.isNotBlank()) {//是分享的文件夹
                                if (shareFid == "0" || shareFid.isBlank()) {
                                    shareFid = item.fid_org ?: ""
                                    fromUid = item.from_uid
                                    readOnly = item.read_only
                                }
                                parentId = item.fid_org ?: ""
                            }
                            else{
                                // An own folder is entered by its fid. isShared is only updated
                                // when not inside a share, and latches at 1.
                                if (shareFid == "0" || shareFid.isBlank()) {
                                    isShared = if (isShared != 1) item.is_shared else 1
                                }
                                parentId = item.fid ?: ""
                            }
                            // Both the jump listener and the plain folder listener get the same
                            // new folder state.
                            mDirClickJumpListener!!.onDirClick(item,parentId,item.file_name ?: "",mAdapter.data,shareFid,fromUid,readOnly,isShared)
                            mDirClickListener?.onDirClick(item,parentId,item.file_name ?: "",mAdapter.data,shareFid,fromUid,readOnly,isShared)
                            // The new folder's saved preview mode decides what follows. If it is
                            // this thumbnail-without-name mode, any cache load is cancelled and
                            // paging restarts here. Any other mode is posted to
                            // ChangePreviewModeLiveData.
                            val modeModel = FilePreviewModeHelper.getInstance().getFilePreviewModeModel(parentId)
                            if (modeModel != null) {
                                if (modeModel.mode == "file_preview_mode_thumb_no_filename") {
                                    loadLocalJob?.cancel()
                                    stopLoadData()
                                    startRefresh()
                                } else {
                                    ChangePreviewModeLiveData.get().value = modeModel
                                }
                            } else {
                                ChangePreviewModeLiveData.get().value = modeModel!!
                            }

                            mAdapter.setList(mutableListOf())
                        }
                        else{//文件被点击
                            FileOpenUtils.openFile(this@FileThumbNoFileNamePreviewFragment.context,item,shareFid,fromUid,isShared,mDirClickJumpListener?.getCurrParentFileModel()?.read_only?:0,childFragmentManager)
                        }
                    }
                    else{
                        mDirClickListener?.onDirClick(item,parentId,item.file_name ?: "",mAdapter.data,shareFid,fromUid,readOnly,isShared)
                        FileOpenUtils.openFile(this@FileThumbNoFileNamePreviewFragment.context,item,shareFid,fromUid,isShared,mDirClickJumpListener?.getCurrParentFileModel()?.read_only?:0,childFragmentManager)
                    }
                }
                else{
                    if (item.is_dir==1){//文件夹
                        // Ids go through CommonUtils.getRealFid with the item's original values.
                        // The item's own read_only and is_shared are passed instead of the
                        // fragment's state.
                        mClickListener?.onDirClick(item,CommonUtils.getRealFid(item.fid,item.fid_org)?:"",item.file_name ?: "",mAdapter.data,CommonUtils.getRealFid(shareFid,item.fid_org),CommonUtils.getRealFid(fromUid,item.from_uid),item.read_only,item.is_shared)
                    }
                    else{
                        FileOpenUtils.openFile(this@FileThumbNoFileNamePreviewFragment.context,item,shareFid,fromUid,item.is_shared,item.read_only,childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Paired with onPause, so the network observer is registered only between these two callbacks.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    /**
     * A reconnect reloads only when the grid is empty; a grid that already has rows is left as is.
     */
    override fun onNetConnected(networkType: NetworkUtils.NetworkType?) {
        mAdapter?.let {
            if (it.data != null && it.data.size == 0) {
                startRefresh()
            }
        }
    }

    override fun onNetDisconnected() {

    }

    /**
     * Read-only views of the list and navigation state for the host.
     */
    val fileData: List<FilePreviewModel>
        get() = mAdapter.data

    val currParentId: String
        get() = parentId

    val currShareFid: String
        get() = shareFid

    val currFromUid: String?
        get() = fromUid

    /**
     * Returns true, so the long press is consumed. On layouts that are not big screen, every
     * branch opens FileMoreActionFragment with the fragment's shareFid, fromUid and isShared.
     */
    override fun onLongClick(): OnItemLongClickListener {
        return OnItemLongClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (CommonUtils.isNeedShowBigScreen(context)) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val centerX = view.width / 2 + location[0]
                val centerY = view.height / 2 + location[1]
                PointF(centerX.toFloat(), centerY.toFloat())
                if (parentId != "0") {
                    CommonUtils.isSharedFile(item.fid_org)
                }
            } else if (parentId == "0") {
                FileMoreActionFragment.newInstance(
                    item,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    isShare = isShared,
                    parentFileModel = mDirClickJumpListener?.getCurrParentFileModel(),
                    parentReadOnly = mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                ).show(childFragmentManager, "FileMoreActionFragment")
            } else if (CommonUtils.isSharedFile(item.fid_org)) {
                FileMoreActionFragment.newInstance(
                    item,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    isShare = isShared,
                    parentFileModel = mDirClickJumpListener?.getCurrParentFileModel(),
                    parentReadOnly = mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                ).show(childFragmentManager, "FileMoreActionFragment")
            } else {
                FileMoreActionFragment.newInstance(
                    item,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    isShare = isShared,
                    parentFileModel = mDirClickJumpListener?.getCurrParentFileModel(),
                    parentReadOnly = mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                ).show(childFragmentManager, "FileMoreActionFragment")
            }
            true
        }
    }

    /**
     * Ignored in edit mode, for a null item, and for any child other than ivAction.
     */
    override fun onItemChildClick(): OnItemChildClickListener {//气泡右侧的更多操作
        return OnItemChildClickListener { _, view, position ->
            if (editMode) {
                return@OnItemChildClickListener
            }
            val item = mAdapter.getItem(position)
            if (item == null || view.id != R.id.ivAction) {
                return@OnItemChildClickListener
            }
            // On either layout, a row with uploadStatus other than 0 opens UploadActionFragment.
            // Its callback cancels that upload by path and parentId, and does nothing while no
            // binder is held.
            if (CommonUtils.isNeedShowBigScreen(context)) {
                if (item.uploadStatus != 0) {
                    val uploadAction = UploadActionFragment.newInstance(item, parentId)
                    uploadAction.setListener {
                        uploadBinder?.cancelUpload(item.path, parentId)
                    }
                    uploadAction.show(childFragmentManager, "UploadActionFragment")
                    return@OnItemChildClickListener
                }
                if (parentId != "0") {
                    CommonUtils.isSharedFile(item.fid_org)
                }
            } else {
                // For a finished row at the root, the sheet takes the share ids from the item
                // itself. In subfolders it takes them from the fragment's state.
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
                    val uploadAction = UploadActionFragment.newInstance(item, parentId)
                    uploadAction.setListener {
                        uploadBinder?.cancelUpload(item.path, parentId)
                    }
                    uploadAction.show(childFragmentManager, "UploadActionFragment")
                }
            }
        }
    }


    /**
     * Independent sort mode uses the order saved for parentId. Otherwise the global "file_order"
     * preference is used, defaulting to update_desc. The chosen order is posted to
     * CurrFileSortLiveData.
     */
    override fun doBeforeRequest() {
        if (SettingManager.getSortMode() == "Independent") {
            order = FileSortHelper.getInstance().getFileSort(parentId)
        } else {
            order = SPStaticUtils.getString("file_order", "update_desc")
        }
        CurrFileSortLiveData.get().postValue(order)
    }

    /**
     * Must choose the API the same way loadLocalData does, since the cache lookup rebuilds these
     * params.
     */
    override fun getServiceData(): Observable<String> {
        if (shareFid.isNotBlank() && shareFid != "0") {
            return Api.sharedFileList(
                shareFid,
                order,
                parentId,
                mCurrentPage,
                mPageSize,
                fromUid = fromUid
            ).request()
        } else {
            return Api.fileList("", order, parentId, mCurrentPage, mPageSize).request()
        }
    }

    /**
     * One column per 120 dp of width, with a minimum of 3. At 120 dp = 240 px, a 1000 px width
     * gives 4 columns and a 600 px width gives 2, which is raised to 3. mPageSize is set to 30
     * here only when the width gives 3 or more columns.
     */
    override fun gridLayoutSpan(): Int {
        val i :Int= mRecyclerView.width / 120.dp2Px()
        if (i<3){
            return 3
        }
        mPageSize=30
        return i
    }

    /**
     * Pull to refresh is off while selecting.
     */
    override fun isEnableRefresh(): Boolean {
        return !editMode
    }

    /**
     * Finishing the first page tells mFileListListener to leave edit mode.
     */
    override fun onLoadComplete() {
        if (mCurrentPage == 1){
            mFileListListener?.setEditMode(false)
        }
    }


    /**
     * The EventBus handlers below run on the main thread. A refresh event or a deletion reloads
     * from the first page through startRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshFileListEvent) {
        startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileDelete(event: OnFileDeleteEvent) {
        startRefresh()
    }

    /**
     * 更新文件的下载状态修改UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFileStatus(event: RefreshFileStatusEvent) {
        // Resets downloadStatus to 0 on the first row with the event's fid, redraws only that row,
        // and returns.
        mAdapter.data.forEachIndexed { index, body ->
            if (body.fid == event.fid) {
                body.downloadStatus = 0
                mAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChanged(event : ThemeModeEvent){
        // A theme change rebinds every cell so colors are re-resolved.
        mAdapter?.notifyDataSetChanged()
    }

    override fun initItemLayout(): Int {
        return R.layout.adapter_file_preview_item
    }

    override fun isVerticalLayout(): Boolean {
        return false
    }

    override fun enableMultiAdapter(): Boolean {
        return true
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(GridInsetDecoration(8, 0, true))
        mAdapter.setDiffCallback(FileListDiffCallback())
    }

    override fun needLoadLocal(): Boolean {
        return true
    }

    /**
     * Reads the arguments into the navigation state, defaulting parentId to "0" and the integer
     * flags to 0, then registers all of this fragment's observers.
     */
    override fun getBundle(arguments: Bundle?) {
        mClass = FilePreviewModel::class.java
        mPageClass = FileListResponse::class.java
        parentId = arguments?.getString("parent_id") ?: "0"
        // A missing fid becomes "0". An empty one stays empty, and both count as not shared.
        shareFid = arguments?.getString("fid")?:"0"
        fromUid  = arguments?.getString("from_uid")
        isShared = arguments?.getInt("isShared",0)?:0
        readOnly = arguments?.getInt("readOnly",0)?:0
        editMode = arguments?.getBoolean("editMode",false)?:false
        mPageSize =  30
        //平均分为几列
        var lastWidth = 0
        // Posted so the grid has its first width. After that, each global layout with a changed
        // width installs a new GridLayoutManager using the 120 dp rule from gridLayoutSpan.
        // Layouts with an unchanged width do nothing.
        mRecyclerView.post {
            lastWidth = mRecyclerView.width
            mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                if (lastWidth != mRecyclerView.width) {
                    lastWidth = mRecyclerView.width
                    val i :Int= lastWidth / 120.dp2Px()
                    val spanCount = if (i < 3) 3 else i
                    mRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
                }
            }
        }
        //添加上传文件成功监听
        UploadFileSuccessLiveData.get().observeInFragment(this) {
            // An upload into this folder reloads it. Otherwise the list reloads only when its
            // first row's path equals the upload's parentPath.
            if (it.parentId == this.parentId) {
                startRefresh()
            } else {
                mAdapter?.let { adapter ->
                    val first = adapter.data.firstOrNull()
                    if (first != null && first.path == it.parentPath) {
                        startRefresh()
                    }
                }
            }
        }

        // Observed from CREATED, so this flow observer can call startRefresh before the fragment
        // is resumed.
        FlowEventBus.observe<RefreshFileListEvent>(this, Lifecycle.State.CREATED) {
            startRefresh()
        }
        //更新文件列表
        RefreshFileListLiveData.get().observeInFragment(this) {
            // Any emission reloads, whatever its value.
            startRefresh()
        }
        // The value is a folder id, and only the listed folder reloads.
        RefreshFileLiveData.get().observeInFragment(this){
            if (it == parentId) {
                startRefresh()
            }
        }

        BookProgressLiveData.get().observeInFragment(this){
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // The list is searched off the main thread, the first matching row is updated,
                    // and only that row is redrawn on Main.
                    applyBookProgress(it)
                }
            }
        }
        // Like book progress, unbinding and binding are handed to helpers on the IO dispatcher.
        UnBindImdbLiveData.get().observeInFragment(this) {//解绑imdb
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    clearBindImdbId(it)
                }
            }
        }
        BindImdbLiveData.get().observeInFragment(this) {
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    setBindImdbId(it)
                }
            }
        }

        // Runs on the observer's thread. Only the first matching row takes it.second as its thumb
        // and is redrawn.
        VideoThumbLiveData.get().observeInFragment(this) {
            if (mAdapter != null) {
                // 共享文件按 fid_org 匹配，其余按 fid 匹配
                val index = mAdapter.data.indexOfFirst { body ->
                    if (body.fid_org == "0") body.fid == it.first else body.fid_org == it.first
                }
                if (index != -1) {
                    mAdapter.getItem(index).thumb = it.second
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
        // Unlike the others, this runs without checking mAdapter.
        VideoProgressLiveData.get().observeInFragment(this){//视频进度
            lifecycleScope.launch(Dispatchers.IO) {
                updateVideoProgress(it)
            }
        }
        // A fresh position list is created per emission and passed to updateVideoOverProgress.
        MarkWatchLiveData.get().observeInFragment(this){
            if (mAdapter != null) {
                val changedPositions = ArrayList<Int>()
                lifecycleScope.launch(Dispatchers.IO) {
                    updateVideoOverProgress(it, changedPositions)
                }
            }
        }
    }

    override fun isNeedShowNoInternet(): Boolean {
        return true
    }

    override fun initEmptyText(): String {
        return "NO FILE"
    }

    /**
     * Listeners are unregistered and services unbound only when they were bound. The selection
     * listener is cleared before the base teardown.
     */
    override fun onDestroy() {
        if (isUploadBind) {//如果注册了就remove
            uploadService?.unRegisterUploadListener(uploadListener)
            UploadService.unBind(context, uploadServiceConnection)
        }
        if (isDownloadBind) {//如果注册了就remove
            downloadService?.unRegisterDownloadListener(downloadListener)
            DownloadService.unBind(context, downloadServiceConnection)
        }
        mSelectChangeListener = null
        super.onDestroy()
    }


    /**
     * Selects each own row not yet selected, calling setCheckedCount once per new row, so the
     * listener fires once for each. Rows already selected are skipped, so checkedCount is not
     * counted twice. One full redraw follows.
     */
    fun selectAll(){
        mAdapter?.let {
            it.data.forEach {item->
                if (item.is_shared == 0&&item.fid_org.equals("0")) {
                    if (!item.isSelected){
                        item.isSelected = true
                        setCheckedCount(checkedCount + 1)
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Clears the flag on every row, selectable or not, resets the count with a single listener
     * call, and redraws everything.
     */
    fun deselectAll(){
        mAdapter?.let {
            it.data.forEach {item->
                item.isSelected = false
            }
            setCheckedCount(0)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    /**
     * Replaces the folder, shareFid and fromUid but keeps readOnly and isShared. It then empties
     * the grid and reloads from the first page.
     */
    fun refreshFile(parentId :String,  shareFid:String,  fromUid :String ){
        this.parentId = parentId
        this.shareFid = shareFid
        this.fromUid = fromUid
        mAdapter?.setList(arrayListOf())
        startRefresh()
    }

    // 有新的数据
    fun setNewData(parentId :String,  shareFid:String,  fromUid :String,readOnly :Int,isShared :Int, fileList: List<FilePreviewModel>) {
        // Shows a caller-supplied list without a request. It replaces all five state fields,
        // stamps viewType with the same order as getData, and resets to page 1. An empty list
        // falls back to refreshData to fetch it.
        if (fileList.isNotEmpty()) {
            hideEmptyView()
        } else {
            setEmptyView()
        }
        this.parentId = parentId
        this.shareFid = shareFid
        this.readOnly = readOnly
        this.isShared = isShared
        this.fromUid  = fromUid
        if (fileList.isNotEmpty()) {
            hideEmptyView()
        } else {
            setEmptyView()
        }
        hideErrorView()
        fileList.forEach {
            if (CommonUtils.isVideoFile(it.file_name))
                it.viewType = 3
            else if (CommonUtils.isPicFile(it.file_name)) {
                it.viewType = 2
            } else if (it.is_music_list > -1) {
                it.viewType = 4
            } else {
                it.viewType = 1
            }
        }
        mCurrentPage = 1
        mAdapter.setList(fileList)
        if (fileList.isEmpty()) {
            refreshData()
        }

    }


}
