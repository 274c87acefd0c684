/*
 * Declares the navigation destination for ChooseMovieListCoverScreen, shown as a full-screen
 * dialog and needing one list argument. A caller gets a Direction from invoke, which encodes the
 * list into the single path segment of the route. On arrival, argsFrom decodes that segment back
 * into the list. Content then hands the list to the screen, together with a navigator for sending
 * a ChooseAlbumCoverResult back and a recipient for a String that
 * PhotosFileSelectScreenDestination returns.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.chooseAlbumCoverResultNavType
import com.ramcosta.composedestinations.generated.navtype.iMDBInfoArrayListNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.compose.ui.playlist.ChooseMovieListCoverScreen
import com.soltetec.diskpanda.model.IMDBInfo

public object ChooseMovieListCoverScreenDestination : BaseRoute(), TypedDestinationSpec<ChooseMovieListCoverScreenDestinationNavArgs> {
  override val baseRoute: String = "choose_movie_list_cover_screen"

  /**
   * The {mediaList} placeholder must match the name used in arguments and in both argsFrom
   * lookups; as a path segment the argument cannot be left out.
   */
  override val route: String = "${baseRoute}/{mediaList}"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  @Composable
  override fun DestinationScope<ChooseMovieListCoverScreenDestinationNavArgs>.Content() {
  	val mediaList = navArgs.mediaList
  	val navigator = destinationsNavigator
  	// Results sent back are encoded with chooseAlbumCoverResultNavType, so whatever screen
  	// receives them must decode with the same nav type.
  	val resultNavigator = resultBackNavigator<ChooseAlbumCoverResult>(chooseAlbumCoverResultNavType)
  	// Receives the String that PhotosFileSelectScreenDestination sends back, decoded with
  	// stringNavType.
  	val photosRecipient = resultRecipient<PhotosFileSelectScreenDestination, String>(stringNavType)
  	ChooseMovieListCoverScreen(
  		navigator = navigator,
  		resultNavigator = resultNavigator,
  		photoResultRecipient = photosRecipient,
  		mediaList = mediaList
  	)
  }

  /**
   * As a getter this builds a new list on each read; the nav type registered here turns the path
   * segment back into the list.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(navArgument("mediaList") {
    type = iMDBInfoArrayListNavType
  })

  override fun toString(): String = "ChooseMovieListCoverScreenDestination"

  /**
  * ChooseMovieListCoverScreen
  *
  */
  public operator fun invoke(mediaList: java.util.ArrayList<IMDBInfo>): Direction = object : Direction {
    // Encodes the whole list as one path segment after the base route, so the result is
    // choose_movie_list_cover_screen/ followed by the text from serializeValue.
    override val route: String = baseRoute.plus("/${iMDBInfoArrayListNavType.serializeValue(mediaList)}")
  }
  /**
  * ChooseMovieListCoverScreen
  *
  */
  override operator fun invoke(navArgs: ChooseMovieListCoverScreenDestinationNavArgs): Direction = invoke(
    mediaList = navArgs.mediaList
  )

  /**
   * If safeGet gives null for the key, this throws a RuntimeException instead of using an empty
   * list.
   */
  override fun argsFrom(bundle: Bundle?): ChooseMovieListCoverScreenDestinationNavArgs {
    return ChooseMovieListCoverScreenDestinationNavArgs(
      mediaList = iMDBInfoArrayListNavType.safeGet(bundle, "mediaList")
          ?: throw RuntimeException("'mediaList' argument is mandatory, but was not present!")
    )
  }

  /**
   * Same lookup as the Bundle version, but reading from a SavedStateHandle; a missing value throws
   * in the same way.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): ChooseMovieListCoverScreenDestinationNavArgs {
    return ChooseMovieListCoverScreenDestinationNavArgs(
      mediaList = iMDBInfoArrayListNavType.get(savedStateHandle, "mediaList")
          ?: throw RuntimeException("'mediaList' argument is mandatory, but was not present!")
    )
  }
}
