/*
 * Registers the music favorites screen as a navigation destination that takes no arguments. Its
 * route is just the fixed base string, it is shown with FullscreenSlideDestinationStyle, and its
 * content passes the scope's navigator to MusicFavoriteScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenSlideDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.favorite.MusicFavoriteScreen

public object MusicFavoriteScreenDestination : BaseRoute(), DirectionDestinationSpec  {

	override val baseRoute = "music_favorite_screen"

	override val route = baseRoute

	override val style: DestinationStyle = FullscreenSlideDestinationStyle

	@Composable
	override fun DestinationScope<Unit>.Content() {
    val scope = this
		MusicFavoriteScreen(navigator = scope.destinationsNavigator)
	}

	/**
	 * With no arguments to encode, the object itself is the Direction to navigate to.
	 */
	public operator fun invoke(): Direction = this

	override fun toString(): String = "MusicFavoriteScreenDestination"
}
