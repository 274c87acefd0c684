/*
 * Has the same shape as the image click wrapper but calls the more handler. It always reports the
 * group's file, whatever files holds.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.compose.model.HomeRecentImages
import com.soltetec.diskpanda.model.FilePreviewModel

class HomeRecentImageMoreClick(private val moreClick: (FilePreviewModel) -> Unit,
private val images: HomeRecentImages) :
                               () -> Unit {
    override fun invoke() {
        moreClick(images.file)
    }
}
