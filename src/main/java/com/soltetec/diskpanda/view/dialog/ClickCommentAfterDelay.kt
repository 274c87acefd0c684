/*
 * Waits 200 milliseconds, then simulates a tap on the dialog's comment button.
 */
package com.soltetec.diskpanda.view.dialog

import kotlinx.coroutines.delay

internal suspend fun ArticleDetailDialog.clickCommentAfterDelay() {
    delay(200)
    binding.ivComment.performClick()
}
