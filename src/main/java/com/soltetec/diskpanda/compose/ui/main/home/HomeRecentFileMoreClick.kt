/*
 * Binds the captured FilePreviewModel to a more-menu handler so that it can be invoked with no
 * arguments.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class HomeRecentFileMoreClick(
    private val moreClick: (FilePreviewModel) -> Unit,
    private val file: FilePreviewModel
) :
    () -> Unit {
    override fun invoke() {
        moreClick(file)
    }
}
