/*
 * Shows the user's starred files in a list and lets the user remove them from the starred set, one
 * at a time or in bulk. The outer fragment owns the toolbar and edit panel and hosts a nested list
 * fragment that pages the list from the server, binds each row and handles taps. Both fragments
 * keep their own editMode flag. The outer tvEdit button and the inner long-press each update both
 * flags. Successful removals either drop one row or reload the list, and they signal
 * RefreshCollectLiveData, which the list also observes to reload.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.model.isSelected
import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.FragmentFileCollectBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.listener.FileActionListener
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.file.FileCollectActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts FileCollectListFragment in containerView and toggles the edit panel and controller bar. It
 * passes its own binding to the child so the child can drive the tvAll and tvDelete buttons that
 * live in this layout.
 */
class FileCollectFragment : BaseBindingFragment(R.layout.fragment_file_collect) {

    private val binding: FragmentFileCollectBinding by viewBinding(CreateMethod.BIND)
    /**
     * Receives onEditMode and onCancel each time the edit state is set. It is null until
     * setListener is called, and calls made before then are skipped.
     */
    private var fileActionListener: FileActionListener? = null
    private var fragment: FileCollectListFragment? = null
    /**
     * Outer copy of the edit state. The list fragment keeps a separate flag, so the two must be
     * changed together to stay in step.
     */
    private var editMode = false

    private var hideBack: Boolean by argOrDefault(false)

    override fun initView() {
        // Flips the outer state first and then pushes the new value to the list, so the toolbar
        // and the row rendering agree.
        binding.tvEdit.setOnClickListener {
            setEditMode(!editMode)

            fragment?.switchEditMode(editMode)
        }
    }

    /**
     * Stores the flag, notifies the listener, and swaps the flEdit panel and the tvEdit label
     * between done and edit. Each call runs the listener callback again, even when the value has
     * not changed.
     */
    private fun setEditMode(editMode: Boolean) {
        this.editMode = editMode

        if (this.editMode) {
            fileActionListener?.onEditMode()
            binding.flEdit.visible()
            binding.tvEdit.text = getString(com.android.resources.R.string.done)
            startAnimator()
        } else {
            fileActionListener?.onCancel()
            binding.flEdit.gone()
            binding.tvEdit.text = getString(com.android.resources.R.string.edit)
            startAnimator()
        }
    }


    /**
     * Shows llController in edit mode and hides it otherwise. It only switches visibility and runs
     * no animation.
     */
    private fun startAnimator() {
        if (editMode) {
            binding.llController.visible()
        } else {
            binding.llController.gone()
        }
    }

    override fun initData() {
        // setViewBinding must run before the child ever calls setCheckedCount, because that method
        // reads the child's lateinit binding and would throw if it were unset. The lambda becomes
        // the child's editListener, so a long press inside the list also puts this fragment into
        // edit mode.
        this.fragment = FileCollectListFragment()
        fragment!!.setViewBinding(binding) {
            setEditMode(true)
        }

        FragmentUtils.add(childFragmentManager, fragment!!, R.id.containerView)
    }

    override fun initListener() {

    }

    fun setListener(fileActionListener: FileActionListener) {
        this.fileActionListener = fileActionListener
    }

    /**
     * Changes only the outer state, the panel and the listener. It does not call the list's
     * switchEditMode, so rows keep rendering in whatever mode the list already has.
     */
    fun changeEditMode(editMode: Boolean) {
        setEditMode(editMode)
    }

