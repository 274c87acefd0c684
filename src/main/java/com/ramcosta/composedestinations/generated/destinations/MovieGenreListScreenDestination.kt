/*
 * Registers the movie genre list screen as a navigation destination carrying two required string
 * arguments, title and type, as successive path segments. invoke serializes both into a Direction,
 * argsFrom recovers them from a Bundle or SavedStateHandle, and Content forwards them with the
 * navigator and the current scope to MovieGenreListScreen. Order matters: title is the first
 * segment after the base route and type the second, both in route and in the string invoke builds.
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
import com.soltetec.diskpanda.compose.ui.media.MovieGenreListScreen

public object MovieGenreListScreenDestination : BaseRoute(), TypedDestinationSpec<MovieGenreListScreenDestinationNavArgs> {
  override val baseRoute: String = "movie_genre_list_screen"

  /**
   * Placeholder names must equal the keys used in arguments, invoke and argsFrom.
   */
  override val route: String = "movie_genre_list_screen/{title}/{type}"

  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument("title") { type = stringNavType },
    navArgument("type") { type = stringNavType }
  )

  @Composable
  override fun DestinationScope<MovieGenreListScreenDestinationNavArgs>.Content() {
    val scope = this
    // The scope is cast to AnimatedVisibilityScope, so this destination works only where the scope
    // also implements that interface; otherwise the cast throws ClassCastException.
    MovieGenreListScreen(
        title = scope.navArgs.title,
        type = scope.navArgs.type,
        navigator = scope.destinationsNavigator,
        animatedVisibilityScope = scope as AnimatedVisibilityScope,
    )
  }

  override fun toString(): String = "MovieGenreListScreenDestination"

  /**
   * Delegates to the two-string overload so both entry points produce the same route.
   */
  override operator fun invoke(navArgs: MovieGenreListScreenDestinationNavArgs): Direction =
      invoke(
          title = navArgs.title,
          type = navArgs.type
      )
  /**
   * For title T and type P the result is movie_genre_list_screen/<serialized T>/<serialized P>;
   * swapping the two arguments swaps the segments with no error, since both are plain strings.
   */
  public operator fun invoke(title: String,
      type: String): Direction = Direction("${baseRoute}/" + "${stringNavType.serializeValue("title", title)}/" + stringNavType.serializeValue("type", type))

  /**
   * Each argument is checked separately, title before type, so a missing title throws before type
   * is read.
   */
  override fun argsFrom(bundle: Bundle?): MovieGenreListScreenDestinationNavArgs {
    return MovieGenreListScreenDestinationNavArgs(
        title = stringNavType.safeGet(bundle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        type = stringNavType.safeGet(bundle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    )}
  override fun argsFrom(savedStateHandle: SavedStateHandle): MovieGenreListScreenDestinationNavArgs {
    return MovieGenreListScreenDestinationNavArgs(
        title = stringNavType.get(savedStateHandle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        type = stringNavType.get(savedStateHandle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
    )}
}
