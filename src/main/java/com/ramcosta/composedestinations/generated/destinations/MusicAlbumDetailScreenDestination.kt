/*
 * Defines the navigation destination for the music album detail screen, which takes three optional
 * query arguments. They are a shared-element origin enum, a nullable MusicAlbum and an album id
 * string, each with a default declared in arguments. invoke serializes all three into a
 * query-string route, and argsFrom rebuilds the same values from a Bundle or a SavedStateHandle.
 * Content passes them unchanged to MusicAlbumDetailScreen along with the navigator and the
 * animation scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.musicAlbumNavType
import com.ramcosta.composedestinations.generated.navtype.musicAlbumSharedElementFromEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.compose.ui.music.MusicAlbumDetailScreen
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom

public object MusicAlbumDetailScreenDestination : BaseRoute(),
    TypedDestinationSpec<MusicAlbumDetailScreenDestinationNavArgs> {
  override val baseRoute: String = "music_album_detail_screen"

  /**
   * Query-style placeholders make every argument optional in the route. Each name must match its
   * navArgument entry and the keys read in argsFrom.
   */
  override val route: String =
      "$baseRoute?from={from}&album={album}&albumId={albumId}"

  override val style: DestinationStyle = FullscreenDestinationStyle

  @Composable
  override fun DestinationScope<MusicAlbumDetailScreenDestinationNavArgs>.Content() {
    val navArgs = navArgs
    MusicAlbumDetailScreen(
      navigator = destinationsNavigator,
      animatedVisibilityScope = this as AnimatedVisibilityScope,
      from = navArgs.from,
      album = navArgs.album,
      albumId = navArgs.albumId
    )
  }

  /**
   * When a query parameter is absent, navigation fills in these defaults: ALBUM_LIST for from,
   * null for album and an empty string for albumId.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument("from") {
      type = musicAlbumSharedElementFromEnumNavType
      defaultValue = MusicAlbumSharedElementFrom.ALBUM_LIST
    },
    navArgument("album") {
      type = musicAlbumNavType
      nullable = true
      defaultValue = null
    },
    navArgument("albumId") {
      type = stringNavType
      defaultValue = ""
    }
  )

  /**
   * The parameter defaults mirror those in arguments, so invoke() with no arguments targets the
   * album-list origin with no album and an empty id.
   */
  public operator fun invoke(
    from: MusicAlbumSharedElementFrom = MusicAlbumSharedElementFrom.ALBUM_LIST,
    album: MusicAlbum? = null,
    albumId: String = ""
  ): Direction {
    return Direction(
      baseRoute +
          "?from=${musicAlbumSharedElementFromEnumNavType.serializeValue(from)}" +
          "&album=${musicAlbumNavType.serializeValue(album)}" +
          "&albumId=${stringNavType.serializeValue("albumId", albumId)}"
    )
  }

  override fun invoke(navArgs: MusicAlbumDetailScreenDestinationNavArgs): Direction =
      invoke(from = navArgs.from, album = navArgs.album, albumId = navArgs.albumId)

  /**
   * from and albumId have defaults, so they are expected to be present. A null for either raises a
   * RuntimeException.
   */
  override fun argsFrom(bundle: Bundle?): MusicAlbumDetailScreenDestinationNavArgs {
    val from = musicAlbumSharedElementFromEnumNavType.safeGet(bundle,
          "from")
    if (from == null) {
      throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")
    }
    // album is declared nullable, so a missing or null value is passed through without a check.
    val album = musicAlbumNavType.safeGet(bundle,
          "album")
    val albumId = stringNavType.safeGet(bundle,
          "albumId")
    if (albumId == null) {
      throw RuntimeException("'albumId' argument is not mandatory and not nullable but was not present!")
    }

    return MusicAlbumDetailScreenDestinationNavArgs(from = from, album = album, albumId =
        albumId)
  }

  /**
   * Same checks as the Bundle overload, reading the keys from a SavedStateHandle with get.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): MusicAlbumDetailScreenDestinationNavArgs {
    val from = musicAlbumSharedElementFromEnumNavType.get(savedStateHandle,
          "from")
    if (from == null) {
      throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")
    }
    val album = musicAlbumNavType.get(savedStateHandle,
          "album")
    val albumId = stringNavType.get(savedStateHandle,
          "albumId")
    if (albumId == null) {
      throw RuntimeException("'albumId' argument is not mandatory and not nullable but was not present!")
    }

    return MusicAlbumDetailScreenDestinationNavArgs(from = from, album = album, albumId =
        albumId)
  }

  /**
   * Returns the plain destination name, so logs show which destination this is rather than the
   * object's identity.
   */
  override fun toString(): String = "MusicAlbumDetailScreenDestination"
}
