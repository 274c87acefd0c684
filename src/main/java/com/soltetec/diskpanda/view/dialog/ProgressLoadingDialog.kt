/*
 * A centered loading dialog that shows a title and a description. setDesc can replace the
 * description while the dialog is open.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogProgressLoadingBinding

class ProgressLoadingDialog(
     context: Context,
     private val title: String?,
     private val desc: String?,
) :
    BaseCenterDialog<DialogProgressLoadingBinding>(context,R.layout.dialog_progress_loading) {


    override fun initData() {
        // With both calls in place, back presses and outside taps cannot close it, so only its
        // owner can dismiss it.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
    }

    override fun initListener() {

    }

    override fun initView() {
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
    }

    fun setDesc(desc:String?){
        binding.tvDesc.text = desc
    }
}
