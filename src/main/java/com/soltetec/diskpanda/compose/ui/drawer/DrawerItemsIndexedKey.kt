/*
 * Builds lazy-list keys by passing each index and its FunctionItem to the supplied key function.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import com.soltetec.diskpanda.model.FunctionItem

private class DrawerItemsIndexedKey(
    private val key: (Int, Any) -> Any, private val items: MutableList<FunctionItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
