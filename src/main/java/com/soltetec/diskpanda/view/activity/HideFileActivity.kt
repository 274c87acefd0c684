/*
 * Shows the user's hidden files as a paged list inside a toolbar screen. The activity waits for
 * its container to be laid out, then creates a list fragment and passes it the container's
 * measured height. The fragment fetches each page from Api.getHideFiles and binds every row by
 * viewType and error state. Sticky headers split rows by whether start_time is zero. Tapping a row
 * opens the file, and tapping its action icon opens a dialog that reloads the list afterwards.
 * After the first page loads, the fragment compares the list height with the container height: a
 * tall list gets a footer, and a short one triggers a listener that shows the activity's llHint.
 */
package com.soltetec.diskpanda.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.gavin.com.library.listener.DrawListener
import com.gavin.com.library.listener.GroupListener
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.ActivityHideFileBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.HideFileActionDialog
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import io.reactivex.Observable

/**
 * Hosts HideFileFragment in flContainer and reveals llHint when the fragment reports that its list
 * is shorter than the available space.
 */
class HideFileActivity : BaseBindingActivity() {

    /**
     * Binding for ActivityHideFileBinding. It provides the toolbar title, llContainer for
     * measuring, and llHint for the hint.
     */
    private val binding by ActivityDataBindingDelegate(ActivityHideFileBinding::class.java, this)

    /**
     * Sets the title first, then defers fragment creation until llContainer has been measured.
     */
    override fun initData() {
        binding.toolBar.tvTitle.text = getString(com.android.resources.R.string.hide_file)
        // Posting runs the block after the current layout pass, so the height passed to the
        // fragment is measured; read directly here it could still be 0.
        binding.llContainer.post {
            addFileFragment()
        }
    }

    override fun initListener() {
    }

    override fun initView() {

    }

    /**
     * Builds the fragment with the measured container height and registers the short-list callback
     * before adding it, so the callback is in place when the first page finishes loading.
     */
    private fun addFileFragment() {
        val fragment = HideFileFragment.newInstance(binding.llContainer.height)
        // Runs each time updateFooterView finds the list shorter than the container height minus
        // 80dp.
        fragment.setListener {
            binding.llHint.visible()
        }
        FragmentUtils.add(supportFragmentManager, fragment, R.id.flContainer)
    }

    /**
     * Paged list of hidden files built on BaseListFragment. It supplies the request, the row
     * layout, the click handling, the row binding and the footer-versus-hint decision made after
     * the first page.
     */
    class HideFileFragment : BaseListFragment<FilePreviewModel, FileListResponse>() {

        /**
         * Height of the activity's container in pixels, or 0 if newInstance was not used. At 0 the
         * threshold in updateFooterView drops below zero, so any list height takes the footer
         * path.
         */
        private var containerHeight by argOrDefault(0)
        /**
         * Inflated once, on the first tall-list check, and reused after that; it stays null until
         * then.
         */
        private var footerView: View? = null
        /**
         * Keeps the footer from being added to the adapter more than once across refreshes.
         */
        private var addedFooter = false
        /**
         * Set from the activity through setListener, and called only from updateFooterView when
         * the list is short.
         */
        private var listener: DialogAction.ActionListener? = null
        private var stickyDecoration: StickyDecoration? = null

        companion object {
            /**
             * Sets containerHeight before the fragment is attached, so it is available by the time
             * the first page completes.
             */
            fun newInstance(height: Int): HideFileFragment {
                val fragment = HideFileFragment()
                fragment.containerHeight = height
                return fragment
            }
        }

        /**
         * Sets the item and page model classes on the base list instead of reading anything from
         * arguments.
         */
        override fun getBundle(arguments: Bundle?) {
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_hide_file_list_item
        }

        /**
         * Registers ivAction as a child click view, so taps on it go to onItemChildClick rather
         * than onItemClick.
         */
        override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
            adapter.addChildClickViewIds(R.id.ivAction)
        }

