/*
 * Declares a navigation destination for HomeTvShowsScreen that takes no arguments, where one
 * object supplies the route, draws the screen with the navigator and an animation scope, and acts
 * as its own Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.HomeTvShowsScreen

object HomeTvShowsScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val route = "home_tv_shows_screen"

    override val baseRoute = "home_tv_shows_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The animation scope comes from casting this DestinationScope, so the cast throws
        // ClassCastException unless the scope also implements AnimatedVisibilityScope.
        HomeTvShowsScreen(
            navigator = destinationsNavigator,
            animatedVisibilityScope = this as AnimatedVisibilityScope
        )
    }

    /**
     * Returns the object itself as the Direction, since no arguments need building.
     */
    operator fun invoke(): Direction {
        return this
    }

    override fun toString(): String {
        return "HomeTvShowsScreenDestination"
    }
}
