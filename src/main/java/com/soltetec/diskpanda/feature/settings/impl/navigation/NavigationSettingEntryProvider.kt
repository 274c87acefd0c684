/*
 * Registers the navigation settings destination. Its screen is rendered with a view model obtained
 * through hiltViewModel, and both ways of leaving it go through the navigator.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.navigation.NavigationSettingNavKey
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingScreen
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingViewModel

fun EntryScope.navigationSettingEntry(
    navigator: Navigator,
) {
    entry<NavigationSettingNavKey> {
        val model = hiltViewModel<NavigationSettingViewModel>()
        // onBackClick and onSaved both call goBack, so a save leaves the screen the same way as
        // pressing back.
        NavigationSettingScreen(
            viewModel = model,
            onBackClick = navigator::goBack,
            onSaved = navigator::goBack,
        )
    }
}
