/*
 * Registers the home music screen as a navigation destination that takes no arguments, so its
 * route is the fixed string "home_music_screen". Calling the object returns the object itself as
 * the Direction to navigate to. When shown, Content reads the destination scope's navigator and
 * passes it to HomeMusicScreen, together with the scope cast to AnimatedVisibilityScope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.HomeMusicScreen

object HomeMusicScreenDestination : BaseRoute(), DirectionDestinationSpec {

    operator fun invoke(): Direction = this

    override val route = "home_music_screen"

    /**
     * With no arguments to add, the base route and the full route are the same string.
     */
    override val baseRoute = route
    
    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        // The cast requires this scope to also be an AnimatedVisibilityScope, or it throws
        // ClassCastException.
        HomeMusicScreen(
	        navigator,
	        this as AnimatedVisibilityScope
        )
    }

    override fun toString(): String {
        return "HomeMusicScreenDestination"
    }
}
