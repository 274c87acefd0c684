/*
 * Describes the navigation destination for the offline media list screen. It declares a route
 * template with four path arguments and builds concrete routes from typed values. It also reads
 * those values back from a Bundle or SavedStateHandle into
 * OfflineMediaListScreenDestinationNavArgs, and renders the screen with them. A caller gets a
 * Direction from invoke. Navigation then matches that route against the template, using arguments
 * to parse each segment. After that, argsFrom rebuilds the values and Content hands them to the
 * composable. The four arguments must keep the same names and order everywhere they appear.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.media.OfflineMediaListScreen

public object OfflineMediaListScreenDestination : BaseRoute(),
    TypedDestinationSpec<OfflineMediaListScreenDestinationNavArgs> {
  override val baseRoute: String = "offline_media_list_screen"

  /**
   * Each placeholder name must match a navArgument name and an argsFrom key, and the placeholder
   * order must match the segments appended in invoke.
   */
  override val route: String = "offline_media_list_screen/{type}/{imdbId}/{title}/{fromDetail}"

  public override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("type") {
        type = intNavType
      },
      navArgument("imdbId") {
        type = stringNavType
      },
      navArgument("title") {
        type = stringNavType
      },
      navArgument("fromDetail") {
        type = booleanNavType
      },
    )

  @Composable
  public override fun DestinationScope<OfflineMediaListScreenDestinationNavArgs>.Content() {
    // The destructuring follows the data class component order; reordering that class's fields
    // would silently swap imdbId and title, since both are strings.
    val (type, imdbId, title, fromDetail) = navArgs
    // fromDetail is passed on as noCover. The cast of the scope to AnimatedVisibilityScope throws
    // if this content is hosted without an animated scope.
    OfflineMediaListScreen(
      type = type,
      imdbId = imdbId,
      title = title,
      noCover = fromDetail,
      navigator = destinationsNavigator,
      animatedVisibilityScope = this as AnimatedVisibilityScope,
    )
  }

  public operator fun invoke(
    type: Int,
    imdbId: String,
    title: String,
    fromDetail: Boolean,
  ): Direction {
    // For example, invoke(1, "tt1", "Dune", true) yields roughly
    // offline_media_list_screen/1/tt1/Dune/true. The string values go through stringNavType with
    // their argument name.
    val route = baseRoute +
            "/${intNavType.serializeValue(type)}" +
            "/${stringNavType.serializeValue("imdbId",imdbId)}" +
            "/${stringNavType.serializeValue("title",title)}" +
            "/${booleanNavType.serializeValue(fromDetail)}"
    return Direction(route)
  }

  /**
   * A null bundle or any missing key ends in a RuntimeException, never a default value.
   */
  public override fun argsFrom(bundle: Bundle?): OfflineMediaListScreenDestinationNavArgs {
    val type = intNavType.safeGet(bundle, "type") ?:
        throw RuntimeException("'type' argument is mandatory, but was not present!")
    val imdbId = stringNavType.safeGet(bundle, "imdbId") ?:
        throw RuntimeException("'imdbId' argument is mandatory, but was not present!")
    val title = stringNavType.safeGet(bundle, "title") ?:
        throw RuntimeException("'title' argument is mandatory, but was not present!")
    val fromDetail = booleanNavType.safeGet(bundle, "fromDetail") ?:
        throw RuntimeException("'fromDetail' argument is mandatory, but was not present!")
    return OfflineMediaListScreenDestinationNavArgs(type,imdbId,title,fromDetail)
  }

  /**
   * Mirrors the Bundle version for a SavedStateHandle, with the same keys and the same exception
   * when any value is missing.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle):
      OfflineMediaListScreenDestinationNavArgs {
    val type = intNavType.get(savedStateHandle, "type") ?:
        throw RuntimeException("'type' argument is mandatory, but was not present!")
    val imdbId = stringNavType.get(savedStateHandle, "imdbId") ?:
        throw RuntimeException("'imdbId' argument is mandatory, but was not present!")
    val title = stringNavType.get(savedStateHandle, "title") ?:
        throw RuntimeException("'title' argument is mandatory, but was not present!")
    val fromDetail = booleanNavType.get(savedStateHandle, "fromDetail") ?:
        throw RuntimeException("'fromDetail' argument is mandatory, but was not present!")
    return OfflineMediaListScreenDestinationNavArgs(type,imdbId,title,fromDetail)
  }

  /**
   * Lets a whole args object turn into the same route string that the four-value invoke builds.
   */
  public override operator fun invoke(navArgs: OfflineMediaListScreenDestinationNavArgs):
      Direction = invoke(navArgs.type, navArgs.imdbId, navArgs.title, navArgs.fromDetail)

  /**
   * Returns the fixed object name rather than the route.
   */
  override fun toString(): String = "OfflineMediaListScreenDestination"
}
