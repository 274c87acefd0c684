/*
 * Declares the news center screen as a navigation destination that takes no arguments, reached
 * through the fixed route "news_center_screen". Content only passes the scope's navigator on to
 * NewsCenterScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.user.NewsCenterScreen

public object NewsCenterScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "news_center_screen"

  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    NewsCenterScreen(
      navigator = destinationsNavigator,
    )
  }

  /**
   * Invoking the object returns the object itself, so NewsCenterScreenDestination() and the bare
   * object lead to the same route.
   */
  public operator fun invoke(): Direction = this

  override fun toString(): String = "NewsCenterScreenDestination"
}
