/*
 * Reads the item at the index, which throws when out of range, then always returns null.
 */
package com.soltetec.diskpanda.compose.ui.main.file

class AvatarContentTypeFunction(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
