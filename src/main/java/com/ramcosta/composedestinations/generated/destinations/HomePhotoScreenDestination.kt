/*
 * Registers the home photo screen as a destination with one optional enum argument, "type". Its
 * route template is "home_photo_screen?type={type}". Navigation goes through invoke, which writes
 * the serialized type into the query string. When the screen opens, the arguments are read back
 * from a Bundle or a SavedStateHandle into HomePhotoScreenDestinationNavArgs. Content then passes
 * the navigator, the type and the scope, cast to AnimatedVisibilityScope, to HomePhotoScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.photoScreenTypeEnumNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.model.PhotoScreenType
import com.soltetec.diskpanda.compose.ui.main.home.HomePhotoScreen

object HomePhotoScreenDestination : BaseRoute(), TypedDestinationSpec<HomePhotoScreenDestinationNavArgs> {
    override val baseRoute = "home_photo_screen"

    /**
     * Putting "type" in the query part makes it optional, so a route without it still matches and
     * falls back to the declared default.
     */
    override val route = baseRoute + "?type={type}"
    
    @Composable
    override fun DestinationScope<HomePhotoScreenDestinationNavArgs>.Content() {
        val navArgs = this.navArgs
        HomePhotoScreen(
	        destinationsNavigator,
	        navArgs.type,
	        this as AnimatedVisibilityScope
        )
    }

    override fun toString(): String {
        return "HomePhotoScreenDestination"
    }

    /**
     * Unpacks the typed arguments and delegates to the invoke overload below, so both ways of
     * navigating build the same string.
     */
    override fun invoke(navArgs: HomePhotoScreenDestinationNavArgs): Direction =
        invoke(
            navArgs.type
        )

    /**
     * The getter builds a new list on each access. It declares how "type" is parsed and what value
     * it defaults to.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("type") {
                type = photoScreenTypeEnumNavType
                // This default fills "type" whenever the route omits it, so the argsFrom lookups
                // find a value.
                defaultValue = PhotoScreenType.PHOTO
            }
        )

    /**
     * For example, invoke() with the default builds "home_photo_screen?type=" followed by
     * photoScreenTypeEnumNavType's serialized form of PHOTO.
     */
    operator fun invoke(type: PhotoScreenType = PhotoScreenType.PHOTO): Direction
    {
        return Direction(
            baseRoute + "?type=" + photoScreenTypeEnumNavType.serializeValue(type)
        )
    }

    /**
     * Throws RuntimeException when safeGet returns null for "type".
     */
    override fun argsFrom(bundle: Bundle?): HomePhotoScreenDestinationNavArgs {
        return HomePhotoScreenDestinationNavArgs(
            type =
                photoScreenTypeEnumNavType.safeGet(bundle, "type") ?:
                    throw RuntimeException("'type' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * Throws RuntimeException when "type" cannot be read from the handle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): HomePhotoScreenDestinationNavArgs {
        return HomePhotoScreenDestinationNavArgs(
            type =
                photoScreenTypeEnumNavType.get(savedStateHandle, "type") ?:
                    throw RuntimeException("'type' argument is not mandatory and not nullable but was not present!")
        )
    }

}
