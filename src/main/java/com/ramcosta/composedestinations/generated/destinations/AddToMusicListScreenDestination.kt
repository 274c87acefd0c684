/*
 * Describes the add-to-music-list screen as a navigation destination, with a required path
 * argument `fids` and an optional query argument `dir`. The `invoke` overloads turn typed values
 * into a route string (a `Direction`). The `arguments` list tells navigation how to parse that
 * string back into values. `argsFrom` rebuilds the typed args from a `Bundle` or a
 * `SavedStateHandle`, and `Content` passes them to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.arraylist.stringArrayListNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.AddToMusicListScreen

public object AddToMusicListScreenDestination : BaseRoute(), TypedDestinationSpec<AddToMusicListScreenDestinationNavArgs> {
  /**
   * `fids` sits in the path, so a route without it will not match. `dir` is a query parameter, so
   * it may be left out and then takes its default.
   */
  override val route: String = "add_to_music_list_screen/{fids}?dir={dir}"

  override val baseRoute: String = "add_to_music_list_screen"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("fids") {
      type = stringArrayListNavType
    },navArgument("dir") {
      defaultValue = false
    })

  @Composable
  public override fun DestinationScope<AddToMusicListScreenDestinationNavArgs>.Content(): Unit {
    val args: AddToMusicListScreenDestinationNavArgs = navArgs
    // The `dir` flag reaches the screen under the name `isClusterAudios`.
    AddToMusicListScreen(navigator=destinationsNavigator, fids=args.fids,
        isClusterAudios=args.dir)
  }

  public override fun toString(): String = "AddToMusicListScreenDestination"

  public override operator fun invoke(navArgs: AddToMusicListScreenDestinationNavArgs): Direction = invoke(navArgs.fids, navArgs.dir)

  /**
   * This overload always writes `dir`, even when it is `false`, giving
   * "add_to_music_list_screen/<serialized fids>?dir=<serialized dir>".
   */
  public operator fun invoke(fids: ArrayList<String>, dir: Boolean = false): Direction = Direction(baseRoute + "/" + stringArrayListNavType.serializeValue(fids) + "?dir=" + booleanNavType.serializeValue(dir))

  public override fun argsFrom(bundle: Bundle?): AddToMusicListScreenDestinationNavArgs {
    // Each lookup throws a `RuntimeException` when its key is missing. `dir` is declared with a
    // default, so it is normally present.
    return AddToMusicListScreenDestinationNavArgs(fids=stringArrayListNavType.safeGet(bundle, "fids") ?: throw RuntimeException("'fids' argument is mandatory, but was not present!"),
        dir=booleanNavType.safeGet(bundle, "dir") ?: throw RuntimeException("'dir' argument is not mandatory and not nullable but was not present!"))
  }

  /**
   * Applies the same decoding and missing-key rules as the `Bundle` overload, reading from a
   * `SavedStateHandle` instead.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle): AddToMusicListScreenDestinationNavArgs {
    return AddToMusicListScreenDestinationNavArgs(fids=stringArrayListNavType.get(savedStateHandle, "fids") ?: throw RuntimeException("'fids' argument is mandatory, but was not present!"),
        dir=booleanNavType.get(savedStateHandle, "dir") ?: throw RuntimeException("'dir' argument is not mandatory and not nullable but was not present!"))
  }
}
