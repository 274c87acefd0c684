/*
 * Holds the IP-detected country for the country picker as Compose state. loadIpInfo runs on the
 * view-model scope: it shows the loading label, asks LoginStore for the splash data, and then
 * either stores a region-only Locale with its display name or falls back to the error label.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore
import java.util.Locale
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChooseLoginLanguageViewModel @Inject constructor(
    private val loginStore: LoginStore,
) : ViewModel() {
    /** Country label resolved from the splash init data. */
    var ipCountryLabel by mutableStateOf("")
        private set

    var ipLocale by mutableStateOf<Locale?>(null)
        private set

    fun loadIpInfo(
        loadingLabel: String,
        errorLabel: String,
    ) {
        viewModelScope.launch {
            ipCountryLabel = loadingLabel
            runCatching {
                loginStore.initializeSplash()
            }.onSuccess { splash ->
                val code = splash.countryCode
                // A null or blank code is handled like a failure, and ipLocale is left unchanged,
                // so on a first load it stays null.
                if (code.isNullOrBlank()) {
                    ipCountryLabel = errorLabel
                } else {
                    val locale = Locale("", code)
                    ipLocale = locale
                    ipCountryLabel = locale.displayCountry
                }
            }.onFailure {
                ipCountryLabel = errorLabel
            }
        }
    }
}
