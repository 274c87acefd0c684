/*
 * Declares a destination that takes no arguments and whose route is the fixed string
 * home_movies_screen. The object doubles as its own Direction. Its Content renders
 * HomeMoviesScreen with the navigator and with the current scope viewed as an
 * AnimatedVisibilityScope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.HomeMoviesScreen

public object HomeMoviesScreenDestination : DirectionDestinationSpec, BaseRoute() {
    override val baseRoute: String = "home_movies_screen"

    override val route: String = baseRoute

    public operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeMoviesScreen(
            destinationsNavigator,
            this as AnimatedVisibilityScope,
        )
    }


    override fun toString(): String = "HomeMoviesScreenDestination"

}
