/*
 * Turns a per-item key function into an index-based lookup over the list.
 */
package com.soltetec.diskpanda.compose.ui.theater

class TheaterHomeScreenContentItemsKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
