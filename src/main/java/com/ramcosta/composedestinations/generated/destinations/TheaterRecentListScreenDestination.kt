/*
 * Defines a destination that carries two string arguments, title and type, as path segments. To
 * navigate, invoke serializes both values into a concrete route. On arrival, argsFrom rebuilds
 * TheaterRecentListScreenDestinationNavArgs from a Bundle or a SavedStateHandle. Content then
 * destructures those arguments and passes them, with the navigator and the animated scope, to
 * TheaterRecentListScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.theater.TheaterRecentListScreen

object TheaterRecentListScreenDestination : BaseRoute(), TypedDestinationSpec<TheaterRecentListScreenDestinationNavArgs> {

    override val baseRoute = "theater_recent_list_screen"

    /**
     * Both placeholders are required path segments, so a concrete route must supply a value for
     * each, filled in by invoke.
     */
    override val route = "$baseRoute/{title}/{type}"

    /**
     * Both arguments use stringNavType, the same type invoke serializes with, so the values parse
     * back the way they were written.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") { type = stringNavType },
            navArgument("type") { type = stringNavType }
        )

    @Composable
    override fun DestinationScope<TheaterRecentListScreenDestinationNavArgs>.Content() {
        // Destructuring follows the data class's field order, so reordering its fields would swap
        // title and type here.
        val (title, type) = navArgs
        TheaterRecentListScreen(
            title = title,
            type = type,
            navigator = destinationsNavigator,
            animatedVisibilityScope = this as AnimatedVisibilityScope
        )
    }

    /**
     * If either key yields no value, this throws a RuntimeException naming that key, because both
     * arguments are mandatory.
     */
    override fun argsFrom(bundle: Bundle?): TheaterRecentListScreenDestinationNavArgs {
        return TheaterRecentListScreenDestinationNavArgs(
            title = stringNavType.safeGet(bundle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
            type = stringNavType.safeGet(bundle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        )
    }

    /**
     * Applies the same mandatory rule as the Bundle overload, reading the values from a
     * SavedStateHandle instead.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): TheaterRecentListScreenDestinationNavArgs {
        return TheaterRecentListScreenDestinationNavArgs(
            title = stringNavType.get(savedStateHandle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
            type = stringNavType.get(savedStateHandle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        )
    }

    /**
     * Delegates to the two-string overload so that both ways of navigating build the route
     * identically.
     */
    override fun invoke(navArgs: TheaterRecentListScreenDestinationNavArgs): Direction {
        return invoke(
            title = navArgs.title,
            type = navArgs.type
        )
    }

    /**
     * Joins the base route and the two serialized values with "/" in the same order as the route
     * pattern.
     */
    operator fun invoke(title: String, type: String): Direction {
        return Direction(
            baseRoute +
                "/" + stringNavType.serializeValue("title", title) +
                "/" + stringNavType.serializeValue("type", type)
        )
    }

    override fun toString() = "TheaterRecentListScreenDestination"
}
