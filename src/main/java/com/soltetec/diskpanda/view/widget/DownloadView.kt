/*
 * Shows one download's state as a small circular control with four modes. setStartLoading shows a
 * plain spinner, setProgress shows a progress ring with a pause icon, setPause shows a down-arrow
 * without the progress ring, and downloadFinish hides the control. The child views are looked up
 * once in init after the layout is inflated, and each mode method sets the visibility of every
 * child it touches.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

class DownloadView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val mContext = context
    private var progressBar : CircularProgressBar? = null
    private var statusImg : ImageView? = null
    private var loading : ProgressBar? = null
    private var frameLayout : FrameLayout? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.download_view_layout, this)
        initView()
    }

    private fun initView() {
        progressBar = findViewById(R.id.progress)
        statusImg = findViewById(R.id.ivStatus)
        loading = findViewById(R.id.pbLoading)
        frameLayout = findViewById(R.id.frameLayout)
    }

    /**
     * Hides only frameLayout, and no method here makes it visible again, so later mode calls
     * change its children while it stays GONE.
     */
    fun downloadFinish() {
        frameLayout?.gone()
    }

    fun setPause() {
        loading?.gone()
        statusImg?.visible()
        progressBar?.gone()
        statusImg?.setImageResource(R.mipmap.ic_download_down_arrow)
        frameLayout?.setBackgroundResource(R.drawable.blue_circle_ring_shape)
    }

    fun setProgress(max: Int, progress: Int) {
        loading?.gone()
        progressBar?.visible()
        // For example, max 200 and progress 50 give a ring filled to a quarter.
        progressBar?.progressMax = max.toFloat()
        progressBar?.progress = progress.toFloat()
        statusImg?.setImageResource(R.mipmap.ic_pause)
        statusImg?.visible()
        frameLayout?.setBackgroundResource(R.drawable.blue_circle_ring_shape)
    }

    fun setStartLoading() {
        loading?.visible()
        progressBar?.gone()
        statusImg?.gone()
        frameLayout?.background = null
    }
}
