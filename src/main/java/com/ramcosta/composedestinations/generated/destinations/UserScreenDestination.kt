/*
 * Registers a full-screen navigation destination with no arguments, so its route equals its base
 * route. Content casts its scope to AnimatedVisibilityScope and looks up MainActivityViewModel
 * among the built dependencies. It then passes the view model, the navigator and the animation
 * scope to UserScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.ui.main.user.UserScreen

public object UserScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "user_screen"

  override val route: String = "user_screen"

  override val style: DestinationStyle = FullscreenDestinationStyle

  @Composable
  override fun DestinationScope<Unit>.Content() {
    // This cast throws a ClassCastException if the scope is not an AnimatedVisibilityScope.
    val animatedscope = this as AnimatedVisibilityScope
    val navigator = destinationsNavigator
    val activityViewModel0 =
        buildDependencies().require<MainActivityViewModel>()
    UserScreen(
        activityViewModel = activityViewModel0,
        navigator = navigator,
        animatedscope)
  }

  /**
   * The object is already a Direction, so it is returned unchanged.
   */
  public operator fun invoke(): Direction = this

  override fun toString(): String = "UserScreenDestination"
}
