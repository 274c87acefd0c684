/*
 * Defines a navigation destination that takes no arguments. Its route is just the base string, and
 * invoking it returns the object itself as a Direction. Its content shows the movie-list chooser,
 * with the view model taken from the destination's built dependencies.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.playlist.ChooseMediaMovieListScreen
import com.soltetec.diskpanda.compose.ui.theater.ChooseMediaListViewModel

public object ChooseMediaMovieListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "choose_media_movie_list_screen"

  override val route: String = baseRoute

  /**
   * Returning this works because a route with no arguments needs no per-call path building.
   */
  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    // The view model comes from buildDependencies().require, not a constructor call, so a
    // ChooseMediaListViewModel must be available to this destination.
    ChooseMediaMovieListScreen(
      viewModel = buildDependencies()
        .require<ChooseMediaListViewModel>()
    )
  }

  override fun toString(): String = "ChooseMediaMovieListScreenDestination"
}
