/*
 * Registers a navigation destination that takes no arguments and shows FebTransferScreen. Its
 * content wires the screen to a navigator and two result recipients: one receives String results
 * from CreateFebTransferScreenDestination and the other receives Boolean results from
 * TransferDetailScreenDestination.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferScreen

data object FebTransferScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "feb_transfer_screen"

  /**
   * The route has no argument placeholders, so it is the base route unchanged.
   */
  override val route: String = baseRoute

  /**
   * Nothing needs encoding, so the object itself serves as the Direction.
   */
  operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    val navigator = destinationsNavigator
    // The type parameters name the destination that sends a result and the result type;
    // stringNavType decodes the String it delivers.
    val CreateFebTransferScreenResultRecipient = resultRecipient<CreateFebTransferScreenDestination,
        String>(stringNavType)
    val TransferDetailResultRecipient = resultRecipient<TransferDetailScreenDestination,
        Boolean>(booleanNavType)
    FebTransferScreen(
      navigator = navigator,
      createResultRecipient = CreateFebTransferScreenResultRecipient,
      detailResultRecipient = TransferDetailResultRecipient
    )
  }

  override fun toString(): String = "FebTransferScreenDestination"
}
