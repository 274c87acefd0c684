/*
 * Registers the hide-file password settings destination as a bottom sheet that shows
 * HideFilePswSettingScreen with a Hilt-provided view model. Dismissing the sheet pops the
 * navigator, and messages go to the caller's toast callback.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.HideFilePswSettingNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreen
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingViewModel

fun EntryScope.hideFilePswSettingEntry(
    navigator: Navigator,
    onToast: (String) -> Unit
) {
    // This metadata tells BottomSheetSceneStrategy to present the entry as a sheet.
    entry<HideFilePswSettingNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet()
    ) {
        HideFilePswSettingScreen(
            viewModel = hiltViewModel<HideFilePswSettingViewModel>(),
            onDismiss = navigator::goBack,
            onToast = onToast
        )
    }
}
