/*
 * Drives an add-account login screen through one state flow (country label, Google-login
 * visibility, loading flag) and a channel of one-shot effects for the UI to act on. A Google
 * sign-in result is handed to the store: success sends Dismiss, failure sends a toast with the
 * error message. The two press-and-hold gestures each start a three-second timer that, unless
 * released first, switches the store's test region and toasts the outcome. Releasing the country
 * selector before its timer fires opens the country chooser instead.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddAccountLoginViewModel @Inject constructor(
    private val store: AddAccountLoginStore
) : ViewModel() {

    private val _uiState = MutableStateFlow(AddAccountLoginUiState())
    val uiState: StateFlow<AddAccountLoginUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so the sender only suspends once the buffer is full, and effects sent while no one
     * collects wait here; receiveAsFlow hands each effect to just one collector.
     */
    private val effectChannel = Channel<AddAccountLoginEffect>(Channel.BUFFERED)
    val effects: Flow<AddAccountLoginEffect> = effectChannel.receiveAsFlow()

    /**
     * Kept apart from testSwitchJob so each gesture's timer is cancelled only by its own release.
     */
    private var regionSwitchJob: Job? = null
    private var testSwitchJob: Job? = null

    init {
        viewModelScope.launch {
            // The Google login shows only after the store emits its first label.
            store.getCountryLabelFlow().collect { label ->
                _uiState.update {
                    it.copy(
                        countryLabel = label?.toString().orEmpty(),
                        showGoogleLogin = true,
                    )
                }
            }
        }
    }

    fun loginWithGoogle(
        idToken: String?,
        email: String?,
        username: String?,
        avatar: String?,
    ) {
        // Ignores repeat calls while a login is running; loading is set inside the coroutine and
        // cleared after either outcome.
        if (_uiState.value.loading) {
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            runCatching {
                store.loginWithGoogle(
                    idToken = idToken.orEmpty(),
                    email = email.orEmpty(),
                    username = username,
                    avatar = avatar,
                )
            }.onSuccess {
                effectChannel.send(AddAccountLoginEffect.Dismiss)
            }.onFailure { error ->
                effectChannel.send(
                    AddAccountLoginEffect.Toast(R.string.login_failed_with_message, error.message.orEmpty()),
                )
            }
            // Reached after both branches, so the loading flag resets whether the store call
            // returned or threw.
            _uiState.update { it.copy(loading = false) }
        }
    }

    fun onGoogleLoginFailed(message: String) {
        viewModelScope.launch {
            effectChannel.send(
                AddAccountLoginEffect.Toast(R.string.login_with_google_failed, message),
            )
        }
    }

    fun onCountrySelectorDown() {
        testSwitchJob?.cancel()
        testSwitchJob = viewModelScope.launch {
            // A release within LONG_PRESS_MS cancels the job during this delay, so the region
            // switch never runs.
            delay(LONG_PRESS_MS)
            switchTestRegion()
        }
    }

    fun onCountrySelectorUp() {
        // Released before the long press fired: treat as a normal tap.
        val openWhenReleased = testSwitchJob?.isActive == true
        testSwitchJob?.cancel()
        testSwitchJob = null
        if (openWhenReleased) {
            viewModelScope.launch {
                effectChannel.send(AddAccountLoginEffect.OpenChooseCountry)
            }
        }
    }

    fun onHiddenSwitchDown() {
        regionSwitchJob?.cancel()
        regionSwitchJob = viewModelScope.launch {
            delay(LONG_PRESS_MS)
            switchTestRegion()
        }
    }

    fun onHiddenSwitchUp() {
        regionSwitchJob?.cancel()
        regionSwitchJob = null
    }

    private suspend fun switchTestRegion() {
        // Only the exact string "formal" picks the formal toast; any other returned value shows
        // the test toast.
        val region = store.switchTestRegion()
        effectChannel.send(
            AddAccountLoginEffect.Toast(
                if (region == "formal") R.string.switch_to_formal else R.string.switch_to_test,
            ),
        )
    }

    private companion object {
        const val LONG_PRESS_MS = 3000L
    }
}
