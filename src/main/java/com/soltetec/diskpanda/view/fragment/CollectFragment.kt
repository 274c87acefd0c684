/*
 * Shows the user's starred files and lets them remove stars one row at a time or in bulk. The
 * outer fragment owns the title bar and the bottom controller bar, builds the nested list
 * fragment, hands it the shared view binding and adds it to containerView. Edit mode lives in both
 * fragments: the outer one flips its own flag first, then pushes it into the child through
 * switchEditMode, then animates the controller bar. The child loads pages from
 * file_collect_list_v2, tracks how many loaded rows are selected, and calls file_collect_cancel_v2
 * to unstar rows.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.model.isSelected
import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.Context
import android.os.Bundle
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
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.FragmentCollectBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.listener.DirClickListener
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.file.FileCollectActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.BottomListDialog
import com.soltetec.diskpanda.view.widget.AudioListView2
import com.soltetec.diskpanda.view.widget.DownloadStatusView

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the starred list and toggles edit mode from the title bar's right button, the cancel text
 * or a long press in the child.
 */
class CollectFragment : BaseBindingFragment(R.layout.fragment_collect) {

    /**
     * Binds the already inflated fragment_collect view; the same binding object is passed to the
     * child so it can drive tvAll and tvDelete in this layout.
     */
    private val binding: FragmentCollectBinding by viewBinding(FragmentCollectBinding::class.java, CreateMethod.BIND) { }
    /**
     * Argument-backed flag, false unless set; newInstance writes it before the fragment is
     * attached, and initView reads it.
     */
    private var hideBack by argOrDefault(false)
    private var hideTitleBar by argOrDefault(false)

    /**
     * The child keeps its own editMode copy; the two stay equal only when switchEditMode is called
     * after setEditMode.
     */
    private var editMode = false

    /**
     * Null until initData creates the child; the click handlers use a safe call, so taps before
     * then do nothing to the list.
     */
    private var fragment: FileCollectListFragment? = null

    //提供给外部更新
    private var listener: DirClickListener? = null

    companion object {
        /**
         * For example newInstance(true) hides the back arrow but keeps the title bar;
         * newInstance(true, true) also hides the bar and shows tvCancel instead.
         */
        fun newInstance(hideBack: Boolean, hideTitleBar: Boolean = false) = CollectFragment().apply {
            this.hideBack = hideBack
            this.hideTitleBar = hideTitleBar
        }
    }

    /**
     * Updates only this flag and the right button's label between done and edit; the child and the
     * controller bar are left alone.
     */
    private fun setEditMode(flag: Boolean) {
        editMode = flag
        if (editMode) {
            binding.titleBar.tvRight.text = getString(com.android.resources.R.string.done)
        } else {
            binding.titleBar.tvRight.text = getString(com.android.resources.R.string.edit)
        }
    }

