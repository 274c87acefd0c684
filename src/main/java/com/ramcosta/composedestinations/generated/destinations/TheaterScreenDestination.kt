/*
 * Declares the navigation destination for the theater screen, which takes a boolean `needBack` and
 * a string `type`. Calling `invoke` turns those values into a query-string route. When the screen
 * opens, `argsFrom` reads them back from a `Bundle` or `SavedStateHandle` into
 * `TheaterScreenDestinationNavArgs`. `Content` then unpacks them and hands them to `TheaterScreen`
 * along with the navigator and the animation scope. The route pattern, the argument list and the
 * serialized `Direction` must all use the same names, "needBack" and "type".
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.theater.TheaterScreen

public object TheaterScreenDestination : BaseRoute(), TypedDestinationSpec<TheaterScreenDestinationNavArgs> {
  public override val baseRoute: String = "theater_screen"

  /**
   * Delegates to the two-argument `invoke`, so an args object and loose values produce the same
   * route string.
   */
  public override fun invoke(navArgs: TheaterScreenDestinationNavArgs): Direction {
    return invoke(
      needBack = navArgs.needBack,
      type = navArgs.type,
    )
  }

  public override fun argsFrom(bundle: Bundle?): TheaterScreenDestinationNavArgs {
    // A missing value throws instead of falling back to the declared default, so callers get an
    // exception rather than a half-filled args object.
    val needBack = booleanNavType.safeGet(bundle, "needBack")
    if (needBack == null) {
      throw RuntimeException("'needBack' argument is not mandatory and not nullable but was not present!")
    }
    val type = stringNavType.safeGet(bundle, "type")
    if (type == null) {
      throw RuntimeException("'type' argument is not mandatory and not nullable but was not present!")
    }
    return TheaterScreenDestinationNavArgs(
      needBack = needBack,
      type = type
    )
  }

  /**
   * Same checks as the `Bundle` overload, but reading from the `SavedStateHandle` that a
   * `ViewModel` receives.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle): TheaterScreenDestinationNavArgs {
    val needBack = booleanNavType.get(savedStateHandle, "needBack")
    if (needBack == null) {
      throw RuntimeException("'needBack' argument is not mandatory and not nullable but was not present!")
    }
    val type = stringNavType.get(savedStateHandle, "type")
    if (type == null) {
      throw RuntimeException("'type' argument is not mandatory and not nullable but was not present!")
    }
    return TheaterScreenDestinationNavArgs(
      needBack = needBack,
      type = type
    )
  }

  public override fun argsFrom(entry: NavBackStackEntry): TheaterScreenDestinationNavArgs =
      super.argsFrom(entry)

  /**
   * Both arguments are query parameters. If the serializers emit plain values, `invoke(true,
   * "movie")` gives "theater_screen?needBack=true&type=movie".
   */
  public override val route: String = "${baseRoute}?needBack={needBack}&type={type}"

  public override val arguments: List<NamedNavArgument>
    get() {
      // `needBack` sets no explicit type, so Navigation infers a boolean type from the default
      // value `false`.
      val navArguments =
          listOf<NamedNavArgument>(navArgument(name = "needBack") {
            defaultValue = false
          }, navArgument(name = "type") {
            type = stringNavType
            // The empty-string default matches the default in the nav-args data class.
            defaultValue = ""
          })
      return navArguments
    }

  public override val deepLinks: List<NavDeepLink>
    get() = super.deepLinks

  public override val label: CharSequence?
    get() = super.label

  public override val style: DestinationStyle
    get() = super.style

  /**
   * Unlike the boolean serializer, the string serializer is also passed the argument name.
   */
  public operator fun invoke(needBack: Boolean, type: String): Direction =
      Direction(baseRoute + "?needBack=" + booleanNavType.serializeValue(needBack) +
          "&type=" + stringNavType.serializeValue("type", type))

  public override fun toString(): String = "TheaterScreenDestination"

  @Composable
  public override fun DestinationScope<TheaterScreenDestinationNavArgs>.Content() {
    // Destructuring depends on the data class's component order: `needBack` first, then `type`.
    val (needBack, type) = navArgs

    TheaterScreen(
      destinationsNavigator,
      (this as AnimatedVisibilityScope),
      needBack,
      type
    )
  }
}
