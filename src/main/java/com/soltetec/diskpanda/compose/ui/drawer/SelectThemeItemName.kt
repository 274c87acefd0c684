/*
 * Gives the item's name, or an empty string when it is null; the index argument is not used.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import com.soltetec.diskpanda.model.FunctionItem

private object SelectThemeItemName : (Int, FunctionItem) -> String {
    override fun invoke(index: Int, item: FunctionItem): String = item.name.orEmpty()
}
