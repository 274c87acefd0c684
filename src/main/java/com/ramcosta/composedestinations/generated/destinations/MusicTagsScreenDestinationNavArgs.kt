/*
 * Holds the three arguments of the music tags screen, in the order Content destructures them.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.music.MusicTag

public data class MusicTagsScreenDestinationNavArgs(
    val list: ArrayList<MusicTag>,
    val type: String,
    val title: String
)
