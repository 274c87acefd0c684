/*
 * Backs the add-file dialog: it builds the dialog's action groups once, when the object is
 * constructed, from the store's flags and the nav key, and keeps them in a state flow alongside a
 * loading flag. Clicks either become one-shot events or call the store's suspending create
 * operations. Loading is switched on before those calls and off after them, and each result is
 * reported back as toast events. Every event goes through one buffered channel and is delivered in
 * the order it was sent.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogResult
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogStore
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileActionType
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogEvent
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddFileDialogViewModel @AssistedInject constructor(
    @Assisted private val navKey: AddFileDialogNavKey,
    private val store: AddFileDialogStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: AddFileDialogNavKey): AddFileDialogViewModel
    }

    // ==================== UI State ====================

    private val _uiState = MutableStateFlow(buildInitialState())
    /**
     * Read-only view of the state; only this class changes loading and the action lists.
     */
    val uiState: StateFlow<AddFileDialogUiState> = _uiState.asStateFlow()

    // ==================== Event ====================

    private val eventChannel = Channel<AddFileDialogEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, not to all of them. With the BUFFERED
     * channel, events sent while nobody is collecting wait in the buffer until a collector
     * arrives.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * Called from the _uiState initializer, so it may only use constructor parameters such as
     * navKey and store, not fields declared after _uiState.
     */
    private fun buildInitialState(): AddFileDialogUiState {
        val actions1 = mutableListOf(
            AddFileActionType.UPLOAD_FILE,
            AddFileActionType.UPLOAD_FOLDER,
            AddFileActionType.UPLOAD_PHOTOS,
            AddFileActionType.TAKE_PHOTO,
        )
        // When store.isFebBox() is true, WIFI_UPLOAD is added as the fifth upload action;
        // otherwise the group has four.
        if (store.isFebBox()) {
            actions1.add(AddFileActionType.WIFI_UPLOAD)
        }
        val actions2 = listOf(
            AddFileActionType.CREATE_FOLDER,
            AddFileActionType.NEW_AUDIO_LIST,
            AddFileActionType.CLOUD_DOWNLOAD,
        )
        // The third group is empty unless navKey.showEdit is set, so EDIT can only be offered to
        // the UI when the caller asked for it.
        val actions3 = if (navKey.showEdit) listOf(AddFileActionType.EDIT) else emptyList()
        return AddFileDialogUiState(
            uploadActionTypes = actions1,
            createActionTypes = actions2,
            otherActionTypes = actions3,
        )
    }

    // ==================== Action ====================

    fun createFolder(name: String) {
        // A blank name returns early, with no loading change and no event.
        if (name.isBlank()) return
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            // Blank nav-key values are normalised here: a parentId of "" is sent as "0", and a
            // blank fid or fromUid is sent as null.
            val state = store.createFolder(
                parentId = navKey.parentId.ifBlank { "0" },
                name = name,
                fid = navKey.fid.ifBlank { null },
                fromUid = navKey.fromUid.ifBlank { null },
            )
            // Result types other than Success and Error send no toast, but loading is still
            // cleared afterwards.
            when (state) {
                is AddFileDialogResult.Success -> {
                    eventChannel.send(AddFileDialogEvent.Toast("Create successfully"))
                }

                is AddFileDialogResult.Error -> {
                    eventChannel.send(AddFileDialogEvent.Toast("Create failed:${state.msg}"))
                }

                else -> {}
            }
            _uiState.update { it.copy(loading = false) }
        }
    }

    /**
     * Runs inside the coroutine that onActionClick launches, so the steps below happen in order.
     */
    private suspend fun createAudioList() {
        _uiState.update { it.copy(loading = true) }
        when (val state = store.createAudioList(
            parentId = navKey.parentId.ifBlank { "0" },
            fid = navKey.fid.ifBlank { null },
            fromUid = navKey.fromUid.ifBlank { null },
        )) {
            is AddFileDialogResult.SuccessCreateAudioList -> {
                eventChannel.send(AddFileDialogEvent.Toast("Create Successfully"))
                // Sent after the toast and before Dismiss, so a collector receives the list data
                // before the dialog closes.
                eventChannel.send(AddFileDialogEvent.OpenAudioList(state.fileItemJson, navKey.fromUid))
                eventChannel.send(AddFileDialogEvent.Dismiss)
            }

            is AddFileDialogResult.Error -> {
                eventChannel.send(AddFileDialogEvent.Toast("Create failed:${state.msg}"))
            }

            else -> {}
        }
        _uiState.update { it.copy(loading = false) }
    }

    /**
     * When store.isVip() is false, the user gets a toast followed by StartPay instead of
     * CloudDownload.
     */
    private suspend fun onCloudDownloadClick() {
        if (store.isVip()) {
            eventChannel.send(AddFileDialogEvent.CloudDownload)
        } else {
            eventChannel.send(AddFileDialogEvent.Toast("Feature for VIP"))
            eventChannel.send(AddFileDialogEvent.StartPay)
        }
    }

    /**
     * Each click launches its own coroutine, so quick repeated clicks can run create operations at
     * the same time.
     */
    fun onActionClick(type: AddFileActionType) {
        viewModelScope.launch {
            when (type) {
                AddFileActionType.UPLOAD_FILE -> eventChannel.send(AddFileDialogEvent.UploadFile)
                AddFileActionType.UPLOAD_FOLDER -> eventChannel.send(AddFileDialogEvent.UploadFolder)
                AddFileActionType.UPLOAD_PHOTOS -> eventChannel.send(AddFileDialogEvent.UploadPhotos)
                AddFileActionType.TAKE_PHOTO -> eventChannel.send(AddFileDialogEvent.TakePhoto)
                AddFileActionType.WIFI_UPLOAD -> eventChannel.send(AddFileDialogEvent.WifiUpload)
                // This only signals the UI; the folder itself is created later through
                // createFolder(name).
                AddFileActionType.CREATE_FOLDER -> eventChannel.send(AddFileDialogEvent.CreateFolder)
                AddFileActionType.NEW_AUDIO_LIST -> createAudioList()
                AddFileActionType.CLOUD_DOWNLOAD -> onCloudDownloadClick()
                AddFileActionType.EDIT -> {
                    // The store is told about the edit, keyed by requestId, before the Edit and
                    // Dismiss events are sent.
                    store.triggerEdit(navKey.requestId)
                    eventChannel.send(AddFileDialogEvent.Edit)
                    eventChannel.send(AddFileDialogEvent.Dismiss)
                }
            }
        }
    }
}
