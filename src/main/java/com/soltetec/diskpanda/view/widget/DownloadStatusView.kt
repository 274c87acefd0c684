/*
 * Shows a download status icon that spins while downloading and switches to a downloaded cloud
 * icon when done. setDownloading sets isDownloading, swaps in the downloading icon and starts a
 * rotation that is created once and repeats without end. setDownloadComplete clears the flag and
 * snaps the rotation back to 0. Once the flag is false, the animator's repeat listener cancels it
 * at the next cycle boundary. Visibility changes pause and resume the spin based on the same flag,
 * and detaching cancels it.
 */
package com.soltetec.diskpanda.view.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DownloadStatusViewBinding

class DownloadStatusView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :FrameLayout (context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    private val mContext = context
    private var isCancel = false
    private var isDownloading = false
    private val binding = DownloadStatusViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }
    private var rotateAnimation : ObjectAnimator ? = null
    
    private fun initView() {
    }


    override fun onDetachedFromWindow() {
        rotateAnimation?.cancel()
        super.onDetachedFromWindow();
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Shadows the parameter and is true only when both the changed view and this view are
        // VISIBLE, so a hidden ancestor stops the spin even though this view stays VISIBLE.
        val visibility = visibility == VISIBLE && this.visibility == VISIBLE
        if (visibility) {
            if (isDownloading) setDownloading()
        } else {
            if (isDownloading) rotateAnimation?.cancel()
        }
    }

    fun setDownloadComplete() {
        val originalRotation = binding.imageView.rotation
        // A zero-duration animator sets the rotation to 0 at once, so the downloaded icon is drawn
        // upright wherever the spin stopped.
        val rotationAnimation = ObjectAnimator.ofFloat(binding.imageView, "rotation", originalRotation, 0f)
        rotationAnimation.duration = 0;
        rotationAnimation.start()
        isDownloading = false
        if(rotateAnimation == null) binding.imageView.setImageResource(R.mipmap.ic_blue_cloud_downloaded)
        binding.imageView.setImageResource(R.mipmap.ic_blue_cloud_downloaded)

    }

    fun setDownloading() {
        isDownloading = true
        binding.imageView.setImageResource(R.mipmap.ic_downloading_status)
        if (rotateAnimation == null) {
            // Only the end value 360 is given, so the start angle is read from the image's current
            // rotation. From 0, with 1000 ms and linear interpolation, that is one turn per
            // second.
            rotateAnimation = ObjectAnimator.ofFloat(binding.imageView, "rotation", 360f)
            rotateAnimation!!.apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        if (!isDownloading) rotateAnimation?.cancel()
                    }
                })
            }
        }
        rotateAnimation!!.start()

    }
}
