/*
 * Describes the artist albums screen as a destination with one mandatory Long id, placed as a path
 * segment after the base route. To navigate, invoke serializes the id with longNavType and passes
 * it to RouteBuilder along with the base route and a slash. To read the id back, argsFrom looks up
 * the key declared in arguments, from either a Bundle or a SavedStateHandle, and throws if the key
 * is absent. Content takes the parsed id from navArgs and hands it to MusicArtistAlbumsScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.music.artist.MusicArtistAlbumsScreen

object MusicArtistAlbumsScreenDestination : BaseRoute(), TypedDestinationSpec<MusicArtistAlbumsScreenDestinationNavArgs> {

    override val baseRoute: String = "music_artist_albums_screen"

    /**
     * The {id} placeholder must match the name declared in arguments and the key read in both
     * argsFrom overloads.
     */
    override val route: String = "$baseRoute/{id}"

    @Composable
    override fun DestinationScope<MusicArtistAlbumsScreenDestinationNavArgs>.Content() {
        val id = navArgs.id
        MusicArtistAlbumsScreen(
            destinationsNavigator,
            this as AnimatedVisibilityScope,
            id
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") {
                type = longNavType
            }
        )

    /**
     * Unpacks the data class, so both invoke overloads build the route through the same path.
     */
    override operator fun invoke(
        navArgs: MusicArtistAlbumsScreenDestinationNavArgs
    ): Direction = invoke(
        id = navArgs.id
    )

    operator fun invoke(
        id: Long
    ): Direction = RouteBuilder.buildDirection(baseRoute, "/", longNavType.serializeValue(id))

    override fun argsFrom(bundle: Bundle?): MusicArtistAlbumsScreenDestinationNavArgs {
        val id: Long? = longNavType.safeGet(bundle, "id")
        // A missing id fails at once rather than reaching the screen with an invented value.
        if (id == null) throw RuntimeException("'id' argument is mandatory, but was not present!")
        return MusicArtistAlbumsScreenDestinationNavArgs(
            id = id
        )
    }

    override fun argsFrom(
        savedStateHandle: SavedStateHandle
    ): MusicArtistAlbumsScreenDestinationNavArgs {
        // Same rule as the Bundle overload, applied to the saved state.
        val id: Long? = longNavType.get(savedStateHandle, "id")
        if (id == null) throw RuntimeException("'id' argument is mandatory, but was not present!")
        return MusicArtistAlbumsScreenDestinationNavArgs(
            id = id
        )
    }

    override fun toString(): String = "MusicArtistAlbumsScreenDestination"
}
