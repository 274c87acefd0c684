/*
 * Registers the download-quality picker as a tall bottom sheet and wires its callbacks to
 * navigation and to handlers supplied by the caller. From the sheet the user can open the
 * no-high-data page, the download-path dialog or the language picker through the helpers at the
 * end. Picking a quality first removes the sheets from the stack, then forwards the choice tagged
 * with the key's requestId. Backing out instead passes that requestId to onConsumeHandlers before
 * going back.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadPathNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateNoHighData
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreen
import com.soltetec.diskpanda.feature.settings.api.navigation.ChooseDownloadLanguageNavKey
import compose.EntryScope

/**
 * Arguments reach onQualitySelected by position after requestId, so each screen value lands in the
 * parameter at the same place. For example, the fifth screen argument, hotModel, becomes
 * qualityState.
 */
fun EntryScope.chooseDownloadQualityEntry(
    navigator: Navigator,
    onQualitySelected: (
        requestId: String,
        selectedDownloadUrl: String,
        selectedQuality: String,
        subtitleOrDesc: String,
        qualityIndex: Int,
        qualityState: String?,
        qualityTotalSize: Long,
        isError: Boolean,
        subjectImdbId: String,
        subtitleImdbId: String,
        currentSpeedBytesPerSecond: Long,
    ) -> Unit,
    onConsumeHandlers: (String) -> Unit,
    onToast: (String) -> Unit,
) {
    // The entry reads requestId from its own key, so both the back action and the selection report
    // refer to the request that opened this sheet.
    entry<ChooseDownloadQualityNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->

        ChooseDownloadQualityScreen(
            key = key,
            onBack = { onConsumeHandlers(key.requestId); navigator.goBack() },
            onNavigateNoHighData = { navigateToNoHighData(navigator) },
            onNavigateDownloadPath = { navigateToChooseDownloadPath(navigator) },
            onNavigateAiLanguage = { navigateToChooseDownloadLanguage(navigator) },
            onQualitySelected = { downloadUrlJson, quality, downloadUrl, position, hotModel, fileSizeInKb, isDash, imdbId, parentImdbId, speedBytesPerSec ->
                // Close the quality sheet and the more-action sheet before reporting the selection.
                navigator.removeAllFromCurrentStack {
                    // The predicate matches on key types rather than instances, so it covers
                    // entries of either kind whatever their arguments.
                    it is ChooseDownloadQualityNavKey || it is FileMoreActionNavKey
                }
                onQualitySelected(
                    key.requestId,
                    downloadUrlJson,
                    quality,
                    downloadUrl,
                    position,
                    hotModel,
                    fileSizeInKb,
                    isDash,
                    imdbId,
                    parentImdbId,
                    speedBytesPerSec,
                )
            },
            onToast = onToast,
        )
    }
}

/**
 * These helpers only push keys; no result from those pages is handled here.
 */
internal fun navigateToNoHighData(navigator: Navigator) = navigator.navigateNoHighData()

internal fun navigateToChooseDownloadPath(navigator: Navigator) = navigator.navigate(ChooseDownloadPathNavKey)

internal fun navigateToChooseDownloadLanguage(navigator: Navigator) = navigator.navigate(ChooseDownloadLanguageNavKey)
