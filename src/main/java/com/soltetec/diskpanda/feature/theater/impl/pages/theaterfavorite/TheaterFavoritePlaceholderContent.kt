/*
 * Draws a shimmering poster-shaped loading placeholder for the theater favorites page; the public
 * function fixes the height and the private holder adds full width, aspect ratio, clipping and the
 * shimmer.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

@Composable
private fun HomeMediaFileItemHolder(modifier: Modifier = Modifier) {
    // Clipping to the medium theme shape before the shimmer keeps the shimmer inside the rounded
    // corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(0.66f)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true),
    )
}

@Composable
fun TheaterFavoritePlaceholderContent() {
    // The caller's height modifier comes first in the chain, ahead of the holder's own width and
    // ratio modifiers.
    HomeMediaFileItemHolder(
        modifier = Modifier
            .height(103.dp)
    )
}
