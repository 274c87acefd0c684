/*
 * Maps a list position to a key by applying the key function to the recommended movie stored
 * there.
 */
package com.soltetec.diskpanda.compose.ui.media

private class RelateKey(
    private val key: (com.soltetec.diskpanda.model.RecommendMovie) -> Any,
    private val items: List<com.soltetec.diskpanda.model.RecommendMovie>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
