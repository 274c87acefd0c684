package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.bradetro.videoplayer.listener.SubtitleColorTarget
import com.bradetro.videoplayer.util.SettingUtils

private val SubtitleColorChoices = listOf(
    Color.White, Color.Black, Color(0xFFEFC001), Color(0xFFFF4D4F), Color(0xFF4A9EFF),
    Color(0xFF52C41A), Color(0xFFFF7A00), Color(0xFF9254DE), Color(0x80000000), Color.Transparent,
)

@Composable
fun ChooseSubtitleColorOverlay(
    target: SubtitleColorTarget,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The current colour of the chosen target is marked; the list is read once per opening.
    val current = remember(target) {
        when (target) {
            SubtitleColorTarget.TEXT -> SettingUtils.getSubtitleColor()
            SubtitleColorTarget.BACKGROUND -> SettingUtils.getSubtitleBgColor()
        }
    }
    Column(modifier = Modifier.fillMaxWidth().background(PlayerSettingColors.Background)) {
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier.clickable(onClick = onDismiss).padding(16.dp),
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 14.sp,
        )
        SubtitleColorChoices.chunked(5).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                row.forEach { color ->
                    val argb = color.toArgb()
                    Column(
                        modifier = Modifier
                            .size(40.dp)
                            .border(
                                width = if (argb == current) 2.dp else 1.dp,
                                color = if (argb == current) Color(0xFF4A9EFF) else PlayerSettingColors.Divider,
                                shape = CircleShape,
                            )
                            .padding(4.dp)
                            .background(color, CircleShape)
                            .clickable {
                                onSelect(argb)
                                onDismiss()
                            },
                    ) {}
                }
            }
        }
    }
}
