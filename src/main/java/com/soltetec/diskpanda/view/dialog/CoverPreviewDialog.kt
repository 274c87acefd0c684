/*
 * Shows a full-screen bottom dialog that loads the image given as name into its image view. The
 * close button only dismisses the dialog. The confirm button dismisses it and then calls the
 * listener set through setListener.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment2
import com.soltetec.diskpanda.databinding.DialogCoverPreviewBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.arg

class CoverPreviewDialog(
) : BaseBindingBottomDialogFragment2<DialogCoverPreviewBinding>(R.layout.dialog_cover_preview) {
    private var listener: DialogAction.ActionListener? = null

    private var name: String by arg()

    companion object {
        // The name must be set here, before the dialog is shown, because initData reads it to load
        // the image.
        fun newInstance(name: String) = CoverPreviewDialog().apply {
            this.name = name
        }
    }

    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }

    override fun initView() {

    }

    override fun initListener() = with(binding) {
        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onClick()
        }
    }

    override fun initData() {
        GlideUtils.load(context, name, binding.imageView)
    }

    override fun needFullscreen(): Boolean {
        return true
    }
}
