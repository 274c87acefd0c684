/*
 * Describes a destination shown in FullScreenDialogDestinationStyle.Default, whose route carries
 * one required string id. It renders FebTransferLinksScreen with a navigator and with a result
 * back navigator typed for Boolean, so the screen can hand a Boolean back to the destination that
 * opened it. The invoke overloads build Directions as baseRoute + "/" + id. The argsFrom overloads
 * rebuild the nav args from a Bundle or a SavedStateHandle and throw when id is absent. As a
 * result, id "x" routes to "feb_transfer_links_screen/x" and comes back as
 * FebTransferLinksScreenDestinationNavArgs("x").
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferLinksScreen

public object FebTransferLinksScreenDestination : BaseRoute(),
    TypedDestinationSpec<FebTransferLinksScreenDestinationNavArgs> {
  override val baseRoute: String = "feb_transfer_links_screen"

  override val route: String = "${baseRoute}/{id}"

  /**
   * Overrides the default style so this screen opens as a full-screen dialog instead of a normal
   * page.
   */
  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  override val arguments: List<NamedNavArgument>
    get() {
      val argument0 = navArgument("id") { 
        type = stringNavType
      }
      return listOf(
          argument0
      )
    }

  override operator fun
      invoke(navArgs: FebTransferLinksScreenDestinationNavArgs): `Direction` =
      invoke(navArgs.id)

  public operator fun invoke(id: String): `Direction` {
    return Direction(baseRoute + "/" + stringNavType.serializeValue("id", id))
  }

  override fun argsFrom(bundle: Bundle?): FebTransferLinksScreenDestinationNavArgs {
    // Returns null when the bundle itself is null, which leads to the mandatory-argument
    // exception.
    val resultId = stringNavType.safeGet(bundle, "id")
    if (resultId == null) {
      throw RuntimeException("'id' argument is mandatory, but was not present!")
    }
    return FebTransferLinksScreenDestinationNavArgs(
        id = resultId
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): FebTransferLinksScreenDestinationNavArgs {
    // A SavedStateHandle without an "id" entry also ends in the exception below.
    val resultId = stringNavType.get(savedStateHandle, "id")
    if (resultId == null) {
      throw RuntimeException("'id' argument is mandatory, but was not present!")
    }
    return FebTransferLinksScreenDestinationNavArgs(
        id = resultId
    )
  }

  @Composable
  override
      fun DestinationScope<FebTransferLinksScreenDestinationNavArgs>.Content():
      Unit {
    val id = navArgs.id
    // The result navigator is typed with booleanNavType, so any caller that listens for this
    // screen's result has to expect a Boolean. The id is passed by name after the two navigators.
    FebTransferLinksScreen(destinationsNavigator, resultBackNavigator(booleanNavType), id = id)
  }

  override fun toString(): String = "FebTransferLinksScreenDestination"
}
