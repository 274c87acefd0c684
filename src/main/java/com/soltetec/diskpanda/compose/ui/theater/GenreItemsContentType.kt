/*
 * Gives the content type for a list index by applying the function to that item.
 */
package com.soltetec.diskpanda.compose.ui.theater

internal class GenreItemsContentType<T>(
    private val contentType:(T)->Any?,
    private val items: List<T>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
