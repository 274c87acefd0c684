/*
 * A refresh layout that, on every touch event, tells its parent whether it may take over the
 * gesture, judging by the vertical drag direction and whether this view can still scroll that way.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.drake.brv.PageRefreshLayout
import com.xiaolei.OkhttpCacheInterceptor.Log.Log

class CustomPagerRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PageRefreshLayout(context, attrs) {
    /**
     * y1 is the y where the finger went down and y2 the latest move position; up or cancel resets
     * both to zero.
     */
    var y1 = 0f
    var y2 = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when {
            ev!!.action == MotionEvent.ACTION_DOWN              -> y1 = ev.y
            ev.action == MotionEvent.ACTION_MOVE              -> y2 = ev.y
            ev.action == MotionEvent.ACTION_CANCEL || ev.action == MotionEvent.ACTION_UP -> {
                y2 = 0f
                y1 = 0f
            }
        }

        // Keep the parent from intercepting while this view can still scroll in the drag direction
        if (y2 - y1 <= 0 && canScrollVertically(1) || y2 - y1 >= 0 && canScrollVertically(-1)) {
            // For example, with y1=300 and y2=200 the drag is upward (-100), so only
            // canScrollVertically(1) decides. Right after a down, y2 is still zero, so the
            // difference is negative.
            parent?.requestDisallowInterceptTouchEvent(true)
            Log.d("CustomPagerRefresh", "true")
        } else {
            parent?.requestDisallowInterceptTouchEvent(false);
            Log.d("CustomPagerRefresh", "false")
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Unlike dispatchTouchEvent, this ignores drag direction and blocks interception whenever any
     * scroll is possible, horizontal or vertical.
     */
    fun handleDefaultScroll() {

        val left = canScrollHorizontally(-1) || canScrollHorizontally(1);
        val up = canScrollVertically(-1) || canScrollVertically(1);

        if (left || up) {
            parent?.requestDisallowInterceptTouchEvent(true);
        } else {
            parent?.requestDisallowInterceptTouchEvent(false);
        }
    }
}
