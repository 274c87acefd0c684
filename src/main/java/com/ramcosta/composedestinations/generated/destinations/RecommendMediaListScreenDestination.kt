/*
 * Defines a navigation destination that carries two mandatory strings, title and type, as path
 * segments after "recommend_media_list_screen". Callers build a Direction through invoke, which
 * serializes both values into that path. When the destination is shown, Content destructures
 * navArgs and hands both values, the navigator and the scope to RecommendMediaListScreen. The two
 * argsFrom overloads rebuild the args from a Bundle or a SavedStateHandle and throw if either
 * value is missing.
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
import com.soltetec.diskpanda.compose.ui.playlist.RecommendMediaListScreen

public object RecommendMediaListScreenDestination : BaseRoute(),
    TypedDestinationSpec<RecommendMediaListScreenDestinationNavArgs> {
  override val baseRoute: String = "recommend_media_list_screen"

  /**
   * The placeholder names must match the names declared in arguments so each path segment maps to
   * its argument.
   */
  override val route: String = "$baseRoute/{title}/{type}"

  @Composable
  override fun DestinationScope<RecommendMediaListScreenDestinationNavArgs>.Content() {
    // Destructuring follows the data class order, so title comes first and type second.
    val (title, type) = navArgs
    // The cast throws ClassCastException if the scope is not also an AnimatedVisibilityScope.
    RecommendMediaListScreen(title, type, destinationsNavigator, this as AnimatedVisibilityScope)
  }

  override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("title") {
        type = stringNavType
      },
      navArgument("type") {
        type = stringNavType
      }
    )

  public override fun toString(): String = "RecommendMediaListScreenDestination"

  public override fun invoke(navArgs: RecommendMediaListScreenDestinationNavArgs): Direction =
      invoke(navArgs.title, navArgs.type)

  /**
   * Each value goes through stringNavType.serializeValue before it is joined with "/", so title
   * "Top" and type "movie" become the second and third path segments in that order.
   */
  public operator fun invoke(title: String, type: String): Direction = Direction(
    baseRoute + "/" + stringNavType.serializeValue("title", title) +
        "/" + stringNavType.serializeValue("type", type)
  )

  /**
   * If either lookup returns null, this throws a RuntimeException instead of building partial
   * args.
   */
  public override fun argsFrom(bundle: Bundle?): RecommendMediaListScreenDestinationNavArgs {
    return RecommendMediaListScreenDestinationNavArgs(
      stringNavType.safeGet(bundle, "title")
          ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
      stringNavType.safeGet(bundle, "type")
          ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    )
  }

  /**
   * Runs the same checks as the Bundle overload, but reads from the SavedStateHandle.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle):
      RecommendMediaListScreenDestinationNavArgs {
    return RecommendMediaListScreenDestinationNavArgs(
      stringNavType.get(savedStateHandle, "title")
          ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
      stringNavType.get(savedStateHandle, "type")
          ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    )
  }
}
