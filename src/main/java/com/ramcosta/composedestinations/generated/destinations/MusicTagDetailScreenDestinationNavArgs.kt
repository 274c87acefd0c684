/*
 * Holds the four arguments of the music tag detail destination in typed form; from defaults to
 * MUSIC_HOME, the same default the route declares.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom

data class MusicTagDetailScreenDestinationNavArgs(
    val name: kotlin.String,
    val displayName: kotlin.String,
    val img: kotlin.String,
    val from: MusicTagSharedElementFrom = MusicTagSharedElementFrom.MUSIC_HOME
)
