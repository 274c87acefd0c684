/*
 * Wraps a RecyclerView, its first child, so a vertical overscroll gesture drags it at half speed
 * and shrinks it toward 80% size. On release it either reports to a listener or slides back.
 * dispatchTouchEvent records the last pointer position and whether the latest move was mostly
 * vertical. onInterceptTouchEvent uses that flag to take the gesture from the list, and
 * onTouchEvent then feeds it to a ViewDragHelper whose callback clamps, scales and resolves the
 * drag. Settling animations advance frame by frame through computeScroll. With dragEnable off, the
 * touch and scroll overrides fall back to FrameLayout's behavior.
 */
package com.soltetec.diskpanda.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaolei.OkhttpCacheInterceptor.Log.Log;

/**
 * 支持上下拖拽并缩放子视图的容器
 */
public class OverDragContainer extends FrameLayout {
    private static final String TAG = "PhotoViewContainer";
    // 触发释放回调的拖拽距离阈值
    private int HideTopThreshold = 80;
    public RecyclerView viewPager;
    /**
     * While true, tryCaptureView refuses to start a drag; detaching from the window clears it.
     */
    public boolean isReleasing = false;
    private ViewDragHelper dragHelper;
    private int maxOffset;
    private float touchX = 0;
    private float touchY = 0;
    private OnDragChangeListener dragChangeListener;
    private boolean dragEnable = true;
    /**
     * Reflects only the latest move step, so one diagonal step can flip it; up and cancel clear
     * it.
     */
    boolean isVertical = false;

    public OverDragContainer(@NonNull Context context) {
        this(context, null);
    }

    public OverDragContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverDragContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts the 80 dp default into pixels once, because the release check compares it with
        // the child's top in pixels.
        HideTopThreshold = dip2px(HideTopThreshold);
        dragHelper = ViewDragHelper.create(this, cb);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * True when the list can still scroll toward its top, that is, when it is not showing its
     * first position.
     */
    private boolean isTopOrBottomEnd() {
        Log.d("isTopOrBottomEnd", viewPager.canScrollVertically(-1));
        return viewPager.canScrollVertically(-1);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 80 dp at density 1.5 gives
     * 120.5, stored as 120.
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 实现了拦截事件的分发.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!dragEnable) {
            return super.dispatchTouchEvent(ev);
        }
        // Multi-finger events skip direction tracking and go straight to normal dispatch.
        if (ev.getPointerCount() > 1) {
            return super.dispatchTouchEvent(ev);
        }

        try {
            switch (ev.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    touchX = ev.getX();
                    touchY = ev.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    float mx = ev.getX();
                    float my = ev.getY();
                    float dx = mx - touchX;
                    float dy = my - touchY;
                    // Each move is also handed directly to the list, in addition to the dispatch
                    // by super at the end.
                    viewPager.dispatchTouchEvent(ev);
                    // Compares only the step since the previous event: dx 3 and dy 10 counts as
                    // vertical.
                    isVertical = Math.abs(dy) > Math.abs(dx);

                    touchX = ev.getX();
                    touchY = ev.getY();
                    break;

                // Up and cancel both clear the tracking, so the next gesture starts with no
                // direction.
                case MotionEvent.ACTION_UP:
                    touchX = 0;
                    touchY = 0;
                    isVertical = false;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    touchX = 0;
                    touchY = 0;
                    isVertical = false;
                    break;


                default:
                    break;
            }
        } catch (Exception ignore) {
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isReleasing = false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The first child must be a RecyclerView or this cast fails; every drag path reads this
        // field.
        viewPager = (RecyclerView) getChildAt(0);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!dragEnable) {
            return;
        }
        // 持续执行动画
        if (dragHelper.continueSettling(false)) {
            // Reschedules itself each frame until the settle started by smoothSlideViewTo comes to
            // rest.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnable) {
            return super.onInterceptTouchEvent(ev);
        }

        // Called before the early returns so the helper still observes every event, including ones
        // this method then declines.
        boolean res = dragHelper.shouldInterceptTouchEvent(ev);

        if (ev.getPointerCount() > 1 && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }

