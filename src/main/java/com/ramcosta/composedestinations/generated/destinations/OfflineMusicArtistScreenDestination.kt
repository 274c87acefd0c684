/*
 * Registers the offline music artist screen as a navigation destination that takes no arguments.
 * Its fixed route names it. Content shows the screen with the current navigator and the animation
 * scope of the transition.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.offline.OfflineMusicArtistScreen

object OfflineMusicArtistScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "offline_music_artist_screen"

  /**
   * With no arguments there are no placeholders to append, so the full route is just the base
   * route.
   */
  override val route: String = baseRoute

  /**
   * Returns the object itself, because every navigation to this argument-free screen uses the same
   * route.
   */
  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // The cast assumes the destination scope also implements AnimatedVisibilityScope and throws at
    // runtime otherwise.
    OfflineMusicArtistScreen(
      destinationsNavigator,
      this as AnimatedVisibilityScope
    )
  }

  public override fun toString(): String = "OfflineMusicArtistScreenDestination"
}
