/*
 * Renders a compact playback bar from a MusicPlayChromeUiState and reports taps through the
 * caller's callbacks, holding no playback state of its own. A blurred copy of the thumbnail under
 * a tint forms the backdrop. Over it, a row shows a round thumbnail, a one-line title with an
 * optional description, and then the controls. While loading, a spinner takes the place of the
 * next and play/pause buttons. The close button is shown whenever the bar is drawn. A preview
 * renders the bar inside FebTheme with sample text.
 */
package com.soltetec.diskpanda.feature.music.impl.components.chrome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.RemoteBlurImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState

@Composable
fun MusicMiniPlayerBar(
    state: MusicPlayChromeUiState,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn while the player chrome is disabled.
    if (!state.enable) return

    // onClick handles a tap on the bar as a whole, while each control icon below has its own
    // clickable handler.
    CardBox(
        cornerRadius = 60.dp,
        modifier = modifier.height(64.dp),
        onClick = onClick,
    ) {
        // Backdrop layer that fills the card with the blurred thumbnail.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            RemoteBlurImage(state.thumb, Modifier.fillMaxSize())
            // Declared after the blur inside the same Box, so this tint is drawn over it, which
            // keeps the foreground text and icons readable.
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.blur_holder_color))
                    .fillMaxSize(),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The music file-type icon is passed as the error image for this thumbnail.
            RemoteImage(
                data = state.thumb,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                error = R.mipmap.ic_file_type_music,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column whatever width remains after the thumbnail, the
            // spacers and the controls, so a long title is cut to one line instead of pushing the
            // buttons out of the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                BodyText(state.title, maxLines = 1)
                // A blank description drops the second line entirely, leaving the title alone in
                // the column.
                if (state.desc.isNotBlank()) {
                    LabelLightText(text = state.desc, maxLines = 1)
                }
            }
            Spacer(modifier = Modifier.width(16.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While loading, only the spinner and the close button are shown, so next and
                // play/pause cannot be tapped.
                if (state.loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = 2.dp,
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                } else {
                    if (state.next) {
                        ImmutableImage(R.mipmap.ic_bottom_next, Modifier.clickable(onClick = onNextClick).size(18.dp))
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                    // The icon shows the action a tap would take: pause = true shows the play
                    // icon, otherwise the pause icon. Both cases call onPlayPauseClick, and the
                    // caller decides what to toggle.
                    ImmutableImage(if (state.pause) R.mipmap.ic_bottom_play else R.mipmap.ic_bottom_pause, Modifier.clickable(onClick = onPlayPauseClick).size(18.dp))
                    Spacer(modifier = Modifier.width(16.dp))
                }
                ImmutableImage(R.mipmap.ic_bottom_close, Modifier.clickable(onClick = onCloseClick).size(18.dp))
            }
        }
    }
}

@DevicePreviews
@Composable
private fun MusicMiniPlayerBarPreview() {
    FebTheme {
        // Only enable, title and desc are set, so the other fields keep their constructor
        // defaults.
        MusicMiniPlayerBar(
            state = MusicPlayChromeUiState(enable = true, title = "Music title", desc = "Artist"),
            onClick = {},
            onCloseClick = {},
            onPlayPauseClick = {},
            onNextClick = {},
        )
    }
}
