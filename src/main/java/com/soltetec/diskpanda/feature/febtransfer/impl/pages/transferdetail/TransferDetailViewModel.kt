/*
 * Loads and holds the detail state of one transfer, chosen by an id that the assisted factory
 * supplies. After a one-second start-up delay, the full detail comes from the store into a state
 * flow that moves from Loading to Success or Error. Delete, link reload and resend run alongside
 * it and set a separate Compose loading flag while they work. Outcomes reach the caller through
 * callbacks, and partial reloads change the state only when it already holds Success.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The id is not bound from the graph; callers must build instances through Factory.create, and
 * every store call is made for this id.
 */
class TransferDetailViewModel @AssistedInject constructor(
    private val store: TransferDetailStore,
    @Assisted private val id: String,

) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(id: String): TransferDetailViewModel
    }

    private val _uiState = MutableStateFlow<TransferDetailUiState>(TransferDetailUiState.Loading)
    val uiState =
        _uiState.asStateFlow()
    /**
     * Set to true while delete, link reload, resend or email reload runs, and cleared on both
     * outcomes; the full load never sets it.
     */
    var loading by mutableStateOf(false)

    init {
        viewModelScope.launch {
            // The first load starts only after this one-second wait, so the state stays Loading
            // until then.
            delay(1000)
            loadData()
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            // Every full load, including reload, resets the state to Loading, which drops any
            // Success that was shown.
            _uiState.update { TransferDetailUiState.Loading }
            runCatching { store.loadDetail(id) }
                .onSuccess {
                    _uiState.update { _ ->
                        TransferDetailUiState.Success(
                            it.transfer,
                            it.links,
                            it.emails
                        )
                    }
                }.onFailure {
                    // The text is built from the exception message, so a failure with no message
                    // reads "Load failed:null".
                    _uiState.update { _ -> TransferDetailUiState.Error("Load failed:${it.message}") }
                }
        }
    }

    private fun reloadEmails(
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            loading = true
            runCatching { store.loadEmails(id) }
                .onSuccess { email ->
                    loading = false
                    updateSuccess { it.copy(emailList = email) }
                }.onFailure {
                    loading = false
                    onError(it.message ?: "Load failed")
                }
        }
    }

    /**
     * Changes the state only if it is Success at the moment of the call; otherwise the new data is
     * dropped, for example links fetched while the state is Error.
     */
    private inline fun updateSuccess(transform: (TransferDetailUiState.Success) -> TransferDetailUiState) {
        val currentState = _uiState.value
        if (currentState is TransferDetailUiState.Success) {
            _uiState.update { transform(currentState) }
        }
    }

    fun delete(onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            runCatching { store.deleteTransfer(id) }
                .onSuccess {
                    loading = false
                    onSuccess()
                }.onFailure {
                    loading = false
                    onError(it.message ?: "Delete failed")
                }
        }
    }

    /**
     * Runs the full load again at once, without the start-up delay.
     */
    fun reload() {
        loadData()
    }

    fun reloadLinks(
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            loading = true
            runCatching { store.loadLinks(id) }
                .onSuccess { toList ->
                    loading = false
                    updateSuccess { it.copy(links = toList) }
                }.onFailure {
                    loading = false
                    onError(it.message ?: "Load failed")
                }
        }
    }

    fun resendEmail(
        email: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        viewModelScope.launch {
            loading = true
            runCatching { store.resendEmail(id, email) }
                .onSuccess {
                    loading = false
                    onSuccess()
                    // onSuccess has already run, so a later email reload failure reaches the same
                    // onError after the resend has been reported as successful.
                    reloadEmails(onError)
                }.onFailure {
                    loading = false
                    onError(it.message ?: "Resend failed")
                }
        }
    }
}
