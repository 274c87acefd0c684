package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bradetro.videoplayer.view.AudioCodecView
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.bradetro.videoplayer.util.VideoIconUtils
import com.soltetec.diskpanda.view.vm.AudioDetailUiState

@Preview(showBackground = true)
@Composable
private fun AudioDetailScreenPreview2() {
    FebTheme {
        AudioDetailScreen(
            state = previewAudioDetailUiState,
            onAction = {},
        )
    }
}

// The preview shows the screen in its initial loading state.
private val previewAudioDetailUiState: AudioDetailUiState = AudioDetailUiState.Loading

// Codec view, channel icon, definition badge and frequency badge in one wrapping row.
@Composable
internal fun AudioInfo(
    codec: String,
    channel: String,
    definition: String,
    frequency: String,
    modifier: Modifier
) {
    // Items wrap onto a new line when the row runs out of width, spaced 16 dp apart.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)
    ) {

        // The factory runs only once per view, so update is what pushes a changed codec into the
        // existing AudioCodecView on recomposition.
        AndroidView(
            factory = { context ->
                AudioCodecView(context).apply {
                    // The codec is applied at creation as well, so a new view carries it from the
                    // start.
                    setCodec(codec)
                }
            },
            update = { view ->
                view.setCodec(codec)
            },
            modifier = Modifier
        )
        // A blank channel drops the icon entirely, while the definition and frequency badges are
        // always drawn, even with empty text.
        if (channel.isNotBlank()) {
            // Keyed on channel, so the icon lookup repeats only when the channel string changes.
            val icon = remember(channel) {
                VideoIconUtils.getAudioChannelIcon(channel)
            }
            ImmutableImage(
                resId = icon,
                modifier = Modifier.size(32.dp, 22.dp)
            )
        }
        // The Box stacks the label over its background image. The fixed 39x22 dp size keeps the
        // badge from resizing with the text.
        Box(
            modifier = Modifier.size(39.dp, 22.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ImmutableImage(
                resId = com.soltetec.diskpanda.R.mipmap.ic_definition_bg,
                modifier = Modifier
                    .fillMaxSize()
            )
            // Font padding is off so the 7 sp text sits exactly at the 1 dp top offset inside the
            // 22 dp badge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 1.dp),
                text = definition,
                color = Color.White,
                fontSize = 7.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
            )
        }
        Box(
            modifier = Modifier.size(32.dp, 22.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ImmutableImage(
                resId = com.bradetro.videoplayer.R.mipmap.ic_frequency,
                modifier = Modifier
                    .fillMaxSize()
            )
            // The 4 dp top offset differs from the definition badge to suit this background image.
            // Font padding is off for the same precise placement.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = frequency,
                color = Color.Black,
                fontSize = 7.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
            )
        }
    }
}
