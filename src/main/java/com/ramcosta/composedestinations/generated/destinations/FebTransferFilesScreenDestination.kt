/*
 * Describes a navigation destination whose route carries one required string id, and renders
 * FebTransferFilesScreen with that id and the destinations navigator. The invoke overloads turn an
 * id, or a nav args object, into a Direction. The argsFrom overloads read the id back from a
 * Bundle or a SavedStateHandle into FebTransferFilesScreenDestinationNavArgs. The route pattern
 * and the built Direction both join baseRoute and id with "/", so they match.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.febtransfer.FebTransferFilesScreen

public object FebTransferFilesScreenDestination : BaseRoute(),
    TypedDestinationSpec<FebTransferFilesScreenDestinationNavArgs> {
  override val baseRoute: String = "feb_transfer_files_screen"

  /**
   * The {id} placeholder must keep the same name as the argument declared below and the key that
   * argsFrom reads. For example, id "abc" fills it as "feb_transfer_files_screen/abc".
   */
  override val route: String = "${baseRoute}/{id}"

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
      invoke(navArgs: FebTransferFilesScreenDestinationNavArgs): `Direction` =
      invoke(navArgs.id)

  public operator fun invoke(id: String): `Direction` {
    // Serializes the id with the same stringNavType that argsFrom uses to read it, so the value
    // goes in and comes back through one type.
    return Direction(baseRoute + "/" + stringNavType.serializeValue("id", id))
  }

  override fun argsFrom(bundle: Bundle?): FebTransferFilesScreenDestinationNavArgs {
    // safeGet takes a nullable Bundle. A missing bundle and a missing key both end in the
    // exception below.
    val resultId = stringNavType.safeGet(bundle, "id")
    if (resultId == null) {
      throw RuntimeException("'id' argument is mandatory, but was not present!")
    }
    return FebTransferFilesScreenDestinationNavArgs(
        id = resultId
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): FebTransferFilesScreenDestinationNavArgs {
    val resultId = stringNavType.get(savedStateHandle, "id")
    if (resultId == null) {
      throw RuntimeException("'id' argument is mandatory, but was not present!")
    }
    return FebTransferFilesScreenDestinationNavArgs(
        id = resultId
    )
  }

  @Composable
  override
      fun DestinationScope<FebTransferFilesScreenDestinationNavArgs>.Content():
      Unit {
    // Passes the navigator through so the screen can move on to other destinations itself.
    FebTransferFilesScreen(navArgs.id, destinationsNavigator)
  }

  override fun toString(): String = "FebTransferFilesScreenDestination"
}
