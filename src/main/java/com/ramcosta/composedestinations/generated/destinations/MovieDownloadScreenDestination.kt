/*
 * Registers the movie download screen as a navigation destination whose single required string
 * argument, imdbId, travels in the route path. Callers build a Direction through invoke, the
 * navigation host matches it against route, and argsFrom reads the value back from a Bundle or
 * SavedStateHandle before Content passes it, with the navigator, to MovieDownloadScreen. The
 * placeholder name in route, the name in arguments and the keys used in invoke and argsFrom must
 * all be the same string.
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
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.media.MovieDownloadScreen

public object MovieDownloadScreenDestination : BaseRoute(), TypedDestinationSpec<MovieDownloadScreenDestinationNavArgs> {
  override val baseRoute: String = "movie_download_screen"

  /**
   * The {imdbId} segment must match the name declared in arguments, or the host cannot match the
   * route and argument lookup fails.
   */
  override val route: String = "movie_download_screen/{imdbId}"

  /**
   * Declared as a getter, so a new list is built on every read.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument("imdbId") { type = stringNavType }
  )

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  @Composable
  override fun DestinationScope<MovieDownloadScreenDestinationNavArgs>.Content() {
    val scope = this
    MovieDownloadScreen(
        imdbId = scope.navArgs.imdbId,
        navigator = scope.destinationsNavigator,
    )
  }

  override fun toString(): String = "MovieDownloadScreenDestination"

  /**
   * Delegates to the string overload so both entry points build the route the same way.
   */
  override operator fun invoke(navArgs: MovieDownloadScreenDestinationNavArgs): Direction =
      invoke(
          imdbId = navArgs.imdbId
      )
  /**
   * Passes baseRoute, a slash and the serialized id to RouteBuilder.buildRoute instead of joining
   * them here.
   */
  public operator fun invoke(imdbId: String):
      Direction = RouteBuilder.buildRoute(baseRoute, "/", stringNavType.serializeValue("imdbId", imdbId))

  /**
   * Throws RuntimeException rather than returning a default when imdbId cannot be read.
   */
  override fun argsFrom(bundle: Bundle?): MovieDownloadScreenDestinationNavArgs {
    return MovieDownloadScreenDestinationNavArgs(
        imdbId = stringNavType.safeGet(bundle, "imdbId") ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!")
    )}
  /**
   * Same rule as the Bundle overload, but the value is read through the SavedStateHandle.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): MovieDownloadScreenDestinationNavArgs {
    return MovieDownloadScreenDestinationNavArgs(
        imdbId = stringNavType.get(savedStateHandle, "imdbId") ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!")
    )}
}
