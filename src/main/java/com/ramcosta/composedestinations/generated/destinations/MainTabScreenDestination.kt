/*
 * Declares the argument-free main tab destination, whose route is just its base route. Content
 * builds the dependency container and requires a MainActivityViewModel from it. It then passes
 * that view model and the scope, cast to AnimatedVisibilityScope, to MainTabScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.compose.ui.main.MainTabScreen

object MainTabScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "main_tab_screen"

    override val route: String = baseRoute

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        val dependenciesContainerBuilder = buildDependencies()
        MainTabScreen(
            this as AnimatedVisibilityScope,
            dependenciesContainerBuilder.require<MainActivityViewModel>(false))
    }

    /**
     * The object is itself the Direction, so no route string is assembled; navigation uses route,
     * which equals baseRoute.
     */
    public operator fun invoke(): Direction = this

    public override fun toString(): String {
        return "MainTabScreenDestination"
    }
}
