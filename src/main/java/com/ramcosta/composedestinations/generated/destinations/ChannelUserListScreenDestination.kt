/*
 * Registers a navigation destination that needs one string argument, keyword, carried as a path
 * segment of its route. Content destructures the nav args and hands keyword and the navigator to
 * ChannelUserListScreen. The keyword overload of invoke serializes keyword into the route to build
 * a Direction. argsFrom reads keyword back from a Bundle or a SavedStateHandle and throws when it
 * is absent. The arguments list declares keyword with stringNavType so the {keyword} placeholder
 * can be parsed, while deep links, label and style come from the interface defaults.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.search.ChannelUserListScreen

public object ChannelUserListScreenDestination : BaseRoute(),
    TypedDestinationSpec<ChannelUserListScreenDestinationNavArgs> {
    override val baseRoute: String = "channel_user_list_screen"

    /**
     * The placeholder is a path segment rather than a query parameter, so keyword cannot be
     * omitted, and its name must match the one used in arguments and argsFrom.
     */
    override val route: String = "$baseRoute/{keyword}"

    @Composable
    override fun DestinationScope<ChannelUserListScreenDestinationNavArgs>.Content() {
        // Destructuring relies on keyword staying the first constructor parameter of the nav args
        // class.
        val (keyword) = navArgs
        ChannelUserListScreen(
            navigator = destinationsNavigator,
            keyword = keyword,
        )
    }

    /**
     * For keyword "cats" the route becomes channel_user_list_screen/ followed by the serialized
     * form of cats.
     */
    public operator fun invoke(
        keyword: String,
    ): Direction = Direction(
        route = "$baseRoute/${stringNavType.serializeValue("keyword", keyword)}"
    )

    /**
     * Delegates to the keyword overload so both entry points share one serialization path.
     */
    override operator fun invoke(navArgs: ChannelUserListScreenDestinationNavArgs): Direction =
        invoke(
            keyword = navArgs.keyword,
        )

    /**
     * If safeGet yields null, a RuntimeException is thrown instead of building args with a missing
     * keyword.
     */
    override fun argsFrom(bundle: Bundle?): ChannelUserListScreenDestinationNavArgs =
        ChannelUserListScreenDestinationNavArgs(
            keyword = stringNavType.safeGet(bundle, "keyword") ?: throw
                    RuntimeException("'keyword' argument is mandatory, but was not present!"),
        )

    /**
     * Same contract as the Bundle variant, with the same exception when keyword is missing.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ChannelUserListScreenDestinationNavArgs =
        ChannelUserListScreenDestinationNavArgs(
            keyword = stringNavType.get(savedStateHandle, "keyword") ?: throw
                    RuntimeException("'keyword' argument is mandatory, but was not present!"),
        )

    override fun toString(): String = "ChannelUserListScreenDestination"

    /**
     * Keyword is declared with no nullable flag or default, matching the mandatory path
     * placeholder.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "keyword") {
                type = stringNavType
            },
        )

    override fun argsFrom(entry: NavBackStackEntry):
        ChannelUserListScreenDestinationNavArgs = super<TypedDestinationSpec>.argsFrom(entry)

    override val deepLinks: List<NavDeepLink>
        get() = super<TypedDestinationSpec>.deepLinks

    override val label: CharSequence?
        get() = super<TypedDestinationSpec>.label

    override val style: DestinationStyle
        get() = super<TypedDestinationSpec>.style
}
