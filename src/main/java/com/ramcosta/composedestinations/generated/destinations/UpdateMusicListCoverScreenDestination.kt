/*
 * Registers a navigation destination that is shown in a full-screen dialog and takes one required
 * UpdateMusicListNavArg. The argument travels in the route as a serialized path segment named
 * "arg". Content reads the decoded argument, takes the navigator and a recipient for String
 * results from PhotosFileSelectScreenDestination, and hands all three to
 * UpdateMusicListCoverScreen. The argsFrom methods rebuild the args from saved state or a Bundle,
 * and invoke encodes with the same nav type, so the two must stay paired.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.updateMusicListNavArgNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverScreen
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg

public object UpdateMusicListCoverScreenDestination : BaseRoute(), TypedDestinationSpec<UpdateMusicListCoverScreenDestinationNavArgs> {
  override val baseRoute: String = "update_music_list_cover_screen"

  /**
   * The {arg} placeholder must keep the name used in arguments and in both argsFrom lookups, or
   * the value cannot be found.
   */
  override val route: String = "update_music_list_cover_screen/{arg}"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("arg") { type = updateMusicListNavArgNavType })

  @Composable
  override fun DestinationScope<UpdateMusicListCoverScreenDestinationNavArgs>.Content() {
    val arg = navArgs.arg
    val navigator = destinationsNavigator
    // Receives String results sent back by the photo file selection screen, decoded with
    // stringNavType.
    val updateResult0 = resultRecipient<PhotosFileSelectScreenDestination, String>(stringNavType)
        UpdateMusicListCoverScreen(
            navigator = navigator,
            arg, updateResult0)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle):
      UpdateMusicListCoverScreenDestinationNavArgs {
    // A null result from the nav type throws, because the args class needs a non-null arg.
    val arg = updateMusicListNavArgNavType.get(savedStateHandle, "arg")
        ?:
        throw RuntimeException("'arg' argument is mandatory, but was not present!")
    return UpdateMusicListCoverScreenDestinationNavArgs(arg = arg)
  }

  override fun argsFrom(bundle: Bundle?): UpdateMusicListCoverScreenDestinationNavArgs {
    // safeGet accepts a nullable bundle, and a null result fails in the same way as the
    // SavedStateHandle path.
    val arg = updateMusicListNavArgNavType.safeGet(bundle, "arg")
        ?:
        throw RuntimeException("'arg' argument is mandatory, but was not present!")
    return UpdateMusicListCoverScreenDestinationNavArgs(arg = arg)
  }

  /**
   * The built route is "update_music_list_cover_screen/" followed by the serialized argument,
   * which fills the {arg} slot of route.
   */
  public operator fun invoke(arg: UpdateMusicListNavArg): Direction = Direction(baseRoute + "/" + updateMusicListNavArgNavType.serializeValue(arg))

  /**
   * Unwraps the args object and delegates, so both invoke forms produce the same Direction.
   */
  override operator fun invoke(navArgs: UpdateMusicListCoverScreenDestinationNavArgs): Direction =
      invoke(arg = navArgs.arg)

  override fun toString(): String = "UpdateMusicListCoverScreenDestination"
}
