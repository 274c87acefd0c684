/*
 * Finishes the animation that expands the player. On end, it clears the top frame's translation,
 * stretches the top layout to fill its parent, hides the bottom bar, re-runs initViewLayout and
 * calls onExpand.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.diskpanda.utils.gone

internal class ExpandAnimatorListener(
	private val flTop: FrameLayout,
	private val clTop: ConstraintLayout,
	private val fragment: TvFileFragment
) : android.animation.Animator.AnimatorListener {
	override fun onAnimationStart(animation: android.animation.Animator) {

	}

	override fun onAnimationEnd(animation: android.animation.Animator) {
		flTop.translationX = 0f
		flTop.translationY = 0f
		with(clTop.layoutParams) {
			width = ConstraintLayout.LayoutParams.MATCH_PARENT
			height = ConstraintLayout.LayoutParams.MATCH_PARENT
			clTop.layoutParams = this
		}
		fragment.binding.llBottom.gone()
		fragment.initViewLayout()
		fragment.expandListener?.onExpand()
	}

	/**
	 * Cancel only clears the translation; the layout keeps its pre-expand size and onExpand is not
	 * called.
	 */
	override fun onAnimationCancel(animation: android.animation.Animator) {
		flTop.translationX = 0f
		flTop.translationY = 0f
	}

	override fun onAnimationRepeat(animation: android.animation.Animator) {

	}

}
