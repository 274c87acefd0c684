/*
 * Contract every reader panel implements, letting ReadController initialize, show, hide and
 * destroy any of them.
 */
package com.android.read.reader.controller

import android.widget.RelativeLayout

interface IReadController {
    fun destroy()
    fun hide(afterHideAction: (() -> Unit)? = null)
    fun initView(container: RelativeLayout)
    fun isShowing(): Boolean
    fun show(afterShowAction: (() -> Unit)? = null)
}
