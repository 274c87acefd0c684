/*
 * FrameLayout that inflates its binding layout into itself and switches between a waiting icon and
 * a progress bar. setProgress shows the bar with the given values, while setFail, setPause and
 * setStartLoading each show the icon and hide the bar.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.soltetec.diskpanda.databinding.TableUploadViewBinding
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

class TableUploadingView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {

    private val mContext: Context = context
    /**
     * Inflated with attachToRoot true, so the layout's root becomes a child of this view.
     */
    private val binding  = TableUploadViewBinding.inflate(LayoutInflater.from(context),this,true)


    init {
        initView()
    }

    private fun initView() {

    }

    fun downloadFinish() {

    }

    fun setFail() {
        binding.ivWaiting.visible()
        binding.progressBar.gone()
    }

    fun setPause() {
        binding.ivWaiting.visible()
        binding.progressBar.gone()
    }

    fun setProgress(max: Int, progress: Int) {
        binding.ivWaiting.gone()
        binding.progressBar.visible()
        // Max is set before progress so that progress is measured against the new range; for
        // example, max 200 and progress 150 shows three quarters.
        binding.progressBar.max = max
        binding.progressBar.progress = progress
    }

    fun setStartLoading() {
        binding.ivWaiting.visible()
        binding.progressBar.gone()
    }
}
