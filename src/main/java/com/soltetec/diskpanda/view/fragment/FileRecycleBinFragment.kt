/*
 * Shows a server-side recycle bin. An outer fragment owns the title bar, the edit toggle and a
 * bottom controller bar, and it hosts a nested list fragment that pages deleted entries from the
 * server and renders each row. Both fragments use the outer layout binding, which the outer hands
 * over through setViewBinding. Each keeps its own edit-mode flag, and the two are kept in sync by
 * calling across: the list's setEditMode calls owner.changeEditMode, and the outer's toggles call
 * switchEditMode. Selection is a flag on each model plus a running count, and that count drives
 * the controller labels and decides what Delete and Recover send.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.model.isSelected
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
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
import com.soltetec.diskpanda.view.fragment.bindQualityView
import com.soltetec.diskpanda.view.fragment.calcProgressPercent
import com.soltetec.diskpanda.view.fragment.formatPlayTime
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.FragmentRecycleBinBinding
import com.soltetec.diskpanda.event.DeleteFileEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.BottomListDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the screen-level edit state. The list child does the loading, selection and server calls,
 * while this class only reflects edit mode in the title text and slides the controller bar in or
 * out.
 */
class FileRecycleBinFragment : BaseBindingFragment(R.layout.fragment_recycle_bin) {
    /**
     * Bound to the outer layout. The same instance is passed to the list child, so both fragments
     * write into one view tree.
     */
    private val binding: FragmentRecycleBinBinding by viewBinding(FragmentRecycleBinBinding::class.java, CreateMethod.BIND)
    /**
     * Created in initData and null until then, which is why the listeners reach it through safe
     * calls.
     */
    private var fragment: FileRecycleListFragment? = null
    /**
     * Mirrors the child's own flag. setEditMode below is the only place that updates the Done/Edit
     * label and runs the controller animation.
     */
    private var editMode = false
    /**
     * Both flags default to false and are read in initView and initData, so newInstance must set
     * them before the fragment is shown.
     */
    private var hideBack by argOrDefault(false)
    private var hideTitleBar by argOrDefault(false)

    companion object {
        // hideTitleBar defaults to false, so the title bar and its Edit button are shown unless a
        // caller opts out.
        fun newInstance(hideBack: Boolean, hideTitleBar: Boolean = false): FileRecycleBinFragment {
            val fragment = FileRecycleBinFragment()
            fragment.hideBack = hideBack
            fragment.hideTitleBar = hideTitleBar
            return fragment
        }
    }

    override fun initData() {
        // Without the title bar its Edit button cannot be reached, so the cancel text view is
        // shown and acts as the edit toggle instead.
        if (hideTitleBar) {
            binding.titleBar.frameLayout.gone()
            binding.tvCancel.visible()
        }
        // The owner and binding are handed over before the child is added, because the child's
        // click handlers and setCheckedCount use the lateinit binding as soon as it runs.
        fragment = FileRecycleListFragment()
        fragment?.setFragment(this)
        fragment?.setViewBinding(binding)
        // Fired by a row long-press. It forces edit mode on, rebinds the rows so checkboxes
        // appear, and animates the controller bar in.
        fragment?.setEditListener(object : DialogAction.ActionListener {
            override fun onClick() {
                setEditMode(true)
                fragment?.switchEditMode(editMode)
                startAnimator()
            }
        })
        FragmentUtils.add(childFragmentManager, fragment!!, R.id.containerView)
    }

    override fun initListener() {
        // This toggles rather than only cancelling, so the same view both enters and leaves edit
        // mode.
        binding.tvCancel.setOnClickListener {
            setEditMode(!editMode)
            fragment?.switchEditMode(editMode)
            startAnimator()
        }
    }

