/*
 * Defines the episode download destination, shown with a full screen dialog style, whose route
 * carries an id string, a season number and a language string. invoke turns typed values into a
 * Direction by filling the route segments in order. The two argsFrom overloads read the same keys
 * back and fail on any missing one. Content then unpacks the result and hands it, with the
 * navigator, to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.media.EpisodeDownloadScreen

object EpisodeDownloadScreenDestination : BaseRoute(), TypedDestinationSpec<EpisodeDownloadScreenDestinationNavArgs> {
	override val baseRoute = "episode_download_screen"
	/**
	 * Template order must match the append order in invoke and the key names used in argsFrom.
	 */
	override val route = "$baseRoute/{imdbId}/{season}/{lang}"
	override val arguments: List<NamedNavArgument>
		get() = listOf(
			navArgument("imdbId") {
				type = stringNavType
			},
			navArgument("season") {
				// Season is typed as an int rather than a string, so it is read back with
				// intNavType in both argsFrom overloads.
				type = intNavType
			},
			navArgument("lang") {
				type = stringNavType
			}
		)
	override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default
	
	override fun invoke(
		navArgs: EpisodeDownloadScreenDestinationNavArgs
	): Direction = invoke(navArgs.imdbId, navArgs.season, navArgs.lang)
	
	operator fun invoke(
		imdbId: String, season: Int, lang: String
	): Direction = Direction(
		buildString {
			append(baseRoute)
			append("/")
			append(stringNavType.serializeValue("imdbId", imdbId))
			append("/")
			append(intNavType.serializeValue(season))
			append("/")
			append(stringNavType.serializeValue("lang", lang))
		}
	)
	
	@Composable
	override fun DestinationScope<EpisodeDownloadScreenDestinationNavArgs>.Content() {
		// Destructuring is positional, so season must stay the second component of the args class.
		val (imdbId, season, lang) = navArgs
		EpisodeDownloadScreen(
			imdbId, season, lang, destinationsNavigator
		)
	}
	
	/**
	 * Keys are checked in the order imdbId, season, lang, and a RuntimeException is thrown at the
	 * first one that is missing.
	 */
	override fun argsFrom(bundle: Bundle?): EpisodeDownloadScreenDestinationNavArgs {
		return EpisodeDownloadScreenDestinationNavArgs(
			imdbId = stringNavType.safeGet(bundle, "imdbId")
				?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!"),
			season = intNavType.safeGet(bundle, "season")
				?: throw RuntimeException("'season' argument is mandatory, but was not present!"),
			lang = stringNavType.safeGet(bundle, "lang")
				?: throw RuntimeException("'lang' argument is mandatory, but was not present!")
		)
	}
	
	/**
	 * Mirrors the Bundle overload key for key, reading from the saved state handle instead.
	 */
	override fun argsFrom(savedStateHandle: SavedStateHandle): EpisodeDownloadScreenDestinationNavArgs {
		return EpisodeDownloadScreenDestinationNavArgs(
			imdbId = stringNavType.get(savedStateHandle, "imdbId")
				?: throw RuntimeException("'imdbId' argument is mandatory, but was not present!"),
			season = intNavType.get(savedStateHandle, "season")
				?: throw RuntimeException("'season' argument is mandatory, but was not present!"),
			lang = stringNavType.get(savedStateHandle, "lang")
				?: throw RuntimeException("'lang' argument is mandatory, but was not present!")
		)
	}
	
	override fun toString(): String = "EpisodeDownloadScreenDestination"
}
