/*
 * Chooses which file of a HomeRecentImages group an item click reports.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.compose.model.HomeRecentImages
import com.soltetec.diskpanda.model.FilePreviewModel

class HomeRecentItemClick(private val images:HomeRecentImages,
                          private val itemClick: (FilePreviewModel) -> Unit) :
    () -> Unit {
    override fun invoke() {
        // A group with exactly one entry in files reports that entry. Sizes of zero or two or more
        // fall back to file, so first() never sees an empty list.
        if (images.files.size == 1) {
            itemClick(images.files.first())
        } else {
            itemClick(images.file)
        }
    }
}
