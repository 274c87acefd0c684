/*
 * Maps an index to a list key by applying key to items[index].
 */
package com.soltetec.diskpanda.compose.ui.account.clean

private class ItemKeyAt(
    private val key: (CleanFileItem) -> Any,
    private val items: List<CleanFileItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
