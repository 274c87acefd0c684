// Stand-in for the unserved library SoftInput (com.drake.softinput): only the members this app calls.
@file:JvmName("SoftInputKt")

package com.drake.softinput

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

private fun hide(view: View?) {
    view ?: return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the keyboard of this activity's window. */
fun Activity.hideSoftInput() {
    hide(currentFocus ?: window?.decorView)
}

/** Hides the keyboard of this fragment's window. */
fun Fragment.hideSoftInput() {
    hide(activity?.currentFocus ?: view)
}

/** Hides the keyboard of this dialog's window. */
fun Dialog.hideSoftInput() {
    hide(currentFocus ?: window?.decorView)
}
