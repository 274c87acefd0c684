/*
 * XPopup input confirm popup that applies the caller's input type to its edit text once created,
 * and hides the soft keyboard before it is destroyed.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.soltetec.diskpanda.utils.KeyboardUtils

class CustomInputConfirmPopupView(
    context: Context,
    private val inputType: Int
) : InputConfirmPopupView(context, 0) {
    override fun onCreate() {
        super.onCreate()
        editText.inputType = inputType
    }

    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }
}
