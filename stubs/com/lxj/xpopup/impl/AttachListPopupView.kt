// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.PopupUi
import com.lxj.xpopup.interfaces.OnSelectListener

/** A small menu of choices next to the anchor view; a tap returns the row to the listener. */
open class AttachListPopupView(context: Context) : AttachPopupView(context) {

    private var data: Array<String> = emptyArray()
    private var iconIds: IntArray? = null
    private var selectListener: OnSelectListener? = null
    private var contentGravity = Gravity.CENTER

    /** Gravity of the text in each row. */
    fun setContentGravity(gravity: Int): AttachListPopupView {
        contentGravity = gravity
        return this
    }

    fun setStringData(data: Array<String>, iconIds: IntArray?): AttachListPopupView {
        this.data = data
        this.iconIds = iconIds
        return this
    }

    fun setOnSelectListener(listener: OnSelectListener?): AttachListPopupView {
        selectListener = listener
        return this
    }

    /**
     * Rows are plain TextViews in a LinearLayout that does not scroll, so a long list can run off
     * the screen; XPopup lists them in a RecyclerView.
     */
    override fun addInnerContent() {
        super.addInnerContent()
        val dark = popupInfo?.isDarkTheme == true
        val pad = PopupUi.dp(context, 14f)
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = PopupUi.background(context, dark, 6f)
            setPadding(0, pad / 2, 0, pad / 2)
            elevation = PopupUi.dp(context, 4f).toFloat()
        }
        data.forEachIndexed { index, text ->
            box.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                this.text = text
                textSize = 15f
                gravity = contentGravity or Gravity.CENTER_VERTICAL
                setTextColor(PopupUi.textColor(dark))
                setPadding(pad, pad, pad * 2, pad)
                iconIds?.getOrNull(index)?.let { if (it != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
                compoundDrawablePadding = pad / 2
                setOnClickListener {
                    selectListener?.onSelect(index, text)
                    dismiss()
                }
            })
        }
        attachPopupContainer.addView(box)
    }
}
