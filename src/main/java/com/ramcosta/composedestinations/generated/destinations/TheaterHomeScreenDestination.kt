/*
 * Declares a navigation destination with no arguments at the fixed route "theater_home_screen". It
 * renders TheaterHomeScreen and hands it only the parent navigator found by type in the scope's
 * dependencies.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.theater.TheaterHomeScreen

public object TheaterHomeScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "theater_home_screen"

  /**
   * With no arguments the route is just the base route, so navigating here needs no value
   * serialization.
   */
  public override val route: String = baseRoute

  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // No view model is passed here; the navigator is the only dependency looked up.
    TheaterHomeScreen(parentDestinationsNavigator = buildDependencies()
        .require<ParentDestinationsNavigator>(),
        )
  }

  public override fun toString(): String = "TheaterHomeScreenDestination"
}
