/*
 * Registers the theater movie screen as a navigation destination with no arguments, so its route
 * equals the base string. When it is shown, it looks up a MediaListViewModel and a
 * ParentDestinationsNavigator from the dependency container and hands both to TheaterMovieScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.MediaListViewModel
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.theater.TheaterMovieScreen

object TheaterMovieScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute = "theater_movie_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainerBuilder = buildDependencies()
        // The view model is resolved by the type MediaListViewModel rather than a theater type, so
        // the container must hold an instance of that exact type.
        val viewModel: MediaListViewModel = dependenciesContainerBuilder.require()
        val navigator = dependenciesContainerBuilder.require<ParentDestinationsNavigator>()
        TheaterMovieScreen(
            viewModel = viewModel,
            parentDestinationsNavigator = navigator
        )
    }

    /**
     * With no arguments, the object itself is the Direction used for navigation.
     */
    operator fun invoke(): Direction = this

    override fun toString() = "TheaterMovieScreenDestination"
}
