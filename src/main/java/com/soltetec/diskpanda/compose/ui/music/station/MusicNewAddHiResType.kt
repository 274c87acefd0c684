/*
 * Each list mode pairs a shown title with its service type string.
 */
package com.soltetec.diskpanda.compose.ui.music.station

enum class MusicNewAddHiResType(val title: String, val serviceType: String) {
    NEW_ADDED("New Added", "added"),
    HI_RES("Hi-Res", "lossless")
}
