/*
 * Adapts a per-movie content-type function to an index lookup over a fixed list of recommended
 * movies.
 */
package com.soltetec.diskpanda.compose.ui.media

private class RelateContentType(
    private val contentType: (com.soltetec.diskpanda.model.RecommendMovie) -> Any?,
    private val items: List<com.soltetec.diskpanda.model.RecommendMovie>
) :
    (Int) -> Any? {
    /**
     * A position outside the list throws from the list access.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
