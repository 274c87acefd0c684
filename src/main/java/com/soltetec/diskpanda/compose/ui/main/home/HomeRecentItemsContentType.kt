/*
 * Looks up the item at an index and returns the content type that contentType gives for it.
 */
package com.soltetec.diskpanda.compose.ui.main.home

class HomeRecentItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
