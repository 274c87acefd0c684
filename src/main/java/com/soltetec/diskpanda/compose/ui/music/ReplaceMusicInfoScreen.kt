package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight

/**
 * The selected and unselected previews differ only in the flag passed to PreviewContent.
 */
@Composable
internal fun previewSelectedContent() = PreviewContent(true)

@Composable
internal fun previewUnselectedContent() = PreviewContent(false)

/**
 * A light divider, then a 12dp gap, then the label, so the header stays visually apart from the
 * rows above it.
 */
@Composable
internal fun LazyItemScope.currentMusicListHeaderItem() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LineLight()
        Spacer(modifier = Modifier.height(12.dp))
        LabelSecondText(stringResource(R.string.current_music_list))
    }
}

@Composable
internal fun RowScope.searchAgainButtonContent() {
    BodyMainText(stringResource(R.string.search_again))
}

@Composable
internal fun RowScope.cancelButtonContent() {
    BodyMainText(stringResource(R.string.cancel))
}

/**
 * This and emptyMatchTrackFallback currently show the same empty content, so changing
 * EmptyMatchTrackContent affects both.
 */
@Composable
internal fun LazyItemScope.emptyMatchTrackContent() {
    EmptyMatchTrackContent()
}

@Composable
internal fun LazyItemScope.emptyMatchTrackFallback() {
    EmptyMatchTrackContent()
}

/**
 * Uses the fully qualified app R because R here is imported from com.android.resources, which
 * holds the strings.
 */
@Composable
internal fun backIconContent() {
    ImmutableImage(
        com.soltetec.diskpanda.R.mipmap.ic_blue_back,
        Modifier.size(16.dp)
    )
}
