/*
 * Holds play-timer screen state built from PlayTimerStore: one chip per preset plus a trailing
 * custom slot, and the remaining-time text. A collector started in init turns the store's
 * remaining seconds into the timer fields, and any emission of 0 or null resets every chip to
 * unselected. Preset clicks and confirmed custom input write minutes to the store first, then
 * rebuild the chips. Clicking the custom slot instead sends RequestCustomDuration, and stopping
 * calls the store and then clears the selection.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.PlayTimerDurations
import com.soltetec.diskpanda.feature.music.api.bridge.PlayTimerStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class PlayTimerViewModel @Inject constructor(
    private val store: PlayTimerStore,
) : ViewModel() {

    /**
     * Declared before init so the collector below always updates an initialised flow.
     */
    private val _uiState = MutableStateFlow(buildInitialState())
    val uiState = _uiState.asStateFlow()

    /**
     * Buffered, so sends normally do not wait for the screen. With receiveAsFlow, each event
     * reaches only one collector, once.
     */
    private val eventChannel = Channel<PlayTimerEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A null value is treated as no running timer.
            store.observeRemainingSeconds().map { it ?: 0L }.collect { seconds ->
                _uiState.update { current ->
                    current.copy(
                        showActiveTimer = seconds > 0L,
                        remainingTimeText = if (seconds > 0L) {
                            store.formatRemainingTime(seconds)
                        } else {
                            ""
                        },
                    )
                }

                // Any 0 or null emission, the first one included, drops whatever selection
                // buildInitialState restored.
                if (seconds == 0L) {
                    clearDurationSelection()
                }
            }
        }
    }

    private fun buildInitialState(): PlayTimerUiState {
        // Restores the chip selection from the store, so a custom value such as 25 shows as
        // "25min".
        val selectedDurationMinutes = store.selectedDurationMinutes

        return PlayTimerUiState(
            durationChips = buildDurationChips(
                selectedMinutes = selectedDurationMinutes,
                customLabel = customLabelFor(selectedDurationMinutes),
            ),
        )
    }

    /**
     * Passing 0 leaves the custom chip unselected, because hasCustomSelection needs a positive
     * value.
     */
    private fun clearDurationSelection() {
        _uiState.update {
            it.copy(
                durationChips = buildDurationChips(
                    selectedMinutes = 0,
                    customLabel = "\u00b7\u00b7\u00b7",
                ),
            )
        }
    }

    /**
     * A custom label is shown only for positive minutes that match no preset. For example, 25
     * gives "25min" when no preset is 25, while a preset value or 0 gives the placeholder.
     */
    private fun customLabelFor(selectedMinutes: Int): String {
        val isCustomSelected = selectedMinutes > 0 &&
                PlayTimerDurations.presets.none { it.minutes == selectedMinutes }

        return if (isCustomSelected) "${selectedMinutes}min" else "\u00b7\u00b7\u00b7"
    }

    private fun buildDurationChips(
        selectedMinutes: Int,
        customLabel: String,
    ): List<PlayTimerDurationChip> {
        val presets = PlayTimerDurations.presets

        val fixedDurationChips = presets.map { duration ->
            PlayTimerDurationChip(
                label = duration.label,
                minutes = duration.minutes,
                isSelected = duration.minutes == selectedMinutes,
            )
        }

        // Same test as customLabelFor, so the custom chip's label and selection stay in step.
        val hasCustomSelection = selectedMinutes > 0 &&
                PlayTimerDurations.presets.none { it.minutes == selectedMinutes }

        // The custom chip carries 0 minutes unless a custom value is selected, and it is always
        // appended last.
        val customChip = PlayTimerDurationChip(
            label = customLabel,
            minutes = if (hasCustomSelection) selectedMinutes else 0,
            isSelected = hasCustomSelection,
            isCustomSlot = true,
        )

        return fixedDurationChips + customChip
    }

    private fun updateDurationSelection(
        selectedMinutes: Int,
        customLabel: String?,
    ) {
        // Only the chips are replaced, and the timer fields from the collector are kept.
        _uiState.update { current ->
            current.copy(
                durationChips = buildDurationChips(
                    selectedMinutes = selectedMinutes,
                    customLabel = customLabel ?: customLabelFor(selectedMinutes),
                ),
            )
        }
    }

    fun onCustomDurationConfirmed(input: String) {
        // Surrounding spaces are trimmed, so " 15 " gives 15. Non-numeric input is dropped without
        // any feedback.
        val minutes = input.trim().toIntOrNull() ?: return
        if (minutes <= 0) {
            return
        }
        store.setDurationMinutes(minutes)
        updateDurationSelection(
            selectedMinutes = minutes,
            customLabel = null,
        )
    }

    fun onDurationChipClick(chip: PlayTimerDurationChip) {
        if (chip.isCustomSlot) {
            // A coroutine is used because send can suspend once the buffer is full.
            viewModelScope.launch {
                eventChannel.send(PlayTimerEvent.RequestCustomDuration)
            }
            return
        }
        // Re-tapping the selected chip writes nothing to the store.
        if (chip.isSelected) {
            return
        }
        store.setDurationMinutes(chip.minutes)
        updateDurationSelection(
            selectedMinutes = chip.minutes,
            customLabel = null,
        )
    }

    fun onStopClick() {
        store.stopTimer()
        // The chips are cleared right away instead of waiting for the store's next emission.
        clearDurationSelection()
    }
}
