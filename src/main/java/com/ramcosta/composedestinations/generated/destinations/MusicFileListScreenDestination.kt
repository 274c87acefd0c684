/*
 * Declares the music file list destination, which carries two required string arguments, type and
 * title, in its route path. Navigation starts at invoke, which writes both values into the route.
 * On arrival, argsFrom reads them back from a Bundle or a SavedStateHandle into
 * MusicFileListScreenDestinationNavArgs. Content then passes them to MusicFileListScreen along
 * with the navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.MusicFileListScreen

public object MusicFileListScreenDestination : BaseRoute(), TypedDestinationSpec<MusicFileListScreenDestinationNavArgs> {

	override val baseRoute = "music_file_list_screen"

	/**
	 * Both arguments are path segments, so the pattern matches only routes that give type and then
	 * title, for example music_file_list_screen/rock/Favorites.
	 */
	override val route = "$baseRoute/{type}/{title}"

	override val arguments: List<NamedNavArgument>
		get() = listOf(
			navArgument("type") {
				type = stringNavType
			},
			navArgument("title") {
				type = stringNavType
			}
		)

	/**
	 * A missing argument gets no default: if either lookup returns null, a RuntimeException naming
	 * that argument is thrown.
	 */
	override fun argsFrom(bundle: Bundle?): MusicFileListScreenDestinationNavArgs {
		return MusicFileListScreenDestinationNavArgs(
			type = stringNavType.safeGet(bundle, "type")
				?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
			title = stringNavType.safeGet(bundle, "title")
				?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
		)
	}

	/**
	 * Applies the same mandatory checks as the Bundle overload, but reads from a SavedStateHandle.
	 */
	override fun argsFrom(savedStateHandle: SavedStateHandle): MusicFileListScreenDestinationNavArgs {
		return MusicFileListScreenDestinationNavArgs(
			type = stringNavType.get(savedStateHandle, "type")
				?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
			title = stringNavType.get(savedStateHandle, "title")
				?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
		)
	}

	@Composable
	override fun DestinationScope<MusicFileListScreenDestinationNavArgs>.Content() {
		val scope = this
		val args = scope.navArgs
		MusicFileListScreen(navigator = scope.destinationsNavigator, type = args.type, title = args.title)
	}

	public operator fun invoke(
		type: String,
		title: String,
	): Direction {
		// Segments are appended in the same order as the route pattern, type before title.
		// Swapping them would bind each value to the other argument.
		val routeBuilder = StringBuilder("music_file_list_screen")
		routeBuilder.append("/")
		routeBuilder.append(stringNavType.serializeValue("type", type))
		routeBuilder.append("/")
		routeBuilder.append(stringNavType.serializeValue("title", title))
		return Direction(routeBuilder.toString())
	}

	/**
	 * Lets a ready-made args object be turned into the same route as the two-string overload.
	 */
	override operator fun invoke(navArgs: MusicFileListScreenDestinationNavArgs): Direction {
		return invoke(
			type = navArgs.type,
			title = navArgs.title)
	}

	override fun toString(): String = "MusicFileListScreenDestination"
}
