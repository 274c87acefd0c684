/*
 * Registers TtsControllerScreen under the fixed route "tts_controller_screen", which takes no
 * arguments, so the object itself serves as its Direction. It is shown with
 * FullScreenNoCancelDialogDestinationStyle.Default, and Content only hands destinationsNavigator
 * to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenNoCancelDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.channel.TtsControllerScreen

public object TtsControllerScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "tts_controller_screen"

  override val route: String = baseRoute

  override val style: DestinationStyle = FullScreenNoCancelDialogDestinationStyle.Default

  /**
   * Returns this because route equals baseRoute, so there are no placeholders to fill in.
   */
  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    TtsControllerScreen(navigator = destinationsNavigator)
  }

  override fun toString(): String = "TtsControllerScreenDestination"
}
