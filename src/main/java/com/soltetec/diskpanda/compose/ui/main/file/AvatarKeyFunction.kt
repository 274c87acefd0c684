/*
 * Builds the key for an index by passing the index and its list item to the supplied function.
 */
package com.soltetec.diskpanda.compose.ui.main.file

class AvatarKeyFunction(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items.get(index))
    }
}
