/*
 * Previews the music file more screen with two sample action items and a handler that does
 * nothing. The file also has a private composable that draws a centered rounded bar followed by a
 * 12dp gap.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreActionItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreType

@Composable
private fun LazyItemScope.actionItemRow() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The bar is 60 by 5 dp, filled with the FebTheme container colour in the medium shape,
        // and centered in the full-width column.
        Box(
            modifier = Modifier
                .width(60.dp)
                .height(5.dp)
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Discards every action so the preview renders with no view model and no side effects.
 */
private fun ignoreAction(action: MusicFileMoreAction) = Unit

@Preview
@Composable
private fun musicFileMoreContent() {
    // Two sample items, download and add to music list. Each pairs a title string and an icon with
    // the MusicFileMoreType that identifies it.
    val uiState = MusicFileMoreUiState(
        actions = listOf(
            MusicFileMoreActionItem(
                titleResId = R.string.download,
                iconResId = R.mipmap.ic_action_download,
                type = MusicFileMoreType.DOWNLOAD
            ),
            MusicFileMoreActionItem(
                titleResId = R.string.add_to_music_list,
                iconResId = R.mipmap.ic_add_to_music_list,
                type = MusicFileMoreType.ADD_TO_MUSIC_LIST
            )
        )
    )

    // The ignoreAction reference has the type (MusicFileMoreAction) -> Unit, which it supplies as
    // onAction.
    MusicFileMoreScreenContent(
        uiState = uiState,
        onAction = ::ignoreAction
    )
}
