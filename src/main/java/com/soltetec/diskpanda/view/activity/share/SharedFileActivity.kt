/*
 * Shows the paged list from Api.getSharedFile inside a screen that has a back button and a fixed
 * title. The activity only places SharedFileListFragment into flContainer; the fragment does the
 * rest. In getBundle the fragment sets its item and page model types and registers observers. Some
 * observers reload the whole list; others patch single rows on Dispatchers.IO. Each page is
 * fetched through getServiceData, unwrapped from share_list in getData and drawn row by row in
 * initHolder. Tapping a row opens it by type, and tapping its ivAction opens
 * FileMoreActionFragment with the row's share identifiers.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.livedata.observeInFragment
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.databinding.ActivitySharedFileBinding
import com.soltetec.diskpanda.event.RefreshManageAccessEvent
import com.soltetec.diskpanda.eventbus.FlowEventBus
import com.soltetec.diskpanda.livedata.BindImdbLiveData
import com.soltetec.diskpanda.livedata.BookProgressLiveData
import com.soltetec.diskpanda.livedata.FileMarkLiveData
import com.soltetec.diskpanda.livedata.MarkWatchLiveData
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.livedata.RefreshFileListLiveData
import com.soltetec.diskpanda.livedata.UnBindImdbLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.livedata.VideoThumbLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ReceiveFileResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SharedFileActivity : Hilt_SharedFileActivity() {
    /**
     * The view binding for ActivitySharedFileBinding comes through a delegate. initView and
     * initListener read it to reach the toolbar's title and back button.
     */
    private val binding by ActivityDataBindingDelegate(
        ActivitySharedFileBinding::class.java,
        this
    )

    override fun initData() {
        // Adds a new SharedFileListFragment into flContainer. All list loading, event handling and
        // row drawing happen inside that fragment.
        FragmentUtils.add(
            supportFragmentManager,
            SharedFileListFragment(),
            R.id.flContainer
        )
    }

    override fun initListener() {
        // The toolbar back button closes the activity, which also removes the hosted list fragment
        // with it.
        binding.toolBar.llBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        binding.toolBar.tvTitle.text = "Shared files"

    }

    /**
     * 共享的文件
     */
    class SharedFileListFragment :
        BaseListFragment<FilePreviewModel, ReceiveFileResponse>() {
        /**
         * The arguments Bundle is not read. This hook is used to record the item and page model
         * classes and to register every refresh and row-patch observer for the fragment.
         */
        override fun getBundle(arguments: Bundle?) {
            mClass = FilePreviewModel::class.java
            mPageClass = ReceiveFileResponse::class.java

            // RefreshManageAccessEvent reloads the list through this flow bus observer. The same
            // event type also reaches onAccessChanged through the EventBus subscription, so a post
            // on either bus leads to startRefresh.
            FlowEventBus.observe<RefreshManageAccessEvent>(this, Lifecycle.State.CREATED) {
                startRefresh()
            }

            //收藏文件刷新
            RefreshCollectLiveData.get().observeInFragment(this) {
                startRefresh()
            }

            //移动,复制，删除文件刷新刷新
            RefreshFileListLiveData.get().observeInFragment(this) {
                startRefresh()
            }

            //更新阅读进度
            BookProgressLiveData.get().observeInFragment(this) {
                // This returns early until the list adapter exists, so the progress patch never
                // runs before any rows have been loaded.
                if (mAdapter == null) return@observeInFragment
                // The patch runs off the main thread in the fragment's lifecycleScope, so the job
                // is cancelled when the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    updateProgressItem(this@SharedFileListFragment, it)
                }
            }

            //解绑imdb
            UnBindImdbLiveData.get().observeInFragment(this) {pair ->
                if (mAdapter == null) return@observeInFragment
                // Clears the bound id on the matching row, using the pair carried by the event,
                // off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    clearBindImdbId(this@SharedFileListFragment, pair)
                }
            }

            //绑定imdb
            BindImdbLiveData.get().observeInFragment(this) { pair ->
                if (mAdapter == null) return@observeInFragment
                // Sets the bound id on the matching row from the event pair. It uses the same
                // adapter guard and IO dispatch as the unbind observer above.
                lifecycleScope.launch(Dispatchers.IO) {
                    setBindImdbId(this@SharedFileListFragment, pair)
                }
            }

            //更新封面
            VideoThumbLiveData.get().observeInFragment(this) { pair ->
                if (mAdapter == null) return@observeInFragment
                // Applies a new cover to the matching row, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    setThumb(this@SharedFileListFragment, pair)
                }
            }

            //更新视频进度
            VideoProgressLiveData.get().observeInFragment(this) { progress ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // Unlike the other row patches, this observer does not check mAdapter before
                    // launching the update.
                    saveVideoProgressUpdate(progress)
                }
            }

            //更新已观看
            MarkWatchLiveData.get().observeInFragment(this) { v ->
                if (mAdapter == null) return@observeInFragment
                lifecycleScope.launch(Dispatchers.IO) {
                    // Marks the rows named by the event as watched. A fresh empty list is passed
                    // as the second argument on each event.
                    markWatchedItems(v, ArrayList())
                }
            }

            //更新Mark备注
            FileMarkLiveData.get().observeInFragment(this) { v ->
                if (mAdapter == null) return@observeInFragment
                lifecycleScope.launch(Dispatchers.IO) {
                    // Applies the changed mark or remark to the affected rows, off the main
                    // thread.
                    onMarkWatchChanged(v)

                }

            }

        }

        /**
         * Returning true opts this fragment into the EventBus registration that delivers
         * onAccessChanged.
         */
        override fun enableEventBus(): Boolean {
            return true
        }

        /**
         * ThreadMode.MAIN makes EventBus deliver the event on the main thread, so startRefresh is
         * called from the UI thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onAccessChanged(event: RefreshManageAccessEvent) {
            startRefresh()
        }

        /**
         * Requests one page using the base class's current page number and page size. The raw
         * response string is then handled as a ReceiveFileResponse, and getData turns it into
         * rows.
         */
        override fun getServiceData(): Observable<String> {
            return Api.getSharedFile(
                mCurrentPage,
                mPageSize
            ).request()
        }

        override fun initItemLayout(): Int {
            // Every row, whether folder, file or audio collection, uses this single layout.
            // initHolder shows or hides parts of it per item.
            return R.layout.adapter_file_list_item
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
            // Registering ivAction sends taps on that icon to onItemChildClick instead of
            // onItemClick.
            adapter.addChildClickViewIds(R.id.ivAction)
        }

        override fun onItemClick(): OnItemClickListener? {
            // Dispatch order: a directory opens FilesActivity with fid, or "" when fid is null. A
            // picture, judged by file name, opens a single-image detail with fid_org and from_uid.
            // An audio collection goes to openFile. Any other file goes to singleOpenFile with the
            // share identifiers.
            return OnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val item =
                    mAdapter.getItem(position) as FilePreviewModel
                if (item.is_dir == 1) { //文件夹
                    val fid = item.fid
                    FilesActivity.start(context, fid ?: "")
                } else {
                    if (CommonUtils.isPicFile(item.file_name)) {
                        FileDetailActivity.startSingleImg(
                            context,
                            item,
                            item.fid_org,
                            item.from_uid
                        )
                    } else {
                        // is_music_list equal to -1 marks an ordinary file. Any other value,
                        // including 0, is treated as an audio collection here and throughout
                        // initHolder.
                        if (item.is_music_list != -1) {
                            //音频合辑文件
                            FileOpenUtils.openFile(context, item, fragmentManager = childFragmentManager)
                        } else {
                            FileOpenUtils.singleOpenFile(
                                context,
                                item,
                                item.fid_org,
                                item.from_uid,
                                fragmentManager = childFragmentManager
                            )
                        }
                    }
                }
            }
        }

        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val model = mAdapter.getItem(position) as FilePreviewModel
                // The action sheet receives the row's parent_id, fid_org as shareFid, from_uid and
                // isShare = 1. It is shown on the child fragment manager under a fixed tag.
                FileMoreActionFragment
                    .newInstance(
                        model,
                        model.parent_id,
                        shareFid = model.fid_org,
                        fromUid = model.from_uid,
                        isShare = 1
                    )
                    .show(childFragmentManager, "FileMoreActionFragment")
            }
        }

        override fun getData(model: ReceiveFileResponse): List<FilePreviewModel> {
            // A null share_list becomes an empty list, so the base class always gets a non-null
            // page of rows.
            return if (model.share_list == null) ArrayList() else model.share_list
        }

        /**
         * Rows are recycled, so every branch below sets both the shown and the hidden state of its
         * views. If a branch set only one state, a row could keep views left over from the item it
         * showed before.
         */
        override fun initHolder(
            helper: BaseViewHolder,
            item: FilePreviewModel
        ) {
            val tvFilename = helper.getView<TextView>(R.id.tvFilename)
            val tvTimeSize = helper.getView<TextView>(R.id.tvTimeSize)
            val ivType = helper.getView<ImageView>(R.id.ivType)
            val ivImage = helper.getView<ImageView>(R.id.ivImage)
            val ivSelected =
                helper.getView<ImageView>(R.id.ivSelected)
            val constraintLayout =
                helper.getView<ConstraintLayout>(R.id.constraintLayout)
            val ivAction = helper.getView<ImageView>(R.id.ivAction)
            val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
            val viewBg = helper.getView<View>(R.id.viewBg)

            val llMark = helper.getView<LinearLayout>(R.id.flMark)
            val audioListView = helper.getView<AudioListView2>(R.id.audioListView)
            val tvHideTime = helper.getView<TextView>(R.id.tvHideTime)
            val ivFileIcon = helper.getView<ImageView>(R.id.ivFileIcon)
            // hide_at holds Unix seconds. The remaining time is hide_at minus the current seconds,
            // converted to milliseconds. For example, 3600 seconds left gives 3,600,000 ms for
            // stringMinuteTime. If hide_at is already in the past, the negative difference is
            // passed unchanged.
            if (item.hide_at > 0) {
                visible(tvHideTime)
                // Builds one span: the remaining time in blue at size 12, followed by the
                // later_hide string in the secondary text color.
                SpanUtils.with(tvHideTime)
                    .addText(
                        context,
                        TimeUtils.stringMinuteTime(
                            context,
                            1000L * (item.hide_at - System.currentTimeMillis() / 1000)
                        ),
                        12,
                        R.color.mainBlue
                    )
                    .addText(
                        context,
                        getString(com.android.resources.R.string.later_hide),
                        12,
                        R.color.second_main_text_color
                    )
                    .create()
            } else {
                gone(tvHideTime)
            }

            // Only audio collections show audioListView, and it is fed the item's thumb value.
            if (item.is_music_list != -1) {
                visible(audioListView)
                audioListView.setData(item.thumb)
            } else {
                gone(audioListView)
            }
            // The mark row appears only for a non-null, non-blank remark. Its text color is reset
            // each time, because the view may be recycled.
            if (item.remark != null && !item.remark!!.isBlank()) {
                visible(llMark)
                helper.getView<TextView>(R.id.tvMark).textColor(
                    context,
                    R.color.action_text_color
                )

                helper.setText(R.id.tvMark, item.remark)
            } else {
                gone(llMark)
            }
            // This list has no selection mode, so the selection background and check are cleared
            // and the action icon is always shown.
            gone(viewBg)
            visible(ivAction)

            constraintLayout!!.isSelected = false
            gone(ivSelected)



            tvFilename!!.text = item.file_name
            // update_time holds seconds and is multiplied by 1000 for formatFileTime. A plain file
            // shows "time · size". A folder shows time only when file_size is 0, and "time · size"
            // otherwise.
            if (item.is_dir == 0) {
                //音频合辑文件
                if (item.is_music_list == -1) {
                    tvTimeSize.text = String.format(
                        "%s · %s",
                        TimeUtils.formatFileTime(
                            item.update_time * 1000
                        ),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    )
                } else {
                    if (item.is_music_list > 0) {
                        // The count and noun are built into the format string itself, so it has
                        // only one %s. The time fills it and String.format ignores the extra size
                        // argument. For example, is_music_list 3 gives "3 audios · <time>", and 1
                        // gives "1 audio · <time>".
                        tvTimeSize.text = String.format("${item.is_music_list} ${if (item.is_music_list == 1) "audio" else "audios"}" + " · %s",
                            TimeUtils.formatFileTime(
                                item.update_time * 1000
                            ),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    } else {
                        // This covers a collection whose count is not positive, such as 0. Only
                        // the time fills the single %s, and the size argument is ignored.
                        tvTimeSize.text = String.format("%s",
                            TimeUtils.formatFileTime(
                                item.update_time * 1000
                            ),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    }

                }

            } else {
                if (item.file_size == 0L) {
                    tvTimeSize.text = TimeUtils.formatFileTime(
                        item.update_time * 1000
                    )
                } else {
                    tvTimeSize.text = String.format(
                        "%s · %s",
                        TimeUtils.formatFileTime(
                            item.update_time * 1000
                        ),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    )
                }

            }

            val ivCollect = helper.getView<ImageView>(R.id.ivCollect)
            // The collect icon is shown for any non-zero is_collect.
            if (item.is_collect != 0) {
                visible(ivCollect)
            } else {
                gone(ivCollect)
            }
            val thumb = item.thumb
            // Pictures and videos that have a non-blank thumb and are not collections show an
            // image preview in ivImage, with the type and custom icons hidden. Every other row
            // falls to the icon branches below.
            if ((CommonUtils.isPicFile(
                    item.file_name
                ) || CommonUtils.isVideoFile(item.file_name)) && thumb != null && !thumb.isBlank() && item.is_music_list == -1
            ) {
                GlideUtils.load(
                    context,
                    CommonUtils.getFileIcon(
                        item
                    ), ivImage, CommonUtils.getFilePlaceHolder(
                        item
                    )
                )
                gone(ivFileIcon)
                visible(ivImage)
                gone(ivType)
            } else {
                gone(ivImage)
                // A folder with showCustomThumb 1 shows two layers. ivFileIcon gets the folder
                // icon, and ivImage gets item.thumb on top of it.
                if (item.showCustomThumb == 1 && item.is_dir == 1) {
                    //文件夹显示自定义封面
                    visible(ivFileIcon)
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileIcon(
                            item
                        ), ivFileIcon, CommonUtils.getFilePlaceHolder(
                            item
                        )
                    )
                    visible(ivImage)
                    gone(ivType)
                    GlideUtils.load(
                        context,
                        item.thumb,
                        ivImage
                    )
                } else {
                    // The default case loads the type icon into ivType, using the same icon and
                    // placeholder helpers as the preview branch.
                    GlideUtils.load(
                        context,
                        CommonUtils.getFileIcon(
                            item
                        ), ivType, CommonUtils.getFilePlaceHolder(
                            item
                        )
                    )
                    gone(ivImage)
                    gone(ivFileIcon)
                }
                // Collections hide ivType even after it was loaded, because audioListView already
                // stands for them.
                if (item.is_music_list != -1) {
                    gone(ivType)
                } else {
                    visible(ivType)
                }

            }


            // is_shared takes precedence. Otherwise a fid_org other than "0" marks a received
            // item, whose icon depends on read_only being 1 or not. Every other row hides the
            // badge.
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

            //点击文件之后，是否已经缓存成功 0：未缓存，1：已缓存，2：正在缓存
            val ivDownload = helper.getView<DownloadStatusView>(R.id.ivDownload)
            val tvQuality = helper.getView<TextView>(R.id.tvQuality)
            // Any status other than 0 or 1, including 2, is drawn as downloading. In both non-zero
            // cases the quality tag appears only for videos with a non-blank quality.
            when (item.downloadStatus) {
                0 -> {
                    gone(ivDownload)
                    gone(tvQuality)
                }
                1 -> {
                    visible(ivDownload)
                    ivDownload.setDownloadComplete()

                    if (CommonUtils.isVideoFile(item.file_name) && !item.quality.isNullOrBlank()) {
                        com.drake.net.RequestParamHelpers.showQuality(
                            tvQuality,
                            item,
                            CommonUtils
                        )
                    } else {
                        gone(tvQuality)
                    }

                }
                else -> {
                    if (CommonUtils.isVideoFile(item.file_name) && !item.quality.isNullOrBlank()) {
                        com.drake.net.RequestParamHelpers.showQuality(
                            tvQuality,
                            item,
                            CommonUtils
                        )
                    } else {
                        gone(tvQuality)
                    }
                    visible(ivDownload)
                    ivDownload.setDownloading()

                }
            }

            //未读更新
            val viewCircle = helper.getView<View>(R.id.viewCircle)
            // The dot ends up visible only when book progress exists and the item was updated
            // after the last reading time. For example, update_time 200 against last_time 100
            // shows it, and the visible call just before is overridden by the comparison.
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
            // Video and music rows with runtime 0 hide the whole info row. Otherwise the duration
            // uses runtime seconds × 1000, and the quality tag is shown only when quality is
            // non-blank.
            if (CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name)) {
                if (item.runtime != 0L) {
                    visible(llVideoInfo)
                    val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                    val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                    val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                    val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                    val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                    val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                    //设置时长
                    tvDuration.text = TimeUtils.stringForTime(item.runtime * 1000)
                    visible(tvDuration)
                    tvDuration.textColor(
                        context,
                        R.color.action_text_color
                    )
                    tvDuration.setBackgroundResource(R.drawable.file_action_bg)
                    tvVideoQuality.textColor(
                        context,
                        R.color.action_text_color
                    )
                    tvVideoQuality.setBackgroundResource(R.drawable.file_action_bg)
                    if (item.quality != null && !item.quality!!.isBlank()) {
                        tvVideoQuality.text = item.quality
                        visible(tvVideoQuality)
                    } else {
                        gone(tvVideoQuality)
                    }

                    //视频进度
                    if (item.video_progress == null) { //无观看历史
                        gone(llProgress)
                    } else { //有历史记录
                        visible(llProgress)
                        // With no seconds watched and over not equal to 1, the progress row stays
                        // visible but its icon, time and percent are hidden. The icon is set
                        // anyway, so a recycled view holds a known image.
                        if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) { //无播放记录
                            ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                            gone(ivProgress)
                            gone(tvPlayTime)
                            gone(tvProgress)
                        } else { //有观看记录
                            // A finished video, as judged from seconds, runtime and over, gets the
                            // gray complete icon and the last-play time, with no percent.
                            if (CommonUtils.isVideoComplete(
                                    item.video_progress!!.seconds,
                                    item.video_progress!!.runtime,
                                    item.video_progress!!.over
                                )
                            ) {
                                visible(ivProgress)
                                gone(tvProgress)
                                ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                                tvPlayTime.text = com.drake.net.RequestParamHelpers.formatLastPlayTime(
                                    item,
                                    1000,
                                    TimeUtils,
                                    context
                                )
                                visible(tvPlayTime)
                            } else {
                                visible(ivProgress)
                                // With a runtime of 0 no percentage can be formed, so only the
                                // continue icon is shown.
                                if (item.video_progress!!.runtime == 0) {
                                    ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                    gone(tvPlayTime)
                                    gone(tvProgress)
                                } else {
                                    val percentage = com.drake.net.RequestParamHelpers.watchedPercent(
                                        item,
                                        TimeUtils,
                                        item.video_progress!!.seconds
                                    )
                                    // A percentage string of "0" is shown as "1%", so a video that
                                    // has been started never reads as 0%.
                                    if (percentage != "0") {
                                        visible(tvProgress)
                                        tvProgress.text = "$percentage%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                        tvPlayTime.text = com.drake.net.RequestParamHelpers.formatLastPlayTime(
                                            item,
                                            1000,
                                            TimeUtils,
                                            context
                                        )
                                        visible(tvPlayTime)
                                    } else {
                                        visible(tvProgress)
                                        tvProgress.text = "1%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                        tvPlayTime.text = com.drake.net.RequestParamHelpers.formatLastPlayTime(
                                            item,
                                            1000,
                                            TimeUtils,
                                            context
                                        )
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
                // Files that are neither video nor music show reading progress only when
                // book_progress exists. Duration, quality and the icon are hidden, and the percent
                // and time slots are used instead.
                if (item.book_progress != null) {
                    visible(llVideoInfo)
                    val ivProgress =
                        helper.getView<ImageView>(R.id.ivProgress)
                    val tvProgress =
                        helper.getView<TextView>(R.id.tvProgress)
                    val tvDuration =
                        helper.getView<TextView>(R.id.tvDuration)
                    val tvVideoQuality =
                        helper.getView<TextView>(R.id.tvVideoQuality)
                    val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                    gone(ivProgress)
                    gone(tvDuration)
                    gone(tvVideoQuality)
                    visible(tvProgress)
                    visible(tvPlayTime)

                    val progressArray: List<String>? =
                        item.book_progress!!.progress?.split(",")
                    // The progress string is split on commas and needs at least three parts; a
                    // shorter or null value hides the progress and time views.
                    if (progressArray != null && progressArray.size >= 3) {
                        val untilValue = progressArray[2].toInt()
                        val percentage: Any = if (untilValue == 1) {
                            ((progressArray[1].toDouble()) * 100).toInt()
                        } else {
                            TimeUtils.calPercent(
                                progressArray[0].toInt(),
                                untilValue
                            )
                        }
                        // last_time holds seconds and is converted to milliseconds for the
                        // relative time text.
                        tvPlayTime.text = TimeUtils.formatAgoTimeFull(
                            context,
                            item.book_progress!!.last_time * 1000
                        )

                        // A zero result is shown as "1%", which matches the video branch, so any
                        // recorded reading shows some progress.
                        if (percentage.toString() != "0") {
                            tvProgress.text = "$percentage%"
                        } else {
                            tvProgress.text = "1%"
                        }
                    } else {
                        gone(tvProgress)
                        gone(tvPlayTime)
                    }

                } else {
                    gone(llVideoInfo)
                }
            }



        }

    }
}
