/*
 * Registers the language settings destination and links it with the choose-language screen.
 * Tapping the media-language row navigates there with the view model's current code. The picked
 * code comes back as a ChooseLanguageSelected result and is handed to selectMediaLanguage.
 * Restarting the app goes through the caller's callback with the composition's Context.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.result.getResultEventBus
import compose.EntryScope
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.navigation.ChooseLanguageSelected
import com.soltetec.diskpanda.feature.settings.api.navigation.LanguageSettingNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.navigateChooseLanguage
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreen
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingViewModel

fun EntryScope.languageSettingEntry(
    navigator: Navigator,
    onRestartApp: (Context) -> Unit,
) {
    entry<LanguageSettingNavKey> {
        // The Context is read here because LocalContext.current can only be read in composable
        // code, and the restart lambda below captures this value rather than reading it at click
        // time.
        val context = LocalContext.current
        val model = hiltViewModel<LanguageSettingViewModel>()
        // Applies the language picked on the choose-language screen
        ResultEffect<ChooseLanguageSelected>(getResultEventBus()) { selected ->
            model.selectMediaLanguage(selected.code)
        }
        LanguageSettingScreen(
            viewModel = model,
            onBackClick = navigator::goBack,
            onRestartApp = { onRestartApp(context) },
            onMediaLanguageClick = {
                navigator.navigateChooseLanguage(
                    selectedCode = model.uiState.value.currentMediaLanguageCode,
                )
            },
        )
    }
}
