/*
 * Declares a navigation destination with no arguments that opens FebCoinSubManageScreen. Invoking
 * it returns the object itself as the Direction. Its content takes the screen's back callback from
 * the destination's dependencies.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.account.FebCoinSubManageScreen

object FebCoinSubManageScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "feb_coin_sub_manage_screen"
    /**
     * With no arguments, the full route is the same as the base route, so navigating here needs no
     * placeholders or query string.
     */
    override val route: String = baseRoute

    operator fun invoke(
    ): Direction {
        // Returns the singleton itself, because its route is already the complete destination
        // string.
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The back callback is resolved from the destination's dependency container
        FebCoinSubManageScreen(
            backClick = buildDependencies()
                .require<() -> Unit>()
        )
    }


    override fun toString(): String {
        return "FebCoinSubManageScreenDestination"
    }
}
