/*
 * Identifies which page a music-list cover update comes from, with each entry keeping the string
 * used as its navigation parameter.
 */
package com.soltetec.diskpanda.core.model

/**
 * 更新音乐列表封面页面来源。
 */
enum class UpdateMusicListCoverFrom(val param: String) {
    ALBUM("album"),
    STATION("station"),
    TOP_TRACK("top_tracks"),
    NEW_ADDED("new_added"),
    HI_RES("hi-res"),

    ;

    companion object {
        /**
         * Every entry's own param maps back to it, music_station also gives STATION, and any other
         * value falls back to TOP_TRACK instead of throwing.
         */
        fun fromNavParam(from: String): UpdateMusicListCoverFrom = when (from) {
            "album" -> ALBUM
            "music_station", "station" -> STATION
            "top_tracks" -> TOP_TRACK
            "new_added" -> NEW_ADDED
            "hi-res" -> HI_RES
            else -> TOP_TRACK
        }
    }
}
