/*
 * Handles the reader's text selection menu. Copy puts the selected text on the clipboard, shows a
 * toast, logs the text and clears the selection. Adding a filter does nothing.
 */
package com.soltetec.diskpanda.view.activity.read

import android.util.Log
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.widget.TextActionMenu

internal class TextActionMenuListener(private val activity: ReadActivity) : TextActionMenu.OnTextActionListener {
    override fun onAddFilter() {
    }

    override fun onCopy() {
        val view = activity.readView!!
        val selectText = view.selectText
        ClipboardUtils.copyText(selectText)
        ToastUtils.showShort("已复制到剪贴板")
        Log.d("textActionMenu", selectText)
        activity.readView!!.unSelectText()
    }
}
