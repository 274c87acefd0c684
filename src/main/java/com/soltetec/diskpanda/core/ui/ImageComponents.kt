/*
 * Provides two ImmutableImage overloads that wrap Compose's Image with Fit scaling and no content
 * description by default. One takes a drawable resource id and gets its painter from Coil. The
 * other takes a ready-made Painter. Both pass the modifier, scale, description and color filter
 * through unchanged.
 */
package com.soltetec.diskpanda.core.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.rememberAsyncImagePainter

// compose image
@Composable
fun ImmutableImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null
) {
    // The resource id is handed to Coil as the image model; HomeYellowHint and SelectableIcon
    // reach this overload with mipmap ids.
    val painter = rememberAsyncImagePainter(
        resId
    )
    // With the default null contentDescription, accessibility services treat the image as
    // decorative.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

/**
 * Use this overload when the caller already holds a Painter, so Coil loading is skipped.
 */
@Composable
fun ImmutableImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
