/*
 * Turns a per-trailer content-type function into an index lookup over a fixed trailer list.
 */
package com.soltetec.diskpanda.compose.ui.media

private class TrailerContentType(
    private val contentType: (com.soltetec.diskpanda.model.Trailer) -> Any?,
    private val items: List<com.soltetec.diskpanda.model.Trailer>
) :
    (Int) -> Any? {
    /**
     * An index outside the list throws from the list access.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
