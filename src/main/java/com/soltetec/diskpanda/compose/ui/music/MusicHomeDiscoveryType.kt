/*
 * Enumerates discovery entry kinds for the music home screen, including UNKNOWN.
 */
package com.soltetec.diskpanda.compose.ui.music

enum class MusicHomeDiscoveryType {
    STATION,
    FAVORITE,
    NEW_ADDED,
    HI_RES,
    UNKNOWN,
    TOP_TRACKS
}
