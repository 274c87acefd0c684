/*
 * Maps a list position to a key by applying the key function to the stored trailer.
 */
package com.soltetec.diskpanda.compose.ui.media

private class TrailerKey(
    private val key: (com.soltetec.diskpanda.model.Trailer) -> Any,
    private val items: List<com.soltetec.diskpanda.model.Trailer>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
