/*
 * Draws one poster-shaped loading placeholder: a box clipped to the theme's medium shape and
 * covered by a shimmer effect.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

@Composable
fun GenreMediaListShimmer() {
    // In a parent with unbounded height, such as a vertically scrolling list, the height follows
    // the aspect ratio: 103 / 0.66 ≈ 156dp.
    Box(
        modifier = Modifier
            .width(103.dp)
            .fillMaxSize()
            .aspectRatio(0.66f)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true),
    )
}
