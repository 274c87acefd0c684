/*
 * Defines the navigation destination for the TV show detail screen and converts its five arguments
 * between typed values and route strings. The invoke operators fill the route template to build a
 * Direction. The argsFrom overloads read the same keys back from a SavedStateHandle or a Bundle.
 * Content unpacks the arguments and passes them to the screen composable. Defaults for
 * fromActivity and lang are set in three places here (the navArgument list, the invoke parameters
 * and the data class), so changing one means changing all three.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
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
import com.soltetec.diskpanda.compose.ui.media.TvShowDetailScreen

object TvShowDetailScreenDestination : BaseRoute(), TypedDestinationSpec<TvShowDetailScreenDestinationNavArgs> {

    override val style: DestinationStyle = FullscreenDestinationStyle

    /**
     * imdbId, poster and posterType are path segments with no defaults. fromActivity and lang are
     * query parameters that can be left out. For example, invoke("tt1", "a", "b") fills this
     * template as "tv_show_detail_screen/tt1/a/b?fromActivity=false&lang=" followed by the current
     * MyApplication.deviceLang value.
     */
    override val route = "tv_show_detail_screen/{imdbId}/{poster}/{posterType}?fromActivity={fromActivity}&lang={lang}"

    /**
     * invoke uses this prefix to build concrete routes, so it must match the start of route.
     */
    override val baseRoute = "tv_show_detail_screen"

    // Built on every access so the default language reflects the current device setting.
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("imdbId") {
                type = stringNavType
            },
            navArgument("poster") {
                type = stringNavType
            },
            navArgument("posterType") {
                type = stringNavType
            },
            navArgument("fromActivity") {
                type = booleanNavType
                // This matches the false default in invoke, so a route without fromActivity parses
                // as false.
                defaultValue = false
            },
            navArgument("lang") {
                type = stringNavType
                defaultValue = MyApplication.deviceLang
            }
        )

    /**
     * A missing path argument throws a RuntimeException. The two query arguments only throw if
     * their navArgument defaults were not applied either.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        TvShowDetailScreenDestinationNavArgs(
            imdbId = stringNavType.get(savedStateHandle, "imdbId") ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!"),
            poster = stringNavType.get(savedStateHandle, "poster") ?: throw RuntimeException("'poster' argument is mandatory, but was not present!"),
            posterType = stringNavType.get(savedStateHandle, "posterType") ?: throw RuntimeException("'posterType' argument is mandatory, but was not present!"),
            fromActivity = booleanNavType.get(savedStateHandle, "fromActivity") ?: throw RuntimeException("'fromActivity' argument is not mandatory and not nullable but was not present!"),
            lang = stringNavType.get(savedStateHandle, "lang") ?: throw RuntimeException("'lang' argument is not mandatory and not nullable but was not present!")
        )

    /**
     * This is the same mapping as the SavedStateHandle overload, but for a nullable Bundle read
     * through safeGet, with the same exceptions for missing keys.
     */
    override fun argsFrom(bundle: Bundle?) =
        TvShowDetailScreenDestinationNavArgs(
            imdbId = stringNavType.safeGet(bundle, "imdbId") ?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!"),
            poster = stringNavType.safeGet(bundle, "poster") ?: throw RuntimeException("'poster' argument is mandatory, but was not present!"),
            posterType = stringNavType.safeGet(bundle, "posterType") ?: throw RuntimeException("'posterType' argument is mandatory, but was not present!"),
            fromActivity = booleanNavType.safeGet(bundle, "fromActivity") ?: throw RuntimeException("'fromActivity' argument is not mandatory and not nullable but was not present!"),
            lang = stringNavType.safeGet(bundle, "lang") ?: throw RuntimeException("'lang' argument is not mandatory and not nullable but was not present!")
        )

    /**
     * The values are written in the same order as the placeholders in route, and argsFrom reads
     * them back by key.
     */
    operator fun invoke(
        imdbId: String,
        poster: String,
        posterType: String,
        fromActivity: Boolean = false,
        lang: String = MyApplication.deviceLang
    ): Direction =
        Direction("${baseRoute}/${stringNavType.serializeValue("imdbId", imdbId)}/${stringNavType.serializeValue("poster", poster)}/${stringNavType.serializeValue("posterType", posterType)}?fromActivity=${booleanNavType.serializeValue(fromActivity)}&lang=${stringNavType.serializeValue("lang", lang)}")

    override operator fun invoke(navArgs: TvShowDetailScreenDestinationNavArgs): Direction =
        invoke(navArgs.imdbId, navArgs.poster, navArgs.posterType, navArgs.fromActivity, navArgs.lang)

    @Composable
    override fun DestinationScope<TvShowDetailScreenDestinationNavArgs>.Content() {
        // The destructuring follows the data class property order. Reordering its three String
        // fields would silently swap imdbId, poster and posterType.
        val (imdbId, poster, posterType, fromActivity, lang) = navArgs
        // The cast throws a ClassCastException unless the destination scope is also an
        // AnimatedVisibilityScope.
        TvShowDetailScreen(
            this as AnimatedVisibilityScope,
            destinationsNavigator,
            imdbId, poster, posterType, fromActivity, lang)
    }

    override fun toString(): String {
        return "TvShowDetailScreenDestination"
    }
}
