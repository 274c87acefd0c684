/*
 * Provides composable building blocks for the replace-music-info screen: a design-time preview
 * that renders ReplaceMusicInfoContent from a fixed album-name state, plus list and row pieces for
 * the empty-match message, the current-music-list header and the search-again label. Each piece
 * accepts a LazyItemScope or RowScope receiver value that it never reads.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType

@Composable
@Preview(showBackground = true)
internal fun PreviewReplaceMusicInfoScreen() {
    // The preview starts with blank query and replacement text and fills both lists from the
    // preview helpers; the trailing false is passed positionally as the third argument.
    ReplaceMusicInfoContent(
        state =
            ReplaceMusicInfoUiState(
                type = ReplaceMusicInfoType.ALBUM_NAME,
                queryText = "",
                replaceText = "",
                onTypeSelected = true,
                files = previewFiles(),
                filteredReplaceList = previewReplaceList(),
            ),
        onAction = {},
        false,
    )
}

/**
 * Renders the same empty-match content as EmptyMatchTrackFallbackItem, so the two stay visually
 * identical.
 */
@Composable
internal fun EmptyMatchTrackItem(
    @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
) {
    EmptyMatchTrackContent()
}

@Composable
internal fun EmptyMatchTrackFallbackItem(
    @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
) {
    EmptyMatchTrackContent()
}

@Composable
internal fun CurrentMusicListHeaderItem(
    @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
) {
    // Stacks a light divider, a 12 dp gap, then the label, so the header is separated from the
    // content above it.
    Column {
        LineLight()
        Spacer(Modifier.height(12.dp))
        LabelSecondText(text = stringResource(R.string.current_music_list))
    }
}

@Composable
internal fun SearchAgainButtonContent(
    @Suppress("UNUSED_PARAMETER") scope: RowScope,
) {
    BodyMainText(text = stringResource(R.string.search_again))
}
