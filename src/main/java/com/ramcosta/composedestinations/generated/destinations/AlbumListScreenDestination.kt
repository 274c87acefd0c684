/*
 * Registers a navigation destination that takes no arguments and shows the album list screen,
 * passing it the scope's navigator so the screen can move on to other destinations.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.AlbumListScreen

public object AlbumListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "album_list_screen"

  /**
   * With no arguments to append, the full route is simply the base route.
   */
  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    AlbumListScreen(destinationsNavigator)
  }

  public operator fun invoke(): Direction = this

  public override fun toString(): String = "AlbumListScreenDestination"
}
