/*
 * Backs a screen of ignored files of one type, which is supplied at creation through the assisted
 * factory. The store's paged list for that type is cached in viewModelScope, so every collector
 * shares one load for the ViewModel's lifetime. removeFile asks the store to drop one entry by its
 * fid and raises loading while that runs. edit is an independent on/off flag that the UI flips
 * with toggleEdit.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.IgnoredFileFolderStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class IgnoredFileFolderViewModel @AssistedInject constructor(
    @Assisted private val type: String,
    private val store: IgnoredFileFolderStore
) : ViewModel() {

    /**
     * This is Compose state, so the UI recomposes when a removal starts and ends. Overlapping
     * removals share the flag, so the first one to finish clears it.
     */
    var loading by mutableStateOf(false)

    private val _edit = MutableStateFlow(false)
    val edit:StateFlow<Boolean> = _edit.asStateFlow()

    val files: Flow<PagingData<AccountIgnoredFileItem>> = store
        .getIgnoredFilesFlow(type)
        .cachedIn(viewModelScope)

    fun removeFile(
        model: AccountIgnoredFileItem,
        onToast: (String) -> Unit,
        success: () -> Unit
    ) {

        // 使用协程在viewModelScope下启动异步任务
        viewModelScope.launch {

            // Any exception from the remove call other than cancellation is reported through onToast, and success runs
            // only when removal completes without throwing.
            try {
                loading = true
                store.removeIgnoredFile(model.fid, type)
                success()
            } catch (e: Exception) {
                // Rethrown so that cancelling viewModelScope still ends the coroutine instead of
                // showing a failure toast.
                if (e is CancellationException) throw e
                onToast("Remove failed: ${e.message}")
            } finally {
                // Runs after success, failure and cancellation alike, so the flag never stays set
                // once the call ends.
                loading = false
            }
        }
    }

    fun toggleEdit() {
        _edit.value = !_edit.value
    }

    /**
     * type comes from the caller at runtime rather than from the graph, while store is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(type: String): IgnoredFileFolderViewModel
    }
}
