/*
 * Drives the send-file permission screen. It decodes the file item from the navigation key once,
 * seeds the UI state from it, and asks the store for a share link. The screen changes the choice
 * through onReadOnlySelected and then calls onSendClick. Results arrive as one-off events instead
 * of as state, and the loading flag is set for the duration of the request.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseSendFilePermissionStore
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFileItemDto
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionNavKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import javax.inject.Inject

class ChooseSendFilePermissionViewModel @AssistedInject constructor(
    @Assisted private val navKey: ChooseSendFilePermissionNavKey,
    private val store: ChooseSendFilePermissionStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: ChooseSendFilePermissionNavKey): ChooseSendFilePermissionViewModel
    }

    /**
     * Decoded once at construction. Any parsing exception yields a placeholder item of empty
     * strings, zeros and nulls, so the screen still opens.
     */
    private val fileItem: ChooseSendFileItemDto = try {
        Json.decodeFromString<ChooseSendFileItemDto>(navKey.fileModelJson)
    } catch (e: Exception) {
        ChooseSendFileItemDto("", 0L, 0, "", null, null, null, 0)
    }

    private val _uiState = MutableStateFlow(
        ChooseSendFilePermissionUiState(
            fileName = fileItem.fileName,
            addTime = fileItem.addTime,
            readOnlyOptions = if (fileItem.readOnly == 1) listOf(1) else listOf(0, 1),
            selectedReadOnly = fileItem.readOnly,
            loading = false,
        )
    )
    val uiState: StateFlow<ChooseSendFilePermissionUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so events sent with no collector wait until collected. receiveAsFlow hands each
     * event to a single collector.
     */
    private val eventChannel = Channel<ChooseSendFilePermissionEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun fileItem(): ChooseSendFileItemDto = fileItem

    fun onReadOnlySelected(readOnly: Int) {
        _uiState.update { it.copy(selectedReadOnly = readOnly) }
    }

    fun onSendClick() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            val selectedReadOnly = _uiState.value.selectedReadOnly
            // Null optional ids are passed as empty strings.
            val result = store.createShareLink(
                fid = fileItem.fid,
                fidOrg = fileItem.fidOrg.orEmpty(),
                uid = fileItem.uid.orEmpty(),
                fromUid = fileItem.fromUid.orEmpty(),
                readOnly = selectedReadOnly,
            )
            result.onSuccess { url ->
                if (url.isBlank()) {
                    eventChannel.send(ChooseSendFilePermissionEvent.Error(R.string.load_failed_s, ""))
                } else {
                    eventChannel.send(ChooseSendFilePermissionEvent.LinkReady(url))
                }
            }.onFailure { e ->
                eventChannel.send(ChooseSendFilePermissionEvent.Error(R.string.load_failed_s, e.message ?: ""))
            }
            // Runs only after the event is sent, so a full buffer delays clearing loading.
            _uiState.update { it.copy(loading = false) }
        }
    }
}
