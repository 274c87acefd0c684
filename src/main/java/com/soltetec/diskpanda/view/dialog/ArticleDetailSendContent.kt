/*
 * Feeds the dialog's image list once through mapAdapterData, then mapContent, launching the chain
 * in this scope without waiting.
 */
package com.soltetec.diskpanda.view.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn

suspend fun CoroutineScope.sendContent(dialog: ArticleDetailDialog, content: String) {
    flowOf(dialog.sendImageAdapter.data)
        .mapAdapterData(dialog, this)
        .mapContent(dialog, content, this)
        .launchIn(this)
}
