/*
 * Describes a navigation destination with one required string argument, imdbId, placed in the
 * route path. Calling invoke serializes imdbId after the base route and wraps the result in a
 * Direction. On arrival, argsFrom rebuilds the args from a Bundle or a SavedStateHandle and throws
 * when imdbId is missing. Content destructures those args and hands imdbId and the navigator to
 * the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.media.AddMediaToMovieListScreen

object AddMediaToMovieListScreenDestination : BaseRoute(), TypedDestinationSpec<AddMediaToMovieListScreenDestinationNavArgs> {
    override val baseRoute = "add_media_to_movie_list_screen"

    /**
     * The {imdbId} placeholder, the declared argument name and the keys read in argsFrom must all
     * agree, or the value cannot be found.
     */
    override val route = "$baseRoute/{imdbId}"

    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

    /**
     * Forwards to the String overload so typed args and a raw id yield identical routes.
     */
    override fun invoke(navArgs: AddMediaToMovieListScreenDestinationNavArgs): Direction =
        invoke(navArgs.imdbId)

    /**
     * @return Direction to AddMediaToMovieListScreen
     */
    operator fun invoke(imdbId: String): Direction =
        Direction("$baseRoute/${stringNavType.serializeValue("imdbId", imdbId)}")

    /**
     * No default is declared, so "imdbId" is a required path argument.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
        navArgument("imdbId") { type = stringNavType }
        )

    @Composable
    override fun DestinationScope<AddMediaToMovieListScreenDestinationNavArgs>.Content() {
        // Destructuring yields the data class's only component, imdbId.
        val (imdbId) = navArgs
        AddMediaToMovieListScreen(imdbId = imdbId, navigator =
                destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): AddMediaToMovieListScreenDestinationNavArgs {
        // A missing imdbId, or a null bundle with nothing to read, ends in a RuntimeException
        // instead of a null value.
        val imdbId = stringNavType.safeGet(bundle, "imdbId")
            ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!")

        return AddMediaToMovieListScreenDestinationNavArgs(
            imdbId = imdbId
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle):
            AddMediaToMovieListScreenDestinationNavArgs {
        // Applies the same mandatory check as the Bundle overload, so either source gives a
        // non-null imdbId.
        val imdbId = stringNavType.get(savedStateHandle, "imdbId")
            ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!")

        return AddMediaToMovieListScreenDestinationNavArgs(
            imdbId = imdbId
        )
    }

    override fun toString() = "AddMediaToMovieListScreenDestination"
}
