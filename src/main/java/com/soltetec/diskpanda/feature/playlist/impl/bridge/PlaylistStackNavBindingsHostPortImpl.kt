/*
 * Supplies the playlist stack with host-side pieces: the current user id, two small Compose
 * images, the movie-list detail icon set, the recommend-list home row and short toasts. Each
 * member forwards to one injected dependency or a shared composable. The class keeps no state of
 * its own, so its members can be called in any order.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistToastPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListNavBindingsHostPort
import com.soltetec.diskpanda.feature.playlist.impl.navigation.assembleRecommendMovieListHomeRowContent
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import javax.inject.Inject

/**
 * Each constructor dependency backs one member below. The recommend-list port is not used directly
 * here and is only handed on to the home-row assembler.
 */
class PlaylistStackNavBindingsHostPortImpl @Inject constructor(
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val toastPlatformPort: PlaylistToastPlatformPort,
    private val movieListDetailIconsPlatformPort: PlaylistMovieListDetailIconsPlatformPort,
    private val recommendMovieListNavBindingsHostPort: RecommendMovieListNavBindingsHostPort,
) : PlaylistStackNavBindingsHostPort {
    /**
     * The uid is not cached here, so each call returns whatever originalUid() yields at that
     * moment.
     */
    override fun currentUserIdProvider(): String = currentUserUidProvider.originalUid()

    @Composable
    override fun ChooseMediaCloseButtonContent(onClick: () -> Unit) {
        // The close icon is drawn at 20 dp and the click handler sits on the image itself. Because
        // clickable comes after size, the tap area is also 20 by 20 dp.
        ImmutableImage(
            resId = R.mipmap.ic_close_with_bg,
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onClick),
        )
    }

    @Composable
    override fun CreateMovieListCoverImageContent(imgUrl: String) {
        // Loads the cover from the given URL into a fixed 30 dp square.
        RemoteImage(
            data = imgUrl,
            modifier = Modifier.size(30.dp),
        )
    }

    /**
     * Asks the platform icons port on every call; nothing is held in this class.
     */
    override fun movieListDetailIconSet(): MovieListDetailIconSet = movieListDetailIconsPlatformPort.movieListDetailIconSet()

    @Composable
    override fun RecommendMovieListHomeRowContent(
        animatedVisibilityScope: AnimatedVisibilityScope,
        homeItem: TheaterHomeItemDto,
        navigator: Navigator,
    ) {
        // Adds the injected recommend-list port, which the caller does not pass in, and lets the
        // navigation assembler build the row.
        assembleRecommendMovieListHomeRowContent(animatedVisibilityScope, homeItem, navigator, recommendMovieListNavBindingsHostPort)
    }
    override fun showToast(message: String) {
        // Always shows the short-duration toast; callers cannot choose a length.
        toastPlatformPort.showShort(message)
    }

}
