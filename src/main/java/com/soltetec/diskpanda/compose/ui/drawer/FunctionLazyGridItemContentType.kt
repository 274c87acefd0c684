/*
 * Converts a content-type function that takes an item into one that takes an index, by applying it
 * to items[index].
 */
package com.soltetec.diskpanda.compose.ui.drawer

private class FunctionLazyGridItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
