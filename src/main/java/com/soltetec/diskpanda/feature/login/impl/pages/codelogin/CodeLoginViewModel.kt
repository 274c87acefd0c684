/*
 * Drives a code-based login page: it fetches a login code from LoginStore, publishes Loading,
 * ShowCode, Error or TimeOut through uiState, and then polls LoginStore until the code is
 * confirmed. Each fetch, at start or on reload, restarts polling through startTimer. Success goes
 * out as a one-time LoginSuccess effect on a buffered channel rather than as state.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class CodeLoginViewModel @Inject constructor(
    private val loginStore: LoginStore
) : ViewModel() {

    private val _uiState = MutableStateFlow<CodeLoginState>(CodeLoginState.Loading)
    val uiState: StateFlow<CodeLoginState> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to a single collector, so a one-shot event is not replayed
     * the way state is.
     */
    private val effectChannel = Channel<CodeLoginEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    private var timerJob: Job? = null

    var loading by mutableStateOf(false)

    init {
        loadCode()
    }

    fun reload() {
        loadCode()
    }

    private fun loadCode() {
        viewModelScope.launch {
            _uiState.value = CodeLoginState.Loading
            // Any thrown error becomes the Error state, and its message is shown in the text.
            val result = runCatching { loginStore.getLoginCode() }

            result.onSuccess { code ->
                _uiState.value = CodeLoginState.ShowCode(code)
                startTimer(code)
            }.onFailure {
                _uiState.value = CodeLoginState.Error("Load failed:${it.message}")
            }
        }
    }

    private fun startTimer(code: String) {
        // Cancelling first keeps only one poller running after a reload.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Poll up to 20 times, every 3 seconds, whether the code has been confirmed
            repeat(20) {
                delay(3000)
                // A failed check counts as not confirmed, so polling goes on.
                val isBind = runCatching {
                    loginStore.checkLoginCodeAndLogin(code)
                }.getOrDefault(false)

                if (isBind) {
                    bindDeviceSuccess()
                    return@launch
                }
            }

            // Reached only when all 20 checks fail, at least 60 seconds after the code is shown.
            _uiState.value = CodeLoginState.TimeOut
        }
    }

    private fun bindDeviceSuccess() {
        // This cancels the polling job itself; the poller returns right after success, so TimeOut
        // is not set after success.
        timerJob?.cancel()
        // The send runs in its own viewModelScope coroutine, so it does not depend on the polling
        // job that was just cancelled.
        viewModelScope.launch {
            effectChannel.send(CodeLoginEffect.LoginSuccess)
        }
    }
}
