/*
 * Defines a navigation destination with no arguments, so its route is just its base route. Content
 * passes the current scope, cast to AnimatedVisibilityScope, and the navigator to
 * RecommendMovieListScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.playlist.RecommendMovieListScreen

public object RecommendMovieListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "recommend_movie_list_screen"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    RecommendMovieListScreen(this as AnimatedVisibilityScope, destinationsNavigator)
  }

  /**
   * The object is itself a Direction, so every call returns this same instance to navigate with.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "RecommendMovieListScreenDestination"
}
