/*
 * Picks which file of a HomeRecentImages group the more action receives, using the same rule as
 * the item click.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.compose.model.HomeRecentImages
import com.soltetec.diskpanda.model.FilePreviewModel

class HomeRecentMoreClick(private val images: HomeRecentImages,
private val moreClick: (FilePreviewModel) -> Unit) : () -> Unit {
    override fun invoke() {
        // A single entry in files takes the place of file. An empty files list goes to file, so
        // first() is never called on it.
        if (images.files.size == 1) {
            moreClick(images.files.first())
        } else {
            moreClick(images.file)
        }
    }
}
