/*
 * Waits 200 ms, then shows the soft keyboard for the dialog's content field.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.utils.KeyboardUtils
import kotlinx.coroutines.delay

suspend fun ArticleDetailDialog.showInputDelayed() {
    delay(200)
    KeyboardUtils.showSoftInput(binding.etContent)
}
