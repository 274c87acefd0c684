/*
 * Registers the navigation entry for the image preview screen. It hands the key's file model JSON,
 * image list JSON and starting fid to FileImagePreviewScreen, and routes back navigation to the
 * navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import compose.EntryScope

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileImagePreviewNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.fileModelJsonTitle
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagepreview.FileImagePreviewScreen

fun EntryScope.fileImagePreviewEntry(
    navigator: Navigator,
) {
    entry<FileImagePreviewNavKey> { key ->
        val title = fileModelJsonTitle(key.fileModelJson)
        // When the title read from the JSON is blank, the first fid is shown as the title instead.
        FileImagePreviewScreen(
            title = title.ifBlank { key.firstFid },
            onBackClick = remember(navigator) { navigator::goBack },
            fileModelJson = key.fileModelJson,
            imageListJson = key.imageListJson,
            firstFid = key.firstFid,
            modifier = Modifier,
        )
    }
}
