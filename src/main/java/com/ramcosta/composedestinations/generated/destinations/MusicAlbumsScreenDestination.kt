/*
 * Describes the album list screen as a destination that takes no arguments. Its route is just the
 * base route, and invoking the object returns the object itself as the Direction to navigate to.
 * Content draws MusicAlbumsScreen with the navigator and with the current scope cast to
 * AnimatedVisibilityScope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.MusicAlbumsScreen

object MusicAlbumsScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "music_albums_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MusicAlbumsScreen(
            destinationsNavigator,
            this as AnimatedVisibilityScope
        )
    }

    /**
     * The object is already a Direction, so no route needs to be built.
     */
    operator fun invoke(): Direction = this

    override fun toString(): String = "MusicAlbumsScreenDestination"
}
