/*
 * Maps a grid index to the key computed for the season at that index.
 */
package com.soltetec.diskpanda.compose.ui.media

// items: seasons

class SeasonSelectStringKey(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}
