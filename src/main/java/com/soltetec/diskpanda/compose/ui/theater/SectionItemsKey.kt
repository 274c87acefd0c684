/*
 * Gives a list index's key by applying the non-null key function to its item.
 */
package com.soltetec.diskpanda.compose.ui.theater

internal class SectionItemsKey<T>(
    private val key:(T)->Any,
    private val items: List<T>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
