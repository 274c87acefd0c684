/*
 * Maps the home channel screen to a route that takes no arguments, so its pattern equals its base
 * route. The object itself acts as the Direction, which is why invoke returns it directly, and
 * Content draws the screen using the scope's destinations navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.HomeChannelScreen

public object HomeChannelScreenDestination : BaseRoute(), DirectionDestinationSpec {
    public override val baseRoute: String = "home_channel_screen"

    public override val route: String = baseRoute

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        HomeChannelScreen(destinationsNavigator)
    }

    public operator fun invoke(): Direction = this

    public override fun toString(): String = "HomeChannelScreenDestination"
}
