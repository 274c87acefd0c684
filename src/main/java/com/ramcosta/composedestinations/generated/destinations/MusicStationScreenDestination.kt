/*
 * Defines an argument-free destination whose route equals its base route, shown with
 * FullscreenSlideDestinationStyle instead of the default style. Content passes only the navigator
 * to MusicStationScreen, with no scope cast.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenSlideDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.station.MusicStationScreen

public object MusicStationScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "music_station_screen"

  override val route: String = baseRoute

  override val style: DestinationStyle = FullscreenSlideDestinationStyle

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    MusicStationScreen(
      destinationsNavigator
    )
  }

  override fun toString(): String = "MusicStationScreenDestination"

  /**
   * Returning the object itself works because the route has no placeholders left to fill.
   */
  public operator fun invoke(): Direction = this
}
