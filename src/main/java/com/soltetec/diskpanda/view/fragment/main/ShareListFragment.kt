/*
 * Shows a paged list of files from the received-file API, with the user's own shared files merged
 * in on the first page, and binds every row's icons, progress and status badges. Each page comes
 * from getServiceData and is unpacked by getData. After page 1 finishes, getShareFile runs: it
 * either adds up to ten shared rows at the top or shows a header that opens the full shared list.
 * Event-bus events, a FlowEventBus flag and two LiveData sources trigger a full refresh or rebind
 * single rows. A cached copy of the same request can be shown first through loadLocalData.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.observeInFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.compose.base.openActivity
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.event.RefreshManageAccessEvent
import com.soltetec.diskpanda.event.RefreshOfflineListEvent
import com.soltetec.diskpanda.event.RefreshShareListEvent
import com.soltetec.diskpanda.eventbus.FlowEventBus
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.listener.DirClickListener
import com.soltetec.diskpanda.livedata.FileCollectChangeLiveData
import com.soltetec.diskpanda.livedata.FileMarkLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ReceiveFileResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.param
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.activity.share.SharedFileActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager
import io.reactivex.Observable
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.soltetec.diskpanda.R

/**
 * List rows are FilePreviewModel items, and each page response is parsed as ReceiveFileResponse.
 */
class ShareListFragment : BaseListFragment<FilePreviewModel, ReceiveFileResponse>() {

    /**
     * Set only in addHeaderView, so getShareFile must not run before the header has been added.
     */
    private lateinit var headerView: View
    /**
     * Count label inside headerView, found once when the header is inflated.
     */
    private lateinit var tvNum: TextView

    /**
     * Always asks for page 1 with a page size of 10, whatever page the main list is on. The
     * subscription is tied to this fragment through transform(this).
     */
    private fun getShareFile() {
        Api.getSharedFile(1, 10).request()
            .compose(RxUtils.rxTranslate2Bean(ReceiveFileResponse::class.java))
            .transform(this)
            .subscribeTo {
                // A full first page of shared files is summarized by the header instead of being listed
                if ((it.share_list?.size ?: 0) >= 10) {
                    headerView.visible()
                    tvNum.text = "Contains ${it.share_list?.size ?: "null"} shared items"
                } else {
                    headerView.gone()
                    // The shared rows go in at index 0, ahead of the received rows already loaded.
                    // For example, 3 shared items become rows 0 to 2, and page 1 of the received
                    // list moves down after them.
                    mAdapter.addData(0, it.share_list ?: ArrayList())
                }
                // With no shared items the empty view is left as the base list set it; only a
                // non-empty result hides it.
                if ((it.share_list?.size ?: 0) > 0) {
                    hideEmptyView()
                }
            }
    }

    override fun addHeaderView(recyclerView: RecyclerView): List<View> {
        // The header is inflated against the RecyclerView's parent for layout params but not
        // attached there, and it stays hidden until getShareFile decides.
        headerView = LayoutInflater.from(context).inflate(R.layout.share_list_header, recyclerView.parent as ViewGroup, false).also {
            it.gone()
            it.setOnClickListener {
                // Tapping the header opens SharedFileActivity, where the shared files are listed
                // in full.
                context?.openActivity(SharedFileActivity::class.java)
            }
        }
        tvNum = headerView.findViewById(R.id.tvNum)
        return arrayListOf(headerView)
    }

