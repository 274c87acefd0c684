/*
 * Defines a destination with no arguments that shows ChooseCleanFolderScreen in the full-screen
 * dialog style. Its route equals its baseRoute and it has no placeholders to fill, so invoke can
 * return the object itself as the Direction. Content gives the screen the scope's
 * destinationsNavigator for any further navigation.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.account.clean.ChooseCleanFolderScreen

public object ChooseCleanFolderScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "choose_clean_folder_screen"

  override val route: String = "choose_clean_folder_screen"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  /**
   * Returning this compiles because the object, through BaseRoute, is already a Direction whose
   * route needs no values.
   */
  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    ChooseCleanFolderScreen(
        navigator = destinationsNavigator,
    )
  }

  public override fun toString(): String = "ChooseCleanFolderScreenDestination"
}
