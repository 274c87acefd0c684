// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Frame whose content can be dragged down: released past a third of its height it slides out and
 * the listener's onClose runs, otherwise it springs back and onOpen runs.
 */
open class SmartDragLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnCloseListener {
        fun onClose()
        fun onDrag(y: Int, percent: Float, isScrollUp: Boolean)
        fun onOpen()
    }

    private var listener: OnCloseListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false

    var enableDrag = true

    fun setOnCloseListener(listener: OnCloseListener?) {
        this.listener = listener
    }

    private val content: View?
        get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enableDrag) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; lastY = ev.y; dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (dy > touchSlop && abs(dy) > abs(ev.x - downX) && !canChildScrollUp(this, ev.rawX, ev.rawY)) {
                    dragging = true
                    lastY = ev.y
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val child = content ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return enableDrag
            MotionEvent.ACTION_MOVE -> {
                val delta = event.y - lastY
                lastY = event.y
                val y = (child.translationY + delta).coerceAtLeast(0f)
                child.translationY = y
                val h = child.height.coerceAtLeast(1)
                listener?.onDrag(y.toInt(), y / h, delta < 0)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (child.translationY > child.height / 3f) close() else open()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun open() {
        content?.animate()?.translationY(0f)?.setDuration(200)?.withEndAction { listener?.onOpen() }?.start()
    }

    fun close() {
        val child = content ?: return
        child.animate().translationY(child.height.toFloat()).setDuration(200).withEndAction { listener?.onClose() }.start()
    }

    private fun canChildScrollUp(group: ViewGroup, rawX: Float, rawY: Float): Boolean {
        val loc = IntArray(2)
        for (i in group.childCount - 1 downTo 0) {
            val c = group.getChildAt(i)
            if (c.visibility != VISIBLE) continue
            c.getLocationOnScreen(loc)
            if (rawX < loc[0] || rawX > loc[0] + c.width || rawY < loc[1] || rawY > loc[1] + c.height) continue
            if (c.canScrollVertically(-1)) return true
            if (c is ViewGroup && canChildScrollUp(c, rawX, rawY)) return true
        }
        return false
    }
}
