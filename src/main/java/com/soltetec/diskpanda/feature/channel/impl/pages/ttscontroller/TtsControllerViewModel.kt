/*
 * Turns the TTS store's flows into StateFlows scoped to the view model and forwards every user
 * action straight to the store. Text to read can come from the saved-state "content" entry at
 * construction or from later addReadContent calls. Clearing the view model stops speech.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerStore
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerUiStateDto
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class TtsControllerViewModel @Inject constructor(
    private val store: TtsControllerStore,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * WhileSubscribed(5000) keeps collecting for 5 seconds after the last collector leaves, so
     * short gaps do not restart the upstream. Until the store emits, the state is empty lists, an
     * empty string and false.
     */
    val uiState: StateFlow<TtsControllerUiStateDto> = store.uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = TtsControllerUiStateDto(emptyList(), emptyList(), "", false)
    )

    val loading: StateFlow<Boolean> = store.loading.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    init {
        // A missing entry becomes "", which is blank, so nothing is added.
        val content = savedStateHandle.get<String>("content") ?: ""
        if (content.isNotBlank()) {
            store.addReadContent(content)
        }
    }


    fun addReadContent(content: String) {
        store.addReadContent(content)
    }

    fun switchTtsType(ttsType: Int) {
        store.switchTtsType(ttsType)
    }

    fun changeSpeed(speed: Int) {
        store.changeSpeed(speed)
    }

    fun setTimerMinute(minute: Int, custom: Boolean) {
        store.setTimerMinute(minute, custom)
    }

    /**
     * This is read from the store on each access, not observed, so it can be stale once read.
     */
    val ttsType: Int get() = store.ttsType

    fun toggleListen() {
        store.toggleListen()
    }

    fun stopTts() {
        store.stopTts()
    }

    override fun onCleared() {
        // Speech is stopped when the screen's view model is destroyed, before the superclass
        // cleanup runs.
        store.stopTts()
        super.onCleared()
    }
}
