/*
 * Declares a navigation destination with no arguments, so its route is just its fixed base route,
 * and Content renders NotificationsScreen with the scope's navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.account.NotificationsScreen

public object NotificationsScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "notifications_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
            NotificationsScreen(
                destinationsNavigator,
            )
    }

    /**
     * Returns the object itself as the Direction, which works because the route has no argument
     * placeholders to fill.
     */
    public operator fun invoke(): Direction = this

    override fun toString(): String = "NotificationsScreenDestination"
}
