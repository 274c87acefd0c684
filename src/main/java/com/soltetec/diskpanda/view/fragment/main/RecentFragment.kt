/*
 * Shows the recent-files list. Each page from the server holds entries in file_list, each with
 * nested sub_files, and getData and loadLocalData flatten them into a title row (viewType 1)
 * followed by its file rows (viewType 2), which initHolder binds by type. doSomethingWithData
 * gives each row an addTimeFormat label, and the StickyDecoration groups rows by it. Refreshes
 * come from two LiveData sources, three EventBus events and a network reconnect while the list is
 * empty. Taps go through server checks such as checkFileSub before FileOpenUtils or an activity
 * opens the file, and the download service is bound on first visibility and unbound in onDestroy.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.observeInFragment
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshOfflineFileEvent
import com.soltetec.diskpanda.event.ThemeModeEvent
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.NetStateChangeObserver
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.livedata.RefreshRecentLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.RecentFileModel
import com.soltetec.diskpanda.model.RecentFileResponse2
import com.soltetec.diskpanda.receiver.NetStateChangeReceiver
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.param
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.FileSwitchActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager
import io.reactivex.Observable
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Builds on BaseListFragment, which supplies mAdapter, mCurrentPage, mPageSize, isRefreshing and
 * the hooks overridden below. It is also a NetStateChangeObserver, registered only between
 * onResume and onPause.
 */
