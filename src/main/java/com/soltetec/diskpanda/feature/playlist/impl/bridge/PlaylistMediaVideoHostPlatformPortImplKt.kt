/*
 * Draws the poster-shaped loading skeleton that every placeholder method of the port
 * implementation shows.
 */
@file:JvmName("PlaylistMediaVideoHostPlatformPortImplKt")
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

// Shimmering poster-shaped placeholder shown while media items load
@Composable
internal fun PlaylistMediaFileItemHolder(modifier: Modifier = Modifier) {
    // The caller's width comes first in the chain, so fillMaxSize stays within it and aspectRatio
    // then sets the height. With a 103dp width, 103 / 0.66 gives about 156dp. clip comes before
    // shimmerPlaceholder so the shimmer is cut to the theme's medium shape.
    Spacer(
        modifier = modifier
        .fillMaxSize()
        .aspectRatio(0.66f)
        .clip(MaterialTheme.shapes.medium)
        .shimmerPlaceholder(true)
    )
}
