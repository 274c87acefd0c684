/*
 * Registers the music home screen as a destination without arguments. Besides the navigator, its
 * content needs a ParentDestinationsNavigator, which it takes from the dependencies built for this
 * destination rather than from the scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.music.MusicHomeScreen

public object MusicHomeScreenDestination : BaseRoute(), DirectionDestinationSpec  {

	override val baseRoute = "music_home_screen"

	override val route = baseRoute

	@Composable
	override fun DestinationScope<Unit>.Content() {
		val dependenciesContainer = buildDependencies()
		// require fails rather than yielding null, so whoever hosts this destination must supply a
		// ParentDestinationsNavigator as a dependency.
		MusicHomeScreen(navigator = destinationsNavigator, parentDestinationsNavigator = dependenciesContainer.require<ParentDestinationsNavigator>())
	}

	public operator fun invoke(): Direction = this

	override fun toString(): String = "MusicHomeScreenDestination"
}
