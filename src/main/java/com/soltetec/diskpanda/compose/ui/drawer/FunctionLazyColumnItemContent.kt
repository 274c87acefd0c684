/*
 * Draws one list row: fetches the FunctionItem at the given index and hands its resource id, name,
 * new-notice flag and a click callback to DrawerActionItem.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.model.FunctionItem

private class FunctionLazyColumnItemContent(
    private val items: List<FunctionItem>,
    private val itemClick: (FunctionItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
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
