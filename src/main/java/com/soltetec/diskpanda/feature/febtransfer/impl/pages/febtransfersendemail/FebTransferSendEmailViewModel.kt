/*
 * Holds the form state for emailing a transfer's files and submits it through the store. Each
 * update method swaps in a modified copy of the immutable UI state through the flow's atomic
 * update. sendEmail takes a snapshot of that state, builds a request from it with the transfer id
 * and file ids given at creation, and reports the result through the caller's callbacks. A
 * Compose-observable loading flag tracks the request while it runs.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailExpiredOption
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailRequest
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FebTransferSendEmailViewModel @AssistedInject constructor(
    private val store: FebTransferSendEmailStore,
    @Assisted private val transferId: String,
    @Assisted private val fids: List<String>,
) : ViewModel() {

    /**
     * Assisted factory that supplies the transfer id and file ids at creation, while the store is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            transferId: String,
            fids: List<String>,
        ): FebTransferSendEmailViewModel
    }

    private val _uiState =
        MutableStateFlow(
            FebTransferSendEmailUiState(
                expiredTimeList = store.defaultExpiredOptions(),
                email = "",
                remark = "",
                receiveNotification = true,
            ),
        )
    val uiState: StateFlow<FebTransferSendEmailUiState> = _uiState.asStateFlow()

    /**
     * Compose snapshot state, not part of the flow, so screens read it directly; it is true while
     * a send runs and cleared on success or failure.
     */
    var loading by mutableStateOf(false)

    fun updateEmail(email: String) {
        _uiState.update {
            it.copy(email = email)
        }
    }

    fun updateExpiredTime(expiredTime: FebTransferSendEmailExpiredOption) {
        _uiState.update {
            // Selects every option whose title equals the chosen one and clears the rest, so
            // choosing the second of three distinct titles gives false, true, false.
            it.copy(
                expiredTimeList =
                    it.expiredTimeList.map { option ->
                        option.copy(selected = option.title == expiredTime.title)
                    },
            )
        }
    }

    fun updateReceiveNotification(receiveNotification: Boolean) {
        _uiState.update {
            it.copy(receiveNotification = receiveNotification)
        }
    }

    fun updateRemark(remark: String) {
        _uiState.update {
            it.copy(remark = remark)
        }
    }

    fun sendEmail(
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // Snapshot taken before launching, so edits made during the request do not change what is
        // sent; only an empty email is rejected, so whitespace alone passes.
        val currentUiState = uiState.value
        if (currentUiState.email.isEmpty()) {
            return
        }
        viewModelScope.launch {
            loading = true
            val sendResult =
                runCatching {
                    // first throws if no option is selected, and runCatching turns that into
                    // onError with the exception's message.
                    store.sendEmail(
                        FebTransferSendEmailRequest(
                            transferId = transferId,
                            fids = fids,
                            email = currentUiState.email,
                            expireDays =
                                currentUiState.expiredTimeList
                                    .first { it.selected }
                                    .day,
                            remark = currentUiState.remark,
                            notify = currentUiState.receiveNotification,
                        ),
                    )
                }
            sendResult
                .onSuccess {
                    loading = false
                    onSuccess()
                }.onFailure { throwable ->
                    loading = false
                    // runCatching also catches coroutine cancellation; rethrowing it lets the
                    // scope cancel normally instead of reporting an error.
                    if (throwable is CancellationException) throw throwable
                    onError(throwable.message ?: "Send failed")
                }
        }
    }
}
