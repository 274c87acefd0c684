/*
 * Shows a progress bar that the user cannot close by pressing back or tapping outside. initView
 * sets the first maximum from the constructor, and updateProgress replaces the maximum and the
 * progress together.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import android.os.Build
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogTranslateProgressBinding

/**
 * 不可取消的进度显示对话框
 * */
class TranslateProgressDialog(context: Context, private val max: Int) :
    BaseCenterDialog<DialogTranslateProgressBinding>(context, R.layout.dialog_translate_progress) {

    override fun initData() {

    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.run {
            progressBar.max = max
        }

    }

    fun updateProgress(progress: Int, max: Int) {
        binding.run {
            progressBar.max = max
            // The animated setProgress overload needs API 24 (N); older versions set the progress
            // without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(progress, true)
            } else {
                progressBar.progress = progress
            }
        }
    }

    override fun initListener() {


    }


}
