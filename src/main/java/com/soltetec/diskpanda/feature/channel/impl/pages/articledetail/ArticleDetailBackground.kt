/*
 * Fills its whole area with a cropped image loaded from imageUrl, and draws nothing when the URL
 * is blank.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun ArticleDetailBackground(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // A blank URL also covers one that is only whitespace, so no load is attempted.
    if (imageUrl.isBlank()) return

    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
