/*
 * Sources a cover update can come from, each with a string param.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

enum class UpdateMusicListCoverFrom(val param: String) {
    ALBUM("album"),
    STATION("station"),
    TOP_TRACK("top_tracks"),
    NEW_ADDED("new_added"),
    HI_RES("hi-res");
}
