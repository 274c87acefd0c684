/*
 * Registers a navigation destination with no arguments that renders MineMovieListScreen, handing
 * it only the navigator to move on from there.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.playlist.MineMovieListScreen

public object MineMovieListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "mine_movie_list_screen"

  /**
   * The route equals the base route because there are no arguments to append.
   */
  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    MineMovieListScreen(destinationsNavigator)
  }

  /**
   * Invoking the object yields the object itself as the Direction to navigate to.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "MineMovieListScreenDestination"

}
