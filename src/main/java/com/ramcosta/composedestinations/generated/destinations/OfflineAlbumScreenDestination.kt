/*
 * Declares a destination with no arguments whose route equals its base route, and Content renders
 * OfflineAlbumScreen with the navigator and the destination scope as an animation scope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.offline.OfflineAlbumScreen

public object OfflineAlbumScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "offline_album_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Passes the destination scope itself as the AnimatedVisibilityScope the screen needs, and
        // the cast only succeeds when the hosting scope implements that interface.
        OfflineAlbumScreen(
            destinationsNavigator,
            this as AnimatedVisibilityScope,
        )
    }

    public operator fun invoke(): Direction = this

    override fun toString(): String = "OfflineAlbumScreenDestination"
}
