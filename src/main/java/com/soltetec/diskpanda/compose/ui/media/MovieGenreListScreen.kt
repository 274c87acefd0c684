package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

@Composable
private fun shimmerPlaceholderContent() {
    // The 2.25 ratio makes genre placeholders flatter than the 1.81 festival ones; clip precedes
    // shimmer to round its corners.
    Spacer(
        modifier = Modifier.fillMaxWidth()
            .fillMaxSize()
            .aspectRatio(2.25f)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true),
    )
}
