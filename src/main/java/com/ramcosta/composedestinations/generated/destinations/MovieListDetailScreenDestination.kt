/*
 * Defines the navigation destination for the movie list detail screen, which takes one required
 * argument, a MovieList, carried as a path segment of the route. Callers get a Direction from
 * invoke, which serializes the list into the route through movieListNavType. On arrival, argsFrom
 * reads the same "movieList" key back from a Bundle or a SavedStateHandle and throws if it is
 * absent. Content then passes the decoded list, the navigator and a Boolean result recipient for
 * the create-list screen to MovieListDetailScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.movieListNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenSlideDestinationStyle
import com.soltetec.diskpanda.compose.ui.playlist.MovieListDetailScreen
import com.soltetec.diskpanda.core.model.MovieList

public object MovieListDetailScreenDestination : BaseRoute(), TypedDestinationSpec<MovieListDetailScreenDestinationNavArgs> {
  override val baseRoute: String = "movie_list_detail_screen"

  /**
   * The {movieList} placeholder must match the name declared in arguments and the key read in both
   * argsFrom overloads, or the value cannot be found.
   */
  override val route: String =
      "$baseRoute/{movieList}"

  override val style: DestinationStyle = FullscreenSlideDestinationStyle

  @Composable
  override fun DestinationScope<MovieListDetailScreenDestinationNavArgs>.Content() {
    val navArgs = navArgs
    MovieListDetailScreen(
      navigator = destinationsNavigator,
      animatedVisibilityScope = this as AnimatedVisibilityScope,
      editResultRecipient =
          resultRecipient<CreateMovieListScreenDestination, Boolean>(booleanNavType),
      movieList = navArgs.movieList
    )
  }

  /**
   * The getter builds a new list on every access. No default is given, so the argument is
   * required.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument("movieList") {
      type = movieListNavType
    }
  )

  override fun invoke(navArgs: MovieListDetailScreenDestinationNavArgs): Direction =
      invoke(movieList = navArgs.movieList)

  /**
   * The serialized list fills the path segment, giving "movie_list_detail_screen/<serialized
   * list>".
   */
  public operator fun invoke(movieList: MovieList): Direction {
    return Direction(
      "$baseRoute/${movieListNavType.serializeValue(movieList)}"
    )
  }

  /**
   * A null bundle or a missing key yields null from safeGet, which becomes a RuntimeException.
   */
  override fun argsFrom(bundle: Bundle?): MovieListDetailScreenDestinationNavArgs {
    val movieList = movieListNavType.safeGet(bundle,
          "movieList")
    if (movieList == null) {
      throw RuntimeException("'movieList' argument is mandatory, but was not present!")
    }

    return MovieListDetailScreenDestinationNavArgs(movieList = movieList)
  }

  /**
   * Mirrors the Bundle overload, but reads from a SavedStateHandle with get.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): MovieListDetailScreenDestinationNavArgs {
    val movieList = movieListNavType.get(savedStateHandle,
          "movieList")
    if (movieList == null) {
      throw RuntimeException("'movieList' argument is mandatory, but was not present!")
    }

    return MovieListDetailScreenDestinationNavArgs(movieList = movieList)
  }

  override fun toString(): String = "MovieListDetailScreenDestination"
}
