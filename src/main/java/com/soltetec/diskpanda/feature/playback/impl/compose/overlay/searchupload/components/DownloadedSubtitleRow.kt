/*
 * Renders a single downloaded subtitle file as a tile-backed row that reports taps to its caller.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetro.videoplayer.model.WifiUploadSubtitle
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.displayFileName

/**
 * One local subtitle file as a tappable row with its display name; the file the player shows now
 * (checked) is drawn in full white, the others half-transparent.
 */
@Composable
fun DownloadedSubtitleRow(
    subtitle: WifiUploadSubtitle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the 15dp side and 12dp top padding lie outside the tile and click
    // area, height fixes the tile at 40dp, and the last 12dp padding insets the text inside the
    // tappable tile.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .padding(top = 12.dp)
            .height(40.dp)
            .lightDarkCornerBackground()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Long names are cut to one line with an ellipsis so the text never grows past the fixed
        // 40dp row.
        Text(
            text = displayFileName(subtitle.file),
            color = if (subtitle.checked) Color.White else Color(0x80FFFFFF),
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
