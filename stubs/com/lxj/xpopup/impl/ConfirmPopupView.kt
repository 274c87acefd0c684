// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupUi
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/** Title, message and Cancel / OK buttons in the middle of the screen. */
open class ConfirmPopupView @JvmOverloads constructor(context: Context, private val bindLayoutId: Int = 0) :
    CenterPopupView(context) {

    @JvmField
    var title: CharSequence? = null

    @JvmField
    var content: CharSequence? = null

    @JvmField
    var hint: CharSequence? = null

    @JvmField
    var cancelText: CharSequence? = null

    @JvmField
    var confirmText: CharSequence? = null

    @JvmField
    var isHideCancel = false

    protected var confirmListener: OnConfirmListener? = null
    protected var cancelListener: OnCancelListener? = null

    protected lateinit var contentLayout: LinearLayout

    fun setListener(confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?): ConfirmPopupView {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
        return this
    }

    fun setTitleContent(title: CharSequence?, content: CharSequence?, hint: CharSequence?): ConfirmPopupView {
        this.title = title
        this.content = content
        this.hint = hint
        return this
    }

    fun setCancelText(cancelText: CharSequence?): ConfirmPopupView {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: CharSequence?): ConfirmPopupView {
        this.confirmText = confirmText
        return this
    }

    override fun getImplLayoutId(): Int = bindLayoutId

    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()

    override fun addInnerContent() {
        super.addInnerContent()
        val dark = popupInfo?.isDarkTheme == true
        val pad = PopupUi.dp(context, 20f)
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, PopupUi.dp(context, 8f))
            background = PopupUi.background(context, dark)
        }
        if (!title.isNullOrEmpty()) {
            box.addView(TextView(context).apply {
                text = title
                textSize = 18f
                setTextColor(PopupUi.textColor(dark))
                setPadding(0, 0, 0, PopupUi.dp(context, 12f))
            })
        }
        if (!content.isNullOrEmpty()) {
            box.addView(TextView(context).apply {
                text = content
                textSize = 15f
                setTextColor(PopupUi.secondaryTextColor(dark))
                setPadding(0, 0, 0, PopupUi.dp(context, 12f))
            })
        }
        contentLayout = box
        addExtraContent(box, dark)
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
        }
        if (!isHideCancel) {
            // An empty or null cancelText falls back to a fixed English "Cancel" here, and
            // confirmText to "OK" below, unlike XPopup, whose default labels come from its string
            // resources.
            buttons.addView(button(cancelText?.takeIf { it.isNotEmpty() } ?: "Cancel", PopupUi.secondaryTextColor(dark)) {
                cancelListener?.onCancel()
                dismiss()
            })
        }
        buttons.addView(button(confirmText?.takeIf { it.isNotEmpty() } ?: "OK", PopupUi.ACCENT) { onConfirmClick() })
        box.addView(buttons)
        centerPopupContainer.addView(box)
    }

    /** Room for subclasses to add views between the message and the buttons. */
    protected open fun addExtraContent(box: LinearLayout, dark: Boolean) {}

    protected open fun onConfirmClick() {
        confirmListener?.onConfirm()
        dismiss()
    }

    private fun button(label: CharSequence, color: Int, onClick: () -> Unit): TextView = TextView(context).apply {
        text = label
        textSize = 15f
        setTextColor(color)
        val p = PopupUi.dp(context, 12f)
        setPadding(p, p, p, p)
        setOnClickListener { onClick() }
    }
}
