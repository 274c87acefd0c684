/*
 * Registers the home offline screen as an argument-free destination at route
 * "home_offline_screen". Invoking the object returns itself as the Direction, and Content hands
 * the scope's navigator to HomeOfflineScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.offline.HomeOfflineScreen

object HomeOfflineScreenDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * A route without arguments needs no built string, so the object itself serves as the
     * Direction.
     */
    operator fun invoke(): Direction = this

    override val route = "home_offline_screen"

    override val baseRoute = route
    
    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        HomeOfflineScreen(
	        navigator
        )
    }

    override fun toString(): String {
        return "HomeOfflineScreenDestination"
    }
}
