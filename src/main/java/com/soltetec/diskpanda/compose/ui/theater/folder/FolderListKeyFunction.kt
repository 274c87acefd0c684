/*
 * Builds a list key by passing the index and its item to key.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

class FolderListKeyFunction(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
