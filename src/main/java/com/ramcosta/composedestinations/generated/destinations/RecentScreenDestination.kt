/*
 * Defines an argument-free navigation destination for the recent screen, whose route is just its
 * base route string.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.recent.RecentScreen

public object RecentScreenDestination : BaseRoute(), DirectionDestinationSpec {
    @Composable
    override fun DestinationScope<Unit>.Content() {
			// The screen receives only the destinations navigator, with no arguments or result
			// navigator.
			RecentScreen(navigator = destinationsNavigator)
    }

    override val baseRoute: String = "recent_screen"

    override val route: String = baseRoute

    /**
     * The object itself serves as the Direction, since there are no arguments to serialize into
     * the route.
     */
    public operator fun invoke(): Direction = this

    override fun toString(): String = "RecentScreenDestination"
}
