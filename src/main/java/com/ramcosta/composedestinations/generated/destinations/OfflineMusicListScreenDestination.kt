/*
 * Declares the offline music list screen as an argument-free destination. The fixed route
 * identifies it, and invoking the object gives a Direction for navigation. Content passes the
 * screen its navigator and the transition's animation scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.offline.OfflineMusicListScreen

object OfflineMusicListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "offline_music_list_screen"

  /**
   * Route and base route match because no argument segments exist.
   */
  override val route: String = baseRoute

  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // Relies on the destination scope being an AnimatedVisibilityScope; a scope that isn't one
    // makes this cast fail when composed.
    OfflineMusicListScreen(
      destinationsNavigator,
      this as AnimatedVisibilityScope
    )
  }

  public override fun toString(): String = "OfflineMusicListScreenDestination"
}
