/*
 * Describes the navigation destination for the music artist detail screen: a route template with
 * three query arguments, their nav types and defaults, and how they become a typed args object.
 * invoke turns arguments into a Direction by serializing each one into the query string. argsFrom
 * reads them back from a Bundle or a SavedStateHandle into
 * MusicArtistDetailScreenDestinationNavArgs. Content destructures those args and passes them, with
 * the navigator, to the screen composable. Argument names, nav types and defaults have to match
 * across all of these members.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.musicArtistNavType
import com.ramcosta.composedestinations.generated.navtype.musicArtistSharedElementFromEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.compose.ui.music.MusicArtistDetailScreen
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom

object MusicArtistDetailScreenDestination : BaseRoute(), com.ramcosta.composedestinations.spec.TypedDestinationSpec<MusicArtistDetailScreenDestinationNavArgs> {
  override val baseRoute: String = "music_artist_detail_screen"

  /**
   * The names in braces must match the navArgument names below; as query parameters, each one can
   * be left out and then takes its default.
   */
  override val route: String = "$baseRoute?musicArtist={musicArtist}&artistId={artistId}&from={from}"

  override val style: DestinationStyle = FullscreenDestinationStyle

  /**
   * A custom getter, so each access builds a new list.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument("musicArtist") {
      type = musicArtistNavType
      // musicArtist is the only nullable argument; artistId and from always resolve to a non-null
      // default.
      nullable = true
      defaultValue = null
      },
    navArgument("artistId") {
      type = stringNavType
      defaultValue = ""
      },
    navArgument("from") {
      type = musicArtistSharedElementFromEnumNavType
      defaultValue = MusicArtistSharedElementFrom.MUSIC_HOME
      }
  )

  @Composable
  override fun DestinationScope<MusicArtistDetailScreenDestinationNavArgs>.Content() {
      // Destructuring follows the constructor order of the args class (musicArtist, artistId,
      // from), so reordering its properties would silently swap values here.
      val (musicArtist, artistId, from) = navArgs
      MusicArtistDetailScreen(
        destinationsNavigator,
        (this as AnimatedVisibilityScope),
        musicArtist,
        artistId,
        from
      )
  }

  /**
   * Each value is serialized with the same nav type that argsFrom later reads it back with, so the
   * two sides must change together.
   */
  operator fun invoke(
    musicArtist: MusicArtist? = null,
    artistId: String = "",
  	from: MusicArtistSharedElementFrom = MusicArtistSharedElementFrom.MUSIC_HOME,
  ): Direction = Direction(
    "$baseRoute?" +
    "musicArtist=${musicArtistNavType.serializeValue(musicArtist)}" +
    "&artistId=${stringNavType.serializeValue("artistId", artistId)}" +
    "&from=${musicArtistSharedElementFromEnumNavType.serializeValue(from)}"
  )

  /**
   * Spreads the args object field by field into the positional invoke above.
   */
  override operator fun invoke(navArgs: MusicArtistDetailScreenDestinationNavArgs):
      Direction = invoke(navArgs.musicArtist, navArgs.artistId, navArgs.from)

  /**
   * artistId and from declare non-null defaults, so a missing value throws a RuntimeException
   * rather than reaching the non-null constructor parameters.
   */
  override fun argsFrom(bundle: Bundle?): MusicArtistDetailScreenDestinationNavArgs {
    return MusicArtistDetailScreenDestinationNavArgs(musicArtist =
        musicArtistNavType.safeGet(bundle, "musicArtist"),
    artistId = stringNavType.safeGet(bundle, "artistId") ?: throw RuntimeException("'artistId' argument is not mandatory and not nullable but was not present!"),
    from = musicArtistSharedElementFromEnumNavType.safeGet(bundle, "from") ?: throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")
    )
  }

  /**
   * Same mapping as the Bundle overload, read through a SavedStateHandle.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): MusicArtistDetailScreenDestinationNavArgs {
    return MusicArtistDetailScreenDestinationNavArgs(musicArtist =
        musicArtistNavType.get(savedStateHandle, "musicArtist"),
    artistId = stringNavType.get(savedStateHandle, "artistId") ?: throw RuntimeException("'artistId' argument is not mandatory and not nullable but was not present!"),
    from = musicArtistSharedElementFromEnumNavType.get(savedStateHandle, "from") ?: throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")
    )
  }

  override fun toString(): String = "MusicArtistDetailScreenDestination"
}
