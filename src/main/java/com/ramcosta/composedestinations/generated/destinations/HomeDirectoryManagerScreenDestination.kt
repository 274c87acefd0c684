/*
 * Declares a navigation destination that takes no arguments and whose route is the fixed string
 * home_directory_manager_screen. The object serves as its own Direction, and its Content renders
 * HomeDirectoryManagerScreen with the scope's navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.dirs.HomeDirectoryManagerScreen

public object HomeDirectoryManagerScreenDestination : DirectionDestinationSpec, BaseRoute() {
    override val baseRoute: String = "home_directory_manager_screen"

    override val route: String = baseRoute

    /**
     * With no arguments there is nothing to fill into the route, so invoking the object returns
     * the object itself.
     */
    public operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeDirectoryManagerScreen(destinationsNavigator)
    }


    override fun toString(): String = "HomeDirectoryManagerScreenDestination"

}
