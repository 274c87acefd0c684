/*
 * Maps a list index to the key that the supplied key function returns for that item.
 */
package com.soltetec.diskpanda.compose.ui.theater

class TopCollectListKey(
    private val key: (BaseMineMovieListItem) -> Any,
    private val items: List<BaseMineMovieListItem>
): Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
