/*
 * Draws one 56dp row of a music list: a track number, a cover thumbnail, a title over an
 * artist–album subtitle, a download status and an optional overflow button. Two flags drive the
 * styling. The playback visual is rebuilt from listSelecting and tints the background, number and
 * subtitle, and can cover the thumbnail with a dimmed overlay. The selected parameter takes
 * priority for the title color and hides the overflow button. The preview wraps the row in
 * FebTheme so the theme colors resolve.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.DownloadStatus
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun MusicItem(
    name: String,
    shareType: FileShareType,
    poster: String,
    artist: String,
    album: String,
    trackIndex: Int,
    selected: Boolean,
    downloadProgress: Int,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
    listSelecting: Boolean = false,
) {
    // Keyed on listSelecting, so it is recomputed only when that flag changes.
    // playbackVisual.selected is separate from the selected parameter, and each controls different
    // parts of the row.
    val playbackVisual = remember(listSelecting) { MusicPlayingChrome.from(listSelecting) }
    // 艺术家和专辑拼成副标题
    val s = remember(artist, album) {
        // Blank parts are dropped before joining. Artist "A" with album "B" gives "A - B", "A"
        // with a blank album gives "A", and both blank give an empty string, which the subtitle
        // later replaces.
        mutableListOf<String>().apply {
            if (!artist.isBlank()) add(artist)
            if (!album.isBlank()) add(album)
        }.joinToString(separator = " - ")
    }
    // Read once here so the track number, title and subtitle all use the same primary color.
    val primaryColor = MaterialTheme.colorScheme.primary

    // The clip comes before the background, so the container tint follows the 8dp rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (playbackVisual.selected) FebTheme.colors.container else Color.Transparent,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The index is shown exactly as passed, with no offset, so the preview's 0 renders as
            // "0".
            Text(
                text = trackIndex.toString(),
                style = TextStyle(
                    color = if (playbackVisual.selected) {
                        primaryColor
                    } else {
                        FebTheme.colors.secondaryText
                    },
                    fontSize = 14.sp,
                    fontWeight = if (playbackVisual.selected) FontWeight.Bold else FontWeight.Medium,
                ),
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            // The fifth argument is derived from poster, so an empty or whitespace-only poster
            // passes false.
            FileIcon(
                name,
                shareType,
                false,
                poster,
                !poster.isBlank(),
                false,
                Modifier.fillMaxSize(),
            )
            // Declared after FileIcon in the same Box, so the 0.35-alpha black layer and the
            // centered 24dp icon stack on top of the cover.
            if (playbackVisual.showCoverPlayingOverlay) {
                // 播放中：封面上加一层半透明遮罩和播放图标
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.35f)),
                )
                ImmutableImage(
                    R.mipmap.ic_music_playing,
                    Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives this column all the width left after the fixed boxes, spacers, status
        // and button. Long text therefore ellipsizes on one line instead of pushing the trailing
        // items out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title color is chosen in order: selected wins with the error color, then the
            // playback visual's primary, and otherwise primaryText.
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = if (selected) {
                        MaterialTheme.colorScheme.error
                    } else if (playbackVisual.selected) {
                        primaryColor
                    } else {
                        FebTheme.colors.primaryText
                    },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            Spacer(modifier = Modifier.height(2.dp))

            // Falls back to "Unknown Artist" only when both artist and album were blank.
            Text(
                text = if (s.isBlank()) "Unknown Artist" else s,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = if (playbackVisual.selected) {
                        primaryColor.copy(alpha = 0.8f)
                    } else {
                        FebTheme.colors.secondaryText
                    },
                    fontSize = 12.sp,
                ),
            )
        }

        // This 20dp status sits between the text column and the button, whatever the selection
        // state.
        DownloadStatus(downloadProgress, Modifier.size(20.dp))

        Spacer(modifier = Modifier.width(8.dp))

        // When selected is true the button is left out entirely, so the row ends after the 8dp
        // spacer and moreClick cannot be triggered.
        if (!selected) {
            // 右侧的 icon
            IconButton(onClick = moreClick) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }
}

@Preview
@Composable
private fun MusicItemPreview() {
    FebTheme {
        // Blank poster, artist and album exercise the fallback paths: no poster flag and the
        // "Unknown Artist" subtitle. entries.first() takes whichever FileShareType constant is
        // declared first.
        MusicItem(
            name = "Preview",
            shareType = FileShareType.entries.first(),
            poster = "",
            artist = "",
            album = "",
            trackIndex = 0,
            selected = false,
            downloadProgress = 0,
            moreClick = {},
        )
    }
}
