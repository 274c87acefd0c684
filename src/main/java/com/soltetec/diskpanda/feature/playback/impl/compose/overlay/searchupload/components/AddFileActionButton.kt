/*
 * Draws a fixed 200 by 40 dp tappable row with a drawable icon followed by a text label, and
 * passes taps to the caller's onClick. The caller's modifier comes first in the chain, and the
 * fixed size, background, click handling and inner padding are appended after it.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AddFileActionButton(
    @DrawableRes iconRes: Int,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 20.dp
) {
    // Clickable sits after the background and before the horizontal padding, so the whole 40 dp
    // tall area takes taps, including the 12 dp side insets.
    Row(
        modifier = modifier
            .width(200.dp)
            .height(40.dp)
            .lightDarkCornerBackground()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon and rely on the
        // label text.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        Spacer(Modifier.width(10.dp))
        // The colour is ARGB: alpha 0x80 (128 of 255) makes the label roughly half-transparent
        // white.
        Text(
            text = label,
            color = Color(0x80FFFFFF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
