/*
 * Circular upload button that inflates upload_view_layout into itself and shows one of three
 * states: a spinner while starting, circular progress with a pause icon during upload, and an
 * up-arrow icon on a green circle when paused. uploadFinish hides the whole inner frame. Child
 * views are looked up once in initView, right after inflation. Because they are nullable, each
 * state method silently skips any view the layout lacks.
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

class UploadView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {

    private var progressBar: CircularProgressBar? = null
    private var statusImg: ImageView? = null
    private val mContext: Context = context
    private var loading: ProgressBar? = null
    private var frameLayout: FrameLayout?=null


    init {
        LayoutInflater.from(context).inflate(R.layout.upload_view_layout,this)
        initView()
    }

    private fun initView() {
        progressBar = findViewById(R.id.progress)
        statusImg = findViewById(R.id.ivStatus)
        loading = findViewById(R.id.pbLoading)
        frameLayout = findViewById(R.id.frameLayout)
    }



    fun setPause() {
        loading?.gone()
        progressBar?.gone()
        statusImg?.visible()
        statusImg?.setImageResource(com.soltetec.diskpanda.R.mipmap.ic_upload_up_arrow)
        frameLayout?.setBackgroundResource(R.drawable.green_circle_shape)

    }

    /**
     * The Long values become Float for CircularProgressBar, so very large counts lose precision
     * but keep their ratio; for example, max 1000 and progress 250 fill a quarter.
     */
    fun setProgress(max: Long, progress: Long) {
        loading?.gone()
        progressBar?.visible()
        progressBar?.progressMax= max.toFloat()
        progressBar?.progress = progress.toFloat()
        statusImg?.setImageResource(com.soltetec.diskpanda.R.mipmap.ic_pause)
        statusImg?.visible()
        frameLayout?.setBackgroundResource(R.drawable.green_circle_shape)
    }

    fun setStartLoading() {
        loading?.visible()
        progressBar?.gone()
        statusImg?.gone()
        // The green circle is removed so that only the spinner shows.
        frameLayout?.background=null
    }

    fun uploadFinish() {
        // No method in this class shows the frame again, so the view stays hidden after finishing.
        frameLayout?.gone()
    }
}
