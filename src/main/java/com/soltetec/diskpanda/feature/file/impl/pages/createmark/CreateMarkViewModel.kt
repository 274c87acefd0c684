/*
 * Edits and saves the remark for one file, starting from the text carried by the navigation key.
 * Typing replaces the content in a StateFlow. Saving trims the text and hands it to the store with
 * callbacks that switch the loading flag and, on success, emit Dismiss. Cancel emits Dismiss
 * without saving.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.CreateMarkStore
import com.soltetec.diskpanda.feature.file.api.navigation.CreateMarkNavKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class CreateMarkViewModel @AssistedInject constructor(
    @Assisted private val navKey: CreateMarkNavKey,
    private val store: CreateMarkStore,
) : ViewModel() {
    /**
     * The nav key is supplied at creation, while the store comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: CreateMarkNavKey): CreateMarkViewModel
    }

    private val _uiState =
        MutableStateFlow(
            CreateMarkUiState(
                content = navKey.remark,
            ),
        )
    val uiState: StateFlow<CreateMarkUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets send complete without a waiting collector, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val eventChannel = Channel<CreateMarkEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onContentChange(value: String) {
        _uiState.update { current ->
            current.copy(content = value)
        }
    }

    fun onCancelClick() {
        // send is a suspend call, so it needs a coroutine even from a click handler.
        viewModelScope.launch {
            eventChannel.send(CreateMarkEvent.Dismiss)
        }
    }

    fun beginSaving() {
        _uiState.update { current ->
            current.copy(loading = true)
        }
    }

    /**
     * Loading is cleared before Dismiss is queued.
     */
    fun onSaveSuccess() {
        _uiState.update { current ->
            current.copy(loading = false)
        }
        viewModelScope.launch {
            eventChannel.send(CreateMarkEvent.Dismiss)
        }
    }

    fun onSaveClick() {
        // Only the saved value is trimmed: typing "  note " saves "note", while the state keeps
        // the spaces.
        val content = _uiState.value.content.trim()
        // viewModelScope is passed so the store can launch its work there. If the save fails,
        // loading is cleared but no Dismiss is sent, so the screen stays open with the text.
        store.saveFileMark(
            scope = viewModelScope,
            ownerUid = navKey.ownerUid,
            fid = navKey.fid,
            content = content,
            onStart = {
                beginSaving()
            },
            onSuccess = {
                onSaveSuccess()
            },
            onFail = {
                _uiState.update { current ->
                    current.copy(loading = false)
                }
            },
        )
    }
}
