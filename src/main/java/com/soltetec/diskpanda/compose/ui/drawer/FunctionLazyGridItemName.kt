/*
 * Gives the item's name, or an empty string when the name is null.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import com.soltetec.diskpanda.model.FunctionItem

private object FunctionLazyGridItemName : (FunctionItem) -> String {
    override fun invoke(item: FunctionItem): String = item.name.orEmpty()
}
