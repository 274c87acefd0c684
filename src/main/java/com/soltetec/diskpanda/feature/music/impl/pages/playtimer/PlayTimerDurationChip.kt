/*
 * One chip in the duration row, holding either a preset length or the custom slot, with its
 * selection flag.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer

import androidx.compose.runtime.Immutable

@Immutable
internal data class PlayTimerDurationChip(
    val label: String,
    val minutes: Int,
    val isSelected: Boolean,
    val isCustomSlot: Boolean = false,
)
