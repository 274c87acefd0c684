/*
 * Declares the account screen as a navigation destination that takes no arguments. Its route is
 * the fixed string "my_account_screen". It is shown with FullscreenDestinationStyle, and Content
 * passes the scope's navigator to MyAccountScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.ui.account.MyAccountScreen

public object MyAccountScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "my_account_screen"

  override val route: String = baseRoute

  override val style: DestinationStyle = FullscreenDestinationStyle

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    MyAccountScreen(
      animatedVisibilityScope = this as AnimatedVisibilityScope,
      navigator = destinationsNavigator,
    )
  }

  /**
   * The object is its own Direction, so MyAccountScreenDestination() gives the same fixed route
   * with nothing to fill in.
   */
  public operator fun invoke(): Direction = this

  override fun toString(): String = "MyAccountScreenDestination"
}
