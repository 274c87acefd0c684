/*
 * Binds a route with three path arguments to the ChannelSubListScreen composable. Callers build a
 * Direction through invoke, which serializes title, type and list into path segments. The
 * arguments list tells the navigation library how to parse each segment back. Content passes the
 * parsed navArgs and destinationsNavigator to the screen. The argsFrom overloads rebuild the same
 * argument class from a Bundle or a SavedStateHandle, and throw if any argument is absent.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.ramcosta.composedestinations.generated.navtype.channelUserArrayListNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.account.ChannelSubListScreen
import com.soltetec.diskpanda.model.ChannelUser

import java.util.ArrayList

object ChannelSubListScreenDestination : BaseRoute(),
    TypedDestinationSpec<ChannelSubListScreenDestinationNavArgs> {

    override val baseRoute: String = "channel_sub_list_screen"

    /**
     * The placeholder names must match the keys used in arguments and argsFrom, and the segment
     * order must match the order in which invoke appends values.
     */
    override val route: String = "$baseRoute/{title}/{type}/{list}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") {
                type = stringNavType
            },
            navArgument("type") {
                type = stringNavType
            },
            navArgument("list") {
                type = channelUserArrayListNavType
            }
        )

    /**
     * Delegates to the operator overload, so both entry points build the same route string.
     */
    override fun invoke(navArgs: ChannelSubListScreenDestinationNavArgs): Direction {
    	return invoke(navArgs.title, navArgs.type, navArgs.list)
    }

    operator fun invoke(
        title: String,
        type: String,
        list: ArrayList<ChannelUser>,
    ): Direction {
        // For example, title, type and list produce channel_sub_list_screen/<title>/<type>/<list>,
        // with each value written as its nav type serializes it.
        return Direction(
        	route = baseRoute +
        		"/" + stringNavType.serializeValue("title", title) +
        		"/" + stringNavType.serializeValue("type", type) +
        		"/" + channelUserArrayListNavType.serializeValue(list)
        )
    }

    @Composable
    override fun DestinationScope<ChannelSubListScreenDestinationNavArgs>.Content() {
    	// The destructuring relies on the data class's component order: title, then type, then
    	// list.
    	val (title, type, list) = navArgs
    	ChannelSubListScreen(title, type, list, destinationsNavigator)
    }

    /**
     * If any getter returns null, this throws a RuntimeException that names the missing argument;
     * no default is substituted.
     */
    override fun argsFrom(bundle: Bundle?): ChannelSubListScreenDestinationNavArgs {
    	return ChannelSubListScreenDestinationNavArgs(
        	title = stringNavType.safeGet(bundle, "title")
                ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        	type = stringNavType.safeGet(bundle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
        	list = channelUserArrayListNavType.safeGet(bundle, "list")
                ?: throw RuntimeException("'list' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ChannelSubListScreenDestinationNavArgs {
    	return ChannelSubListScreenDestinationNavArgs(
        	title = stringNavType.get(savedStateHandle, "title")
                ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        	type = stringNavType.get(savedStateHandle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
        	list = channelUserArrayListNavType.get(savedStateHandle, "list")
                ?: throw RuntimeException("'list' argument is mandatory, but was not present!")
        )
    }

    override fun toString(): String = "ChannelSubListScreenDestination"
}
