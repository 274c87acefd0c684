package com.soltetec.diskpanda.feature.theater.api.bridge

/** theater Tab 媒体列表的约定目录 fid */
object TheaterTabMediaFolderIds {
    /**
     * Negative ids cannot clash with real folder fids, so they mark the convention folders.
     */
    const val MOVIE: String = "-8"
    const val TV_SHOWS: String = "-9"
}
