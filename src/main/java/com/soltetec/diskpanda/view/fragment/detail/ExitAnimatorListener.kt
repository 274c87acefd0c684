/*
 * Resets the detail screen after the animation that leaves expanded playback. On start, the bottom
 * bar is shown at zero alpha. On end, the top frame's translation is cleared, the player container
 * is hidden and the player fragment is removed. The top layout then goes back to full width and
 * content height, initViewLayout re-runs and onExit is called.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.visible

internal class ExitAnimatorListener(
	private val fragment: TvFileFragment,
	private val flTop: FrameLayout,
	private val clTop: ConstraintLayout
) : android.animation.Animator.AnimatorListener {
	override fun onAnimationStart(animation: android.animation.Animator) {
		fragment.binding.llBottom.alpha = 0f
		fragment.binding.llBottom.visible()
	}

	override fun onAnimationEnd(animation: android.animation.Animator) {
		flTop.translationX = 0f
		flTop.translationY = 0f
		fragment.binding.flPlayer.visibility = View.GONE
		fragment.binding.llBottom.alpha = 1f
		fragment.binding.llBottom.visible()
		// Throws if videoPlayerFragment is null, so it must still be set when the animation ends.
		FragmentUtils.remove(fragment.videoPlayerFragment!!)
		with(clTop.layoutParams) {
			width = ConstraintLayout.LayoutParams.MATCH_PARENT
			height = ConstraintLayout.LayoutParams.WRAP_CONTENT
			clTop.layoutParams = this
		}
		fragment.initViewLayout()
		fragment.expandListener?.onExit()
	}

	/**
	 * Restores only the layout and the bottom bar; the player stays attached and onExit is not
	 * called.
	 */
	override fun onAnimationCancel(animation: android.animation.Animator) {
		flTop.translationX = 0f
		flTop.translationY = 0f
		fragment.binding.llBottom.alpha = 1f
		fragment.binding.llBottom.visible()
		with(clTop.layoutParams) {
			width = ConstraintLayout.LayoutParams.MATCH_PARENT
			height = ConstraintLayout.LayoutParams.WRAP_CONTENT
			clTop.layoutParams = this
		}
	}

	override fun onAnimationRepeat(animation: android.animation.Animator) {

	}

}
