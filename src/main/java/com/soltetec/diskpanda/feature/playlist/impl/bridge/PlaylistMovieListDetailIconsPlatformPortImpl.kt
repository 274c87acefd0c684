/*
 * Forwards the icon-set request from the platform port to the injected host port, so the playlist
 * feature gets its icons without referring to the host's resource class directly.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsPlatformPort
import javax.inject.Inject

/**
 * 通过宿主端口提供片单详情页的图标集。
 */
class PlaylistMovieListDetailIconsPlatformPortImpl @Inject constructor(
    private val iconsHostPort: PlaylistMovieListDetailIconsHostPort,
) : PlaylistMovieListDetailIconsPlatformPort {

    /**
     * Returns whatever the host port builds, with no caching or changes.
     */
    override fun movieListDetailIconSet(): MovieListDetailIconSet = iconsHostPort.movieListDetailIconSet()
}
