/*
 * Describes the navigation destination for MusicArtistListScreen, which takes two mandatory String
 * arguments, type and title. Callers build a Direction with invoke, which writes both values into
 * the route path in the order the route declares them. The argsFrom overloads rebuild the same two
 * values from either a Bundle or a SavedStateHandle. Content reads them back and hands them, with
 * the navigator, to the screen composable.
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
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.MusicArtistListScreen

object MusicArtistListScreenDestination : BaseRoute(), TypedDestinationSpec<MusicArtistListScreenDestinationNavArgs> {
    
    /**
     * Prefix that invoke joins to the serialized argument segments with slashes.
     */
    override val baseRoute = "music_artist_list_screen"
    
    /**
     * The placeholder names must match the names in arguments and the keys read in argsFrom, and
     * their order matches the segments invoke appends.
     */
    override val route = "music_artist_list_screen/{type}/{title}"
    
    override val arguments: List<NamedNavArgument>  = listOf(
        navArgument("type") {
            type = stringNavType
        },
        navArgument("title") {
            type = stringNavType
        }
    )
    /**
     * Serializes each value under its own argument name, so type "a" and title "b" give baseRoute,
     * "/", serialized "a", "/", serialized "b".
     */
    operator fun invoke(
        type: String,
        title: String,
    ): Direction {
        return Direction(
            baseRoute + "/" +
                stringNavType.serializeValue("type", type) + "/" +
                stringNavType.serializeValue("title", title)
        )
    }
    
    /**
     * Unpacks a NavArgs object into the two-argument invoke, so both overloads build the same
     * path.
     */
    override operator fun invoke(
        navArgs: MusicArtistListScreenDestinationNavArgs
    ): Direction = invoke(
            type = navArgs.type,
            title = navArgs.title,
        )
    
    @Composable
    override fun DestinationScope<MusicArtistListScreenDestinationNavArgs>.Content() {
        val navArgs = this.navArgs
        MusicArtistListScreen(
            navigator = destinationsNavigator,
            animatedVisibilityScope = this as AnimatedVisibilityScope,
            type = navArgs.type,
            title = navArgs.title,
        )
    }
    
    /**
     * type is read and checked before title, so when both are missing the exception names type.
     */
    override fun argsFrom(bundle: Bundle?): MusicArtistListScreenDestinationNavArgs {       
        val typeArg = stringNavType.safeGet(bundle, "type")
        return when {
            typeArg == null -> {
                throw RuntimeException("'type' argument is mandatory, but was not present!")
            }
            else -> {
                val titleArg = stringNavType.safeGet(bundle, "title")
                when {
                    titleArg == null -> {
                        throw RuntimeException("'title' argument is mandatory, but was not present!")
                    }
                    else -> {
                        MusicArtistListScreenDestinationNavArgs(
                            type = typeArg,
                            title = titleArg,
                        )
                    }
                }
            }
        }
    }
    
    /**
     * Same mandatory checks as the Bundle overload, evaluated in constructor-argument order, so
     * type is checked first.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): MusicArtistListScreenDestinationNavArgs {
        return MusicArtistListScreenDestinationNavArgs(
                type = stringNavType.get(savedStateHandle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
                title = stringNavType.get(savedStateHandle, "title")
                ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
            )
    }
    
    override fun toString(): String {
        return "MusicArtistListScreenDestination"
    }
}
