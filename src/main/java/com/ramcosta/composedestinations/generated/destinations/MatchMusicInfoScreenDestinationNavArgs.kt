/*
 * Holds the fids argument decoded for MatchMusicInfoScreenDestination.
 */
package com.ramcosta.composedestinations.generated.destinations

data class MatchMusicInfoScreenDestinationNavArgs(
    val fids: LongArray
)
