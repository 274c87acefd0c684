/*
 * Defines a navigation destination that takes no arguments. Its fixed route string is the base
 * route, and invoking it returns the object itself as a Direction. Its content shows the TV-list
 * chooser, with the view model resolved from the destination's built dependencies.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.playlist.ChooseMediaTvListScreen
import com.soltetec.diskpanda.compose.ui.theater.ChooseMediaListViewModel

public object ChooseMediaTvListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "choose_media_tv_list_screen"

  override val route: String = baseRoute

  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    // It uses the same ChooseMediaListViewModel type as the movie-list destination, so that view
    // model must be resolvable here as well.
    ChooseMediaTvListScreen(
      viewModel = buildDependencies()
        .require<ChooseMediaListViewModel>()
    )
  }

  override fun toString(): String = "ChooseMediaTvListScreenDestination"
}
