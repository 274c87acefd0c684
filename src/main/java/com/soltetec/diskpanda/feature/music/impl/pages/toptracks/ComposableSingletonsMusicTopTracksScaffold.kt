/*
 * Stores composable lambdas for the play and random-play button contents: a white 20 dp icon, a 5
 * dp gap and a white 14 sp label, centred vertically in a nested Row inside the caller's RowScope.
 * Because they are vals on a single object, each lambda is one shared instance for every caller.
 * Icons load through Coil's async image painter from mipmap resources, and the labels come from
 * string resources.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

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

// Shared composable contents used by the top tracks scaffold buttons.
internal object `MusicTopTracksScaffoldSingletons` {

    /**
     * Emits no UI when invoked.
     */
    internal val `lambda$1682061799`: @Composable () -> Unit = {}

    // Content of the "play" button: icon, gap and label in one row.
    internal val `lambda$_1204951465`: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tint recolours the loaded image white, and the content description is a fixed
            // English string, not a localized resource.
            Icon(
                painter = rememberAsyncImagePainter(R.mipmap.ic_white_play_btn),
                contentDescription = "play",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            // Gap separating the icon from the label.
            Spacer(Modifier.width(5.dp))
            Text(
                text = stringResource(R.string.play),
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }

    // Content of the "random play" button: icon, gap and label in one row.
    internal val `lambda$808797056`: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Same layout as the play content; only the icon, description and label resource
            // differ.
            Icon(
                painter = rememberAsyncImagePainter(R.mipmap.ic_white_random),
                contentDescription = "random play",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = stringResource(R.string.random),
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}
