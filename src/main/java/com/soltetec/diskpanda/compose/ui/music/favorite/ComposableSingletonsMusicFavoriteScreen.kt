/*
 * Draws the favorite-music background image from a mipmap resource, stretched to fill all the
 * space its parent gives it.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage

@Composable
fun composeContent() {
    RemoteImage(
        model = R.mipmap.ic_favorite_music_bg, modifier = Modifier.fillMaxSize()
    )
}
