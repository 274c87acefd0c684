/*
 * Defines the navigation destination that shows CreateMusicListScreen as a full-screen dialog and
 * takes one optional MusicList argument. invoke turns a MusicList into a Direction, and argsFrom
 * decodes it again from saved state or a Bundle with musicListNavType. Content wires the screen to
 * receive file and cover results, with no result sent back.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.chooseAlbumCoverResultNavType
import com.ramcosta.composedestinations.generated.navtype.filePreviewModelArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.musicListNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.music.CreateMusicListScreen
import com.soltetec.diskpanda.compose.ui.music.MusicList

public object CreateMusicListScreenDestination : BaseRoute(),
  TypedDestinationSpec<CreateMusicListScreenDestinationNavArgs> {
  override val baseRoute: String = "create_music_list_screen"

  /**
   * The {musicList} placeholder must match the argument name in arguments and the keys used in
   * argsFrom.
   */
  override val route: String =
  baseRoute + "?musicList={musicList}"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  /**
   * Nullable with a null default, so the destination also resolves when no musicList value is
   * supplied.
   */
  public override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("musicList"){
      type = musicListNavType
 nullable = true
 defaultValue = null
})

  override fun argsFrom(savedStateHandle: SavedStateHandle):
      CreateMusicListScreenDestinationNavArgs = CreateMusicListScreenDestinationNavArgs(musicListNavType.get(savedStateHandle,"musicList"),
      )

  /**
   * Takes a nullable Bundle and uses safeGet instead of get, reading the same "musicList" key.
   */
  override fun argsFrom(bundle: Bundle?): CreateMusicListScreenDestinationNavArgs =
      CreateMusicListScreenDestinationNavArgs(musicListNavType.safeGet(bundle,
      "musicList"),
      )

  /**
   * A null list is still passed through musicListNavType.serializeValue before RouteBuilder joins
   * it to the base route and prefix.
   */
  public operator fun invoke(musicList: MusicList? = null): Direction =
      RouteBuilder.buildDirection(baseRoute, "?musicList=", musicListNavType.serializeValue(musicList))

  override operator fun invoke(navArgs: CreateMusicListScreenDestinationNavArgs): Direction =
      invoke(navArgs.musicList)

  override fun toString(): String = "CreateMusicListScreenDestination"

  @Composable
  override fun DestinationScope<CreateMusicListScreenDestinationNavArgs>.Content() {
    // Destructures the only component of the nav args, the optional musicList.
    val (musicList) = navArgs

    // ChooseMusicFilesScreenDestination results are decoded with filePreviewModelArrayListNavType
    // and cover results with chooseAlbumCoverResultNavType. Unlike the movie-list destination,
    // this screen gets no result back navigator.
    CreateMusicListScreen(
      navigator = destinationsNavigator,
      filesResultRecipient = resultRecipient<ChooseMusicFilesScreenDestination,
          _>(filePreviewModelArrayListNavType),
      coverResultRecipient = resultRecipient<ChooseMusicListCoverScreenDestination,
          _>(chooseAlbumCoverResultNavType),
      list = musicList
      )
  }
}
