/*
 * Renders SearchMusicInfoScreen with a SearchMusicInfoUiState that holds the same sample text in
 * both text fields and Result.Loading, while every action is dropped. A search label composable
 * sits alongside.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoAction
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoScreen
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoUiState

// No-op action handler for the preview content.
private fun ignoreSearchAction(action: SearchMusicInfoAction) {}

@Composable
fun SearchMusicInfoPreviewContent() {
    // Result.Loading is passed as the third argument, so the screen gets a loading result instead
    // of data.
    SearchMusicInfoUiState(
        "周杰伦",
        "周杰伦",
        Result.Loading
    ).let {
        SearchMusicInfoScreen(it, ::ignoreSearchAction)
    }
}

/**
 * Shows the search label from the shared resources R in body text.
 */
@Composable
fun SearchButtonText(it: RowScope) =
    BodyMainText(text = stringResource(R.string.search))
