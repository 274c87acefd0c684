/*
 * Defines the navigation destination that shows CreateMovieListScreen as a full-screen dialog and
 * takes one optional MovieList argument. Callers build a Direction with invoke. When the
 * destination is shown, argsFrom rebuilds the nav args from a SavedStateHandle or a Bundle through
 * movieListNavType. Content then passes those args to the screen along with two result recipients
 * and a back navigator that returns a Boolean result.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.chooseAlbumCoverResultNavType
import com.ramcosta.composedestinations.generated.navtype.iMDBInfoArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.movieListNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.playlist.CreateMovieListScreen
import com.soltetec.diskpanda.core.model.MovieList

public object CreateMovieListScreenDestination : BaseRoute(),
  TypedDestinationSpec<CreateMovieListScreenDestinationNavArgs> {
  override val baseRoute: String = "create_movie_list_screen"

  /**
   * The {movieList} placeholder must keep the same name as the argument declared in arguments and
   * the key read in both argsFrom methods, or the value will not be found.
   */
  override val route: String =
  baseRoute + "?movieList={movieList}"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  /**
   * The argument is nullable with a null default, so a route without a movieList value still
   * resolves. movieListNavType decides how the text value is parsed back into a MovieList.
   */
  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("movieList"){
      type = movieListNavType
 nullable = true
 defaultValue = null
})

  override fun argsFrom(savedStateHandle: SavedStateHandle):
      CreateMovieListScreenDestinationNavArgs = CreateMovieListScreenDestinationNavArgs(movieListNavType.get(savedStateHandle,"movieList"),
      )

  /**
   * Reads the same "movieList" key as the SavedStateHandle overload, but from a Bundle that may
   * itself be null, through safeGet instead of get.
   */
  override fun argsFrom(bundle: Bundle?): CreateMovieListScreenDestinationNavArgs =
      CreateMovieListScreenDestinationNavArgs(movieListNavType.safeGet(bundle,
      "movieList"),
      )

  /**
   * With the default null, the serialized null value goes after the "?movieList=" prefix; a given
   * MovieList is serialized by movieListNavType first.
   */
  public operator fun invoke(movieList: MovieList? = null): Direction =
      RouteBuilder.buildDirection(baseRoute, "?movieList=", movieListNavType.serializeValue(movieList))

  /**
   * Delegates to the single-value invoke so both entry points build the route the same way.
   */
  override operator fun invoke(navArgs: CreateMovieListScreenDestinationNavArgs): Direction =
      invoke(navArgs.movieList)

  override fun toString(): String = "CreateMovieListScreenDestination"

  @Composable
  override fun DestinationScope<CreateMovieListScreenDestinationNavArgs>.Content() {
    val (movieList) = navArgs

    // Each recipient is keyed by the destination that sends the result and by the nav type that
    // decodes it. ChooseMediaScreenDestination results are decoded with iMDBInfoArrayListNavType
    // and cover results with chooseAlbumCoverResultNavType. The Boolean back navigator lets this
    // screen send a result to the screen that opened it.
    CreateMovieListScreen(
      navigator = destinationsNavigator,
      mediaResultRecipient = resultRecipient<ChooseMediaScreenDestination,
          _>(iMDBInfoArrayListNavType),
      coverResultRecipient = resultRecipient<ChooseMovieListCoverScreenDestination,
          _>(chooseAlbumCoverResultNavType),
      resultNavigator = resultBackNavigator<Boolean>(booleanNavType),
      list = movieList
      )
  }
}
