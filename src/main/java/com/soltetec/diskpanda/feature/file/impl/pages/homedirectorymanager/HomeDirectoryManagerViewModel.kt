/*
 * Keeps a Compose-observable copy of the home directory list from HomeDirectoryManagerStore and
 * sends add, delete, reorder and enable changes to the store. On creation it asks the store to
 * refresh and subscribes to the store's list stream. Each store call sets loadingDialog while it
 * runs and reports the outcome through onToast. Reordering takes two steps: updateDirectoryOrder
 * moves items only locally, and saveOrder sends the current fid order to the store.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryItem
import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryManagerStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HomeDirectoryManagerViewModel @AssistedInject constructor(
    private val store: HomeDirectoryManagerStore,
    @Assisted private val onToast: (String) -> Unit
) : ViewModel() {

    /**
     * Each distinct emission from the store replaces the whole list, so local edits last only
     * until the next emission.
     */
    val directoryList = SnapshotStateList<HomeDirectoryItem>()

    /**
     * True while a store call is in flight; every catch path resets it so the dialog does not stay
     * open after a failure.
     */
    var loadingDialog: Boolean by mutableStateOf(false)

    init {
        viewModelScope.launch {
            try {
                // The refresh runs in its own coroutine, so a failure here only shows a toast and
                // does not stop the stream subscription below.
                store.refresh()
            } catch (e: Exception) {
                onToast("Load failed:${e.message}")
            }
        }

        // Mirror every emitted list into the observable directory list
        store.directoryListStream()
            .distinctUntilChanged()
            .map { dirs ->
                directoryList.clear()
                // If the stream throws, catch only shows a toast and the collection ends, so later
                // store changes no longer reach directoryList.
                directoryList.addAll(dirs)
            }
            .catch { onToast("Load failed:${it.message}") }
            .launchIn(viewModelScope)
    }

    fun addDirectory(fid: String) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                store.addDirectory(fid)
                loadingDialog = false
                // directoryList is not changed here; a new entry appears only when the store's
                // stream emits.
                onToast("Added")
            } catch (e: Exception) {
                loadingDialog = false
                onToast("Added failed:${e.message}")
            }
        }
    }

    fun deleteDirectory(fid: String) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                store.deleteDirectory(fid)
                loadingDialog = false
                onToast("Deleted")
            } catch (e: Exception) {
                loadingDialog = false
                onToast("Delete failed:${e.message}")
            }
        }
    }

    fun saveOrder(onSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                // Takes the fids in the current local order; for example, after moving index 2 to
                // 0 in [a,b,c], the store receives [c,a,b].
                val list = directoryList.map { it.fid }
                store.updateDirectoryOrder(list)
                loadingDialog = false
                onSuccess()
            } catch (e: Exception) {
                loadingDialog = false
                onToast("Save failed:${e.message}")
            }
        }
    }

    fun updateDirectoryEnabled(index: Int, enabled: Boolean) {
        viewModelScope.launch {
            try {
                loadingDialog = true
                // An out-of-range index throws here and is reported as an update failure.
                val fid = directoryList[index].fid
                store.updateDirectoryEnabled(fid, enabled)
                loadingDialog = false
                // The local item is patched only after the store accepts the change, with enable
                // stored as 1 or 0.
                directoryList[index] = directoryList[index].copy(enable = if (enabled) 1 else 0)
            } catch (e: Exception) {
                loadingDialog = false
                onToast("Update failed:${e.message}")
            }
        }
    }

    // Moves the entry locally; persisted by saveOrder
    fun updateDirectoryOrder(fromIndex: Int, toIndex: Int) {
        // Both indices must be in range, or this throws.
        directoryList.add(toIndex, directoryList.removeAt(fromIndex))
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies onToast at creation, while the store is injected.
         */
        fun create(onToast: (String) -> Unit): HomeDirectoryManagerViewModel
    }

}
