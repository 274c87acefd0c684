/*
 * Checks a password or requests a reset email through HideFilePasswordStore, each in a
 * viewModelScope coroutine. Progress and errors go to uiState. Completions are also sent once on
 * eventChannelFlow. Each operation clears errorMsg when it starts and clears its own busy flag on
 * both outcomes.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.HideFilePasswordStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class EnterHideFilePswViewModel @Inject constructor(
private val store: HideFilePasswordStore
) : ViewModel() {

    private val _uiState = MutableStateFlow(EnterHideFilePswUiState())
    val uiState: StateFlow<EnterHideFilePswUiState> = _uiState.asStateFlow()

    /**
     * Channel() has no buffer, so send suspends until a collector receives the event. Events are
     * not replayed the way StateFlow values are, and receiveAsFlow gives each event to only one
     * collector.
     */
    private val channel = Channel<EnterHideFilePswEvent>()
    val eventChannelFlow: Flow<EnterHideFilePswEvent> = channel.receiveAsFlow()

    fun checkPassword(psw: String) {
        // Blank input, whether empty or whitespace only, returns early without changing state, so
        // no error is shown.
        if (psw.isBlank()) return
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isChecking = true,
                    errorMsg = null
                )
            }
            // Any exception thrown by store.checkPassword goes to onFailure, and its message,
            // which may be null, becomes errorMsg.
            runCatching { store.checkPassword(psw) }
                .onSuccess {
                    _uiState.update {
                        it.copy(
                            isChecking = false,
                            checkSuccess = true,
                        )
                    }
                    // State is updated before the event is sent, so a collector that reacts to
                    // CheckSuccess already sees checkSuccess set to true.
                    channel.send(EnterHideFilePswEvent.CheckSuccess)
                }
                .onFailure { e ->
                    _uiState.update {
                        it.copy(
                            isChecking = false,
                            errorMsg = e.message
                        )
                    }
                }
        }
    }

    fun clearError() = _uiState.update { it.copy(errorMsg = null) }

    /**
     * Unlike checkPassword, this takes no input and has no early return, so each call starts a new
     * request.
     */
    fun sendResetPasswordEmail() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isResetting = true,
                    errorMsg = null
                )
            }

            runCatching {
                store.sendResetEmail()
            }
                .onSuccess { email ->
                    _uiState.update {
                        it.copy(
                            isResetting = false,
                            resetEmail = email
                        )
                    }
                    // The email returned by the store is kept in resetEmail and is also carried by
                    // the ResetSuccess event.
                    channel.send(EnterHideFilePswEvent.ResetSuccess(email))
                }
                .onFailure { e ->
                    _uiState.update {
                        it.copy(
                            isResetting = false,
                            errorMsg = e.message
                        )
                    }
                }
        }
    }
}
