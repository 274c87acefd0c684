/*
 * Private composables for the favorite-music screen: a full-size background image, two empty slot
 * functions, and random-play and play buttons. Both buttons load a mipmap icon through Coil's
 * async painter and tint it white at 20dp. Each then adds a 5dp gap and a 14sp white label taken
 * from string resources. Their RowScope receiver means they can only be called inside a Row scope.
 * The JvmName annotation sets the JVM class name for these top-level functions.
 */
@file:JvmName("ComposableSingletonsMusicFavoriteScreenKt")
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.RemoteImage

@Composable
private fun drawFavoriteBackground() {
    RemoteImage(
        R.mipmap.ic_favorite_music_bg,
        modifier = Modifier.fillMaxSize()
    )
}

// Empty slot content
@Composable
private fun placeholderContent() {
}

// Empty slot content
@Composable
private fun spacerContent() {
}

@Composable
private fun RowScope.randomPlayButton() {
    // The painter is remembered, so the icon is not reloaded on each recomposition.
    val painter = rememberAsyncImagePainter(
        model = R.mipmap.ic_white_random
    )
    // The inner Row centres the icon and the label vertically against each other.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painter,
            contentDescription = "random play",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.random),
            color = Color.White,
            fontSize = 14.sp,
        )
    }
}

@Composable
private fun RowScope.playButton() {
    // Loads the play icon the same way as the random button, through a painter that is remembered
    // across recompositions.
    val painter = rememberAsyncImagePainter(
        model = R.mipmap.ic_white_play_btn
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painter,
            contentDescription = "play",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.play),
            color = Color.White,
            fontSize = 14.sp,
        )
    }
}
