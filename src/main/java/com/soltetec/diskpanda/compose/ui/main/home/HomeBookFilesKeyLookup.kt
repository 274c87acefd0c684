/*
 * Maps a list index to the key computed for the file at that index.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class HomeBookFilesKeyLookup(
    private val key: (FilePreviewModel) -> Any,
    private val items: List<FilePreviewModel>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
