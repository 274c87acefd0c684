/*
 * Two private composables that are only reachable from this file, and both draw the same 20dp
 * "Previous" image from ic_last_music. Any change to the icon, size or accessibility label has to
 * be made in both of them to keep them matching.
 */
package com.soltetec.diskpanda.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.size
import com.soltetec.diskpanda.R

@Composable
private fun previousButton() {
    Image(
        provider = ImageProvider(R.mipmap.ic_last_music),
        contentDescription = "Previous",
        modifier = GlanceModifier.size(20.dp)
    )
}

@Composable
private fun previousLastButton() {
    Image(
        provider = ImageProvider(R.mipmap.ic_last_music),
        contentDescription = "Previous",
        modifier = GlanceModifier.size(20.dp)
    )
}
