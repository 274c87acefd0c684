/*
 * Pairs a display label with a timer length in minutes.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class PlayTimerDurationOption(
    val label: String,
    val minutes: Int,
)
