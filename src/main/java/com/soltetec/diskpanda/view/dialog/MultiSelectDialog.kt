/*
 * Bottom dialog with a single edit row: tapping it calls the listener set through setListener and
 * then closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.view.View
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment2
import com.soltetec.diskpanda.databinding.DialogMultiSelectBinding
import com.soltetec.diskpanda.listener.DialogAction

class MultiSelectDialog :
    BaseBindingBottomDialogFragment2<DialogMultiSelectBinding>(layoutId = R.layout.dialog_multi_select) {


    /**
     * Null until setListener is called.
     */
    private var listener: DialogAction.ActionListener? = null


    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.llEdit.setOnClickListener { onEditClick(it) }

    }

    /**
     * Notifies the listener before dismissing; with no listener set, the tap only closes the
     * dialog.
     */
    private fun onEditClick(view: View?) {
        listener?.onClick()
        dismiss()
    }

    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }


}
