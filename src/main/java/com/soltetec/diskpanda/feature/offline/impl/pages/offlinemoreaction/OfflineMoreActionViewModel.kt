/*
 * Backs a menu of actions for one offline file, which is identified by a JSON string passed in
 * through an assisted factory. The store builds the starting UI state from that string and does
 * the remove, share and export work. Later state changes go out through a StateFlow, and one-shot
 * dismiss events go through a channel. Deleting takes two steps: the store hands back a confirm
 * callback, which is held until the user confirms or dismisses the prompt. Export runs on the IO
 * dispatcher in a tracked job, and a user-cancel flag decides whether a cancellation is reported
 * through onError.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineDeleteConfirmationState
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionStore
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionUiState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class OfflineMoreActionViewModel @AssistedInject constructor(
    private val store: OfflineMoreActionStore,
    @Assisted val offlineFileJson: String,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(offlineFileJson: String): OfflineMoreActionViewModel
    }

    /**
     * The store builds the state once, at construction, from the same JSON that every later store
     * call receives.
     */
    private val _uiState = MutableStateFlow(store.buildState(offlineFileJson))
    val uiState: StateFlow<OfflineMoreActionUiState> = _uiState.asStateFlow()

    /**
     * The buffered channel lets send usually return without suspending, and receiveAsFlow gives
     * each event to only one collector.
     */
    private val eventChannel = Channel<OfflineMoreActionEvent>(Channel.BUFFERED)
    val events: Flow<OfflineMoreActionEvent> = eventChannel.receiveAsFlow()

    fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(loading = isLoading) }
    }

    fun dismissLoading() {
        _uiState.update { it.copy(loading = false) }
    }

    /**
     * The coroutine is needed only because Channel.send is a suspend function.
     */
    fun sendDismissEvent() {
        viewModelScope.launch {
            eventChannel.send(OfflineMoreActionEvent.Dismiss)
        }
    }

    /**
     * The store gets three callbacks: one toggles loading, one sends a dismiss event after the
     * delete, and the trailing one asks for confirmation with the affected files.
     */
    fun remove() {
        store.removeFile(
            offlineFileJson = offlineFileJson,
            onLoadingChanged = { setLoading(it) },
            onDeleted = { sendDismissEvent() },
        ) { files, onConfirm ->
            pendingDeleteConfirm = onConfirm
            _uiState.update { it.copy(deleteConfirmation = OfflineDeleteConfirmationState(files)) }
        }
    }

    fun share() {
        store.share(offlineFileJson)
    }

    /**
     * Only one confirm action is held, so a second remove call replaces the first one's callback.
     */
    private var pendingDeleteConfirm: (() -> Unit)? = null

    fun confirmDelete() {
        // The action runs before the reference is cleared, and with nothing pending only the
        // prompt is hidden.
        pendingDeleteConfirm?.invoke()
        pendingDeleteConfirm = null
        _uiState.update { it.copy(deleteConfirmation = null) }
    }

    fun dismissDeleteConfirmation() {
        pendingDeleteConfirm = null
        _uiState.update { it.copy(deleteConfirmation = null) }
    }

    private var exportJob: Job? = null
    /**
     * Marked volatile because progress callbacks read it on an IO thread while cancelExport writes
     * it elsewhere.
     */
    @Volatile
    private var exportCancelledByUser: Boolean = false

    fun updateExportProgress(progress: OfflineExportProgress) {
        // The flag is checked again inside update because the user may cancel concurrently
        if (!exportCancelledByUser) {
            _uiState.update { it.copy(exportProgress = if (exportCancelledByUser) null else progress) }
        }
    }

    fun cancelExport() {
        // Setting the flag before cancelling makes sure the job's catch block sees it and reports
        // the cancellation.
        exportCancelledByUser = true
        _uiState.update { it.copy(exportProgress = null) }
        exportJob?.cancel()
    }

    fun exportToUri(uri: String, cancelledMessage: String, onError: (String?) -> Unit) {
        // Cancelling the old job and then resetting the flag means a replaced export is normally
        // not reported as cancelled by the user.
        exportJob?.cancel()
        exportCancelledByUser = false
        exportJob = viewModelScope.launch {
            _uiState.update { it.copy(exportProgress = OfflineExportProgress.copying()) }
            try {
                withContext(Dispatchers.IO) {
                    store.exportToUri(
                        offlineFileJson = offlineFileJson,
                        uri = uri,
                        onProgress = { if (isActive) updateExportProgress(it) },
                        onError = { message ->
                            viewModelScope.launch(Dispatchers.Main.immediate) {
                                onError(message)
                            }
                        },
                    )
                }
            } catch (e: CancellationException) {
                if (exportCancelledByUser) {
                    // NonCancellable is required because the job is already cancelled, and a plain
                    // withContext would throw at once instead of calling onError.
                    withContext(NonCancellable + Dispatchers.Main.immediate) {
                        onError(cancelledMessage)
                    }
                }
            } finally {
                // This runs on every exit path, so a finished, failed or cancelled export never
                // leaves a progress indicator showing. A replaced export leaves the newer one's alone.
                if (exportJob === coroutineContext[Job]) {
                    _uiState.update { it.copy(exportProgress = null) }
                }
            }
        }
    }
}