    override fun initView() {
        binding.titleBar.apply {
            tvTitle.text = "Recycle Bin"
            tvRight.visible()
            tvRight.text = "Edit"
            // Going through switchEditMode also calls back into changeEditMode. Both paths end
            // with the two fragments holding the same editMode value.
            llRight.setOnClickListener {
                setEditMode(!editMode)
                fragment?.switchEditMode(editMode)
            }

            // invisible rather than gone, so the back slot keeps its space in the title bar
            // layout.
            if (hideBack) llBack.invisible()
            llBack.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Entry point for the child fragment, which uses it to sync this screen's label and controller
     * bar with its own edit state.
     */
    fun changeEditMode(editMode: Boolean) {
        setEditMode(editMode)
    }

    /**
     * Every edit-mode change ends here, so the label and the controller animation stay in step
     * with the flag. Calling it with the current value still replays the animation.
     */
    private fun setEditMode(boolean: Boolean) {
        editMode = boolean
        when (editMode) {
            true -> binding.titleBar.tvRight.text = "Done"
            else -> binding.titleBar.tvRight.text = "Edit"
        }
        startAnimator()
    }


    private fun startAnimator() {
        // Entering edit mode makes the bar visible first, then slides it up from one own-height
        // below to its resting place. Leaving slides it down by its own height and hides it only
        // in onAnimationEnd, so the bar stays drawn for the 200 ms the slide takes.
        val showAnimation: Animation = if (editMode) {
            binding.llController.visible()
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
        } else {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,  // 开始位置
                Animation.RELATIVE_TO_SELF, 0.0f,  // 结束位置
                Animation.RELATIVE_TO_SELF, 0.0f,  // 开始位置
                Animation.RELATIVE_TO_SELF, 1f
            ).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        binding.llController.gone()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
            }
        }

        showAnimation.duration = 200
        binding.llController.startAnimation(showAnimation)
    }


    /**
     * Pages recycle-bin entries through BaseListFragment, tracks which rows are selected, and
     * sends the permanent-delete and recover requests. It writes its controller labels into the
     * binding given by setViewBinding.
     */
    class FileRecycleListFragment : BaseListFragment<FilePreviewModel, FileListResponse>() {
        /**
         * Set only through setViewBinding. Any use before that call throws, so setCheckedCount and
         * the controller clicks depend on the outer fragment having called it first.
         */
        private lateinit var binding: FragmentRecycleBinBinding
        private var editListener: DialogAction.ActionListener? = null
        private var editMode = false
        private var owner: FileRecycleBinFragment? = null
        /**
         * Number of rows whose isSelected is true, kept up to date by onItemClick. Zero means
         * nothing is selected, which switches Delete and Recover to their act-on-everything
         * behaviour.
         */
        private var checkedCount = 0


        fun setFragment(f: FileRecycleBinFragment) {
            owner = f
        }

        override fun getBundle(bundle: Bundle?) {
            // Tells the base list which classes to parse each response page and its items into.
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java
        }

        override fun enableEventBus() = true

        fun setEditListener(actionListener: DialogAction.ActionListener) {
            editListener = actionListener
        }

        /**
         * Updates the local flag and pushes it to the owner so the title label and controller bar
         * follow. If setFragment was never called, owner is null and only the local flag changes.
         */
        internal fun setEditMode(value: Boolean) {
            editMode = value
            owner?.changeEditMode(value)
        }

        /**
         * Maps the count to the controller labels. Zero shows the all-items wording; any positive
         * count shows "N Selected" with plain Delete and Recover. For example, 3 of 10 rows
         * selected gives "3 Selected", and selecting all 10 gives "10 Selected" with the same
         * labels as a partial count.
         */
        private fun setCheckedCount(value: Int) {
            checkedCount = value
            if (value == 0) {
                binding.tvDelete.text = "Delete All"
                binding.tvRecover.text = "Recover All"
                binding.tvSelectNum.text = "Select items"
                return
            }
            if (value == mAdapter.data.size) {
                binding.tvSelectNum.text = "$checkedCount Selected"
                binding.tvDelete.text = "Delete"
                binding.tvRecover.text = "Recover"
                return
            }
            binding.tvDelete.text = "Delete"
            binding.tvRecover.text = "Recover"
            binding.tvSelectNum.text = "$checkedCount Selected"
        }