        /**
         * Adds 10dp of bottom padding and installs the sticky group header, whose colours follow
         * the night-mode setting.
         */
        override fun initRecyclerView(recyclerView: RecyclerView) {
            recyclerView.setPadding(0, 0, 0, dp2Px(10))
            val headLineColor: Int
            val headLineTxtColor: Int
            // One pair of header background and text colours for night mode and another for day
            // mode.
            if (SettingManager.isNightMode(context)) {
                headLineColor = Color.parseColor("#1C1E24")
                headLineTxtColor = Color.parseColor("#4C505C")
            } else {
                headLineColor = Color.parseColor("#FFF3F4F4")
                headLineTxtColor = Color.parseColor("#999999")
            }
            stickyDecoration = StickyDecoration.Builder
                .init(object : GroupListener {
                    // The header text comes from start_time: 0 gives hide_file, and any other
                    // value gives temporary_show. A position with no data item returns an empty
                    // name.
                    override fun getGroupName(position: Int): String? {
                        val model = mAdapter.getItemOrNull(position)
                        if (model != null) {
                            if (model.start_time == 0) {
                                return getString(com.android.resources.R.string.hide_file)
                            } else {
                                return getString(com.android.resources.R.string.temporary_show)
                            }
                        }
                        return ""
                    }
                }, object : DrawListener {
                    // Headers are drawn only where getItemOrNull finds a data item.
                    override fun needDraw(position: Int): Boolean {
                        return mAdapter.getItemOrNull(position) != null
                    }
                })
                .setGroupBackground(headLineColor)
                .setGroupTextColor(headLineTxtColor)
                .setGroupTextSize(dp2Px(13))
                .setDivideHeight(0)
                .setGroupHeight(dp2Px(28))
                .setTextSideMargin(dp2Px(10))
                .build()
            // Non-null here because it was assigned just above.
            mRecyclerView.addItemDecoration(stickyDecoration!!)
        }

        /**
         * Requests the page given by the base list's mCurrentPage and mPageSize.
         */
        override fun getServiceData(): Observable<String> {
            return Api.getHideFiles(mCurrentPage, mPageSize).request()
        }

        /**
         * A row with a non-zero error only shows its reason as a toast. Pictures open in the
         * single-image detail screen. Every other file goes to FileOpenUtils, using the item's
         * hide_share_fid and hide_from_uid in both cases.
         */
        override fun onItemClick(): OnItemClickListener? {
            return OnItemClickListener { adapter, view, position ->
                val fileItem = mAdapter.getItem(position)
                if (fileItem.error != 0) {
                    ToastUtils.showShort(fileItem.reason)
                    return@OnItemClickListener
                }
                if (CommonUtils.isPicFile(fileItem.file_name)) {
                    FileDetailActivity.startSingleImg(context, fileItem, fileItem.hide_share_fid, fileItem.hide_from_uid)
                    return@OnItemClickListener
                }

                // childFragmentManager is passed so that any fragment FileOpenUtils shows belongs
                // to this fragment.
                FileOpenUtils.singleOpenFile(
                    context, fileItem, fileItem.hide_share_fid, fileItem.hide_from_uid,
                    fileItem.is_shared, fragmentManager = childFragmentManager
                )
            }
        }

