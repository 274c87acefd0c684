/*
 * Turns a per-item content-type function into an index-based one by reading items[index]. An
 * out-of-range index throws.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class ShareFileItemContentType(
    private val contentType: (FilePreviewModel) -> Any?,
    private val items: List<FilePreviewModel>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
