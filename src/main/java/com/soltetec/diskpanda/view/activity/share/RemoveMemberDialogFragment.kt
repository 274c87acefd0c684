/*
 * Shows a bottom sheet that asks whether to remove one member from a shared file. The file id,
 * member name and receiving uid arrive as fragment arguments from newInstance. The name is used in
 * the description text. The other two values are read again only when the remove button is tapped,
 * together with the copy switch state. After the server confirms the removal, the optional
 * listener is called, the sheet closes and an event is posted so the manage-access screen reloads
 * its members.
 */
package com.soltetec.diskpanda.view.activity.share

import android.annotation.SuppressLint

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleBottomSheetDialogFragment
import com.soltetec.diskpanda.databinding.FragmentRemoveMemberBinding
import com.soltetec.diskpanda.event.RefreshManageAccessEvent
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils

import org.greenrobot.eventbus.EventBus

@StabilityInferred(parameters = 0)
class RemoveMemberDialogFragment :
    BaseSimpleBottomSheetDialogFragment<FragmentRemoveMemberBinding>(R.layout.fragment_remove_member) {
    companion object {
        /**
         * The argument keys written here must match the keys read in initView and removeMember, or
         * those reads return null.
         */
        fun newInstance(fid: String?, username: String?, receiveUid: String?) =
            RemoveMemberDialogFragment().apply {
                this.arguments = bundleOf("fid" to fid, "username" to username, "receiveUid" to receiveUid)

            }
    }

    /**
     * This is null until setListener is called, so a successful removal skips the callback if no
     * listener was set.
     */
    private var listener: DialogAction.ActionListener? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val string = arguments?.getString("username")
        // If the username argument is missing, the string template inserts the text "null" into
        // both descriptions.
        binding.tvDesc.text = "If you remove $string,they won't be able to see future changes to this shared folder."
        binding.tvDesc2.text = "Let $string keep a copy of this shared folder"
        binding.ivPoster.setImageResource(R.mipmap.ic_share_file)
    }

    override fun initData() {

    }

    override fun loadData() {
    }

    override fun initListener() {
        binding.tvRemove.setOnClickListener {
            removeMember()
        }
    }

    /**
     * The copy switch is sent as 1 when checked and 0 otherwise. On success the listener runs
     * before dismiss and the refresh event is posted last.
     */
    private fun removeMember() {
        Api.removeShareMember(
            arguments?.getString("fid"),
            arguments?.getString("receiveUid"),
            if (binding.switchCopy.isChecked) 1 else 0
        ).request().transformMsg(this).subscribeTo(onError = {
            hideLoadingView()
            ToastUtils.showShort("Unshared failed:${it.message}")
        }, onSubscribe = {
            showLoadingView()
        }, onSuccess = {
                hideLoadingView()
                listener?.onClick()
                dismiss()
                EventBus.getDefault().post(RefreshManageAccessEvent())
            })
    }

    /**
     * This must be called before the user taps remove, because the success handler reads the field
     * only at that moment.
     */
    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }

}
