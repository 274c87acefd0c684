/*
 * Shows a full-screen bottom dialog that lets the user build a list of files to publish or send a
 * copy of, remove entries from it, and hand the final list to a listener. The caller creates it
 * with newInstance, then calls setChoosePublishFilesListener to supply the listener and any
 * preselected files. initData binds that list to the RecyclerView and opens the file picker at
 * once when it is empty. Each picker result replaces the whole list, and Done passes the adapter's
 * current list to the listener before dismissing.
 */
package com.soltetec.diskpanda.view.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment2
import com.soltetec.diskpanda.databinding.AdapterPublishFileItemBinding
import com.soltetec.diskpanda.databinding.DialogChoosePublishFilesBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class ChoosePublishFilesDialog : BaseBindingBottomDialogFragment2<DialogChoosePublishFilesBinding>(
    R.layout.dialog_choose_publish_files
) {

    private var choosePublishFilesListener: ChoosePublishFilesListener? = null
    /**
     * Set only through newInstance and read in initData to choose between the send-copy and share
     * titles.
     */
    private var sendCopy: Boolean by arg()

    private var selectedFileModels: ArrayList<FilePreviewModel> = arrayListOf()

    fun setChoosePublishFilesListener(
        choosePublishFilesListener: ChoosePublishFilesListener,
        selectFiles: ArrayList<FilePreviewModel>
    ) {
        // Must be called before initData runs, because that is where this list becomes the
        // adapter's models; a later call does not change what is shown.
        this.selectedFileModels = selectFiles
        this.choosePublishFilesListener = choosePublishFilesListener
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun initView() {
    }

    override fun initData() {
        if (sendCopy) {
            binding.tvTitle.text = getString(com.android.resources.R.string.send_copy)
        } else {
            binding.tvTitle.text = getString(com.android.resources.R.string.more_action_share)
        }
        // setup configures the adapter through setupFileList and returns it, so the preselected
        // models are assigned only after the item type and handlers exist.
        binding.recyclerView.linear().linearDecoration(12, true).setup {
            setupFileList(this, it)
        }.models = selectedFileModels

        // With nothing preselected, open the file picker right away
        if (selectedFileModels.isEmpty()) {
            // The click does nothing unless the ivAdd listener from initListener is already
            // installed.
            binding.ivAdd.performClick()
        }
    }

    override fun initListener() {
        binding.tvDone.setOnClickListener {
            publishSelectedFiles(it)
        }
        binding.ivAdd.setOnClickListener {
            chooseMoreFiles(it)
        }
    }

    private fun setupFileList(
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        bindingAdapter.addType<FilePreviewModel>(R.layout.adapter_publish_file_item)
        bindingAdapter.onBind {
            bindFileItem(this)
        }
        bindingAdapter.onClick(R.id.ivDelete) {
            removeFileItem(bindingAdapter, this)
        }
    }

    private fun bindFileItem(holder: BindingAdapter.BindingViewHolder) {
        val aBinding = holder.getBinding<AdapterPublishFileItemBinding>()

        val model = (holder.getModel<FilePreviewModel>())
        aBinding.tvFilename.text = model.file_name
        // The size row is hidden for every item, so each row shows only the icon and name.
        aBinding.tvSize.gone()
        GlideUtils.load(
            holder.context,
            CommonUtils.getFileIcon(model),
            aBinding.ivPoster,
            CommonUtils.getFilePlaceHolder(model)
        )
    }

    private fun removeFileItem(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        // layoutPosition indexes straight into the adapter's mutable list. notifyItemRemoved then
        // refreshes only that row instead of the whole list.
        val index = holder.layoutPosition
        adapter.mutable.removeAt(index)
        adapter.notifyItemRemoved(index)
    }

    private fun publishSelectedFiles(view: View) {
        // With no listener set, nothing is reported, but the dialog still dismisses.
        choosePublishFilesListener?.choosePublishFiles(
            binding.recyclerView.mutable as MutableList<FilePreviewModel>
        )
        dismissAllowingStateLoss()
    }

    private fun chooseMoreFiles(view: View) {
        val title = getString(com.android.resources.R.string.choose_file)
        // The current list, including any rows deleted here, is copied into a new ArrayList of
        // FilePreviewModel entries and used as the picker's preselection.
        val models = binding.recyclerView.bindingAdapter.models!!

        FileSelectFragment.newInstance(
            title = title,
            enableMultiSelect = true,
            selectDirEnable = false,
            selectedFileModels = ArrayList(models.filterIsInstance<FilePreviewModel>())
        ).apply {
            setFileSelectListener(object : FileSelectFragment.FileSelectListener {
                override fun fileSelect(
                    files: ArrayList<FilePreviewModel>,
                    parentFidOrg: String?,
                    parentFid: String?,
                    parentFromUid: String?,
                    specialFile: Boolean
                ) {
                    // The picker returns the full selection, so it replaces the list rather than
                    // adding to it.
                    binding.recyclerView.bindingAdapter.models = files
                }
            })
            setFilterListener(object : FileSelectFragment.FileFilterListener {
                // A file is selectable only when parentFidOrg is "0", null or blank and
                // parentIsShared is 0. For example, parentFidOrg "0" with parentIsShared 1 is
                // rejected.
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    parentFidOrg: String?,
                    parentFid: String?,
                    parentIsShared: Int
                ): Boolean {
//                    只能选择自己的文件，共享目录的文件不能选
                    return (parentFidOrg == "0" || parentFidOrg.isNullOrBlank()) && parentIsShared == 0
                }
            })
            // The picker is shown from this dialog, so its result arrives while this dialog's
            // binding is still in use.
            this@ChoosePublishFilesDialog.showDialogFragment(this)
        }
    }

    interface ChoosePublishFilesListener {
        fun choosePublishFiles(filePreViewModelList: MutableList<FilePreviewModel>)
    }

    companion object {

        /**
         * The returned dialog still needs setChoosePublishFilesListener before it is shown, or
         * Done reports nothing and the list starts empty.
         */
        fun newInstance(sendCopy: Boolean): ChoosePublishFilesDialog {
            val frag = ChoosePublishFilesDialog()
            frag.sendCopy = sendCopy
            return frag
        }
    }

}
