// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupUi
import com.lxj.xpopup.interfaces.OnSelectListener

/** A titled list of choices at the bottom of the screen; a tap returns the row to the listener. */
open class BottomListPopupView(context: Context) : BottomPopupView(context) {

    private var title: CharSequence? = null
    private var data: Array<String> = emptyArray()
    private var iconIds: IntArray? = null
    private var selectListener: OnSelectListener? = null

    fun setStringData(title: CharSequence?, data: Array<String>, iconIds: IntArray?): BottomListPopupView {
        this.title = title
        this.data = data
        this.iconIds = iconIds
        return this
    }

    fun setOnSelectListener(listener: OnSelectListener?): BottomListPopupView {
        selectListener = listener
        return this
    }

    /**
     * This content sits fixed at the bottom and can't be dragged down to dismiss it; XPopup's
     * bottom popups can be swiped away by default.
     */
    override fun addInnerContent() {
        super.addInnerContent()
        val dark = popupInfo?.isDarkTheme == true
        val pad = PopupUi.dp(context, 16f)
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = PopupUi.background(context, dark)
            setPadding(0, pad / 2, 0, pad)
        }
        if (!title.isNullOrEmpty()) {
            box.addView(TextView(context).apply {
                text = title
                textSize = 16f
                setTextColor(PopupUi.secondaryTextColor(dark))
                setPadding(pad, pad, pad, pad)
            })
        }
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        data.forEachIndexed { index, text ->
            rows.addView(TextView(context).apply {
                this.text = text
                textSize = 16f
                setTextColor(PopupUi.textColor(dark))
                setPadding(pad, pad, pad, pad)
                iconIds?.getOrNull(index)?.let { if (it != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
                compoundDrawablePadding = pad / 2
                setOnClickListener {
                    selectListener?.onSelect(index, text)
                    dismiss()
                }
            })
        }
        val scroll = ScrollView(context)
        scroll.addView(rows)
        val maxHeight = (resources.displayMetrics.heightPixels * 0.7f).toInt()
        box.addView(scroll, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        scroll.post {
            if (scroll.height > maxHeight) {
                scroll.layoutParams = scroll.layoutParams.apply { height = maxHeight }
            }
        }
        bottomPopupContainer.addView(box)
    }
}
