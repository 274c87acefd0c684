/*
 * Declares a destination that takes two string arguments, title and type, carried as path segments
 * after "theater_media_list_screen". Callers build a Direction through invoke, which serializes
 * each value into the route. On arrival argsFrom reads the values back from a Bundle or a
 * SavedStateHandle into the NavArgs data class, and Content destructures them to render
 * TheaterMediaListScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.theater.TheaterMediaListScreen

public object TheaterMediaListScreenDestination : BaseRoute(),
    TypedDestinationSpec<TheaterMediaListScreenDestinationNavArgs> {
  public override val baseRoute: String = "theater_media_list_screen"

  /**
   * The placeholder names here, the navArgument names and the keys read in argsFrom must stay
   * identical, or the argument lookups come back empty.
   */
  public override val route: String = "$baseRoute/{title}/{type}"

  public override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("title") {
        type = stringNavType
      },
      navArgument("type") {
        type = stringNavType
      },
    )

  @Composable
  public override fun DestinationScope<TheaterMediaListScreenDestinationNavArgs>.Content() {
    // Destructuring follows the data class's property order, so title comes first and then type.
    val (title, type) = navArgs
    TheaterMediaListScreen(
      title = title,
      type = type,
      navigator = destinationsNavigator,
      animatedVisibilityScope = this as AnimatedVisibilityScope,
    )
  }

  public override fun toString(): String = "TheaterMediaListScreenDestination"

  /**
   * Each value goes through serializeValue before being joined with slashes, which keeps the built
   * path in the same title-then-type shape as route.
   */
  public operator fun invoke(title: String, type: String): Direction = Direction(route =
      baseRoute + "/" + stringNavType.serializeValue("title", title) + "/" +
      stringNavType.serializeValue("type", type))

  /**
   * This delegates to the two-string invoke, so both entry points build identical routes.
   */
  public override operator fun invoke(navArgs: TheaterMediaListScreenDestinationNavArgs): Direction = this(
      title = navArgs.title, type = navArgs.type)

  public override fun argsFrom(bundle: Bundle?): TheaterMediaListScreenDestinationNavArgs {
    // A missing title is an error rather than falling back to a default, because both properties
    // are non-null; type is handled the same way.
    val title = stringNavType.safeGet(bundle, "title")
        ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
    val type = stringNavType.safeGet(bundle, "type")
        ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    return TheaterMediaListScreenDestinationNavArgs(title = title, type = type)
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle): TheaterMediaListScreenDestinationNavArgs {
    // This follows the same order and rules as the Bundle overload, but reads from the saved
    // state.
    val title = stringNavType.get(savedStateHandle, "title")
        ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
    val type = stringNavType.get(savedStateHandle, "type")
        ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    return TheaterMediaListScreenDestinationNavArgs(title = title, type = type)
  }
}
