/*
 * Defines the destination for the all-photos screen, which takes no arguments; its route is just
 * its base route, and its content calls the screen with no navigator or dependencies.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.AllPhotosScreen

public object AllPhotosScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "all_photos_screen"

  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    AllPhotosScreen()
  }

  /**
   * Calling the object yields itself, because a destination without arguments is already a
   * complete Direction.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "AllPhotosScreenDestination"
}
