/*
 * Fixed set of music home section kinds, including UNKNOWN and DISCOVERY.
 */
package com.soltetec.diskpanda.model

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
    DISCOVERY;
}
