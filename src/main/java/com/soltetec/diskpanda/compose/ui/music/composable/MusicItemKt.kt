/*
 * Draws one row of a music list: a 40dp cover with an optional playing overlay, a track-number
 * badge next to a one-line title, a one-line artist/album subtitle, a download-status indicator
 * and an optional "more" button. The caller supplies every value and the more-click callback, and
 * the row keeps no state beyond a remembered subtitle string. A preview shows one sample row
 * inside the theme.
 */
@file:JvmName("MusicItemKt")
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadStatus
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.debouncedClickable

@Composable
fun MusicItem(
    name: String,
    shareType: FileShareType,
    poster: String,
    artist: String,
    album: String,
    trackNumber: Int,
    hideMore: Boolean,
    downloadStatus: Int,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = false
) {
    // Joins the non-blank parts with " - " and rebuilds only when artist or album changes. For
    // example, artist "A" with album "B" gives "A - B", a blank artist with album "B" gives "B",
    // and both blank give an empty subtitle.
    val subtitle = remember(artist, album) {
        buildString {
            if (artist.isNotBlank()) append(artist)
            if (album.isNotBlank()) {
                // The separator goes in only after an appended artist, so an album alone never
                // starts with " - ".
                if (artist.isNotBlank()) append(" - ")
                append(album)
            }
        }
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip sits on the box, so the rounded corners apply to both the icon and the overlay
        // drawn inside it.
        Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp))) {
            FileIcon(
                name,
                shareType,
                false,
                poster,
                false,
                false,
                Modifier.fillMaxSize()
            )
            // Drawn after the icon in the same box, so it covers the cover at the same 40dp size.
            if (isPlaying) {
                ImmutableImage(R.mipmap.ic_music_playing,modifier = Modifier.size(40.dp).align(Alignment.Center))
            }
        }
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text column only the width left after the fixed-size cover, status
        // and button. With maxLines = 1, a long title or subtitle is then cut short instead of
        // pushing the trailing items out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The number is printed exactly as given, so 0 or a negative value also shows.
                // Turning off font padding keeps the small badge tight around its digits.
                Text(
                    text = trackNumber.toString(),
                    modifier = Modifier
                        .background(FebTheme.colors.container, shape = RoundedCornerShape(3.dp))
                        .padding(horizontal = 3.dp, vertical = 1.dp),
                    color = FebTheme.colors.onContainer,
                    fontSize = 8.sp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        )
                    )
                )
                Spacer(Modifier.width(4.dp))
                BodyText(name,modifier = Modifier.fillMaxWidth(), maxLines = 1)
            }
            Spacer(Modifier.height(4.dp))
            LabelLightText(subtitle,modifier = Modifier.fillMaxWidth(), maxLines = 1)
        }
        // The integer status is passed on unchanged, and DownloadStatus decides what each value
        // shows.
        DownloadStatus(downloadStatus,modifier = Modifier.size(14.dp))
        Spacer(Modifier.width(8.dp))
        // When hideMore is true the button is left out, but the 8dp spacer above still stays at
        // the end of the row.
        if (!hideMore) {
            ImmutableImage(
                R.mipmap.ic_vertical_more,
                modifier = Modifier.size(16.dp).debouncedClickable { moreClick() })
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MusicItemPreview() {
    // The row reads FebTheme.colors, so the preview must sit inside FebTheme.
    FebTheme {
        MusicItem(name = "专注孤狼", shareType = FileShareType.EMPTY, poster = "",
            artist = "周深", album = "又深一点", trackNumber = 1, hideMore = false,
            downloadStatus = 0, moreClick = {})
    }
}
