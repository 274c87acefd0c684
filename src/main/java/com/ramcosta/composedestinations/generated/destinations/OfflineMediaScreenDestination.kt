/*
 * Defines the argument-free destination for the offline media screen, whose route is its base
 * route with no path segments. Content renders OfflineMediaScreen with the destination's
 * navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.media.OfflineMediaScreen

public object OfflineMediaScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "offline_media_screen"

  override val route: String = "offline_media_screen"

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    OfflineMediaScreen(
      navigator = destinationsNavigator,
    )
  }

  /**
   * The object is its own Direction, because its route needs no values filled in.
   */
  public operator fun invoke(): Direction = this

  override fun toString(): String = "OfflineMediaScreenDestination"
}
