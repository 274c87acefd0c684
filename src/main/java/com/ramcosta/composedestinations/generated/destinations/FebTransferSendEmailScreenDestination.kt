/*
 * Declares a destination that shows FebTransferSendEmailScreen as a full-screen dialog and takes
 * two required arguments: a string id and an ArrayList of fids. invoke places both values into the
 * route path, and the two argsFrom overloads read them back from a Bundle or a SavedStateHandle
 * into SendEmailArgs. The screen gets a navigator and a result back-navigator, which it can use to
 * return a Boolean to the destination that opened it.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.arraylist.stringArrayListNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferSendEmailScreen
import com.soltetec.diskpanda.compose.ui.febtransfer.SendEmailArgs

data object FebTransferSendEmailScreenDestination : BaseRoute(), TypedDestinationSpec<SendEmailArgs> {
  override val baseRoute: String = "feb_transfer_send_email_screen"

  /**
   * The placeholder names must match the names declared in arguments, or the values placed in the
   * path cannot be looked up again.
   */
  override val route: String =
      "$baseRoute/{id}/{fids}"

  @Composable
  override fun DestinationScope<SendEmailArgs>.Content() {
    FebTransferSendEmailScreen(
      navigator = destinationsNavigator,
      resultNavigator = resultBackNavigator<Boolean>(booleanNavType)
    )
  }

  /**
   * Overrides the default presentation with the full-screen dialog style instead of a plain
   * screen.
   */
  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  /**
   * This is a getter, so each access builds a new list.
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("id") {
        type = stringNavType
      },
      navArgument("fids") {
        // This list type must match the one invoke uses to serialize fids and the one argsFrom
        // uses to read them back.
        type = stringArrayListNavType
      }
    )

  /**
   * Unpacks the typed args and delegates to the two-parameter overload, so both entry points build
   * the same route.
   */
  override fun invoke(navArgs: SendEmailArgs): Direction = invoke(navArgs.id, navArgs.fids)

  /**
   * Each path segment is serialized by the nav type declared for that argument, giving the route
   * feb_transfer_send_email_screen/<id>/<fids> in placeholder order.
   */
  operator fun invoke(
    id: String,
    fids: ArrayList<String>,
  ): Direction = Direction(
    route = baseRoute +
        "/${stringNavType.serializeValue("id", id)}" +
        "/${stringArrayListNavType.serializeValue(fids)}"
  )

  /**
   * A missing id or fids throws instead of falling back to a default, because both arguments are
   * mandatory.
   */
  override fun argsFrom(bundle: Bundle?): SendEmailArgs = SendEmailArgs(
    id = stringNavType.safeGet(bundle, "id")
      ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    fids = stringArrayListNavType.safeGet(bundle, "fids")
      ?: throw RuntimeException("'fids' argument is mandatory, but was not present!"),
  )

  /**
   * Uses the same mandatory checks as the Bundle overload when arguments come from a
   * SavedStateHandle.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): SendEmailArgs =
      SendEmailArgs(
    id = stringNavType.get(savedStateHandle, "id")
      ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    fids = stringArrayListNavType.get(savedStateHandle, "fids")
      ?: throw RuntimeException("'fids' argument is mandatory, but was not present!"),
  )

  override fun toString(): String = "FebTransferSendEmailScreenDestination"
}
