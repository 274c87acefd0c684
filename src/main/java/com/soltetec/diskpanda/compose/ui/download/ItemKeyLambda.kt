/*
 * Wraps an item key function so that it takes a list index instead.
 */
package com.soltetec.diskpanda.compose.ui.download

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
