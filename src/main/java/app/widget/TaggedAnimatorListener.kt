/*
 * One AnimatorListenerAdapter reacts to animator start, end, cancel or repeat according to the
 * kind code fixed at construction, casting target to that kind's type each time. For any event
 * that has no case for the kind, it falls back to the adapter's default, which does nothing. End
 * handling clears stored animator references, resets view or refresh state, or restarts an
 * animation. Kinds 1 and 12 also forward start, and 11 and 12 also react to cancel. The secondary
 * constructor binds kind 3, whose only reaction is on repeat.
 */
package app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.vectordrawable.graphics.drawable.c_2
import androidx.vectordrawable.graphics.drawable.h_2
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList
import retrofit2.x_2
import views.ViewLookup
import callbacks.AnimatorCallback
import host.OverlayHost
import drawables.OverlayDrawable
import repeat.RepeatingAnimation
import animators.AnimatorHolder
import smart.FinishLoadTask
import tasks.TaskWrapper
import offset.OffsetController
import drawing.DrawState
import state.RefreshState
import dispatch.Dispatcher

// Forwards animator events to [target]; [kind] selects which target type is handled
class TaggedAnimatorListener(val target: Any?, val kind: Int) :
    AnimatorListenerAdapter() {

    constructor(
        drawable: br.com.simplepass.loadingbutton.animatedDrawables.c_2,
        interpolator: AccelerateDecelerateInterpolator
    ) : this(drawable, 3)

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // Each entry copied from the target's f is passed the target itself, not the animator.
            1 -> {
                val d = target as h_2
                // Callbacks are iterated over a copy so they may change the list
                val list = ArrayList(d.f)
                val size = list.size
                for (i in 0 until size) {
                    (list[i] as c_2).onAnimationStart(d)
                }
            }
            12 -> {
                (target as AnimatorCallback).start(animation)
            }
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        when (kind) {
            1 -> {
                val d = target as h_2
                // The end path copies f as well, for the same reason as the start path.
                val list = ArrayList(d.f)
                val size = list.size
                for (i in 0 until size) {
                    (list[i] as c_2).onAnimationEnd(d)
                }
            }
            2 -> {
                val b = target as Dispatcher
                b.finish()
                // The listener detaches itself after finish, so a reused animator does not call
                // finish again.
                animation!!.removeListener(this)
            }
            4 -> {
                (target as HideBottomViewOnScrollBehavior<*>).i = null
            }
            5 -> {
                // Zero-duration animations are skipped here; a null animation gives a null
                // duration, which differs from 0L, so the reset still runs.
                if (animation?.duration != 0L) {
                    (target as ConsecutiveScrollerLayout).run {
                        h = null
                        b(false)
                    }
                }
            }
            6 -> {
                val b = target as BottomSheetBehavior<*>
                b.u(5)
                // The view is re-laid out only when U is set and still returns a non-null object.
                if (b.U?.get() != null) {
                    (b.U!!.get() as View).requestLayout()
                }
            }
            7 -> {
                val b = target as SideSheetBehavior<*>
                b.f(5)
                // Same guard as kind 6, applied to p.
                if (b.p?.get() != null) {
                    (b.p!!.get() as View).requestLayout()
                }
            }
            8 -> {
                super.onAnimationEnd(animation)
                val b = target as OverlayHost
                val group: ViewGroup? = ViewLookup.findContentView(b)
                val overlay = if (group == null) null else x_2(group)
                // Every drawable in overlayItems is removed from the content view's overlay, while
                // the list itself is left as it is.
                for (drawable in b.overlayItems as ArrayList<OverlayDrawable>) {
                    (overlay!!.a as ViewOverlay).remove(drawable)
                }
            }
            9 -> {
                target as RepeatingAnimation
                // The target is reset before its inner animator starts, so each end begins a new
                // run from the reset state.
                target.reset()
                target.animator.start()
            }
            10 -> {
                (target as ExpandableTransformationBehavior).b = null
            }
            11 -> {
                (target as ActionBarOverlayLayout).run {
                    w = null
                    j = false
                }
            }
            12 -> {
                (target as AnimatorCallback).end()
            }
            13 -> {
                val b = target as AnimatorHolder
                // The holder is cleared only if it still points at this animation, so a newer
                // animator stored meanwhile is kept.
                if (b.animator === animation) {
                    b.animator = null
                }
            }
            14 -> {
                if (animation?.duration != 0L) {
                    target as SmartRefreshLayout
                    target.b1 = null
                    // When b is 0 and A0 is a non-None state that is neither opening nor dragging,
                    // the state is driven back to None; otherwise a B0 that differs is brought in
                    // line with A0.
                    if (target.b == 0 && (target.A0 != RefreshState.None && !target.A0.isOpening && !target.A0.isDragging)) target.r(
                        RefreshState.None
                    ) else if (target.A0 != target.B0) target.setViceState(target.A0)
                }
            }
            15 -> {
                target as TaskWrapper
                val v = target.task as FinishLoadTask
                // Only a non-zero duration completes the load: no-more-data is applied through
                // u(true), and a LoadFinish state returns to None.
                if (animation?.duration != 0L) {
                    v.layout.G0 = false
                    if (v.noMoreData) {
                        v.layout.u(true)
                    }
                    if (v.layout.A0 == RefreshState.LoadFinish) {
                        v.layout.r(RefreshState.None)
                    }
                }
            }
            16 -> {
                target as OffsetController
                // Both the translation and the stored offset are zeroed, so the two agree
                // afterwards.
                target.view.translationY = 0f
                target.setOffset(0f)
            }
            17 -> {
                (target as View?)?.visibility = View.VISIBLE
            }
            18 -> {
                target as DrawState
                target.animatedValue = 0f
                // When view is null, only the value is reset.
                target.view?.invalidate()
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            11 -> {
                (target as ActionBarOverlayLayout).run {
                    w = null
                    j = false
                }
            }
            12 -> {
                (target as AnimatorCallback).cancel()
            }
            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationRepeat(animator)
                target as CyclingAnimation
                // The index advances cyclically: with three values it goes 0, 1, 2, 0 on
                // successive repeats.
                target.currentIndex = (target.currentIndex + 1) % target.spec.values.size
                target.changed = true
            }
            3 -> {
                target as br.com.simplepass.loadingbutton.animatedDrawables.c_2
                // f flips on each repeat, and e advances by 100 only when f turns true, so e moves
                // every second repeat; from 300 it becomes 40 after wrapping at 360, and g is
                // reset each time.
                target.f = !target.f

                if (target.f) {
                    target.e = (target.e + 100f) % 360
                }

                target.g = false
            }
            else -> super.onAnimationRepeat(animator)
        }
    }
}
