package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.account.api.bridge.HideFileStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class HideFileViewModel @Inject constructor(
    private val store: HideFileStore
) : ViewModel() {

    /**
     * Flow of paginated hide file data
     */
    val pagingDataFlow = store
        .getHideFilesFlow()
        .cachedIn(viewModelScope)

    /**
     * Event emitted when an action (cancel hide, set time) succeeds
     */
    private val _actionSuccessEvent = MutableSharedFlow<Unit>()
    /**
     * MutableSharedFlow with no replay and no buffer: emit suspends until every current subscriber
     * takes the event, and an event sent while nobody collects is dropped, not replayed later.
     */
    val actionSuccessEvent: SharedFlow<Unit> = _actionSuccessEvent

    /**
     * Loading state for operations
     */
    private val _loadingState = MutableSharedFlow<Boolean>()
    val loadingState: SharedFlow<Boolean> = _loadingState

    /**
     * Cancel hidden status for a file
     */
    fun cancelHideFile(fid: String) {
        viewModelScope.launch {
            try {
                _loadingState.emit(true)
                // A thrown Exception skips the success event, so the caller sees only the loading
                // state drop.
                store.cancelHideFile(fid)
                _actionSuccessEvent.emit(Unit)
            } catch (e: Exception) {
                // Failures are ignored; the loading state is reset below
            } finally {
                // Runs after success, failure or cancellation, so true is always followed by false
                // once the coroutine gets that far.
                _loadingState.emit(false)
            }
        }
    }

    /**
     * Set the hide time of a file
     */
    fun setHideTime(fid: String, seconds: Int) {
        viewModelScope.launch {
            try {
                _loadingState.emit(true)
                store.setHideTime(fid, seconds)
                _actionSuccessEvent.emit(Unit)
            } catch (e: Exception) {
                // Failures are ignored; the loading state is reset below
            } finally {
                _loadingState.emit(false)
            }
        }
    }
}
