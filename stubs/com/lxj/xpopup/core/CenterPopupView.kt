// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

/** Popup whose content sits in the middle of the screen. */
open class CenterPopupView(context: Context) : BasePopupView(context) {

    @JvmField
    protected val centerPopupContainer: FrameLayout = FrameLayout(context).apply { isClickable = true }

    init {
        addView(centerPopupContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun addInnerContent() {
        val lp = centerPopupContainer.layoutParams
        val max = getMaxWidth()
        if (max > 0) {
            lp.width = max
            centerPopupContainer.layoutParams = lp
        }
        val id = getImplLayoutId()
        if (id != 0) LayoutInflater.from(context).inflate(id, centerPopupContainer, true)
    }

    /** Width of the content; 0 lets it wrap. */
    protected open fun getMaxWidth(): Int = 0

    override fun onContentRemoved() {
        centerPopupContainer.removeAllViews()
    }
}
