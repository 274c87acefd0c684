/*
 * Waits 200 milliseconds, then has KeyboardUtils show the soft keyboard for the fragment's
 * etContent.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.utils.KeyboardUtils
import kotlinx.coroutines.delay

private suspend fun showInputDelayed(fragment: ArticleDetailFragment) {
    delay(200)
    KeyboardUtils.showSoftInput(fragment.binding.etContent)
}
