/*
 * Declares a navigation destination with no arguments whose route is the fixed string
 * "theater_folder_screen". It renders TheaterFolderScreen, taking both its view model and its
 * parent navigator from the dependencies built for the current destination scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderScreen
import com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderViewModel

public object TheaterFolderScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "theater_folder_screen"

  public override val route: String = baseRoute

  /**
   * The object is itself a Direction, so invoking it returns the same instance, and the route
   * needs no arguments filled in.
   */
  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // Both require lookups read from this one container, so the view model and the navigator must
    // both be available to this destination.
    val dependencies = buildDependencies()
    TheaterFolderScreen(
      viewModel = dependencies.require<TheaterFolderViewModel>(),
      navigator = dependencies.require<ParentDestinationsNavigator>(),
    )
  }

  public override fun toString(): String = "TheaterFolderScreenDestination"
}
