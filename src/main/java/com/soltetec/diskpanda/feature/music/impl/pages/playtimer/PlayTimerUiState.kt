/*
 * Screen state: whether a timer is running, its formatted remaining time, and the duration chips.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer

internal data class PlayTimerUiState(
    val showActiveTimer: Boolean = false,
    val remainingTimeText: String = "",
    val durationChips: List<PlayTimerDurationChip> = emptyList(),
)
