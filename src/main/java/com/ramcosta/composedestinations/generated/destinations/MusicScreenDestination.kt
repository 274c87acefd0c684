/*
 * Defines an argument-free destination whose route is just its base route, so invoke can return
 * the object itself as the Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.MusicScreen

public object MusicScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "music_screen"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    MusicScreen(
      destinationsNavigator,
      this as AnimatedVisibilityScope
    )
  }

  override fun toString(): String = "MusicScreenDestination"

  public operator fun invoke(): Direction = this
}
