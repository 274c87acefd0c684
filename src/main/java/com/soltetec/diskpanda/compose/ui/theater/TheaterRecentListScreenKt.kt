/*
 * Draws one full-width Spacer as a rounded box with a shimmer placeholder. The height comes from
 * the width through the aspect ratio. Visibility is hard-coded to true, so the placeholder always
 * shows.
 */
@file:JvmName("TheaterRecentListScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

@Composable
fun TheaterRecentListScreen() {
    // Height is width divided by 1.78, so a 356 dp row gives a 200 dp box. clip comes before
    // shimmerPlaceholder, so whatever that modifier draws is cut to the theme's medium shape.
    Spacer(
        modifier = Modifier
            .fillMaxWidth().aspectRatio(1.78f)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(visible = true)
    )
}
