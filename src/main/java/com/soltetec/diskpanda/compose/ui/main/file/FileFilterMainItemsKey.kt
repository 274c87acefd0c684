/*
 * Turns an item key function into an index key function via the filter list.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.FileFilter

class FileFilterMainItemsKey(
    private val key: (item: Any) -> Any,
    private val items: List<FileFilter>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
