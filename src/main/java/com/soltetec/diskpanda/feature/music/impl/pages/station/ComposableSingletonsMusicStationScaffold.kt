/*
 * Provides small composables for the music station screen: an empty placeholder and two buttons,
 * random play and play, that each show an icon with a label. Both buttons use the same layout: a
 * 20dp white-tinted icon, a 5dp gap and 14sp white text, centred vertically in a Row. They are
 * RowScope extensions, so they can only be called from inside a Row's content. Neither one handles
 * clicks; each only draws its content.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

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

/**
 * Draws nothing, for use where a composable slot must be filled but nothing should show.
 */
@Composable
fun emptyContent(){

}

@Composable
fun RowScope.randomPlayButton(){
    // The inner Row keeps the icon and the label centred on each other, whatever alignment the
    // enclosing Row uses.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The mipmap is loaded through Coil's async painter and then tinted white, so its own
        // colours are replaced.
        Icon(
            painter = rememberAsyncImagePainter(R.mipmap.ic_white_random),
            contentDescription = "random play",
            modifier = Modifier.size(20.dp),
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

/**
 * Same layout as randomPlayButton; only the icon, the content description and the label string
 * differ.
 */
@Composable
fun RowScope.playButton(){
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = rememberAsyncImagePainter(R.mipmap.ic_white_play_btn),
            contentDescription = "play",
            modifier = Modifier.size(20.dp),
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
