/*
 * Registers the navigation entry that builds PdfEditorScreen from a PdfEditorNavKey, using the
 * key's local path and file model JSON.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import androidx.compose.ui.Modifier
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.PdfEditorNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.fileModelJsonTitle
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreen

fun EntryScope.pdfEditorEntry(navigator: Navigator) {
    // The title comes from fileModelJsonTitle applied to the same JSON the screen also receives,
    // so both stay consistent for one key.
    entry<PdfEditorNavKey> { key ->
        val title = fileModelJsonTitle(key.fileModelJson)
        // Back clicks are handled by navigator.goBack.
        PdfEditorScreen(
            title = title,
            onBackClick = navigator::goBack,
            localPath = key.localPath,
            fileModelJson = key.fileModelJson,
            modifier = Modifier,
        )
    }
}
