/*
 * One ValueAnimator listener shared by many widgets: the type code set at construction decides how
 * target is cast and how each animated value is applied. Codes 0 through 8 each map to one widget
 * or callback, and any other code treats target as a DrawerLayout and animates its scrim color. A
 * type must be paired with a target of the matching class, or the cast throws ClassCastException
 * on the first update.
 */
package com.github.lorbelix.image.widget;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewpager.widget.e_2;

import b4.b_2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.soltetec.diskpanda.core.ui.widget.SlideCloseLayout;

import ig.ControllerClickListener;

import lh.ToolButtonClickListener;
import lh.LayoutGoneCallback;

import m.ProgressDrawable;

import vg.FilePreviewInfoLambda;

/**
 * 根据类型分发属性动画的更新
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

	public final Object target;
	public final int type;

	public AnimatorUpdateDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (type) {
			case 0:
				CircleProgressView.a((CircleProgressView) target, valueAnimator);
				break;
			case 1:
				SlideCloseLayout.onSlideAnimationUpdate((SlideCloseLayout) target, valueAnimator);
				break;
			case 2:
				ProgressDrawable tmpThis = (ProgressDrawable) target;
				Float fraction = (Float) valueAnimator.getAnimatedValue();
				if (tmpThis.progress != fraction) {
					tmpThis.progress = fraction;
					tmpThis.invalidateSelf();
				}
				break;
			case 3:
				FilePreviewInfoLambda tmpThis3 = (FilePreviewInfoLambda) target;
				Float target1 = (Float) valueAnimator.getAnimatedValue();
				tmpThis3.accept(target1);
				break;
			case 4:
				ConsecutiveScrollerLayout tmpThis4 = (ConsecutiveScrollerLayout) target;
				e_2 scrollListener = ConsecutiveScrollerLayout.f0;
				Integer tmpValue = (Integer) valueAnimator.getAnimatedValue();
				// The offset returned by this first computeVerticalScrollOffset call is discarded;
				// k is set to the offset read again after B runs with the animated Integer.
				tmpThis4.computeVerticalScrollOffset();
				tmpThis4.B(tmpValue);
				tmpThis4.k = tmpThis4.computeVerticalScrollOffset();
				break;
			case 5:
				ControllerClickListener tmpThis5 = (ControllerClickListener) target;
				float o_p = (float) valueAnimator.getAnimatedValue();
				// The animated value is a 0–1 fraction: it is scaled to a 0–255 int for the target
				// (0.5 becomes 127, since the cast truncates) and is also kept unscaled in
				// fadeAlpha.
				tmpThis5.fadeTarget.setAlpha((int) (o_p * 255f));
				tmpThis5.fadeAlpha = o_p;
				break;
			case 6:
				LayoutGoneCallback tmpThis6 = (ToolButtonClickListener) target;
				float alpha = (float) valueAnimator.getAnimatedValue();
				tmpThis6.fadeView.setAlpha(alpha);
				break;
			case 7:
				DefaultTimeBar tmpThis7 = (DefaultTimeBar) target;
				int i = DefaultTimeBar.P;
				// F takes the animated Float, then only the region held in field a is invalidated,
				// not the whole view.
				tmpThis7.F = (Float) valueAnimator.getAnimatedValue();
				tmpThis7.invalidate(tmpThis7.a);
				break;
			case 8:
				ClippableRoundedCornerLayout tmpThis8 = (ClippableRoundedCornerLayout) target;
				Float max = (Float) valueAnimator.getAnimatedValue();
				// Passes the view's current left, top, right and bottom unchanged, together with
				// the animated value as the last argument to a.
				tmpThis8.a(tmpThis8.getLeft(), tmpThis8.getTop(), tmpThis8.getRight(), tmpThis8.getBottom(), max);
				break;
			default:
				DrawerLayout tmpThis9 = (DrawerLayout) target;
				int c = yg.ScrimDefaults.scrimAlpha;
				// The alpha comes from LerpUtils.lerp applied to the animated fraction,
				// ScrimDefaults.scrimAlpha and 0, and b_2.i applies it to the fixed color
				// constant.
				tmpThis9.setScrimColor(b_2.i(-1728053248, ag.LerpUtils.lerp(valueAnimator.getAnimatedFraction(), c, 0)));
				break;
		}
	}
}
