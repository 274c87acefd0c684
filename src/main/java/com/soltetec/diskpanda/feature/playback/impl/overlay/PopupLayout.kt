/*
 * Moves its window by dragging while leaving taps to its children. Interception watches each
 * gesture from its down event and claims it only once the pointer passes the touch slop; from then
 * on onTouchEvent shifts the window's x and y by the raw pointer offset.
 */
package com.soltetec.diskpanda.feature.playback.impl.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Root of the floating player window (R.layout.video_popup). Dragging it moves the overlay window
 * it is attached to; taps are left to the child views.
 */
class PopupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0
    private var startY = 0
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            // A move beyond the touch slop turns the gesture into a drag of the window.
            MotionEvent.ACTION_MOVE -> if (!dragging &&
                (abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop)
            ) {
                dragging = true
            }
        }
        // Returning false until the slop is passed lets children receive taps; true hands the rest
        // of the gesture to onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val params = layoutParams as? WindowManager.LayoutParams ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(event)
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because the view moves with the window; for
                // example start x 100, down at 500 and a move to 560 gives x 160.
                params.x = startX + (event.rawX - downRawX).toInt()
                params.y = startY + (event.rawY - downRawY).toInt()
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(this, params)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    /**
     * Called from both handlers, since a down that no child consumes also reaches onTouchEvent; a
     * missing window layout param counts as origin 0,0.
     */
    private fun startDrag(event: MotionEvent) {
        downRawX = event.rawX
        downRawY = event.rawY
        val params = layoutParams as? WindowManager.LayoutParams
        startX = params?.x ?: 0
        startY = params?.y ?: 0
        dragging = false
    }
}
