/*
 * Supplies the movie-list detail screen's icons as mipmap resource IDs from the host's resource
 * class, packed into a MovieListDetailIconSet that the platform port reads through this host port.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsHostPort
import javax.inject.Inject

class PlaylistMovieListDetailIconsHostPortImpl @Inject constructor() : PlaylistMovieListDetailIconsHostPort {

    /**
     * A new set is built on each call; its fields hold resource IDs, not loaded images, so the
     * caller resolves them into drawables.
     */
    override fun movieListDetailIconSet(): MovieListDetailIconSet = MovieListDetailIconSet(
        backIcon = R.mipmap.ic_light_back,
        moreIcon = R.mipmap.ic_light_more,
        editIcon = R.mipmap.ic_edit_icon,
        collectIcon = R.mipmap.ic_collect_star,
        collectedIcon = R.mipmap.ic_collected_star,
        sortDefaultIcon = R.mipmap.ic_review_sort_default,
        sortTimeIcon = R.mipmap.ic_review_sort_time,
        arrowIcon = R.mipmap.ic_right_arrow,
    )
}
