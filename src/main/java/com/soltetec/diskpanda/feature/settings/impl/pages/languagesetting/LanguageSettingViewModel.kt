/*
 * Exposes LanguageSettingsStore's uiState and events to the UI and passes media-language choices
 * (by code) and app-language switches (by index) straight to the store, keeping no state of its
 * own.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingsStore
import javax.inject.Inject

class LanguageSettingViewModel @Inject constructor(
    private val store: LanguageSettingsStore
) : ViewModel() {
    val uiState = store.uiState
    val events = store.events

    fun selectMediaLanguage(languageCode: String) {
        store.selectMediaLanguage(languageCode)
    }

    fun switchAppLanguage(index: Int) {
        store.switchAppLanguage(index)
    }
}
