/*
 * Defines the fullscreen image viewer as a navigation destination with three mandatory string
 * arguments: imdbId, posterType and poster. The three-argument invoke turns these values into a
 * Direction by appending each serialized value as a path segment after baseRoute, in the same
 * order as the placeholders in route. On arrival, argsFrom rebuilds the nav-args object from
 * either a Bundle or a SavedStateHandle and throws if any key is absent. Content destructures
 * those args and passes them, with the navigator, to ImageViewerScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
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
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.ui.media.ImageViewerScreen

object ImageViewerScreenDestination : BaseRoute(), TypedDestinationSpec<ImageViewerScreenDestinationNavArgs> {
    override val baseRoute: String = "image_viewer_screen"

    /**
     * The placeholder names and their order must match the names declared in arguments and the
     * segment order built by invoke. For example, invoke("a", "b", "c") fills the route as
     * image_viewer_screen/<a>/<b>/<c>, with each value serialized by stringNavType.
     */
    override val route: String = baseRoute + "/{imdbId}/{posterType}/{poster}"

    public override val style: DestinationStyle = FullscreenDestinationStyle

    /**
     * A new list is built on each read. All three arguments use stringNavType, which is the same
     * type both argsFrom overloads read them with.
     */
    public override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("imdbId" ) {
            type = stringNavType
        }, navArgument("posterType" ) {
            type = stringNavType
        }, navArgument("poster" ) {
            type = stringNavType
        })

    @Composable
    public override fun DestinationScope<ImageViewerScreenDestinationNavArgs>.Content() {
        // Destructuring follows the property order of the data class, so reordering its properties
        // would silently swap these values.
        val (imdbId, posterType, poster) = navArgs
        ImageViewerScreen(
            this as AnimatedVisibilityScope,
            destinationsNavigator,
            imdbId,
            posterType,
            poster
        )
    }

    /**
     * Keys are checked in declaration order, and the first missing one throws before the remaining
     * keys are read.
     */
    public override fun argsFrom(bundle: Bundle?): ImageViewerScreenDestinationNavArgs {
        val resultImdbId =
        stringNavType.safeGet(bundle, "imdbId")
            ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!")
        
        val resultPosterType =
        stringNavType.safeGet(bundle, "posterType")
            ?: throw RuntimeException("'posterType' argument is mandatory, but was not present!")
        
        val resultPoster =
        stringNavType.safeGet(bundle, "poster")
            ?: throw RuntimeException("'poster' argument is mandatory, but was not present!")
        
        return ImageViewerScreenDestinationNavArgs(
            imdbId = resultImdbId,
            posterType = resultPosterType,
            poster = resultPoster
        )
    }

    /**
     * This overload keeps the same mandatory-key rule and key order as the Bundle overload, but
     * reads the values from the SavedStateHandle.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): ImageViewerScreenDestinationNavArgs {
        val resultImdbId =
        stringNavType.get(savedStateHandle, "imdbId")
            ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!")
        
        val resultPosterType =
        stringNavType.get(savedStateHandle, "posterType")
            ?: throw RuntimeException("'posterType' argument is mandatory, but was not present!")
        
        val resultPoster =
        stringNavType.get(savedStateHandle, "poster")
            ?: throw RuntimeException("'poster' argument is mandatory, but was not present!")
        
        return ImageViewerScreenDestinationNavArgs(
            imdbId = resultImdbId,
            posterType = resultPosterType,
            poster = resultPoster
        )
    }

    public operator fun invoke(
        imdbId: String,
        posterType: String,
        poster: String,
    ): Direction {
        return Direction(
            "$baseRoute/${stringNavType.serializeValue("imdbId", imdbId)}" +
                "/${stringNavType.serializeValue("posterType", posterType)}" +
                "/${stringNavType.serializeValue("poster", poster)}"
        )
    }

    /**
     * Delegates to the three-argument invoke, so building a Direction from a nav-args object and
     * from separate values yields the same route.
     */
    public override operator fun invoke(navArgs: ImageViewerScreenDestinationNavArgs): Direction = invoke(
        imdbId = navArgs.imdbId,
        posterType = navArgs.posterType,
        poster = navArgs.poster
    )

    public override fun toString(): String {
        return "ImageViewerScreenDestination"
    }
}
