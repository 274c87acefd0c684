/*
 * Defines a destination, styled with FullScreenDialogDestinationStyle.Default, that carries one
 * mandatory LongArray argument, fids, in its route path. Callers get a Direction from invoke,
 * which serializes the array into the route. On arrival, argsFrom reads the value back from a
 * Bundle or a SavedStateHandle through the same longArrayNavType and wraps it in the nav-args
 * class. Content then passes the array on to MatchMusicInfoScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.array.longArrayNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.music.match.MatchMusicInfoScreen

object MatchMusicInfoScreenDestination : BaseRoute(), TypedDestinationSpec<MatchMusicInfoScreenDestinationNavArgs> {

    override val baseRoute: String = "match_music_info_screen"

    /**
     * The {fids} placeholder must match the argument name declared in arguments and read in
     * argsFrom.
     */
    override val route: String = "$baseRoute/{fids}"

    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("fids") {
                type = longArrayNavType
            }
        )

    @Composable
    override fun DestinationScope<MatchMusicInfoScreenDestinationNavArgs>.Content() {
        val fids = navArgs.fids
        MatchMusicInfoScreen(destinationsNavigator, fids = fids)
    }

    override fun invoke(navArgs: MatchMusicInfoScreenDestinationNavArgs): Direction = invoke(fids = navArgs.fids
        )

    /**
     * Builds the path as baseRoute, a slash, then the serialized array, filling the {fids}
     * placeholder.
     */
    fun invoke(fids: LongArray): Direction = RouteBuilder.buildRoute(
        baseRoute, "/", longArrayNavType.serializeValue(fids)
        )

    /**
     * When the read yields null, a RuntimeException is thrown, so the screen never receives an
     * absent argument.
     */
    override fun argsFrom(bundle: Bundle?): MatchMusicInfoScreenDestinationNavArgs {
        val fids = longArrayNavType.safeGet(bundle, key = "fids")
            ?: throw RuntimeException("'fids' argument is mandatory, but was not present!")

        return MatchMusicInfoScreenDestinationNavArgs(fids)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): MatchMusicInfoScreenDestinationNavArgs {
        val fids = longArrayNavType.get(savedStateHandle, key = "fids")
            ?: throw RuntimeException("'fids' argument is mandatory, but was not present!")

        return MatchMusicInfoScreenDestinationNavArgs(fids)
    }

    override fun toString(): String = "MatchMusicInfoScreenDestination"
}