        // Takes the gesture whenever the list can still scroll upward and the motion is vertical.
        // Otherwise it intercepts only when the helper asks to and the motion is vertical.
        if (isTopOrBottomEnd() && isVertical) {
            return true;
        } else {
            return res && isVertical;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Caps the drag at a third of the height, for example 600 px for an 1800 px container;
        // this value also sets the scale range.
        maxOffset = getHeight() / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnable) {
            return super.onTouchEvent(event);
        }
        // Returning false for multi-touch leaves those events unconsumed here.
        if (event.getPointerCount() > 1) {
            return false;
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception ignore) {
        }
        // Consumes every single-pointer event so the rest of the gesture keeps arriving.
        return true;
    }

    ViewDragHelper.Callback cb = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return !isReleasing;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // Any positive range lets ViewDragHelper treat children as vertically draggable; the
            // value has no other use here.
            return 1;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {

            // Ignores the proposed top and moves the list by half the finger delta,
            // integer-divided, so dy 1 moves nothing. With maxOffset 600, top 580 and dy 60, the
            // result is 610, clamped to 600.
            int top2 = viewPager.getTop() + (dy / 2);
            if (top2 >= 0) {
                return Math.min(top2, maxOffset);
            }
            // Mirrors the clamp upward: top2 of -700 returns -600.
            return -Math.min(-top2, maxOffset);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // Keeps the list moving by the same step when another child is the one being dragged.
            if (changedView != viewPager) {
                viewPager.offsetTopAndBottom(dy);
            }

            // Scale falls linearly to 0.8 at maxOffset: top 300 with maxOffset 600 gives percent
            // 0.5 and scale 0.9.
            float percent = 1.0f * Math.abs(top) / maxOffset;
            float scalePercent = 1.0f - percent * 0.2f;
            viewPager.setScaleX(scalePercent);
            viewPager.setScaleY(scalePercent);
            changedView.setScaleX(scalePercent);
            changedView.setScaleY(scalePercent);

            if (dragChangeListener != null) {
                dragChangeListener.onDragChange(dy, scalePercent, percent);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);

            // Past the threshold the view stays where it is and the listener takes over. A
            // negative top means it was dragged up; a positive top means down.
            if (Math.abs(releasedChild.getTop()) > HideTopThreshold) {
                if (releasedChild.getTop() < 0) {
                    if (dragChangeListener != null) {
                        dragChangeListener.onReleaseTop(releasedChild);
                    }
                } else {
                    if (dragChangeListener != null) {
                        dragChangeListener.onReleaseBottom(releasedChild);
                    }
                }
            } else {
                // 重置窗口
                dragHelper.smoothSlideViewTo(viewPager, 0, 0);
                dragHelper.smoothSlideViewTo(releasedChild, 0, 0);
                // Starts the computeScroll frame loop that carries the settle back to 0,0.
                ViewCompat.postInvalidateOnAnimation(OverDragContainer.this);
            }
        }
    };

    /**
     * 重置位置
     */
    public void reset(@NonNull View child) {
        // Slides the list and the given child back to 0,0, the same path a short release takes.
        dragHelper.smoothSlideViewTo(viewPager, 0, 0);
        dragHelper.smoothSlideViewTo(child, 0, 0);
        ViewCompat.postInvalidateOnAnimation(OverDragContainer.this);
    }


    public interface OnDragChangeListener {
        /**
         * 下拉过程中的回调
         *
         * @param dy           手势下拉偏移值（正数表示向下偏移）
         * @param scalePercent 缩放比例
         * @param offsetPercent 当前偏移量占最大偏移量的百分比值
         */
        void onDragChange(int dy, float scalePercent, float offsetPercent);

        /**
         * 顶部释放时触发的回调
         */
        void onReleaseTop(@NonNull View releasedChild);

        /**
         * 底部释放时触发的回调
         */
        void onReleaseBottom(@NonNull View releasedChild);
    }

    public void setOnDragChangeListener(OnDragChangeListener dragChangeListener) {
        this.dragChangeListener = dragChangeListener;
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
    }
}
