/*
 * Registers the video language picker as a bottom-sheet destination. A tapped language is sent on
 * the navigation result event bus twice, once as the media result type and once as the theater
 * result type, and then the sheet closes through the Navigator.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.navigation.ChooseVideoLanguageLangSelected
import com.soltetec.diskpanda.feature.media.api.navigation.ChooseVideoLanguageNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.choosevideolanguage.ChooseVideoLanguageScreen

internal fun EntryProviderScope<NavKey>.chooseVideoLanguageEntry(navigator: Navigator) {
    entry<ChooseVideoLanguageNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        val resultEventBus = androidx.navigation3.runtime.result.getResultEventBus()
        ChooseVideoLanguageScreen(
            langs = key.langs,
            onLangSelected = { lang ->
                // Publish the selection to both the media and the theater result listeners.
                resultEventBus.sendResult(
                    ChooseVideoLanguageLangSelected(lang),
                    ChooseVideoLanguageLangSelected::class.toString(),
                )
                resultEventBus.sendResult(
                    com.soltetec.diskpanda.feature.theater.api.navigation.ChooseVideoLanguageLangSelected(lang),
                    com.soltetec.diskpanda.feature.theater.api.navigation.ChooseVideoLanguageLangSelected::class.toString(),
                )
                navigator.goBack()
            },
        )
    }
}
