/*
 * Holds IDE previews for home-screen pieces: a directory item holder, the empty-state view and a
 * shimmer placeholder tile.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.EmptyContent
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeDirectoryItemHolder
import com.android.resources.R as CR

/**
 * This preview renders against API level 28 with the system UI and a background shown.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true, apiLevel = 28)
fun homeDirectoryItemPreview() {
    HomeDirectoryItemHolder()
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun emptyContentPreview() {
    // The image comes from the app's own R, while the hint string comes from the resources module
    // imported as CR.
    EmptyContent(R.mipmap.ic_share_empty, CR.string.share_file_hint)
}

/**
 * Declared as a LazyItemScope extension, so it can only be called inside a lazy list item block.
 */
@Composable
fun LazyItemScope.shimmerPlaceholderPreview() {
    // A 107 dp square, clipped to the theme's medium shape, with true passed to
    // shimmerPlaceholder.
    Spacer(
        Modifier
            .size(107.dp)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true)
    )
}
