/*
 * Item-content lambda for the drawer's lazy list. For each index it renders a BottomSelectItem
 * from that FunctionItem, showing a null name as empty text and passing newNotice as the selection
 * flag.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.model.FunctionItem

private class DrawerItemsIndexedItem(
    private val items: MutableList<FunctionItem>,
    private val itemClick: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        BottomSelectItem(
            resId = item.resId, name = item.name.orEmpty(), select = item.newNotice,
            onClick = { itemClick(index) }
        )
    }

}
