/*
 * Draws one medium-width bottom bar entry, looked up by its index in items, the same way as the
 * left rail entry. It passes the configured width and an explicit plain Modifier to
 * NavigationItem.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.model.HomeNavigation

/**
 * 中等宽度底部导航栏每一项的内容
 */
class MediumBottomBarItemContent(
    private val items: List<HomeNavigation>,
    private val currentDestination: TypedDestinationSpec<*>,
    private val width: Int,
    private val onBottomBarItemClick: (Direction) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        // The selected icon is used when the current destination and the item share a baseRoute.
        val icon =
            if (currentDestination.baseRoute == model.destinationSpec.baseRoute)
                model.selectIcon
            else model.icon
        // This is a separate equality check against the item's destination, so it does not reuse
        // the icon's baseRoute test.
        val selected = currentDestination == model.destination
        // width is a plain Int that is turned into dp here, so 64 becomes 64.dp.
        NavigationItem(icon, selected, model.newMsg, width.dp, {
            // Skips the callback when the item's route is already the current one.
            if (model.destinationSpec.baseRoute == currentDestination.baseRoute)return@NavigationItem
            onBottomBarItemClick(model.destination)
        }, Modifier)
    }
}
