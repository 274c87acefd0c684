/*
 * Declares a navigation destination without arguments, whose route is just its base route string.
 * Content passes the scope's navigator to CollectMovieListScreen. Because there are no arguments
 * to encode, invoke returns the object itself as the Direction instead of building a route.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.playlist.CollectMovieListScreen

public object CollectMovieListScreenDestination : BaseRoute(),
    DirectionDestinationSpec {
  override val baseRoute: String = "collect_movie_list_screen"

  override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {

    CollectMovieListScreen(
      navigator = destinationsNavigator
    )
  }

  public operator fun invoke(): Direction {
    return this
  }

  public override fun toString(): String = "CollectMovieListScreenDestination"
}
