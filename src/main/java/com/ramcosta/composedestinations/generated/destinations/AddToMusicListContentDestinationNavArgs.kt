/*
 * Carries the music-list destination's arguments, with dir defaulting as in the route.
 */
package com.ramcosta.composedestinations.generated.destinations

import java.util.ArrayList

public data class AddToMusicListContentDestinationNavArgs(
    val fids: ArrayList<String>,
    val dir:Boolean = false
)
