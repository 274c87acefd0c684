/*
 * Two payload-free events, Back and EmptyMatch, for the screen to react to.
 */
package com.soltetec.diskpanda.compose.ui.music.match

@Suppress("ktlint:standard:class-naming")
sealed interface MatchMusicInfoEvent {
    data object Back : MatchMusicInfoEvent
    data object EmptyMatch : MatchMusicInfoEvent
}
