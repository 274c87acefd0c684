/*
 * Declares a navigation destination for HomeStarredScreen that takes no arguments: the object
 * holds the route, renders the screen with the scope's navigator, and is its own Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.HomeStarredScreen

object HomeStarredScreenDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * Both route strings match since nothing is appended for arguments.
     */
    override val route = "home_starred_screen"

    override val baseRoute = "home_starred_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeStarredScreen(
            navigator = destinationsNavigator
        )
    }


    /**
     * Returns this object, so calling it yields a Direction without arguments.
     */
    operator fun invoke(): Direction {
        return this
    }

    override fun toString(): String {
        return "HomeStarredScreenDestination"
    }
}