    /**
     * Reads editMode, so it must run after setEditMode. Entering edit mode, the bar is made
     * visible first, then slides up from one own height below its place to its place.
     */
    private fun startAnimator() {
        val animation = if (editMode) {
            binding.llController.visible()
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0F,
                Animation.RELATIVE_TO_SELF,
                0F,
                Animation.RELATIVE_TO_SELF,
                1F,
                Animation.RELATIVE_TO_SELF,
                0F
            )
        } else {
            // Leaving edit mode, the bar slides down by its own height and is set gone only in
            // onAnimationEnd, so it stays visible while it slides.
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0F,
                Animation.RELATIVE_TO_SELF,
                0F,
                Animation.RELATIVE_TO_SELF,
                0F,
                Animation.RELATIVE_TO_SELF,
                1F
            ).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.llController.gone()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        }
        // Both directions last 200 ms.
        animation.duration = 200L
        binding.llController.startAnimation(animation)
    }

    override fun initView() {
        val titleBar = binding.titleBar
        if (hideBack) {
            titleBar.llBack.invisible()
        }
        // With the title bar hidden, the right button can't be reached, so tvCancel becomes the
        // toggle.
        if (hideTitleBar) {
            binding.titleBar.frameLayout.gone()
            binding.tvCancel.visible()
        }
        titleBar.tvTitle.text = getString(com.android.resources.R.string.function_starred)
        titleBar.tvRight.visible()
        titleBar.tvRight.text = getString(com.android.resources.R.string.edit)

        // The order matters: the flag is set, pushed to the child so rows redraw, and only then
        // animated, because startAnimator picks its direction from the flag.
        titleBar.llRight.setOnClickListener {
            setEditMode(!editMode)
            fragment?.switchEditMode(editMode)
            startAnimator()
        }

        titleBar.llBack.setOnClickListener {
            activity?.finish()
        }
    }

    override fun initListener() {
        // Same three-step toggle as the title bar button.
        binding.tvCancel.setOnClickListener {
            setEditMode(!editMode)
            fragment?.switchEditMode(editMode)
            startAnimator()
        }
    }

    /**
     * setViewBinding must come before the child is added, because the child's lateinit binding is
     * used by setCheckedCount as soon as pages load.
     */
    override fun initData() {
        fragment = FileCollectListFragment()
        fragment?.setViewBinding(binding)
        listener?.let {
            fragment?.setListener(it)
        }
        // A long press in the child lands here and forces edit mode on rather than toggling, so a
        // long press while already editing keeps the mode and replays the slide-up.
        fragment?.setListener(object : DialogAction.ActionListener {
            override fun onClick() {
                setEditMode(true)
                fragment?.switchEditMode(editMode)
                startAnimator()
            }
        })
        // The non-null assertion holds because the child was assigned a few lines above.
        FragmentUtils.add(childFragmentManager, fragment!!, R.id.containerView)
    }

    fun setListener(listener: DirClickListener) {
        this.listener = listener
    }

    /**
     * Only changes the flag and label; it does not call the child's switchEditMode or animate the
     * bar.
     */
    fun changeEditMode(editMode : Boolean) {
        setEditMode(editMode)
    }

    /**
     * Paged list of starred items with per-row selection in edit mode and star removal.
     */
    class FileCollectListFragment : BaseListFragment<FilePreviewModel, FileListResponse>() {

        /**
         * Reading it before setViewBinding throws UninitializedPropertyAccessException.
         */
        private lateinit var binding: FragmentCollectBinding

        /**
         * Set only through switchEditMode; initHolder and onItemClick branch on it.
         */
        private var editMode = false

        private var listener: DirClickListener? = null

        /**
         * Number of selected loaded rows. Row clicks change it by one, select-all sets it
         * absolutely, and getData recounts it.
         */
        private var checkedCount = 0

        /**
         * Worked case: with 3 loaded rows and count 3, tvAll reads Deselect All and tvDelete reads
         * Remove (3), enabled; with count 0, tvDelete is disabled, so bulk removal can't start
         * with an empty selection.
         */
        private fun setCheckedCount(count: Int) {
            checkedCount = count
            if (checkedCount == 0) {
                binding.tvDelete.text = "Remove"
                binding.tvDelete.isEnabled = false
                binding.tvAll.text = "Select All"
            } else {
                // Compares against loaded rows only, so Deselect All means every row fetched so
                // far is selected, not every starred file.
                if (checkedCount == mAdapter.data.size) {
                    binding.tvAll.text = "Deselect All"
                } else {
                    binding.tvAll.text = "Select All"
                }
                binding.tvDelete.text = "Remove (%s)".format(checkedCount)
                binding.tvDelete.isEnabled = true
            }
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            if (context is FileCollectActivity) {
                this.collectActivity = context
            }
        }

        /**
         * Sets the model and page classes the base list uses for parsing, and restarts loading
         * whenever RefreshCollectLiveData emits, including the true that cancelCollect posts.
         */
        override fun getBundle(arguments: Bundle?) {
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java
            RefreshCollectLiveData.get()
                .observeInFragment(this@FileCollectListFragment) { refresh ->
                    startRefresh()
                }
        }

        /**
         * Every page load recounts the selected loaded rows on the main thread. The selection
         * flags on the new items are not touched here.
         */
        override fun getData(model: FileListResponse): List<FilePreviewModel> {
            lifecycleScope.launch(Dispatchers.Main) {
                setCheckedCount(mAdapter.data.count { it.isSelected })
            }
            return model.file_list
        }

        /**
         * Requests one page, newest star first, using the base class's current page number and
         * page size.
         */
        override fun getServiceData(): Observable<String> {
            return HttpRequest.post("file_collect_list_v2")
                .param("order", "collect_time_desc")
                .param("page", mCurrentPage)
                .param("pagelimit", mPageSize)
                .asRequest()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_file_list_item
        }

        /**
         * Rows take one of two layouts: a reduced one for items whose error is non-zero, and a
         * full one otherwise.
         */
        override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
            // Error rows show the name, a default icon, and the star time with the reason in place
            // of a size. The status icon and remark are hidden.
            if (item.error != 0) {
                val tvFilename: TextView = helper.getView<TextView>(R.id.tvFilename)
                val tvTimeSize: TextView = helper.getView<TextView>(R.id.tvTimeSize)
                val ivType: ImageView = helper.getView<ImageView>(R.id.ivType)
                val ivSelected: ImageView = helper.getView<ImageView>(R.id.ivSelected)
                val constraintLayout: ConstraintLayout =
                    helper.getView<ConstraintLayout>(R.id.constraintLayout)
                val ivAction: ImageView = helper.getView<ImageView>(R.id.ivAction)
                val ivStatus: ImageView = helper.getView<ImageView>(R.id.ivStatue)
                val viewBg: View = helper.getView<View>(R.id.viewBg)

                // In edit mode the action button gives way to the selection mark, and the row's
                // selected state mirrors the item; outside it, selection styling is cleared but
                // the item's flag is kept.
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
                ivType.setImageResource(com.soltetec.diskpanda.R.mipmap.ic_file_type_default)
                ivStatus.gone()
                // collect_dateline is multiplied by 1000 before formatting, so a value of 1000
                // becomes 1,000,000 ms.
                tvTimeSize.text = "%s · %s".format(
                    TimeUtils.formatFileTime(item.collect_dateline * 1000),
                    item.reason
                )
                helper.getView<LinearLayout>(R.id.flMark).gone()

            } else {
                val tvFilename: TextView = helper.getView<TextView>(R.id.tvFilename)
                val tvTimeSize: TextView = helper.getView<TextView>(R.id.tvTimeSize)
                val ivType: ImageView = helper.getView<ImageView>(R.id.ivType)
                val ivSelected: ImageView = helper.getView<ImageView>(R.id.ivSelected)
                val constraintLayout: ConstraintLayout =
                    helper.getView<ConstraintLayout>(R.id.constraintLayout)
                val ivAction: ImageView = helper.getView<ImageView>(R.id.ivAction)
                val ivStatus: ImageView = helper.getView<ImageView>(R.id.ivStatue)
                val viewBg: View = helper.getView<View>(R.id.viewBg)
                val audioListView2 = helper.getView<AudioListView2>(R.id.audioListView)

                // Any is_music_list value other than -1 shows the thumbnail strip fed from thumb.
                if (item.is_music_list != -1) {
                    audioListView2.visible()
                    audioListView2.setData(item.thumb)
                } else {
                    audioListView2.gone()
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
                tvFilename.text = item.file_name

                // Files always show time and size. For directories the size is shown only when
                // non-zero, so a folder with file_size 0 shows just the update time.
                if (item.is_dir == 0) {
                    tvTimeSize.text = "%s · %s".format(
                        TimeUtils.formatFileTime(item.update_time * 1000),
                        FileUtils.byte2FitMemorySize(item.file_size)
                    )
                } else {
                    if (item.file_size == 0L) {
                        tvTimeSize.text = TimeUtils.formatFileTime(item.update_time * 1000)
                    } else {
                        tvTimeSize.text = "%s · %s".format(
                            TimeUtils.formatFileTime(item.update_time * 1000),
                            FileUtils.byte2FitMemorySize(item.file_size)
                        )
                    }
                }
                helper.setVisible(R.id.viewCircle, false)
                GlideUtils.load(
                    context,
                    CommonUtils.getFileIcon(item),
                    ivType,
                    CommonUtils.getFilePlaceHolder(item)
                )
                // Checked in order, so a shared item shows the shared icon even if fid_org is also
                // set. Otherwise a non-"0" fid_org picks the read-only or editable variant from
                // read_only.
                when {
                    item.is_shared == 1 -> {
                        ivStatus.visible()
                        ivStatus.setImageResource(R.mipmap.ic_shared_status)
                    }

                    item.fid_org != "0" -> {
                        ivStatus.visible()
                        if (item.read_only == 1) {
                            ivStatus.setImageResource(R.mipmap.ic_receive_status)
                        } else {
                            ivStatus.setImageResource(R.mipmap.ic_receive_edit_status)
                        }
                    }

                    else -> {
                        ivStatus.gone()
                    }
                }
                // The download indicator is hidden on every normal row.
                helper.getView<DownloadStatusView>(R.id.ivDownload).gone()
                val flMark = helper.getView<LinearLayout>(R.id.flMark)
                // The remark line appears only when remark is non-null and has non-whitespace
                // text.
                if (item.remark.isNullOrBlank().not()) {
                    flMark.visible()
                    helper.getView<TextView>(R.id.tvMark)
                        .textColor(context, R.color.action_text_color)
                    helper.setText(R.id.tvMark, item.remark)
                } else {
                    flMark.gone()
                }
            }
        }

        /**
         * Only ivAction is routed to onItemChildClick; taps anywhere else on the row go to
         * onItemClick.
         */
        override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
            adapter.addChildClickViewIds(R.id.ivAction)
        }

        /**
         * Offers a single Remove from Starred entry, as an anchored popup when isNeedShowBigScreen
         * is true and as a bottom sheet otherwise. Both paths pass the row position, so success
         * removes just that row.
         */
        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                if (CommonUtils.isNeedShowBigScreen(context)) {
                    XPopup.Builder(context)
                        .isDarkTheme(SettingManager.isNightMode(context))
                        .hasShadowBg(false)
                        .atView(view)
                        .asAttachList(
                            arrayOf("Remove from Starred"),
                            null
                        ) { _, _ ->
                            val list = arrayListOf<String>()
                            // A null fid is sent as an empty string rather than being skipped.
                            list.add(item.fid ?: "")
                            cancelCollect(list, position)
                        }
                        .show()
                } else {
                    BottomListDialog.Builder(requireContext())
                        .setData("Remove from Starred")
                        .setItemClickListener(object : BottomListDialog.ItemClickListener {
                            override fun onItemClick(index: Int, text: Any) {
                                val list = arrayListOf<String>()
                                list.add(item.fid ?: "")
                                cancelCollect(list, position)
                            }
                        })
                        .create()
                        .show()
                }
            }
        }

        /**
         * In edit mode a tap toggles the item's flag, moves checkedCount by one and redraws only
         * that row. Outside edit mode it opens the item.
         */
        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                if (editMode) {
                    item.isSelected = !item.isSelected
                    if (item.isSelected) {
                        setCheckedCount(checkedCount + 1)
                    } else {
                        setCheckedCount(checkedCount - 1)
                    }
                    mAdapter.notifyItemChanged(position)
                } else {
                    // Error rows show their reason as a toast and open nothing.
                    if (item.error != 0) {
                        ToastUtils.showShort(item.reason)
                        return@OnItemClickListener
                    }
                    // A directory goes to the listener when one is set. Without one it takes the
                    // same image-or-open path as a file.
                    if (item.is_dir == 1) {
                        listener?.run {
                            this.onDirClick(item)
                        } ?: kotlin.run {
                            if (CommonUtils.isPicFile(item.file_name)) {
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
                    } else {
                        if (CommonUtils.isPicFile(item.file_name)) {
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
            }
        }

        private var editListener: DialogAction.ActionListener? = null

        /**
         * Long press calls the edit listener and returns true, consuming the event so the normal
         * click does not also fire.
         */
        override fun onLongClick(): OnItemLongClickListener? {
            return object : OnItemLongClickListener {
                override fun onItemLongClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ): Boolean {

                    editListener?.run {
                        this.onClick()
                    }

                    return true
                }
            }
        }

        /**
         * Returning true lets onRefreshFile receive RefreshFileListEvent.
         */
        override fun enableEventBus(): Boolean {
            return true
        }

        private var collectActivity: FileCollectActivity? = null

        /**
         * Position -1 marks a bulk request, which reloads the whole list on success; any other
         * position removes just that adapter row. Either way RefreshCollectLiveData is set to true
         * afterwards. On failure a toast shows the message and the list is unchanged.
         */
        private fun cancelCollect(list: ArrayList<String>, position: Int) {
            lifecycleScope.launch {
                requestApi<String> {
                    setLoadingView(this@FileCollectListFragment)
                    setApi(
                        HttpRequest.post("file_collect_cancel_v2")
                            .param("fids", list)
                            .request()
                    )
                    onSuccess {
                        if (position != -1) {
                            mAdapter.removeAt(position)
                        } else {
                            startRefresh()
                        }
                        RefreshCollectLiveData.get().value = true
                    }
                    onFail {
                        ToastUtils.showShort("Remove failed:${it.message}")
                    }
                }
            }
        }

        /**
         * Any RefreshFileListEvent reloads the list on the main thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onRefreshFile(event: RefreshFileListEvent) {
            startRefresh()
        }

        /**
         * This overload and the next are told apart by parameter type: this one serves long press,
         * the next one serves directory taps.
         */
        fun setListener(editListener: DialogAction.ActionListener) {
            this.editListener = editListener
        }

        fun setListener(listener: DirClickListener) {
            this.listener = listener
        }

        /**
         * Wires the controller bar, which lives in the parent's layout, to this list's adapter and
         * count.
         */
        fun setViewBinding(binding: FragmentCollectBinding) {
            this.binding = binding
            binding.tvAll.setOnClickListener {
                // If every loaded row is already selected, all are cleared; otherwise all are
                // selected, even when some already were, and the count is set to the row total.
                if (checkedCount == mAdapter.data.size) {
                    //取消全选
                    mAdapter.data.forEachIndexed { _, filePreviewModel ->
                        filePreviewModel.isSelected = false
                    }
                    setCheckedCount(0)
                } else {
                    //全选
                    mAdapter.data.forEachIndexed { _, filePreviewModel ->
                        filePreviewModel.isSelected = true
                    }
                    setCheckedCount(mAdapter.data.size)
                }
                mAdapter.notifyDataSetChanged()
            }

            // Collects selected fids in adapter order and passes -1, so success reloads the whole
            // list instead of removing rows one by one.
            binding.tvDelete.setOnClickListener {
                val list = arrayListOf<String>()
                mAdapter.data.forEachIndexed { _, filePreviewModel ->
                    if (filePreviewModel.isSelected) {
                        list.add(filePreviewModel.fid ?: "")
                    }
                }
                cancelCollect(list, -1)
            }
        }

        /**
         * Rebinds every row to show or hide selection marks. Selection flags are not cleared here,
         * so they reappear on re-entering edit mode.
         */
        fun switchEditMode(editMode: Boolean) {
            this.editMode = editMode
            mAdapter.notifyDataSetChanged()
        }
    }

}
