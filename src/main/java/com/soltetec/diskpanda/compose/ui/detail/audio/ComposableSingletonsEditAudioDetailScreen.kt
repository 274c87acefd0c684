/*
 * Renders EditAudioDetailScreenContent with a fully sample-filled EditAudioDetailUiState and a
 * handler that discards every action. This gives a static view of the audio edit form. A save
 * label composable sits beside it.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailAction
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenContent
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailUiState

// No-op action handler for the preview content.
private fun ignoreEditAction(action: EditAudioDetailAction) {}

@Composable
fun EditAudioDetailPreviewContent() {
    // Every field is filled so the edit form previews with all inputs populated.
    EditAudioDetailUiState(
        "https://via.placeholder.com/150",
        "Preview Song Title",
        "Preview Artist",
        "Preview Album",
        "Preview Composer",
        "Preview Lyricist",
        "2024-01-01",
        "1",
        "Pop",
        "3",
    ).let {
        // The let block hands the freshly built state straight to the screen content. Nothing
        // stores it, so it is rebuilt on every recomposition.
        EditAudioDetailScreenContent(it, ::ignoreEditAction)
    }
}

/**
 * Shows the save label from the shared resources R in body text.
 */
@Composable
fun SaveButtonText(it: RowScope) =
    BodyMainText(text = stringResource(R.string.save))
