/*
 * Registers a navigation destination with no arguments that renders MediaScreen, passing it the
 * destination scope cast to an animated visibility scope, plus the navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.media.MediaScreen

public object MediaScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "media_screen"

  /**
   * With no arguments, the full route is just the base route.
   */
  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    MediaScreen(this as AnimatedVisibilityScope, destinationsNavigator)
  }

  /**
   * Calling the object returns itself as the Direction, since there are no arguments to encode.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "MediaScreenDestination"

}
