/*
 * Defines an argument-free destination for the offline tracks screen, and Content hands only the
 * navigator to OfflineTracksScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.offline.OfflineTracksScreen

public object OfflineTracksScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "offline_tracks_screen"

  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content(): Unit {
    OfflineTracksScreen(destinationsNavigator)
  }

  /**
   * The object is itself a Direction whose route has no placeholders, so it can be returned as is
   * without building a path.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "OfflineTracksScreenDestination"
}
