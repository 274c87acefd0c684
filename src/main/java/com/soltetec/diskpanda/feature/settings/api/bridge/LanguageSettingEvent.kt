/*
 * Sealed set of language setting events, whose only member is RestartApp.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

sealed interface LanguageSettingEvent {
    data object RestartApp : LanguageSettingEvent
}
