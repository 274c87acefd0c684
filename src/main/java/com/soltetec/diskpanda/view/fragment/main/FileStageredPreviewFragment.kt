/*
 * Shows the files of one folder as a staggered grid of cards and keeps those cards in step with
 * uploads, downloads and playback. Pages come from the server through getServiceData, or from a
 * cached response through loadLocalData. getData, loadLocalData and setNewData give each file a
 * view type (video, picture, music list or other), and that type picks the card layout that
 * initHolder fills. The fields parentId, shareFid, fromUid, readOnly and isShared hold the folder
 * and share context: getBundle sets them from the arguments, folder clicks, refreshFile and
 * setNewData change them, and the request and dialog code reads them. Service listeners, EventBus
 * subscribers and LiveData observers either trigger startRefresh or find one item by fid, path or
 * oss_fid, change it in place and redraw only that row.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.isSelected
import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.ComponentName
import android.content.ServiceConnection
import android.graphics.PointF
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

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
import com.soltetec.diskpanda.receiver.NetStateChangeReceiver
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.ClickUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridStaggeredInsetDecoration
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.format2
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.param
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.dialog.UploadActionFragment
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager

import io.reactivex.Observable

import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileStageredPreviewFragment : BaseFilesFragment(), NetStateChangeObserver {

    /**
     * Upper limit for the height of picture and video cards, converted from dp to pixels once when
     * the fragment is created.
     */
    private val maxHeight = 295.dp2Px()
    /**
     * Lower limit for the height of picture and video cards, in pixels, so very wide thumbnails
     * still get a usable card.
     */
    private val minHeight = 72.dp2Px()

    /**
     * Folder whose contents are listed. The item click, child click and long click handlers check
     * for "0" to handle the top level separately.
     */
    private var parentId = "0"
    /**
     * Received-share root being browsed. Blank or "0" means the user's own files, and any other
     * value switches both getServiceData and loadLocalData to the shared-file list request.
     */
    private var shareFid = "0"
    /**
     * Owner uid of the received share. It is passed to the shared-file request and to the open and
     * folder callbacks, and it may be null because the "from_uid" argument may be missing.
     */
    private var fromUid: String? = ""
    /**
     * Share flag handed to FileOpenUtils and the folder callbacks. A folder click sets it only
     * while the fragment is outside a received share and the flag is not already 1.
     */
    private var isShared: Int = 0
    private var readOnly: Int = 0
    /**
     * Running count of selected items. setCheckedCount stores it, and onItemClick and selectAll
     * change it by one per item.
     */
    private var checkedCount = 0
    /**
     * Coroutine that reads the cached listing. A normal item click cancels it, so a cached page of
     * the folder being left is not appended after the user navigates away.
     */
    private var loadLocalJob: Job? = null


    /**
     * Set only when the upload service connection completes. onDestroy unregisters and unbinds the
     * upload service only when this flag is true.
     */
    private var isUploadBind = false
    private var uploadBinder: UploadService.UploadBinder? = null
    private var uploadService: UploadService? = null


    /**
     * Download counterpart of isUploadBind, checked in onDestroy before the download service is
     * unregistered and unbound.
     */
    private var isDownloadBind = false
    private var downloadBinder: DownloadService.DownloadBinder? = null
    private var downloadService: DownloadService? = null
    val handle = android.os.Handler(Looper.getMainLooper())

    /**
     * Scans the adapter list in order and returns the first item whose path and parent_id both
     * match, with its position, or null if none match. A null path or parentId matches only items
     * whose field is also null.
     */
    internal fun findItem(path: String?, parentId: String?): Pair<Int, FilePreviewModel?>? {
        mAdapter.data.forEachIndexed { index, model ->
            if (model.path == path && parentId == model.parent_id) {
                return index to model
            }
        }
        return null
    }


    companion object {
        /**
         * Packs the arguments into the bundle under the keys that getBundle reads back, so a key
         * renamed here must also be renamed there.
         */
        fun newInstance(
            parentId: String = "0",
            order: String,
            fid: String = "",
            fromUid: String? = "",
            isShared: Int = 0,
            readOnly: Int = 0,
            editMode: Boolean = false
        ): FileStageredPreviewFragment {
            return FileStageredPreviewFragment().apply {
                arguments = bundleOf(
                    "parent_id" to parentId, "file_order" to order
                ).apply {
                    putString("fid", fid)
                    putString("from_uid", fromUid)
                    putInt("isShared", isShared)
                    putInt("readOnly", readOnly)
                    putBoolean("editMode", editMode)
                }
            }
        }
    }

    /**
     * Returns the status of the first download record whose fid equals the item's fid, or 0 when
     * the file has no download record.
     */
    private fun downloadFileStatus(item: FilePreviewModel, list: List<DownloadFile>): Int {
        list.forEach {
            if (it.fid == item.fid) {
                return it.status
            }
        }

        return 0
    }

    /**
     * Reads every download record once and stores each file's matching status in downloadStatus,
     * which the download listener later changes in place.
     */
    private fun initDownloadFile(list: List<FilePreviewModel>) {
        val downloadFiles = DownloadFileHelper.getInstance().allDownloadFiles()
        list.forEach {
            it.downloadStatus = downloadFileStatus(it, ArrayList(downloadFiles))
        }
    }

    /**
     * On connect, casts the binder to UploadService.UploadBinder and registers uploadListener with
     * its service. A binder of another type leaves uploadBinder null, and then no listener is
     * registered.
     */
    private val uploadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            isUploadBind = true
            // uploadBinder is also used by the upload dialogs to cancel an upload. While it is
            // null, their cancel action does nothing.
            uploadBinder = service as? UploadService.UploadBinder
            uploadService = uploadBinder?.service
            uploadService?.registerUploadListener(uploadListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            uploadBinder = null
        }
    }

    /**
     * Every UploadService.UploadListener method is delegated to
     * FileStageredPreviewFragmentUploadListener built with this fragment. addUploadingItem is an
     * extra member of this anonymous object.
     */
    private val uploadListener: UploadService.UploadListener = object : UploadService.UploadListener by FileStageredPreviewFragmentUploadListener(this) {
        fun addUploadingItem(parentId: String, path: String, map: HashMap<String, Any>) {
            // Inserts the new upload at the top only when it goes into the folder shown here and
            // the fragment is not inside a received share. The map must hold a FilePreviewModel
            // under "fileBean", or the cast throws.
            if (parentId == this@FileStageredPreviewFragment.parentId && shareFid == "0") {
                mAdapter.data.add(
                    0, map["fileBean"] as FilePreviewModel
                )
                mAdapter.notifyItemInserted(0)
                hideEmptyView()
            }
        }
    }

    /**
     * Same binding steps as the upload connection, but downloadListener is registered with the
     * download service.
     */
    private val downloadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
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
     * Converts download service callbacks into downloadStatus values on the matching item: onStart
     * sets 4, onWaiting sets 8, onComplete sets 1 and onDelete sets 0. Progress, pause, failure
     * and start-loading callbacks leave the list unchanged.
     */
    private val downloadListener: DownloadService.DownloadListener =
        object : DownloadService.DownloadListener {
            override fun onStartLoading(fid: String) {}

            override fun onStart(fid: String, path: String) {
                findItemByFid(fid)?.let {
                    // Copies the video quality from the offline record found by path and file
                    // name, so the video card's quality label can show it. When no record is
                    // found, quality becomes null and the label is hidden.
                    var player =
                        OfflineFileHelper.getInstance().findOfflineFile(path, it.second.file_name)
                    it.second.downloadStatus = 4
                    it.second.quality = player?.quality
                    mAdapter.notifyItemChanged(it.first)
                }
            }

            override fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String) {}

            override fun onWaiting(fid: String) {
                findItemByFid(fid)?.let {
                    it.second.downloadStatus = 8
                    mAdapter.notifyItemChanged(it.first)
                }
            }

            override fun onPause(fid: String) {}

            override fun onFailed(fid: String, msg: String?) {}

            override fun onComplete(fid: String) {
                findItemByFid(fid)?.let {
                    it.second.downloadStatus = 1
                    mAdapter.notifyItemChanged(it.first)
                }
            }

            override fun onDelete(fid: String) {
                findItemByFid(fid)?.let {
                    it.second.downloadStatus = 0
                    mAdapter.notifyItemChanged(it.first)
                }
            }
        }

    /**
     * 根据path和parent_id，遍历mAdapter中的所有项目，查找匹配的FilePreviewModel
     * @return 如果找到，返回Pair(index, FilePreviewModel)，否则返回null
     */
    fun findItem(path: String, parentId: String): Pair<Int, FilePreviewModel>? {
        // Stops at the first match, so a later item with the same path and parent_id is never
        // returned.
        mAdapter.data.forEachIndexed { index, item ->
            if (item.path == path && parentId == item.parent_id) {
                return Pair(index, item)
            }
        }
        return null
    }

    /**
     * Finds the first item with the given fid, used by the download callbacks. Returns null when
     * the file is not in the current folder, and in that case the callback changes nothing.
     */
    private fun findItemByFid(fid: String): Pair<Int, FilePreviewModel>? {
        mAdapter.data.forEachIndexed { index, item ->
            if (item.fid == fid) {
                return Pair(index, item)
            }
        }
        return null
    }

    /**
     * Returns the viewType chosen when the list was loaded. It must be one of the four types
     * registered in registerItemType.
     */
    override fun initItemType(model: FilePreviewModel): Int {
        return model.viewType
    }

    /**
     * Maps view types to layouts: 1 is a generic file or folder card, 2 a picture, 3 a video and 4
     * a music list. The same numbers are set in getData, loadLocalData and setNewData.
     */
    override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<FilePreviewModel>) {
        multiTypeDelegate.addItemType(
            1, R.layout.adapter_file_preview_staggered_normal_item
        )
        multiTypeDelegate.addItemType(
            2, R.layout.adapter_file_preview_staggered_image_item
        )
        multiTypeDelegate.addItemType(
            3, R.layout.adapter_file_preview_video_staggered_item
        )
        multiTypeDelegate.addItemType(
            4, R.layout.adapter_file_preview_music_staggered_item
        )
    }

    /**
     * Binds one card. The selection marker and the name with its badges are common to all types,
     * then the per-type branch sets thumbnails and progress. The video branch returns early, so
     * any code added after the when block would be skipped for videos.
     */
    override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
        val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
        // In edit mode the marker shows the selection state, but it is hidden for items the user
        // has shared (is_shared 1) and for received items (fid_org not "0"). onItemClick refuses
        // to select these same items.
        if (editMode) {
            ivSelected.isSelected = item.isSelected
            ivSelected.visible()
            if (item.is_shared == 1 || item.fid_org != "0") {
                ivSelected.gone()
            } else {
                ivSelected.visible()
            }
        } else {
            ivSelected.gone()
        }

        // Chooses the collect badge and the share badge. A value of -1 means no badge.
        val collectStatus = if (item.is_collect != 0) {
            R.mipmap.ic_collect_file
        } else -1
        // A shared item of the user's own gets the shared badge. A received item gets the
        // read-only badge when read_only is 1 and the editable badge otherwise.
        val shareStatus = if (item.is_shared == 1) {
            R.mipmap.ic_shared_status
        } else if (item.fid_org != "0") {
            if (item.read_only == 1) {
                R.mipmap.ic_receive_status
            } else {
                R.mipmap.ic_receive_edit_status
            }
        } else -1

        // Builds the name text: each badge is a 12dp image preceded by a space, then a separating
        // space when any badge exists, then the bold name. For example, a collected item that is
        // also shared reads " [collect] [shared] name".
        SpanUtils.with(helper.getView<TextView>(R.id.tvFileName))
            .apply {
                if (collectStatus != -1) {
                    append(" ")
                    appendImage(
                        CommonUtils.getSizeBitmapIcon(
                            context, collectStatus, 12.dp2Px(), 12.dp2Px()
                        ), 1
                    )
                }

                if (shareStatus != -1) {
                    append(" ")
                    appendImage(
                        CommonUtils.getSizeBitmapIcon(
                            context, shareStatus, 12.dp2Px(), 12.dp2Px()
                        ), 1
                    )
                }
                if (shareStatus != -1 || collectStatus != -1) {
                    addText(context, " ", 14, R.color.main_text_color)
                }
                addText(context, item.file_name ?: "", 14, R.color.main_text_color).setBold().create()
            }


        when (item.viewType) {
            1 -> {
                val progress = helper.getView<TextView>(R.id.tvProgress)
                // Book progress label for generic cards. It is hidden when there is no
                // book_progress.
                if (item.book_progress == null) {
                    progress.gone()
                } else {
                    progress.visible()
                    // 进度格式：页码,比例,总页数
                    val progressParts = item.book_progress!!.progress?.split(",")
                    // When the total is 1, the ratio field times 100 is used; otherwise calPercent
                    // works out page over total. For example, "3,0.25,1" gives 25. With fewer than
                    // three parts the label keeps its old text, and a part that is not a number
                    // throws.
                    if (progressParts != null && progressParts.size >= 3) {
                        val total = progressParts[2].toInt()
                        val percent = if (total == 1) {
                            (progressParts[1].toDouble() * 100).toInt()
                        } else {
                            TimeUtils.calPercent(progressParts[0].toInt(), total)
                        }
                        // Both branches are compared as text, so a result of 0 from either one is
                        // shown as 1%, and a started book never reads 0%.
                        if (percent.toString() != "0") {
                            progress.text = "$percent%"
                        } else {
                            progress.text = "1%"
                        }
                    }
                }
                val imageView = helper.getView<ImageView>(R.id.imageView)
                // With a large thumbnail the image fills the card. Otherwise it shrinks to a fixed
                // 65dp file-type icon, and the layout params are reset both ways because views are
                // recycled.
                if (!item.thumb_big.isNullOrBlank()) {
                    imageView.updateLayoutParams {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    GlideUtils.load(context, item.thumb_big, imageView)
                } else {
                    imageView.updateLayoutParams {
                        width = 65.dp2Px()
                        height = 65.dp2Px()
                    }
                    GlideUtils.load(context, CommonUtils.getFileIcon(item), imageView)
                }
                val ivFileIcon = helper.getView<ImageView>(R.id.ivFileIcon)
                // The small type icon is drawn over the thumbnail only for folders that have a
                // custom thumbnail.
                if (item.showCustomThumb == 1 && item.is_dir == 1) {
                    ivFileIcon.visible()
                    GlideUtils.load(context, CommonUtils.getFileIcon(item), ivFileIcon)
                } else {
                    ivFileIcon.gone()
                }
                // The dot is visible only when the file has reading progress and its update_time
                // is later than the progress's last_time. In other words, the file changed after
                // it was last read.
                val viewCircle = helper.getView<View>(R.id.viewCircle)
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
            }

            2 -> {
                // 设置图片高度
                val imageView = helper.getView<ImageView>(R.id.imageView)
                // Posted so the view has been measured. Height is width times the thumbnail's
                // height over its width, clamped to the range from minHeight to maxHeight. For
                // example, a 300px wide view with a 400x200 thumbnail gets 150px. When
                // thumb_big_height is 0 the height is left as is, and a nonzero height requires a
                // nonzero thumb_big_width.
                imageView.post {
                    if (item.thumb_big_height != 0) {
                        var height = imageView.width * item.thumb_big_height / item.thumb_big_width
                        if (height < minHeight) {
                            height = minHeight
                        }
                        if (height > maxHeight) {
                            height = maxHeight
                        }
                        imageView.updateLayoutParams {
                            this.height = height
                        }
                    }
                    GlideUtils.load(context, item.thumb_big, imageView, R.color.action_bg_color)
                }
            }

            3 -> {
                // Same measured, clamped poster sizing as picture cards, followed by the video
                // overlays.
                val ivPoster = helper.getView<ImageView>(R.id.ivPoster)
                ivPoster.post {
                    if (item.thumb_big_height != 0) {
                        var height = ivPoster.width * item.thumb_big_height / item.thumb_big_width
                        if (height < minHeight) {
                            height = minHeight
                        }
                        if (height > maxHeight) {
                            height = maxHeight
                        }
                        ivPoster.updateLayoutParams {
                            this.height = height
                        }
                    }
                    GlideUtils.load(context, item.thumb_big, ivPoster, R.color.action_bg_color)
                }
                val flDurationQuality = helper.getView<FrameLayout>(R.id.flDurationQuality)
                val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                val tvSeasonEpisode = helper.getView<TextView>(R.id.tvSeasonEpisode)
                // Season and episode are shown only for IMDb bindings whose type is not 1, with
                // both numbers formatted by format2.
                if (item.bind_imdb_info != null) {
                    if (item.bind_imdb_info!!.type == 1) {
                        tvSeasonEpisode.gone()
                    } else {
                        tvSeasonEpisode.visible()
                        tvSeasonEpisode.text =
                            "S${item.bind_imdb_info?.season?.format2()} E${item.bind_imdb_info?.episode?.format2()}"
                    }
                } else {
                    tvSeasonEpisode.gone()
                }
                val tvImdbStar = helper.getView<TextView>(R.id.tvImdbStar)
                val llImdb = helper.getView<LinearLayout>(R.id.llImdb)
                if (item.bind_imdb_info == null) {
                    llImdb.gone()
                } else {
                    llImdb.visible()
                    // A missing or zero rating is shown as "-.-".
                    if ((item.bind_imdb_info?.rating ?: 0f) == 0f) {
                        tvImdbStar.text = "-.-"
                    } else {
                        tvImdbStar.text = "${item.bind_imdb_info?.rating}"
                    }
                }
                // Duration and quality are shown only when runtime is nonzero. runtime is
                // multiplied by 1000 before it goes to stringForTime, and the quality label is
                // hidden when quality is blank.
                if (item.runtime != 0L) {
                    flDurationQuality.visible()
                    tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000)
                    if (!item.quality.isNullOrBlank()) {
                        tvVideoQuality.text = item.quality
                        tvVideoQuality.visible()
                    } else {
                        tvVideoQuality.gone()
                    }
                } else {
                    flDurationQuality.gone()
                }
                // Progress overlay checks, in order: no progress, not started, finished, unknown
                // runtime, then a percentage. Each check returns from initHolder once its case is
                // set.
                if (item.video_progress == null) {
                    llProgress.gone()
                    return
                }
                llProgress.visible()
                // A video at 0 seconds that is not marked as watched gets no icon and no
                // percentage.
                if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                    ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                    ivProgress.gone()
                    tvProgress.gone()
                    return
                }
                // A finished video, as judged by isVideoComplete from seconds, runtime and the
                // over flag, shows the gray complete icon with no percentage.
                if (CommonUtils.isVideoComplete(
                        item.video_progress!!.seconds, item.video_progress!!.runtime, item.video_progress!!.over
                    )
                ) {
                    ivProgress.visible()
                    tvProgress.gone()
                    ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                    return
                }
                ivProgress.visible()
                // With a runtime of 0 no percentage is worked out. Only the continue icon is
                // shown.
                if (item.video_progress!!.runtime == 0) {
                    ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                    tvProgress.gone()
                    return
                }
                // calPercent returns text, and "0" is shown as 1%, so a video that has been
                // started never reads 0%.
                val percent = TimeUtils.calPercent(item.video_progress!!.seconds, item.video_progress!!.runtime)
                if (percent != "0") {
                    tvProgress.visible()
                    tvProgress.text = "$percent%"
                    ivProgress.setImageResource(R.mipmap.ic_status_pause)
                    return
                }
                tvProgress.visible()
                tvProgress.text = "1%"
                ivProgress.setImageResource(R.mipmap.ic_status_pause)
            }

            4 -> {
                val ivPoster = helper.getView<ImageView>(R.id.ivPoster)
                val ivMusic = helper.getView<ImageView>(R.id.ivMusic)
                val tvNum = helper.getView<TextView>(R.id.tvNum)
                // Without a thumb, the card shows the default audio image and hides the music
                // badge. With a thumb, it loads the image with 8 corner rounding, using the same
                // default image as placeholder.
                if (item.thumb.isNullOrBlank()) {
                    ivMusic.gone()
                    GlideUtils.load(context, R.mipmap.ic_audio_rect, ivPoster)
                } else {
                    GlideUtils.loadWithCorner(
                        context, item.thumb, ivPoster, 8, R.mipmap.ic_audio_rect
                    )
                    ivMusic.visible()
                }

                tvNum.visible()
                // Shows the is_music_list value. This branch is used only for files whose value is
                // above -1.
                tvNum.text = "${item.is_music_list}"
            }
        }
    }

    /**
     * Clicks closer together than 100 ms are dropped. In edit mode a click toggles selection.
     * Otherwise there are three paths: with no mClickListener but a mDirClickJumpListener, folders
     * are entered inside this fragment; with neither, the callbacks are notified and the file is
     * opened; with mClickListener, folders go to it and files are opened.
     */
    override fun onItemClick(): OnItemClickListener {
        return object : ClickUtils.OnDebouncedItemClickListener(100L) {
            override fun onDebouncedItemClickListener(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                var item = mAdapter.getItem(position)
                //编辑模式点击
                if (editMode) {
                    // Shared and received items cannot be selected, which matches the hidden
                    // marker in initHolder.
                    if (item.is_shared == 1 || item.fid_org != "0") return
                    item.isSelected = !item.isSelected
                    if (item.isSelected) {
                        setCheckedCount(checkedCount + 1)
                    } else {
                        setCheckedCount(checkedCount - 1)
                    }
                    //刷新列表
                    mAdapter.notifyItemChanged(position)

                    return
                }
                // Cancels any running cache read before the click is handled. For a folder, the
                // reload below starts from empty.
                lifecycleScope.launch(Dispatchers.IO) {
                    loadLocalJob?.cancel()
                }

                if (mClickListener == null) {
                    if (mDirClickJumpListener != null) {
                        if (item.is_dir == 1) {
                            // Entering a received folder: only the first received folder sets
                            // shareFid, fromUid and readOnly. A nested received folder keeps the
                            // outer share root, and its fid_org becomes the new parentId.
                            if (item.fid_org != "0" && !item.fid_org.isNullOrBlank()) {
                                if (shareFid == "0" || shareFid.isBlank()) {
                                    shareFid = item.fid_org!!
                                    fromUid = item.from_uid
                                    readOnly = item.read_only
                                }
                                parentId = item.fid_org!!
                            } else {
                                // Entering one of the user's own folders: isShared is taken from
                                // the first folder entered outside a share and is kept once it is
                                // 1. The folder's fid becomes the parentId, or empty when fid is
                                // null.
                                if ((shareFid == "0" || shareFid.isBlank()) && isShared != 1) {
                                    isShared = item.is_shared
                                }
                                parentId = item.fid ?: ""
                            }
                            // Both folder callbacks get the values that were just updated, so the
                            // fields must be changed before these calls.
                            mDirClickJumpListener!!.onDirClick(
                                item,
                                parentId,
                                item.file_name ?: "",
                                mAdapter.data,
                                shareFid,
                                fromUid,
                                readOnly,
                                isShared
                            )
                            mDirClickListener?.onDirClick(
                                item,
                                parentId,
                                item.file_name ?: "",
                                mAdapter.data,
                                shareFid,
                                fromUid,
                                readOnly,
                                isShared
                            )
                            // If this folder's saved preview mode is
                            // "file_preview_mode_staggered_filename", the cache read is stopped
                            // and the list is reloaded here. For any other saved mode, the mode
                            // model is posted on ChangePreviewModeLiveData.
                            val filePreviewModeModel =
                                FilePreviewModeHelper.getInstance().getFilePreviewModeModel(parentId)
                            if (filePreviewModeModel != null) {
                                if (filePreviewModeModel.mode == "file_preview_mode_staggered_filename") {
                                    loadLocalJob?.cancel()
                                    stopLoadData()
                                    startRefresh()
                                } else {
                                    ChangePreviewModeLiveData.get().value = filePreviewModeModel
                                }
                            } else {
                                ChangePreviewModeLiveData.get().value = filePreviewModeModel!!
                            }
                            // Empties the adapter so the previous folder's cards are not shown
                            // while the new folder loads.
                            mAdapter.setList(ArrayList())
                            return
                        }
                        // In jump mode a file opens with the read_only of the current parent
                        // folder, or 0 when there is no parent model.
                        FileOpenUtils.openFile(
                            context,
                            item,
                            shareFid,
                            fromUid,
                            isShared,
                            mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0,
                            childFragmentManager
                        )
                        return
                    }
                    // With no folder or jump listener, the optional folder callback is told about
                    // the click and the item is opened, whether it is a file or a folder.
                    mDirClickListener?.onDirClick(
                        item,
                        parentId,
                        item.file_name ?: "",
                        mAdapter.data,
                        shareFid,
                        fromUid,
                        readOnly,
                        isShared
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
                    return
                }
                // When an external mClickListener exists, a file opens with its own is_shared and
                // read_only flags.
                if (item.is_dir != 1) {
                    FileOpenUtils.openFile(
                        context,
                        item,
                        shareFid,
                        fromUid,
                        item.is_shared,
                        item.read_only,
                        childFragmentManager
                    )
                    return
                }
                // A folder is passed to mClickListener with each fid run through
                // CommonUtils.getRealFid, paired with the item's received-share fields. This
                // fragment's own folder state is not changed.
                mClickListener?.onDirClick(
                    item,
                    CommonUtils.getRealFid(item.fid, item.fid_org) ?: "",
                    item.file_name ?: "",
                    mAdapter.data,
                    CommonUtils.getRealFid(shareFid, item.fid_org),
                    CommonUtils.getRealFid(fromUid, item.from_uid),
                    item.read_only,
                    item.is_shared
                )
            }
        }
    }

    override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
    }

    /**
     * Handles only taps on ivAction outside edit mode. An item with a nonzero uploadStatus gets
     * the upload dialog, whose action cancels the upload of that path in this folder. Other items
     * get the more-action dialog, except on big screens.
     */
    override fun onItemChildClick(): OnItemChildClickListener {
        return OnItemChildClickListener { _, view, position ->
            if (editMode) return@OnItemChildClickListener
            var item = mAdapter.getItem(position)
            if (item == null || view.id != R.id.ivAction) return@OnItemChildClickListener
            if (CommonUtils.isNeedShowBigScreen(context)) {
                if (item.uploadStatus != 0) {
                    val uploadActionFragment = UploadActionFragment.newInstance(item, parentId)
                    uploadActionFragment.setListener {
                        uploadBinder?.cancelUpload(item.path, parentId)
                    }
                    uploadActionFragment.show(childFragmentManager, "UploadActionFragment")
                    return@OnItemChildClickListener
                }
                if (parentId != "0") {
                    CommonUtils.isSharedFile(item.fid_org)
                }
            } else {
                if (item.uploadStatus == 0) {
                    // At the top level there is no share context, so the dialog gets the item's
                    // own fid_org and from_uid. Inside a folder it gets the fragment's shareFid
                    // and fromUid.
                    if (parentId == "0") {
                        FileMoreActionFragment.newInstance(
                            item,
                            shareFid = item.fid_org,
                            fromUid = item.from_uid,
                            isShare = item.is_shared,
                            parentFileModel = mDirClickJumpListener?.getCurrParentFileModel(),
                            parentReadOnly = mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                        ).show(childFragmentManager, "FileMoreActionFragment")
                        return@OnItemChildClickListener
                    }
                    FileMoreActionFragment.newInstance(
                        item,
                        shareFid = shareFid,
                        fromUid = fromUid,
                        isShare = item.is_shared,
                        parentFileModel = mDirClickJumpListener?.getCurrParentFileModel(),
                        parentReadOnly = mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                    ).show(childFragmentManager, "FileMoreActionFragment")
                    return@OnItemChildClickListener
                }
                val uploadActionFragment = UploadActionFragment.newInstance(item, parentId)
                uploadActionFragment.setListener {
                    uploadBinder?.cancelUpload(item.path, parentId)
                }
                uploadActionFragment.show(childFragmentManager, "UploadActionFragment")
            }
        }
    }

    /**
     * On small screens, each branch opens the same more-action dialog with the fragment's share
     * fields, whether at the top level, inside a shared file or elsewhere. The listener always
     * returns true, so the long press is consumed.
     */
    override fun onLongClick(): OnItemLongClickListener {
        return OnItemLongClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (CommonUtils.isNeedShowBigScreen(context)) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                PointF(
                    (view.width / 2 + location[0]).toFloat(),
                    (view.height / 2 + location[1]).toFloat()
                )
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

            return@OnItemLongClickListener true
        }
    }

    /**
     * Stores the count and reports the selected items plus the number of selectable items
     * (is_shared 0 and fid_org "0"). For example, a list of 10 with 3 received items reports 7.
     */
    private fun setCheckedCount(value: Int) {
        checkedCount = value
        val count = mAdapter.data?.filter {
            it.is_shared == 0 && it.fid_org == "0"
        }?.size ?: 0
        mSelectChangeListener?.selectChange(mAdapter.data.filter { it.isSelected }, count)
    }

    /**
     * Clears every selection flag, reports zero and redraws the whole list, since any row may have
     * changed.
     */
    fun deselectAll() {
        if (mAdapter != null) {
            for (file in mAdapter.data) {
                file.isSelected = false
            }
            setCheckedCount(0)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Selects only selectable items that are not already selected, raising the count by one for
     * each. Items that were already selected are not counted twice, and the listener is notified
     * once per newly selected item.
     */
    fun selectAll() {
        if (mAdapter != null) {
            for (file in mAdapter.data) {
                if (file.is_shared == 0 && file.fid_org == "0" && !file.isSelected) {
                    file.isSelected = true
                    setCheckedCount(checkedCount + 1)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun isNeedShowNoInternet(): Boolean {
        return true
    }

    /**
     * Pull-to-refresh is turned off while selecting, so a reload cannot replace the items being
     * selected.
     */
    override fun isEnableRefresh(): Boolean {
        return !editMode
    }

    /**
     * After the network returns, a reload starts only if the list is empty. A list that is already
     * loaded is left alone.
     */
    override fun onNetConnected(networkType: NetworkUtils.NetworkType?) {
        if (mAdapter?.data?.size == 0) {
            startRefresh()
        }
    }

    override fun onNetDisconnected() {
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Network observation is registered on resume and removed in onPause, so callbacks arrive
        // only while the fragment is in front.
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun enableMultiAdapter(): Boolean {
        return true
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * EventBus subscribers run on the main thread. A list refresh event or a file delete event
     * triggers a full reload, and a theme change redraws the cards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshFileListEvent) {
        startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileDelete(event: OnFileDeleteEvent) {
        startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChanged(event: ThemeModeEvent) {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets the download status of the first item with the event's fid, then stops. Other items
     * with the same fid are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFileStatus(event: RefreshFileStatusEvent) {
        mAdapter.data.forEachIndexed { index, item ->
            if (item.fid == event.fid) {
                item.downloadStatus = 0
                mAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun isUseDiffUtil(): Boolean {
        return false
    }

    /**
     * Columns are the screen width in dp divided by 170, with a minimum of 2. For example, 600dp
     * gives 3. The page size is set to 30 only when the result is at least 2.
     */
    override fun gridLayoutSpan(): Int {
        var span = CommonUtils.getScreenWidthDP() / 170
        if (span < 2) return 2
        mPageSize = 30
        return span
    }

    /**
     * Called with each loaded page so every card starts with its current download status.
     */
    override fun doSomethingWithData(list: List<FilePreviewModel>) {
        initDownloadFile(list)
    }

    /**
     * The order of the checks decides the type: a video file name wins over a picture name, and
     * both win over the music-list flag. For example, a video with is_music_list 0 still gets type
     * 3.
     */
    override fun getData(model: FileListResponse): List<FilePreviewModel> {
        model.file_list?.forEach { file ->
            when {
                CommonUtils.isVideoFile(file.file_name) -> {
                    file.viewType = 3
                }

                CommonUtils.isPicFile(file.file_name) -> {
                    file.viewType = 2
                }

                file.is_music_list > -1 -> {
                    file.viewType = 4
                }

                else -> {
                    file.viewType = 1
                }
            }
        }
        return model.file_list
    }

    /**
     * Restores the folder and share context from the arguments that newInstance wrote, and sets
     * the classes the response is parsed into. Missing keys fall back to the top level "0" and to
     * non-shared values.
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

        var lastWidth = 0
        // After the first layout, the last width is recorded, and the layout manager is rebuilt
        // whenever the width changes. Columns are the width divided by 170dp, with a minimum of 3.
        // For example, at 2x density a 1020px width gives 3 columns.
        mRecyclerView.post {
            lastWidth = mRecyclerView.width
            // 宽度变化时重新计算列数
            mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                if (lastWidth != mRecyclerView.width) {
                    lastWidth = mRecyclerView.width
                    var spanCount = lastWidth / 170.dp2Px()
                    if (spanCount < 3) spanCount = 3
                    val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                    mRecyclerView.layoutManager = layoutManager
                }
            }
        }
        // Reloads after an upload into this folder. It also reloads when the upload's parentPath
        // equals the path of the first item shown.
        UploadFileSuccessLiveData.get().observeInFragment(this) {
            if (it.parentId == parentId) {
                startRefresh()
            } else if (mAdapter != null) {
                val first = mAdapter.data.firstOrNull()
                if (first != null && first.path == it.parentPath) {
                    startRefresh()
                }
            }
        }
        FlowEventBus.observe<RefreshFileListEvent>(this) {
            startRefresh()
        }
        RefreshFileListLiveData.get().observeInFragment(this) {
            startRefresh()
        }
        // Reloads only when the signalled folder id is the one shown here.
        RefreshFileLiveData.get().observeInFragment(this) {
            if (it == parentId) {
                startRefresh()
            }
        }
        BookProgressLiveData.get().observeInFragment(this) { bookProgress ->
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Books are matched by oss_fid; if no item matches, indexOfFirst returns -1.
                    val position = mAdapter.data.indexOfFirst { it.oss_fid == bookProgress.ossFid }
                    withContext(Dispatchers.Main) {
                        bookProgressUpdate(position, bookProgress)
                    }
                }
            }
        }
        // Clears the IMDb binding on the item with the given fid and redraws it, which hides the
        // rating and episode labels.
        UnBindImdbLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val position = mAdapter.data.indexOfFirst { it.fid == pair.first }
                    if (position != -1) {
                        mAdapter.data[position].bind_imdb_info = null
                        withContext(Dispatchers.Main) {
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        BindImdbLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val position = mAdapter.data.indexOfFirst { it.fid == pair.first }
                    if (position != -1) {
                        // A new binding holds only the imdb_id from the event.
                        mAdapter.data[position].bind_imdb_info = com.soltetec.diskpanda.core.model.IMDBInfo(imdb_id = pair.second)
                        withContext(Dispatchers.Main) {
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        // Own files are matched by fid and received files by fid_org, since fid_org is "0" only
        // for own files. Both thumbnail fields are replaced so any card type shows the new image.
        VideoThumbLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                val position = mAdapter.data.indexOfFirst {
                    if (it.fid_org == "0") it.fid == pair.first else it.fid_org == pair.first
                }
                if (position != -1) {
                    mAdapter.getItem(position).thumb = pair.second
                    mAdapter.getItem(position).thumb_big = pair.second
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        // Replaces the item's video progress with the reported position, duration and time, then
        // redraws its card. An item that is not in the list is ignored.
        VideoProgressLiveData.get().observeInFragment(this) { progress ->
            lifecycleScope.launch(Dispatchers.Main) {
                val position = mAdapter.data.indexOfFirst { it.fid == progress.fid }
                if (position != -1) {
                    mAdapter.data[position].video_progress = com.soltetec.diskpanda.core.model.VideoProgress(seconds = progress.progress, runtime = progress.duration, last_time = progress.time)
                    withContext(Dispatchers.Main) {
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
        // pair.first is the collection of fids and pair.second the new over value. Matching items
        // without video progress are redrawn but keep no over value.
        MarkWatchLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                val positions = ArrayList<Int>()
                // Matching positions are collected on the main thread, and the rows are redrawn
                // afterwards.
                lifecycleScope.launch(Dispatchers.Main) {
                    mAdapter.data.forEachIndexed { index, file ->
                        if (file.fid in pair.first) {
                            file.video_progress?.over = pair.second
                            positions.add(index)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        positions.forEach {
                            mAdapter.notifyItemChanged(it)
                        }
                    }
                }
            }
        }
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        // Posted so the width is known. Columns are the width divided by 170dp, with a minimum of
        // 2, and the page size becomes 15 when at least 2 columns fit. getBundle and
        // gridLayoutSpan also set mPageSize, so the value in use depends on which ran last.
        recyclerView.post {
            var spanCount = recyclerView.width / 170.dp2Px()
            if (spanCount < 2) {
                spanCount = 2
            } else {
                mPageSize = 15
            }
            recyclerView.layoutManager = StaggeredGridLayoutManager(
                spanCount, StaggeredGridLayoutManager.VERTICAL
            )
            recyclerView.addItemDecoration(GridStaggeredInsetDecoration(8, 0, true))
            mAdapter.setDiffCallback(FileListDiffCallback())
        }
    }

    /**
     * Switches folder without making a new fragment. It clears the cards first and then reloads.
     * readOnly and isShared keep their current values.
     */
    fun refreshFile(parentId: String, shareFid: String, fromUid: String) {
        this.parentId = parentId
        this.shareFid = shareFid
        this.fromUid = fromUid
        mAdapter?.setList(ArrayList())
        startRefresh()
    }

    /**
     * In "Independent" sort mode each folder keeps its own order. Otherwise the global
     * "file_order" setting is used, with "update_desc" as the default. The chosen order is posted
     * for observers.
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
     * Inside a received share, the shared list of shareFid is requested with the owner uid.
     * Otherwise the user's own list of parentId is requested. Both use the current page and page
     * size.
     */
    override fun getServiceData(): Observable<String> {
        return if (shareFid.isNotBlank() && shareFid != "0") {
            Api.sharedFileList(
                shareFid, order, parentId, mCurrentPage, mPageSize, fromUid = fromUid
            ).request()
        } else {
            Api.fileList(
                "", order, parentId, mCurrentPage, mPageSize
            ).request()
        }
    }

    //加载缓存数据
    override fun loadLocalData() {
        // Builds the same request parameters as getServiceData and looks up the cache under the
        // MD5 of the base URL joined with the URL-decoded JSON of those parameters. A cache hit
        // needs this key to match the one used when the response was stored.
        super.loadLocalData()
        loadLocalJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = API.BASE_URL
                val map = if (shareFid.isNotBlank() && shareFid != "0") {
                    Api.sharedFileList(
                        shareFid, order, parentId, mCurrentPage, mPageSize, fromUid = fromUid
                    ).param()
                } else {
                    Api.fileList(
                        "", order, parentId, mCurrentPage, mPageSize
                    ).param()
                }
                val cacheResult = CacheManager.getInstance(context).getCache(
                    CacheManager.encryptMD5(url + URLDecoder.decode(map.toJson(), "UTF-8"))
                )
                // With no cached response, loading ends and the list stays as it is.
                if (cacheResult.isNullOrBlank()) {
                    return@launch withContext(Dispatchers.Main) {
                        stopLoadData()
                    }
                } else {
                    val localModel: BaseResponse<FileListResponse> = JSON.parseObject(
                        cacheResult, RxUtils.buildType(BaseResponse::class.java, FileListResponse::class.java)
                    )

                    // Only a response with code 1 is used. getData runs again on the main thread
                    // and sets the same view types.
                    if (localModel.code == 1) {
                        localModel.data.file_list?.forEach { file ->
                            when {
                                CommonUtils.isVideoFile(file.file_name) -> {
                                    file.viewType = 3
                                }

                                CommonUtils.isPicFile(file.file_name) -> {
                                    file.viewType = 2
                                }

                                file.is_music_list > -1 -> {
                                    file.viewType = 4
                                }

                                else -> {
                                    file.viewType = 1
                                }
                            }
                        }
                    } else {
                        return@launch withContext(Dispatchers.Main) {
                            stopLoadData()
                        }
                    }
                    withContext(Dispatchers.Main) {
                        val data = getData(localModel.data)
                        // Cached items start unselected, whatever they held when the response was
                        // stored.
                        data.forEach { fileBean ->
                            fileBean.isSelected = false
                        }
                        // Advances the page so the next request continues after the cached page.
                        mCurrentPage += 1

                        if (data.size < mPageSize) {
                            //没到分页数据总页，显示没有更多数据
                            mAdapter.loadMoreModule.isEnableLoadMore = false
                        }
                        // An empty page replaces the list with an empty one. A page with items is
                        // appended, then given its download status.
                        if (data.isEmpty()) {
                            mAdapter.setNewInstance(ArrayList())
                        } else {
                            mAdapter.addData(ArrayList(data))
                            doSomethingWithData(data)

                            // Gives the grid full height once items exist, because this layout is
                            // never vertical.
                            if (mRecyclerView.layoutParams.height != RecyclerView.LayoutParams.MATCH_PARENT && !isVerticalLayout()) {
                                mRecyclerView.layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT
                            }
                        }
                        stopLoadData()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    stopLoadData()
                }
            }
        }
    }

    override fun needLoadLocal(): Boolean {
        return true
    }

    override fun initItemLayout(): Int {
        return R.layout.adapter_file_preview_item
    }

    override fun initEmptyText(): String {
        return "NO FILE"
    }

    override fun updateLayout() {
    }

    override fun isVerticalLayout(): Boolean {
        return false
    }

    /**
     * Leaves edit mode through the list listener when mCurrentPage is 1.
     */
    override fun onLoadComplete() {
        if (mCurrentPage == 1) {
            mFileListListener?.setEditMode(false)
        }
    }

    override fun onDestroy() {
        // Unregisters each listener and unbinds its service only if that connection had completed.
        // mSelectChangeListener is cleared before the base class is destroyed.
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

    /**
     * Returns the adapter's own list, so changing it changes what the grid shows.
     */
    fun getFileData(): List<FilePreviewModel> {
        return mAdapter.data
    }

    fun getCurrParentId(): String {
        return parentId
    }

    fun getCurrShareFid(): String {
        return shareFid
    }

    fun getCurrFromUid(): String? {
        return fromUid
    }

    /**
     * Shows a list supplied by the caller: it sets the folder and share context, assigns view
     * types in the same order as getData and resets paging to page 1. The caller's items get their
     * viewType written. An empty list shows the empty view and starts refreshData.
     */
    fun setNewData(
        parentId: String, shareFid: String, fromUid: String, readOnly: Int, isShared: Int, list: MutableList<FilePreviewModel>
    ) {
        var data2 = list
        if (data2.isNotEmpty()) {
            hideEmptyView()
        } else {
            setEmptyView()
        }
        this.parentId = parentId
        this.shareFid = shareFid
        this.readOnly = readOnly
        this.isShared = isShared
        this.fromUid = fromUid
        if (data2.isNotEmpty()) {
            hideEmptyView()
        } else {
            setEmptyView()
        }
        hideErrorView()
        data2.forEach { file ->
            when {
                CommonUtils.isVideoFile(file.file_name) -> {
                    file.viewType = 3
                }

                CommonUtils.isPicFile(file.file_name) -> {
                    file.viewType = 2
                }

                file.is_music_list > -1 -> {
                    file.viewType = 4
                }

                else -> {
                    file.viewType = 1
                }
            }
        }
        mCurrentPage = 1
        mAdapter.setList(data2)
        if (data2.isEmpty()) refreshData()
    }

}
