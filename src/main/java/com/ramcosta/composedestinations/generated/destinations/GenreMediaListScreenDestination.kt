/*
 * Ties the genre media list screen to a navigation route that carries two required string
 * arguments, genre and title. Navigating builds a Direction through invoke, which serializes both
 * values into path segments after the base route. On arrival, argsFrom reads them back from a
 * Bundle or SavedStateHandle into the nav-args holder, and Content passes them to the screen. The
 * placeholder names in the route must match the keys used in arguments, argsFrom and invoke.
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
import com.soltetec.diskpanda.compose.ui.theater.GenreMediaListScreen

public object GenreMediaListScreenDestination : BaseRoute(), TypedDestinationSpec<GenreMediaListScreenDestinationNavArgs> {
    public override val baseRoute: String = "genre_media_list_screen"

    /**
     * The placeholders come in the same order that invoke writes the values, so a path built by
     * invoke matches this pattern.
     */
    public override val route: String = "genre_media_list_screen/{genre}/{title}"

    @Composable
    public override fun DestinationScope<GenreMediaListScreenDestinationNavArgs>.Content() {
        val navArgs: GenreMediaListScreenDestinationNavArgs = navArgs
        // The scope is cast to AnimatedVisibilityScope for the screen, so a host scope that does
        // not implement it throws ClassCastException here.
        GenreMediaListScreen(destinationsNavigator, this as AnimatedVisibilityScope,
                navArgs.genre, navArgs.title)
    }

    /**
     * Neither argument is nullable or given a default, which is why both argsFrom overloads throw
     * when one is absent.
     */
    public override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("genre") {
            type = stringNavType
            }, navArgument("title") {
            type = stringNavType
            })

    /**
     * Genre is read first, so when both keys are missing the error names genre.
     */
    public override fun argsFrom(bundle: Bundle?): GenreMediaListScreenDestinationNavArgs =
            GenreMediaListScreenDestinationNavArgs(
            genre = stringNavType.safeGet(bundle, "genre")
            ?: throw RuntimeException("'genre' argument is mandatory, but was not present!")
            ,
            title = stringNavType.safeGet(bundle, "title")
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
            )

    public override fun argsFrom(savedStateHandle: SavedStateHandle):
            GenreMediaListScreenDestinationNavArgs = GenreMediaListScreenDestinationNavArgs(
            genre = stringNavType.get(savedStateHandle, "genre")
            ?: throw RuntimeException("'genre' argument is mandatory, but was not present!")
            ,
            title = stringNavType.get(savedStateHandle, "title")
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
            )

    public override operator fun invoke(navArgs: GenreMediaListScreenDestinationNavArgs): Direction =
            invoke(
            genre = navArgs.genre,
            title = navArgs.title,
            )

    public operator fun
            invoke(
            genre: String,
            title: String,
            ): Direction {
                // For example, genre "rock" and title "Rock" give the path
                // "genre_media_list_screen/rock/Rock", after each value passes through
                // serializeValue.
                return Direction(baseRoute + "/" + stringNavType.serializeValue("genre", genre) +
                        "/" + stringNavType.serializeValue("title", title))
            }

    public override fun toString(): String = "GenreMediaListScreenDestination"
}
