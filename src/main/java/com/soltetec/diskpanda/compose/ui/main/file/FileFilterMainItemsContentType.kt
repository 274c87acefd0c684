/*
 * Turns an item-based content-type function into an index-based one by looking the index up in the
 * filter list.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.FileFilter

class FileFilterMainItemsContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<FileFilter>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
