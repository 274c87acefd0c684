/*
 * Registers the app-language picker as a tall bottom sheet and turns a tap on a language into a
 * result for the screen beneath it. On selection, the code is first published to
 * ChooseLanguagePendingSelection. It is then sent on the result event bus, and only after that is
 * goBack called. When the entry leaves composition, a disposable effect calls cancel on the
 * pending selection.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEventBus
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ChooseLanguagePendingSelection
import com.soltetec.diskpanda.feature.settings.api.navigation.ChooseLanguageNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.ChooseLanguageSelected
import com.soltetec.diskpanda.feature.settings.impl.pages.chooselanguage.ChooseLanguageScreen

private fun onLanguageSelected(
    resultEventBus: ResultEventBus,
    navigator: Navigator,
    code: String,
) {
    ChooseLanguagePendingSelection.publish(code)
    // The channel key is the KClass's toString() text, so a listener must build its key with the
    // same expression to receive ChooseLanguageSelected.
    resultEventBus.sendResult(ChooseLanguageSelected(code), ChooseLanguageSelected::class.toString())
    // goBack runs last, so the publish and the result are both issued while this entry is still
    // composed, before its onDispose cancel can run.
    navigator.goBack()
}

private fun chooseLanguageDisposableEffect(
    scope: DisposableEffectScope,
): DisposableEffectResult {
    return scope.onDispose {
        ChooseLanguagePendingSelection.cancel()
    }
}

fun EntryScope.chooseLanguageEntry(
    navigator: Navigator,
) {
    entry<ChooseLanguageNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent)
    ) { key ->
        chooseLanguageContent(navigator, key)
    }
}

@androidx.compose.runtime.Composable
private fun chooseLanguageContent(
    navigator: Navigator,
    key: ChooseLanguageNavKey,
) {
    val resultEventBus: ResultEventBus = LocalResultEventBus.current
    // With Unit as its key, the effect is set up once when the entry enters composition, and its
    // onDispose runs once when the entry leaves. This covers both a plain back and the exit after
    // a selection.
    DisposableEffect(Unit) {
        chooseLanguageDisposableEffect(this)
    }
    val onBack = remember(navigator) { navigator::goBack }
    val onSelected = remember(resultEventBus, navigator) {
        { code: String ->
            onLanguageSelected(resultEventBus, navigator, code)
        }
    }
    // key.selectedCode is passed through as the language currently marked as selected.
    ChooseLanguageScreen(
        onBackClick = onBack,
        onLanguageClick = onSelected,
        selectedCode = key.selectedCode,
    )
}
