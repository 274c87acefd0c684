/*
 * Names the kinds of discovery section the music home screen can show, including UNKNOWN.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

enum class MusicHomeDiscoveryType {
    STATION,
    FAVORITE,
    NEW_ADDED,
    HI_RES,
    UNKNOWN,
    TOP_TRACKS
}
