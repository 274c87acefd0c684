/*
 * Shows a bottom-sheet dialog that acts on a multi-file selection. It builds the selected id list,
 * shows the count, decides whether a watched/not-watched toggle applies, and sends copy, move,
 * delete, download and mark taps to FileSelectActionUtils or MoveFileActivity. setFileData must be
 * called before initData runs, because the id list, the mark row and the share flag are all
 * derived from filePreviewModels. Completion callbacks dismiss the dialog, and dismissView also
 * posts ChangeEditModeEvent(false).
 */
package com.soltetec.diskpanda.view.dialog

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.mvp.BaseBottomDialogMvpFragment
import com.soltetec.diskpanda.databinding.FragmentFileSelectActionBinding
import com.soltetec.diskpanda.event.ChangeEditModeEvent
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileSelectActionUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.subFile
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class FileSelectActionFragment :
    BaseBottomDialogMvpFragment<FileSelectActionPresenter, FragmentFileSelectActionBinding>(
        R.layout.fragment_file_select_action
    ), FileSelectActionContract.View, LoadView {


    companion object {
        fun newInstance(
            fromParentFid: String?, shareFid: String?,
            fromUid: String?
        ) =
            FileSelectActionFragment().apply {
                // No "fid" list is stored here, so initData starts fidList empty and fills it from
                // the preview models. Null shareFid or fromUid values are stored as null and read
                // back as null.
                arguments = bundleOf(
                    "shareFid" to shareFid,
                    "fromUid" to fromUid,
                ).apply {
                    putString("fromParentFid", fromParentFid)
                }
            }
    }

    private lateinit var fidList: ArrayList<String>// 被选择的文件id
    private var fromParentFid: String? = null// 从哪个目录选择的
    /**
     * Holds the action the mark row will perform. It is true to send 1 (mark watched) and false to
     * send 0, and initData sets it once from allWatched.
     */
    private var markWatched: Boolean = false

    override fun bindPresenter(): FileSelectActionPresenter {
        return FileSelectActionPresenter(this)
    }

    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    override fun dismissView() {
        dismiss()
        EventBus.getDefault().post(ChangeEditModeEvent(false))
    }

    /**
     * Replaced wholesale by setFileData, and read by initData and by every click handler.
     */
    private var filePreviewModels: ArrayList<FilePreviewModel> = arrayListOf()
    private val fileSelectActionUtils = FileSelectActionUtils()

    override fun initData() {
        fidList = arguments?.getStringArrayList("fid") ?: arrayListOf()
        fromParentFid = arguments?.getString("fromParentFid")

        // Each model contributes fid_org when that is non-blank and not "0", and fid otherwise.
        // For example, fid "12" with fid_org "0" adds "12", while fid_org "34" adds "34". A null
        // fid is added as "".
        for (preItem in filePreviewModels) {
            val isOrgFileNull =
                (preItem.fid_org.isNullOrBlank() || preItem.fid_org == "0")
            val fid =
                if (isOrgFileNull) preItem.fid else preItem.fid_org
            fidList.add(fid ?: "")
        }
        // Exact counts are shown up to 99, so 99 shows "99", while 100 or more shows "99+".
        if (fidList.size <= 99) {
            binding.tvFileNum.text = fidList.size.toString()
        } else {
            binding.tvFileNum.text = "99+"
        }
        // Runs on the IO dispatcher, and every view change below is switched to Main. If any
        // selected file is neither video nor music, the mark-watched row is hidden and the toggle
        // state is left unchanged.
        lifecycleScope.launch(Dispatchers.IO) {
            if (!showMark()) {
                // 文件类型不支持标记为观看
                withContext(Dispatchers.Main) {
                    binding.llMarkWatch.gone()
                }
                return@launch
            } else {// 文件类型支持标记为观看
                withContext(Dispatchers.Main) {
                    binding.llMarkWatch.visible()
                }
                // If every file is already watched, the row offers to undo that and markWatched
                // becomes false. An empty selection also counts as all watched.
                if (allWatched(filePreviewModels)) {// 全部都被观看过了
                    withContext(Dispatchers.Main) {
                        // 显示标记为待观看
                        binding.ivMarkWatch.setImageResource(R.mipmap.ic_mark_unwatched)
                        binding.tvMarkWatch.text = "Mark As Not Watched"
                        markWatched = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // 显示标记为已观看
                        binding.ivMarkWatch.setImageResource(R.mipmap.ic_mark_watched)
                        binding.tvMarkWatch.text = "Mark As Watched"
                        markWatched = true
                    }
                }
            }
        }
    }

    override fun initView() {
    }

    /**
     * Returns false at the first model whose video_progress or over is null or 0. Otherwise,
     * including for an empty list, it returns true.
     */
    private fun allWatched(list: ArrayList<FilePreviewModel>): Boolean {
        list.forEach { file ->
            if ((file.video_progress?.over ?: 0) == 0) {
                return false
            }
        }
        return true
    }

    /**
     * The decision rests only on the file name, through CommonUtils.
     */
    private fun needMarkFile(filePreviewModel: FilePreviewModel): Boolean {
        return CommonUtils.isVideoFile(filePreviewModel.file_name) || CommonUtils.isMusicFile(filePreviewModel.file_name)
    }

    /**
     * Returns true only when every model is a video or music file. One other type hides the mark
     * row, and an empty list returns true.
     */
    private fun showMark(): Boolean {
        filePreviewModels.forEach { file ->
            if (!needMarkFile(file)) {
                return false
            }
        }
        return true
    }

    fun setFileData(filePreviewModels: ArrayList<FilePreviewModel>) {
        this.filePreviewModels = filePreviewModels
    }

    override fun loadData() {
    }

    override fun initListener() {
        binding.llMarkWatch.setOnClickListener {// 标记为观看
            // Sends the 1/0 flag derived from markWatched. The dialog is passed both as the
            // contract View and as the LoadView, and the dialog is dismissed only once the utility
            // invokes its callback.
            fileSelectActionUtils.markWatch(fidList, if (markWatched) 1 else 0, this, this) {
                dismissAllowingStateLoss()
            }
        }
        binding.llCopy.setOnClickListener {
            // The selection counts as shared when any model has is_shared == 1 or its fid_org
            // satisfies subFile. That flag goes to MoveFileActivity.
            var isShare = false
            filePreviewModels.forEach { item ->
                if (item.is_shared == 1 || item.fid_org.subFile()) {
                    isShare = true
                }
            }
            activity?.supportFragmentManager?.let {
                // The boolean true after fromParentFid marks this as a copy; the move handler
                // passes false.
                MoveFileActivity.show(
                    it,
                    isShare,
                    fidList,
                    fromParentFid,
                    true,
                    arguments?.getString("shareFid"),
                    arguments?.getString("fromUid")
                )
            }
            // Closes right after opening the picker, without waiting for any result, and without
            // posting ChangeEditModeEvent.
            dismiss()
        }
        binding.llMove.setOnClickListener {
            var isShare = false
            filePreviewModels.forEach { item ->
                if (item.is_shared == 1 || item.fid_org.subFile()) {
                    isShare = true
                }
            }
            activity?.supportFragmentManager?.let {
                MoveFileActivity.show(
                    it,
                    isShare,
                    fidList,
                    fromParentFid,
                    false,
                    arguments?.getString("shareFid"),
                    arguments?.getString("fromUid")
                )
            }
            dismiss()
        }
        binding.llDelete.setOnClickListener {
            // Deletion runs only after the user confirms. The current share context is passed so
            // the utility can act on the right owner.
            MsgHintDialog.Builder(context)
                .setContent("Are you sure you want to delete these items?")
                .setTitle("")
                .setPositiveText("Delete")
                .setActionListener {
                    fileSelectActionUtils.deleteFiles(
                        fidList,
                        arguments?.getString("shareFid"),
                        arguments?.getString("fromUid"), this@FileSelectActionFragment, this@FileSelectActionFragment
                    ) {
                        dismissAllowingStateLoss()
                    }
                }.create().show()
        }
        binding.llDownload.setOnClickListener {
            // Download works from the preview models rather than fidList. When the context is
            // null, the tap does nothing.
            context?.let { fileSelectActionUtils.getDownloadUrls(it, filePreviewModels, arguments?.getString("shareFid"), arguments?.getString("fromUid"), this, this) {
                dismissAllowingStateLoss()
            } }
        }
    }

    /**
     * Receives the resolved URLs and hands the whole list to DownloadService.
     */
    override fun startDownload(list: ArrayList<DownloadUrl>) {
        DownloadService.startDownload(context, list)
    }

    /**
     * Unlike dismissView, this only closes the dialog and posts no edit-mode event.
     */
    override fun markVideoComplete() {
        dismiss()
    }
}
