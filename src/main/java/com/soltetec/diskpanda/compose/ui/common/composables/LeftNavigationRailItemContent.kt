/*
 * Draws one left navigation rail entry, looked up by its index in items. It picks the icon from
 * the current destination and forwards clicks to onBottomBarItemClick unless that route is already
 * shown.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.model.HomeNavigation

/**
 * 左侧导航栏每一项的内容
 */
class LeftNavigationRailItemContent(private val items: List<HomeNavigation>,
                                    private val currentDestination: TypedDestinationSpec<*>,
                                    private val onBottomBarItemClick: (Direction) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        // The selected icon is used when the current destination's baseRoute equals the item's
        // destinationSpec baseRoute.
        val icon =
            if (currentDestination.baseRoute == model.destinationSpec.baseRoute)
                model.selectIcon
            else model.icon
        // Selection comes from a separate equality check against the item's destination, not from
        // the baseRoute match above.
        val selected = currentDestination == model.destination
        // Passes a fixed 80.dp where MediumBottomBarItemContent passes its configured width.
        NavigationItem(icon, selected, model.newMsg, 80.dp, {
            // Clicking the entry for the route already shown does nothing, so the callback never
            // receives the current screen.
            if (model.destinationSpec.baseRoute == currentDestination.baseRoute)return@NavigationItem
            onBottomBarItemClick(model.destination)
        })
    }
}
