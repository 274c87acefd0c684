/*
 * Maps a list index to the key computed from the item there.
 */
package com.soltetec.diskpanda.compose.ui.theater

private class ItemKeyA(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        // The index must lie within items, or List.get throws.
        return key(items[p1])
    }
}
