/*
 * RecyclerView that caps vertical fling speed and turns taps into top, middle or bottom callbacks
 * according to where they land vertically. A down records the start point unless the list is
 * already moving. An up that lies farther than the touch slop from that point on either axis is
 * not a tap. The zone lines come from the display height and the all-area flip setting. Apart from
 * a down that arrives during scrolling, every event still reaches RecyclerView's own handling.
 */
package com.soltetec.diskpanda.view.activity.read;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.read.utils.SettingManager;

public class TouchRecyclerview extends RecyclerView {
    /**
     * -1 means no tap is in progress, and the up handler checks only startX.
     */
    private float startX = -1;
    private float startY = -1;
    /**
     * This is the full display height, while e.getY() is measured from the top of this view.
     */
    private int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    private int touchSlop;
    private ITouchCallBack mIMiddleCallBack;

    public TouchRecyclerview(@NonNull Context context) {
        super(context, null);
    }

    public TouchRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public TouchRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Clamps to ±4000: 6500 becomes 4000 and -5200 becomes -4000, while velocityX passes
        // through unchanged.
        if (velocityY > 4000) {
            velocityY = 4000;
        } else if (velocityY < -4000) {
            velocityY = -4000;
        }
        Log.d("CustomRecyclerView", String.valueOf(velocityY));
        return super.fling(velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("TouchRecyclerView", "ACTION_DOWN");
                int scrollState = getScrollState();
                // A down while the list is moving is consumed without reaching super, and the start
                // point is cleared so the matching up is not taken as a tap.
                if (scrollState == SCROLL_STATE_SETTLING || scrollState == SCROLL_STATE_DRAGGING) {
                    startX = -1;
                    startY = -1;
                    return true;
                }
                startX = e.getX();
                startY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                Log.d("TouchRecyclerView", "ACTION_UP");
                // Moving past the slop on either axis cancels the tap by clearing startX.
                if (Math.abs(e.getX() - startX) > touchSlop) {
                    startX = -1;
                }
                if (Math.abs(e.getY() - startY) > touchSlop) {
                    startX = -1;
                }
                if (startX != -1) {
                    // The setting is read on every tap, so a change takes effect without
                    // recreating the view.
                    boolean isAllAreaFlipEnabled = SettingManager.getInstance().isAllAreaFlipEnabled();
                    float lowLine;
                    float highLine;
                    if (!isAllAreaFlipEnabled) {
                        // Integer math: with an 1800 px height the lines are 1200 and 600, and the
                        // all-area branch gives 1200 and 300, which widens the middle zone.
                        lowLine = screenHeight * 2 / 3;
                        highLine = screenHeight / 3;
                    } else {
                        lowLine = screenHeight * 4 / 6;
                        highLine = screenHeight / 6;
                    }
                    // A y below lowLine is a bottom tap, a y strictly between the two lines is a
                    // middle tap, and anything else goes to topClick.
                    if (e.getY() > lowLine) {
                        if (mIMiddleCallBack != null) {
                            mIMiddleCallBack.bottomClick();
                        }
                    } else if (e.getY() < lowLine && e.getY() > highLine) {
                        if (mIMiddleCallBack != null)
                            mIMiddleCallBack.middleClick();
                    } else {
                        if (mIMiddleCallBack != null)
                            mIMiddleCallBack.topClick();
                    }
                }
                // Cleared after every up, so the next gesture needs a fresh down.
                startX = -1;
                break;
        }
        // The up and all moves still reach RecyclerView, so drags and flings behave normally
        // alongside taps.
        return super.onTouchEvent(e);
    }

    public interface ITouchCallBack {
        void bottomClick();

        void middleClick();

        void topClick();

    }

    /**
     * Null is allowed, because each call site checks for it.
     */
    public void setITouchCallBack(ITouchCallBack call) {
        mIMiddleCallBack = call;
    }


}
