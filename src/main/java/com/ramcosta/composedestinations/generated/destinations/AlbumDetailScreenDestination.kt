/*
 * Describes the album detail screen as a navigation destination with one required `album` path
 * argument, encoded and decoded by `albumNavType`. `invoke` serializes an `Album` into the route.
 * `argsFrom` decodes it from a `Bundle` or a `SavedStateHandle`. `Content` hands the album to the
 * screen together with a recipient for `Boolean` results coming back from the create-album
 * destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.albumNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.ui.main.photo.AlbumDetailScreen

public object AlbumDetailScreenDestination : BaseRoute(), TypedDestinationSpec<AlbumDetailScreenDestinationNavArgs> {
  override val route: String = "album_detail_screen/{album}"

  override val baseRoute: String = "album_detail_screen"

  /**
   * Uses an animated style with no transitions, so the screen still runs inside an animated host.
   */
  override val style: DestinationStyle = DestinationStyle.Animated.None

  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("album") {
      type = albumNavType
    })

  @Composable
  public override fun DestinationScope<AlbumDetailScreenDestinationNavArgs>.Content(): Unit {
    val album: Album = navArgs.album
    AlbumDetailScreen(navigator=destinationsNavigator,

	    coverResultRecipient=resultRecipient<CreateAlbumScreenDestination, Boolean>(booleanNavType),

	    album=album, animatedVisibilityScope=(this as AnimatedVisibilityScope))
  }

  public override fun toString(): String = "AlbumDetailScreenDestination"

  public override operator fun invoke(navArgs: AlbumDetailScreenDestinationNavArgs): Direction = invoke(navArgs.album)

  /**
   * The whole album is serialized into a single path segment: "album_detail_screen/<serialized
   * album>".
   */
  public operator fun invoke(album: Album): Direction = Direction(baseRoute + "/" + albumNavType.serializeValue(album))

  public override fun argsFrom(bundle: Bundle?): AlbumDetailScreenDestinationNavArgs {
    // Throws a `RuntimeException` if the bundle has no decodable album.
    return AlbumDetailScreenDestinationNavArgs(album=albumNavType.safeGet(bundle, "album") ?: throw RuntimeException("'album' argument is mandatory, but was not present!"))
  }

  public override fun argsFrom(savedStateHandle: SavedStateHandle): AlbumDetailScreenDestinationNavArgs {
    // Uses the same missing-argument rule as the `Bundle` overload, reading from a
    // `SavedStateHandle` instead.
    return AlbumDetailScreenDestinationNavArgs(album=albumNavType.get(savedStateHandle, "album") ?: throw RuntimeException("'album' argument is mandatory, but was not present!"))
  }
}
