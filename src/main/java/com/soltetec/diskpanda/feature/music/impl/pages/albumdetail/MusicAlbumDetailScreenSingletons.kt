/*
 * Supplies reusable empty composable slots and the white icon-plus-label content for the play and
 * random-play buttons. Each empty lambda is stored once in a private val and handed out by an
 * internal getter, so every call returns that same instance. The button content is private and
 * reached through internal RowScope wrappers.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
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

private val emptyHeaderContent: @Composable () -> Unit = {}

/**
 * Each call returns the single emptyHeaderContent lambda rather than creating a new one.
 */
internal fun blankContent(): @Composable () -> Unit = emptyHeaderContent

private val emptySlotContent: @Composable () -> Unit = {}

/**
 * Returns the single stored emptySlotContent lambda, kept separate from the header one.
 */
internal fun blankSlotContent(): @Composable () -> Unit = emptySlotContent

@Composable
private fun RowScope.playButtonContent() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Coil's painter loads the mipmap resource and is remembered across recompositions.
        val painter = rememberAsyncImagePainter(R.mipmap.ic_white_play_btn)
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painter,
            contentDescription = "play",
            tint = Color.White
        )

        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.play),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}

@Composable
internal fun RowScope.playButton() {
    playButtonContent()
}

@Composable
private fun RowScope.randomButtonContent() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Same 20 dp white icon, 5 dp gap, 14 sp label layout as the play button, only the
        // resources differ.
        val painter = rememberAsyncImagePainter(R.mipmap.ic_white_random)
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painter,
            contentDescription = "random play",
            tint = Color.White
        )

        Spacer(modifier = Modifier.width(5.dp))

        Text(
            text = stringResource(R.string.random),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}

@Composable
internal fun RowScope.randomButton() {
    randomButtonContent()
}
