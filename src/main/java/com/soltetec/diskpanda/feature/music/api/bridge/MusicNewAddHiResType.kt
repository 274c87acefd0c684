/*
 * Pairs a display title with a serviceType key string for each of two lists.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

enum class MusicNewAddHiResType(val title: String, val serviceType: String) {
    NEW_ADDED("New Added", "added"),
    HI_RES("Hi-Res", "lossless")
}
