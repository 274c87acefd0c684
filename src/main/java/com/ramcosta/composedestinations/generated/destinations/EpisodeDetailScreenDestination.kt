/*
 * Describes the episode detail destination for the navigation graph: a route template with three
 * path arguments, a builder that turns typed values into a concrete route, and readers that
 * rebuild the typed arguments from a Bundle or a SavedStateHandle. Values leave through invoke as
 * a Direction and come back through argsFrom, whose result Content unpacks and passes, with the
 * navigator, to the screen. Both directions depend on the same three argument names and on their
 * order.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.generated.navtype.bindEpisodeNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.media.EpisodeDetailScreen
import com.soltetec.diskpanda.model.BindEpisode

object EpisodeDetailScreenDestination : BaseRoute(), TypedDestinationSpec<EpisodeDetailScreenDestinationNavArgs> {
	override val baseRoute = "episode_detail_screen"
	/**
	 * Placeholder names must match the navArgument names and the keys read in argsFrom, and the
	 * path order here is the order in which invoke appends the segments.
	 */
	override val route = "$baseRoute/{imdbId}/{bindEpisode}/{title}"
	/**
	 * This is a getter, so each read builds a fresh list of argument definitions.
	 */
	override val arguments: List<NamedNavArgument>
		get() = listOf(
			navArgument("imdbId") {
				type = stringNavType
			},
			navArgument("bindEpisode") {
				type = bindEpisodeNavType
			},
			navArgument("title") {
				type = stringNavType
			}
		)
	/**
	 * The destination is shown as a bottom sheet rather than as a full screen.
	 */
	override val style: DestinationStyle = DestinationStyleBottomSheet
	
	override fun invoke(
		navArgs: EpisodeDetailScreenDestinationNavArgs
	): Direction = invoke(navArgs.imdbId, navArgs.bindEpisode, navArgs.title)
	
	operator fun invoke(
		imdbId: String, bindEpisode: BindEpisode, title: String
	): Direction = Direction(
		buildString {
			append(baseRoute)
			append("/")
			append(stringNavType.serializeValue("imdbId", imdbId))
			append("/")
			append(bindEpisodeNavType.serializeValue(bindEpisode))
			append("/")
			append(stringNavType.serializeValue("title", title))
		}
	)
	
	@Composable
	override fun DestinationScope<EpisodeDetailScreenDestinationNavArgs>.Content() {
		// Destructuring is positional and follows the property order of the args class, not the
		// names on the left.
		val (imdbId, bindEpisode, title) = navArgs
		EpisodeDetailScreen(
			imdbId, bindEpisode, title, destinationsNavigator
		)
	}
	
	override fun argsFrom(bundle: Bundle?): EpisodeDetailScreenDestinationNavArgs {
		// A missing argument aborts with a RuntimeException that names it, so a partly filled args
		// object is never returned.
		return EpisodeDetailScreenDestinationNavArgs(
			imdbId = stringNavType.safeGet(bundle, "imdbId")
				?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!"),
			bindEpisode = bindEpisodeNavType.safeGet(bundle, "bindEpisode")
				?: throw RuntimeException("'bindEpisode' argument is mandatory, but was not present!"),
			title = stringNavType.safeGet(bundle, "title")
				?: throw RuntimeException("'title' argument is mandatory, but was not present!")
		)
	}
	
	/**
	 * Applies the same checks as the Bundle overload, reading the same keys from the saved state
	 * handle.
	 */
	override fun argsFrom(savedStateHandle: SavedStateHandle): EpisodeDetailScreenDestinationNavArgs {
		return EpisodeDetailScreenDestinationNavArgs(
			imdbId = stringNavType.get(savedStateHandle, "imdbId")
				?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!"),
			bindEpisode = bindEpisodeNavType.get(savedStateHandle, "bindEpisode")
				?: throw RuntimeException("'bindEpisode' argument is mandatory, but was not present!"),
			title = stringNavType.get(savedStateHandle, "title")
				?: throw RuntimeException("'title' argument is mandatory, but was not present!")
		)
	}
	
	override fun toString(): String = "EpisodeDetailScreenDestination"
}