        fun setViewBinding(binding: FragmentRecycleBinBinding) {
            this.binding = binding
            // With nothing selected, confirming deletes everything: the empty list sends
            // deleteFiles down its "all" path rather than deleting no files.
            binding.tvDelete.setOnClickListener {
                if (checkedCount == 0) {
                    MsgHintDialog.Builder(context)
                        .setContent("Delete all files forever?")
                        .setActionListener{
                            deleteFiles(arrayListOf())
                        }.create().show()
                } else {
                    // Collects the fid of each selected row from the loaded data. The dialog uses
                    // the singular wording only for exactly one id, so two selected rows give
                    // "Delete 2 files forever?".
                    val fileIds =
                        mAdapter.data.filter { it.isSelected }.map { it.fid } as ArrayList<String>
                    MsgHintDialog.Builder(context)
                        .setContent(
                            if (fileIds.size == 1) "Delete 1 file forever?"
                            else "Delete ${fileIds.size} files forever?"
                        ).setActionListener {
                            deleteFiles(fileIds)
                        }.create().show()
                }
            }

            binding.tvRecover.setOnClickListener {
                // Selected fids are collected, with a null fid becoming an empty string. When none
                // are selected, every row in mAdapter.data is sent, which covers only the pages
                // loaded so far. Recovery shows no confirmation dialog, unlike delete.
                val fileIds = arrayListOf<String>()
                mAdapter.data.filter { it.isSelected }.map { it.fid }.forEach {
                    fileIds.add(it ?: "")
                }
                if (fileIds.isEmpty()) mAdapter.data.forEach {
                    fileIds.add(it.fid ?: "")
                }
                recoverFiles(fileIds)
            }
        }

        /**
         * Any DeleteFileEvent on the bus triggers startRefresh on the main thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onDeleteFile(event: DeleteFileEvent) {
            startRefresh()
        }



        override fun onAttach(context: Context) {
            super.onAttach(context)
        }


        /**
         * Pages are ordered by deletion time, newest first. mCurrentPage and mPageSize come from
         * the base class's paging state, so the same call serves the first load and every further
         * page.
         */
        override fun getServiceData(): Observable<String> {
            return HttpRequest.post("file_recycle_bin")
                .param("order", "delete_time_desc")
                .param("page", mCurrentPage)
                .param("pagelimit", mPageSize).asRequest()
        }

        override fun getData(dataInfo: FileListResponse): List<FilePreviewModel> {
            // A first-page load means the list is being rebuilt, so the selection count and labels
            // are reset to zero. The update is launched on the main dispatcher so the view changes
            // run on the UI thread.
            if (mCurrentPage==1){
                lifecycleScope.launch(Dispatchers.Main) {
                    setCheckedCount(0)
                }
            }
            return dataInfo.file_list
        }

