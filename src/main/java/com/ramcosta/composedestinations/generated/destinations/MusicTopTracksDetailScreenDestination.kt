/*
 * Declares an argument-free destination for the top tracks detail screen, so its route is just its
 * base route. Content passes the navigator and the scope, cast to AnimatedVisibilityScope, to the
 * screen. The style field selects FullscreenSlideDestinationStyle for this destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenSlideDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.toptrack.MusicTopTracksDetailScreen

public object MusicTopTracksDetailScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "music_top_tracks_detail_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MusicTopTracksDetailScreen(destinationsNavigator, this as AnimatedVisibilityScope)
    }

    override val style: DestinationStyle = FullscreenSlideDestinationStyle

    /**
     * Returns the object itself as the Direction, because the fixed route needs no arguments
     * serialized into it.
     */
    public operator fun invoke(): Direction = this

}
