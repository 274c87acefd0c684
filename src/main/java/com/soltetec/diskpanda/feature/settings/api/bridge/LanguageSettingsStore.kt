/*
 * Exposes language settings as a StateFlow plus a separate event Flow; a reload and two selection
 * commands drive changes.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LanguageSettingsStore {

    val uiState: StateFlow<LanguageSettingUiState>

    val events: Flow<LanguageSettingEvent>

    fun reload()

    fun switchAppLanguage(index: Int)

    fun selectMediaLanguage(languageCode: String)
}
