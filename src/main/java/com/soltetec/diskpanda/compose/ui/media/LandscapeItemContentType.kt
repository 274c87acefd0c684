/*
 * Adapts a per-model content type function to the index-based form a lazy grid asks for.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.FilePreviewModel

class LandscapeItemContentType(
    private val contentType: (FilePreviewModel) -> Any?,
    private val items: List<FilePreviewModel>
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
