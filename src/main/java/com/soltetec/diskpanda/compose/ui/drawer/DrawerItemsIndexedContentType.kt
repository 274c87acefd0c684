/*
 * Content-type lambda for the drawer's lazy list; it indexes the item list and always returns
 * null.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import com.soltetec.diskpanda.model.FunctionItem

private class DrawerItemsIndexedContentType(
    private val items: MutableList<FunctionItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
