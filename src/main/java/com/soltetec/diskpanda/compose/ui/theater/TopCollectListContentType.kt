/*
 * Wraps a per-item content-type function so the content type can be looked up by list index.
 */
package com.soltetec.diskpanda.compose.ui.theater

class TopCollectListContentType(
    private val contentType: Function1<BaseMineMovieListItem, Any?>,
    private val items: List<BaseMineMovieListItem>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
