/*
 * Defines the music list destination, which takes no arguments. Its route equals its base route.
 * Content shows MusicListScreen with the navigator and with the scope cast to
 * AnimatedVisibilityScope, which throws ClassCastException if the scope does not implement it.
 * invoke returns the object itself as the Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.MusicListScreen

public object MusicListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val route: String = "music_list_screen"

  override val baseRoute: String = "music_list_screen"

  @Composable
  @Suppress("RESTRICTED_API")
  override fun DestinationScope<Unit>.Content() {
    return MusicListScreen(
        destinationsNavigator,
	     this as AnimatedVisibilityScope,
      )
  }

  /**
   * With no arguments, the destination itself serves as its Direction and no route string is
   * built.
   */
  public operator fun invoke(): Direction = this

  override fun toString(): String = "MusicListScreenDestination"
}
