/*
 * Defines the full-screen music list detail destination: a route pattern with three optional query
 * arguments, their nav types and defaults, and how those arguments are read back into
 * MusicListDetailScreenDestinationNavArgs from a Bundle or a SavedStateHandle. Both invoke
 * overloads serialize values through the same nav types that argsFrom uses to parse them. So a
 * route built here parses back into the values it was built from. Content reads the parsed
 * arguments from its DestinationScope and passes them to MusicListDetailScreen together with the
 * navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.musicListNavType
import com.ramcosta.composedestinations.generated.navtype.musicListSharedElementFromEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.MusicList
import com.soltetec.diskpanda.compose.ui.music.MusicListDetailScreen
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom

public object MusicListDetailScreenDestination : BaseRoute(), TypedDestinationSpec<MusicListDetailScreenDestinationNavArgs> {
  /**
   * Each placeholder name must match a navArgument name below and the query keys written by
   * invoke, or the value does not reach argsFrom.
   */
  override val route: String =
      "music_list_detail_screen?from={from}&musicList={musicList}&musicListId={musicListId}"

  override val baseRoute: String = "music_list_detail_screen"

  override val style: DestinationStyle = FullscreenDestinationStyle

  /**
   * This is a getter, so the list is rebuilt on every access; the defaults here apply when a route
   * omits a query parameter and match the defaults of invoke and of the NavArgs class.
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("from") {
        type = musicListSharedElementFromEnumNavType
        defaultValue = MusicListSharedElementFrom.LIST
      },
      navArgument("musicList") {
        type = musicListNavType
        // Only musicList may be null; from and musicListId fall back to their defaults instead.
        nullable = true
        defaultValue = null
      },
      navArgument("musicListId") {
        type = stringNavType
        defaultValue = ""
      }
    )

  @Composable
  @Suppress("RESTRICTED_API")
  override fun DestinationScope<MusicListDetailScreenDestinationNavArgs>.Content() {
    // Copying to a local means the navArgs getter runs once for the three reads below.
    val navArgs = navArgs
    // The scope itself is passed as the AnimatedVisibilityScope, so it must implement that
    // interface or the cast throws ClassCastException.
    return MusicListDetailScreen(
        destinationsNavigator,
	     this as AnimatedVisibilityScope,
        from = navArgs.from,
        musicList = navArgs.musicList,
        musicListId = navArgs.musicListId
      )
  }

  /**
   * Each argument is read with safeGet; from and musicListId throw RuntimeException when their nav
   * type yields null, while a missing musicList simply stays null.
   */
  override fun argsFrom(bundle: Bundle?): MusicListDetailScreenDestinationNavArgs {
    val from = musicListSharedElementFromEnumNavType.safeGet(bundle, "from")
        ?: throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")
    val musicList = musicListNavType.safeGet(bundle, "musicList")
    val musicListId =
        stringNavType.safeGet(bundle, "musicListId") ?: throw RuntimeException("'musicListId' argument is not mandatory and not nullable but was not present!")
    return MusicListDetailScreenDestinationNavArgs(
        from = from,
        musicList = musicList,
        musicListId = musicListId
      )
  }

  /**
   * Same extraction and null rules as the Bundle overload, but read through a SavedStateHandle.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): MusicListDetailScreenDestinationNavArgs {
    val from = musicListSharedElementFromEnumNavType.get(savedStateHandle, "from")
        ?: throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")
    val musicList = musicListNavType.get(savedStateHandle, "musicList")
    val musicListId =
        stringNavType.get(savedStateHandle, "musicListId") ?: throw RuntimeException("'musicListId' argument is not mandatory and not nullable but was not present!")
    return MusicListDetailScreenDestinationNavArgs(
        from = from,
        musicList = musicList,
        musicListId = musicListId
      )
  }

  public operator fun invoke(
    from: MusicListSharedElementFrom = MusicListSharedElementFrom.LIST,
    musicList: MusicList? = null,
    musicListId: String = "",
  ): Direction {
    // Each value is serialized by the same nav type that parses it in argsFrom, which keeps the
    // round trip consistent.
    val fromArg = musicListSharedElementFromEnumNavType.serializeValue(from)
    val musicListArg = musicListNavType.serializeValue(musicList)
    val musicListIdArg = stringNavType.serializeValue("musicListId", musicListId)
    // All three parameters are appended even when they equal their defaults, in the same order as
    // in route.
    return (baseRoute + "?from=$fromArg" +
          "&musicList=$musicListArg" +
          "&musicListId=$musicListIdArg").let { route ->
       Direction(route)
    }
  }

  /**
   * Delegates to the operator invoke, so a NavArgs instance and separate parameters produce the
   * same route.
   */
  override fun invoke(navArgs: MusicListDetailScreenDestinationNavArgs): Direction {
    with(navArgs) {
      return this@MusicListDetailScreenDestination(from = from,
            musicList = musicList,
            musicListId = musicListId)
    }
  }

  /**
   * Returns a fixed readable name instead of the default object toString.
   */
  override fun toString(): String = "MusicListDetailScreenDestination"
}
