// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

/** Popup whose content sits at the bottom of the screen, full width. */
open class BottomPopupView(context: Context) : BasePopupView(context) {

    @JvmField
    protected val bottomPopupContainer: FrameLayout = FrameLayout(context).apply { isClickable = true }

    init {
        addView(bottomPopupContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    override fun addInnerContent() {
        val id = getImplLayoutId()
        if (id != 0) LayoutInflater.from(context).inflate(id, bottomPopupContainer, true)
    }

    override fun onContentRemoved() {
        bottomPopupContainer.removeAllViews()
    }
}
