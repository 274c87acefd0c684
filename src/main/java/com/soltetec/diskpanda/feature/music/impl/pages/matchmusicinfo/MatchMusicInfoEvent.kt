/*
 * One-off signals to the screen: leave the page, or report that nothing matched.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo

internal sealed interface MatchMusicInfoEvent {
    data object Back : MatchMusicInfoEvent
    data object EmptyMatch : MatchMusicInfoEvent
}
