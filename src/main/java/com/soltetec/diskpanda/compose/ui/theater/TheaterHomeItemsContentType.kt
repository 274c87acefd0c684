/*
 * Adapts a per-item content-type function into the index-based lookup that lazy lists use.
 */
package com.soltetec.diskpanda.compose.ui.theater

class TheaterHomeItemsContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
