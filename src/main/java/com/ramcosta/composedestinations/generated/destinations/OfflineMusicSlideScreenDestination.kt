/*
 * Registers the offline music slide screen as an argument-free navigation destination. The route
 * string identifies it, and invoking the object yields a Direction for navigating there. Content
 * composes the screen with the navigator and animation scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.offline.OfflineMusicSlideScreen

object OfflineMusicSlideScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "offline_music_slide_screen"

  /**
   * No arguments means nothing follows the base route, so the two strings are equal.
   */
  override val route: String = baseRoute

  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // The cast to AnimatedVisibilityScope fails at runtime unless the destination scope implements
    // it.
    OfflineMusicSlideScreen(
      destinationsNavigator,
      this as AnimatedVisibilityScope
    )
  }

  public override fun toString(): String = "OfflineMusicSlideScreenDestination"
}
