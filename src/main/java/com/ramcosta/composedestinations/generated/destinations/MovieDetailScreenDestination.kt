/*
 * Describes the navigation destination for the movie detail screen: its route pattern, how each
 * argument is typed and defaulted, how a route string is built from values, and how the arguments
 * are read back. Callers get a Direction from invoke, either from raw values or from a
 * MovieDetailScreenDestinationNavArgs. The navigation library matches that string against route,
 * using arguments for types and defaults. On arrival, argsFrom rebuilds the args object from a
 * Bundle or SavedStateHandle, and Content unpacks it to render MovieDetailScreen. The argument
 * names in route, arguments, invoke and argsFrom must match exactly, or values will not
 * round-trip.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.ui.media.MovieDetailScreen

object MovieDetailScreenDestination : BaseRoute(), TypedDestinationSpec<MovieDetailScreenDestinationNavArgs> {

    override val style: DestinationStyle = FullscreenDestinationStyle

    override val baseRoute = "movie_detail_screen"

    /**
     * The three path segments must be present to match, while fromActivity and lang are optional
     * query parameters that fall back to the defaults set below.
     */
    override val route = "$baseRoute/{imdbId}/{poster}/{posterType}?fromActivity={fromActivity}&lang={lang}"

    /**
     * This is a getter, so the list and its defaults are rebuilt on each access, and deviceLang is
     * read at that moment rather than once.
     */
    override val arguments get() = listOf(
		navArgument("imdbId", MovieDetailScreenDestination::configureImdbIdArgument),
		navArgument("poster", MovieDetailScreenDestination::configurePosterArgument),
		navArgument("posterType", MovieDetailScreenDestination::configurePosterTypeArgument),
		navArgument("fromActivity", MovieDetailScreenDestination::configureFromActivityArgument),
		navArgument("lang", MovieDetailScreenDestination::configureLangArgument),
    )

    override fun toString(): String {
        return "MovieDetailScreenDestination"
    }

	private fun configureImdbIdArgument(navArgument: NavArgumentBuilder) {
		navArgument.type = stringNavType
	}

	private fun configurePosterArgument(navArgument: NavArgumentBuilder) {
		navArgument.type = stringNavType
	}

	private fun configurePosterTypeArgument(navArgument: NavArgumentBuilder) {
		navArgument.type = stringNavType
	}

	private fun configureFromActivityArgument(navArgument: NavArgumentBuilder) {
		// The false default matches the invoke default, so a route without this query parameter
		// still gives argsFrom a value instead of throwing.
		navArgument.defaultValue = false
	}

	private fun configureLangArgument(navArgument: NavArgumentBuilder) {
		navArgument.type = stringNavType
		// The default is read from MyApplication when the argument list is built, so it follows
		// the current device language at that point.
		navArgument.defaultValue = MyApplication.deviceLang
	}

    operator fun invoke(
        imdbId: String,
        poster: String,
        posterType: String,
        fromActivity: Boolean = false,
        lang: String = MyApplication.deviceLang,
    ): Direction {
        // Fills the placeholders in route order: three path segments, then two query parameters.
        // Each value goes through its nav type's serializer so that argsFrom can parse it back.
        return Direction(
            baseRoute +
                "/${stringNavType.serializeValue("imdbId", imdbId)}" +
                "/${stringNavType.serializeValue("poster", poster)}" +
                "/${stringNavType.serializeValue("posterType", posterType)}" +
                "?fromActivity=${booleanNavType.serializeValue(fromActivity)}" +
                "&lang=${stringNavType.serializeValue("lang", lang)}"
        )
    }

    /**
     * Delegates to the value-based invoke, so the route string is built in only one place.
     */
    override operator fun invoke(navArgs: MovieDetailScreenDestinationNavArgs): Direction {
        return MovieDetailScreenDestination(
			navArgs.imdbId,
			navArgs.poster,
			navArgs.posterType,
			navArgs.fromActivity,
			navArgs.lang,
        )
    }

    /**
     * Path arguments throw if absent. fromActivity and lang also throw if absent, so this relies
     * on their defaults from arguments having been applied first.
     */
    override fun argsFrom(bundle: Bundle?): MovieDetailScreenDestinationNavArgs {
        return MovieDetailScreenDestinationNavArgs(
			(stringNavType.safeGet(bundle, "imdbId") ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!")),
			(stringNavType.safeGet(bundle, "poster") ?: throw RuntimeException("'poster' argument is mandatory, but was not present!")),
			(stringNavType.safeGet(bundle, "posterType") ?: throw RuntimeException("'posterType' argument is mandatory, but was not present!")),
			fromActivity = (booleanNavType.safeGet(bundle, "fromActivity") ?: throw RuntimeException("'fromActivity' argument is not mandatory and not nullable but was not present!")),
			lang = (stringNavType.safeGet(bundle, "lang") ?: throw RuntimeException("'lang' argument is not mandatory and not nullable but was not present!")),
        )
    }


    /**
     * Applies the same rules as the Bundle version, but reads from a SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): MovieDetailScreenDestinationNavArgs {
        return MovieDetailScreenDestinationNavArgs(
			(stringNavType.get(savedStateHandle, "imdbId") ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!")),
			(stringNavType.get(savedStateHandle, "poster") ?: throw RuntimeException("'poster' argument is mandatory, but was not present!")),
			(stringNavType.get(savedStateHandle, "posterType") ?: throw RuntimeException("'posterType' argument is mandatory, but was not present!")),
			fromActivity = (booleanNavType.get(savedStateHandle, "fromActivity") ?: throw RuntimeException("'fromActivity' argument is not mandatory and not nullable but was not present!")),
			lang = (stringNavType.get(savedStateHandle, "lang") ?: throw RuntimeException("'lang' argument is not mandatory and not nullable but was not present!")),
        )
    }

    @Composable
    override fun DestinationScope<MovieDetailScreenDestinationNavArgs>.Content() {
            // The destructuring is positional and follows the data class field order. Reordering
            // the string fields there would silently swap imdbId, poster, posterType or lang.
            val (imdbId, poster, posterType, fromActivity, lang) = navArgs
            (this as AnimatedVisibilityScope).MovieDetailScreen(
				navigator = destinationsNavigator,
				imdbId = imdbId,
				poster = poster,
				posterType = posterType,
				fromActivity = fromActivity,
				lang = lang
			)
    }
}