class RecentFragment : BaseListFragment<FilePreviewModel, RecentFileResponse2>(),
    NetStateChangeObserver {

    /**
     * Returning true turns on the multi-type path, so initItemType and registerItemType decide
     * which layout each row uses.
     */
    override fun enableMultiAdapter(): Boolean {
        return true
    }

    /**
     * The row type is the model's viewType. getData and loadLocalData set it to 1 for folder title
     * rows and 2 for file rows, and only those two values are registered below.
     */
    override fun initItemType(model: FilePreviewModel): Int {
        return model.viewType
    }

    /**
     * Type 1 is the folder title layout and type 2 the file row layout. These numbers must match
     * the ones getData assigns and initHolder switches on.
     */
    override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<FilePreviewModel>) {
        multiTypeDelegate.addItemType(1, R.layout.adapter_recent_file_title)
        multiTypeDelegate.addItemType(2, R.layout.adapter_recent_file)
    }

    /**
     * Flattens one page into rows, in server order. A null file_list gives an empty list. Example:
     * an entry with three sub files yields four rows, the entry as a type 1 title followed by its
     * three files as type 2 rows.
     */
    override fun getData(model: RecentFileResponse2): MutableList<FilePreviewModel> {
        val list = mutableListOf<FilePreviewModel>()
        model.file_list?.forEach {
            // In both branches each sub file takes the entry's share_fid, read_only and
            // update_time, gets viewType 2, and takes the entry's from_uid when it has none of its
            // own.
            if(it.share_fid != "0"){
                it.sub_files?.forEach { subFile ->
                    subFile.share_fid = it.share_fid
                    // A sub file keeps its own from_uid unless it is "0", null or blank. Only then
                    // does it inherit the folder's value.
                    if(subFile.from_uid == "0" || subFile.from_uid.isNullOrBlank()){
                        subFile.from_uid = it.from_uid
                    }
                    subFile.viewType = 2
                    subFile.read_only = it.read_only
                    // Every file in a group takes its folder's update_time, so the files get the
                    // same addTimeFormat label as their folder and appear under the same sticky
                    // header.
                    subFile.update_time = it.update_time
                }
            }else{
                it.sub_files?.forEach { subFile ->
                    subFile.share_fid = it.share_fid
                    subFile.read_only = it.read_only
                    if(subFile.from_uid == "0" || subFile.from_uid.isNullOrBlank()){
                        subFile.from_uid = it.from_uid
                    }
                    subFile.viewType = 2
                    subFile.update_time = it.update_time
                }
            }
            // The folder becomes a title row followed by its files
            val subFiles = it.sub_files ?: mutableListOf()
            // sub_files is set to null before the entry becomes a row, so the title row does not
            // carry the nested list. The local subFiles reference still holds the files for
            // addAll.
            it.sub_files = null
            it.viewType = 1
            list.add(it)
            list.addAll(subFiles)
        }
        return list
    }

    override fun initItemLayout(): Int {
        return R.layout.adapter_recent_file_item
    }

    /**
     * Sets mClass and mPageClass for the base list and starts watching two LiveData sources that
     * each ask for a refresh.
     */
    override fun getBundle(arguments: Bundle?) {
        mClass = FilePreviewModel::class.java
        mPageClass = RecentFileResponse2::class.java
        // The isRefreshing check stops a signal from starting a second refresh while one is
        // already running. VideoProgressLiveData below uses the same guard.
        RefreshRecentLiveData.get().observeInFragment(this) {
            if (!isRefreshing) {
                startRefresh()
            }
        }
        VideoProgressLiveData.get().observeInFragment(this) {
            if (!isRefreshing) {
                startRefresh()
            }
        }
    }

    /**
     * Binds a row by viewType. Type 1 draws a folder title with its icon, size and path. Type 2
     * draws a file row with remark, time and size text, collect and status badges, download state
     * and playback progress. Views are set both ways, visible or gone, in each branch because
     * holders are reused between rows.
     */
    override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
        when (item.viewType) {
            1 -> {
                val ivType: ImageView = helper.getView(R.id.ivType)
                val ivAction: ImageView = helper.getView(R.id.ivAction)
                val tvFileName: TextView = helper.getView(R.id.tvFileName)
                val tvPath: TextView = helper.getView(R.id.tvPath)
                val tvSize: TextView = helper.getView(R.id.tvSize)

                // The share icon shows when is_shared is 1 or fid_org is non-blank and not "0".
                // Otherwise the plain folder icon is used.
                if(item.is_shared == 1){
                    ivType.setImageResource(R.mipmap.ic_share_file)
                }else{
                    if(item.fid_org != "0" && !item.fid_org.isNullOrBlank()){
                        ivType.setImageResource(R.mipmap.ic_share_file)
                    }else{
                        ivType.setImageResource(R.mipmap.ic_file_directory)
                    }
                }
                // A size of 0 hides the size text instead of showing a zero byte count.
                if(item.file_size != 0L){
                    tvSize.text = FileUtils.byte2FitMemorySize(item.file_size)
                    tvSize.visible()
                }else{
                    tvSize.gone()
                }
                // fid "0" marks the root title. It shows the app name, and its action button and
                // path are hidden.
                if(item.fid == "0"){
                    ivAction.gone()
                    tvPath.gone()
                    tvFileName.text = getString(R.string.app_name)
                }else{
                    ivAction.visible()
                    tvPath.visible()
                    tvFileName.text = item.file_name
                    tvPath.text = CommonUtils.getFilePathFormat(item.path)
                }

            }

            2 -> {
                val tvFilename: TextView = helper.getView(R.id.tvFilename)
                val tvTimeSize: TextView = helper.getView(R.id.tvTimeSize)
                val ivType: ImageView = helper.getView(R.id.ivType)
                val ivImage: ImageView = helper.getView(R.id.ivImage)
                val constraintLayout: ConstraintLayout = helper.getView(R.id.constraintLayout)
                val ivAction: ImageView = helper.getView(R.id.ivAction)
                val ivStatue: ImageView = helper.getView(R.id.ivStatue)
                val view:View = helper.getView(R.id.viewBg)
                val flMark: LinearLayout = helper.getView(R.id.flMark)
                val audioListView: AudioListView2 = helper.getView(R.id.audioListView)
                // is_music_list is -1 for ordinary files. Any other value marks an audio list,
                // drawn by AudioListView2 from the thumb value.
                if (item.is_music_list != -1) {
                    audioListView.visible()
                    audioListView.setData(item.thumb)
                } else {
                    audioListView.gone()
                }
                // The remark box shows only for a non-blank remark, with its text color set from
                // action_text_color on every bind.
                if (!item.remark.isNullOrBlank()) {
                    flMark.visible()
                    val tvMark: TextView = helper.getView(R.id.tvMark)
                    tvMark.textColor(context, R.color.action_text_color)
                    helper.setText(R.id.tvMark, item.remark)
                } else {
                    flMark.gone()
                }

                // Resets per-bind state so a reused holder starts unselected, with the background
                // view hidden and the action button visible.
                view.gone()
                ivAction.visible()
                constraintLayout.isSelected = false
                tvFilename.text = item.file_name
                // update_time is in seconds, so it is multiplied by 1000 before formatting.
                // Folders show only the time, and files show time and size unless they are audio
                // lists.
                if (item.is_dir == 0) {
                    if (item.is_music_list != -1) {
                        if(item.is_music_list > 0){
                            // For is_music_list 3 the pattern becomes "3 audios · %s", and a count
                            // of 1 gives "1 audio · %s". Only the formatted time fills %s. The
                            // size argument has no placeholder and does not appear.
                            tvTimeSize.text =
                                String.format(
                                    "${item.is_music_list} ${if (item.is_music_list == 1) "audio" else "audios"} · %s",
                                    TimeUtils.formatFileTime(1000 * item.update_time),
                                    FileUtils.byte2FitMemorySize(item.file_size)
                                )
                        }else{
                            // An audio list with a count of 0 or less uses the pattern "%s", so
                            // only the time is printed and the size argument is ignored.
                            tvTimeSize.text =
                                String.format("%s", TimeUtils.formatFileTime(item.update_time * 1000), FileUtils.byte2FitMemorySize(item.file_size))
                        }
                    } else {
                        // Ordinary files show "time · size", for example a time string followed by
                        // a size such as "2.5MB".
                        tvTimeSize.text =
                            String.format("%s · %s", (TimeUtils.formatFileTime(item.update_time * 1000)), (FileUtils.byte2FitMemorySize(item.file_size)))
                    }
                } else {
                    tvTimeSize.text = TimeUtils.formatFileTime(item.update_time * 1000)
                }
                val ivCollect: ImageView = helper.getView(R.id.ivCollect)
                // The collect badge shows for any non-zero is_collect.
                if (item.is_collect != 0) {
                    ivCollect.visible()
                } else {
                    ivCollect.gone()
                }
                val thumb = item.thumb
                // A thumbnail in ivImage is used only for picture or video files that have a
                // non-blank thumb and are not audio lists. Otherwise the icon is loaded into
                // ivType, which stays hidden for audio lists because AudioListView2 takes its
                // place.
                if ((CommonUtils.isPicFile(item.file_name) || CommonUtils.isVideoFile(item.file_name))
                    && !thumb.isNullOrBlank() && item.is_music_list == -1
                ) {
                    GlideUtils.load(context, CommonUtils.getFileIcon(item), ivImage, CommonUtils.getFilePlaceHolder(item))
                    ivImage.visible()
                    ivType.gone()
                } else {
                    ivImage.gone()
                    GlideUtils.load(context, CommonUtils.getFileIcon(item), ivType, CommonUtils.getFilePlaceHolder(item))
                    if (item.is_music_list != -1) {
                        ivType.gone()
                    } else {
                        ivType.visible()
                    }
                }

                // The status badge checks is_shared 1 first. Otherwise a non-blank fid_org other
                // than "0" shows a receive badge, read-only when read_only is 1 and editable for
                // any other value. With neither, the badge is hidden.
                if (item.is_shared == 1) {
                    ivStatue.visible()
                    ivStatue.setImageResource(R.mipmap.ic_shared_status)
                } else {

                    if(item.fid_org != "0" && !item.fid_org.isNullOrBlank()){
                        ivStatue.visible()
                        if(item.read_only == 1){
                            ivStatue.setImageResource(R.mipmap.ic_receive_status)
                        }else{
                            ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                        }
                    }else{
                        ivStatue.gone()
                    }
                }

                val ivDownload:DownloadStatusView = helper.getView(R.id.ivDownload)
                val tvQuality:TextView = helper.getView(R.id.tvQuality)
                // downloadStatus 0 hides the download marker and the quality label. 1 shows the
                // marker as complete, and any other value shows it as downloading. In both shown
                // cases the quality label appears only for video files with a non-blank quality.
                when(item.downloadStatus){
                    0 ->{
                        ivDownload.gone()
                        tvQuality.gone()
                    }
                    1 ->{
                        ivDownload.visible()
                        ivDownload.setDownloadComplete()
                        if(CommonUtils.isVideoFile(item.file_name)){
                            if(!item.quality.isNullOrBlank()){
                                introDownloadFileTV(tvQuality, item)
                            }else{
                                tvQuality.gone()
                            }
                        }else{
                            tvQuality.gone()
                        }
                    }
                    else -> {
                        if(CommonUtils.isVideoFile(item.file_name)){
                            if(!item.quality.isNullOrBlank()){
                                introDownloadFileTV(tvQuality, item)
                            }else{
                                tvQuality.gone()
                            }
                        }else{
                            tvQuality.gone()
                        }
                        ivDownload.visible()
                        //下载中
                        ivDownload.setDownloading()
                    }
                }

                // The playback block applies only to video or music files whose runtime is
                // non-zero. runtime is in seconds and is multiplied by 1000 for the duration text.
                val llVideoInfo:LinearLayout = helper.getView(R.id.llVideoInfo)
                if (CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name)) {
                    if (item.runtime != 0L) {
                        llVideoInfo.visible()
                        val llProgress: LinearLayout = helper.getView(R.id.llProgress)
                        val ivProgress: ImageView = helper.getView(R.id.ivProgress)
                        val tvProgress: TextView = helper.getView(R.id.tvProgress)
                        val tvDuration: TextView = helper.getView(R.id.tvDuration)
                        val tvVideoQuality: TextView = helper.getView(R.id.tvVideoQuality)
                        val tvPlayTime: TextView = helper.getView(R.id.tvPlayTime)
                        tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000L)
                        tvDuration.visible()
                        tvDuration.textColor(context, R.color.action_text_color)
                        tvDuration.setBackgroundResource(R.drawable.file_action_bg)
                        tvVideoQuality.textColor(context, R.color.action_text_color)
                        tvVideoQuality.setBackgroundResource(R.drawable.file_action_bg)
                        // The quality chip shows the raw quality value. The download quality label
                        // uses the formatted value with a "P" suffix instead.
                        if (!item.quality.isNullOrBlank()) {
                            tvVideoQuality.text = item.quality
                            tvVideoQuality.visible()
                        } else {
                            tvVideoQuality.gone()
                        }
                        // A null video_progress hides the progress area. The !! reads below depend
                        // on this null check.
                        if (item.video_progress == null) {
                            llProgress.gone()
                        } else {
                            llProgress.visible()
                            // Progress is drawn only when some seconds were played or over is 1.
                            // Otherwise the continue icon is set but hidden along with the played
                            // time.
                            if (item.video_progress!!.seconds != 0 || item.video_progress!!.over == 1) {
                                // CommonUtils.isVideoComplete decides from seconds, runtime and
                                // over. A complete item shows the completed icon and the played
                                // time, with no percentage.
                                val isComplete =
                                    CommonUtils.isVideoComplete(
                                        item.video_progress!!.seconds,
                                        item.video_progress!!.runtime,
                                        item.video_progress!!.over
                                    )
                                if (isComplete) {
                                    ivProgress.visible()
                                    tvProgress.gone()
                                    ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                                    tvPlayTime.text = getVideoPlayDuration(item)
                                    tvPlayTime.visible()
                                } else {
                                    ivProgress.visible()
                                    // A progress runtime of 0 skips the percentage and shows the
                                    // continue icon. This check also keeps getVideoPlayProgress
                                    // from dividing by zero.
                                    if (item.video_progress!!.runtime != 0) {
                                        val progress = getVideoPlayProgress(item)
                                        // Integer division can round a short play down to "0". For
                                        // example, 5 seconds of a 600 second runtime gives 500/600
                                        // = 0. Such items show "1%" so the started state is still
                                        // visible.
                                        if (progress != "0") {
                                            tvProgress.visible()
                                            tvProgress.text = "$progress%"
                                            ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                            tvPlayTime.text = getVideoPlayDuration(item)
                                            tvPlayTime.visible()
                                        } else {
                                            tvProgress.visible()
                                            tvProgress.text = "1%"
                                            ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                            tvPlayTime.text = getVideoPlayDuration(item)
                                            tvPlayTime.visible()
                                        }
                                    } else {
                                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                        tvPlayTime.gone()
                                        tvProgress.gone()
                                    }
                                }
                            } else {
                                ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                ivProgress.gone()
                                tvPlayTime.gone()
                            }

                        }
                    } else {
                        llVideoInfo.gone()
                    }
                } else {
                    llVideoInfo.gone()
                }
            }

        }

    }

    /**
     * Shows the quality label as the formatted quality followed by "P". A null view leaves nothing
     * to update.
     */
    private fun introDownloadFileTV(
        tvQuality: TextView?,
        item: FilePreviewModel
    ){
        if(tvQuality != null){
            tvQuality.visible()
            tvQuality.text = (CommonUtils.getVideoQualityFormat(item.quality)) + "P"
        }
    }

    /**
     * Played position as a time string, with seconds converted to milliseconds. Callers must
     * already have checked that video_progress is not null.
     */
    private fun getVideoPlayDuration(item: FilePreviewModel): String {
        return TimeUtils.stringForTime(item.video_progress!!.seconds * 1000L)
    }

    /**
     * Percentage played, using integer math. For example, seconds 90 and runtime 300 give 9000/300
     * = 30, returned as "30". The caller must ensure runtime is non-zero and video_progress is not
     * null.
     */
    private fun getVideoPlayProgress(item: FilePreviewModel): String {
        return (item.video_progress!!.seconds * 100 / item.video_progress!!.runtime).toString()
    }

    /**
     * Gives each row its sticky header label from update_time in seconds. Rows next to each other
     * with the same label fall under one header.
     */
    override fun doSomethingWithData(list: MutableList<FilePreviewModel>) {
        list.forEach {
            it.addTimeFormat =
                TimeUtils.formatRecentFileTime(context, it.update_time * 1000)
        }
    }

    /**
     * Makes ivAction a child click target, so taps on it go to onItemChildClick and not to
     * onItemClick.
     */
    override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
        adapter.addChildClickViewIds(R.id.ivAction)
    }

    /**
     * Title rows (type 1) are handled inline, and file rows (type 2) go to onClickItem. Rows with
     * any other type are ignored.
     */
    override fun onItemClick(): OnItemClickListener {
        return OnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item.viewType == 1) {
                val titleModel = mAdapter.getItem(position)
                // A title that is itself a file (is_dir 0) opens at once. The JSON round trip
                // hands FileOpenUtils a new model object. operateFid is share_fid when fid_org is
                // "0", and fid_org otherwise.
                if (titleModel.is_dir == 0) {
                    val fileModel = JSON.parseObject(JSON.toJSONString(titleModel), FilePreviewModel::class.java)
                    val operateFid = if (titleModel.fid_org == "0") titleModel.share_fid else titleModel.fid_org
                    FileOpenUtils.openFile(context, fileModel, operateFid, titleModel.from_uid,
                        fragmentManager = childFragmentManager)
                    return@OnItemClickListener
                }
                // Non-root titles come here. A folder of the user's own that is not shared, has no
                // fid_org, has a parent and has no share_fid goes through checkFile first. The
                // rest open as a folder, as a single picture, or through FileOpenUtils.
                if (titleModel.fid != "0") {
                    if (titleModel.is_shared != 1 && (titleModel.fid_org == "0" || titleModel.fid_org.isNullOrBlank())
                        && titleModel.parent_id != "0"
                        && (titleModel.share_fid == "0" || titleModel.share_fid.isNullOrBlank())
                    ) {
                        checkFile(titleModel.fid ?: "", JSON.parseObject(JSON.toJSONString(titleModel), FilePreviewModel::class.java))
                        return@OnItemClickListener
                    }
                    if (titleModel.is_dir == 1) {
                        val fileModel = JSON.parseObject(JSON.toJSONString(titleModel), FilePreviewModel::class.java)
                        val operateFid = if (titleModel.fid_org == "0") titleModel.share_fid else titleModel.fid_org
                        FileOpenUtils.openFile(context, fileModel, operateFid, titleModel.from_uid,
                            fragmentManager = childFragmentManager)
                        return@OnItemClickListener
                    }
                    // Pictures open in the single-image viewer with fid_org, whatever operateFid
                    // would be.
                    if (CommonUtils.isPicFile(titleModel.file_name)) {
                        FileDetailActivity.startSingleImg(context,
                            JSON.parseObject(JSON.toJSONString(titleModel), FilePreviewModel::class.java),
                            titleModel.fid_org, titleModel.from_uid)
                        return@OnItemClickListener
                    }
                    val fileModel = JSON.parseObject(JSON.toJSONString(titleModel), FilePreviewModel::class.java)
                    val operateFid = if (titleModel.fid_org == "0") titleModel.share_fid else titleModel.fid_org
                    FileOpenUtils.openFile(context, fileModel, operateFid, titleModel.from_uid,
                        fragmentManager = childFragmentManager)
                    return@OnItemClickListener
                }
                // Only the root title (fid "0") gets here, and it opens the file browser at the
                // root.
                FilesActivity.start(context, "0")
            } else if (item.viewType == 2) {
                onClickItem(item)
            }
        }
    }

    /**
     * A long press opens the file browser at the item itself when it is a folder (is_dir 1), and
     * at its parent otherwise. A null id is passed as an empty string. Returning true consumes the
     * event, so no click follows.
     */
    override fun onLongClick(): OnItemLongClickListener {
        return OnItemLongClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item.is_dir == 1) {
                FilesActivity.start(context, item.fid ?: "")
            } else {
                FilesActivity.start(context, item.parent_id ?: "")
            }
            true
        }
    }

    /**
     * Holds the current decoration so onThemeModeChanged can remove it before adding a rebuilt
     * one.
     */
    private var stickyDecoration: StickyDecoration? = null

    /**
     * Adds 10dp of bottom padding and a sticky header decoration. Background and text colors
     * depend on night mode, and the header label at a position is that row's addTimeFormat, or
     * null when no item exists there.
     */
    override fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setPadding(0,0,0,dp2Px(10))

        val (backgroundColor, textColor) = if (SettingManager.isNightMode(context)) {
            Color.parseColor("#1C1E24") to Color.parseColor("#4C505C")
        } else {
            Color.parseColor("#FFF3F4F4") to Color.parseColor("#999999")
        }

        val stickyDecoration = StickyDecoration.Builder.init { position ->
            mAdapter.getItemOrNull(position)?.addTimeFormat
        }
            .setGroupBackground(backgroundColor)
            .setGroupTextColor(textColor)
            .setGroupTextSize(dp2Px(13))
            .setDivideHeight(0)
            .setGroupHeight(dp2Px(28))
            .setTextSideMargin(dp2Px(10))
            .build()
        this.stickyDecoration = stickyDecoration
        recyclerView.addItemDecoration(stickyDecoration)
    }

    override fun isNeedShowNoInternet(): Boolean {
        return true
    }

    /**
     * Requests one page of recent files using the base list's current page and page size.
     */
    override fun getServiceData(): Observable<String> {
        return Api.recentFiles(mCurrentPage, mPageSize).request()
    }

    /**
     * Shows cached data for the current page. On the IO dispatcher it builds the cache key as the
     * MD5 of API.BASE_URL plus the URL-decoded JSON of the same request parameters getServiceData
     * sends. An entry is found only if it was stored under a key built this way.
     */
    override fun loadLocalData() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = API.BASE_URL
                val map = Api.recentFiles(mCurrentPage, mPageSize).param()
                val cache = CacheManager.getInstance(context).getCache(
                    CacheManager.encryptMD5(url + URLDecoder.decode(map.toJson(), "UTF-8"))
                )
                if (!cache.isNullOrBlank()) {
                    // RxUtils.buildType supplies BaseResponse with RecentFileResponse2 as its type
                    // argument, so the cached JSON's data field is parsed into the page class.
                    val response = JSON.parseObject(
                        cache,
                        RxUtils.buildType(
                            BaseResponse::class.java,
                            RecentFileResponse2::class.java
                        )
                    ) as BaseResponse<RecentFileResponse2>
                    // Only a response with code 1 is shown. Its entries are flattened into title
                    // and file rows the same way getData does.
                    if (response.code == 1) {
                        val list = mutableListOf<FilePreviewModel>()
                        // Unlike getData, this never checks share_fid.
                        response.data.file_list?.forEach {
                            it.sub_files?.forEach { subFile ->
                                subFile.share_fid = it.share_fid
                                subFile.read_only = it.read_only
                                if(subFile.from_uid == "0" || subFile.from_uid.isNullOrBlank()){
                                    subFile.from_uid = it.from_uid
                                }
                                subFile.viewType = 2
                                subFile.update_time = it.update_time
                            }
                            val subFiles = it.sub_files ?: mutableListOf()
                            it.sub_files = null
                            it.viewType = 1
                            list.add(it)
                            list.addAll(subFiles)
                        }
                        // Labels are assigned before setList, so sticky headers have text as soon
                        // as the rows appear.
                        doSomethingWithData(list)
                        withContext(Dispatchers.Main){
                            // The adapter is updated on the main thread because RecyclerView
                            // adapters must not be changed from the IO dispatcher.
                            mAdapter.setList(list)
                        }
                    } else {
                        withContext(Dispatchers.Main){
                        }
                    }
                } else {
                    withContext(Dispatchers.Main){
                    }
                }
            }catch (e:Exception){
                withContext(Dispatchers.Main){
                }
            }
        }
    }

    override fun needLoadLocal(): Boolean {
        return true
    }

    override fun isUseDiffUtil(): Boolean {
        return false
    }

    /**
     * Handles taps on ivAction by opening the more-actions dialog. The loading view shows on
     * subscribe and hides on error or completion, and the chain is bound to this fragment's
     * lifecycle.
     */
    override fun onItemChildClick(): OnItemChildClickListener {
        return OnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivAction) {
                val fileModel = mAdapter.getItem(position)
                if (fileModel != null && view.id == R.id.ivAction) {
                    // Set inside the chain when the parent folder is fetched, then read in
                    // onComplete. It stays null when from_dir_is_sub is "0".
                    var parentFileModel: FilePreviewModel? = null
                    // checkFileSub returns a map, and its from_dir_is_sub entry decides whether
                    // the parent folder must be loaded first.
                    Api.checkFileSub(fileModel.fid, "0").request()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                        .flatMap { map ->
                            val fromDirIsSub = map["from_dir_is_sub"].toString()
                            if (fromDirIsSub != "0") {
                                // Load the parent folder before opening the dialog
                                Api.getFileInfo(fromDirIsSub).request()
                                    .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                                    .map { response ->
                                        parentFileModel = response.file!!
                                        fileModel
                                    }
                            } else {
                                Observable.just(fileModel)
                            }
                        }
                        .compose(RxUtils.rxSchedulerHelper())
                        .`as`(RxUtils.bindLifecycleOwner(this))
                        .subscribeTo(onError = {
                            hideLoadingView()
                            ToastUtils.showShort("Load failed:${it.message}")
                        }, onSubscribe = {
                            showLoadingView()
                        }, onComplete = {
                            hideLoadingView()
                            showMoreDialog(fileModel, parentFileModel)
                        })
                }
            }
        }
    }


    /**
     * Stops download callbacks to this fragment before the base class tears down.
     */
    override fun onDestroy() {
        // Unbinding only happens when a bind was requested, so the fragment never unbinds a
        // service it never bound.
        if (isDownloadBind) {
            downloadService?.unRegisterDownloadListener(downloadListener)
            DownloadService.unBind(context, downloadServiceConnection)
        }

        super.onDestroy()
    }


    /**
     * Registering in onResume and unregistering in onPause means network callbacks reach this
     * fragment only while it is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    /**
     * On reconnect, a refresh starts only when the adapter holds no rows, so data already loaded
     * is not reloaded.
     */
    override fun onNetConnected(networkType: NetworkUtils.NetworkType?) {
        if (mAdapter != null && mAdapter.data.size == 0) {
            startRefresh()
        }
    }

    override fun onNetDisconnected() {

    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * The download service is bound on first visibility, not at creation. isDownloadBind is set
     * right after the bind request, so onDestroy unbinds even if onServiceConnected has not run.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        DownloadService.bind(context, downloadServiceConnection)
        isDownloadBind = true
    }


    /**
     * True once a bind has been requested, and read by onDestroy.
     */
    private var isDownloadBind: Boolean = false
    private var downloadBinder: DownloadService.DownloadBinder? = null
    private var downloadService: DownloadService? = null
    /**
     * On connect, keeps the binder and its service and registers downloadListener. On disconnect
     * only the binder is cleared, so downloadService stays set and onDestroy can still unregister
     * the listener.
     */
    private val downloadServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            isDownloadBind = true
            downloadBinder = service as? DownloadService.DownloadBinder
            downloadService = downloadBinder?.service
            downloadService?.registerDownloadListener(downloadListener)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            downloadBinder = null
        }
    }

    private val downloadListener: DownloadService.DownloadListener = object : DownloadService.DownloadListener {
        override fun onStart(fid: String, path: String) {}

        override fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String) {}

        override fun onPause(fid: String) {}

        override fun onComplete(fid: String) {}

        override fun onFailed(fid: String, msg: String?) {}

        override fun onWaiting(fid: String) {}

        override fun onDelete(fid: String) {}
    }

    /**
     * Opens a file row (type 2). The route depends on is_dir, is_music_list, the file kind and
     * whether share_fid marks the item as shared.
     */
    private fun onClickItem(itemModel: FilePreviewModel) {
        if(itemModel.is_dir == 0){
            // An ordinary file (not an audio list) follows one of two paths. Music files open
            // directly when share_fid is set and go through checkFile otherwise.
            if(itemModel.is_music_list == -1){
                if(CommonUtils.isMusicFile(itemModel.file_name)){
                    if(itemModel.share_fid != "0" && !itemModel.share_fid.isNullOrBlank()){
                        val fileModel = JSON.parseObject(JSON.toJSONString(itemModel), FilePreviewModel::class.java)
                        FileOpenUtils.openFile(context, fileModel, itemModel.share_fid, itemModel.from_uid,
                            fragmentManager = childFragmentManager)
                        return
                    }
                    checkFile(itemModel.fid ?: "", itemModel)
                }else{
                    // A shared non-music file gets FileListLiveData holding just this item and
                    // opens in FileSwitchActivity with share_fid and from_uid. An unshared one
                    // goes through getFileList, which loads its neighbours first.
                    if (itemModel.share_fid != "0" && !itemModel.share_fid.isNullOrBlank()) {
                        FileListLiveData.get().value = arrayListOf(itemModel)
                        FileSwitchActivity.start(context, itemModel, itemModel.share_fid, itemModel.from_uid, 0)
                        return
                    }
                    getFileList(itemModel.fid ?: "", itemModel)
                }
            }else{
                // An audio list opens through FileOpenUtils with fid_org.
                val fileModel = JSON.parseObject(JSON.toJSONString(itemModel), FilePreviewModel::class.java)
                FileOpenUtils.openFile(context, fileModel, itemModel.fid_org, itemModel.from_uid,
                    fragmentManager = childFragmentManager)
            }
        }else{
            // For folder rows, the user's own folder with a parent (not shared, no fid_org,
            // parent_id not "0") goes through checkFile first.
            if(itemModel.is_shared != 1 && (itemModel.fid_org == "0" || itemModel.fid_org.isNullOrBlank()) && (itemModel.parent_id != "0")){
                checkFile(itemModel.fid ?: "", itemModel)
                return
            }
            // is_dir 1 opens as a folder. Other non-zero is_dir values are sorted by file name
            // into the single-image viewer or FileOpenUtils.
            if(itemModel.is_dir == 1){
                val fileModel = JSON.parseObject(JSON.toJSONString(itemModel), FilePreviewModel::class.java)
                FileOpenUtils.openFile(context, fileModel, itemModel.fid_org, itemModel.from_uid,
                    fragmentManager = childFragmentManager)
            }else{
                if(CommonUtils.isPicFile(itemModel.file_name)){
                    val fileModel = JSON.parseObject(JSON.toJSONString(itemModel), FilePreviewModel::class.java)
                    FileDetailActivity.startSingleImg(context,fileModel, itemModel.fid_org, itemModel.from_uid)
                }else{
                    val fileModel = JSON.parseObject(JSON.toJSONString(itemModel), FilePreviewModel::class.java)
                    FileOpenUtils.openFile(context, fileModel, itemModel.fid_org, itemModel.from_uid,
                        fragmentManager = childFragmentManager)
                }
            }
        }
    }

    /**
     * Asks the server about the file with checkFileSub, then opens it. A from_dir_is_sub other
     * than "0" or blank passes flag 1 to openFile, and otherwise the default is used. Empty
     * strings are passed for the share id and from uid. Failures hide the loading view and show a
     * toast.
     */
    private fun checkFile(
        fid: String,
        item: FilePreviewModel
    ) {
        Api.checkFileSub(fid, "0").request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            }, onNext = {
                hideLoadingView()
                val fromDirIsSub = it["from_dir_is_sub"].toString()
                if (fromDirIsSub != "0" && fromDirIsSub.isNotBlank()) {
                    FileOpenUtils.openFile(context, item, "", "", 1,
                        fragmentManager = childFragmentManager)
                } else {
                    FileOpenUtils.openFile(context, item, "", "",
                        fragmentManager = childFragmentManager)
                }
            })
    }

    /**
     * Chains checkFileSub into a file_slide_list request for the files around fid: both
     * directions, pagelimit 2, and order taken from the saved file_order preference, defaulting to
     * update_desc. The resulting list goes into FileListLiveData before openFile runs. The flag
     * passed is 1 when from_dir_is_sub is set and 0 otherwise.
     */
    private fun getFileList(
        fid: String,
        item: FilePreviewModel
    ) {
        // Written in flatMap and read in onNext. If the first request fails, onError runs instead
        // and this value is not read.
        var fromDirIsSub = "0"
        Api.checkFileSub(fid, "0").request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .flatMap { hold ->
                fromDirIsSub = hold["from_dir_is_sub"].toString()
                HttpRequest.post("file_slide_list")
                    .param("order", SPStaticUtils.getString("file_order", "update_desc"))
                    .param("slide_type", "both")
                    .param("fid", fid)
                    .param("pagelimit", 2)
                    .param("share_fid", null)
                    .param("from_uid", null)
                    .asRequest()
                    .compose(RxUtils.rxTranslate2List(FilePreviewModel::class.java))
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            }, onNext = {
                hideLoadingView()
                FileListLiveData.get().value = it
                if (fromDirIsSub != "0" && fromDirIsSub.isNotBlank()) {
                    FileOpenUtils.openFile(context, item, "", "", 1,
                        fragmentManager = childFragmentManager)
                } else {
                    FileOpenUtils.openFile(context, item, "", "", 0,
                        fragmentManager = childFragmentManager)
                }
            })
    }


    /**
     * Opens the more-actions dialog for a new JSON copy of the item. It passes the item's
     * share_fid and from_uid, the parent folder model when onItemChildClick loaded one, isShare 1
     * and isOffline true.
     */
    private fun showMoreDialog(item: FilePreviewModel, parentFileModel: FilePreviewModel? = null){

        val fileMoreActionFragment: FileMoreActionFragment = if(item.share_fid != "0"){
            if(item.share_fid == item.fid_org){
                val fileModel = JSON.parseObject(JSON.toJSONString(item), FilePreviewModel::class.java)
                FileMoreActionFragment.newInstance(fileModel, shareFid = item.share_fid,
                    fromUid = item.from_uid, isShare = 1,
                    parentFileModel = parentFileModel, isOffline = true)
            }else{
                val fileModel = JSON.parseObject(JSON.toJSONString(item), FilePreviewModel::class.java)
                FileMoreActionFragment.newInstance(fileModel, shareFid = item.share_fid,
                    fromUid = item.from_uid, isShare = 1,
                    parentFileModel = parentFileModel, isOffline = true)
            }
        }else{
            val fileModel = JSON.parseObject(JSON.toJSONString(item), FilePreviewModel::class.java)
            FileMoreActionFragment.newInstance(fileModel, shareFid = item.share_fid,
                fromUid = item.from_uid, isShare = 1,
                parentFileModel = parentFileModel, isOffline = true)
        }
        // The dialog is shown with the child fragment manager, so it belongs to this fragment.
        fileMoreActionFragment.show(childFragmentManager, "FileMoreActionFragment")
    }

    /**
     * Adapter for a horizontal image strip. It starts with list and can append the rest of
     * totalList. Until it is expanded, position 7 carries a "+N" overlay for the images not shown.
     */
    class RecentImgAdapter(val list: MutableList<RecentFileModel>, private val totalList: MutableList<RecentFileModel>) : BaseQuickAdapter<RecentFileModel, BaseViewHolder>(
        R.layout.adapter_recent_img, list) {

        /**
         * Once true it stays true, and it tells convert to drop the overlay and checkFile to open
         * images directly.
         */
        var isShowMore: Boolean = false
            private set

        /**
         * Appends totalList from index 8 onward and rebinds position 7 to remove its overlay. This
         * assumes the first 8 items of totalList are the ones already shown and that totalList has
         * at least 8 items. For example, a totalList of 12 adds 4 images.
         */
        fun showMore(){
            addData(totalList.subList(8, totalList.size).toMutableList())
            isShowMore = true
            notifyItemChanged(7)
        }

        override fun convert(helper: BaseViewHolder, item: RecentFileModel) {
            GlideUtils.load(context, item.thumb, helper.getView(R.id.imageView), R.mipmap.ic_file_type_pic)
            val view: View = helper.getView(R.id.view)
            val tvNum: TextView = helper.getView(R.id.tvNum)
            if(isShowMore){
                tvNum.gone()
                view.gone()
            }else{
                // Only the eighth cell shows the overlay, and only while totalList is longer than
                // list. With 8 of 12 shown it reads "+4".
                if(helper.adapterPosition == 7 && (totalList.size > list.size)){
                    tvNum.visible()
                    view.visible()
                    tvNum.text = String.format( "+%s", totalList.size - list.size)
                }else{
                    tvNum.gone()
                    view.gone()
                }
            }
        }
    }

    /**
     * Opens the image viewer for the tapped image of a recent group. When the group has more than
     * 8 images and the strip is collapsed, a tap on position 7 expands the strip and scrolls it
     * 30dp instead.
     */
    private fun checkFile(recentFileModel: RecentFileModel, position: Int, adapter: RecentImgAdapter, recyclerView: RecyclerView){
        val item = recentFileModel.list[position]

        // Items at the top level (parent_id "0") skip the server check and open straight away.
        if(item.parent_id == "0"){

            if(recentFileModel.list.size > 8){
                if(adapter.isShowMore){
                    // The whole list is converted to FilePreviewModel with a JSON round trip, so
                    // the viewer receives every image in the group and starts at position.
                    FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position)
                }else{
                    if(position == 7){
                        adapter.showMore()
                        recyclerView.scrollBy(dp2Px(30), 0)
                    }else{
                        FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position)
                    }
                }
            }else{
                FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position)
            }
        }else{
            // For nested items, checkFileSub decides the viewer's flag: 1 when from_dir_is_sub is
            // set and not "0", and the default otherwise. The expand rule for position 7 is the
            // same in both cases.
            Api.checkFileSub(item.fid, "0").request()
                .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                .transform(this)
                .subscribeTo(onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                }, onSubscribe = {
                    showLoadingView()
                }, onNext = {
                    hideLoadingView()
                    val fromDirIsSub = it["from_dir_is_sub"].toString()
                    if(fromDirIsSub != "0" && fromDirIsSub.isNotBlank()){
                        if(recentFileModel.list.size > 8){
                            if(adapter.isShowMore){
                                FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position, 1)
                            }else{
                                if(position == 7){
                                    adapter.showMore()
                                    recyclerView.scrollBy(dp2Px(30), 0)
                                }else{
                                    FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position, 1)
                                }
                            }
                        }else{
                            FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position, 1)
                        }
                    }else{
                        if(recentFileModel.list.size > 8){
                            if(adapter.isShowMore){
                                FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position)
                            }else{
                                if(position == 7){
                                    adapter.showMore()
                                    recyclerView.scrollBy(dp2Px(30), 0)
                                }else{
                                    FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position)
                                }
                            }
                        }else{
                            FileDetailActivity.startImgListShow(context, ArrayList(JSON.parseArray(JSON.toJSONString(recentFileModel.list), FilePreviewModel::class.java)), position)
                        }
                    }
                })
        }
    }


    /************************************ 下载缓存 *********************************************/
    private fun initDownloadFile(list: List<RecentFileModel>) {
        // Download records are read once and then matched against every model in the list.
        val allDownloadFiles = DownloadFileHelper.getInstance().allDownloadFiles()
        list.forEach {
            it.downloadStatus = downloadFileStatus(it, ArrayList(allDownloadFiles))
        }
    }


    /**
     * Returns the status of the record for this fid if its file exists at localPath joined with
     * fileName. No matching record, or a missing file, gives 0.
     */
    private fun downloadFileStatus(item: RecentFileModel, list: List<DownloadFile>): Int {
        // Only the first record with the same fid is checked
        for (file in list) {
            if (file.fid != item.fid) {
                continue
            }
            if (File(file.localPath + File.separator + file.fileName).exists()) {
                return file.status
            }
            break
        }
        return 0
    }

    private fun findItemByFid(fid: String): Pair<Int, RecentFileModel>? {
        return null
    }

    /**
     * Rebuilds the sticky decoration for the new theme. It uses the night or day background and
     * the second_main_text_color resource for text, and replaces the old decoration. Nothing
     * happens before initRecyclerView has created the first decoration.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeModeChanged(event: ThemeModeEvent) {
        stickyDecoration?.apply {
            // The old decoration is removed first, so headers are not drawn twice.
            mRecyclerView.removeItemDecoration(this)
            val isNightMode = if (SettingManager.isNightMode(context)){
                Color.parseColor("#1C1E24")
            }else {
                Color.parseColor("#FFF3F4F4")
            }
            // Like initRecyclerView, this rebuilt decoration takes its group key from
            // addTimeFormat.
            val stickyDecoration = StickyDecoration.Builder.init { position ->
                mAdapter.getItemOrNull(position)?.addTimeFormat
            }
                .setGroupBackground(isNightMode)
                .setGroupTextColor(colorInt(context, R.color.second_main_text_color))
                .setGroupTextSize(dp2Px(13))
                .setDivideHeight(0)
                .setGroupHeight(dp2Px(28))
                .setTextSideMargin(dp2Px(10))
                .build()
            this@RecentFragment.stickyDecoration = stickyDecoration
            mRecyclerView.addItemDecoration(stickyDecoration)
            // Rebinds every row so colors resolved during binding follow the new theme.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Uses the same isRefreshing guard as the LiveData observers, so a running refresh is not
     * restarted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshOfflineFileEvent) {
        if (!isRefreshing) {
            startRefresh()
        }
    }

    /**
     * Same guarded refresh for file list changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshFileListEvent) {
        if (!isRefreshing) {
            startRefresh()
        }
    }
}
