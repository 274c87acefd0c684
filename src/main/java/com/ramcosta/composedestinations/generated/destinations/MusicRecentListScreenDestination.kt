/*
 * Defines the navigation destination for MusicRecentListScreen, which takes two mandatory string
 * arguments, type and title, carried as path segments of the route. invoke builds a Direction by
 * serializing each value with stringNavType in route order. The two argsFrom overloads read the
 * values back from a Bundle or a SavedStateHandle. Content destructures navArgs and passes them,
 * with the navigator, to the screen.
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
import com.soltetec.diskpanda.compose.ui.music.MusicRecentListScreen

public object MusicRecentListScreenDestination : BaseRoute(),
    TypedDestinationSpec<MusicRecentListScreenDestinationNavArgs> {
  override val baseRoute: String = "music_recent_list_screen"

  /**
   * The {type} and {title} placeholders must match the names declared in arguments, or the values
   * cannot be bound.
   */
  override val route: String = "$baseRoute/{type}/{title}"

  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("type") { type = stringNavType }, navArgument("title") { type = stringNavType })

  @Composable
  override fun DestinationScope<MusicRecentListScreenDestinationNavArgs>.Content():
      Unit {
    val (type, title) = navArgs
    // The cast assumes the scope also implements AnimatedVisibilityScope; if it does not, it
    // throws ClassCastException.
    MusicRecentListScreen(
      destinationsNavigator,
      this as AnimatedVisibilityScope,
      type,
      title
    )
  }

  override fun toString(): String = "MusicRecentListScreenDestination"

  /**
   * Segments follow the route's order, base/type/title, so the values land in their matching
   * placeholders.
   */
  public operator fun invoke(type: String, title: String): Direction = Direction(baseRoute + "/" +
        stringNavType.serializeValue("type", type) + "/" +
        stringNavType.serializeValue("title", title))

  override operator fun invoke(navArgs: MusicRecentListScreenDestinationNavArgs): Direction =
      this.invoke(type = navArgs.type, title = navArgs.title)

  /**
   * A missing value for either key raises RuntimeException instead of producing args with null
   * fields.
   */
  public override fun argsFrom(bundle: Bundle?): MusicRecentListScreenDestinationNavArgs {
    return MusicRecentListScreenDestinationNavArgs(
        type = stringNavType.safeGet(bundle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
        title = stringNavType.safeGet(bundle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
    )
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle):
      MusicRecentListScreenDestinationNavArgs {
    return MusicRecentListScreenDestinationNavArgs(
        type = stringNavType.get(savedStateHandle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
        title = stringNavType.get(savedStateHandle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
    )
  }
}
