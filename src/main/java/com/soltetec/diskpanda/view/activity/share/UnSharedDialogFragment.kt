/*
 * Bottom sheet that unshares one file or folder. newInstance stores the FilePreviewModel in
 * arguments, initView reads it back and shows a folder icon or a Glide-loaded file icon, and
 * tapping the unshare text calls the API. A switch sets whether other members keep their copies,
 * and its description changes on each toggle. On success the sheet posts refresh events, notifies
 * the listener and dismisses itself.
 */
package com.soltetec.diskpanda.view.activity.share

import androidx.core.os.bundleOf

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleBottomSheetDialogFragment
import com.soltetec.diskpanda.databinding.FragmentUnSharedBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshManageAccessEvent
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils

import org.greenrobot.eventbus.EventBus

class UnSharedDialogFragment :
    BaseSimpleBottomSheetDialogFragment<FragmentUnSharedBinding>(R.layout.fragment_un_shared) {

    companion object {
        fun newInstance(filePreviewModel: FilePreviewModel?) : UnSharedDialogFragment {
            return UnSharedDialogFragment().apply {
                // The key "data" must match the getParcelable key read in initView.
                arguments = bundleOf(
                    "data" to filePreviewModel
                )
            }
        }
    }

    private var filePreviewModel: FilePreviewModel? = null
    private var listener: DialogAction.ActionListener? = null

    override fun initListener() {
        binding.switchCopy.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvDesc.text = "Other members will lose their copies of these files."
            } else {
                binding.tvDesc.text = "Other members will keep their copies of these files."
            }
        }
        binding.tvUnshared.setOnClickListener {
            unsharedFile()
        }
    }

    private fun unsharedFile() {
        // An unchecked switch sends 1 and a checked one sends 0; fid is null if no model was
        // passed.
        Api.unshared(if (!binding.switchCopy.isChecked) 1 else 0, filePreviewModel?.fid).request()
            .transformMsg(this).subscribeTo({
                // On error the loading view is hidden and the message is toasted, while the sheet
                // stays open.
                hideLoadingView()
                ToastUtils.showShort("Unshared failed:${it.message}")
            }, onSubscribe = {showLoadingView()}, onSuccess = {
                EventBus.getDefault().post(RefreshFileListEvent())
                EventBus.getDefault().post(RefreshManageAccessEvent())
                hideLoadingView()
                listener?.onClick()
                dismiss()
            })
    }

    override fun initView() {
        filePreviewModel = arguments?.getParcelable("data")
        binding.tvDesc.text = "Other members will lose their copies of these files."
        filePreviewModel?.let {
            // is_dir == 1 marks a folder, which gets a fixed icon; any other value loads a
            // per-file icon with a placeholder.
            if (it.is_dir == 1) {
                binding.ivPoster.setImageResource(R.mipmap.ic_share_file)
            } else {
                GlideUtils.load(
                    context,
                    CommonUtils.getFileIcon(it),
                    binding.ivPoster,
                    CommonUtils.getFilePlaceHolder(it)
                )
            }
        }
    }

    override fun initData() {

    }

    override fun loadData() {

    }

    /**
     * The listener lives only in a field, so it is lost if the fragment is recreated and must be
     * set again.
     */
    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }
}
