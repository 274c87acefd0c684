/*
 * Confirms a block or unblock for one user. newInstance sets uid, username and blocked through arg
 * delegates, and onCreateView inflates the binding that initView and initListener then read. The
 * block button sends one request whose outcome either toasts an error or runs the listener and
 * closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltetec.diskpanda.databinding.DialogBlockUserBinding
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg

/**
 * Asks before blocking a comment author, or before lifting the block when [blocked] is 1. On
 * confirm the block list is changed on the server ("add" or "delete"), the listener runs so the
 * caller can reload its comments, and the dialog closes.
 */
class BlockUserDialog : BaseBindingCenterDialogFragment() {
    companion object {
        /**
         * Null uid or username become empty strings, so the request and the hint text never
         * receive null.
         */
        fun newInstance(uid: String?, username: String?, blocked: Int): BlockUserDialog {
            return BlockUserDialog().apply {
                this.uid = uid ?: ""
                this.username = username ?: ""
                this.blocked = blocked
            }
        }
    }

    /**
     * Set in onCreateView; initView and initListener read it, so they must run after the view is
     * created.
     */
    private lateinit var binding: DialogBlockUserBinding
    private var uid by arg<String>()
    private var username by arg<String>()
    private var blocked by arg<Int>()
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBlockUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Only exactly 1 means blocked; 0 or any other value shows the block wording, with
        // block_hint formatted around the name.
        if (blocked == 1) {
            binding.tvBlock.text = getString(com.android.resources.R.string.unblock)
            binding.tvBlockDesc.text = username
        } else {
            binding.tvBlock.text = getString(com.android.resources.R.string.block)
            binding.tvBlockDesc.text = getString(com.android.resources.R.string.block_hint, username)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        // The loading view shows on subscribe and hides on both outcomes; on error the dialog
        // stays open, so the user can retry or cancel.
        binding.tvBlock.setOnClickListener {
            Api.blockUser(uid, if (blocked == 1) "delete" else "add")
                .request()
                .transformMsg(this)
                .subscribeTo(onError = {
                    hideLoadingView()
                    ToastUtils.showShort(it.message)
                }, onSubscribe = {
                    showLoadingView()
                }, onSuccess = {
                    hideLoadingView()
                    listener?.invoke()
                    dismissAllowingStateLoss()
                })
        }
    }
}
