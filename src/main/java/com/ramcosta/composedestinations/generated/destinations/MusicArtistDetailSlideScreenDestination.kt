/*
 * Describes the navigation destination for the music artist detail screen, which takes three
 * optional query arguments. The first invoke overload turns an artist, an artist id and an origin
 * into a Direction by serializing each value with its nav type and appending it to baseRoute. The
 * argsFrom overloads read the same three keys back from a Bundle or a SavedStateHandle into a
 * MusicArtistDetailSlideScreenDestinationNavArgs. Content then unpacks those args and renders
 * MusicArtistDetailSlideScreen. The keys "musicArtist", "artistId" and "from" must match across
 * route, arguments, invoke and both argsFrom methods.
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
import com.soltetec.diskpanda.compose.animation.FullscreenSlideDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.compose.ui.music.MusicArtistDetailSlideScreen
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom

public object MusicArtistDetailSlideScreenDestination : BaseRoute(),
    TypedDestinationSpec<MusicArtistDetailSlideScreenDestinationNavArgs> {
    override val baseRoute: String = "music_artist_detail_slide_screen"

    /**
     * Each placeholder in this query template names an entry in arguments, so renaming a key here
     * without renaming it there breaks argument matching.
     */
    override val route: String =
        "${baseRoute}?musicArtist={musicArtist}&artistId={artistId}&from={from}"

    /**
     * Always uses FullscreenSlideDestinationStyle as the display style for this destination.
     */
    override val style: DestinationStyle = FullscreenSlideDestinationStyle

    /**
     * The getter builds a fresh list on every access. Every argument declares a default, so any of
     * the query parameters may be left out of a URL.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("musicArtist")
         {
            type = musicArtistNavType
            nullable = true
            defaultValue = null
        },
        navArgument("artistId")
         {
            type = stringNavType
            defaultValue = ""
        },
        navArgument("from")
         {
            type = musicArtistSharedElementFromEnumNavType
            defaultValue = MusicArtistSharedElementFrom.MUSIC_HOME
        }
    )

    /**
     * The parameter defaults mirror the defaults in arguments and in the NavArgs class. Each value
     * is converted to its string form by its own nav type before it is placed in the route, so
     * calling it with no arguments still yields all three query keys.
     */
    public operator fun invoke(
        musicArtist: MusicArtist? = null,
        artistId: String = "",
        from: MusicArtistSharedElementFrom = MusicArtistSharedElementFrom.MUSIC_HOME
    ): Direction {
        val musicArtistValue = musicArtistNavType.serializeValue(musicArtist)
        val artistIdValue = stringNavType.serializeValue("artistId", artistId)
        val fromValue = musicArtistSharedElementFromEnumNavType.serializeValue(from)
        return Direction("$baseRoute?musicArtist=$musicArtistValue&artistId=$artistIdValue&from=$fromValue")
    }

    /**
     * Delegates to the field-wise overload, so a route built from a NavArgs object is identical to
     * one built from the same separate values.
     */
    override operator fun invoke(navArgs: MusicArtistDetailSlideScreenDestinationNavArgs):
        Direction = with(navArgs) {
        invoke(musicArtist, artistId, from)
    }

    /**
     * A missing musicArtist is allowed and stays null. If safeGet returns null for artistId or
     * from, this throws a RuntimeException rather than falling back to the declared defaults.
     */
    override fun argsFrom(bundle: Bundle?):
        MusicArtistDetailSlideScreenDestinationNavArgs {
        val musicArtistArg = musicArtistNavType.safeGet(bundle, "musicArtist")
        val artistIdArg = stringNavType.safeGet(bundle, "artistId")
            ?: throw RuntimeException("'artistId' argument is not mandatory and not nullable but was not present!")
        val fromArg = musicArtistSharedElementFromEnumNavType.safeGet(bundle, "from")
            ?: throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")

        return MusicArtistDetailSlideScreenDestinationNavArgs(
            musicArtist = musicArtistArg,
            artistId = artistIdArg,
            from = fromArg
        )
    }

    /**
     * Applies the same null rules as the Bundle overload, reading the values from a
     * SavedStateHandle instead.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle):
        MusicArtistDetailSlideScreenDestinationNavArgs {
        val musicArtistArg = musicArtistNavType.get(savedStateHandle, "musicArtist")
        val artistIdArg = stringNavType.get(savedStateHandle, "artistId")
            ?: throw RuntimeException("'artistId' argument is not mandatory and not nullable but was not present!")
        val fromArg = musicArtistSharedElementFromEnumNavType.get(savedStateHandle, "from")
            ?: throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")

        return MusicArtistDetailSlideScreenDestinationNavArgs(
            musicArtist = musicArtistArg,
            artistId = artistIdArg,
            from = fromArg
        )
    }

    @Composable
    public override fun DestinationScope<MusicArtistDetailSlideScreenDestinationNavArgs>.Content() {
        // Destructuring follows the NavArgs constructor order: musicArtist, then artistId, then
        // from.
        val (musicArtist, artistId, from) = navArgs
        // The receiver is cast to AnimatedVisibilityScope, so the hosting scope must implement it;
        // otherwise the cast throws ClassCastException.
        MusicArtistDetailSlideScreen(
            destinationsNavigator,
            this as AnimatedVisibilityScope,
            musicArtist,
            artistId,
            from,
        )
    }

    /**
     * Returns a fixed name instead of the default object identity string.
     */
    override fun toString(): String = "MusicArtistDetailSlideScreenDestination"
}
