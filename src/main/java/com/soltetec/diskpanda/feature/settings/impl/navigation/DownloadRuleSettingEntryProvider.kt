/*
 * Registers the download-rule settings destination on the navigation entry scope. The screen's
 * starting rules come from loadInitialRules, each persisted result is passed out as a String
 * through onRulesPersisted, and going back pops the navigator.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.navigation.DownloadRuleSettingNavKey
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreen

fun EntryScope.downloadRuleSettingEntry(
    navigator: Navigator,
    loadInitialRules: () -> List<DownloadRuleItemUi>,
    onRulesPersisted: (String) -> Unit,
) {
    entry<DownloadRuleSettingNavKey> {
        // loadInitialRules is called directly in the entry content with no remember, so it runs
        // again each time this content recomposes.
        DownloadRuleSettingScreen(
            onBackClick = navigator::goBack,
            initialRules = loadInitialRules(),
            onRulesPersisted = onRulesPersisted,
        )
    }
}
