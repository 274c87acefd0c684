/*
 * Lets the user switch a share member between edit and view-only access from a bottom sheet.
 * newInstance packs the ids and current flag into the arguments, initView marks the current
 * option, and each option's click sends that choice to Api.updateMemberPermission. On success the
 * listener gets the new flag as a string, the marks are redrawn and the sheet closes; on failure a
 * toast shows the error and the sheet stays open.
 */
package com.soltetec.diskpanda.view.activity.share

import androidx.core.os.bundleOf
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleBottomSheetDialogFragment
import com.soltetec.diskpanda.databinding.FragmentShareMemberPermissionBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible

class ShareMemberPermissionDialogFragment :
    BaseSimpleBottomSheetDialogFragment<FragmentShareMemberPermissionBinding>(R.layout.fragment_share_member_permission) {

    /**
     * 1 means view-only and 0 means editable; initView replaces this starting value before any
     * click.
     */
    private var readOnly = 1
    private var listener: DialogAction.EditActionListener? = null

    /**
     * Call before a click for the success callback to fire; with no listener the update still
     * runs.
     */
    fun setListener(listener: DialogAction.EditActionListener){
        this.listener = listener
    }

    override fun initData() {

    }

    override fun initListener() {
        // Edit sends 0 and view sends 1, the same encoding as the readOnly argument.
        binding.flEdit.setOnClickListener {
            updateMemberPermission(0)
        }
        binding.flView.setOnClickListener {
            updateMemberPermission(1)
        }
    }

    override fun initView() {
        // Defaults to 0 (editable) when there are no arguments; a missing key in a present bundle
        // also gives 0 from getInt.
        readOnly = arguments?.getInt("readOnly") ?: 0
        if (readOnly==1){
            gone(binding.ivEditSelect)
            visible(binding.ivViewSelect)
            binding.tvDesc.text = "Lets theme view and comment,but not edit."
        }else{
            visible(binding.ivEditSelect)
            gone(binding.ivViewSelect)
            binding.tvDesc.text = "Lets theme view,and edit."
        }
    }

    override fun loadData() {

    }

    /**
     * The parameter shadows the field, so the field keeps the value read in initView.
     */
    private fun updateMemberPermission(readOnly: Int){
        Api.updateMemberPermission(arguments?.getString("fid"),arguments?.getString("receiveUid"),readOnly)
            .request()
            .compose(RxUtils.rxTranslateMsg())
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort("Update failed:${it.message}")
            }, onSubscribe = {
                showLoadingView()
            }){
                hideLoadingView()
                // Tapping view, for example, passes "1".
                listener?.onClick(readOnly.toString())
                if (readOnly==0){
                    visible(binding.ivEditSelect)
                    gone(binding.ivViewSelect)
                    binding.tvDesc.text = "Lets theme view,and edit."
                }else{
                    gone(binding.ivEditSelect)
                    visible(binding.ivViewSelect)
                    binding.tvDesc.text = "Lets theme view and comment,but not edit."
                }
                dismiss()
            }
    }

    companion object{
        /**
         * The keys here must match those read in initView and updateMemberPermission.
         */
        fun newInstance(
            readOnly: Int,
            fid: String?,
            receiveUid: String?,
            username: String?
        ): ShareMemberPermissionDialogFragment {
            return ShareMemberPermissionDialogFragment().apply {
                arguments = bundleOf(
                    "fid" to fid,
                    "receiveUid" to receiveUid,
                    "readOnly" to readOnly,
                    "username" to username
                )
            }
        }
    }
}
