/*
 * Declares a navigation destination for HomeRecentScreen that takes no arguments: one object
 * supplies the route, draws the screen with the scope's navigator, and serves as its own
 * Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.HomeRecentScreen

object HomeRecentScreenDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * Route and base route hold the same string because no arguments are appended to it.
     */
    override val route = "home_recent_screen"

    override val baseRoute = "home_recent_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeRecentScreen(
            navigator = destinationsNavigator
        )
    }



    /**
     * Calling the object returns the object itself, because a destination without arguments needs
     * no extra data to navigate.
     */
    operator fun invoke(): Direction {
        return this
    }

    override fun toString(): String {
        return "HomeRecentScreenDestination"
    }
}
