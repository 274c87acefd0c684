/*
 * Private 20dp track-navigation icons for this widget. lastMusicButton shows ic_last_music, and
 * nextMusicButton shows ic_next_music. Their contentDescription strings, "Previous" and "Next",
 * are the labels that accessibility services read aloud for each image.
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
private fun lastMusicButton() {
    Image(
        provider = ImageProvider(R.mipmap.ic_last_music),
        contentDescription = "Previous",
        modifier = GlanceModifier.size(20.dp)
    )
}

@Composable
private fun nextMusicButton() {
    Image(
        provider = ImageProvider(R.mipmap.ic_next_music),
        contentDescription = "Next",
        modifier = GlanceModifier.size(20.dp)
    )
}