    override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
        // Only ivAction is registered, so onItemChildClick fires for that view alone.
        adapter.addChildClickViewIds(R.id.ivAction)
    }

    override fun enableEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addShareFile(event: RefreshShareListEvent) {
        // A new share reloads the whole list rather than inserting a row, so getShareFile runs
        // again once page 1 completes.
        startRefresh()
    }

    /**
     * When set, directory taps are handed to this listener instead of opening FilesActivity.
     */
    private var listener: DirClickListener? = null

    /**
     * Besides naming the row and page classes for the base list, this registers every non-bus
     * observer, each with the fragment as lifecycle owner.
     */
    override fun getBundle(arguments: Bundle?) {
        mClass = FilePreviewModel::class.java
        mPageClass = ReceiveFileResponse::class.java
        // The event alone does nothing; only events whose refresh flag is true reload the list.
        FlowEventBus.observe<RefreshOfflineListEvent>(this, Lifecycle.State.CREATED) { event ->
            if (event.refresh) {
                startRefresh()
            }
        }
        // Any collect change reloads the whole list, whatever value was posted.
        FileCollectChangeLiveData.get().observe(this) {
            startRefresh()
        }
        // pair.first holds the fids whose marks changed. For example, with pair.first = {a, c} and
        // rows with fids a, b, c, the collected indexes are 0 and 2, and only those two rows are
        // rebound.
        MarkWatchLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                // Filled and read only inside the coroutine below.
                val list = ArrayList<Int>()
                // The matching indexes are collected on the main thread, where the list changes.
                // The rows are then rebound on Main, because adapter updates must run on the UI thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    mAdapter.data.forEachIndexed { index, model ->
                        if (pair.first.contains(model.fid)) {
                            list.add(index)
                        }
                    }
                    // setData puts back the same model, which makes the adapter rebind that
                    // position so initHolder redraws it with the model's current fields.
                    withContext(Dispatchers.Main) {
                        list.forEach { index ->
                            mAdapter.setData(index, mAdapter.data[index])
                        }
                    }
                }
            }
        }
        // pair.first is a fid and pair.second its new remark. Only the first row with that fid is
        // updated; a fid not in the list gives -1, and nothing changes.
        FileMarkLiveData.get().observeInFragment(this) { pair ->
            if (mAdapter != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val index = mAdapter.data.indexOfFirst { item ->
                        return@indexOfFirst item.fid == pair.first
                    }
                    if (index != -1) {
                        withContext(Dispatchers.Main) {
                            // Writing the remark into the model makes the rebind show flMark with
                            // the text, or hide it when the remark is blank.
                            mAdapter.data[index].remark = pair.second
                            mAdapter.setData(index, mAdapter.data[index])
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the raw response string for the base list's current page and page size; the
     * received-file endpoint, not the shared one, supplies the rows.
     */
    override fun getServiceData(): Observable<String> {
        return Api.getReceiveFile(mCurrentPage, mPageSize).request()
    }

    override fun initItemLayout(): Int {
        // Same layout resource as through the imported R; initHolder looks up its views by id.
        return com.soltetec.diskpanda.R.layout.adapter_file_list_item
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshManageAccessEvent) {
        startRefresh()
    }

    /**
     * Always true, so the base list may show its no-internet state for this screen.
     */
    override fun isNeedShowNoInternet(): Boolean {
        return true
    }

    /**
     * Reads the cache on the IO dispatcher, then hands control back on Main in every outcome. A
     * cached response with code 1 goes to LocalDataApplier. A missing or blank entry, any other
     * code, or any exception goes to AfterLoadLocalDataCallback.
     */
    override fun loadLocalData() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Pairs the base URL with the JSON of the same request parameters getServiceData
                // sends, so the lookup matches the current page and size.
                val url = API.BASE_URL to Api.getReceiveFile(mCurrentPage, mPageSize).param().toJson()
                // The key is the MD5 of the base URL plus the URL-decoded parameter JSON; a decode
                // failure is caught below like any other.
                val cache = CacheManager.getInstance(context).getCache(CacheManager.encryptMD5(url.first + URLDecoder.decode(url.second, "UTF-8")))
                if (cache.isNullOrBlank()) {
                    withContext(Dispatchers.Main) {
                        AfterLoadLocalDataCallback(this@ShareListFragment).execute()
                    }
                    return@launch
                }
                // buildType describes BaseResponse<ReceiveFileResponse>, so fastjson fills the
                // nested page object rather than a plain map.
                val response =
                    JSON.parseObject<BaseResponse<ReceiveFileResponse>>(
                        cache,
                        RxUtils.buildType(BaseResponse::class.java, ReceiveFileResponse::class.java)
                    )
                // Only code 1 counts as a usable cached page.
                if (response.code == 1) {
                    withContext(Dispatchers.Main) {
                        LocalDataApplier(this@ShareListFragment, response).execute()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        AfterLoadLocalDataCallback(this@ShareListFragment).execute()
                    }
                }
            } catch (e: Exception) {
                // Parse or cache errors fall back to the same path as an empty cache, so the base
                // list's flow still goes on.
                withContext(Dispatchers.Main) {
                    AfterLoadLocalDataCallback(this@ShareListFragment).execute()
                }
            }
        }
    }

    /**
     * Always true, so the base list calls loadLocalData.
     */
    override fun needLoadLocal(): Boolean {
        return true
    }

    /**
     * Fetches fresh file info for the tapped row before the action sheet opens. The loading view
     * appears on subscribe and is hidden on both success and error.
     */
    override fun onItemChildClick(): OnItemChildClickListener? {
        return OnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            // Filled with the file's own info before its actions are shown
            var parentFile: FilePreviewModel? = null
            // If the response has no file, the !! in map throws, and the onError branch shows the
            // failure toast instead of the sheet.
            Api.getFileInfo(item.fid).request()
                .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                .map { response ->
                    parentFile = response.file!!
                    // The row item passes through unchanged; the fetched file reaches the
                    // subscriber only through the captured parentFile.
                    item
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(this))
                .subscribeTo(
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort("Load failed:" + it.message)
                    },
                    onSubscribe = {
                        showLoadingView()
                    }
                ) {
                    hideLoadingView()
                    // parentFile has been set by map by this point, because map runs before this
                    // success callback.
                    showMoreDialog(view, item, parentFile)
                }
        }
    }

    /**
     * Opens the sheet only off big screens and only when file info was fetched. It is built from
     * the fetched model and its parent_id with isShare = 1; item and view do not affect it.
     */
    private fun showMoreDialog(view: View, item: FilePreviewModel, parentFileModel: FilePreviewModel? = null) {
        if (!CommonUtils.isNeedShowBigScreen(context) && parentFileModel != null) {
            FileMoreActionFragment.newInstance(
                parentFileModel,
                parentFileModel.parent_id,
                shareFid = null,
                fromUid = null,
                isShare = 1
            ).show(childFragmentManager, "FileMoreActionFragment")
        }
    }

    /**
     * Checked in order: directory, picture, music list, any other file. For example, a row with
     * is_dir 0, a picture name and is_music_list 5 opens as a single image, because the picture
     * test comes first.
     */
    override fun onItemClick(): OnItemClickListener {
        return OnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item.is_dir == 1) {
                val listener = listener
                if (listener != null) {
                    listener.onDirClick(item)
                } else {
                    // A null fid is passed on as an empty string.
                    FilesActivity.start(context, item.fid ?: "")
                }
            } else if (CommonUtils.isPicFile(item.file_name)) {
                // Passes fid_org and from_uid alongside the item.
                FileDetailActivity.startSingleImg(context, item, item.fid_org, item.from_uid)
            } else if (item.is_music_list != -1) {
                // Any is_music_list value other than -1 counts as a music list.
                FileOpenUtils.openFile(context, item, fragmentManager = childFragmentManager)
            } else {
                // Any other file opens alone, with empty strings for both extra arguments.
                FileOpenUtils.singleOpenFile(context, item, "", "", fragmentManager = childFragmentManager)
            }
        }
    }

    /**
     * The base completion runs first; then only page 1 triggers getShareFile. Each refresh
     * therefore adds the shared rows or header again, while later pages never do.
     */
    override fun onLoadComplete() {
        super.onLoadComplete()
        if (mCurrentPage == 1) {
            getShareFile()
        }
    }

    /**
     * Replaces any earlier listener; passing one makes onItemClick send directory taps to it.
     */
    fun setListener(listener: DirClickListener) {
        this.listener = listener
    }

    /**
     * Takes the rows from share_list; a null list becomes an empty page.
     */
    override fun getData(model: ReceiveFileResponse): List<FilePreviewModel> {
        return model.share_list ?: ArrayList()
    }

    /**
     * Every view's visibility is set in both directions on each bind, because a recycled holder
     * still shows the state of its previous item.
     */
    override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
        val tvFileName = helper.getView<TextView>(R.id.tvFilename)
        val tvTimeSize = helper.getView<TextView>(R.id.tvTimeSize)
        val ivType = helper.getView<ImageView>(R.id.ivType)
        val ivImage = helper.getView<ImageView>(R.id.ivImage)
        val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
        val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
        val ivAction = helper.getView<ImageView>(R.id.ivAction)
        val ivStatus = helper.getView<ImageView>(R.id.ivStatue)
        val viewBg = helper.getView<View>(R.id.viewBg)
        val flMark = helper.getView<LinearLayout>(R.id.flMark)
        val audioListView = helper.getView<AudioListView2>(R.id.audioListView)
        val llTips = helper.getView<TextView>(R.id.tvHideTime)
        val ivFileIcon = helper.getView<ImageView>(R.id.ivFileIcon)

        // hide_at is in epoch seconds, compared with the current time in seconds. For example,
        // hide_at 90 s ahead gives 1000 × 90 = 90000 ms, which is passed to stringMinuteTime and
        // followed by the later_hide text.
        if (item.hide_at > 0) {
            llTips.visible()
            SpanUtils.with(llTips)
                .addText(
                    context,
                    TimeUtils.stringMinuteTime(
                        context,
                        1000L * (item.hide_at - System.currentTimeMillis() / 1000)
                    ),
                    12,
                    R.color.mainBlue
                )
                .addText(context, getString(com.android.resources.R.string.later_hide), 12, R.color.second_main_text_color)
                .create()
        } else {
            llTips.gone()
        }
        // An is_music_list value other than -1 marks a music list, whose thumb data feeds the
        // audio strip.
        if (item.is_music_list != -1) {
            audioListView.visible()
            audioListView.setData(item.thumb)
        } else {
            audioListView.gone()
        }

        // Blank or null remarks hide the mark area; otherwise it is recoloured and filled on each
        // bind.
        if (item.remark.isNullOrBlank()) {
            flMark.gone()
        } else {
            flMark.visible()
            helper.getView<TextView>(R.id.tvMark).textColor(context, R.color.action_text_color)
            helper.setText(R.id.tvMark, item.remark)
        }
        // Selection visuals are always cleared and the action button is always shown in this list.
        viewBg.gone()
        ivAction.visible()
        constraintLayout.isSelected = false
        ivSelected.gone()
        tvFileName.text = item.file_name
        // Files get one of three subtitles from is_music_list. -1 gives "time · size". A count
        // above 0 gives a prefix such as "3 audios · time" or "1 audio · time"; that format holds
        // one %s, so only the time fills it. Any other value shows the time alone.
        if (item.is_dir == 0) {
            if (item.is_music_list == -1) {
                tvTimeSize.text = java.lang.String.format(
                    "%s · %s",
                    TimeUtils.formatFileTime(item.update_time * 1000),
                    FileUtils.byte2FitMemorySize(item.file_size)
                )
            } else if (item.is_music_list > 0) {
                tvTimeSize.text = java.lang.String.format(
                    "${item.is_music_list} ${if (item.is_music_list == 1) "audio" else "audios"} · %s",
                    TimeUtils.formatFileTime(item.update_time * 1000),
                    FileUtils.byte2FitMemorySize(item.file_size)
                )
            } else {
                tvTimeSize.text = java.lang.String.format(
                    "%s",
                    TimeUtils.formatFileTime(item.update_time * 1000),
                    FileUtils.byte2FitMemorySize(item.file_size)
                )
            }
        } else {
            // A directory with file_size 0 shows only its time; a non-zero size is appended as for
            // files.
            if (item.file_size == 0L) {
                tvTimeSize.text = TimeUtils.formatFileTime(item.update_time * 1000)
            } else {
                tvTimeSize.text = java.lang.String.format(
                    "%s · %s",
                    TimeUtils.formatFileTime(item.update_time * 1000),
                    FileUtils.byte2FitMemorySize(item.file_size)
                )
            }
        }
        val ivCollect = helper.getView<ImageView>(R.id.ivCollect)
        // Any non-zero is_collect shows the collected icon.
        if (item.is_collect != 0) {
            ivCollect.visible()
        } else {
            ivCollect.gone()
        }
        // Pictures and videos that have a thumb and are not music lists show the large preview in
        // ivImage. Otherwise, a directory with showCustomThumb 1 shows both its icon and its
        // thumb, and every other row shows only the type icon.
        if ((CommonUtils.isPicFile(item.file_name) || CommonUtils.isVideoFile(item.file_name)) && !item.thumb.isNullOrBlank() && item.is_music_list == -1) {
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
                GlideUtils.load(
                    context,
                    item.thumb,
                    ivImage,
                )
            } else {
                GlideUtils.load(
                    context,
                    CommonUtils.getFileIcon(item),
                    ivType,
                    CommonUtils.getFilePlaceHolder(item)
                )
                ivImage.gone()
                ivFileIcon.gone()
            }
            // Music-list rows keep ivType hidden because the audio strip takes its place.
            if (item.is_music_list != -1) {
                ivType.gone()
            } else {
                ivType.visible()
            }
        }
        // is_shared wins over the received state. Otherwise, a fid_org other than "0" shows a
        // received badge, chosen by read_only, and any other row shows no badge.
        if (item.is_shared == 1) {
            ivStatus.visible()
            ivStatus.setImageResource(R.mipmap.ic_shared_status)
        } else if (item.fid_org != "0") {
            ivStatus.visible()
            if (item.read_only == 1) {
                ivStatus.setImageResource(R.mipmap.ic_receive_status)
            } else {
                ivStatus.setImageResource(R.mipmap.ic_receive_edit_status)
            }
        } else {
            ivStatus.gone()
        }

        val downloadStatusView = helper.getView<DownloadStatusView>(R.id.ivDownload)
        val tvQuality = helper.getView<TextView>(R.id.tvQuality)
        // 0 hides the download badge and quality label. 1 shows complete, and any other value
        // shows downloading. Both non-zero cases show the quality label only for videos that have
        // one.
        if (item.downloadStatus != 0) {
            when (item.downloadStatus) {
                1 -> {
                    downloadStatusView.visible()
                    downloadStatusView.setDownloadComplete()
                    if (CommonUtils.isVideoFile(item.file_name) && !item.quality.isNullOrBlank()) {
                        tvQuality.visible()
                        tvQuality.text = CommonUtils.formatQuality(item.quality)
                    } else {
                        tvQuality.gone()
                    }
                }
                else -> {
                    if (CommonUtils.isVideoFile(item.file_name) && !item.quality.isNullOrBlank()) {
                        tvQuality.visible()
                        tvQuality.text = CommonUtils.formatQuality(item.quality)
                    } else {
                        tvQuality.gone()
                    }
                    downloadStatusView.visible()
                    downloadStatusView.setDownloading()
                }
            }
        } else {
            downloadStatusView.gone()
            tvQuality.gone()
        }
        val viewCircle = helper.getView<View>(R.id.viewCircle)
        // The dot stays visible only when the file was updated after the last reading time. For
        // example, update_time 200 and last_time 150 keep it shown, while 150 and 200 hide it.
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
        val llVideoInfo = helper.getView<LinearLayout>(R.id.llVideoInfo)
        // Video and music files with runtime 0 hide the whole info row; otherwise the duration
        // comes from runtime in seconds.
        if (CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name)) {
            if (item.runtime == 0L) {
                llVideoInfo.gone()
            } else {
                llVideoInfo.visible()
                val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                val ivStatusPlay = helper.getView<ImageView>(R.id.ivProgress)
                val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000)
                tvDuration.visible()
                tvDuration.textColor(context, R.color.action_text_color)
                tvDuration.setBackgroundResource(R.drawable.file_action_bg)
                tvVideoQuality.textColor(context, R.color.action_text_color)
                tvVideoQuality.setBackgroundResource(R.drawable.file_action_bg)
                if (!item.quality.isNullOrBlank()) {
                    tvVideoQuality.text = item.quality
                    tvVideoQuality.visible()
                } else {
                    tvVideoQuality.gone()
                }
                // A null video_progress hides the progress area. seconds 0 without over == 1 means
                // playback never started, so the icon, time and percent are all hidden.
                if (item.video_progress == null) {
                    llProgress.gone()
                } else {
                    llProgress.visible()
                    if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                        ivStatusPlay.setImageResource(R.mipmap.ic_blue_play_continue)
                        ivStatusPlay.gone()
                        tvPlayTime.gone()
                        tvProgress.gone()
                    } else {
                        // Finished playback shows the grey complete icon and how long ago it was
                        // played, with no percent.
                        if (CommonUtils.isVideoComplete(item.video_progress!!.seconds, item.video_progress!!.runtime, item.video_progress!!.over)) {
                            ivStatusPlay.visible()
                            tvProgress.gone()
                            ivStatusPlay.setImageResource(R.mipmap.ic_video_gray_complete)
                            tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                            tvPlayTime.visible()
                        } else {
                            ivStatusPlay.visible()
                            // A runtime of 0 in the progress record shows only the continue icon,
                            // because no percent can be computed.
                            if (item.video_progress!!.runtime == 0) {
                                ivStatusPlay.setImageResource(R.mipmap.ic_blue_play_continue)
                                tvPlayTime.gone()
                                tvProgress.gone()
                            } else {
                                val progress = TimeUtils.calPercent(item.video_progress!!.seconds, item.video_progress!!.runtime)
                                // When calPercent returns "0" for a started playback, "1%" is
                                // shown instead, so a started item never reads 0%.
                                if (progress != "0") {
                                    tvProgress.visible()
                                    tvProgress.text = "$progress%"
                                    ivStatusPlay.setImageResource(R.mipmap.ic_status_pause)
                                    tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                                    tvPlayTime.visible()
                                } else {
                                    tvProgress.visible()
                                    tvProgress.text = "1%"
                                    ivStatusPlay.setImageResource(R.mipmap.ic_status_pause)
                                    tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.video_progress!!.last_time * 1000)
                                    tvPlayTime.visible()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Non-media files with book progress reuse the info row. Only the percent and the
            // last-read time are shown.
            if (item.book_progress != null) {
                llVideoInfo.visible()
                val ivStatusPlay = helper.getView<ImageView>(R.id.ivProgress)
                val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                ivStatusPlay.gone()
                tvDuration.gone()
                tvVideoQuality.gone()
                tvProgress.visible()
                tvPlayTime.visible()
                // The progress string is split on commas and needs at least three parts: a
                // position, a fraction and a total. For "0,0.456,1" the total is 1, so the
                // fraction gives 45 (truncated). For "12,x,48" calPercent(12, 48) is used.
                val pauseProgress = item.book_progress!!.progress?.split(",")
                if (pauseProgress != null && pauseProgress.size >= 3) {
                    val sum = pauseProgress[2].toInt()
                    val progress = if (sum == 1) {
                        (pauseProgress[1].toDouble() * 100).toInt()
                    } else {
                        TimeUtils.calPercent(pauseProgress[0].toInt(), sum)
                    }

                    tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.book_progress!!.last_time * 1000)
                    // progress may be an Int or a String depending on the branch, so both are
                    // compared as text. A zero result is shown as "1%".
                    if (progress.toString() != "0") {
                        tvProgress.text = "$progress%"
                    } else {
                        tvProgress.text = "1%"
                    }
                }
            } else {
                llVideoInfo.gone()
            }
        }
    }

}
