package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.HideFilePswSettingNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreen
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingViewModel

/**
 * Registers the password setting screen, which gets its own Hilt view model scoped to this entry.
 */
fun b9.e_2<Any>.hideFilePswSettingEntry(
    navigator: Navigator,
    onToast: (String) -> Unit
) {
    // Unlike the other entries, this one passes metadata built by d9.d_2.a(), so changing it
    // alters how this screen is presented.
    entry<HideFilePswSettingNavKey>(
        metadata = d9.d_2.a()
    ) {
        HideFilePswSettingScreen(
            viewModel = hiltViewModel<HideFilePswSettingViewModel>(),
            onBack = navigator::goBack,
            onToast = onToast
        )
    }
}
