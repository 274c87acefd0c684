/*
 * Declares the navigation settings screen as a navigation destination that takes no arguments,
 * reached through the fixed route "navigation_setting_screen". Content only passes the scope's
 * navigator on to NavigationSettingScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.setting.NavigationSettingScreen

public object NavigationSettingScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "navigation_setting_screen"

  /**
   * With no arguments the full route equals the base route, so navigating here needs no
   * placeholders filled.
   */
  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    NavigationSettingScreen(
      navigator = destinationsNavigator,
    )
  }

  public operator fun invoke(): Direction = this

  override fun toString(): String = "NavigationSettingScreenDestination"
}
