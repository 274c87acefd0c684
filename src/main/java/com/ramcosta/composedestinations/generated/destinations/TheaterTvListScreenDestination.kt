/*
 * Declares the argument-free destination for the TV list screen. The route is just the base route,
 * and `invoke` returns the object itself as the `Direction`, so navigating needs no value
 * serialization. `Content` builds the destination's dependency container and pulls a
 * `MediaListViewModel` and a `ParentDestinationsNavigator` from it for `TheaterTvListScreen`. Both
 * types must therefore be present in the container built for this destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.MediaListViewModel
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.theater.TheaterTvListScreen

public object TheaterTvListScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "theater_tv_list_screen"

  /**
   * Every `argsFrom` overload returns `Unit`, because the destination carries no arguments.
   */
  public override fun argsFrom(bundle: Bundle?) {
    return super.argsFrom(bundle)
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle) {
    return super.argsFrom(savedStateHandle)
  }

  public override fun argsFrom(entry: NavBackStackEntry) {
    return super.argsFrom(entry)
  }

  /**
   * With no arguments, the route equals the base route, "theater_tv_list_screen".
   */
  public override val route: String = baseRoute

  public override val arguments: List<NamedNavArgument>
    get() = super.arguments

  public override val deepLinks: List<NavDeepLink>
    get() = super.deepLinks

  public override val label: CharSequence?
    get() = super.label

  public override val style: DestinationStyle
    get() = super.style

  /**
   * The object itself serves as the `Direction`, so no new instance is created.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "TheaterTvListScreenDestination"

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // The screen's inputs come from the dependency container rather than from navigation
    // arguments.
    val dependencies = buildDependencies()
    TheaterTvListScreen(
      dependencies.require<MediaListViewModel>(),
      dependencies.require<ParentDestinationsNavigator>()
    )
  }
}
