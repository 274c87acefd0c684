/*
 * Describes a navigation destination that opens ReplaceMusicInfoScreen with one mandatory string
 * keyword and a full-screen dialog style. Callers build a Direction through invoke, which puts the
 * keyword, serialized by stringNavType, after the base route. The arguments list declares the same
 * keyword with that type. On arrival, argsFrom reads keyword back from a Bundle or
 * SavedStateHandle into ReplaceMusicInfoScreenDestinationNavArgs. Content then hands keyword and
 * the navigator to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.music.ReplaceMusicInfoScreen

public object ReplaceMusicInfoScreenDestination : BaseRoute(), TypedDestinationSpec<ReplaceMusicInfoScreenDestinationNavArgs> {
    override val baseRoute: String = "replace_music_info_screen"

    /**
     * The {keyword} placeholder must match the name used in arguments, invoke and argsFrom;
     * renaming it in one place alone breaks argument lookup.
     */
    override val route: String = "$baseRoute/{keyword}"

    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

    override fun toString(): String = "ReplaceMusicInfoScreenDestination"

    /**
     * Delegates to the keyword overload, so both entry points build the same Direction.
     */
    override operator fun invoke(navArgs: ReplaceMusicInfoScreenDestinationNavArgs): Direction =
            invoke(navArgs.keyword)

    /**
     * Passes baseRoute, the separator "/" and the keyword serialized by stringNavType, mirroring
     * the route pattern so the same nav type can decode it on arrival.
     */
    public operator fun invoke(keyword: String): Direction =RouteBuilder.buildDirection(baseRoute, "/", stringNavType.serializeValue("keyword", keyword))

    // The keyword argument uses stringNavType so its serialized value is decoded back.
    private fun configureKeywordArgument(builder: NavArgumentBuilder) {
        builder.type = stringNavType
    }

    @Composable
    public override fun DestinationScope<ReplaceMusicInfoScreenDestinationNavArgs>.Content() {
        // Destructuring takes the first component of the args data class, so a field added before
        // keyword would change what reaches the screen.
        val (keyword) = navArgs
        ReplaceMusicInfoScreen(destinationsNavigator, keyword)
    }

    public override fun argsFrom(bundle: Bundle?): ReplaceMusicInfoScreenDestinationNavArgs {
        val keyword = stringNavType.safeGet(bundle, "keyword")
        // A keyword that safeGet cannot find is fatal: a RuntimeException is thrown rather than a
        // default being used.
        if (keyword == null) {
            throw RuntimeException("'keyword' argument is mandatory, but was not present!")
        }
        return ReplaceMusicInfoScreenDestinationNavArgs(keyword = keyword)
    }

    /**
     * Same contract as the Bundle overload, for callers that hold a SavedStateHandle instead.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): ReplaceMusicInfoScreenDestinationNavArgs {
        val keyword = stringNavType.get(savedStateHandle, "keyword")
        if (keyword == null) {
            throw RuntimeException("'keyword' argument is mandatory, but was not present!")
        }
        return ReplaceMusicInfoScreenDestinationNavArgs(keyword = keyword)
    }

    /**
     * The getter builds a new list on each read, holding only the keyword argument.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("keyword") { configureKeywordArgument(this) })
}
