/*
 * Defines a destination that needs one Int argument named type. The invoke overloads build a route
 * from the base route, "/" and the serialized value. arguments registers type as an Int argument.
 * Both argsFrom overloads read it back, from a Bundle or a SavedStateHandle, into
 * ShareFileListScreenDestinationNavArgs. Content destructures that object and passes type to
 * ShareFileListScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.main.home.ShareFileListScreen

public object ShareFileListScreenDestination : BaseRoute(),
    TypedDestinationSpec<ShareFileListScreenDestinationNavArgs> {
  public override val baseRoute: String = "share_file_list_screen"

  /**
   * The {type} placeholder must use the same name as the argument declared in arguments and read
   * in both argsFrom overloads.
   */
  public override val route: String = "$baseRoute/{type}"

  @Composable
  public override fun DestinationScope<ShareFileListScreenDestinationNavArgs>.Content() {
    val (type) = navArgs
    ShareFileListScreen(destinationsNavigator, type)
  }

  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("type") { type = intNavType })

  override fun toString(): String = "ShareFileListScreenDestination"

  public override fun invoke(navArgs: ShareFileListScreenDestinationNavArgs): Direction = invoke(
      type = navArgs.type)

  /**
   * The pieces passed to RouteBuilder.buildRoute follow the shape of the template
   * "$baseRoute/{type}", with the serialized Int in the placeholder's position.
   */
  public operator fun invoke(type: Int): Direction = RouteBuilder.buildRoute(baseRoute,
      "/", "${intNavType.serializeValue(type)}")

  public override fun argsFrom(bundle: Bundle?): ShareFileListScreenDestinationNavArgs {
    // A missing value throws instead of falling back to a default, because type has no default to
    // fall back to.
    val type = intNavType.safeGet(bundle, "type")
        ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    return ShareFileListScreenDestinationNavArgs(type = type)
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle):
      ShareFileListScreenDestinationNavArgs {
    val type = intNavType.get(savedStateHandle, "type")
        ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    return ShareFileListScreenDestinationNavArgs(type = type)
  }
}
