package com.soltetec.diskpanda.feature.file.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppScreen
import compose.EntryScope

fun EntryScope.openWithAppEntry(
    navigator: Navigator,
    onOpenFile: (fileId: Long, fileName: String) -> Unit,
    fileIconSlot: ComposableContent1<String?>,
    downloadBtnSlot: ComposableContent1<Long>,
) {
    // Registers the screen for OpenWithAppNavKey; the key is passed through whole, and back
    // navigation always goes through the navigator rather than a caller callback.
    entry<OpenWithAppNavKey> { key ->
        OpenWithAppScreen(
            key = key,
            onBack = navigator::goBack,
            onOpenFile = onOpenFile,
            fileIconSlot = fileIconSlot,
            downloadBtnSlot = downloadBtnSlot,
        )
    }
}
