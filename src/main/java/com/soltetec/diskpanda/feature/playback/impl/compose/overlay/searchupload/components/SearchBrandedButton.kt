/*
 * Draws a logo-only, tile-backed search button that reports taps to its caller.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A full-width 40 dp row showing a search site's logo at the given size, centred; the logo names
 * the site, so there is no label.
 */
@Composable
fun SearchBrandedButton(
    @DrawableRes logoRes: Int,
    logoWidth: Dp,
    logoHeight: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer padding comes before the background and click, so the margins are not tappable;
    // with no inner padding the logo is centred in the whole 40dp tile.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .padding(top = 12.dp)
            .height(40.dp)
            .lightDarkCornerBackground()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Fit keeps the logo's aspect ratio inside the width by height box;
        // contentDescription null leaves the button without a spoken label.
        Image(
            painter = painterResource(logoRes),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(logoWidth, logoHeight)
        )
    }
}
