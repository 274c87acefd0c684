/*
 * Registers the playlist feature's stack navigation entries into an entry scope supplied by the
 * host. The implementation receives its JSON port, result stores and platform and host ports
 * through injection and keeps them as fields. Each call to registerMainTabEntries hands those same
 * instances, together with the caller's navigator, to assemblePlaylistStackNavEntries on the given
 * scope. As a result, every scope registered through one instance shares the same cover-picker and
 * media-picker result stores and the same platform bindings. The instance does no navigation
 * itself and keeps no state of its own beyond these references; building the entries is left to
 * assemblePlaylistStackNavEntries.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverHostPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MainTabPlaylistStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMediaVideoHostPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.playlist.impl.navigation.assemblePlaylistStackNavEntries
import compose.EntryScope
import javax.inject.Inject

class MainTabPlaylistStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val movieListJsonPort: MovieListJsonPort,
    private val movieListCoverPickerResultStore: MovieListCoverPickerResultStore,
    private val mediaPickerResultStore: CreateMovieListMediaPickerResultStore,
    private val chooseMovieListCoverPlatformPort: ChooseMovieListCoverPlatformPort,
    private val chooseMovieListCoverHostPlatformPort: ChooseMovieListCoverHostPlatformPort,
    private val navigationPlatformPort: PlaylistStackNavNavigationPlatformPort,
    private val hostPort: PlaylistStackNavBindingsHostPort,
    private val mediaVideoHostPlatformPort: PlaylistMediaVideoHostPlatformPort,
) : MainTabPlaylistStackNavEntriesRegisterHostPort {

    override fun registerMainTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // The scope is the receiver here, so the entries land in whichever scope the caller passed
        // in, while the navigator comes fresh from each call instead of from a field.
        scope.assemblePlaylistStackNavEntries(
            navigator = navigator,
            movieListJsonPort = movieListJsonPort,
            movieListCoverPickerResultStore = movieListCoverPickerResultStore,
            mediaPickerResultStore = mediaPickerResultStore,
            chooseMovieListCoverPlatformPort = chooseMovieListCoverPlatformPort,
            chooseMovieListCoverHostPlatformPort = chooseMovieListCoverHostPlatformPort,
            navigationPlatformPort = navigationPlatformPort,
            hostPort = hostPort,
            mediaVideoHostPlatformPort = mediaVideoHostPlatformPort,
        )
    }
}
