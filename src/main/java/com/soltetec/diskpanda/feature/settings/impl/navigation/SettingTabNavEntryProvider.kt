/*
 * Registers the settings-stack destinations in one EntryScope, sharing a single navigator and
 * turning the bindings' methods into per-entry callbacks. Entries that need host behavior receive
 * bindings references, and the rest receive only the navigator.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

fun EntryScope.settingStackEntries(
    navigator: Navigator,
    bindings: SettingTabNavBindings,
) {
    settingEntry(navigator, bindings)
    navigationSettingEntry(navigator)
    aboutEntry(navigator, bindings::onAboutContactSupport)
    languageSettingEntry(navigator, bindings::onRestartApp)
    chooseLanguageEntry(navigator)
    privacyManagerEntry(
        navigator = navigator,
        onTermsClick = bindings::onTermsClick,
        onPrivacyClick = bindings::onPrivacyClick,
    )
    // Loading and saving rules both go through the bindings, pairing loadInitialDownloadRules with
    // onDownloadRulesPersisted.
    downloadRuleSettingEntry(
        navigator = navigator,
        loadInitialRules = bindings::loadInitialDownloadRules,
        onRulesPersisted = bindings::onDownloadRulesPersisted,
    )
    chooseDownloadLanguageEntry(navigator)
    testSpeedEntry(
        navigator = navigator,
        onShowToast = bindings::onShowToast,
        onOpenBrowser = bindings::onOpenBrowser,
    )
    ipLocationEntry(navigator)
}
