/*
 * Waits 200 ms, then shows the soft keyboard for the fragment's content field.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.utils.KeyboardUtils
import kotlinx.coroutines.delay

suspend fun showInputAfterDelay(fragment: ArticleDetailFragment) {
    delay(200)
    KeyboardUtils.showSoftInput(fragment.binding.etContent)
}
