/*
 * Finishes the layout changes when the player's expand animation completes. On end the player
 * container fills its parent with no gravity or margins, the file-info panel is removed from
 * layout, and the fragment relays out before expandListener hears onExpand. A cancelled animation
 * only resets margins and centres the container.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.animation.Animator
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.soltetec.diskpanda.utils.gone

class ExpandAnimationListener(
    private val playerContainerView: FragmentContainerView,
    private val fragment: VideoBrowserFragment,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        (playerContainerView.layoutParams as FrameLayout.LayoutParams).apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
            leftMargin = 0
            topMargin = 0
            gravity = Gravity.NO_GRAVITY
            playerContainerView.layoutParams = this
        }
        fragment.binding.llFileInfo.gone()
        // The layout is rebuilt before the listener is told, so onExpand sees the final sizes.
        fragment.initViewLayout()
        fragment.expandListener?.onExpand()
    }

    /**
     * Width and height are left unchanged here, and the info panel is not hidden.
     */
    override fun onAnimationCancel(animation: Animator) {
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
