/*
 * RecyclerView that, on each touch event, tells its parent whether it may intercept, judged by
 * drag direction and whether the list can still scroll that way. y1 records the down position and
 * y2 the latest move position, and both reset to zero when the gesture ends or is cancelled.
 * handleDefaultScroll makes the same choice from scroll ability alone.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.xiaolei.OkhttpCacheInterceptor.Log.Log

class CustomRecyclerview : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var y1 = 0f
    var y2 = 0f
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        if (e!!.action == MotionEvent.ACTION_DOWN) {
            y1 = e.y
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            y2 = e.y
        } else if (e.action == MotionEvent.ACTION_CANCEL || e.action == MotionEvent.ACTION_UP) {
            y2 = 0F
            y1 = y2
        }
        // A finger moving up gives a negative space, so the list keeps the gesture while it can
        // scroll down. For example, y1 300 and y2 250 give -50. At zero, either direction is
        // enough.
        val space = y2 - y1
        if ((space <= 0 && canScrollVertically(1)) || (space >= 0 && canScrollVertically(-1))) {

            //允许子View处理滑动事件
            parent?.requestDisallowInterceptTouchEvent(true)
            Log.d(TAG, "true : $space")

        } else {
            //允许父View处理滑动事件
            parent?.requestDisallowInterceptTouchEvent(false)
            Log.d(TAG, "false: $space")
        }
        return super.dispatchTouchEvent(e)
    }

    fun handleDefaultScroll() {
        val hIsY = canScrollHorizontally(1) || canScrollHorizontally(-1)
        val vIsY = canScrollVertically(1) || canScrollVertically(-1)
        if (hIsY || vIsY) {
            //允许子View处理滑动事件
            parent?.requestDisallowInterceptTouchEvent(true)
        } else {
            //允许父View处理滑动事件
            parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    companion object {
        private const val TAG = "CustomRecyclerview"
    }
}
