// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.enums.PopupPosition

/**
 * Popup whose content opens next to the builder's atView: below it, or above it when there is no
 * room below or [PopupPosition.Top] is asked for; aligned to the anchor's left edge, or its right
 * edge when the anchor is in the right half of the screen.
 */
open class AttachPopupView(context: Context) : BasePopupView(context) {

    @JvmField
    protected val attachPopupContainer: FrameLayout = FrameLayout(context).apply { isClickable = true }

    init {
        addView(attachPopupContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
    }

    override fun addInnerContent() {
        val id = getImplLayoutId()
        if (id != 0) LayoutInflater.from(context).inflate(id, attachPopupContainer, true)
    }

    override fun onContentRemoved() {
        attachPopupContainer.removeAllViews()
    }

    override fun onShow() {
        super.onShow()
        attachPopupContainer.visibility = INVISIBLE
        post { placeNextToAnchor() }
    }

    private fun placeNextToAnchor() {
        val anchor = popupInfo?.atView
        val w = attachPopupContainer.measuredWidth
        val h = attachPopupContainer.measuredHeight
        if (anchor == null) {
            attachPopupContainer.translationX = ((width - w) / 2f)
            attachPopupContainer.translationY = ((height - h) / 2f)
            attachPopupContainer.visibility = VISIBLE
            return
        }
        val anchorLoc = IntArray(2)
        anchor.getLocationOnScreen(anchorLoc)
        val ownLoc = IntArray(2)
        getLocationOnScreen(ownLoc)
        val left = anchorLoc[0] - ownLoc[0]
        val top = anchorLoc[1] - ownLoc[1]
        val below = top + anchor.height
        val up = when (popupInfo?.popupPosition) {
            PopupPosition.Top -> true
            PopupPosition.Bottom -> false
            else -> below + h > height && top - h >= 0
        }
        var x = if (left + anchor.width / 2 > width / 2) left + anchor.width - w else left
        x = x.coerceIn(0, (width - w).coerceAtLeast(0))
        var y = if (up) top - h else below
        y = y.coerceIn(0, (height - h).coerceAtLeast(0))
        attachPopupContainer.translationX = x.toFloat()
        attachPopupContainer.translationY = y.toFloat()
        attachPopupContainer.visibility = VISIBLE
    }
}
