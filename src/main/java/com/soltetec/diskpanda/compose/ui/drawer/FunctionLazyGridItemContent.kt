/*
 * Draws one grid cell: fetches the FunctionItem at the given index and hands its resource id,
 * name, new-notice flag and a click callback to DrawerActionItem.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.model.FunctionItem

private class FunctionLazyGridItemContent(
    private val items: List<FunctionItem>,
    private val itemClick: (FunctionItem) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException; the scope argument is not used.
        val item = items[index]
        DrawerActionItem(
            item.resId,
            item.name.orEmpty(),
            item.newNotice,
            { itemClick(item) }
        )
    }
}
