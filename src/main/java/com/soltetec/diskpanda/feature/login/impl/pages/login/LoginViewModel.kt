/*
 * Drives the login screen: its state lives in a StateFlow replaced by copy, while toasts and
 * success go out as one-shot effects on a SharedFlow. Google login sets loading and calls
 * LoginStore with the current countryCode. It then emits a toast followed by LoginSuccess, or on
 * failure reveals the code login button and toasts the error message.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginStore: LoginStore) : ViewModel() {
    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until collectors take each effect, and an effect
     * emitted while nothing collects is dropped.
     */
    private val _effect = MutableSharedFlow<LoginEffect>()
    val effect: SharedFlow<LoginEffect> = _effect.asSharedFlow()

    fun initialize(country: String?, countryCode: String?) {
        val value = _uiState.value
        // Only apply the initial country when none has been chosen yet
        if (value.country == null && value.countryCode == null) {
            _uiState.value = value.copy(country = country, countryCode = countryCode)
        }
    }

    /**
     * Unlike initialize, this always overwrites both fields, even with nulls.
     */
    fun updateCountry(country: String?, countryCode: String?) {
        _uiState.value = _uiState.value.copy(country = country, countryCode = countryCode)
    }

    fun loginWithGoogle(idToken: String, email: String?, username: String?, avatar: String?) {
        // Ignores taps while a login request is in flight.
        if (_uiState.value.loading) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true)
            runCatching {
                // Uses the country code at request time, which stays null if neither initialize
                // nor updateCountry set one.
                loginStore.loginWithGoogle(idToken, email, username, avatar, _uiState.value.countryCode)
            }.onSuccess {
                _effect.emit(LoginEffect.ToastMessage(R.string.login_successfully))
                _effect.emit(LoginEffect.LoginSuccess)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(showCodeLoginButton = true)
                // A null error message becomes an empty string argument.
                _effect.emit(LoginEffect.ToastMessage(R.string.login_failed_with_message, error.message.orEmpty()))
            }
            // Clears loading after either branch, which allows the next attempt.
            _uiState.value = _uiState.value.copy(loading = false)
        }
    }

    fun onGoogleLoginFailed(message: String) {
        _uiState.value = _uiState.value.copy(showCodeLoginButton = true)
        viewModelScope.launch {
            _effect.emit(LoginEffect.ToastMessage(R.string.login_with_google_failed, message))
        }
    }

    fun showCodeLogin() {
        _uiState.value = _uiState.value.copy(showCodeLoginSheet = true)
    }

    fun hideCodeLogin() {
        _uiState.value = _uiState.value.copy(showCodeLoginSheet = false)
    }

    /**
     * Switches the region synchronously, then emits the confirmation toast in a coroutine because
     * emit suspends.
     */
    fun switchToTestRegion() {
        loginStore.switchRegion("test")
        viewModelScope.launch {
            _effect.emit(LoginEffect.ToastMessage(R.string.switch_to_test))
        }
    }
}
