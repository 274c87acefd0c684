/*
 * Resolves a suggestion's content type by applying the item function to the entry at the index.
 */
package com.soltetec.diskpanda.compose.ui.search

internal class BottomContentSuggestionsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: MutableList<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
