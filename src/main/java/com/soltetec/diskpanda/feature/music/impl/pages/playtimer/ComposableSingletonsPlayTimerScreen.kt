/*
 * Preview of PlayTimerScreen with an active timer showing "05:32". It has two preset chips with
 * the 10-minute one selected, plus a custom slot chip that carries 0 minutes and the same
 * placeholder label the view model gives an unselected custom chip.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, name = "PlayTimerScreen - Selected")
@Composable
private fun PlayTimerScreenPreview() {
    PlayTimerScreen(
        uiState = PlayTimerUiState(
            showActiveTimer = true,
            remainingTimeText = "05:32",
            durationChips = listOf(
                PlayTimerDurationChip(
                    label = "5 min",
                    minutes = 5,
                    isSelected = false,
                ),
                PlayTimerDurationChip(
                    label = "10 min",
                    minutes = 10,
                    isSelected = true,
                ),
                PlayTimerDurationChip(
                    label = "\u00b7\u00b7\u00b7",
                    minutes = 0,
                    isSelected = false,
                    isCustomSlot = true,
                ),
            ),
        ),
        onDurationChipClick = {},
        onStopClick = {},
    )
}
