/*
 * Declares the offline music screen as an argument-free destination. Unlike its siblings, Content
 * gets no animation scope. Instead it takes a parent navigator from the dependencies built for
 * this destination and passes it to the screen beside the local navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.music.offline.OfflineMusicScreen

object OfflineMusicScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "offline_music_screen"

  override val route: String = baseRoute

  /**
   * The object serves as its own Direction since the route never varies.
   */
  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // Collects the dependencies supplied to this destination so a type-based lookup can follow.
    val container = buildDependencies()
    OfflineMusicScreen(
      destinationsNavigator,
      container.require<ParentDestinationsNavigator>()
    )
  }

  public override fun toString(): String = "OfflineMusicScreenDestination"
}
