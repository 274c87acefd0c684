/*
 * Fixed set of music home discovery kinds, including an UNKNOWN constant.
 */
package com.soltetec.diskpanda.model

enum class MusicHomeDiscoveryType(){
    STATION,
    FAVORITE,
    NEW_ADDED,
    HI_RES,
    UNKNOWN,
    TOP_TRACKS
}
