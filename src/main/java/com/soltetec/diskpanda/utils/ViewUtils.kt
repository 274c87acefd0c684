package com.soltetec.diskpanda.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * View helpers.
 */
object ViewUtils {

    /**
     * Makes [view] react to taps up to [expandPx] pixels outside its bounds on every side, through
     * a TouchDelegate on its parent (which then serves only this view).
     */
    @JvmStatic
    fun expandClickArea(view: View, expandPx: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.left -= expandPx
            rect.top -= expandPx
            rect.right += expandPx
            rect.bottom += expandPx
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
