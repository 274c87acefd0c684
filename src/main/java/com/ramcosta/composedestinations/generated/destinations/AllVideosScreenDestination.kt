/*
 * Defines the destination for the all-videos screen, which takes no arguments, and renders the
 * screen with the scope's navigator so it can open further destinations.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.AllVideosScreen

public object AllVideosScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "all_videos_screen"

  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    AllVideosScreen(destinationsNavigator)
  }

  public operator fun invoke(): Direction = this

  /**
   * Replaces the default object text with a fixed name, so logs and debug output show the
   * destination by name.
   */
  public override fun toString(): String = "AllVideosScreenDestination"
}
