/*
 * Declares the albums screen as a navigation destination that takes no arguments, under the route
 * "my_albums_screen". Content builds the scope's dependencies and gives MyAlbumsScreen two
 * navigators: the destination's own and a ParentDestinationsNavigator taken from those
 * dependencies.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.MyAlbumsScreen
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator

public object MyAlbumsScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "my_albums_screen"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    // require expects whoever hosts this destination to have supplied a
    // ParentDestinationsNavigator to these dependencies.
    val dependencies = buildDependencies()

    MyAlbumsScreen(
      navigator = destinationsNavigator,
      parentDestinationsNavigator = dependencies.require<ParentDestinationsNavigator>(),
    )
  }

  public operator fun invoke(): Direction = this

  override fun toString(): String = "MyAlbumsScreenDestination"
}
