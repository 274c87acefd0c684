/*
 * Shows the files kept on the device in a pull-to-refresh list, loaded through the presenter and
 * reloaded on three EventBus events, and opens each row as a folder, image, music player or detail
 * screen depending on its kind and state. A long press turns on edit mode, where taps select rows
 * and the delete button sends the selection to the presenter. The presenter may ask for
 * confirmation through showDeleteFiles, deletes the files, then calls deleteSuccess, whose events
 * lead to a reload and to showOfflineFiles. isEdit, checkedCount, selectAll and each item's
 * isSelect flag are shared state, kept in step by setEditMode and setCheckedCount. The adapter is
 * built in initData and used in initListener, so initListener needs initData to have run first.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.isFromLocal
import com.soltetec.diskpanda.base.mvp.BaseMvpFragment
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.FragmentOfflineFileBinding
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.event.RefreshFileStatusEvent
import com.soltetec.diskpanda.event.RefreshOfflineFileEvent
import com.soltetec.diskpanda.listener.FileActionListener
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.DeleteDownloadEvent
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.OfflineMoreActionUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.initColor
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.OfflineFileFolderActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.DownloadSubtitleDialog
import com.soltetec.diskpanda.view.dialog.MusicPlayComposeDialogFragment
import com.soltetec.diskpanda.view.dialog.OfflineFileDeleteDialog
import com.soltetec.diskpanda.view.dialog.OfflineMoreActionFragment
import com.soltetec.diskpanda.view.fragment.AudioPlayFloatFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OfflineFileFragment :
    BaseMvpFragment<OfflineFilePresenter, FragmentOfflineFileBinding>(R.layout.fragment_offline_file), OfflineFileContract.View, LoadView {
    /**
     * Read by the bind callback to show check marks and by the item click handler to toggle
     * selection instead of opening the file.
     */
    private var isEdit = false
    private lateinit var adapter: CommBaseAdapter<OfflineFile>
    /**
     * Told when edit mode starts or ends; when null the host is simply not notified.
     */
    private var listener: FileActionListener? = null
    /**
     * Changed by one on each tap rather than recounted from the data, so every selection change
     * must go through setCheckedCount to keep it and the toolbar correct.
     */
    private var checkedCount = 0

    companion object {
        fun newInstance(): OfflineFileFragment {
            val fragment = OfflineFileFragment()
            // The bundle is empty; the fragment takes no arguments.
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

    }

    override fun onFragmentResumeNoFirst() {
        super.onFragmentResumeNoFirst()

    }

    /**
     * Opts in to EventBus delivery, which the three onRefresh subscribers below depend on.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.swipeRefreshLayout.initColor()
    }

    override fun initListener() {
        // Collects the rows marked isSelect and hands them to the presenter, which answers through
        // showDeleteFiles; the button is disabled while the count is zero.
        binding.tvDelete.setOnClickListener {
            val fileArray = arrayListOf<OfflineFile>()
            adapter.data.forEach {
                if (it.isSelect)
                    fileArray.add(it)
            }
            mPresenter.removeFromDevice(fileArray)
        }
        binding.tvAll.setOnClickListener {
            // When every row is selected the button clears them all, otherwise it selects them
            // all. With 5 rows, setCheckedCount(5) hits the equal-to-size branch, which sets
            // selectAll to true and the label to "Deselect all".
            if (selectAll) {
                setCheckedCount(0)
                adapter.data.forEach {
                    it.isSelect = false
                }
                adapter.notifyDataSetChanged()
            } else {
                setCheckedCount(adapter.data.size)
                adapter.data.forEach {
                    it.isSelect = true
                }
                adapter.notifyDataSetChanged()
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            mPresenter.getOfflineFiles()
        }
        binding.tvCancel.setOnClickListener {
            setEditMode(false)
            listener?.onCancel()
        }
        // Only the first long press enters edit mode, and it does not select the pressed row.
        // Returning true consumes the event, so no item click follows.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            if (isEdit.not()) {
                listener?.onEditMode()
                setEditMode(true)
            }
            return@setOnItemLongClickListener true
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as OfflineFile
            // In edit mode a tap only toggles selection. For example, with 2 of 3 rows selected,
            // tapping the third calls setCheckedCount(3), which equals the list size and switches
            // the label to "Deselect all".
            if (isEdit) {
                item.isSelect = !item.isSelect
                if (item.isSelect) {
                    setCheckedCount(checkedCount + 1)
                } else {
                    setCheckedCount(checkedCount - 1)
                }
                adapter.notifyItemChanged(position)
                return@setOnItemClickListener
            }
            // A row still downloading cannot be opened.
            if (item.isDownloading) {
                ToastUtils.showShort("File is downloading")
                return@setOnItemClickListener
            }
            val file = File(item.path, item.fileName)
            // Directories open in their own folder screen, even before the exists check below.
            if (file.isDirectory) {
                OfflineFileFolderActivity.start(requireContext(), item.path, item.fileName)
                return@setOnItemClickListener
            }
            if (file.exists()) {
                // Existing files are routed by type: pictures to the image viewer, music to the
                // player dialog, and anything else to the detail screen.
                if (CommonUtils.isPicFile(item.fileName)) {
                    FileDetailActivity.startOfflineImg(
                        context,
                        bundleOf("fileName" to item.fileName, "path" to item.path)
                    )
                    return@setOnItemClickListener
                }
                if (CommonUtils.isMusicFile(item.fileName)) {
                    // The player gets a local model whose download_url is the on-device path, not
                    // a remote address.
                    val model = FilePreviewModel()
                    model.isFromLocal = true
                    model.download_url = file.path
                    model.fid = item.fid
                    MusicPlayComposeDialogFragment.newInstance(MusicFiles.Local(model))
                        .show(childFragmentManager, "MusicPlayDialogFragment2")
                    return@setOnItemClickListener
                }
                // The download record, if any, supplies oss_fid; when no record matches the fid,
                // it stays null.
                val downloadFile: DownloadFile? =
                    DownloadFileHelper.instance.findDownloadByFid(item.fid).firstOrNull()
                val model = FilePreviewModel()
                model.fid = item.fid
                model.path = item.path
                model.file_name = item.fileName
                model.oss_fid = downloadFile?.oss_fid
                model.file_size = file.length()
                model.thumb = item.thumb
                model.file_size = File(item.path, item.fileName).length()
                FileDetailActivity.startOfflineFile(context, File(item.path, item.fileName), model)
                return@setOnItemClickListener
            }
            // Reached only when the row is not downloading, not a directory and its file is
            // missing.
            ToastUtils.showShort("File not exists")
        }

        // Child clicks arrive only for the ids registered with addChildClickViewIds in initData.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivAction -> {
                    val item = adapter.getItem(position) as OfflineFile
                    // On big screens a popup list is attached to the icon; otherwise the bottom
                    // action fragment is shown.
                    if (CommonUtils.isNeedShowBigScreen(context)) {
                        val ctx = requireContext()
                        val offlineUtil = OfflineMoreActionUtils(ctx, item)
                        val operateList = arrayListOf<String>()
                        // The first entry depends on the download state. The popup callback
                        // matches this same string, so one branch handles both cancelling and
                        // removing.
                        val operate = if (item.isDownloading)
                            "Cancel Download"
                        else{
                            "Remove from Device"
                        }
                        operateList.add(operate)
                        // A null path or name becomes an empty string, so building the File cannot
                        // fail on null.
                        val file = File(item.path ?: "", item.fileName ?: "")
                        if (CommonUtils.isVideoFile(file.path)){
                            operateList.add("Download Subtitles")
                        }
                        // Sharing is offered only for an existing regular file.
                        if(file.isDirectory.not() && file.exists()){
                            operateList+="Share File"
                        }
                        XPopup.Builder(getContext())
                            .isDarkTheme(SettingManager.isNightMode(getContext()))
                            .atView(view)
                            .hasShadowBg(false)
                            .asAttachList(operateList.toTypedArray(), null
                            ) { position, text ->
                                when (text) {
                                    operate -> offlineUtil.removeFile(
                                        this@OfflineFileFragment,
                                        this@OfflineFileFragment
                                    ) {
                                        // After removal, the list is reloaded so the row
                                        // disappears or changes status.
                                        mPresenter.getOfflineFiles()
                                    }
                                    "Download Subtitles" -> offlineUtil.downloadSubtitle(childFragmentManager)
                                    "Share File" -> offlineUtil.share()
                                }
                            }
                            .setContentGravity(Gravity.START)
                            .show()
                    } else {
                        OfflineMoreActionFragment.newInstance(item)
                            .show(childFragmentManager, "FileMoreActionFragment")
                    }
                }
                R.id.clCc -> {
                    // The subtitle badge opens the subtitle download dialog for this file and
                    // user.
                    val item = adapter.getItem(position) as OfflineFile
                    activity?.showDialogFragment(DownloadSubtitleDialog.newInstance(item.fid,item.userId))
                }
            }
        }
    }

    override fun loadData() {

        // The first load; later loads come from pull-to-refresh, events and refreshData.
        mPresenter.getOfflineFiles()
    }

    override fun bindPresenter(): OfflineFilePresenter {
        return OfflineFilePresenter(this)
    }

    /**
     * All three subscribers reload the whole list on the main thread, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshFileStatusEvent) {
        mPresenter.getOfflineFiles()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshOfflineFileEvent) {
        mPresenter.getOfflineFiles()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: DeleteDownloadEvent) {
        mPresenter.getOfflineFiles()
    }

    /**
     * Lets the host force a reload from outside.
     */
    fun refreshData() {
        mPresenter.getOfflineFiles()
    }

    override fun initData() {
        val width = CommonUtils.getScreenWidthDP()

        // The floating audio player is added only on phones narrower than 600 dp.
        if (CommonUtils.isPad().not()){
            if(width < 600){
                FragmentUtils.add(childFragmentManager,AudioPlayFloatFragment(), R.id.flAudioPlay)
            }
        }
        // Each bind sets the status line, subtitle badge, quality tag, time and size, icon, and
        // check mark from the item and its file on disk.
        adapter = CommBaseAdapter<OfflineFile>(R.layout.adapter_offline_file, { helper: BaseViewHolder, item: OfflineFile ->
            val ivType = helper.getView<ImageView>(R.id.ivType)
            val tvFilename = helper.getView<TextView>(R.id.tvFilename)
            val tvTime = helper.getView<TextView>(R.id.tvTime)
            val file = File(item.path, item.fileName)
            val tvStatus = helper.getView<TextView>(R.id.tvStatus)
            val viewBg = helper.getView<View>(R.id.viewBg)
            val clCc = helper.getView<ConstraintLayout>(R.id.clCc)
            val ivCc = helper.getView<ImageView>(R.id.ivCc)
            val tvSubtitleNum = helper.getView<TextView>(R.id.tvSubtitleNum)
            // Downloading takes priority over existence; the dimming background shows for both
            // downloading and missing files.
            if (item.isDownloading) {
                tvStatus.text = "Downloading"
                viewBg.visible()
            } else if (item.isExist) {
                tvStatus.text = ""
                viewBg.gone()
            } else {
                viewBg.visible()
                tvStatus.text = "not exist"
            }
            val tvQuality = helper.getView<TextView>(R.id.tvQuality)
            // Subtitle badges and quality tags apply only to video files and are hidden for all
            // others.
            if (CommonUtils.isVideoFile(item.fileName)) {
                clCc.visible()
                // A count of zero shows the plain subtitle icon; any other count shows the
                // numbered icon with the count.
                if (item.ccNum == 0) {
                    ivCc.setImageResource(R.mipmap.ic_file_cc)
                } else {
                    ivCc.setImageResource(R.mipmap.ic_file_cc_num)
                    tvSubtitleNum.text = item.ccNum.toString()
                }
                if (!item.quality.isNullOrBlank()) {
                    tvQuality.visible()
                    tvQuality.text = CommonUtils.getQualityDesc(item.quality)
                } else {
                    tvQuality.gone()
                }
            } else {
                clCc.gone()
                tvQuality.gone()
            }
            // Directories show only their modified time. Files show time and size, dropping the
            // time when getFileLastModified returns 0.
            if (file.isDirectory) {
                tvTime.text = "${TimeUtils.formatFileTime(FileUtils.getFileLastModified(file))}"
                GlideUtils.load(context, R.mipmap.ic_file_directory, ivType)
            } else {
                val fileLastModified = FileUtils.getFileLastModified(file)
                if (fileLastModified != 0L) {
                    tvTime.text = "${TimeUtils.formatFileTime(fileLastModified)}   ${FileUtils.byte2FitMemorySize(file.length())} "
                } else {
                    tvTime.text = "${FileUtils.byte2FitMemorySize(file.length())} "
                }
                // Pictures use the file itself as the thumbnail, with a picture icon as fallback.
                if (CommonUtils.isPicFile(item.fileName)) {
                    GlideUtils.load(context, file, ivType, R.mipmap.ic_file_type_pic)
                } else {
                    GlideUtils.load(context, CommonUtils.getFileIcon(item.fileName, item.thumb), ivType)
                }
            }
            tvFilename.text = item.fileName
            helper.setText(R.id.tvFolder, CommonUtils.getFilePathFormat(item.folder))
            val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
            // Check marks appear only in edit mode and mirror the item's isSelect flag.
            if (isEdit) {
                ivSelected.visible()
                ivSelected.isSelected = item.isSelect
            } else {
                ivSelected.gone()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Change animations are turned off, so the frequent full refreshes do not flicker.
        binding.recyclerView.disableRefreshAnimation()
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.ivAction, R.id.clCc)
    }

    /**
     * Shows or hides both toolbars and rebinds every row so check marks appear or vanish. It
     * leaves checkedCount untouched, so callers reset it themselves.
     */
    fun setEditMode(isEdit: Boolean) {
        this.isEdit = isEdit
        if (isEdit) {
            binding.flTop.visible()
            binding.flAction.visible()
        } else {
            binding.flTop.gone()
            binding.flAction.gone()
        }
        adapter.notifyDataSetChanged()
    }

    fun setListener(listener: FileActionListener) {
        this.listener = listener
    }

    /**
     * True only when the checked count equals the list size; tvAll reads it to choose between
     * selecting and clearing.
     */
    private var selectAll = false

    private fun setCheckedCount(count: Int) {
        checkedCount = count
        // Zero is tested before the size check, so an empty list counts as nothing selected, with
        // a disabled grey delete button, not as all selected.
        if (count == 0) {
            binding.tvAll.text = "Select all"
            binding.tvSelectNum.text = "Select Items"
            binding.tvDelete.isEnabled = false
            binding.tvDelete.setTextColor(Color.parseColor("#727274"))
            selectAll = false
        } else if (count == adapter.data.size) {
            binding.tvAll.text = "Deselect all"
            binding.tvSelectNum.text = "${count} Selected"
            binding.tvDelete.isEnabled = true
            binding.tvDelete.setTextColor(Color.parseColor("#DB4545"))
            selectAll = true
        } else {
            binding.tvAll.text = "Select all"
            binding.tvSelectNum.text = "${count} Selected"
            binding.tvDelete.isEnabled = true
            binding.tvDelete.setTextColor(Color.parseColor("#DB4545"))
            selectAll = false
        }
    }

    override fun showSwipe() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideSwipe() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    /**
     * offlineFiles is the full set to delete and deleteFiles the subset shown in a confirmation
     * dialog. When that subset is empty, deletion runs at once; when context is null, nothing
     * happens.
     */
    override fun showDeleteFiles(offlineFiles: List<OfflineFile>, deleteFiles: List<OfflineFile>) {
        if (deleteFiles.isNotEmpty()) {
            context?.let {
                OfflineFileDeleteDialog(it, deleteFiles) {
                    mPresenter.deleteFiles(offlineFiles)
                }.show()
            }
        } else
            mPresenter.deleteFiles(offlineFiles)
    }


    override fun deleteSuccess() {
        // Edit mode is turned off here directly, without setEditMode's full rebind; the rows are
        // redrawn by the reloads that the events below trigger.
        isEdit = false
        setCheckedCount(0)
        if(isEdit){
            binding.flTop.visible()
            binding.flAction.visible()
        } else {
            binding.flTop.gone()
            binding.flAction.gone()
        }
        listener?.onCancel()
        // This fragment also receives this event, so the list reloads at once and again after 500
        // ms through RefreshOfflineFileEvent.
        EventBus.getDefault().post(RefreshFileStatusEvent())
        // Refresh the offline list again after a short delay
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .transform(this)
            .subscribeTo {
                EventBus.getDefault().post(RefreshOfflineFileEvent())
            }
    }

    override fun showOfflineFiles(list: List<OfflineFile>) {
        // A new list always ends edit mode, because the old selection flags belong to the replaced
        // items.
        if (isEdit) {
            setCheckedCount(0)
            setEditMode(false)
            listener?.onCancel()
        }
        if (list.isEmpty()) {
            // The empty view is inflated against the list's parent without attaching, so that the
            // adapter owns it.
            val inflate = LayoutInflater.from(context).inflate(
                R.layout.empty_view_layout, binding.recyclerView
                    .parent as ViewGroup, false
            )
            val findViewById: TextView = inflate.findViewById(R.id.empty_text)
            findViewById.text = "No Offline Files"
            adapter.setEmptyView(inflate)
        } else {
            adapter.removeEmptyView()
        }
        adapter.setList(list)
    }
}
