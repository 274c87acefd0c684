/*
 * Holds fixed Compose lambdas as properties of a singleton object, so each lambda is created once,
 * when the object is first used, and the same instance is passed on every recomposition. Two of
 * the lambdas render nothing, and the other two lay out a play button and a random-play button.
 * Each button shows a white 20 dp icon, a 5 dp gap and a white 14 sp label.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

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

object ComposableSingletonsMusicNewAddHiResScreen {

    /**
     * This slot emits nothing and is for callers that need a composable but have nothing to draw.
     */
    internal val emptyComposable: @Composable () -> Unit = {}

    internal val emptySlotComposable: @Composable () -> Unit = {}

    // Button content: play icon followed by the "play" label.
    internal val playButtonContent: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The painter is built from a drawable resource id and is remembered across
            // recompositions, so the image is not reloaded every frame.
            Icon(
                painter = rememberAsyncImagePainter(R.mipmap.ic_white_play_btn),
                contentDescription = "play",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The label text comes from a string resource, so it follows the device locale, while
            // contentDescription stays a fixed literal.
            Text(text = stringResource(R.string.play), color = Color.White, fontSize = 14.sp)
        }
    }

    // Button content: shuffle icon followed by the "random" label.
    internal val randomPlayButtonContent: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = rememberAsyncImagePainter(R.mipmap.ic_white_random),
                contentDescription = "random play",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(text = stringResource(R.string.random), color = Color.White, fontSize = 14.sp)
        }
    }
}
