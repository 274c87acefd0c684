/*
 * Registers the theater movie lists screen as a navigation destination with no arguments, so its
 * route is just the fixed base string. When it is shown, it looks up a TheaterMovieListsViewModel
 * and a ParentDestinationsNavigator by type from the destination's dependency container and passes
 * both to TheaterMovieListsScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.theater.TheaterMovieListsScreen
import com.soltetec.diskpanda.compose.ui.theater.TheaterMovieListsViewModel

object TheaterMovieListsScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute = "theater_movie_lists_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainerBuilder = buildDependencies()
        // Both values are resolved by type from the container built just above, so the caller must
        // provide them for this screen to render.
        val viewModel: TheaterMovieListsViewModel = dependenciesContainerBuilder.require()
        val navigator = dependenciesContainerBuilder.require<ParentDestinationsNavigator>()
        TheaterMovieListsScreen(
            viewModel = viewModel,
            parentDestinationsNavigator = navigator
        )
    }

    /**
     * The route has no arguments, so the object itself serves as the Direction passed to navigate
     * calls.
     */
    operator fun invoke(): Direction = this

    override fun toString() = "TheaterMovieListsScreenDestination"
}
