/*
 * Defines a navigation destination with no arguments, whose route is just "setting_screen". Its
 * content shows SettingScreen with the scope's destinationsNavigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.setting.SettingScreen

public object SettingScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "setting_screen"

  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    SettingScreen(destinationsNavigator)
  }

  /**
   * Returning this works because the object is itself a Direction and has no argument to encode.
   */
  public operator fun invoke(): Direction = this

  override fun toString(): String = "SettingScreenDestination"
}