        internal fun deleteFiles(chooseItems: ArrayList<String>) {
            // There are two request paths. An empty list asks the server to delete every entry,
            // with fids set to all, under a loading view. A non-empty list sends comma-joined ids
            // from a coroutine.
            if (chooseItems.isEmpty()){
                lifecycleScope.requestApi<String> {
                    setLoadingView(this@FileRecycleListFragment)
                    setApi(HttpRequest.post("file_delete_actually").param("fids", "all").request())
                    onSuccess {
                        // Edit mode is turned off before the refresh, so the reloaded rows are
                        // bound with editMode false and show no checkboxes.
                        setEditMode(false)
                        owner?.changeEditMode(editMode)
                        ToastUtils.showShort("Deleted")
                        startRefresh()
                    }
                    onFail {
                        ToastUtils.showShort("Delete failed:${it.message}")
                    }
                }
            }else{
                // Ids are comma-joined, so ["a1", "b2"] becomes "a1,b2".
                val fileIds = chooseItems.joinToString(separator = ",")
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // The blocking request runs on the IO dispatcher, and execution resumes on
                        // Main afterwards, so the edit-mode change, refresh and toast touch views
                        // on the UI thread. Any exception from the request lands in the catch and
                        // only shows a toast, leaving edit mode and the list as they were.
                        withContext(Dispatchers.IO) {
                            HttpRequest.post("file_delete_actually").param("fids", fileIds).syncRequest()
                        }
                        setEditMode(false)
                        startRefresh()
                        ToastUtils.showShort("Deleted")
                    } catch (e: Exception) {
                        ToastUtils.showShort("Delete failed:" + e.message)
                    }
                }
            }

        }

        /**
         * Restores a single entry by its fid and is called from the row action menu. On success it
         * reloads the list and passes the default EventBus to RouteBuilder.postEvent.
         */
        fun recoveryFile(item: FilePreviewModel) {
            lifecycleScope.requestApi<String> {
                setLoadingView(this@FileRecycleListFragment)
                setApi(HttpRequest.post("file_recovery").param("fid", item.fid).request())
                onSuccess {
                    startRefresh()
                    RouteBuilder.postEvent(EventBus.getDefault())
                    ToastUtils.showShort("Recovered")
                }
                onFail {
                    ToastUtils.showShort("Recover failed:" + it.message)
                }
            }
        }

        /**
         * Bulk recovery through the same endpoint as recoveryFile, but with a comma-joined fids
         * parameter. It follows the same IO-then-Main pattern and failure toast as the bulk
         * delete.
         */
        private fun recoverFiles(chooseItems: ArrayList<String>) {
            val fileIds = chooseItems.joinToString(separator = ",")
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    withContext(Dispatchers.IO) {
                        HttpRequest.post("file_recovery").param("fids", fileIds).syncRequest()
                    }
                    setEditMode(false)
                    startRefresh()
                    ToastUtils.showShort("Recovered")
                } catch (e: Exception) {
                    ToastUtils.showShort("Recover failed:" + e.message)
                }
            }
        }


        /**
         * Rows reuse the general file-list item layout, so initHolder has to set every widget in
         * it.
         */
        override fun initItemLayout() = R.layout.adapter_file_list_item

        override fun onLongClick():OnItemLongClickListener?{
           return object : OnItemLongClickListener {
               override fun onItemLongClick(
                   adapter: BaseQuickAdapter<*, *>,
                   view: View,
                   position: Int
               ): Boolean {
                   // A long-press on any row asks the outer fragment to enter edit mode. Returning
                   // true consumes the event, so no click is also delivered for that press.
                   editListener?.onClick()
                   return true
               }
           }
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
            // Registers the per-row action icon so taps on it reach onItemChildClick instead of
            // onItemClick.
            adapter.addChildClickViewIds(R.id.ivAction)
        }

        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                // Taps only matter in edit mode. Each tap flips the row's flag and moves the count
                // by one: with 2 selected, tapping an unselected row gives 3 and tapping a
                // selected one gives 1. Only the tapped row is then rebound.
                if (editMode) {
                    item.isSelected = !item.isSelected
                    if (item.isSelected) {
                        setCheckedCount(checkedCount + 1)
                    } else {
                        setCheckedCount(checkedCount - 1)
                    }
                    mAdapter.notifyItemChanged(position)
                }
            }
        }

        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                // Large screens get a popup anchored to the tapped icon, and other screens get a
                // bottom sheet; both offer the same two actions. The popup matches on the item
                // text and the bottom sheet on position (0 recovers, 1 deletes), so reordering
                // either list means updating its handler.
                if (CommonUtils.isNeedShowBigScreen(context)) {
                    XPopup.Builder(context)
                        .isDarkTheme(SettingManager.isNightMode(context))
                        .hasShadowBg(false)
                        .atView(view)
                        .asAttachList(arrayOf("Recovery", "Delete"), null) { _, text ->
                            if (text == "Recovery") {
                                recoveryFile(item!!)
                            } else if (text == "Delete") {
                                // A single-file delete always takes the comma-joined path, because
                                // the list has one element even when a null fid has become an
                                // empty string.
                                deleteFiles(arrayListOf(item.fid ?: ""))
                            }
                        }
                        .setContentGravity(Gravity.START)
                        .show()
                } else {
                    BottomListDialog.Builder(requireContext())
                        .setData("Recovery", "Delete")
                        .setItemClickListener(object : BottomListDialog.ItemClickListener {
                            override fun onItemClick(position: Int, text: Any) {
                                when (position) {
                                    0 -> recoveryFile(item!!)
                                    1 -> deleteFiles(arrayListOf(item.fid ?: ""))
                                }
                            }
                        })
                        .create().show()
                }
            }
        }

        /**
         * Called by the outer fragment. Every row is rebound because initHolder reads editMode to
         * show or hide each checkbox.
         */
        fun switchEditMode(mode: Boolean) {
            setEditMode(mode)
            mAdapter.notifyDataSetChanged()
        }

        /**
         * Binds a row from scratch on every call. Each widget is set visible or gone in every
         * branch, because recycled views would otherwise keep another item's state.
         */
        override fun initHolder(holder: BaseViewHolder, item: FilePreviewModel) {
            val tvFilename = holder.getView<TextView>(R.id.tvFilename)
            val tvTimeSize = holder.getView<TextView>(R.id.tvTimeSize)
            val ivType = holder.getView<ImageView>(R.id.ivType)
            val ivImage = holder.getView<ImageView>(R.id.ivImage)
            val ivSelected = holder.getView<ImageView>(R.id.ivSelected)
            val constraintLayout = holder.getView<ConstraintLayout>(R.id.constraintLayout)
            val ivAction = holder.getView<ImageView>(R.id.ivAction)
            val ivStatue = holder.getView<ImageView>(R.id.ivStatue)
            val viewBg = holder.getView<View>(R.id.viewBg)
            val flMark = holder.getView<LinearLayout>(R.id.flMark)
            val audioListView = holder.getView<AudioListView2>(R.id.audioListView)
            val tvHideTime = holder.getView<TextView>(R.id.tvHideTime)
            val ivFileIcon = holder.getView<ImageView>(R.id.ivFileIcon)
            // hide_at is compared in seconds, and the remaining time is passed on in milliseconds:
            // a hide_at 90 s after now gives 90 * 1000 = 90000 ms. A zero or negative hide_at
            // hides the label.
            if (item.hide_at > 0) {
                tvHideTime.visible()
                SpanUtils.with(tvHideTime)
                    .addText(context, TimeUtils.stringMinuteTime(context, (item.hide_at - System.currentTimeMillis() / 1000) * 1000), 12, R.color.mainBlue)
                    .addText(context, getString(com.android.resources.R.string.later_hide),12,R.color.second_main_text_color).create()
            } else tvHideTime.gone()
            // -1 marks an entry that is not an audio list. Any other value shows the audio list
            // view, fed from thumb.
            if (item.is_music_list != -1) {
                audioListView.visible()
                audioListView.setData(item.thumb)
            } else {
                audioListView.gone()
            }
            if (!item.remark.isNullOrBlank()) {
                flMark.visible()
                holder.getView<TextView>(R.id.tvMark).textColor(context, R.color.action_text_color)
                holder.setText(R.id.tvMark, item.remark)
            } else {
                flMark.gone()
            }
            // In this list, viewBg is always hidden and the action icon always shown, whatever the
            // edit mode.
            viewBg.gone()
            ivAction.visible()
            // constraintLayout.isSelected follows the item in edit mode. Outside it, the row is
            // shown unselected.
            if (editMode) {
                ivSelected.visible()
                constraintLayout.isSelected = item.isSelected
            } else {
                ivSelected.gone()
                constraintLayout.isSelected = false
            }
            tvFilename.text = item.file_name
            // Subtitles for files depend on is_music_list. A plain file shows time and size, such
            // as "<time> · 2.3 MB". An audio list with n > 0 entries shows the count and the time,
            // such as "3 audios · <time>", because its format string has one placeholder and the
            // size argument is left unused. Any other value shows the time only. update_time is in
            // seconds and is multiplied by 1000 before formatting.
            if (item.is_dir == 0) {
                if (item.is_music_list == -1) {
                    var format = "%s · %s"
                    tvTimeSize.text = format.format(
                        TimeUtils.formatFileTime(item.update_time*1000),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    )
                } else if (item.is_music_list > 0) {
                    var tips = if (item.is_music_list == 1) "audio" else "audios"
                    var format = "${item.is_music_list} $tips · %s"
                    tvTimeSize.text = format.format(
                        TimeUtils.formatFileTime(item.update_time*1000),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    )
                } else {
                    var format = "%s"
                    tvTimeSize.text = format.format(TimeUtils.formatFileTime(item.update_time*1000))
                }
            } else {
                // Folders show the time alone when their size is zero, and time plus size
                // otherwise.
                if (item.file_size==0L) tvTimeSize.text = TimeUtils.formatFileTime(item.update_time*1000)
                else {
                    var format = "%s · %s"
                    tvTimeSize.text = format.format(
                        TimeUtils.formatFileTime(item.update_time*1000),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    )
                }

            }

            val ivCollect = holder.getView<ImageView>(R.id.ivCollect)
            if (item.is_collect!=0) ivCollect.visible() else ivCollect.gone()
            val thumb = item.thumb
            // Pictures and videos that have a thumbnail load their icon into the large image view.
            // Everything else uses the small type icon, except folders with a custom thumb, which
            // show the file icon plus the thumb in the large image.
            if ((CommonUtils.isPicFile(item.file_name) ||
                        CommonUtils.isVideoFile(item.file_name)) && !thumb.isNullOrBlank() && item.is_music_list == -1) {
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
                if (item.showCustomThumb == 1&& item.is_dir==1) {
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
                // Audio lists hide the type icon because the audio-list view takes its place, and
                // folders with a custom thumb show their thumb instead.
                if (item.is_music_list != -1 || (item.showCustomThumb == 1 && item.is_dir == 1)) ivType.gone() else ivType.visible()
            }
            // Shared status takes precedence. Otherwise, a fid_org other than "0" shows one of two
            // receive icons chosen by read_only, and anything else hides the status icon.
            if (item.is_shared == 1) {
                ivStatue.visible()
                ivStatue.setImageResource(R.mipmap.ic_shared_status)
            } else if (item.fid_org != "0") {
                ivStatue.visible()
                if (item.read_only == 1) ivStatue.setImageResource(R.mipmap.ic_receive_status) else ivStatue.setImageResource(
                    R.mipmap.ic_receive_edit_status
                )
            } else {
                ivStatue.gone()
            }
            val ivDownload = holder.getView<DownloadStatusView>(R.id.ivDownload)
            val tvQuality = holder.getView<TextView>(R.id.tvQuality)
            // downloadStatus 0 hides both views, 1 marks the download complete, and any other
            // value shows the downloading state. The quality tag appears only for video files with
            // a non-blank quality.
            when (item.downloadStatus) {
                0 -> {
                    ivDownload.gone()
                    tvQuality.gone()
                }
                1 -> {
                    ivDownload.visible()
                    ivDownload.setDownloadComplete()
                    if (CommonUtils.isVideoFile(item.file_name) && !item.quality
                            .isNullOrBlank()
                    ) {
                        tvQuality.bindQualityView(item, CommonUtils)
                    } else {
                        tvQuality.gone()
                    }
                }
                else -> {
                    if (CommonUtils.isVideoFile(item.file_name) && !item.quality
                            .isNullOrBlank()
                    ) {
                        tvQuality.bindQualityView(item, CommonUtils)
                    } else {
                        tvQuality.gone()
                    }
                    ivDownload.visible()
                    ivDownload.setDownloading()
                }
            }
            val viewCircle = holder.getView<View>(R.id.viewCircle)
            // The dot is shown only when update_time is later than book_progress.last_time.
            // Without book progress it is hidden.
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
            val llVideoInfo = holder.getView<LinearLayout>(R.id.llVideoInfo)
            if (CommonUtils.isVideoFile(item.file_name)
                || CommonUtils.isMusicFile(item.file_name)
            ) {
                // A runtime of 0 hides the whole info block. Otherwise runtime is in seconds and
                // is multiplied by 1000 for the duration text.
                if (item.runtime != 0L) {
                    llVideoInfo.visible()
                    val llProgress = holder.getView<LinearLayout>(R.id.llProgress)
                    val ivProgress = holder.getView<ImageView>(R.id.ivProgress)
                    val tvProgress = holder.getView<TextView>(R.id.tvProgress)
                    val tvDuration = holder.getView<TextView>(R.id.tvDuration)
                    val tvVideoQuality = holder.getView<TextView>(R.id.tvVideoQuality)
                    val tvPlayTime = holder.getView<TextView>(R.id.tvPlayTime)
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
                    // Zero seconds with over not 1 hides the icon, time and percent. A complete
                    // play shows the gray complete icon and the play time. A zero runtime shows
                    // only the continue icon. Otherwise the percentage is shown with a pause icon,
                    // and a computed "0" is displayed as 1%.
                    if (item.video_progress == null) {
                        llProgress.gone()
                    } else {
                        llProgress.visible()
                        if (item.video_progress!!.seconds == 0 && item.video_progress!!.over != 1) {
                            ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                            ivProgress.gone()
                            tvPlayTime.gone()
                            tvProgress.gone()
                        } else if (CommonUtils.isVideoComplete(
                                item.video_progress!!.seconds,
                                item.video_progress!!.runtime, item.video_progress!!.over
                            )
                        ) {
                            ivProgress.visible()
                            tvProgress.gone()
                            ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                            tvPlayTime.text = formatPlayTime(item, 1000L, TimeUtils, context)
                            tvPlayTime.visible()
                        } else {
                            ivProgress.visible()
                            if (item.video_progress!!.runtime == 0) {
                                ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                tvPlayTime.gone()
                                tvProgress.gone()
                            } else {
                                val percentStr: String =
                                    calcProgressPercent(item, TimeUtils, item.video_progress!!.seconds)
                                if (percentStr != "0") {
                                    tvProgress.visible()
                                    tvProgress.text = "$percentStr%"
                                    ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    tvPlayTime.text = formatPlayTime(item, 1000L, TimeUtils, context)
                                    tvPlayTime.visible()
                                } else {
                                    tvProgress.visible()
                                    tvProgress.text = "1%"
                                    ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                    tvPlayTime.text = formatPlayTime(item, 1000L, TimeUtils, context)
                                    tvPlayTime.visible()
                                }
                            }
                        }
                    }
                } else {
                    llVideoInfo.gone()
                }
            } else {
                // Non-media files with book progress reuse the info block for reading progress.
                // The progress string is split on commas and needs at least three parts, or
                // nothing is filled in.
                if (item.book_progress != null) {
                    llVideoInfo.visible()
                    val ivProgress = holder.getView<ImageView>(R.id.ivProgress)
                    val tvProgress = holder.getView<TextView>(R.id.tvProgress)
                    val tvDuration = holder.getView<TextView>(R.id.tvDuration)
                    val tvVideoQuality = holder.getView<TextView>(R.id.tvVideoQuality)
                    val tvPlayTime = holder.getView<TextView>(R.id.tvPlayTime)
                    ivProgress.gone()
                    tvDuration.gone()
                    tvVideoQuality.gone()
                    tvProgress.visible()
                    tvPlayTime.visible()
                    val progress = item.book_progress!!.progress
                    if (progress != null) {
                        val split = progress.split(",")
                        if (split.size >= 3) {
                            val type = split[2].toInt()
                            val percent: Any
                            // Type 1 treats the second part as a fraction, so "12,0.456,1" gives
                            // (0.456 * 100).toInt() = 45. Any other type passes the first and
                            // third parts to TimeUtils.calPercent. A percent whose text is "0" is
                            // displayed as 1%.
                            if (type == 1) {
                                percent = (split[1].toDouble() * 100).toInt()
                            } else {
                                percent = TimeUtils.calPercent(split[0].toInt(),
                                    split[2].toInt()
                                )
                            }
                            // last_time is in seconds and is multiplied by 1000 for the
                            // relative-time text.
                            tvPlayTime.text = TimeUtils.formatAgoTimeFull(context, item.book_progress!!.last_time*1000)
                            if (percent.toString() !="0"){
                                tvProgress.text = "$percent%"
                            }else tvProgress.text = "1%"
                        }
                    }
                } else {
                    llVideoInfo.gone()
                }
            }
        }
    }
}
