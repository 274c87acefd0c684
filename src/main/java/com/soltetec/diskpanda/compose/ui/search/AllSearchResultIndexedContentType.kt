/*
 * Gives lazy-list content types by index; every item, whatever its value, yields null.
 */
package com.soltetec.diskpanda.compose.ui.search

internal class AllSearchResultIndexedContentType(
    private val items: MutableList<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        when (items[index]) {
            else -> null
        }
}
