/*
 * Registers a destination with no arguments whose route is just its base route, and renders
 * ChannelSubScreen with the navigator from its scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.account.ChannelSubScreen

object ChannelSubScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "channel_sub_screen"

    override val route: String = baseRoute

    /**
     * With no arguments, the object itself serves as the Direction, so every call yields the same
     * route.
     */
    operator fun invoke() : Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
    	ChannelSubScreen(destinationsNavigator)
    }

    override fun toString(): String = "ChannelSubScreenDestination"
}
