/*
 * Adapts an item-based content-type function to index lookup against the shared items list.
 */
package com.soltetec.diskpanda.compose.ui.search

internal class BottomContentItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: MutableList<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
