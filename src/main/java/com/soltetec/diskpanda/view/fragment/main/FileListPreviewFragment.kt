/*
 * Shows one folder of cloud files as a paged list, either the user's own folder or a folder inside
 * a share, on top of BaseFilesFragment's request and paging flow. getBundle reads the folder
 * context and subscribes to update streams. doBeforeRequest picks the sort order, and
 * getServiceData picks the shared or own list API. getData and doSomethingWithData tag each row as
 * a file row and merge in local download state before initHolder draws either file rows or upload
 * rows. loadLocalData shows a cached copy of the same request first, and folder taps either toggle
 * edit-mode selection or rewrite the folder context and reload.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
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
import com.soltetec.diskpanda.model.BookProgressData
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.model.UploadSuccessEvent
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
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.param
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.dialog.UploadActionFragment
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager
import io.reactivex.Observable
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileListPreviewFragment : BaseFilesFragment(), NetStateChangeObserver {
    /**
     * Folder whose contents are listed, with "0" used as the top level that the click handlers
     * branch on. It changes in getBundle, refreshFile, setNewData and on in-place folder
     * navigation. findItem takes its own parentId parameter, which hides this field inside that
     * method.
     */
    internal var parentId = "0"
    /**
     * When this is neither blank nor "0", loadLocalData and getServiceData ask for the shared-file
     * list instead of the own list. It is also passed to every action dialog and to file opening.
     */
    private var shareFid = "0"
    private var fromUid: String? = ""
    /**
     * Forwarded to dialogs, listeners and FileOpenUtils. onItemClick copies it from a clicked own
     * folder only while outside a share and only while it is not already 1, so once it becomes 1
     * it stays 1 for deeper folders.
     */
    private var isShared = 0

    /**
     * Forwarded through onDirClick. It comes from the arguments or from setNewData, or from a
     * received folder's read_only when that folder is entered from outside any share.
     */
    private var readOnly = 0
    /**
     * Count of rows selected in edit mode. onItemClick and selectAll change it one row at a time,
     * deselectAll resets it to 0, and every change goes through setCheckedCount, which reports it.
     */
    private var checkedCount = 0

    /**
     * Set only when uploadServiceConnection reports a connection. onDestroy unregisters the upload
     * listener and unbinds only while this is true.
     */
    private var isUploadBind = false
    private var uploadService: UploadService? = null
    private var uploadBinder: UploadService.UploadBinder? = null

    /**
     * Set both right after DownloadService.bind in onFragmentFirstVisible and again on connection,
     * so onDestroy unbinds even if the connection never arrived. In that case downloadService is
     * still null and the ?. call skips unregistering.
     */
    private var isDownloadBind = false
    private var downloadService: DownloadService? = null
    private var downloadBinder: DownloadService.DownloadBinder? = null

    /**
     * The coroutine started by loadLocalData. Folder clicks cancel it so a late cached result
     * cannot replace the rows of the folder being opened.
     */
    private var loadLocalJob: Job? = null
    /**
     * True until the first getData call. It lets FirstLoadFileListLiveData receive true at most
     * once, and only when that very first page-1 result is empty.
     */
    private var firstLoad = true
    /**
     * A Handler on the main looper, internal so code in the same module can post UI work to it.
     */
    internal val handle = Handler(Looper.getMainLooper())


    /**
     * The adapter's view type is read from the model: 1 for file rows, 2 for upload rows, matching
     * the layouts in registerItemType.
     */
    override fun initItemType(model: FilePreviewModel) = model.viewType


    override fun updateLayout() {

    }

    override fun isNeedShowNoInternet(): Boolean {
        return true
    }

    /**
     * Download status and local path are merged into the rows first, so the rows handed on already
     * carry them. Every page, first or later, is tagged as type 1 and passed with the current
     * parentId to mFileListListener.onFileUpdate.
     */
    override fun doSomethingWithData(list: MutableList<FilePreviewModel>) {
        initDownloadFile(list)
        if (mCurrentPage == 1) {
            val localData = mutableListOf<FilePreviewModel>()
            list.forEach {
                it.viewType = 1
            }
            list.addAll(0, localData)
            mFileListListener?.onFileUpdate(parentId, list)
        } else {
            list.forEach {
                it.viewType = 1
            }
            mFileListListener?.onFileUpdate(parentId, list)
        }
    }


    /**
     * Pull-to-refresh is offered only outside edit mode.
     */
    override fun isEnableRefresh(): Boolean {
        return !editMode
    }


    /**
     * Returns the page's file_list unchanged. On page 1 an empty or null list posts true to
     * FirstLoadFileListLiveData, but only while firstLoad is still set. Because firstLoad is
     * cleared on every call, an empty first page posts once, and a later empty refresh of the same
     * fragment posts nothing.
     */
    override fun getData(model: FileListResponse): MutableList<FilePreviewModel> {
        if (mCurrentPage == 1) {
            if (model.file_list.isNullOrEmpty() && firstLoad) {
                firstLoad = false
                FirstLoadFileListLiveData.get().postValue(true)
            }
        }
        firstLoad = false
        return model.file_list
    }

    /**
     * Binds one row by viewType. Type 1 is a finished file or folder and type 2 is an upload
     * entry. The type 1 branch sets many views in sequence and then ends with the video or book
     * progress section, which returns early in several places, so any new binding for type 1
     * belongs before that section.
     */
    override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
        when (item.viewType) {
            1 -> {
                val tvFilename = helper.getView<TextView>(R.id.tvFilename)
                val tvTimeSize = helper.getView<TextView>(R.id.tvTimeSize)
                val ivType = helper.getView<ImageView>(R.id.ivType)
                val ivImage = helper.getView<ImageView>(R.id.ivImage)
                val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                val ivAction = helper.getView<ImageView>(R.id.ivAction)
                val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
                val viewBg = helper.getView<View>(R.id.viewBg)
                val flMark = helper.getView<LinearLayout>(R.id.flMark)
                val audioListView = helper.getView<AudioListView2>(R.id.audioListView)
                val tvHideTime = helper.getView<TextView>(R.id.tvHideTime)
                val ivFileIcon = helper.getView<ImageView>(R.id.ivFileIcon)
                // hide_at is in seconds; show the time left before the file gets hidden
                if (item.hide_at > 0L) {
                    tvHideTime.visible()
                    val spanUtils = SpanUtils.with(tvHideTime)
                    // Example: a hide_at 600 seconds after now passes 600000 ms to
                    // stringMinuteTime. The later_hide text is then appended, both at size 12, in
                    // blue and secondary colours.
                    spanUtils.addText(
                        context,
                        TimeUtils.stringMinuteTime(
                            context,
                            1000L * (item.hide_at - System.currentTimeMillis() / 1000)
                        ),
                        12,
                        R.color.mainBlue
                    ).addText(
                        context,
                        getString(com.android.resources.R.string.later_hide),
                        12,
                        R.color.second_main_text_color
                    ).create()
                } else {
                    tvHideTime.gone()
                }
                // An is_music_list of -1 marks an ordinary entry. Any other value shows the audio
                // strip, which is fed from the thumb field.
                if (item.is_music_list != -1) {
                    audioListView.visible()
                    audioListView.setData(item.thumb)
                } else {
                    audioListView.gone()
                }
                if (!item.remark.isNullOrBlank()) {
                    flMark.visible()
                    helper.getView<TextView>(R.id.tvMark).textColor(context, R.color.action_text_color)
                    helper.setText(R.id.tvMark, item.remark)
                } else {
                    flMark.gone()
                }
                // In edit mode the action button is hidden and the selection is mirrored on both
                // the check icon and the row background. Only own, unshared entries (is_shared not
                // 1 and fid_org "0") get a check icon; the others get the viewBg overlay.
                // onItemClick refuses to select the same entries, so the two conditions must stay
                // in step.
                if (editMode) {
                    ivAction.gone()
                    ivSelected.isSelected = item.isSelected
                    constraintLayout.isSelected = item.isSelected
                    if (item.is_shared != 1 && item.fid_org == "0") {
                        viewBg.gone()
                        ivSelected.visible()
                    } else {
                        viewBg.visible()
                        ivSelected.gone()
                    }
                } else {
                    viewBg.gone()
                    ivAction.visible()
                    constraintLayout.isSelected = false
                    ivSelected.gone()
                }
                tvFilename.text = item.file_name
                // update_time is in seconds and is multiplied by 1000 for formatting. Files show
                // "time · size". A music list with a count shows, for example with is_music_list
                // 3, "3 audios · " followed by the time; the single %s takes only the time, so no
                // size appears. A count of 1 gives "1 audio". Folders with file_size 0 show only
                // the time.
                if (item.is_dir == 0) {
                    if (item.is_music_list == -1) {
                        tvTimeSize.text = String.format(
                            "%s \u00b7 %s",
                            TimeUtils.formatFileTime(item.update_time * 1000),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    } else if (item.is_music_list > 0) {
                        val format = item.is_music_list.toString() + " " +
                                (if (item.is_music_list == 1) "audio" else "audios") + " \u00b7 %s"
                        tvTimeSize.text = String.format(
                            format,
                            TimeUtils.formatFileTime(item.update_time * 1000),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    } else {
                        tvTimeSize.text = String.format(
                            "%s \u00b7 %s",
                            TimeUtils.formatFileTime(item.update_time * 1000),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    }
                } else if (item.file_size == 0L) {
                    tvTimeSize.text = TimeUtils.formatFileTime(item.update_time * 1000)
                } else {
                    tvTimeSize.text = String.format(
                        "%s \u00b7 %s",
                        TimeUtils.formatFileTime(item.update_time * 1000),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    )
                }
                val ivCollect = helper.getView<ImageView>(R.id.ivCollect)
                if (item.is_collect != 0) {
                    ivCollect.visible()
                } else {
                    ivCollect.gone()
                }
                // Pictures and videos that have a thumb, and are not music lists, load into the
                // large ivImage and hide the small icons. Folders with showCustomThumb 1 load
                // their icon into ivFileIcon and the thumb into ivImage. Everything else loads an
                // icon, or just the placeholder when there is no thumb, into the small ivType.
                if ((CommonUtils.isPicFile(item.file_name) || CommonUtils.isVideoFile(item.file_name))
                    && !item.thumb.isNullOrBlank() && item.is_music_list == -1
                ) {
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileIcon(item),
                        ivImage,
                        CommonUtils.getFilePlaceHolder(item)
                    )
                    ivFileIcon.gone()
                    ivImage.visible()
                    ivType.gone()
                } else {
                    ivImage.gone()
                    if (item.showCustomThumb == 1 && item.is_dir == 1) {
                        ivFileIcon.visible()
                        GlideUtils.load(
                            context,
                            CommonUtils.getFileIcon(item),
                            ivFileIcon,
                            CommonUtils.getFilePlaceHolder(item)
                        )
                        ivImage.visible()
                        ivType.gone()
                        GlideUtils.load(context, item.thumb, ivImage)
                    } else {
                        if (item.is_dir == 1) {
                            GlideUtils.load(
                                context,
                                CommonUtils.getFileIcon(item),
                                ivType,
                                CommonUtils.getFilePlaceHolder(item)
                            )
                        } else if (!item.thumb.isNullOrBlank()) {
                            GlideUtils.load(
                                context,
                                CommonUtils.getFileIcon(item),
                                ivType,
                                CommonUtils.getFilePlaceHolder(item)
                            )
                        } else {
                            GlideUtils.load(context, CommonUtils.getFilePlaceHolder(item), ivType)
                        }
                        ivType.visible()
                        ivImage.gone()
                        ivFileIcon.gone()
                    }
                    // Music lists hide ivType even after it was loaded above, because the audio
                    // strip takes its place.
                    if (item.is_music_list != -1) {
                        ivType.gone()
                    } else {
                        ivType.visible()
                    }
                }
                // The status badge shows the shared icon for entries shared out. Received entries
                // (fid_org not "0") show a read-only or editable receive icon depending on
                // read_only, and own entries show no badge.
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
                val ivDownload = helper.getView<DownloadStatusView>(R.id.ivDownload)
                val tvQuality = helper.getView<TextView>(R.id.tvQuality)
                // downloadStatus comes from initDownloadFile, where 0 means no record. A status of
                // 1 shows the completed icon, and every other value is drawn as downloading. The
                // quality label appears in both download states, but only for video files with a
                // non-blank quality.
                when (item.downloadStatus) {
                    0 -> {
                        ivDownload.gone()
                        tvQuality.gone()
                    }

                    1 -> {
                        ivDownload.visible()
                        ivDownload.setDownloadComplete()
                        if (CommonUtils.isVideoFile(item.file_name)) {
                            if (!item.quality.isNullOrBlank()) {
                                tvQuality.visible()
                                tvQuality.text = item.quality
                            } else {
                                tvQuality.gone()
                            }
                        } else {
                            tvQuality.gone()
                        }
                    }

                    else -> {
                        if (CommonUtils.isVideoFile(item.file_name)) {
                            if (!item.quality.isNullOrBlank()) {
                                tvQuality.visible()
                                tvQuality.text = item.quality
                            } else {
                                tvQuality.gone()
                            }
                        } else {
                            tvQuality.gone()
                        }
                        ivDownload.visible()
                        ivDownload.setDownloading()
                    }
                }
                // The dot appears only when book progress exists and the file was updated after it
                // was last read, that is when update_time is greater than book_progress.last_time.
                // The first visible() call is always overridden by the inner branch.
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
                // Video and music files with a nonzero runtime (in seconds) show duration and
                // quality, then one progress state in this order. With no progress record, the
                // progress area is hidden. With zero seconds and not over, nothing is shown. A
                // completed item shows the grey icon and when it was watched. A zero runtime shows
                // only the continue icon. Otherwise the row shows a percentage with the pause
                // icon.
                val llVideoInfo = helper.getView<LinearLayout>(R.id.llVideoInfo)
                if (CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name)) {
                    if (item.runtime != 0L) {
                        llVideoInfo.visible()
                        val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                        val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                        val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                        val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                        val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                        val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                        tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000)
                        tvDuration.visible()
                        val actionTextColor = R.color.action_text_color
                        val fileActionBg = R.drawable.file_action_bg
                        tvDuration.textColor(context, actionTextColor)
                        tvDuration.setBackgroundResource(fileActionBg)
                        tvVideoQuality.textColor(context, actionTextColor)
                        tvVideoQuality.setBackgroundResource(fileActionBg)
                        if (!item.quality.isNullOrBlank()) {
                            tvVideoQuality.text = item.quality
                            tvVideoQuality.visible()
                        } else {
                            tvVideoQuality.gone()
                        }
                        if (item.video_progress == null) {
                            llProgress.gone()
                            return
                        }
                        llProgress.visible()
                        // MarkWatchLiveData sets seconds to 0, with over 0 for unwatched and 1 for
                        // watched. So an item marked unwatched lands here and shows nothing, while
                        // an item marked watched falls through to the completion check.
                        if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                            ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                            ivProgress.gone()
                            tvPlayTime.gone()
                            tvProgress.gone()
                            return
                        }
                        if (CommonUtils.isVideoComplete(
                                item.video_progress!!.seconds,
                                item.video_progress!!.runtime,
                                item.video_progress!!.over
                            )
                        ) {
                            ivProgress.visible()
                            tvProgress.gone()
                            ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                            tvPlayTime.text =
                                TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                            tvPlayTime.visible()
                            return
                        }
                        ivProgress.visible()
                        // A zero runtime skips the percentage step entirely and shows only the
                        // continue icon.
                        if (item.video_progress!!.runtime == 0) {
                            ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                            tvPlayTime.gone()
                            tvProgress.gone()
                            return
                        }
                        // Any result other than "0" is shown as is with a percent sign, next to
                        // the pause icon and the time the item was last played.
                        val percent =
                            TimeUtils.calPercent(item.video_progress!!.seconds, item.video_progress!!.runtime)
                        if (percent != "0") {
                            tvProgress.visible()
                            tvProgress.text = "$percent%"
                            ivProgress.setImageResource(R.mipmap.ic_status_pause)
                            tvPlayTime.text =
                                TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                            tvPlayTime.visible()
                            return
                        }
                        // a started video never shows 0%
                        tvProgress.visible()
                        tvProgress.text = "1%"
                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                        tvPlayTime.text =
                            TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                        tvPlayTime.visible()
                        return
                    }
                    llVideoInfo.gone()
                    return
                }
                // Only non-media files reach this point, and for them only book progress is shown:
                // a percentage and the last read time, without icon, duration or quality.
                if (item.book_progress == null) {
                    llVideoInfo.gone()
                    return
                }
                llVideoInfo.visible()
                val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                ivProgress.gone()
                tvDuration.gone()
                tvVideoQuality.gone()
                tvProgress.visible()
                tvPlayTime.visible()
                // book progress is stored as "position,ratio,total"
                val list = item.book_progress!!.progress?.split(",")
                if (list != null && list.size >= 3) {
                    val total = list[2].toInt()
                    // When total is 1 the middle field is a fraction from 0 to 1. For example,
                    // 0.42 gives 42. Otherwise the percent is position divided by total, for
                    // example 30 of 120 gives "25". Both branches yield a String, so either can
                    // equal "0".
                    val percent: String = if (total == 1) {
                        (list[1].toDouble() * 100).toInt().toString()
                    } else {
                        TimeUtils.calPercent(list[0].toInt(), total)
                    }
                    tvPlayTime.text =
                        TimeUtils.formatAgoTimeFull(context, item.book_progress!!.last_time * 1000)
                    // As with videos, a computed "0" is shown as 1%, while the last read time is
                    // shown either way.
                    if (percent != "0") {
                        tvProgress.text = "$percent%"
                        return
                    }
                    tvProgress.text = "1%"
                }
            }

            // Upload rows preview pictures from their local path and show a file-type icon
            // otherwise. uploadStatus 2 means uploading, 4 failed and 5 paused, each shown with a
            // size pair; 1 and 6 show a waiting text without a bar.
            2 -> {
                val ivType = helper.getView<ImageView>(R.id.ivType)
                val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
                val tvSize = helper.getView<TextView>(R.id.tvSize)
                helper.setText(R.id.tvFilename, item.file_name)
                if (CommonUtils.isPicFile(item.file_name)) {
                    GlideUtils.load(context, item.path, ivType)
                } else {
                    GlideUtils.load(context, CommonUtils.getFileIcon(item.file_name, item.thumb), ivType)
                }
                when (item.uploadStatus) {
                    2 -> {
                        progressBar.visible()
                        tvSize.text = String.format(
                            "%s/%s",
                            FileUtils.byte2FitMemorySize(item.uploadingSize),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                        // Progress is kept in units of 1000 bytes so the Int bar can hold large
                        // files. A 5,000,000,000-byte file gives a max of 5,000,000, and sizes up
                        // to about 2.1 TB fit.
                        progressBar.max = (item.file_size / 1000).toInt()
                        progressBar.progress = (item.uploadingSize / 1000).toInt()
                        // Stores the size just drawn on the model, so a later update can start
                        // from it.
                        item.lastUploadingSize = item.uploadingSize
                    }

                    4 -> {
                        progressBar.visible()
                        tvSize.text = String.format(
                            "failed %s/%s",
                            FileUtils.byte2FitMemorySize(item.uploadingSize),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                        progressBar.max = (item.file_size / 1000).toInt()
                        progressBar.progress = (item.uploadingSize / 1000).toInt()
                    }

                    5 -> {
                        progressBar.visible()
                        tvSize.text = String.format(
                            "pause %s/%s",
                            FileUtils.byte2FitMemorySize(item.uploadingSize),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                        progressBar.max = (item.file_size / 1000).toInt()
                        progressBar.progress = (item.uploadingSize / 1000).toInt()
                    }

                    1, 6 -> {
                        progressBar.gone()
                        tvSize.text = "Waiting to upload"
                    }
                }
            }
        }
    }

    /**
     * Runs on IO and builds the same Api call that getServiceData would make, shared or own. The
     * cache key is the MD5 of BASE_URL plus the URL-decoded JSON of the parameters. A cached
     * response with code 1 is shown as type 1 rows on Main. A missing cache, another code or any
     * exception shows the empty view instead, so a change to the request parameters must be made
     * in both places.
     */
    override fun loadLocalData() {
        super.loadLocalData()
        loadLocalJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = API.BASE_URL
                val urlParam =
                    if (shareFid.isNotBlank() && shareFid != "0") Api.sharedFileList(
                        shareFid,
                        order,
                        parentId,
                        mCurrentPage,
                        mPageSize,
                        fromUid = fromUid
                    ).param() else Api.fileList("", order, parentId, mCurrentPage, mPageSize).param()
                val cache = CacheManager.getInstance(context)
                    .getCache(CacheManager.encryptMD5(url + URLDecoder.decode(urlParam.toJson(), "UTF-8")))
                if (!cache.isNullOrBlank()) {
                    val response: BaseResponse<FileListResponse> = JSON.parseObject(
                        cache,
                        RxUtils.buildType(BaseResponse::class.java, FileListResponse::class.java)
                    )
                    // Code 1 is treated as success; any other code shows the empty view.
                    if (response.code == 1) {
                        response.data.file_list?.forEach {
                            it.viewType = 1
                        }
                        withContext(Dispatchers.Main) {
                            mAdapter.setList(response.data.file_list)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            setEmptyView()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        setEmptyView()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setEmptyView()
                }
            }
        }
    }

    override fun needLoadLocal(): Boolean {
        return true
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Takes one snapshot of all download records and then, for every row, searches a fresh copy of
     * it with downloadFileStatus. That costs rows times records comparisons. Only status and local
     * path are written back to the rows.
     */
    private fun initDownloadFile(list: MutableList<FilePreviewModel>) {
        val downloadFileList = DownloadFileHelper.getInstance().allDownloadFiles()
        list.forEach {
            val status = downloadFileStatus(it, ArrayList(downloadFileList))
            it.downloadStatus = status.first
            it.localPath = status.second
        }
    }

    /**
     * Runs before each request, so every folder load picks its own order. In "Independent" mode
     * the order is stored per parentId. Otherwise one global "file_order" preference is used,
     * defaulting to "update_desc". The result is posted to CurrFileSortLiveData so observers see
     * the order actually requested.
     */
    override fun doBeforeRequest() {
        if (SettingManager.getSortMode() == "Independent") {
            order = FileSortHelper.getInstance().getFileSort(parentId)
        } else {
            val sort = SPStaticUtils.getString(
                "file_order",
                "update_desc"
            )
            order = sort
        }
        CurrFileSortLiveData.get().postValue(order)
    }

    override fun enableMultiAdapter(): Boolean {
        return true
    }

    /**
     * These type numbers must match the viewType values that getData, loadLocalData and setNewData
     * assign (1) and that upload rows carry (2).
     */
    override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<FilePreviewModel>) {
        multiTypeDelegate
            .addItemType(1, R.layout.adapter_file_list_item)
            .addItemType(2, R.layout.adapter_file_uploading_item)
    }

    /**
     * Only ivAction produces child clicks, which handleItemChildClick then handles.
     */
    override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
        adapter.addChildClickViewIds(R.id.ivAction)
    }

    override fun onItemChildClick(): OnItemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(this, adapter, view, position)
        }

    /**
     * The listener is unregistered before unbinding, so the service holds no reference to this
     * fragment afterwards. Both steps run only if the matching bind flag is set.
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


    /**
     * The first record whose fid equals either the row's fid or its fid_org wins. The result holds
     * status, local path and quality. No match gives (0, "", ""), which initHolder draws as no
     * download icon.
     */
    private fun downloadFileStatus(
        item: FilePreviewModel,
        list: MutableList<DownloadFile>
    ): Triple<Int, String, String> {
        list.forEach {
            if (it.fid == item.fid || it.fid == item.fid_org) {
                return Triple(it.status, it.localPath, it.quality)
            }
        }
        return Triple(0, "", "")
    }

    /**
     * Finds the first row with this local path and this parent_id. Both arguments may be null and
     * are compared with ==. The result is the adapter index and the row, or null.
     */
    internal fun findItem(path: String?, parentId: String?): Pair<Int, FilePreviewModel?>? {
        mAdapter.data.forEachIndexed { index, item ->
            if (item.path == path && parentId == item.parent_id) {
                return Pair(index, item)
            }
        }
        return null
    }

    /**
     * Matches fid or fid_org, so a received entry can be found by its original id. Only the first
     * match is returned.
     */
    internal fun findItemByFid(fid: String): Pair<Int, FilePreviewModel>? {
        mAdapter.data.forEachIndexed { index, item ->
            if (item.fid == fid || item.fid_org == fid) {
                return Pair(index, item)
            }
        }
        return null
    }

    /**
     * Built around this fragment. It is registered when the upload service connects and
     * unregistered in onDestroy.
     */
    private val uploadListener = FileUploadListener(this)

    /**
     * On connection the flag is set and the listener is registered with the service taken from the
     * binder. On disconnect only the binder is cleared, so uploadService and its registration stay
     * as they were.
     */
    private val uploadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isUploadBind = true
            uploadBinder = service as? UploadService.UploadBinder?
            uploadService = uploadBinder?.service
            uploadService?.registerUploadListener(uploadListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            uploadBinder = null
        }
    }

    /**
     * Delegates the DownloadListener methods to FileListPreviewDownloadListener. It adds
     * onDownloadStatusChange, which stores the new status on the row found by fid or fid_org and
     * redraws only that row.
     */
    private val downloadListener = object : DownloadService.DownloadListener by FileListPreviewDownloadListener(this) {
        fun onDownloadStatusChange(fid: String, status: Int) {
            findItemByFid(fid)?.apply {
                second?.downloadStatus = status
                mAdapter.notifyItemChanged(first)
            }
        }
    }

    private val downloadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isDownloadBind = true
            downloadBinder = service as? DownloadService.DownloadBinder?
            downloadService = downloadBinder?.service
            downloadService?.registerDownloadListener(downloadListener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            downloadBinder = null
        }
    }

    /**
     * Cancels the upload identified by the item's local path and the fragment's current parentId.
     * Nothing happens while uploadBinder is null.
     */
    private fun cancelUploadOfModel(fragment: FileListPreviewFragment, model: FilePreviewModel) {
        val uploadBinder = fragment.uploadBinder
        uploadBinder?.cancelUpload(model.path, fragment.parentId)
    }

    /**
     * Ignored in edit mode and for views other than ivAction. Finished entries (uploadStatus 0)
     * open FileMoreActionFragment with the share context and the current parent's read_only, or 0
     * when there is no parent. All three branches pass the same arguments. Pending uploads open
     * UploadActionFragment, whose listener cancels that upload.
     */
    private fun handleItemChildClick(
        fragment: FileListPreviewFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        if (!fragment.editMode) {
            val item = fragment.mAdapter.getItem(i)
            if (item != null && view.id == R.id.ivAction) {
                if (item.uploadStatus == 0) {
                    if (fragment.parentId == "0") {
                        FileMoreActionFragment.newInstance(
                            item,
                            shareFid = fragment.shareFid,
                            fromUid = fragment.fromUid,
                            isShare = fragment.isShared,
                            parentFileModel = fragment.mDirClickJumpListener?.getCurrParentFileModel(),
                            parentReadOnly = fragment.mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                        ).show(fragment.childFragmentManager, "FileMoreActionFragment")
                    } else {
                        if (CommonUtils.isSharedFile(item.fid_org)) {
                            FileMoreActionFragment.newInstance(
                                item,
                                shareFid = fragment.shareFid,
                                fromUid = fragment.fromUid,
                                isShare = fragment.isShared,
                                parentFileModel = fragment.mDirClickJumpListener?.getCurrParentFileModel(),
                                parentReadOnly = fragment.mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                            ).show(fragment.childFragmentManager, "FileMoreActionFragment")
                        } else {
                            FileMoreActionFragment.newInstance(
                                item,
                                shareFid = fragment.shareFid,
                                fromUid = fragment.fromUid,
                                isShare = fragment.isShared,
                                parentFileModel = fragment.mDirClickJumpListener?.getCurrParentFileModel(),
                                parentReadOnly = fragment.mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                            ).show(fragment.childFragmentManager, "FileMoreActionFragment")
                        }
                    }
                } else {
                    val actionFragment = UploadActionFragment.newInstance(item, fragment.parentId)
                    actionFragment.setListener {
                        cancelUploadOfModel(fragment, item)
                    }
                    actionFragment.show(fragment.childFragmentManager, "UploadActionFragment")
                }
            }
        }
    }


    /**
     * Opens the same action dialog as the action button, with no check for edit mode or upload
     * status. The item!! requires the position to hold an item. It always returns true, so the
     * long press is consumed.
     */
    private fun handleItemLongClick(
        fragment: FileListPreviewFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ): Boolean {
        val item = fragment.mAdapter.getItem(i)
        if (fragment.parentId == "0") {
            FileMoreActionFragment.newInstance(
                item!!,
                shareFid = fragment.shareFid,
                fromUid = fragment.fromUid,
                isShare = fragment.isShared,
                parentFileModel = fragment.mDirClickJumpListener?.getCurrParentFileModel(),
                parentReadOnly = fragment.mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
            ).show(fragment.childFragmentManager, "FileMoreActionFragment")
        } else {
            if (CommonUtils.isSharedFile(item!!.fid_org)) {
                FileMoreActionFragment.newInstance(
                    item!!,
                    shareFid = fragment.shareFid,
                    fromUid = fragment.fromUid,
                    isShare = fragment.isShared,
                    parentFileModel = fragment.mDirClickJumpListener?.getCurrParentFileModel(),
                    parentReadOnly = fragment.mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                ).show(fragment.childFragmentManager, "FileMoreActionFragment")
            } else {
                FileMoreActionFragment.newInstance(
                    item!!,
                    shareFid = fragment.shareFid,
                    fromUid = fragment.fromUid,
                    isShare = fragment.isShared,
                    parentFileModel = fragment.mDirClickJumpListener?.getCurrParentFileModel(),
                    parentReadOnly = fragment.mDirClickJumpListener?.getCurrParentFileModel()?.read_only ?: 0
                ).show(fragment.childFragmentManager, "FileMoreActionFragment")
            }
        }
        return true
    }

    override fun onItemClick(): OnItemClickListener {
        // Taps closer than 200 ms apart are debounced.
        return object : ClickUtils.OnDebouncedItemClickListener(200L) {

            override fun onDebouncedItemClickListener(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = mAdapter.getItem(position)!!
                // In edit mode a tap toggles selection, but only for own, unshared entries. It
                // keeps checkedCount in step, reports it and redraws just that row.
                if (editMode) {
                    if (item.is_shared == 1 || item.fid_org != "0") {
                        return
                    }
                    item.isSelected = !item.isSelected
                    if (item.isSelected) {
                        checkedCount++
                    } else {
                        checkedCount--
                    }
                    setCheckedCount(checkedCount)
                    mAdapter.notifyItemChanged(position)
                } else {
                    // Upload rows are not opened while they are pending.
                    if (item.viewType == 2) {
                        return
                    }
                    // The cache load is cancelled from a new coroutine, so the cancellation takes
                    // effect asynchronously rather than before the code below runs.
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadLocalJob?.cancel()
                    }
                    // Three routes follow. If mClickListener is set, it receives folder taps with
                    // adjusted ids and files are opened. Otherwise, if mDirClickJumpListener is
                    // set, navigation happens in this fragment by rewriting its fields. Otherwise
                    // mDirClickListener is told and the item is opened.
                    if (mClickListener != null) {
                        if (item.is_dir == 1) {
                            mClickListener?.onDirClick(
                                item,
                                CommonUtils.getRealFid(item.fid, item.fid_org) ?: "",
                                item.file_name ?: "",
                                mAdapter.data,
                                CommonUtils.getRealFid(shareFid, item.fid_org),
                                CommonUtils.getRealFid(fromUid, item.from_uid),
                                readOnly, isShared
                            )
                        } else {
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
                    } else if (mDirClickJumpListener != null) {
                        // Entering a received folder from outside any share adopts its share
                        // context. For example, at the top level with shareFid "0", tapping a
                        // folder with fid_org "88" sets shareFid and parentId to "88", and later
                        // requests use the shared list. Inside a share only parentId moves. Own
                        // folders use their fid as parentId.
                        if (item.is_dir == 1) {
                            if (item.fid_org != "0" && !item.fid_org.isNullOrBlank()) {
                                if (shareFid == "0" || shareFid.isBlank()) {
                                    shareFid = item.fid_org ?: ""
                                    fromUid = item.from_uid
                                    readOnly = item.read_only
                                }
                                parentId = item.fid_org ?: ""
                            } else {
                                if (
                                    (shareFid == "0" || shareFid.isBlank())
                                    && isShared != 1
                                ) {
                                    isShared = item.is_shared
                                }
                                parentId = item.fid ?: ""
                            }
                            // Both listeners get the already updated parentId, shareFid, fromUid,
                            // readOnly and isShared, the jump listener first.
                            mDirClickJumpListener!!.onDirClick(
                                item,
                                parentId,
                                item.file_name ?: "",
                                mAdapter.data,
                                shareFid,
                                fromUid,
                                readOnly, isShared
                            )
                            mDirClickListener?.onDirClick(
                                item,
                                parentId,
                                item.file_name ?: "",
                                mAdapter.data,
                                shareFid,
                                fromUid,
                                readOnly, isShared
                            )
                            // The saved preview mode of the new folder decides what happens next.
                            // List mode reloads here, after cancelling the cache load and any
                            // running request. Any other stored mode is published on
                            // ChangePreviewModeLiveData.
                            val filePreviewModeModel =
                                FilePreviewModeHelper.getInstance().getFilePreviewModeModel(parentId)
                            if (filePreviewModeModel != null) {
                                if (filePreviewModeModel.mode == "file_preview_mode_list") {
                                    loadLocalJob?.cancel()
                                    stopLoadData()
                                    startRefresh()
                                } else {
                                    ChangePreviewModeLiveData.get().value = filePreviewModeModel
                                }
                            } else {
                                ChangePreviewModeLiveData.get().value = filePreviewModeModel!!
                            }
                            // The old folder's rows are cleared right away so they do not stay on
                            // screen while the new folder loads.
                            mAdapter.setList(mutableListOf())
                        } else {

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
                        // Notifies mDirClickListener if it is set, then hands the item to
                        // FileOpenUtils.openFile.
                        mDirClickListener?.onDirClick(
                            item,
                            parentId,
                            item.file_name ?: "",
                            mAdapter.data,
                            shareFid,
                            fromUid,
                            readOnly, isShared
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

    override fun onLongClick(): OnItemLongClickListener =
        OnItemLongClickListener { adapter, view, position ->
            handleItemLongClick(this, adapter, view, position)
        }

    /**
     * Every file deletion reloads this list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileDelete(event: OnFileDeleteEvent) {
        startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshFileListEvent) {
        startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDownloadStatus(event: RefreshFileStatusEvent) {

    }

    /**
     * Binds the download service the first time the fragment is visible. The flag is set right
     * away so onDestroy unbinds even if the connection callback never ran.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        DownloadService.bind(context, downloadServiceConnection)
        isDownloadBind = true
    }

    /**
     * Both this and updateDownloadStatus subscribe to RefreshFileStatusEvent, and only this one
     * changes anything. The first row whose fid, not its fid_org, matches is reset to not
     * downloaded, its local path is cleared, and only that row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFileStatus(event: RefreshFileStatusEvent) {
        mAdapter.data.forEachIndexed { index, localFile ->
            if (localFile.fid == event.fid) {
                localFile.downloadStatus = 0
                localFile.localPath = ""
                mAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChanged(event: ThemeModeEvent) {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Stores the count and counts the selectable rows, those with is_shared 0 and fid_org "0". It
     * then reports the selected models together with that number. With 5 such rows and 3 selected,
     * the listener receives 3 models and 5.
     */
    private fun setCheckedCount(value: Int) {
        checkedCount = value

        // 计算 selectAllAbleCount
        var selectAllAbleCount = 0
        val list = mAdapter.data
        if (list.isNotEmpty()) {
            // 筛选符合条件的对象
            list.forEach { it ->
                if (it.is_shared == 0 && it.fid_org == "0") {
                    selectAllAbleCount++
                }
            }
        }

        mSelectChangeListener?.selectChange(
            mAdapter.data.filter { it?.isSelected == true }.toMutableList(),
            selectAllAbleCount
        )
    }

    /**
     * Skips shared and received rows and selects only rows not yet selected. Each new selection
     * increments checkedCount and reports it, so the listener is called once per newly selected
     * row, followed by one full redraw.
     */
    fun selectAll() {
        mAdapter?.run {
            data.forEach {
                if (it.is_shared != 0 || it.fid_org != "0") {
                    return@forEach
                }
                if (!it.isSelected) {
                    it.isSelected = true
                    setCheckedCount(++checkedCount)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Clears every row, including ones that could not be selected, then reports once with a count
     * of 0 and redraws.
     */
    fun deselectAll() {
        mAdapter?.run {
            data.forEach {
                it.isSelected = false
            }
            setCheckedCount(0)
            notifyDataSetChanged()
        }
    }

    /**
     * Animates a bar linearly from last to now bytes over 900 ms. max and progress are both in
     * units of 1000 bytes, as in the upload row binding. For example, 2,000,000 to 3,000,000 moves
     * progress from 2000 to 3000.
     */
    private fun textAnimation(last: Long, now: Long, size: Long, progressBar: ProgressBar) {
        progressBar.max = (size / 1000).toInt()
        FileUtils.byte2FitMemorySize(size)
        val anim = ValueAnimator.ofFloat(last.toFloat(), now.toFloat()).setDuration(900)
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener { updateAnimatedProgress(progressBar, it) }
        anim.start()
    }

    private fun updateAnimatedProgress(bar: ProgressBar, animator: ValueAnimator) {

        val animatedValue = animator.animatedValue as Float
        // The float is truncated to whole bytes first and then divided by 1000 in integer
        // arithmetic, so 2,499,999 bytes shows as 2499.
        bar.progress = animatedValue.toInt() / 1000
    }

    /**
     * Switches to another folder or share and reloads it from an empty list. readOnly and isShared
     * keep their current values.
     */
    fun refreshFile(parentId: String, shareFid: String, fromUid: String?) {
        this.parentId = parentId
        this.shareFid = shareFid
        this.fromUid = fromUid
        mAdapter?.setList(mutableListOf())
        startRefresh()
    }

    val currFromUid: String?
        get() = fromUid


    val currParentId: String
        get() = parentId

    val currShareFid: String
        get() = shareFid
    val fileData: MutableList<FilePreviewModel>
        get() = mAdapter.data

    /**
     * Adopts rows fetched elsewhere together with their full folder context, without a request.
     * Rows are tagged as type 1 and paging restarts at page 1. An empty list shows the empty view
     * and then asks the server through refreshData.
     */
    fun setNewData(
        parentId: String,
        shareFid: String,
        fromUid: String?,
        readOnly: Int,
        isShared: Int,
        list: MutableList<FilePreviewModel>
    ) {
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

    /**
     * Uses the shared list when shareFid is neither blank nor "0", and the own list otherwise.
     * loadLocalData builds the same calls for its cache key, so the two must stay in step.
     */
    override fun getServiceData(): Observable<String> {
        return if (shareFid.isNotBlank() && shareFid != "0") {
            Api.sharedFileList(
                shareFid,
                order,
                parentId,
                mCurrentPage,
                mPageSize,
                fromUid = fromUid
            ).request()
        } else {
            Api.fileList("", order, parentId, mCurrentPage, mPageSize).request()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The network observer is registered on resume and removed in onPause, so connection
        // callbacks arrive only in between.
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun onNetDisconnected() {
    }

    /**
     * On reconnect the list reloads only if it is empty, so rows already shown are not reset.
     */
    override fun onNetConnected(networkType: NetworkUtils.NetworkType?) {
        val size = mAdapter?.data?.size ?: 0
        if (size == 0) {
            startRefresh()

        }
    }

    /**
     * After page 1 finishes loading, edit mode is switched off through the listener. Loading later
     * pages keeps edit mode.
     */
    override fun onLoadComplete() {
        if (mCurrentPage == 1) {
            mFileListListener?.setEditMode(false)
        }
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        mAdapter.setDiffCallback(FileListDiffCallback())
    }

    override fun isUseDiffUtil(): Boolean = false

    override fun initEmptyText(): String = "NO FILE"

    override fun initItemLayout(): Int = R.layout.adapter_file_list_item


    /**
     * Reads the keys written by newInstance. A missing parent_id or fid falls back to "0", and a
     * missing from_uid stays null. Then every update stream is tied to this fragment's lifecycle,
     * most of them triggering startRefresh or redrawing single rows.
     */
    override fun getBundle(arguments: Bundle?) {
        mClass = FilePreviewModel::class.java
        mPageClass = FileListResponse::class.java
        parentId = arguments?.getString("parent_id") ?: "0"
        shareFid = arguments?.getString("fid") ?: "0"
        fromUid = arguments?.getString("from_uid")
        isShared = arguments?.getInt("isShared", 0) ?: 0
        readOnly = arguments?.getInt("readOnly", 0) ?: 0

        FlowEventBus.observe<RefreshFileListEvent>(this, Lifecycle.State.CREATED) {
            startRefresh()
        }
        // A finished upload reloads the list when it went into this folder. It also reloads when
        // the first row's local path equals the event's parentPath.
        UploadFileSuccessLiveData.get().observeInFragment(this) { event: UploadSuccessEvent ->
            if (event.parentId == parentId) {
                startRefresh()
            } else if (mAdapter?.data?.firstOrNull()?.let { it.path == event.parentPath } == true) {
                startRefresh()
            }
        }


        RefreshFileListLiveData.get().observeInFragment(this) {
            startRefresh()
        }

        BookProgressLiveData.get().observeInFragment(this) { event: BookProgressData ->
            if (mAdapter != null)
                lifecycleScope.launch(Dispatchers.IO) {
                    // This walk runs on the IO dispatcher. Only the adapter notify is switched
                    // back to Main.
                    updateBookProgress(this@FileListPreviewFragment, event)
                }
        }


        RefreshFileLiveData.get().observeInFragment(this) { id ->
            if (id == parentId) {
                startRefresh()
            }
        }

        // These handlers do not change the model. They only search on IO for the first row whose
        // fid equals event.first and redraw it on Main. The same pattern repeats for bind,
        // thumbnail and mark events.
        UnBindImdbLiveData.get().observeInFragment(this) { event ->
            if (mAdapter != null)
                lifecycleScope.launch(Dispatchers.IO) {
                    mAdapter.data.forEachIndexed { index, item ->
                        if (item.fid == event.first) {
                            withContext(Dispatchers.Main) {
                                mAdapter.notifyItemChanged(index)
                            }
                            return@launch
                        }
                    }
                }
        }

        BindImdbLiveData.get().observeInFragment(this) { event ->
            if (mAdapter != null)
                lifecycleScope.launch(Dispatchers.IO) {
                    mAdapter.data.forEachIndexed { index, item ->
                        if (item.fid == event.first) {
                            withContext(Dispatchers.Main) {
                                mAdapter.notifyItemChanged(index)
                            }
                            return@launch
                        }
                    }
                }
        }

        VideoThumbLiveData.get().observeInFragment(this) { event ->
            if (mAdapter != null)
                lifecycleScope.launch(Dispatchers.IO) {
                    mAdapter.data.forEachIndexed { index, item ->
                        if (item.fid == event.first) {
                            withContext(Dispatchers.Main) {
                                mAdapter.notifyItemChanged(index)
                            }
                            return@launch
                        }
                    }
                }
        }

        // Runs on Main and copies position, time and duration into the row's existing
        // video_progress, resetting over to 0. A row without a video_progress object is still
        // redrawn, but nothing is stored on it.
        VideoProgressLiveData.get().observeInFragment(this) { event: SaveVideoProgress ->
            lifecycleScope.launch(Dispatchers.Main) {
                mAdapter.data.forEachIndexed { index, item ->
                    if (item.fid == event.fid) {
                        item.video_progress?.apply {
                            over = 0
                            seconds = event.progress
                            last_time = event.time
                            runtime = event.duration
                        }
                        withContext(Dispatchers.Main) {
                            mAdapter.notifyItemChanged(index)
                        }
                        return@launch
                    }
                }
            }
        }

        // event.first holds the fids to mark and event.second 1 marks them watched, anything else
        // unwatched. Seconds are reset to 0 in both cases, which initHolder then shows as complete
        // or as no progress. Indices are collected on IO and notified on Main after the walk
        // finishes.
        MarkWatchLiveData.get().observeInFragment(this) { event ->
            if (mAdapter != null) {
                val changes = ArrayList<Int>()
                lifecycleScope.launch(Dispatchers.IO) {
                    mAdapter.data.forEachIndexed { index, item ->
                        if (item.fid in event.first) {
                            item.video_progress?.apply {
                                over = if (event.second == 1) 1 else 0
                                seconds = 0
                            }
                            changes.add(index)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        changes.forEach {
                            mAdapter.notifyItemChanged(it)
                        }
                    }
                }
            }
        }


        FileMarkLiveData.get().observeInFragment(this) { event ->
            if (mAdapter != null)
                lifecycleScope.launch(Dispatchers.IO) {
                    mAdapter.data.forEachIndexed { index, item ->
                        if (item.fid == event.first) {
                            withContext(Dispatchers.Main) {
                                mAdapter.notifyItemChanged(index)
                            }
                            return@launch
                        }
                    }
                }
        }

    }

    companion object {
        /**
         * The argument keys match getBundle. The default fid of "" is stored as a real value, so
         * getBundle keeps "" rather than "0". The blank checks in loadLocalData and getServiceData
         * treat "" like "0", so the defaults give the user's own file list.
         */
        fun newInstance(
            parentId: String = "0",
            order: String,
            fid: String? = "",
            fromUid: String? = "",
            isShared: Int = 0,
            readOnly: Int = 0
        ): FileListPreviewFragment {
            val fragment = FileListPreviewFragment()
            val bundle = bundleOf("parent_id" to parentId, "file_order" to order)
            bundle.putString("fid", fid)
            bundle.putString("from_uid", fromUid)
            bundle.putInt("isShared", isShared)
            bundle.putInt("readOnly", readOnly)
            fragment.arguments = bundle
            return fragment
        }
    }

}
