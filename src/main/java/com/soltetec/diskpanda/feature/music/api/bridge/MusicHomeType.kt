/*
 * Declares twelve enum constants naming kinds of music home content.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

enum class MusicHomeType {
    RECENT,
    NEW_ADDED,
    MULTI_PLAYED,
    ARTISTS,
    TAG,
    UN_PLAYED,
    UNKNOWN,
    ALBUM,
    MUSIC_LIST,
    RECOMMEND,
    HI_RES,
    DISCOVERY
}
