/*
 * Declares a navigation destination for HomeScreen that takes no arguments, whose single object
 * gives the route, draws the screen and acts as its own Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.HomeScreen

object HomeScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val route = "home_screen"

    override val baseRoute = "home_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The cast throws ClassCastException unless the scope this content runs in also implements
        // AnimatedVisibilityScope, which HomeScreen takes as a parameter.
        HomeScreen(
            animatedVisibilityScope = this as AnimatedVisibilityScope,
            navigator = destinationsNavigator
        )
    }


    /**
     * Invoking the object returns it unchanged as the Direction to navigate with.
     */
    operator fun invoke(): Direction {
        return this
    }

    override fun toString(): String {
        return "HomeScreenDestination"
    }
}
