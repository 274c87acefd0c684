/*
 * Moves the views around a pull-to-refresh layout as it is pulled, and scrolls its content during
 * animations. setupFixedViews searches for the scrollable content view and can wrap the target in
 * a FrameLayout, moving optional fixed top and bottom views into it and leaving Space placeholders
 * behind. applyTranslation then shifts the chosen views by the current spinner offset.
 * withScrollOffset stores a starting offset, and onAnimationUpdate scrolls contentView by each
 * change in animated value measured from it. contentView, targetView and scrollOffset are shared,
 * so setupFixedViews has to run before the fixed views will follow a pull.
 */
package app.refresh.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.v_2;
import androidx.core.view.z_2;
import androidx.viewpager.widget.ViewPager;

import app.dispatch.AppBarOffsetListener;
import app.layout.RefreshLayout;
import app.util.ViewUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.topspeed.febbox2.R;

import app.delegate.EngineCallback;

import java.util.LinkedList;

import retrofit2.i_2;

public final class FixedViewTranslator implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Scrolled by onAnimationUpdate and checked by withScrollOffset. setupFixedViews replaces it
     * with the deepest scrollable view it finds.
     */
    public View contentView;
    public View fixedBottomView;
    public View fixedTopView;
    /**
     * Each flag vetoes its direction no matter what scrollChecker reports.
     */
    public boolean enablePullUp = true;
    public boolean enablePullDown = true;
    public final View rootView;
    /**
     * The last animated value already applied. Each update scrolls only by the difference from it.
     */
    public int scrollOffset = 0;
    /**
     * Passed to scrollChecker for the pull checks. After setupFixedViews wraps it, this is the
     * FrameLayout wrapper, not the original view.
     */
    public View targetView;
    public EngineCallback scrollChecker = new EngineCallback(1);

    /**
     * All three references start at the same view, and rootView never changes afterwards.
     */
    public FixedViewTranslator(View view) {
        this.contentView = view;
        this.rootView = view;
        this.targetView = view;
    }

    /**
     * Searches children from last to first, since the last child is drawn on top, and takes the
     * first one containing the point. A ViewPager or a view that is not scrollable is searched
     * again recursively with the point moved into its coordinates. The fallback view2 is returned
     * when view is not a ViewGroup or no child contains the point.
     */
    public static View findScrollableChild(View view, PointF pointF, View view2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            PointF pointF2 = new PointF();
            for (int childCount = viewGroup.getChildCount(); childCount > 0; childCount--) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (ViewUtils.isTouchPointInView(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    // Once a non-scrollable child is hit, its recursive result is returned even if
                    // that result is only the fallback. Siblings behind it are never tried.
                    if ((childAt instanceof ViewPager) || !ViewUtils.isScrollableView(childAt)) {
                        pointF.offset(pointF2.x, pointF2.y);
                        View findScrollableChild = findScrollableChild(childAt, pointF, view2);
                        // Undoes the shift so the caller's point is the same after the call as
                        // before it.
                        pointF.offset(-pointF2.x, -pointF2.y);
                        return findScrollableChild;
                    }
                    return childAt;
                }
            }
        }
        return view2;
    }

    public final boolean canPullDown() {
        return enablePullDown && this.scrollChecker.canPullDown(targetView);
    }

    public final boolean canPullUp() {
        return enablePullUp && this.scrollChecker.canPullUp(targetView);
    }

    /**
     * Worked examples. A spinner of 120 with the left view present moves that view to 120, keeps
     * the root at 0, puts the top view at 120 and the bottom view at 0. A spinner of -80 with no
     * right view found moves the root to -80 and puts the bottom view at -80.
     */
    public final void applyTranslation(int actualContentSpinner, int leftSpinnerViewId, int rightSpinnerViewId) {
        View rootView = this.rootView;
        // Starts at 1 so that a right view taking a negative spinner also keeps the root still.
        // Every other path copies the left view's result.
        int keepRootInPlace = 1;
        int leftTranslated;

        // 1. Update the views looked up by id

        // View moved while pulling down
        if (leftSpinnerViewId != -1) {
            View v = rootView.findViewById(leftSpinnerViewId);
            if (v != null) {
                // If pulling down, move the view down
                if (actualContentSpinner > 0) {
                    v.setTranslationY(actualContentSpinner);
                    leftTranslated = 1;
                } else {
                    // Otherwise make sure it is back at 0
                    if (v.getTranslationY() > 0) {
                        v.setTranslationY(0);
                    }
                    leftTranslated = 0;
                }
            } else {
                leftTranslated = 0;
            }
        } else {
            leftTranslated = 0;
        }

        // View moved while pulling up
        if (rightSpinnerViewId != -1) {
            View v2 = rootView.findViewById(rightSpinnerViewId);
            if (v2 != null) {
                // If pulling up, move the view up
                if (actualContentSpinner < 0) {
                    v2.setTranslationY(actualContentSpinner);
                } else {
                    if (v2.getTranslationY() < 0) {
                        v2.setTranslationY(0);
                    }
                    keepRootInPlace = leftTranslated;
                }
            } else {
                keepRootInPlace = leftTranslated;
            }
        } else {
            keepRootInPlace = leftTranslated;
        }

        // 2. The root view only moves when none of the views above took the translation
        if (keepRootInPlace == 0) {
            rootView.setTranslationY(actualContentSpinner);
        } else {
            rootView.setTranslationY(0f);
        }

        // 3. Update fixed top/bottom views
        if (this.fixedTopView != null) {
            // Clamping means the top view follows only downward pulls and the bottom view only
            // upward ones.
            this.fixedTopView.setTranslationY(Math.max(0, actualContentSpinner));
        }
        if (this.fixedBottomView != null) {
            this.fixedBottomView.setTranslationY(Math.min(0, actualContentSpinner));
        }
    }

    /**
     * Stores the offset and returns this only when the content can scroll in the needed direction:
     * a positive offset needs canScrollVertically(-1) and a negative one needs
     * canScrollVertically(1). Example: an offset of 50 on a list already at its top returns null
     * and leaves scrollOffset unchanged.
     */
    public FixedViewTranslator withScrollOffset(int offset) {
        View view = this.contentView;
        if (view == null || offset == 0) {
            return null;
        }
        if ((offset >= 0 || this.contentView.canScrollVertically(1)) && (offset <= 0 || this.contentView.canScrollVertically(-1))) {
            this.scrollOffset = offset;
            return this;
        }
        return null;
    }

    /**
     * The local targetView hides the field. The search never changes this.targetView, which stays
     * the original view and is the one wrapped below.
     */
    public void setupFixedViews(i_2 layoutHolder, View topView, View bottomView) {
        View targetView = this.targetView;
        boolean isInEditMode = targetView.isInEditMode();
        View componentView;
        // Descend while the found view is a nested scrolling parent that is not a nested scrolling child
        for (componentView = null; componentView == null || componentView instanceof z_2 && !(componentView instanceof v_2); componentView = targetView) {
            // Only the first pass may accept the start view itself. Later passes look only at its
            // descendants.
            boolean includeSelf = componentView == null;
            LinkedList<View> queue = new LinkedList<>();
            queue.add(targetView);
            View found = null;
            while (queue.size() > 0 && found == null) {
                View candidate = queue.poll();
                if (candidate != null) {
                    // The search is breadth-first. A candidate is expanded when it is the excluded
                    // start view or is not scrollable, so the shallowest scrollable descendant
                    // wins.
                    if (!includeSelf && candidate == targetView || !ViewUtils.isScrollableView(candidate)) {
                        if (candidate instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) candidate;
                            for (int i = 0; i < group.getChildCount(); i++) {
                                queue.add(group.getChildAt(i));
                            }
                        }
                        continue;
                    }
                    found = candidate;
                }
            }
            if (found != null) {
                targetView = found;
            }
            // When a later pass finds nothing deeper, targetView still equals componentView and
            // the search stops.
            if (targetView == componentView) {
                break;
            }

            try {
                // Applies only outside edit mode and only to a CoordinatorLayout. It turns off
                // nested scrolling on the layout cast from layoutHolder.a and passes an
                // AppBarOffsetListener to every AppBarLayout child.
                if (!isInEditMode && (targetView instanceof CoordinatorLayout)) {
                    ((SmartRefreshLayout) layoutHolder.a).setNestedScrollingEnabled(false);
                    ViewGroup group = (ViewGroup) targetView;
                    for (int i1 = group.getChildCount() - 1; i1 >= 0; --i1) {
                        View child = group.getChildAt(i1);
                        if (child instanceof AppBarLayout) {
                            ((AppBarLayout) child).a(new AppBarOffsetListener(this, 1));
                        }
                    }
                }

            } catch (Throwable throwable) {
                // Errors here are printed and swallowed, and the search goes on.
                throwable.printStackTrace();
            }
        }

        if (componentView != null) {
            this.contentView = componentView;
        }

        // The original target is removed from the refresh layout and added to a new FrameLayout
        // that fills it. The wrapper goes back at the same child index, and from then on
        // targetView points at the wrapper.
        if (topView != null || bottomView != null) {
            this.fixedTopView = topView;
            this.fixedBottomView = bottomView;
            ViewGroup wrapper = new FrameLayout(this.targetView.getContext());
            RefreshLayout refreshLayout = (SmartRefreshLayout) layoutHolder.a;
            int childIndex = refreshLayout.getLayout().indexOfChild(this.targetView);
            refreshLayout.getLayout().removeView(this.targetView);
            wrapper.addView(this.targetView, 0, new ViewGroup.LayoutParams(-1, -1));
            // Read after the target was added to the wrapper, so these are the match-parent params
            // set just above.
            ViewGroup.LayoutParams layoutParams = this.targetView.getLayoutParams();
            refreshLayout.getLayout().addView(wrapper, childIndex, layoutParams);
            this.targetView = wrapper;
            if (topView != null) {
                topView.setTag(R.id.srl_tag, "fixed-top");
                ViewGroup.LayoutParams topParams = topView.getLayoutParams();
                ViewGroup parent0 = (ViewGroup) topView.getParent();
                int indexOfChild = parent0.indexOfChild(topView);
                parent0.removeView(topView);
                // The measured height is written into the shared params object, so the Space left
                // in the old parent keeps the slot at that height.
                topParams.height = ViewUtils.measureViewHeight(topView);
                parent0.addView(new Space(this.targetView.getContext()), indexOfChild, topParams);
                // Index 1 puts the top view above the target. If a bottom view is added after it,
                // the bottom view takes index 1 and the top view moves to 2.
                wrapper.addView(topView, 1, topParams);
            }

            if (bottomView != null) {
                bottomView.setTag(R.id.srl_tag, "fixed-bottom");
                ViewGroup.LayoutParams bottomParams = bottomView.getLayoutParams();
                ViewGroup parent1 = (ViewGroup) bottomView.getParent();
                int indexOfChild1 = parent1.indexOfChild(bottomView);
                parent1.removeView(bottomView);
                // Copied before the height is overwritten, so the bottom view keeps its original
                // height inside the wrapper while the Space gets the measured one.
                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(bottomParams);
                bottomParams.height = ViewUtils.measureViewHeight(bottomView);
                parent1.addView(new Space(this.targetView.getContext()), indexOfChild1, bottomParams);
                // 80 is Gravity.BOTTOM, which pins the view to the bottom of the wrapper.
                frameParams.gravity = 80;
                wrapper.addView(bottomView, 1, frameParams);
            }
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        try {
            // The change is scaled by the content's vertical scale. Example: scrollOffset 50,
            // animated value 30 and scaleY 1 give a scroll of -20.
            int i = (int) ((intValue - this.scrollOffset) * this.contentView.getScaleY());
            View view = this.contentView;
            if (view instanceof AbsListView) {
                AbsListView listView = (AbsListView) view;
                float density = ViewUtils.density;
                listView.scrollListBy(i);
            } else {
                view.scrollBy(0, i);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Stored even when scrolling threw, so a failed frame is never retried on the next update.
        this.scrollOffset = intValue;
    }
}
