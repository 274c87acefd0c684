/*
 * Shows a full-screen bottom dialog confirming that a password reset email was sent, with the
 * address inserted into a formatted message in initView. newInstance supplies that address before
 * the dialog is shown, and the Done button only dismisses it.
 */
package com.soltetec.diskpanda.view.dialog.hidefile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.resources.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogSendResetEmailCompleteBinding
import com.soltetec.diskpanda.utils.argOrDefault

class SendResetEmailCompleteDialog : BaseBindingBottomDialogFragment() {

    private lateinit var binding: DialogSendResetEmailCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.soltetec.diskpanda.R.layout.dialog_send_reset_email_complete,
            container,
            false
        )
        return binding.root
    }

    override fun needFullscreen(): Boolean {
        return true
    }


    /**
     * Read and written through the argOrDefault delegate, so newInstance sets it and the given
     * default applies otherwise.
     */
    private var email: String by argOrDefault("")
    override fun initView() {
        // The email fills the format placeholder in the send_reset_psw_email_desc string.
        binding.tvEmail.text = String.format(getString(R.string.send_reset_psw_email_desc), email)
    }

    override fun initListener() {
        binding.tvDone.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {

    }

    companion object {
        fun newInstance(email: String): SendResetEmailCompleteDialog = SendResetEmailCompleteDialog().apply {
            this.email = email
        }

    }


}
