/*
 * Drives the layout changes around the animation that brings the video player back from its
 * expanded state. At start the file-info panel becomes visible but fully transparent. At the end
 * the player container is resized to match flMovie, centred and hidden, the player fragment is
 * removed, the panel becomes opaque, and the owning fragment relays out before telling
 * expandListener. A cancelled animation only restores the panel and resets margins and gravity.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.animation.Animator
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.visible

class ExitAnimationListener(
    private val fragment: VideoBrowserFragment,
    private val playerContainerView: FragmentContainerView,
    private val flMovie: FrameLayout,
) : Animator.AnimatorListener {
    /**
     * With alpha 0 the panel takes its place in the layout but shows nothing until the animation
     * ends.
     */
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.llFileInfo.apply {
            alpha = 0f
            visible()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        (playerContainerView.layoutParams as FrameLayout.LayoutParams).apply {
            width = flMovie.width
            height = flMovie.height
            leftMargin = 0
            topMargin = 0
            gravity = Gravity.CENTER
            // Reassigning layoutParams is what makes the view request a new layout; changing the
            // fields alone does not.
            playerContainerView.layoutParams = this
        }
        playerContainerView.visibility = View.GONE
        // The player fragment must still be set when the animation ends, or the non-null assertion
        // throws.
        FragmentUtils.remove(fragment.playerFragment!!)
        fragment.binding.llFileInfo.apply {
            alpha = 1f
            visible()
        }
        fragment.initViewLayout()
        fragment.expandListener?.onExit()
    }

    /**
     * Cancelling leaves the player fragment attached and the container visible at its current
     * size.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.binding.llFileInfo.apply {
            alpha = 1f
            visible()
        }
        (playerContainerView.layoutParams as FrameLayout.LayoutParams).apply {
            leftMargin = 0
            topMargin = 0
            gravity = Gravity.CENTER
            playerContainerView.layoutParams = this
        }
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
