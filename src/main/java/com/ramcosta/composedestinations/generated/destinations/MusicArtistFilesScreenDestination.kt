/*
 * Describes the navigation destination for an artist's files screen, which takes one mandatory
 * Long id as a path segment. invoke serializes the id into baseRoute/{id}. The argsFrom overloads
 * read it back from a Bundle or a SavedStateHandle and throw if it is absent. Content passes the
 * id and the navigator to MusicArtistFilesScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.artist.MusicArtistFilesScreen

public object MusicArtistFilesScreenDestination : BaseRoute(),
    TypedDestinationSpec<MusicArtistFilesScreenDestinationNavArgs> {
    override val baseRoute: String = "music_artist_files_screen"

    /**
     * The id is a path segment rather than a query parameter, so every URL for this route must
     * contain it.
     */
    override val route: String =
        "${baseRoute}/{id}"

    /**
     * No default value and no nullable flag are set, so navigation requires id.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("id")
         { type = longNavType
        }
    )

    /**
     * Builds the path from baseRoute and the id as serialized by longNavType.
     */
    public operator fun invoke(id: Long): Direction {
        return Direction("$baseRoute/${longNavType.serializeValue(id)}")
    }

    override operator fun invoke(navArgs: MusicArtistFilesScreenDestinationNavArgs): Direction =
            with(navArgs) {
        invoke(id)
    }

    /**
     * When safeGet yields null, this throws a RuntimeException instead of producing args without
     * an id.
     */
    override fun argsFrom(bundle: Bundle?): MusicArtistFilesScreenDestinationNavArgs {
        val idArg = longNavType.safeGet(bundle, "id")
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!")

        return MusicArtistFilesScreenDestinationNavArgs(
            id = idArg
        )
    }

    /**
     * Uses the same rule as the Bundle overload, but reads the id from a SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle):
        MusicArtistFilesScreenDestinationNavArgs {
        val idArg = longNavType.get(savedStateHandle, "id")
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!")

        return MusicArtistFilesScreenDestinationNavArgs(
            id = idArg
        )
    }

    @Composable
    public override fun DestinationScope<MusicArtistFilesScreenDestinationNavArgs>.Content() {
        // The single-component destructuring takes id from the NavArgs data class.
        val (id) = navArgs
        MusicArtistFilesScreen(destinationsNavigator, id)
    }

    /**
     * Returns a fixed readable name for logs instead of the object identity string.
     */
    override fun toString(): String = "MusicArtistFilesScreenDestination"
}
