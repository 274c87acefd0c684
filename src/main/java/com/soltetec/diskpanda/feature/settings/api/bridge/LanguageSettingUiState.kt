/*
 * Language settings screen state; each field defaults to empty, so a new instance shows nothing.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

data class LanguageSettingUiState(
    val appLanguageName: String = "",
    val mediaLanguageName: String = "",
    val currentMediaLanguageCode: String = "",
    val mediaLanguages: List<LanguageItem> = emptyList(),
)
