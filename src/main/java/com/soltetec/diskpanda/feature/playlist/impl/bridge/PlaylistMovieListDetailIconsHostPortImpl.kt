package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListDetailIconsHostPort
import javax.inject.Inject

/**
 * Host-side icon source: maps each detail-page slot to a mipmap in the shared resources module,
 * keeping resource ids out of the api layer.
 */
class PlaylistMovieListDetailIconsHostPortImpl @Inject constructor() : PlaylistMovieListDetailIconsHostPort {

    /**
     * A fresh set is built on every call; the two star icons give the uncollected and collected
     * states.
     */
    override fun movieListDetailIconSet(): MovieListDetailIconSet = MovieListDetailIconSet(
        back = R.mipmap.ic_light_back,
        more = R.mipmap.ic_light_more,
        edit = R.mipmap.ic_edit_icon,
        starOutline = R.mipmap.ic_collect_star,
        starFilled = R.mipmap.ic_collected_star,
        sortDefault = R.mipmap.ic_review_sort_default,
        sortTime = R.mipmap.ic_review_sort_time,
        rightArrow = R.mipmap.ic_right_arrow,
    )
}
