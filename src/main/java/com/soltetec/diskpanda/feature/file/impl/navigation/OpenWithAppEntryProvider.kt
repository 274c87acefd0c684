/*
 * Registers the open-with-app destination, mapping each OpenWithAppNavKey to OpenWithAppScreen
 * with dismissal wired to the navigator's back action.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppScreen
import compose.EntryScope

/**
 * The caller supplies the file-open action and both composable slots, and they are passed through
 * unchanged, so the screen draws whatever icon and download button the caller provides.
 */
fun EntryScope.openWithAppEntry(
    navigator: Navigator,
    onOpenFile: (path: String, fileName: String) -> Unit,
    fileIconSlot: @Composable (fileItem: FileItemDto, modifier: Modifier) -> Unit,
    downloadBtnSlot: @Composable (String, Long?, Long?, Int?, () -> Unit, Modifier) -> Unit,
) {
    entry<OpenWithAppNavKey> { key ->
        OpenWithAppScreen(
            navKey = key,
            onDismiss = navigator::goBack,
            onOpenFile = onOpenFile,
            fileIconSlot = fileIconSlot,
            downloadBtnSlot = downloadBtnSlot,
        )
    }
}
