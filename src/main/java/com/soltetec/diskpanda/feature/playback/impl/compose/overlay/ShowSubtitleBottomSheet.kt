/*
 * Shows subtitle text in a modal bottom sheet with Cancel and Download actions.
 * ShowSubtitleBottomSheet wraps ShowSubtitleSheetContent and passes onDismiss both as the sheet's
 * dismiss handler and as the Cancel action, so a dismiss gesture and a Cancel tap reach the same
 * callback. The content splits the text into lines, shows them in a scrolling list, and places a
 * divider and a two-button row beneath, all capped at 400 dp tall.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowSubtitleBottomSheet(subtitle: String, onDismiss: () -> Unit, onDownload: () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color(0xFF222222)
    ) {
        // Nothing here hides the sheet itself; closing depends on what the supplied callbacks do.
        ShowSubtitleSheetContent(
            subtitle = subtitle,
            onCancel = onDismiss,
            onDownload = onDownload
        )
    }
}

@Composable
fun ShowSubtitleSheetContent(subtitle: String, onCancel: () -> Unit, onDownload: () -> Unit) {
    // One list row per subtitle line
    val subtitleList = subtitle.split("\n")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 400.dp)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
        ) {
            // An empty subtitle still yields one blank row, because split returns a single empty
            // string.
            items(subtitleList) { line ->
                Text(
                    text = line,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }
        HorizontalDivider(thickness = 1.dp, color = Color.DarkGray)
        // Both button boxes use weight(1f), so they share the width left after the 1 dp separator
        // equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = onCancel),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Cancel",
                    color = Color.White,
                    fontWeight = FontWeight.W800
                )
            }

            // Vertical separator between the two buttons
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color.DarkGray, RectangleShape)
            )

            // Download only calls onDownload; it does not dismiss the sheet.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = onDownload),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Download",
                    color = Color.White,
                    fontWeight = FontWeight.W800
                )
            }
        }
    }
}
