/*
 * Describes a navigation destination taking two string path segments, title and artist, and
 * presented with FullScreenDialogDestinationStyle.Default. invoke serializes both values onto
 * baseRoute to build a Direction, and argsFrom rebuilds the args from a Bundle or
 * SavedStateHandle, throwing when either value is missing. Content unpacks the args and also
 * supplies a result back navigator built from musicInfoNavType, so the screen can send a value of
 * that type back to the destination that opened it.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.musicInfoNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.detail.audio.SearchMusicInfoScreen

object SearchMusicInfoScreenDestination : BaseRoute(), TypedDestinationSpec<SearchMusicInfoScreenDestinationNavArgs> {
  /**
   * Placeholder order fixes segment order: the first segment becomes title and the second becomes
   * artist, matching what invoke writes.
   */
  override val route: String = "search_music_info_screen/{title}/{artist}"
  override val baseRoute: String = "search_music_info_screen"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  override val arguments: List<NamedNavArgument> get()  = listOf(
    navArgument("title") {
      type = stringNavType
    },
    navArgument("artist") {
      type = stringNavType
    }
  )

  /**
   * Neither string has a default, so a missing title or artist throws; safeGet accepts a nullable
   * bundle.
   */
  override fun argsFrom(bundle: Bundle?): SearchMusicInfoScreenDestinationNavArgs  {
    val title =
        stringNavType.safeGet(bundle, "title") ?:  throw RuntimeException("'title' argument is mandatory, but was not present!")
    val artist =
        stringNavType.safeGet(bundle, "artist") ?:  throw RuntimeException("'artist' argument is mandatory, but was not present!")
    return SearchMusicInfoScreenDestinationNavArgs(
      title = title, artist = artist)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): SearchMusicInfoScreenDestinationNavArgs  {
    val title =
        stringNavType.get(savedStateHandle, "title") ?:  throw RuntimeException("'title' argument is mandatory, but was not present!")
    val artist =
        stringNavType.get(savedStateHandle, "artist") ?:  throw RuntimeException("'artist' argument is mandatory, but was not present!")
    return SearchMusicInfoScreenDestinationNavArgs(
      title = title, artist = artist)
  }

  override operator fun invoke(navArgs: SearchMusicInfoScreenDestinationNavArgs): Direction =
        invoke(title = navArgs.title, artist = navArgs.artist)
  /**
   * Each string goes through serializeValue together with its argument name. Example: invoke("A",
   * "B") puts the serialized "A" before the serialized "B", so swapping the arguments at a call
   * site swaps title and artist on the screen.
   */
  operator fun invoke(title: String, artist: String): Direction = Direction("$baseRoute/${stringNavType.serializeValue("title",
        title)}/${stringNavType.serializeValue("artist", artist)}")

  @Composable
  override fun DestinationScope<SearchMusicInfoScreenDestinationNavArgs>.Content() {
    val (title, artist) = navArgs
    // The second parameter of the screen keeps its default value
    SearchMusicInfoScreen(
      destinationsNavigator,
      resultBackNavigator = resultBackNavigator(musicInfoNavType),
      title = title,
      artist = artist
    )
  }
}
