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
    // Width is filled first, then aspectRatio sets the height, so the shimmer box is 1.81 times as
    // wide as it is tall.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxSize()
            .aspectRatio(ratio = 1.81f)
            .clip(shape = MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true),
    )
}
