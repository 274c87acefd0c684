/*
 * Exposes the store's paged list of completed cloud tasks and runs clear-all and single-delete
 * actions against the same store. Each action launches in viewModelScope, raises the shared
 * Compose loading flag, lowers it on success or ordinary failure, and then reports through the
 * caller's callbacks.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CloudTaskCompleteViewModel @Inject constructor(
    private val store: CloudTaskCompleteStore
) : ViewModel() {

    var loading by mutableStateOf(false)

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collectors that subscribe again share
     * those pages instead of starting a fresh load.
     */
    val tasks = store
        .completedTasksPager()
        .cachedIn(viewModelScope)

    fun clearAllTasks(
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            loading = true
            // Failures from the store other than cancellation are sent to onError, with a
            // fallback text when the exception has no message.
            runCatching { store.clearAllTasks() }
                .onSuccess {
                    // The flag is reset before the callback runs, so the callback already sees
                    // loading as false.
                    loading = false
                    onSuccess()
                }
                .onFailure {
                    // runCatching also catches cancellation, so it is rethrown here to keep
                    // coroutine cancellation working rather than reporting it as an error.
                    if (it is CancellationException) throw it
                    loading = false
                    onError(it.message ?: "Clear failed")
                }
        }
    }

    fun deleteTask(
        id: String?,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // A null id returns before launching, so neither callback runs and loading stays
        // unchanged.
        val taskId = id ?: return
        viewModelScope.launch {
            loading = true
            runCatching { store.deleteTask(taskId) }
                .onSuccess {
                    loading = false
                    onSuccess()
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    loading = false
                    onError(it.message ?: "Delete failed")
                }
        }
    }
}