        /**
         * Opens the action dialog for the tapped row using its start_time, fid, hide_share_fid and
         * hide_from_uid. When the dialog reports an action, the whole list is reloaded.
         */
        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                val dialog = HideFileActionDialog
                    .newInstance(item.start_time, item.fid, item.hide_share_fid, item.hide_from_uid)
                dialog.setListener {
                    // startRefresh reloads the list, so an item whose hidden state changed appears
                    // under its new header or disappears.
                    startRefresh()
                }
                dialog.show(childFragmentManager, HideFileActionDialog::class.java.simpleName)
            }
        }

        /**
         * Compares the RecyclerView's laid-out height with containerHeight minus 80dp. For
         * example, with containerHeight 2000 and dp2Px(80) = 240, a 1800px list exceeds 1760 and
         * gets the footer. A 1500px list hides the footer and calls listener instead.
         */
        private fun updateFooterView() {

            if (mRecyclerView.height > containerHeight - dp2Px(80)) {

                // The footer is inflated and added only the first time. Later tall results just
                // make the same view visible again, because it is still in the adapter.
                if (!addedFooter) {
                    footerView = LayoutInflater.from(context)
                        .inflate(R.layout.hide_file_footer, mRecyclerView.parent as ViewGroup, false)
                    footerView?.let {
                        mAdapter.addFooterView(it)
                    }
                    addedFooter = true
                } else {
                    footerView?.visible()
                }
            } else {
                // footerView is still null if no tall result has happened yet, so the call does
                // nothing. The listener runs on every short result, not just the first.
                footerView?.gone()
                listener?.onClick()
            }
        }


        /**
         * A page with no file_list becomes an empty list rather than null.
         */
        override fun getData(model: FileListResponse): MutableList<FilePreviewModel> {
            return model.file_list ?: mutableListOf()
        }

        /**
         * Only page 1 triggers the check, so loading more pages never changes the footer or the
         * hint.
         */
        override fun onLoadComplete() {
            if (mCurrentPage == 1) {
                // Posted so the check runs after the RecyclerView has laid out the new rows and
                // its height reflects them.
                mRecyclerView.post {
                    updateFooterView()
                }
            }
        }

        /**
         * Must be set before the first page completes; an earlier short result is not replayed.
         */
        fun setListener(listener: DialogAction.ActionListener) {
            this.listener = listener
        }

        /**
         * viewType 1 binds a text row that reuses the header wording based on start_time. viewType
         * 0 binds a file row, with separate paths for rows that have an error. Any other viewType
         * leaves the holder as it is.
         */
        override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
            when (item.viewType) {
                1 -> {
                    if (item.start_time == 0) {
                        helper.setText(R.id.textView, getString(com.android.resources.R.string.hide_file))
                    } else {
                        helper.setText(R.id.textView, getString(com.android.resources.R.string.temporary_show))
                    }
                }

                0 -> {
                    // An error row resets every view a recycled holder may still show. It uses the
                    // default type icon and shows time and reason, where collect_dateline is in
                    // seconds and is scaled to milliseconds (60 becomes 60000).
                    if (item.error != 0) {
                        val tvFileName = helper.getView<TextView>(R.id.tvFilename)
                        val timeSize = helper.getView<TextView>(R.id.tvTimeSize)
                        val ivType = helper.getView<ImageView>(R.id.ivType)
                        val viewSelected = helper.getView<ImageView>(R.id.ivSelected)
                        val contentView = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                        val ivAction = helper.getView<ImageView>(R.id.ivAction)
                        val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
                        val viewBg = helper.getView<View>(R.id.viewBg)
                        val audioListView = helper.getView<AudioListView2>(R.id.audioListView)

                        // Error rows show the audio strip only when is_music_list is exactly 1,
                        // while normal rows show it for any value other than -1.
                        if (item.is_music_list == 1) {
                            audioListView.visible()
                            audioListView.setData(item.thumb)
                        } else {
                            audioListView.gone()
                        }

                        // Explicitly hidden because views in this holder may still be showing
                        // content from a normal row bound earlier.
                        helper.setGone(R.id.tvHideTime, true)
                        viewBg.gone()
                        ivAction.visible()
                        contentView.isSelected = false
                        viewSelected.gone()
                        helper.setVisible(R.id.viewCircle, false)
                        tvFileName.text = item.file_name
                        ivType.visible()
                        ivType.setImageResource(R.mipmap.ic_file_type_default)
                        ivStatue.gone()
                        timeSize.text = "${
                            TimeUtils.formatFileTime(
                                item.collect_dateline.times(1000)
                            )
                        } · ${item.reason}"
                        val llLabel = helper.getView<LinearLayout>(R.id.flMark)
                        llLabel.gone()
                        helper.getView<ImageView>(R.id.ivImage).gone()
                        helper.setGone(R.id.ivCollect, true)
                        helper.setGone(R.id.ivDownload, true)
                        helper.setGone(R.id.tvQuality, true)
                        helper.setGone(R.id.llVideoInfo, true)

                    } else {
                        // Normal row. If start_time is still in the future, the remaining time is
                        // shown as start_time minus the current second, times 1000. For example, a
                        // start_time 300 seconds ahead passes 300000 ms to stringMinuteTime,
                        // followed by the later_hide text.
                        val tvHideTime = helper.getView<TextView>(R.id.tvHideTime)
                        if (item.start_time > 0) {
                            tvHideTime.visible()
                            SpanUtils.with(tvHideTime)
                                .addText(
                                    context, TimeUtils.stringMinuteTime(
                                        context, (item.start_time - System.currentTimeMillis() / 1000) * 1000L
                                    ), 12, R.color.mainBlue
                                )
                                .addTextWithColor(" ${getString(com.android.resources.R.string.later_hide)}", 12, context.colorInt(R.color.second_main_text_color))
                                .create()
                        } else {
                            tvHideTime.gone()
                        }
                        helper.setGone(R.id.viewCircle, true)
                        val tvFileName = helper.getView<TextView>(R.id.tvFilename)
                        val timeSize = helper.getView<TextView>(R.id.tvTimeSize)
                        val ivType = helper.getView<ImageView>(R.id.ivType)
                        val ivImage = helper.getView<ImageView>(R.id.ivImage)
                        val contentView = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                        val ivAction = helper.getView<ImageView>(R.id.ivAction)
                        val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
                        val viewBg = helper.getView<View>(R.id.viewBg)
                        val labelLayout = helper.getView<LinearLayout>(R.id.flMark)
                        val audioListView = helper.getView<AudioListView2>(R.id.audioListView)

                        // Any is_music_list other than -1 shows the audio strip, fed from the
                        // item's thumb.
                        if (item.is_music_list != -1) {
                            audioListView.visible()
                            audioListView.setData(item.thumb)
                        } else {
                            audioListView.gone()
                        }
                        // The label box appears only when remark has non-blank text.
                        if (item.remark.isNullOrBlank()) {
                            labelLayout.gone()
                        } else {
                            labelLayout.visible()
                            val textView = helper.getView<TextView>(R.id.tvMark)
                            textView.setTextColor(context.colorInt(R.color.action_text_color))
                            helper.setText(R.id.tvMark, item.remark)
                        }
                        viewBg.gone()
                        ivAction.visible()
                        contentView.isSelected = false
                        tvFileName.text = item.file_name
                        // For files, is_music_list -1 shows time · size. A positive count shows
                        // the count with "audio" or "audios" plus the time, so 3 gives "3 audios ·
                        // <time>". Any other value shows only the time. update_time is in seconds,
                        // so it is multiplied by 1000.
                        if (item.is_dir == 0) {
                            if (item.is_music_list == -1) {
                                timeSize.text = "${
                                    TimeUtils.formatFileTime(
                                        item.update_time.times(1000)
                                    )
                                } · ${
                                    FileUtils.byte2FitMemorySize(item.file_size)
                                }"
                            } else if (item.is_music_list > 0) {
                                timeSize.text =
                                    "${item.is_music_list} ${if (item.is_music_list == 1) "audio" else "audios"} · ${
                                        TimeUtils.formatFileTime(
                                            item.update_time.times(1000)
                                        )
                                    }"
                            } else {
                                timeSize.text = "${
                                    TimeUtils.formatFileTime(
                                        item.update_time.times(1000)
                                    )
                                }"
                            }

                        } else {
                            // For directories, a file_size of 0 shows only the time; any other
                            // size shows time · size.
                            if (item.file_size == 0L) {
                                timeSize.text = "${
                                    TimeUtils.formatFileTime(
                                        item.update_time.times(1000)
                                    )
                                }"

                            } else {
                                timeSize.text = "${
                                    TimeUtils.formatFileTime(
                                        item.update_time.times(1000)
                                    )
                                } · ${
                                    FileUtils.byte2FitMemorySize(item.file_size)
                                }"
                            }

                        }

                        val ivCollect = helper.getView<ImageView>(R.id.ivCollect)
                        if (item.is_collect != 0) {
                            ivCollect.visible()
                        } else {
                            ivCollect.gone()
                        }

                        // The same icon source goes to ivImage or ivType, depending on the branch
                        // below.
                        val fileIcon = CommonUtils.getFileIcon(item)


                        val thumb = item.thumb
                        val isVideoFile = CommonUtils.isVideoFile(item.file_name)
                        // The large thumbnail slot is used only for pictures and videos that have
                        // a thumb and an is_music_list of -1. Everything else loads into ivType,
                        // which is then hidden when the item has an audio strip.
                        if ((CommonUtils.isPicFile(item.file_name) || isVideoFile)
                            && !thumb.isNullOrBlank() && item.is_music_list == -1
                        ) {// 是图片或视频 并且有缩略图
                            GlideUtils.load(
                                context,
                                fileIcon,
                                ivImage,
                                CommonUtils.getFilePlaceHolder(item)
                            )
                            ivImage.visible()
                            ivType.gone()
                        } else {
                            ivImage.gone()
                            GlideUtils.load(
                                context,
                                fileIcon,
                                ivType,
                                CommonUtils.getFilePlaceHolder(item)
                            )
                            if (item.is_music_list != -1) {
                                ivType.gone()
                            } else {
                                ivType.visible()
                            }
                        }


                        // Status icon precedence: shared comes first. Otherwise an fid_org other
                        // than "0" shows the receive icon, chosen by read_only. Otherwise the icon
                        // is hidden.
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


                        // downloadStatus 0 hides the download and quality views. 1 marks the
                        // download complete. Any other value shows the downloading state. In
                        // states 1 and other, quality text appears only for videos that have a
                        // non-blank quality.
                        when (item.downloadStatus) {
                            0 -> {
                                ivDownload.gone()
                                tvQuality.gone()

                            }

                            1 -> {
                                ivDownload.visible()
                                ivDownload.setDownloadComplete()
                                if (isVideoFile) {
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
                                if (isVideoFile) {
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
                        // show time and progress
                        val llVideoInfo = helper.getView<LinearLayout>(R.id.llVideoInfo)
                        // The duration and progress block applies only to video and music files.
                        // If runtime is 0, the block is hidden and binding returns early; since
                        // this block is last, nothing else is skipped.
                        if (isVideoFile || CommonUtils.isMusicFile(item.file_name)) {
                            if (item.runtime != 0L) {
                                llVideoInfo.visible()
                            } else {
                                llVideoInfo.gone()
                                return
                            }
                            val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                            val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                            val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                            val tvTime = helper.getView<TextView>(R.id.tvDuration)
                            val tvQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                            val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                            // show video time
                            tvTime.text = TimeUtils.stringForTime(item.runtime * 1000)
                            tvTime.visible()

                            // The duration and quality chips share one text colour and background.
                            val colorInt = context.colorInt(R.color.action_text_color)
                            tvTime.setTextColor(colorInt)
                            tvTime.setBackgroundResource(R.drawable.file_action_bg)
                            tvQuality.setTextColor(colorInt)
                            tvQuality.setBackgroundResource(R.drawable.file_action_bg)

                            // show video quality
                            if (!item.quality.isNullOrBlank()) {
                                tvQuality.text = item.quality
                                tvQuality.visible()
                            } else {
                                tvQuality.gone()
                            }

                            // show progress
                            if (item.video_progress == null) {
                                llProgress.gone()
                                return
                            }
                            llProgress.visible()


                            // show play status
                            if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                                ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                ivProgress.gone()
                                tvPlayTime.gone()
                                tvProgress.gone()
                            } else {
                                // Completed items show the gray complete icon and the played time,
                                // without a percentage.
                                if (CommonUtils.isVideoComplete(
                                        item.video_progress!!.seconds, item.video_progress!!.runtime, item.video_progress!!.over
                                    )
                                ) {
                                    ivProgress.visible()
                                    tvProgress.gone()
                                    ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                                    tvPlayTime.text =
                                        " · ${TimeUtils.stringMinuteTime(context, item.video_progress!!.seconds * 1000L)}"
                                    tvPlayTime.visible()
                                } else {
                                    ivProgress.visible()
                                    // A runtime of 0 would divide by zero below, so only the
                                    // continue icon is shown.
                                    if (item.video_progress!!.runtime == 0) {
                                        ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                        tvPlayTime.gone()
                                        tvProgress.gone()
                                    } else {
                                        // Integer percentage. 30 of 600 seconds gives 3000 / 600 =
                                        // 5, shown as "5%". 3 of 600 gives 300 / 600 = 0, which
                                        // the else branch shows as "1%", so a started item never
                                        // reads 0%.
                                        val videoPlayProgress =
                                            (item.video_progress!!.seconds * 100 / item.video_progress!!.runtime).toString()
                                        if (videoPlayProgress != "0") {
                                            tvProgress.visible()
                                            tvProgress.text = "$videoPlayProgress%"
                                            ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                            tvPlayTime.text =
                                                " · ${TimeUtils.stringMinuteTime(context, item.video_progress!!.seconds * 1000L)}"
                                            tvPlayTime.visible()
                                        } else {
                                            tvProgress.visible()
                                            tvProgress.text = "1%"
                                            ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                            tvPlayTime.text =
                                                " · ${TimeUtils.stringMinuteTime(context, item.video_progress!!.seconds * 1000L)}"
                                            tvPlayTime.visible()
                                        }
                                    }
                                }
                            }
                        } else {
                            // Files that are neither video nor music never show the duration and
                            // progress row.
                            llVideoInfo.gone()
                        }
                    }
                }
            }
        }
    }
}
