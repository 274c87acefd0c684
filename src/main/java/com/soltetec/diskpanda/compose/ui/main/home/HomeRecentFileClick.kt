/*
 * Wraps a file click handler as a no-argument callback that passes the captured FilePreviewModel
 * on each call.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class HomeRecentFileClick(
    private val itemClick: (FilePreviewModel) -> Unit,
    private val file: FilePreviewModel
) :
    () -> Unit {
    override fun invoke() {
        itemClick(file)
    }
}
