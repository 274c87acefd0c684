/*
 * Loads splash data from the login store once and publishes it as a ready state, keeping the
 * splash up for at least two seconds.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class SplashViewModel @Inject constructor(
    private val loginStore: LoginStore,
) : ViewModel() {
    /**
     * Makes start launch the load at most once per view model.
     */
    private var started = false

    private val _uiState = MutableStateFlow(SplashUiState())
    val uiState: StateFlow<SplashUiState> = _uiState.asStateFlow()

    fun start() {
        if (started) return
        started = true

        viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            val splashData = loginStore.initializeSplash()
            val elapsedTime = System.currentTimeMillis() - startTime
            // Keep the splash visible for at least the minimum duration.
            if (elapsedTime < SPLASH_MIN_DURATION_MS) {
                // For example, a 500 ms load waits 1500 ms more, while a load of 2000 ms or longer
                // skips the wait.
                delay(SPLASH_MIN_DURATION_MS - elapsedTime)
            }
            // The whole state is replaced in one step, so ready and both country values reach the
            // screen together, and the state is set only after initializeSplash has returned.
            _uiState.value = SplashUiState(
                loading = false,
                ready = true,
                loginCountry = splashData.country,
                loginCountryCode = splashData.countryCode,
            )
        }
    }

    private companion object {
        const val SPLASH_MIN_DURATION_MS = 2000L
    }
}
