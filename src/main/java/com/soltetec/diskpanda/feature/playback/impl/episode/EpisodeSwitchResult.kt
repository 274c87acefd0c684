/*
 * Outcome of a switch: a file to play, or None.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

sealed class EpisodeSwitchResult {
    data class Play(val file: SwitchableEpisodeFile) : EpisodeSwitchResult()

    data object None : EpisodeSwitchResult()
}
