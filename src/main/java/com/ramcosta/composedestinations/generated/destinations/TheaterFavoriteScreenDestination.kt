/*
 * Defines a destination with no arguments, whose route is just "theater_favorite_screen". Invoking
 * the object returns the object itself as the Direction to navigate to.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.theater.TheaterFavoriteScreen

public object TheaterFavoriteScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "theater_favorite_screen"

  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // The destination scope is cast so that TheaterFavoriteScreen can receive it as an
    // AnimatedVisibilityScope. A scope that does not implement that interface makes this cast
    // throw ClassCastException during composition.
    val animatedVisibilityScope = this as AnimatedVisibilityScope
    TheaterFavoriteScreen(animatedVisibilityScope, destinationsNavigator)
  }

  public operator fun invoke(): Direction = this

  override fun toString(): String = "TheaterFavoriteScreenDestination"
}
