// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import com.lxj.xpopup.core.PopupUi
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener

/** A confirm popup with a text field; OK hands the entered text to the listener. */
open class InputConfirmPopupView(context: Context, bindLayoutId: Int) : ConfirmPopupView(context, bindLayoutId) {

    /** Text the field starts with. */
    @JvmField
    var inputContent: CharSequence? = null

    var inputConfirmListener: OnInputConfirmListener? = null

    lateinit var editText: EditText
        private set

    fun setListener(inputConfirmListener: OnInputConfirmListener?, cancelListener: OnCancelListener?): InputConfirmPopupView {
        this.inputConfirmListener = inputConfirmListener
        this.cancelListener = cancelListener
        return this
    }

    override fun addExtraContent(box: LinearLayout, dark: Boolean) {
        val field = EditText(context).apply {
            setTextColor(PopupUi.textColor(dark))
            setHintTextColor(PopupUi.secondaryTextColor(dark))
            hint = this@InputConfirmPopupView.hint
            setText(inputContent)
            setSelection(text.length)
        }
        box.addView(field, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        editText = field
    }

    override fun onShow() {
        super.onShow()
        editText.requestFocus()
        com.lxj.xpopup.util.KeyboardUtils.showSoftInput(editText)
    }

    override fun onConfirmClick() {
        inputConfirmListener?.onConfirm(editText.text.toString())
        dismiss()
    }
}
