package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelText
import com.soltetec.diskpanda.compose.base.TitleText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.view.vm.AudioDetailMusicData

/**
 * Card for one track: square cover with title, artist and album, an audio row, an optional lyric
 * row, and a three-cell footer. info1 to info4 feed the audio row and info5 the middle footer
 * cell.
 */
@Composable
internal fun MusicInfoContent(
    data: AudioDetailMusicData,
    info1: String,
    info2: String,
    info3: String,
    info4: String,
    info5: String,
    onArtistClick: () -> Unit,
    onAlbumClick: () -> Unit,
    onLyricClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing sizes in dp, shared so paddings and gaps stay consistent; thin is the divider width.
    val l = 16f
    val m = 12f
    val s = 8f
    val thin = 0.5f
    // Clipping comes first so the square cover image is cut to the card's rounded corners too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .border(1.dp, FebTheme.colors.line, MaterialTheme.shapes.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio(1f) makes the cover as tall as the card is wide.
        Box(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.TopStart) {
            RemoteImage(data.albumCover, Modifier.fillMaxSize(), placeholderRes = com.soltetec.diskpanda.R.mipmap.ic_default_album)
            // Drawn after the image so it lies on top, fading from transparent to mainColor toward
            // the bottom where the text sits.
            Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(colorResource(com.soltetec.diskpanda.R.color.transparent), colorResource(com.soltetec.diskpanda.R.color.mainColor)))))
            // Aligned to the bottom of the cover, over the darkest part of the gradient.
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = l.dp, vertical = 25.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                TitleText(data.title, Modifier.fillMaxWidth(), style = TextStyle(fontWeight = FontWeight.Bold))
                Spacer(Modifier.height(m.dp))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The artist group depends on artistId, not on the artist name it shows.
                    if (data.artistId.isNotBlank()) {
                        UserAvatar(data.artist, data.artistCover, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.width(4.dp))
                        // weight(1f, false) lets a long name shrink and end at one line without
                        // stretching short names, so artist and album share leftover width.
                        LabelText(data.artist, Modifier.weight(1f, false).debouncedClickable(onClick = onArtistClick), style = TextStyle(textDecoration = TextDecoration.Underline), maxLines = 1)
                    }
                    if (data.albumName.isNotBlank()) {
                        // This gap belongs to the album group, so it appears whenever an album
                        // name exists, even if no artist group is shown.
                        Spacer(Modifier.width(m.dp))
                        ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_music_album_guangpan, Modifier.size(l.dp))
                        Spacer(Modifier.width(4.dp))
                        LabelText(data.albumName, Modifier.weight(1f, false).debouncedClickable(onClick = onAlbumClick), style = TextStyle(textDecoration = TextDecoration.Underline), maxLines = 1)
                    }
                }
            }
        }

        Row(Modifier.fillMaxWidth().padding(horizontal = m.dp, vertical = s.dp), verticalAlignment = Alignment.CenterVertically) {
            BodyText("Audio")
            Spacer(Modifier.width(s.dp))
            Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // Aligned to the end so the audio details sit right-aligned against the label.
                AudioInfo(info1, info2, info3, info4, Modifier.align(Alignment.CenterEnd))
            }
        }

        LineLight()
        // With no lyric this row is skipped and the two dividers end up next to each other.
        if (data.lyric.isNotEmpty()) {
            Box(Modifier.fillMaxWidth().padding(horizontal = m.dp, vertical = s.dp).debouncedClickable(onClick = onLyricClick), contentAlignment = Alignment.TopStart) {
                BodyText(stringResource(R.string.lyric), modifier = Modifier.align(Alignment.CenterStart))
                ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_right_arrow, Modifier.size(l.dp).align(Alignment.CenterEnd))
            }
        }
        LineLight()
        Row(Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
            InfoText(data.releaseTime, Modifier.weight(1f))
            // Full-height 0.5dp spacers act as vertical dividers between three equal-width cells.
            Spacer(Modifier.width(thin.dp).background(FebTheme.colors.line).fillMaxHeight())
            InfoText(info5, Modifier.weight(1f))
            Spacer(Modifier.width(thin.dp).background(FebTheme.colors.line).fillMaxHeight())
            InfoText(data.soundsCape, Modifier.weight(1f))
        }
    }
}
