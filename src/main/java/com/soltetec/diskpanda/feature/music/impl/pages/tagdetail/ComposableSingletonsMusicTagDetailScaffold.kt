/*
 * Holds shared Compose lambdas for the tag detail scaffold: an empty slot filler and two button
 * bodies, one for play and one for random play. Both button bodies lay out the same white row: a
 * 20dp icon, a 5dp gap and a 14sp label, vertically centered.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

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

internal object ComposableSingletonsMusicTagDetailScaffold {
    /**
     * Draws nothing, for a composable slot that must be filled but should stay empty.
     */
    val emptyContent: @Composable () -> Unit = {}

    // Button content: white play icon followed by the "play" label
    val playButtonContent: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Coil's async painter loads the icon from a resource id, so it can be blank until
            // loading finishes. The White tint replaces the image's own colors.
            Icon(
                painter = rememberAsyncImagePainter(R.mipmap.ic_white_play_btn),
                contentDescription = "play",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(Modifier.width(5.dp))
            // The label comes from string resources and follows the device locale, unlike the
            // fixed English contentDescription above.
            Text(text = stringResource(R.string.play), color = Color.White, fontSize = 14.sp)
        }
    }

    // Button content: white shuffle icon followed by the "random" label
    val randomPlayButtonContent: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Uses the same layout and sizes as the play content; only the icon, description and
            // label differ. Change both together to keep the two buttons matching.
            Icon(
                painter = rememberAsyncImagePainter(R.mipmap.ic_white_random),
                contentDescription = "random play",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(Modifier.width(5.dp))
            Text(text = stringResource(R.string.random), color = Color.White, fontSize = 14.sp)
        }
    }
}