    /**
     * A paged list built on BaseListFragment. Its responses arrive as FileListResponse and its
     * rows are FilePreviewModel, each drawn with adapter_file_list_item. Selection lives on each
     * item's isSelected, and checkedCount mirrors how many items are selected.
     */
    class FileCollectListFragment :
        BaseListFragment<FilePreviewModel, FileListResponse>() {

        /**
         * Kept in step by hand with the items' isSelected flags: the tap handler moves it by one
         * and select-all sets it to 0 or to the list size.
         */
        private var checkedCount = 0

        private var editMode = false

        /**
         * Set only when the host context is a FileCollectActivity, and null for any other host.
         */
        private var activity: FileCollectActivity? = null

        private var editListener: DialogAction.ActionListener? = null

        private lateinit var binding: FragmentFileCollectBinding

        /**
         * Updates the parent's buttons from the count. With 0, Remove is disabled. With 5 of 5
         * items, tvAll reads Deselect All and tvDelete reads Remove (5). With 3 of 5, tvAll reads
         * Select All and tvDelete reads Remove (3).
         */
        private fun setCheckedCount(count: Int) {
            checkedCount = count
            if (count == 0) {
                binding.tvDelete.text = "Remove"
                binding.tvDelete.isEnabled = false
                binding.tvAll.text = "Select All"
            } else {
                if (checkedCount == mAdapter.data.size) {
                    binding.tvAll.text = "Deselect All"
                    binding.tvDelete.text = String.format("Remove (%s)", checkedCount)
                    binding.tvDelete.isEnabled = true
                } else {
                    binding.tvDelete.text = String.format("Remove (%s)", checkedCount)
                    binding.tvDelete.isEnabled = true
                    binding.tvAll.text = "Select All"
                }
            }
        }

        fun setViewBinding(binding: FragmentFileCollectBinding, editListener: DialogAction.ActionListener) {
            this.editListener = editListener
            this.binding = binding
            binding.tvAll.setOnClickListener {
                // The count is compared against the size of the whole adapter list. An empty list
                // takes this branch because 0 equals 0, so it deselects nothing and sets the count
                // to 0.
                if (checkedCount == mAdapter.data.size) {
                    mAdapter.data.forEach {
                        it.isSelected = false
                    }
                    setCheckedCount(0)
                } else {
                    mAdapter.data.forEach {
                        it.isSelected = true
                    }
                    setCheckedCount(mAdapter.data.size)
                }

                // Every row's selection visuals may have changed, so the whole list is rebound
                // instead of single positions.
                mAdapter.notifyDataSetChanged()
            }

            binding.tvDelete.setOnClickListener {
                // Collects the fid of each selected item, using an empty string when fid is null.
                // Passing -1 as the position tells cancelCollect to reload the whole list after
                // success instead of removing one row.
                val fids = arrayListOf<String>()
                mAdapter.data.forEach {
                    if (it.isSelected) {
                        fids.add(it.fid ?: "")
                    }
                }
                cancelCollect(fids, -1)
            }
        }

        override fun getData(model: FileListResponse): List<FilePreviewModel> {
            // Resets the selection count whenever a response is unpacked. The launch on Main posts
            // the button update to the main thread and leaves the returned list unaffected.
            lifecycleScope.launch(Dispatchers.Main){
                setCheckedCount(0)
            }

            return model.file_list
        }

        override fun getServiceData(): Observable<String> {
            // Requests one page of starred files ordered by star time, newest first. mCurrentPage
            // and mPageSize come from the base list.
            return HttpRequest.post("file_collect_list_v2")
                .param("order", "collect_time_desc")
                .param("page", mCurrentPage)
                .param("pagelimit", mPageSize)
                .asRequest()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_file_list_item
        }

        override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
            // A nonzero error marks an item that can no longer be opened. Such a row shows its
            // name, the default type icon, and the star time joined with the server's reason. The
            // remark, image and status views are hidden.
            if (item.error != 0) {
                val tvFilename = helper.getView<TextView>(R.id.tvFilename)
                val tvTimeSize = helper.getView<TextView>(R.id.tvTimeSize)
                val ivType = helper.getView<ImageView>(R.id.ivType)
                val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                val ivAction = helper.getView<ImageView>(R.id.ivAction)
                val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
                val viewBg = helper.getView<View>(R.id.viewBg)
                val audioListView = helper.getView<AudioListView2>(R.id.audioListView)
                // In this branch only the value 1 shows the audio strip. Every other value hides
                // it.
                when (item.is_music_list) {
                    1 -> {
                        audioListView.visible()
                        audioListView.setData(item.thumb)
                    }

                    else -> {
                        audioListView.gone()
                    }
                }

                if (editMode) {
                    ivAction.gone()
                    ivSelected.isSelected = item.isSelected
                    constraintLayout.isSelected = item.isSelected
                    viewBg.gone()
                    ivSelected.visible()
                } else {
                    viewBg.gone()
                    ivAction.visible()
                    constraintLayout.isSelected = false
                    ivSelected.gone()
                }

                helper.setVisible(R.id.viewCircle, false)
                tvFilename.text = item.file_name

                ivType.visible()
                ivType.setImageResource(R.mipmap.ic_file_type_default)
                ivStatue.gone()

                tvTimeSize.text =
                    TimeUtils.formatFileTime((item.collect_dateline * 1000)) + " · " + item.reason
                helper.getView<LinearLayout>(R.id.flMark).gone()
                helper.getView<ImageView>(R.id.ivImage).gone()

            } else {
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

                // hide_at is an epoch time in seconds. The remaining time is computed in seconds
                // and then turned into milliseconds. For example, a hide_at 90 seconds from now
                // passes 90000, followed by the later_hide text, both at size 12.
                if (item.hide_at > 0) {
                    tvHideTime.visible()
                    SpanUtils.with(tvHideTime)
                        .addText(
                            context, TimeUtils.stringMinuteTime(
                                context,
                                (item.hide_at - System.currentTimeMillis() / 1000) * 1000
                            ), 12, R.color.mainBlue
                        )
                        .addText(
                            context,
                            getString(com.android.resources.R.string.later_hide),
                            12,
                            R.color.second_main_text_color
                        ).create()
                } else {
                    tvHideTime.gone()
                }

                // A value of -1 marks an ordinary file and hides the audio strip. Any other value,
                // including 0, shows the strip with the item's thumb.
                when (item.is_music_list) {
                    -1 -> {
                        audioListView.gone()
                    }

                    else -> {
                        audioListView.visible()
                        audioListView.setData(item.thumb)
                    }

                }

                if (item.remark.isNullOrBlank()) {
                    flMark.gone()
                } else {
                    flMark.visible()
                    helper.getView<TextView>(R.id.tvMark).textColor(context, R.color.action_text_color)
                    helper.setText(R.id.tvMark, item.remark)
                }
                if (editMode) {
                    ivAction.gone()
                    ivSelected.isSelected = item.isSelected
                    constraintLayout.isSelected = item.isSelected
                    // Shared items and items with a nonzero fid_org get the viewBg overlay and no
                    // selection checkbox in edit mode.
                    if (item.is_shared == 1 || item.fid_org != "0") {
                        viewBg.visible()
                        ivSelected.gone()
                    } else {
                        viewBg.gone()
                        ivSelected.visible()
                    }
                } else {
                    viewBg.gone()
                    ivAction.visible()
                    constraintLayout.isSelected = false
                    ivSelected.gone()
                }

                tvFilename.text = item.file_name
                // For files, is_music_list picks the subtitle. With -1 it shows time and size.
                // With a positive count it shows the count, so 1 gives "1 audio · <time>" and 3
                // gives "3 audios · <time>". With 0 it shows only the time. In the last two cases
                // the format has one %s, so String.format ignores the extra size argument.
                if (item.is_dir == 0) {
                    if (item.is_music_list == -1) {
                        tvTimeSize.text = String.format(
                            "%s · %s",
                            TimeUtils.formatFileTime((item.update_time * 1000)),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    } else if (item.is_music_list > 0) {
                        val musicCountDes = item.is_music_list.toString() + " " +
                                (if (item.is_music_list == 1) {
                                    "audio"
                                } else {
                                    "audios"
                                }) + " · %s"
                        tvTimeSize.text = String.format(
                            musicCountDes,
                            TimeUtils.formatFileTime((item.update_time * 1000)),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    } else {
                        tvTimeSize.text = String.format(
                            "%s",
                            TimeUtils.formatFileTime((item.update_time * 1000)),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    }

                } else {
                    // A directory with no reported size shows only its update time.
                    if (item.file_size == 0L) {
                        tvTimeSize.text =
                            TimeUtils.formatFileTime((item.update_time * 1000))
                    } else {
                        tvTimeSize.text = String.format(
                            "%s · %s",
                            TimeUtils.formatFileTime((item.update_time * 1000)),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    }
                }

                val ivCollect = helper.getView<ImageView>(R.id.ivCollect)
                ivCollect.gone()

                // Only pictures and videos that have a thumb and are not music lists load into the
                // large ivImage. All other items fall through to the icon paths below.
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
                    // Directories with showCustomThumb load the file icon into ivFileIcon and the
                    // thumb into ivImage.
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
                        GlideUtils.load(
                            context,
                            CommonUtils.getFileIcon(item),
                            ivType,
                            CommonUtils.getFilePlaceHolder(item)
                        )

                        ivImage.gone()
                        ivFileIcon.gone()
                    }

                    // This check runs after either branch above and decides ivType's final
                    // visibility. It overrides the gone set in the custom-thumb branch whenever
                    // is_music_list is -1.
                    if (item.is_music_list != -1)
                        ivType.gone()
                    else ivType.visible()
                }

                // Shared status takes priority over received status. A received item, meaning
                // fid_org is not "0", shows a read-only or an editable icon depending on
                // read_only.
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
                // 0 hides the download badge, 1 marks it complete, and any other value marks it
                // downloading. The quality tag appears only for video files whose quality is not
                // blank.
                when (item.downloadStatus) {
                    0 -> {
                        ivDownload.gone()
                        tvQuality.gone()
                    }

                    1 -> {
                        ivDownload.visible()
                        ivDownload.setDownloadComplete()
                        if (!CommonUtils.isVideoFile(item.file_name)) {
                            tvQuality.gone()
                        } else {
                            if (!item.quality.isNullOrBlank()) {
                                tvQuality.visible()
                                tvQuality.text = item.quality
                            } else {
                                tvQuality.gone()
                            }
                        }

                    }

                    else -> {
                        if (!CommonUtils.isVideoFile(item.file_name)) {
                            tvQuality.gone()
                        } else {
                            if (!item.quality.isNullOrBlank()) {
                                tvQuality.visible()
                                tvQuality.text = item.quality
                            } else {
                                tvQuality.gone()
                            }
                        }

                        ivDownload.visible()
                        ivDownload.setDownloading()
                    }
                }

                val viewCircle = helper.getView<View>(R.id.viewCircle)
                // The dot is shown only when reading progress exists and the item was updated
                // after the last reading time. Otherwise it is hidden.
                if (item.book_progress != null) {
                    viewCircle.visible()
                    //新更新提示
                    if (item.update_time > item.book_progress!!.last_time) {
                        viewCircle.visible()
                    } else {
                        viewCircle.gone()
                    }
                } else {
                    viewCircle.gone()
                }

                val llVideoInfo = helper.getView<LinearLayout>(R.id.llVideoInfo)

                // Video and music rows need a nonzero runtime to show the info bar. The duration
                // text is built from runtime seconds scaled to milliseconds.
                if (CommonUtils.isVideoFile(item.file_name) || CommonUtils.isMusicFile(item.file_name)) {
                    if (item.runtime == 0L) {
                        llVideoInfo.gone()
                    } else {
                        llVideoInfo.visible()
                        val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
                        val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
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

                        if (item.quality.isNullOrBlank()) {
                            tvVideoQuality.gone()
                        } else {
                            tvVideoQuality.text = item.quality
                            tvVideoQuality.visible()
                        }



                        if (item.video_progress == null) {
                            llProgress.gone()
                        } else {
                            llProgress.visible()
                            //未播放
                            if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                                ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                ivProgress.gone()
                                tvPlayTime.gone()
                                tvProgress.gone()
                            } else if (CommonUtils.isVideoComplete(
                                    item.video_progress!!.seconds,
                                    item.video_progress!!.runtime,
                                    item.video_progress!!.over
                                )
                            ) {       //已播放完
                                ivProgress.visible()
                                tvProgress.gone()
                                ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                                tvPlayTime.text = TimeUtils.formatAgoTimeFull(
                                    context,
                                    item.video_progress!!.last_time * 1000
                                )
                                tvPlayTime.visible()

                            } else {    //加载播放进度
                                ivProgress.visible()
                                // With a zero runtime no percent can be computed, so only the
                                // continue icon is shown.
                                if (item.video_progress!!.runtime == 0) {
                                    ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                    tvPlayTime.gone()
                                    tvProgress.gone()
                                } else {
                                    val videoP = TimeUtils.calPercent(
                                        item.video_progress!!.seconds,
                                        item.video_progress!!.runtime
                                    )
                                    // When calPercent returns "0", the label reads 1% so that a
                                    // started item never appears unplayed.
                                    if (videoP != "0") {
                                        tvProgress.visible()
                                        tvProgress.text = "$videoP%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)

                                        tvPlayTime.text = TimeUtils.formatAgoTimeFull(
                                            context,
                                            item.video_progress!!.last_time * 1000
                                        )
                                        tvPlayTime.visible()
                                    } else {
                                        tvProgress.visible()
                                        tvProgress.text = "1%"
                                        ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                        tvPlayTime.text = TimeUtils.formatAgoTimeFull(
                                            context,
                                            item.video_progress!!.last_time * 1000
                                        )
                                        tvPlayTime.visible()
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // Rows that are neither video nor music show the info bar only when
                    // book_progress is present, and then only the percent and the last-read time.
                    if (item.book_progress == null) {
                        llVideoInfo.gone()
                    } else {
                        llVideoInfo.visible()
                        val tvProgress = helper.getView<TextView>(R.id.tvProgress)
                        val tvDuration = helper.getView<TextView>(R.id.tvDuration)
                        val tvVideoQuality = helper.getView<TextView>(R.id.tvVideoQuality)
                        val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
                        val tvPlayTime = helper.getView<TextView>(R.id.tvPlayTime)
                        ivProgress.gone()
                        tvDuration.gone()
                        tvVideoQuality.gone()
                        tvProgress.visible()
                        tvPlayTime.visible()

                        //text/epub
                        val progress = item.book_progress!!.progress
                        val progresses = progress?.split(",")
                        // Book progress is a comma-separated string whose third field is a type.
                        // With fewer than three fields the progress and time views are hidden and
                        // the method returns here.
                        if (progresses == null || progresses.size < 3) {
                            tvProgress.gone()
                            tvPlayTime.gone()
                            return
                        }

                        val textVideoP: Any

                        val type = Integer.parseInt(progresses[2])
                        if (type == 1) {
                            textVideoP =
                                (progresses[1].toDouble() * 100).toInt()
                        } else {
                            // For any other type, calPercent receives the first and third fields.
                            textVideoP = TimeUtils.calPercent(
                                Integer.parseInt(progresses[0]),
                                Integer.parseInt(progresses[2])
                            )
                        }

                        tvPlayTime.text = TimeUtils.formatAgoTimeFull(
                            context,
                            item.book_progress!!.last_time * 1000
                        )

                        // As with video, a zero result is displayed as 1%.
                        if (textVideoP.toString() != "0") {
                            tvProgress.text = "$textVideoP%"
                        } else {
                            tvProgress.text = "1%"
                        }
                    }
                }
            }
        }

        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                // In edit mode a tap toggles the item and moves the count by one, so a full
                // selection flips tvAll to Deselect All. Outside edit mode, error items show their
                // reason, pictures open the single-image detail screen, and all other files go to
                // FileOpenUtils with the star's share fid and source uid.
                if (editMode) {
                    item.isSelected = !item.isSelected
                    if (item.isSelected) {
                        setCheckedCount(checkedCount + 1)
                    } else {
                        setCheckedCount(checkedCount - 1)
                    }
                    mAdapter.notifyItemChanged(position)
                } else if (item.error != 0) {
                    ToastUtils.showShort(item.reason)
                } else if (CommonUtils.isPicFile(item.file_name)) {
                    FileDetailActivity.startSingleImg(
                        context,
                        item,
                        item.collect_share_fid,
                        item.collect_from_uid
                    )
                } else {
                    FileOpenUtils.singleOpenFile(
                        context,
                        item,
                        item.collect_share_fid,
                        item.collect_from_uid,
                        item.is_shared,
                        fragmentManager = childFragmentManager
                    )
                }
            }
        }

        override fun onItemChildClick(): OnItemChildClickListener {
            // Fires only for ivAction, the one id registered in addOnItemClickViews. Its single
            // menu entry removes this item and passes its position, so on success only that row is
            // removed.
            return OnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                XPopup.Builder(context)
                    .isDarkTheme(SettingManager.isNightMode(context))
                    .asBottomList("", arrayOf("Remove from Starred"), object : OnSelectListener {
                        override fun onSelect(selectedIndex: Int, text: String?) {
                            cancelCollect(arrayListOf(item.fid ?: ""), position)
                        }
                    }).show()
            }
        }

        override fun onLongClick(): OnItemLongClickListener? {
            // Entering edit mode here also calls editListener, which puts the outer fragment into
            // edit mode. Returning true consumes the long press.
            return OnItemLongClickListener { _, _, _ ->
                if (!editMode) {
                    switchEditMode(true)
                    editListener?.onClick()
                }
                true
            }
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
            adapter.addChildClickViewIds(R.id.ivAction)
        }

        override fun enableEventBus(): Boolean {
            return true
        }

        /**
         * Reloads the list when a RefreshFileListEvent is posted. It is delivered on the main
         * thread, and enableEventBus returning true registers this subscriber.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onRefreshFile(event: RefreshFileListEvent) {
            startRefresh()
        }

        override fun getBundle(arguments: Bundle?) {
            // Tells the base list which item and page types to use.
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java

            // Reloads whenever RefreshCollectLiveData is set, and cancelCollect sets it after each
            // successful removal.
            RefreshCollectLiveData.get().observeInFragment(this) {
                startRefresh()
            }
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            if (context is FileCollectActivity) {
                activity = context
            }
        }

        /**
         * Rebinds every row because every row's checkbox and overlay depend on the flag. The
         * selection flags and the count are left as they are.
         */
        fun switchEditMode(editMode: Boolean) {
            this.editMode = editMode
            mAdapter.notifyDataSetChanged()
        }

        /**
         * Posts the fids to file_collect_cancel_v2 with a loading view. On success, a real
         * position removes that one row, while -1 reloads the list and resets the count through
         * getData. In both cases RefreshCollectLiveData is set to true, which also triggers this
         * fragment's own observer. On failure a toast shows the error message.
         */
        fun cancelCollect(fids: ArrayList<String>, position: Int) {
            lifecycleScope.launch {
                requestApi<String> {
                    setLoadingView(this@FileCollectListFragment)
                    setApi(
                        HttpRequest.post("file_collect_cancel_v2")
                            .param("fids", fids)
                            .request()
                    )
                    onSuccess {
                        if (position != -1) {
                            mAdapter.removeAt(position)
                        } else {
                            startRefresh()
                        }

                        RefreshCollectLiveData.get().setValue(true)
                    }

                    onFail {
                        ToastUtils.showShort("Remove failed:" + it.message)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Creates a fragment with no arguments set.
         */
        fun newInstance(): FileCollectFragment {
            return FileCollectFragment()
        }
    }
}
