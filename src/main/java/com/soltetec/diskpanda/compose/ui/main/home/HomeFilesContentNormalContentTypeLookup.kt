/*
 * Maps a list index to the content type of the file at that index in items.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class HomeFilesContentNormalContentTypeLookup(
    private val contentType: (FilePreviewModel) -> Any?,
    private val items: List<FilePreviewModel>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
