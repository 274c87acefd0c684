/*
 * Declares a bottom-sheet navigation destination whose route carries one mandatory MusicFiles
 * argument in its path. invoke serializes the MusicFiles with musicFilesNavType into a Direction.
 * argsFrom reads it back with the same nav type and throws if it is absent. Content unpacks the
 * args and registers two recipients that receive MusicInfo results from the search and edit
 * destinations. It then passes those recipients, the navigator and the MusicFiles to
 * MusicPlayBottomScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.generated.navtype.musicFilesNavType
import com.ramcosta.composedestinations.generated.navtype.musicInfoNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.compose.ui.music.play.MusicPlayBottomScreen
import com.soltetec.diskpanda.model.MusicFiles

public object MusicPlayBottomScreenDestination :
    BaseRoute(), TypedDestinationSpec<MusicPlayBottomScreenDestinationNavArgs> {
  override val baseRoute: String = "music_play_bottom_screen"

  override val route: String = baseRoute + "/{musicFiles}"

  /**
   * Shows this destination as a bottom sheet, unlike the full-screen slide style of the hi-res
   * destination.
   */
  override val style: DestinationStyle = DestinationStyleBottomSheet

  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("musicFiles") {
      type = musicFilesNavType
    })

  /**
   * The whole MusicFiles value is serialized into one path segment, so musicFilesNavType has to
   * encode it into the route string and decode it back.
   */
  public operator fun invoke(musicFiles: MusicFiles): Direction =
      RouteBuilder.buildDirection(baseRoute, "/", musicFilesNavType.serializeValue(musicFiles))

  override fun invoke(navArgs: MusicPlayBottomScreenDestinationNavArgs): Direction = this.invoke(
          musicFiles = navArgs.musicFiles
  )

  override fun argsFrom(bundle: Bundle?): MusicPlayBottomScreenDestinationNavArgs {
    // A missing bundle or key gives null here, which becomes a RuntimeException.
    val musicFiles = musicFilesNavType.safeGet(bundle, "musicFiles")
        ?: throw RuntimeException("'musicFiles' argument is mandatory, but was not present!")
    return MusicPlayBottomScreenDestinationNavArgs(
        musicFiles = musicFiles
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): MusicPlayBottomScreenDestinationNavArgs {
    val musicFiles = musicFilesNavType.get(savedStateHandle, "musicFiles")
        ?: throw RuntimeException("'musicFiles' argument is mandatory, but was not present!")
    return MusicPlayBottomScreenDestinationNavArgs(
        musicFiles = musicFiles
    )
  }

  @Composable
  override fun DestinationScope<MusicPlayBottomScreenDestinationNavArgs>.Content() {
    val (musicFiles) = navArgs
    val navigator = destinationsNavigator
    // Both recipients decode with musicInfoNavType. Their destination type parameters tie each one
    // to results from that specific screen, which keeps a search result apart from an edit result.
    val searchMusicInfoRecipient = resultRecipient<SearchMusicInfoScreenDestination, MusicInfo>(
        musicInfoNavType)
    val audioDetailRecipient = resultRecipient<EditAudioDetailScreenDestination, MusicInfo>(
        musicInfoNavType)
    MusicPlayBottomScreen(navigator, searchMusicInfoRecipient, audioDetailRecipient, musicFiles)
  }

  override fun toString(): String = "MusicPlayBottomScreenDestination"
}
