// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupUi

/** A spinner with an optional line of text, in the middle of the screen. */
open class LoadingPopupView @JvmOverloads constructor(context: Context, private val bindLayoutId: Int = 0) :
    CenterPopupView(context) {

    private var title: CharSequence? = null
    private var titleView: TextView? = null

    fun setTitle(title: CharSequence?): LoadingPopupView {
        this.title = title
        applyTitle()
        return this
    }

    private fun applyTitle() {
        val tv = titleView ?: return
        tv.text = title
        tv.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
    }

    override fun addInnerContent() {
        super.addInnerContent()
        // With a custom layout this stub adds nothing and never sets titleView, so setTitle has no
        // effect, unlike XPopup, which looks up the title view in the bound layout.
        if (getImplLayoutId() != 0) return
        val dark = popupInfo?.isDarkTheme == true
        val pad = PopupUi.dp(context, 20f)
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = PopupUi.background(context, dark)
            minimumWidth = PopupUi.dp(context, 100f)
        }
        box.addView(ProgressBar(context), LinearLayout.LayoutParams(PopupUi.dp(context, 36f), PopupUi.dp(context, 36f)))
        val tv = TextView(context).apply {
            setTextColor(PopupUi.textColor(dark))
            gravity = Gravity.CENTER
            setPadding(0, PopupUi.dp(context, 10f), 0, 0)
        }
        box.addView(tv)
        titleView = tv
        applyTitle()
        centerPopupContainer.addView(box)
    }

    override fun getImplLayoutId(): Int = bindLayoutId
}
