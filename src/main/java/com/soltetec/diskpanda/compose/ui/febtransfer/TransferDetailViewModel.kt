/*
 * Drives the detail screen for one transfer, whose id comes from the navigation arguments. After a
 * one-second delay on creation it fetches the transfer, its links and its email list at the same
 * time, and publishes them together as one state through uiState. Later refreshes of links or
 * emails replace only that list inside an existing Success state. Delete and resend report their
 * results as toasts. A separate loading flag is raised when each action starts and cleared on
 * every outcome.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.TransferDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransferDetailViewModel @Inject constructor(
    internal val febTransferRepository: FebTransferRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once and shared by every repository call, so the view model always serves exactly one
     * transfer.
     */
    internal val id = savedStateHandle.navArgs<TransferDetailScreenDestinationNavArgs>().id

    /**
     * Starts as Loading so the screen shows a loading state during the initial delay, before any
     * request is made.
     */
    private val _uidState =
        MutableStateFlow<TransferDetailUiState>(TransferDetailUiState.Loading)
    val uiState = _uidState.asStateFlow()
    /**
     * Kept apart from uiState so an action on a screen that already shows data can show progress
     * without dropping that data; as Compose state, changes trigger recomposition.
     */
    var loading by mutableStateOf(false)

    init {
        viewModelScope.launch {
            delay(1000)
            loadData()
        }
    }

    private fun loadData() {
        execute {
            // Item, links and emails are fetched in parallel
            val data = async { febTransferRepository.getFebTransferDetail(id) }
            val links = async { febTransferRepository.getFebTransferLinks(id) }
            val emailList = async { febTransferRepository.getFebTransferEmailList(id) }

            // All three requests are already running, so the total wait is roughly the slowest
            // request rather than the sum of all three; a null detail throws at the !! instead of
            // building a Success.
            _uidState.update {
                TransferDetailUiState.Success(
                    febTransferItem = data.await()!!,
                    links = links.await().orEmpty(),
                    emailList = emailList.await().orEmpty(),
                )
            }
        }.onStart {
            _uidState.update {
                TransferDetailUiState.Loading
            }
        }.onError { error ->
            _uidState.update {
                TransferDetailUiState.Error("Load failed:${error.message}")
            }
        }
    }

    private fun reloadEmails() {
        execute {
            febTransferRepository.getFebTransferEmailList(id)
        }.onStart {
            loading = true
        }.onSuccess { result ->
            loading = false
            val current = _uidState.value
            // A refresh that finishes while the screen is Loading or Error is discarded, because
            // there is no Success state to copy it into.
            if (current is TransferDetailUiState.Success) {
                _uidState.update {
                    current.copy(emailList = result.orEmpty())
                }
            }
        }.onError { error ->
            loading = false
            ToastUtils.showShort("Load failed:${error.message}")
        }
    }

    /**
     * The caller's success callback is run only from onSuccess, for example to leave the screen
     * after deletion.
     */
    fun delete(
        success: () -> Unit
    ) {
        execute {
            febTransferRepository.deleteFebTransfer(id)
        }.onStart {
            loading = true
        }.onSuccess {
            success()
        }.onFinally {
            // Cleared in onFinally so both outcomes reset it; a failed delete shows a message and
            // does not call success.
            loading = false
        }.onError { error ->
            ToastUtils.showShort("Delete failed:${error.message}")
        }
    }

    /**
     * Unlike the first load there is no delay, and onStart resets the screen to Loading first.
     */
    fun reload() {
        loadData()
    }

    fun reloadLinks() {
        execute {
            febTransferRepository.getFebTransferLinks(id)
        }.onStart {
            loading = true
        }.onSuccess { result ->
            loading = false
            val current = _uidState.value
            if (current is TransferDetailUiState.Success) {
                _uidState.update {
                    current.copy(links = result.orEmpty())
                }
            }
        }.onError { error ->
            loading = false
            ToastUtils.showShort("Load failed:${error.message}")
        }
    }

    fun resendEmail(email: String) {
        execute {
            resendEmailWork(email, this@TransferDetailViewModel)
        }.onStart {
            loading = true
        }.onSuccess {
            loading = false
            ToastUtils.showShort("Reminder email sent")
            // Refetches the list so the screen reflects the resend; this sets loading to true
            // again.
            reloadEmails()
        }.onError { error ->
            loading = false
            ToastUtils.showShort("Resend failed:${error.message}")
        }
    }
}
